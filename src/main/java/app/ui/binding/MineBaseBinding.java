/*
 * Base binding for the Mine layout. It holds the RelativeLayout container and five icon ImageViews
 * (about us, collection, feedback, privacy, setting) as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MineBaseBinding
  extends ViewDataBinding
{
  public final ImageView aboutUsIcon;
  public final ImageView collectionIcon;
  public final RelativeLayout container;
  public final ImageView feedbackIcon;
  public final ImageView privacyIcon;
  public final ImageView settingIcon;
  
  /**
   * The container is passed first, then the icons in field order. Subclasses must match this
   * order, because every icon shares the ImageView type and a swap would still compile.
   */
  public MineBaseBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout container, ImageView aboutUsIcon, ImageView collectionIcon, ImageView feedbackIcon, ImageView privacyIcon, ImageView settingIcon)
  {
    super(bindingComponent, view, localFieldCount);
    this.container = container;
    this.aboutUsIcon = aboutUsIcon;
    this.collectionIcon = collectionIcon;
    this.feedbackIcon = feedbackIcon;
    this.privacyIcon = privacyIcon;
    this.settingIcon = settingIcon;
  }
}
