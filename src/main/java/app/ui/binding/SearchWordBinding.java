/*
 * Binds a single search word item: a StkFrameLayout root and one TextView, tvSearchWord.
 * mapBindings gets 2 slots, with the root in 0 and the TextView in 1, and SearchWordBaseBinding
 * receives only the TextView. No variables exist, and mDirtyFlags only marks whether a rebind is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sugou.qwleyuan.R;

import idiombinding.SearchWordBaseBinding;
import stark.common.basic.view.container.StkFrameLayout;

public class SearchWordBinding
  extends SearchWordBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSearchWord, 1);
  }
  
  public SearchWordBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private SearchWordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Only slot 1 is handed to the base; the root in slot 0 is used just to clear its tag below.
    super(bindingComponent, view, 0, (TextView)bindings[1]);
    ((StkFrameLayout)bindings[0]).setTag(null);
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
    // Returns true whatever the id and keeps nothing, so setting any variable has no effect on the
    // views.
    return true;
  }
}
