package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sugou.qwleyuan.R;

/**
 * Holds the views of the home screen: the fragment host, the games panel and the tab row.
 */
public class HomeBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final FrameLayout flHomeContainer;
  public final LinearLayout llHomeGames;
  public final TextView tvHomePop;
  public final TextView tvHomeZcbz;
  public final TextView tvHomeKtccy;
  public final TextView tvHomeGuess;
  public final TextView tvHomeXczcy;
  public final TextView tvHomeTabGames;
  public final TextView tvHomeTabDictionary;
  public final TextView tvHomeTabMine;
  
  // The root uses slot 0 and each id its own slot, so the array size is 11.
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flHomeContainer, 1);
    sViewsWithIds.put(R.id.llHomeGames, 2);
    sViewsWithIds.put(R.id.tvHomePop, 3);
    sViewsWithIds.put(R.id.tvHomeZcbz, 4);
    sViewsWithIds.put(R.id.tvHomeKtccy, 5);
    sViewsWithIds.put(R.id.tvHomeGuess, 6);
    sViewsWithIds.put(R.id.tvHomeXczcy, 7);
    sViewsWithIds.put(R.id.tvHomeTabGames, 8);
    sViewsWithIds.put(R.id.tvHomeTabDictionary, 9);
    sViewsWithIds.put(R.id.tvHomeTabMine, 10);
  }
  
  public HomeBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    flHomeContainer = (FrameLayout)bindings[1];
    llHomeGames = (LinearLayout)bindings[2];
    tvHomePop = (TextView)bindings[3];
    tvHomeZcbz = (TextView)bindings[4];
    tvHomeKtccy = (TextView)bindings[5];
    tvHomeGuess = (TextView)bindings[6];
    tvHomeXczcy = (TextView)bindings[7];
    tvHomeTabGames = (TextView)bindings[8];
    tvHomeTabDictionary = (TextView)bindings[9];
    tvHomeTabMine = (TextView)bindings[10];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
