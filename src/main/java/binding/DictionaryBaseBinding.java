package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import app.ui.binding.PlainBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sugou.qwleyuan.R;

import stark.common.basic.view.IndexBar;

/**
 * Holds the views of the dictionary page: ad slot, search entry, keyword, index bar and list.
 */
public class DictionaryBaseBinding
  extends PlainBinding
{
  public static final SparseIntArray sViewsWithIds;
  public final ViewGroup container;
  public final LinearLayout llDictionarySearch;
  public final EditText etDictionaryKeyword;
  public final IndexBar indexBar;
  public final RecyclerView rvDictionary;
  
  // The root uses slot 0 and each id its own slot, so the array size is 6.
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.llDictionarySearch, 2);
    sViewsWithIds.put(R.id.etDictionaryKeyword, 3);
    sViewsWithIds.put(R.id.indexBar, 4);
    sViewsWithIds.put(R.id.rvDictionary, 5);
  }
  
  public DictionaryBaseBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }
  
  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private DictionaryBaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view);
    container = (ViewGroup)bindings[1];
    llDictionarySearch = (LinearLayout)bindings[2];
    etDictionaryKeyword = (EditText)bindings[3];
    indexBar = (IndexBar)bindings[4];
    rvDictionary = (RecyclerView)bindings[5];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
