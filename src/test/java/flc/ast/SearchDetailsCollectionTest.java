/*
 * Robolectric tests for searching, an idiom's details page and the collection list. Search takes
 * its keyword from an EditText, and tapping a result row stores that idiom in the static
 * DetailsActivity.detailsIdiom before starting DetailsActivity. The details page toggles the idiom
 * in CollectManager and reports the new state through the hasIdiomCollect result extra. The
 * collection list reads that result and drops rows for idioms that are no longer collected.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.sugou.qwleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.SearchActivity;

/** Search, an idiom's details and the collection, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SearchDetailsCollectionTest {

    @Test
    public void searchListsMatchesOpensDetailsAndShowsNoDataForNone() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rows = search.findViewById(R.id.rvSearch);
        search(search, "不");
        List<?> found = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        assertFalse(found.isEmpty());
        for (Object idiom : found) {
            // Every row of the result must be an idiom whose word contains the keyword.
            assertTrue(((Idiom) idiom).getWord().contains("不"));
        }
        assertEquals(View.GONE, search.findViewById(R.id.ivNoData).getVisibility());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DetailsActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // The row's own Idiom object, not a copy, is handed to the details page.
        assertSame(found.get(0), DetailsActivity.detailsIdiom);

        // A keyword with no match shows the no-data image and leaves the adapter empty.
        search(search, "无此成语");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(0, rows.getAdapter().getItemCount());
        // The back button finishes the search activity.
        search.findViewById(R.id.ivSearchBack).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void detailsShowTheIdiomAndToggleItsCollectState() {
        Idiom idiom = IdiomDbHelper.getAll().get(3);
        DetailsActivity.detailsIdiom = idiom;
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        assertEquals(idiom.getWord(), text(details, R.id.tvDetailsWord));
        assertEquals(idiom.getDerivation(), text(details, R.id.tvDetailsDerivation));
        assertEquals(idiom.getExample(), text(details, R.id.tvDetailsExample));
        assertEquals(idiom.getExplanation(), text(details, R.id.tvDetailsExplanation));
        // Before the tap, the collect label shows collection_name. After it, the idiom is
        // collected, the label shows collection_fail and the result intent carries hasIdiomCollect
        // = true.
        assertEquals(details.getString(R.string.collection_name), text(details, R.id.tvDetailsCollection));

        details.findViewById(R.id.tvDetailsCollection).performClick();
        assertTrue(CollectManager.getInstance().isIdiomCollect(idiom));
        assertEquals(details.getString(R.string.collection_fail), text(details, R.id.tvDetailsCollection));
        assertTrue(shadowOf(details).getResultIntent().getBooleanExtra("hasIdiomCollect", false));
    }

    @Test
    public void collectionListsCollectedAndDropsAnUncollectedRow() {
        CollectionActivity empty = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // With nothing collected, the collection screen shows its no-data view.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noCollectionData).getVisibility());

        List<Idiom> all = IdiomDbHelper.getAll();
        // Idiom 5 is collected before idiom 2, and row 0 shows idiom 5, so rows follow collect
        // order.
        CollectManager.getInstance().collect(all.get(5));
        CollectManager.getInstance().collect(all.get(2));
        ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).setup();
        CollectionActivity collection = controller.get();
        RecyclerView rows = collection.findViewById(R.id.rvCollection);
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(all.get(5).getWord(), text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvCollectionIdiom));

        // Each pass opens the top row's details for a result, uncollects that idiom in
        // CollectManager and returns RESULT_OK with hasIdiomCollect = false. The list must shrink
        // from 2 to 1 and then to 0.
        for (int left = 1; left >= 0; left--) {
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            ShadowActivity.IntentForResult details = shadowOf(collection).getNextStartedActivityForResult();
            CollectManager.getInstance().unCollect(DetailsActivity.detailsIdiom);
            shadowOf(collection).receiveResult(details.intent, Activity.RESULT_OK,
                    new Intent().putExtra("hasIdiomCollect", false));
            ShadowLooper.idleMainLooper();
            assertEquals(left, rows.getAdapter().getItemCount());
        }
        assertEquals(View.VISIBLE, collection.findViewById(R.id.noCollectionData).getVisibility());
    }

    private static void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.etSearchContent)).setText(keyword);
        search.findViewById(R.id.ivSearchConfirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Reads the text of the TextView with the given id under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
