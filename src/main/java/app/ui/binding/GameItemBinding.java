/*
 * Maps a three-view game tile layout (a FrameLayout root, ivGame4ItemBG and tvGame4ItemText) and
 * passes it to GameItemBaseBinding. Only mDirtyFlags is tracked: it is 1 from construction until
 * executeBindings zeroes it. invalidateAll sets it back to 1 and schedules another pass with
 * requestRebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sugou.qwleyuan.R;

public class GameItemBinding
  extends GameItemBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivGame4ItemBG, 1);
    sViewsWithIds.put(R.id.tvGame4ItemText, 2);
  }
  
  public GameItemBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private GameItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slot 0 is the root itself and is kept as the root field, so the layout's root must be a
    // FrameLayout or this cast throws ClassCastException.
    super(bindingComponent, view, 0, (ImageView)bindings[1], (FrameLayout)bindings[0], (TextView)bindings[2]);
    // Uses the root field, already assigned by the base constructor, to clear the root view's
    // plain tag.
    root.setTag(null);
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
