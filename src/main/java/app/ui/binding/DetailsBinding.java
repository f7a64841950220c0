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
 * Holds the views of the idiom details screen, named after their ids; container is the ad slot.
 */
public class DetailsBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ViewGroup container;
  public final ImageView ivDetailsBack;
  public final TextView tvDetailsCollection;
  public final TextView tvDetailsDerivation;
  public final TextView tvDetailsExample;
  public final TextView tvDetailsExplanation;
  public final TextView tvDetailsWord;
  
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
    container = (ViewGroup)bindings[1];
    ivDetailsBack = (ImageView)bindings[2];
    tvDetailsCollection = (TextView)bindings[3];
    tvDetailsDerivation = (TextView)bindings[4];
    tvDetailsExample = (TextView)bindings[5];
    tvDetailsExplanation = (TextView)bindings[6];
    tvDetailsWord = (TextView)bindings[7];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
