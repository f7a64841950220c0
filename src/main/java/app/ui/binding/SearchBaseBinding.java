/*
 * Base binding for the search screen. It exposes the container, the EditText for the query, the
 * ivNoData image, back and confirm icons, and the rvSearch RecyclerView as final fields, set once
 * by the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding
  extends ViewDataBinding
{
  public final RelativeLayout container;
  public final EditText etSearchContent;
  public final ImageView ivNoData;
  public final ImageView ivSearchBack;
  public final ImageView ivSearchConfirm;
  public final RecyclerView rvSearch;
  
  /**
   * Views arrive in the same order as the field declarations, so a subclass passes them
   * alphabetically by field name.
   */
  public SearchBaseBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout container, EditText etSearchContent, ImageView ivNoData, ImageView ivSearchBack, ImageView ivSearchConfirm, RecyclerView rvSearch)
  {
    super(bindingComponent, view, localFieldCount);
    this.container = container;
    this.etSearchContent = etSearchContent;
    this.ivNoData = ivNoData;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchConfirm = ivSearchConfirm;
    this.rvSearch = rvSearch;
  }
}
