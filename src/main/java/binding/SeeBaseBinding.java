package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.binding.PlainBinding;

import com.sugou.qwleyuan.R;

/**
 * Holds the views of the idiom dialog: the word, its explanation and two buttons.
 */
public class SeeBaseBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ImageView ivSeeClose;
  public final ImageView ivSeeCollection;
  public final TextView tvSeeExplanation;
  public final TextView tvSeeWord;
  
  // The root uses slot 0 and each id its own slot, so the array size is 5.
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSeeClose, 1);
    sViewsWithIds.put(R.id.ivSeeCollection, 2);
    sViewsWithIds.put(R.id.tvSeeExplanation, 3);
    sViewsWithIds.put(R.id.tvSeeWord, 4);
  }
  
  public SeeBaseBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private SeeBaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    ivSeeClose = (ImageView)bindings[1];
    ivSeeCollection = (ImageView)bindings[2];
    tvSeeExplanation = (TextView)bindings[3];
    tvSeeWord = (TextView)bindings[4];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
