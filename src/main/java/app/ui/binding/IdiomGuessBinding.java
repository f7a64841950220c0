/*
 * Binds the idiom guessing screen. Its LinearLayout root holds back and stop icons, level, time
 * and subject labels, a SeekBar, last, prompt and next icons, and a RecyclerView. Ten ids occupy
 * slots 1 to 10, and mapBindings is asked for 11 so that slot 0 is the root. The class holds no
 * variables; its synchronized methods keep mDirtyFlags at 1 while a rebind is pending and at 0
 * after executeBindings runs.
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

public class IdiomGuessBinding
  extends IdiomGuessBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIdiomGuessBack, 1);
    sViewsWithIds.put(R.id.ivIdiomGuessStop, 2);
    sViewsWithIds.put(R.id.tvIdiomGuessLevel, 3);
    sViewsWithIds.put(R.id.sbIdiomGuess, 4);
    sViewsWithIds.put(R.id.tvIdiomGuessTime, 5);
    sViewsWithIds.put(R.id.tvIdiomGuessSubject, 6);
    sViewsWithIds.put(R.id.ivIdiomGuessLast, 7);
    sViewsWithIds.put(R.id.ivIdiomGuessPrompt, 8);
    sViewsWithIds.put(R.id.ivIdiomGuessNext, 9);
    sViewsWithIds.put(R.id.rvIdiomGuess, 10);
  }
  
  public IdiomGuessBinding(DataBindingComponent bindingComponent, View view)
  {
    // The count passed here must be one more than the highest slot (10 here), so every mapped view
    // fits beside the root.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private IdiomGuessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Order follows IdiomGuessBaseBinding: ImageViews 1, 7, 9, 8, 2, then RecyclerView 10, SeekBar
    // 4, and TextViews 3, 6, 5.
    super(bindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[7], (ImageView)bindings[9], (ImageView)bindings[8], (ImageView)bindings[2], (RecyclerView)bindings[10], (SeekBar)bindings[4], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[5]);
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
