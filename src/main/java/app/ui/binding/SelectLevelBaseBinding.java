/*
 * Holds the seven views of the level picker screen for a concrete binding to fill in. It extends
 * ViewDataBinding directly rather than PlainBinding, so executeBindings and the other abstract
 * binding methods are left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the level selection binding. Subclasses pass the seven views in this constructor's
 * parameter order.
 */
public abstract class SelectLevelBaseBinding
  extends ViewDataBinding
{
  public final ImageView ivSelectLevelBack;
  public final ImageView ivSelectLevelLast;
  public final ImageView ivSelectLevelNext;
  public final ImageView ivTitle;
  public final RecyclerView rvLevels;
  public final TextView tvPage;
  public final TextView tvTotal;
  
  /**
   * ivTitle is the second view parameter but the fourth field, so callers must pass views in
   * parameter order, not field order.
   */
  public SelectLevelBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivSelectLevelBack, ImageView ivTitle, ImageView ivSelectLevelLast, ImageView ivSelectLevelNext, RecyclerView rvLevels, TextView tvPage, TextView tvTotal)
  {
    super(bindingComponent, view, localFieldCount);
    this.ivSelectLevelBack = ivSelectLevelBack;
    this.ivTitle = ivTitle;
    this.ivSelectLevelLast = ivSelectLevelLast;
    this.ivSelectLevelNext = ivSelectLevelNext;
    this.rvLevels = rvLevels;
    this.tvPage = tvPage;
    this.tvTotal = tvTotal;
  }
}
