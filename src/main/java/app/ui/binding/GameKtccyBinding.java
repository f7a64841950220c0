/*
 * Binds the Ktccy game screen. Its LinearLayout root holds back and stop icons, a level label, a
 * SeekBar with a time label, an image, last, prompt and next icons, the llGame5 row with four
 * option TextViews, and a RecyclerView. Fifteen ids map to slots 1 to 15, and the constructor
 * requests 16 slots so slot 0 can hold the root. Nothing is bound to data; mDirtyFlags only
 * records whether a rebind pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sugou.qwleyuan.R;

import stark.common.basic.view.container.StkLinearLayout;

public class GameKtccyBinding
  extends GameKtccyBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    // Adding or removing an id here means changing the slot count passed to mapBindings and the
    // casts in the private constructor, since all three must agree.
    sViewsWithIds.put(R.id.ivKtccyBack, 1);
    sViewsWithIds.put(R.id.ivKtccyStop, 2);
    sViewsWithIds.put(R.id.tvKtccyLevel, 3);
    sViewsWithIds.put(R.id.sbKtccy, 4);
    sViewsWithIds.put(R.id.tvKtccyTime, 5);
    sViewsWithIds.put(R.id.ivKtccyImage, 6);
    sViewsWithIds.put(R.id.ivKtccyLast, 7);
    sViewsWithIds.put(R.id.ivKtccyPrompt, 8);
    sViewsWithIds.put(R.id.ivKtccyNext, 9);
    sViewsWithIds.put(R.id.llGame5, 10);
    sViewsWithIds.put(R.id.tvGame5A, 11);
    sViewsWithIds.put(R.id.tvGame5B, 12);
    sViewsWithIds.put(R.id.tvGame5C, 13);
    sViewsWithIds.put(R.id.tvGame5D, 14);
    sViewsWithIds.put(R.id.rvKtccy, 15);
  }
  
  public GameKtccyBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private GameKtccyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slots are read in GameKtccyBaseBinding's parameter order: six ImageViews (1, 6, 7, 9, 8, 2),
    // the llGame5 layout (10), the RecyclerView (15), the SeekBar (4), then TextViews 11 to 14
    // followed by 3 and 5.
    super(bindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[9], (ImageView)bindings[8], (ImageView)bindings[2], (StkLinearLayout)bindings[10], (RecyclerView)bindings[15], (SeekBar)bindings[4], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[3], (TextView)bindings[5]);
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
