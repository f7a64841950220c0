/*
 * Binds the idiom pop screen. Its LinearLayout root holds back and stop icons, a level label, a
 * SeekBar with a time label, an IdiomXxView, last, prompt and next icons, and a RecyclerView. Ten
 * ids sit in slots 1 to 10, and the public constructor requests 11 so slot 0 is the root. No data
 * is bound; mDirtyFlags is 1 from construction and after invalidateAll, and executeBindings resets
 * it to 0.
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

import com.stark.idiom.lib.xx.view.IdiomXxView;
import com.sugou.qwleyuan.R;

public class IdiomPopBinding
  extends IdiomPopBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIdiomPopBack, 1);
    sViewsWithIds.put(R.id.ivIdiomPopStop, 2);
    sViewsWithIds.put(R.id.tvPopIdiomLevel, 3);
    sViewsWithIds.put(R.id.sbIdionPop, 4);
    sViewsWithIds.put(R.id.tvIdiomPopTime, 5);
    sViewsWithIds.put(R.id.idiomView, 6);
    sViewsWithIds.put(R.id.ivIdiomPopLast, 7);
    sViewsWithIds.put(R.id.ivIdiomPopPrompt, 8);
    sViewsWithIds.put(R.id.ivIdiomPopNext, 9);
    sViewsWithIds.put(R.id.rvIdiomPop, 10);
  }
  
  public IdiomPopBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private IdiomPopBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slot 6 is cast to IdiomXxView and passed first. Then come ImageViews 1, 7, 9, 8, 2,
    // RecyclerView 10, SeekBar 4, and TextViews 5 (time) before 3 (level).
    super(bindingComponent, view, 0, (IdiomXxView)bindings[6], (ImageView)bindings[1], (ImageView)bindings[7], (ImageView)bindings[9], (ImageView)bindings[8], (ImageView)bindings[2], (RecyclerView)bindings[10], (SeekBar)bindings[4], (TextView)bindings[5], (TextView)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    // Schedules the first pass; until executeBindings runs, hasPendingBindings returns true.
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
    // Returns false for every field change, so no observable change ever marks this binding dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
