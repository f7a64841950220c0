/*
 * Maps a layout id to the binding class for that layout, and a root view tag to a layout id. Data
 * binding calls getDataBinder with a view inflated from one of these layouts, and the chosen
 * binding's constructor then finds its child views. getLayoutId resolves only the five item row
 * layouts, by the tag each row's root carries.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.CollectionBinding;
import app.ui.binding.CollectionItemBinding;
import app.ui.binding.DetailsBinding;
import app.ui.binding.DictionaryBinding;
import app.ui.binding.FailBaseBinding;
import app.ui.binding.GameItemBinding;
import app.ui.binding.GameKtccyBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.IdiomGuessBinding;
import app.ui.binding.IdiomGuessItemBinding;
import app.ui.binding.IdiomPopBinding;
import app.ui.binding.MineBinding;
import app.ui.binding.PassBaseBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.SearchWordBinding;
import app.ui.binding.SelectLevelBinding;
import app.ui.binding.ZcbzBinding;
import binding.DictionaryBaseBinding;
import binding.SeeBaseBinding;
import binding.StopBaseBinding;
import binding.XczcyBaseBinding;

import com.sugou.qwleyuan.R;

/** The app's layout-to-binding map: each binding layout's id and root tag name its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case builds a new binding over the given view; binding names do not follow layout
        // names, so activity_ktccy yields GameKtccyBinding and activity_xczcy yields
        // XczcyBaseBinding from the binding package.
        switch (layoutId) {
            case R.layout.activity_collection:
                return new CollectionBinding(bindingComponent, view);
            case R.layout.activity_details:
                return new DetailsBinding(bindingComponent, view);
            case R.layout.activity_home:
                return new HomeBinding(bindingComponent, view);
            case R.layout.activity_idiom_guess:
                return new IdiomGuessBinding(bindingComponent, view);
            case R.layout.activity_idiom_pop:
                return new IdiomPopBinding(bindingComponent, view);
            case R.layout.activity_ktccy:
                return new GameKtccyBinding(bindingComponent, view);
            case R.layout.activity_search:
                return new SearchBinding(bindingComponent, view);
            case R.layout.activity_select_level:
                return new SelectLevelBinding(bindingComponent, view);
            case R.layout.activity_xczcy:
                return new XczcyBaseBinding(bindingComponent, view);
            case R.layout.activity_zcbz:
                return new ZcbzBinding(bindingComponent, view);
            case R.layout.dialog_fail:
                return new FailBaseBinding(bindingComponent, view);
            case R.layout.dialog_pass:
                return new PassBaseBinding(bindingComponent, view);
            case R.layout.dialog_see:
                return new SeeBaseBinding(bindingComponent, view);
            case R.layout.dialog_stop:
                return new StopBaseBinding(bindingComponent, view);
            // fragment_dictionary and the dialog layouts map to bindings whose names contain Base;
            // these are concrete classes, constructed directly here.
            case R.layout.fragment_dictionary:
                return new DictionaryBaseBinding(bindingComponent, view);
            case R.layout.fragment_mine:
                return new MineBinding(bindingComponent, view);
            case R.layout.item_collection:
                return new CollectionItemBinding(bindingComponent, view);
            case R.layout.item_dictionary:
                return new DictionaryBinding(bindingComponent, view);
            case R.layout.item_game:
                return new GameItemBinding(bindingComponent, view);
            case R.layout.item_idiom_guess:
                return new IdiomGuessItemBinding(bindingComponent, view);
            case R.layout.item_search_word:
                return new SearchWordBinding(bindingComponent, view);
            // Any layout id not listed, zero included, gets null, so the caller receives no
            // binding for that view.
            default:
                return null;
        }
    }

    /** The rows that the list adapters bind by their root tag. */
    @Override
    public int getLayoutId(String tag) {
        // The tag must be non-null, since a switch on a null String throws NullPointerException.
        // Tags have the form layout/<name>_0, so layout/item_game_0 resolves to
        // R.layout.item_game.
        switch (tag) {
            case "layout/item_collection_0":
                return R.layout.item_collection;
            case "layout/item_dictionary_0":
                return R.layout.item_dictionary;
            case "layout/item_game_0":
                return R.layout.item_game;
            case "layout/item_idiom_guess_0":
                return R.layout.item_idiom_guess;
            case "layout/item_search_word_0":
                return R.layout.item_search_word;
            default:
                // Zero is returned for any other tag, such as the tag of an activity or dialog
                // layout.
                return 0;
        }
    }
}
