/*
 * Robolectric tests for the dictionary tab of HomeActivity. Before each test, the setup opens the
 * tab and keeps its RecyclerView and DictionaryAdapter for the tests to share. The tests cover
 * loading more pages on scroll, filtering by the letter index bar, a row's collect toggle, and the
 * details screen result that updates that toggle.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.sugou.qwleyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.DictionaryAdapter;
import index.IndexLetters;
import stark.common.basic.view.IndexBar;

/** The dictionary tab: paging, the letter index, a row's collect icon and its details. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private HomeActivity home;
    private RecyclerView list;
    private DictionaryAdapter adapter;

    @Before
    public void openDictionaryTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabDictionary).performClick();
        // Lets the tab's page attach and its first page of idioms load.
        ShadowLooper.idleMainLooper();
        list = home.findViewById(R.id.rvDictionary);
        adapter = (DictionaryAdapter) list.getAdapter();
    }

    @Test
    public void listLoadsPagesOf30UntilTheDataEnds() {
        // The first load holds 30 idioms.
        assertEquals(30, adapter.getData().size());
        int total = IdiomDbHelper.getAll().size();
        // Each scroll to the last row asks for one more page. Six pages of 30 cover 180 idioms, so
        // the equality below holds only if the database has no more idioms than that.
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(adapter.getItemCount() - 1);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(total, adapter.getData().size());
        // Once the data is exhausted, the load-more module reports End.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void indexBarShowsOnlyThePickedLetter() {
        IndexBar bar = home.findViewById(R.id.indexBar);
        // The letter's position in IndexLetters.LETTERS becomes a touch point on the bar, and
        // touching it filters the list to that first letter.
        touch(bar, Arrays.asList(IndexLetters.LETTERS).indexOf("B"));
        assertFalse(adapter.getData().isEmpty());
        for (Idiom idiom : adapter.getData()) {
            assertEquals("B", idiom.getFirstLetter());
        }
        touch(bar, Arrays.asList(IndexLetters.LETTERS).indexOf("I"));
        // The test expects no idioms under I.
        assertTrue(adapter.getData().isEmpty());
        // The entry at index 0 brings back the unfiltered first page of 30.
        touch(bar, 0);
        assertEquals(30, adapter.getData().size());
    }

    @Test
    public void rowShowsItsIdiomTogglesCollectAndOpensDetails() {
        Idiom idiom = adapter.getItem(0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(idiom.getWord(), ((TextView) row.findViewById(R.id.tvDictionaryWord)).getText().toString());
        assertEquals(idiom.getPinyin(), ((TextView) row.findViewById(R.id.tvDictionaryPinYin)).getText().toString());
        row.findViewById(R.id.ivDictionaryCollection).performClick();
        // Lets the adapter rebind the row after the collect change.
        ShadowLooper.idleMainLooper();
        assertTrue(CollectManager.getInstance().isIdiomCollect(idiom));
        // collectIcon looks the row up again, because rebinding can hand row 0 a different view.
        assertTrue(collectIcon().isSelected());

        collectIcon().performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(CollectManager.getInstance().isIdiomCollect(idiom));
        assertFalse(collectIcon().isSelected());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llDictionaryIdiom).performClick();
        // Details is started for a result, which is recorded here.
        ShadowActivity.IntentForResult details = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(DetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        // The idiom reaches DetailsActivity through a static field, so it is the very same
        // instance.
        assertSame(idiom, DetailsActivity.detailsIdiom);
        // The idiom is collected before the result arrives, so the adapter sees it as collected
        // when the result with hasIdiomCollect is delivered.
        CollectManager.getInstance().collect(idiom);
        shadowOf(home).receiveResult(details.intent, Activity.RESULT_OK, new Intent().putExtra("hasIdiomCollect", true));
        ShadowLooper.idleMainLooper();
        assertTrue(collectIcon().isSelected());
    }

    private View collectIcon() {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDictionaryCollection);
    }

    private static void touch(IndexBar bar, int letterIndex) {
        // Targets the middle of the letter's slot: height × (index + 0.5) / count. For example, a
        // 270-pixel bar with 27 entries puts index 1 at y = 15.
        float y = bar.getHeight() * (letterIndex + 0.5f) / IndexLetters.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, at the bar's horizontal centre.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
