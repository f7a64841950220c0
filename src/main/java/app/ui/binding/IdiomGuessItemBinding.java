/*
 * Maps the idiom guess item layout into IdiomGuessItemBaseBinding through a four-slot mapBindings
 * call; the layout is a FrameLayout root with ivIdiomGuessBg, tvIdiomGuessWord and
 * ivIdiomGuessIndex. With no variables or observed fields, the methods only flip mDirtyFlags
 * between pending (1) and done (0).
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

public class IdiomGuessItemBinding
  extends IdiomGuessItemBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIdiomGuessBg, 1);
    sViewsWithIds.put(R.id.tvIdiomGuessWord, 2);
    sViewsWithIds.put(R.id.ivIdiomGuessIndex, 3);
  }
  
  public IdiomGuessItemBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private IdiomGuessItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slot 0 goes in as the root, then slot 1 as the background, slot 3 as the index icon and slot
    // 2 as the word. This matches the base constructor's parameter order rather than the numbering
    // above.
    super(bindingComponent, view, 0, (FrameLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[3], (TextView)bindings[2]);
    // Clears the root's plain tag through the field the base constructor just set.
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
