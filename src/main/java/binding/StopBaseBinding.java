package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import app.ui.binding.PlainBinding;

import com.sugou.qwleyuan.R;

/**
 * Holds the four buttons of the pause dialog.
 */
public class StopBaseBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ImageView ivStopContinue;
  public final ImageView ivStopHome;
  public final ImageView ivStopMusic;
  public final ImageView ivStopSound;
  
  // The root uses slot 0 and each id its own slot, so the array size is 5.
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivStopContinue, 1);
    sViewsWithIds.put(R.id.ivStopHome, 2);
    sViewsWithIds.put(R.id.ivStopMusic, 3);
    sViewsWithIds.put(R.id.ivStopSound, 4);
  }
  
  public StopBaseBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private StopBaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    ivStopContinue = (ImageView)bindings[1];
    ivStopHome = (ImageView)bindings[2];
    ivStopMusic = (ImageView)bindings[3];
    ivStopSound = (ImageView)bindings[4];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
