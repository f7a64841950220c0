package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.sugou.qwleyuan.R;
import com.youth.banner.Banner;

/**
 * Holds the views of the pass dialog: the word pages, their dots and two buttons.
 */
public class PassBaseBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final Banner banner;
  public final LinearLayout llPassDots;
  public final ImageView ivPassCollection;
  public final ImageView ivPassNext;
  
  // The root uses slot 0 and each id its own slot, so the array size is 5.
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.llPassDots, 2);
    sViewsWithIds.put(R.id.ivPassCollection, 3);
    sViewsWithIds.put(R.id.ivPassNext, 4);
  }
  
  public PassBaseBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private PassBaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    banner = (Banner)bindings[1];
    llPassDots = (LinearLayout)bindings[2];
    ivPassCollection = (ImageView)bindings[3];
    ivPassNext = (ImageView)bindings[4];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
