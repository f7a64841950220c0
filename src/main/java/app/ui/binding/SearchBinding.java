/*
 * Fills SearchBaseBinding from the search layout. Six ids map to slots 1 to 6, mapBindings is
 * called with 7 so slot 0 holds the LinearLayout root, and the private constructor casts each slot
 * to its view type. Nothing is data bound, so the lifecycle overrides only track a pending rebind
 * in mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sugou.qwleyuan.R;

public class SearchBinding
  extends SearchBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSearchBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.etSearchContent, 3);
    sViewsWithIds.put(R.id.ivSearchConfirm, 4);
    sViewsWithIds.put(R.id.ivNoData, 5);
    sViewsWithIds.put(R.id.rvSearch, 6);
  }
  
  public SearchBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private SearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slot 2 (container) comes first and slot 6 (rvSearch) last; the others go 3, 5, 1, 4 to fit
    // the base constructor.
    super(bindingComponent, view, 0, (RelativeLayout)bindings[2], (EditText)bindings[3], (ImageView)bindings[5], (ImageView)bindings[1], (ImageView)bindings[4], (RecyclerView)bindings[6]);
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    // The flag is set before requestRebind, so hasPendingBindings already reports true when the
    // pass is scheduled.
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
