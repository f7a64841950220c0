package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.sugou.qwleyuan.R;

/**
 * Holds the two buttons of the fail dialog.
 */
public class FailBaseBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ImageView ivFailAgain;
  public final ImageView ivFailHome;
  
  // The root uses slot 0 and each id its own slot, so the array size is 3.
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFailAgain, 1);
    sViewsWithIds.put(R.id.ivFailHome, 2);
  }
  
  public FailBaseBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private FailBaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    ivFailAgain = (ImageView)bindings[1];
    ivFailHome = (ImageView)bindings[2];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
