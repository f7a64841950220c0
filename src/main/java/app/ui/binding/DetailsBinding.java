package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sugou.qwleyuan.R;

/**
 * Holds the views of the idiom details screen. Field letters follow the alphabetical order of
 * the ids: a ad slot, b back, c collect, d derivation, e example, f explanation, g word.
 */
public class DetailsBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ViewGroup a;
  public final ImageView b;
  public final TextView c;
  public final TextView d;
  public final TextView e;
  public final TextView f;
  public final TextView g;
  
  // The root uses slot 0 and each id its own slot, so the array size is 8.
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ivDetailsBack, 2);
    sViewsWithIds.put(R.id.tvDetailsCollection, 3);
    sViewsWithIds.put(R.id.tvDetailsDerivation, 4);
    sViewsWithIds.put(R.id.tvDetailsExample, 5);
    sViewsWithIds.put(R.id.tvDetailsExplanation, 6);
    sViewsWithIds.put(R.id.tvDetailsWord, 7);
  }
  
  public DetailsBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private DetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    a = (ViewGroup)bindings[1];
    b = (ImageView)bindings[2];
    c = (TextView)bindings[3];
    d = (TextView)bindings[4];
    e = (TextView)bindings[5];
    f = (TextView)bindings[6];
    g = (TextView)bindings[7];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
