/*
 * Base binding for a toolbar layout. It stores the RelativeLayout root and the left and right
 * icons as final fields, set once by a subclass constructor in the order root, left, right.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding
  extends ViewDataBinding
{
  public final ImageView leftIcon;
  public final RelativeLayout rootLayout;
  public final ImageView rightIcon;
  
  public ToolbarBaseBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout rootLayout, ImageView leftIcon, ImageView rightIcon)
  {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
