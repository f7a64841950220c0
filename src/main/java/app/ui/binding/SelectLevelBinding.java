/*
 * Binds the level selection screen. Its LinearLayout root holds a back icon, an icon, a total
 * label, a RecyclerView, last and next page icons, and a current page label. Seven ids take slots
 * 1 to 7, and the constructor asks mapBindings for 8. No data is bound; mDirtyFlags holds 1 while
 * a rebind is pending and 0 once executeBindings has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sugou.qwleyuan.R;

public class SelectLevelBinding
  extends SelectLevelBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelectLevelBack, 1);
    sViewsWithIds.put(R.id.ivSelectLevelIcon, 2);
    sViewsWithIds.put(R.id.tvSelectLevelTotal, 3);
    sViewsWithIds.put(R.id.rvSelectLevel, 4);
    sViewsWithIds.put(R.id.ivSelectLevelLast, 5);
    sViewsWithIds.put(R.id.tvSelectLevelCurrentPage, 6);
    sViewsWithIds.put(R.id.ivSelectLevelNext, 7);
  }
  
  public SelectLevelBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private SelectLevelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Casts follow SelectLevelBaseBinding's order: ImageViews 1, 2, 5, 7, then RecyclerView 4,
    // then the current page label (6) before the total label (3).
    super(bindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[5], (ImageView)bindings[7], (RecyclerView)bindings[4], (TextView)bindings[6], (TextView)bindings[3]);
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
      // Marks the whole binding dirty again. The flag is written under the instance lock, the same
      // lock executeBindings uses to clear it.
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
