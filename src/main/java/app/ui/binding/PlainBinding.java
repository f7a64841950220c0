package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the whole bindings written by hand: they hold views and no variables, so a rebind only
 * clears the dirty flag.
 */
public abstract class PlainBinding
  extends ViewDataBinding
{
  public long mDirtyFlags = -1L;

  protected PlainBinding(Object bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
  }

  @Override
  public void executeBindings() { synchronized (this) { mDirtyFlags = 0L; } }

  @Override
  public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0L; } }

  @Override
  public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  public boolean setVariable(int variableId, Object variable) { return true; }
}
