/*
 * Looks up the ten views of the pick words game screen once, at construction, and keeps them as
 * final fields. No variables are bound, so PlainBinding's rebind only clears a dirty flag. The
 * public constructor asks mapBindings for an 11-slot array keyed by sViewsWithIds. The private
 * constructor then casts each slot to its field's type.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.binding.PlainBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sugou.qwleyuan.R;

/**
 * Holds the views of the pick words game screen.
 */
public class XczcyBaseBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ImageView ivXczcyBack;
  public final ImageView ivXczcyLast;
  public final ImageView ivXczcyNext;
  public final ImageView ivXczcyPrompt;
  public final ImageView ivXczcyStop;
  public final RecyclerView rvSelect;
  public final RecyclerView rvShow;
  public final SeekBar pbCountDown;
  public final TextView tvLevel;
  public final TextView tvTime;
  
  // The root uses slot 0 and each id its own slot, so the array size is 11.
  static
  {
    // Each id maps to the slot its view is stored in. The private constructor reads the same slot
    // numbers, so both places must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivXczcyBack, 1);
    sViewsWithIds.put(R.id.ivXczcyLast, 2);
    sViewsWithIds.put(R.id.ivXczcyNext, 3);
    sViewsWithIds.put(R.id.ivXczcyPrompt, 4);
    sViewsWithIds.put(R.id.ivXczcyStop, 5);
    sViewsWithIds.put(R.id.rvSelect, 6);
    sViewsWithIds.put(R.id.rvShow, 7);
    sViewsWithIds.put(R.id.pbCountDown, 8);
    sViewsWithIds.put(R.id.tvLevel, 9);
    sViewsWithIds.put(R.id.tvTime, 10);
  }
  
  public XczcyBaseBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private XczcyBaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    ivXczcyBack = (ImageView)bindings[1];
    ivXczcyLast = (ImageView)bindings[2];
    ivXczcyNext = (ImageView)bindings[3];
    ivXczcyPrompt = (ImageView)bindings[4];
    ivXczcyStop = (ImageView)bindings[5];
    // rvSelect and rvShow are both RecyclerViews, so swapping slots 6 and 7 in only one place
    // would not fail a cast; it would silently hand each field the other list.
    rvSelect = (RecyclerView)bindings[6];
    rvShow = (RecyclerView)bindings[7];
    pbCountDown = (SeekBar)bindings[8];
    tvLevel = (TextView)bindings[9];
    tvTime = (TextView)bindings[10];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
