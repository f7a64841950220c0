/*
 * Robolectric tests for the wrong-character game and its level picker of type 3. The picker fills
 * its grid asynchronously, so the test waits with waitFor, and it pages in steps of 20 over the
 * rounds from IdiomErrTask.readRounds(). The game keeps its round in the private field
 * mCurrentIdiom and shows its four characters through IdiomErrCharAdapter. Tapping a character
 * other than the wrong one marks it ERR, then NONE again. Tapping the wrong one marks it RIGHT and
 * leads to a PassDialog.
 */
package flc.ast;

import static flc.ast.GameTestSupport.idle;
import static flc.ast.GameTestSupport.lastToast;
import static flc.ast.GameTestSupport.leaveAndReturn;
import static flc.ast.GameTestSupport.shownDialog;
import static flc.ast.GameTestSupport.tap;
import static flc.ast.GameTestSupport.tapRow;
import static flc.ast.GameTestSupport.text;
import static flc.ast.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.ui.bean.IdiomErrChar;
import com.sugou.qwleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import adapter.IdiomErrCharAdapter;
import adapter.SelectLevelAdapter;
import com.stark.idiom.lib.model.bean.IdiomErr;
import flc.ast.activity.SelectLevelActivity;
import flc.ast.activity.ZcbzActivity;
import flc.ast.dialog.PassDialog;
import prefs.PrefsHelper;
import settings.GameSettings;
import task.IdiomErrTask;

/** The wrong-character game and its level picker (type 3). */
@RunWith(RobolectricTestRunner.class)
public class ZcbzTest {

    @Test
    public void pickerPagesTheRoundsAndOpensOnlyUnlockedLevels() {
        SelectLevelActivity.selectLevelType = 3;
        SelectLevelActivity picker = Robolectric.buildActivity(SelectLevelActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvSelectLevel);
        SelectLevelAdapter levels = (SelectLevelAdapter) grid.getAdapter();
        waitFor(() -> levels.getData().size() == 20);
        // Integer division drops any partial page. With 45 rounds, for example, there would be 2
        // pages and a total of 40.
        int pages = IdiomErrTask.readRounds().size() / 20;
        assertEquals("1/" + pages, text(grid.getRootView(), R.id.tvSelectLevelCurrentPage));
        assertEquals(picker.getString(R.string.total_level_number, pages * 20),
                text(grid.getRootView(), R.id.tvSelectLevelTotal));
        // On page 1, the previous-page button only shows a toast.
        picker.findViewById(R.id.ivSelectLevelLast).performClick();
        assertEquals(picker.getString(R.string.last_page_tips), lastToast());
        for (int page = 2; page <= pages; page++) {
            picker.findViewById(R.id.ivSelectLevelNext).performClick();
            // The first level of a page is (page - 1) * 20 + 1, for example 41 on page 3.
            int first = (page - 1) * 20 + 1;
            waitFor(() -> levels.getItem(0) == first);
        }
        // From the last page, the next-page button only shows a toast.
        picker.findViewById(R.id.ivSelectLevelNext).performClick();
        assertEquals(picker.getString(R.string.next_page_tips), lastToast());

        // Row 0 is still locked and only shows a toast. With the saved level at 22, tapping row 1
        // sets zcbzLevel to 22, starts ZcbzActivity and finishes the picker.
        tapRow(grid, 0);
        assertEquals(picker.getString(R.string.select_level_tips), lastToast());
        PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_zcbz_level", 22);
        tapRow(grid, 1);
        assertEquals(22, ZcbzActivity.zcbzLevel);
        assertEquals(ZcbzActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void tappingTheWrongCharacterPassesAndAnyOtherIsMarkedThenCleared() {
        ZcbzActivity.zcbzLevel = 1;
        ActivityController<ZcbzActivity> controller = Robolectric.buildActivity(ZcbzActivity.class).setup();
        ZcbzActivity zcbz = controller.get();
        RecyclerView board = zcbz.findViewById(R.id.rvZcbz);
        IdiomErrCharAdapter chars = (IdiomErrCharAdapter) board.getAdapter();
        waitFor(() -> chars.getItemCount() == 4);
        View screen = board.getRootView();
        IdiomErr round = ReflectionHelpers.getField(zcbz, "mCurrentIdiom");
        assertEquals("第1关", text(screen, R.id.tvZcbzLevel));
        // The position of the wrong character within the question.
        int err = round.getQuestion().indexOf(round.getErrChar());

        zcbz.findViewById(R.id.ivZcbzPrompt).performClick();
        // The prompt button gives the adapter the wrong character as its promptChar.
        assertEquals(round.getErrChar(), chars.promptChar);

        // Any position other than err works, so 1 is used when the wrong character is at 0.
        int other = err == 0 ? 1 : 0;
        // Scrolls first so that the row has a view holder to click.
        board.scrollToPosition(other);
        idle(0);
        board.findViewHolderForAdapterPosition(other).itemView.performClick();
        assertEquals(IdiomErrChar.Status.ERR, chars.getItem(other).getStatus());
        // The ERR mark lasts under 300 ms and then returns to NONE.
        idle(300);
        assertEquals(IdiomErrChar.Status.NONE, chars.getItem(other).getStatus());

        // a quick second tap on the wrong character passes the level once
        board.findViewHolderForAdapterPosition(err).itemView.performClick();
        tapRow(board, err);
        assertEquals(IdiomErrChar.Status.RIGHT, chars.getItem(err).getStatus());
        leaveAndReturn(controller);
        idle(61_000);
        PassDialog pass = shownDialog(PassDialog.class);
        List<Idiom> words = ReflectionHelpers.getField(pass, "mWordsList");
        // The dialog lists the round's answer as its first word. The saved level becomes 2, and
        // the right character is shown on screen.
        assertEquals(round.getAnswer(), words.get(0).getWord());
        assertEquals(2, GameSettings.getZcbzLevel());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvZcbzRightChar).getVisibility());
        assertEquals(round.getRightChar(), text(screen, R.id.tvZcbzRightChar));

        tap(pass, R.id.ivPassNext);
        // Next loads level 2 asynchronously, so the test waits for the label to change.
        waitFor(() -> text(screen, R.id.tvZcbzLevel).equals("第2关"));
        // On the new level, the next-level button only shows a toast.
        zcbz.findViewById(R.id.ivZcbzNext).performClick();
        assertEquals(zcbz.getString(R.string.next_level_tips), lastToast());
    }
}
