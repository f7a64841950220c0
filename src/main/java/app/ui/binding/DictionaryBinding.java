/*
 * Wires the dictionary entry layout to DictionaryBaseBinding. The static block maps six view ids
 * to slots 1 to 6, the public constructor asks mapBindings for 7 slots (the root plus six), and
 * the private constructor casts each slot into the base constructor. No variables or observable
 * fields are bound, so the lifecycle methods only move mDirtyFlags between 1 (rebind pending) and
 * 0 (done) under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sugou.qwleyuan.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DictionaryBinding
  extends DictionaryBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDictionaryLetter, 1);
    sViewsWithIds.put(R.id.llDictionaryIdiom, 2);
    sViewsWithIds.put(R.id.tvDictionaryWord, 3);
    sViewsWithIds.put(R.id.tvDictionaryPinYin, 4);
    sViewsWithIds.put(R.id.ivDictionaryCollection, 5);
    sViewsWithIds.put(R.id.tvDictionaryExplanation, 6);
  }
  
  public DictionaryBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private DictionaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Casts follow the base constructor's order, so slots are read out of sequence: 5
    // (ivDictionaryCollection), 2, 6, 1, 4, then 3 (tvDictionaryWord).
    super(bindingComponent, view, 0, (ImageView)bindings[5], (StkLinearLayout)bindings[2], (TextView)bindings[6], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Stores this binding on the root view, so the binding can later be looked up from that view.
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
