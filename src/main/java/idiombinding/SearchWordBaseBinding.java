/*
 * Binding base for a search result row, keeping its single TextView as a public final field set in
 * the constructor.
 */
package idiombinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a search result row: its single word.
 */
public abstract class SearchWordBaseBinding
  extends ViewDataBinding
{
  public final TextView tvSearchWord;
  
  public SearchWordBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView tvSearchWord)
  {
    super(bindingComponent, view, localFieldCount);
    this.tvSearchWord = tvSearchWord;
  }
}
