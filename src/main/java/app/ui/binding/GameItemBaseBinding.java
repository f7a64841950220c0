/*
 * Base binding for a game tile layout. It exposes the FrameLayout root, a background ImageView and
 * a TextView as final fields, filled once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GameItemBaseBinding
  extends ViewDataBinding
{
  public final ImageView background;
  public final FrameLayout root;
  public final TextView text;
  
  public GameItemBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView background, FrameLayout root, TextView text)
  {
    super(bindingComponent, view, localFieldCount);
    this.background = background;
    this.root = root;
    this.text = text;
  }
}
