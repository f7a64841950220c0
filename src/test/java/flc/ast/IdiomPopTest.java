/*
 * Robolectric tests that drive the idiom board through its level field, cell taps and the prompt
 * and level buttons. Each idiom's four cells carry the numbers 4k+1 to 4k+4 in their
 * IdiomXxCharCell tag. Tapping a whole idiom in that order removes its cells and writes its text
 * into the next free slot of the IdiomPopAdapter. Once all slots are filled, a PassDialog appears
 * and the saved pop level moves on. The helpers find cells by tag number, and word() rebuilds the
 * expected slot text from IdiomXxProvider.
 */
package flc.ast;

import static flc.ast.GameTestSupport.idle;
import static flc.ast.GameTestSupport.lastToast;
import static flc.ast.GameTestSupport.leaveAndReturn;
import static flc.ast.GameTestSupport.shownDialog;
import static flc.ast.GameTestSupport.tap;
import static flc.ast.GameTestSupport.tapRow;
import static flc.ast.GameTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.xx.IdiomXxCharCell;
import com.stark.idiom.lib.xx.IdiomXxProvider;
import com.stark.idiom.lib.xx.view.IdiomXxView;
import com.sugou.qwleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import adapter.IdiomPopAdapter;
import flc.ast.activity.IdiomPopActivity;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.SeeDialog;
import settings.GameSettings;

