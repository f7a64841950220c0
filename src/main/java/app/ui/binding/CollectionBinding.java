package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sugou.qwleyuan.R;

/**
 * Holds the views of the collection screen, named after their ids; container is the ad slot.
 */
public class CollectionBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ViewGroup container;
  public final ImageView ivCollectionBack;
  public final TextView noCollectionData;
  public final RecyclerView rvCollection;
  
  // The root uses slot 0 and each id its own slot, so the array size is 5.
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ivCollectionBack, 2);
    sViewsWithIds.put(R.id.noCollectionData, 3);
    sViewsWithIds.put(R.id.rvCollection, 4);
  }
  
  public CollectionBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private CollectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    container = (ViewGroup)bindings[1];
    ivCollectionBack = (ImageView)bindings[2];
    noCollectionData = (TextView)bindings[3];
    rvCollection = (RecyclerView)bindings[4];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
