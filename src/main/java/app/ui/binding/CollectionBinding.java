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
 * Holds the views of the collection screen. Field letters follow the alphabetical order of the
 * ids: a ad slot, b back, c empty view, d list.
 */
public class CollectionBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ViewGroup a;
  public final ImageView b;
  public final TextView c;
  public final RecyclerView d;
  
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
    a = (ViewGroup)bindings[1];
    b = (ImageView)bindings[2];
    c = (TextView)bindings[3];
    d = (RecyclerView)bindings[4];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
