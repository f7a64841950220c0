/*
 * Looks up the ten views of the wrong character game screen once, at construction, and keeps them
 * as final fields. No variables are bound, so PlainBinding's rebind only clears a dirty flag. The
 * public constructor asks mapBindings for an 11-slot array keyed by sViewsWithIds. The private
 * constructor then casts each slot to its field's type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sugou.qwleyuan.R;

/**
 * Holds the views of the wrong character game screen.
 */
public class ZcbzBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ImageView ivZcbzBack;
  public final ImageView ivZcbzLast;
  public final ImageView ivZcbzNext;
  public final ImageView ivZcbzPrompt;
  public final ImageView ivZcbzStop;
  public final RecyclerView rvZcbz;
  public final SeekBar pbZcbzTime;
  public final TextView tvZcbzLevel;
  public final TextView tvZcbzRightChar;
  public final TextView tvZcbzTime;
  
  // The root uses slot 0 and each id its own slot, so the array size is 11.
  static
  {
    // Each id maps to the slot its view is stored in. The private constructor reads the same slot
    // numbers, so both places must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivZcbzBack, 1);
    sViewsWithIds.put(R.id.ivZcbzLast, 2);
    sViewsWithIds.put(R.id.ivZcbzNext, 3);
    sViewsWithIds.put(R.id.ivZcbzPrompt, 4);
    sViewsWithIds.put(R.id.ivZcbzStop, 5);
    sViewsWithIds.put(R.id.rvZcbz, 6);
    sViewsWithIds.put(R.id.pbZcbzTime, 7);
    sViewsWithIds.put(R.id.tvZcbzLevel, 8);
    sViewsWithIds.put(R.id.tvZcbzRightChar, 9);
    sViewsWithIds.put(R.id.tvZcbzTime, 10);
  }
  
  public ZcbzBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private ZcbzBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    // Each cast must match the view's class in the layout, or construction throws
    // ClassCastException; pbZcbzTime, for example, must be a SeekBar.
    ivZcbzBack = (ImageView)bindings[1];
    ivZcbzLast = (ImageView)bindings[2];
    ivZcbzNext = (ImageView)bindings[3];
    ivZcbzPrompt = (ImageView)bindings[4];
    ivZcbzStop = (ImageView)bindings[5];
    rvZcbz = (RecyclerView)bindings[6];
    pbZcbzTime = (SeekBar)bindings[7];
    tvZcbzLevel = (TextView)bindings[8];
    tvZcbzRightChar = (TextView)bindings[9];
    tvZcbzTime = (TextView)bindings[10];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
