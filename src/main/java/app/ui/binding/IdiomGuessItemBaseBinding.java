/*
 * Base binding for an idiom guess item layout. It keeps the FrameLayout root, a background
 * ImageView, an index ImageView and a word TextView as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IdiomGuessItemBaseBinding
  extends ViewDataBinding
{
  public final ImageView background;
  public final ImageView indexIcon;
  public final FrameLayout root;
  public final TextView wordText;
  
  /**
   * The root comes first in the argument list, ahead of the three child views.
   */
  public IdiomGuessItemBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout root, ImageView background, ImageView indexIcon, TextView wordText)
  {
    super(bindingComponent, view, localFieldCount);
    this.root = root;
    this.background = background;
    this.indexIcon = indexIcon;
    this.wordText = wordText;
  }
}