/** The idiom board game (pop): clearing idioms into the slots and passing levels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class IdiomPopTest {

    @Test
    public void clearingEveryIdiomFillsTheSlotsAndPassesTheLevel() {
        ActivityController<IdiomPopActivity> controller = open(1);
        IdiomPopActivity pop = controller.get();
        IdiomXxView board = pop.findViewById(R.id.idiomView);
        IdiomPopAdapter slots = (IdiomPopAdapter) ((RecyclerView) pop.findViewById(R.id.rvIdiomPop)).getAdapter();
        // Level 1 has twelve cells, so it holds three idioms, and the adapter shows one slot per
        // idiom.
        assertEquals("第1关", text(board.getRootView(), R.id.tvPopIdiomLevel));
        assertEquals(3, slots.getItemCount());

        // Clearing idiom 0 removes its four cells, leaving 12 - 4 = 8 children on the board.
        clearIdiom(board, 0);
        assertEquals(8, board.getChildCount());
        assertEquals(word(1, 0), slots.getItem(0));
        // The first clear shows a toast whose text is a single space and sets the
        // key_show_tips_state flag. The toast count saved below is used later to prove that later
        // clears show no more toasts.
        assertEquals(" ", lastToast());
        assertTrue(GameSettings.preferenceHolder.preferences.getBoolean("key_show_tips_state", false));
        int toasts = ShadowToast.shownToastCount();
        // Tapping a filled slot opens a SeeDialog. It is dismissed so that later taps reach the
        // board.
        tapRow(pop.findViewById(R.id.rvIdiomPop), 0);
        shownDialog(SeeDialog.class).dismiss();

        // Idioms 2 and 1 are cleared out of index order, so slot 1 must hold word(1, 2). Slots
        // therefore fill in the order idioms are cleared, not by their index.
        clearIdiom(board, 2);
        clearIdiom(board, 1);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(word(1, 2), slots.getItem(1));
        // The PassDialog is only looked for after leaving and returning to the activity and then
        // idling for 61 seconds.
        leaveAndReturn(controller);
        idle(61_000);
        PassDialog pass = shownDialog(PassDialog.class);
        // The dialog's private mWordsList is read by reflection to check that it lists all three
        // cleared idioms.
        List<Idiom> cleared = ReflectionHelpers.getField(pass, "mWordsList");
        assertEquals(3, cleared.size());
        assertEquals(2, GameSettings.getPopLevel());
        // Next on the dialog loads level 2 onto the same board: the label changes, there are
        // twelve new cells and slot 0 is empty again.
        tap(pass, R.id.ivPassNext);
        assertEquals("第2关", text(board.getRootView(), R.id.tvPopIdiomLevel));
        assertEquals(12, board.getChildCount());
        assertEquals("", slots.getItem(0));
    }

    @Test
    public void fourCellsOutOfIdiomOrderAreDeselected() {
        IdiomPopActivity pop = open(1).get();
        IdiomXxView board = pop.findViewById(R.id.idiomView);
        // Cells 1 and 2 belong to idiom 0 and cells 5 and 6 to idiom 1, so the four taps do not
        // spell any idiom.
        for (int number : new int[]{1, 2, 5, 6}) {
            cell(board, number).performClick();
        }
        idle(500);
        // After the wrong four, every cell is still on the board and the selection is cleared,
        // including cell 1's selected state.
        assertEquals(12, board.getChildCount());
        assertTrue(board.selectedViews.isEmpty());
        assertFalse(cell(board, 1).isSelected());
    }

    @Test
    public void hintSelectsTheNextCellOfAnIdiomThatLiesTogether() {
        IdiomPopActivity pop = open(1).get();
        IdiomXxView board = pop.findViewById(R.id.idiomView);
        // Cell 5 starts idiom 1. The prompt button then adds cell 6 as the second selected view.
        cell(board, 5).performClick();
        pop.findViewById(R.id.ivIdiomPopPrompt).performClick();
        assertEquals(2, board.selectedViews.size());
        assertEquals(6, ((IdiomXxCharCell) board.selectedViews.get(1).getTag()).number);
        assertTrue(cell(board, 6).isSelected());
    }

    @Test
    public void passingTheLastLevelWrapsToTheFirst() {
        // Opening the level numbered by getLevelCount() plays the last level.
        int last = IdiomXxProvider.getLevelCount();
        IdiomPopActivity pop = open(last).get();
        IdiomXxView board = pop.findViewById(R.id.idiomView);
        for (int k = 0; k < 3; k++) {
            clearIdiom(board, k);
        }
        // Passing the last level shows the all-levels toast. Next on the dialog wraps around to
        // level 1.
        assertEquals(pop.getString(R.string.result_all_level_tips), lastToast());
        tap(shownDialog(PassDialog.class), R.id.ivPassNext);
        assertEquals("第1关", text(board.getRootView(), R.id.tvPopIdiomLevel));
        // On level 1, the previous-level button only shows the first-level toast.
        pop.findViewById(R.id.ivIdiomPopLast).performClick();
        assertEquals(pop.getString(R.string.first_level_tips), lastToast());
    }

    /**
     * The level is passed through a static field, so it must be set before
     * buildActivity(...).setup() creates the activity.
     */
    private static ActivityController<IdiomPopActivity> open(int level) {
        IdiomPopActivity.idiomPopLevel = level;
        ActivityController<IdiomPopActivity> controller = Robolectric.buildActivity(IdiomPopActivity.class).setup();
        idle(0);
        return controller;
    }

    /** Taps the four cells of idiom k in order and waits for its flight into a slot. */
    private static void clearIdiom(IdiomXxView board, int k) {
        // Taps the cells of idiom k in number order, for example cells 9, 10, 11 and 12 when k is
        // 2.
        for (int i = 1; i <= 4; i++) {
            cell(board, 4 * k + i).performClick();
        }
        // Waits so the cleared idiom can reach its slot before the caller checks the board or the
        // slots.
        idle(1000);
    }

    /**
     * Searches the board's current children by tag number. A cell that was already cleared is no
     * longer a child, so asking for it throws AssertionError.
     */
    private static View cell(IdiomXxView board, int number) {
        for (int i = 0; i < board.getChildCount(); i++) {
            if (((IdiomXxCharCell) board.getChildAt(i).getTag()).number == number) {
                return board.getChildAt(i);
            }
        }
        throw new AssertionError("no cell " + number);
    }

    /**
     * For each place i from 1 to 4, scans the level's whole cell list for the cell numbered 4k+i.
     * The characters therefore come out in idiom order, whatever order the list is in.
     */
    private static String word(int level, int k) {
        StringBuilder word = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            for (IdiomXxCharCell cell : IdiomXxProvider.getCellList(level)) {
                if (cell.number == 4 * k + i) {
                    word.append(cell.word);
                }
            }
        }
        return word.toString();
    }
}
