/*
 * Binds an item layout whose LinearLayout root holds two TextViews, tvCollectionIdiom and
 * tvCollectionContent; the constructor finds them once through ViewDataBinding.mapBindings and
 * hands them to CollectionItemBaseBinding. The class takes no variables and observes no fields, so
 * its only state is mDirtyFlags. The constructor and invalidateAll set it to 1 and call
 * requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sugou.qwleyuan.R;

import idiombinding.CollectionItemBaseBinding;

public class CollectionItemBinding
  extends CollectionItemBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings fills. Slot 0 is reserved for the root, so ids
    // start at 1.
    sViewsWithIds.put(R.id.tvCollectionIdiom, 1);
    sViewsWithIds.put(R.id.tvCollectionContent, 2);
  }
  
  public CollectionItemBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private CollectionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Arguments go in the base constructor's order, not slot order, so slot 2
    // (tvCollectionContent) is passed before slot 1 (tvCollectionIdiom).
    super(bindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[1]);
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
    // Returns true for any id and stores nothing.
    return true;
  }
}
