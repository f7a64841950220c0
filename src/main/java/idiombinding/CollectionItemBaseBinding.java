/*
 * Binding base for one collected-idiom row, holding the row's explanation and word TextViews.
 */
package idiombinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a collected idiom row: its explanation and its word.
 */
public abstract class CollectionItemBaseBinding
  extends ViewDataBinding
{
  public final TextView tvCollectionContent;
  public final TextView tvCollectionIdiom;
  
  public CollectionItemBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView tvCollectionContent, TextView tvCollectionIdiom)
  {
    // The component, the root view and the field count go to ViewDataBinding, and the two views
    // are then kept as public final fields.
    super(bindingComponent, view, localFieldCount);
    this.tvCollectionContent = tvCollectionContent;
    this.tvCollectionIdiom = tvCollectionIdiom;
  }
}
