/*
 * Maps the Mine layout into MineBaseBinding with a seven-slot mapBindings call; the layout is a
 * LinearLayout root with five icons and the container5 RelativeLayout. The binding has no
 * variables, so its only state is mDirtyFlags, which construction and invalidateAll set to 1 and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sugou.qwleyuan.R;

public class MineBinding
  extends MineBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMineCollectionIdiom, 1);
    sViewsWithIds.put(R.id.ivMineSetting, 2);
    sViewsWithIds.put(R.id.ivMineAboutUs, 3);
    sViewsWithIds.put(R.id.ivMinePrivacy, 4);
    sViewsWithIds.put(R.id.ivMineFeedback, 5);
    // The RelativeLayout takes the last slot, 6, even though it is the first view passed to the
    // base constructor.
    sViewsWithIds.put(R.id.container5, 6);
  }
  
  public MineBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private MineBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Icons are matched by slot: 3 about us, 1 collection, 5 feedback, 4 privacy, 2 setting. Since
    // all are ImageViews, a wrong index here would still compile.
    super(bindingComponent, view, 0, (RelativeLayout)bindings[6], (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[5], (ImageView)bindings[4], (ImageView)bindings[2]);
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
