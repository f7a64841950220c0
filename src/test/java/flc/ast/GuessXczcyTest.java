/*
 * Robolectric tests for two game screens. The guess screen shows an explanation, and the player
 * picks its idiom from a tile list. The xczcy screen fills slots with characters from a grid until
 * one of the round's idioms is spelled. The tests drive play with taps and advance the main looper
 * to run the 60-second clocks. They check level counters in GameSettings and read adapter fields
 * and one private activity field.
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
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.bean.Idiom;
import com.sugou.qwleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import adapter.XczcyAdapter;
import adapter.XczcyShowAdapter;
import app.ui.adapter.IdiomGuessAdapter;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.XczcyActivity;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import prefs.PrefsHelper;
import settings.GameSettings;

/** Rounds of the guess game and of the xczcy (build an idiom) game. */
@RunWith(RobolectricTestRunner.class)
public class GuessXczcyTest {

    @Test
    public void guessRoundIsWonByTheIdiomOfTheExplanation() {
        IdiomGuessActivity guess = Robolectric.buildActivity(IdiomGuessActivity.class).setup().get();
        RecyclerView board = guess.findViewById(R.id.rvIdiomGuess);
        IdiomGuessAdapter tiles = (IdiomGuessAdapter) board.getAdapter();
        Idiom answer = tiles.answerIdiom;
        // The subject shows the answer's explanation, and the clock starts at one minute.
        assertEquals(answer.getExplanation(), text(board.getRootView(), R.id.tvIdiomGuessSubject));
        assertEquals("01:00", text(board.getRootView(), R.id.tvIdiomGuessTime));

        // Choose any tile that is not the answer: index 1 if the answer sits at 0, otherwise 0.
        int wrong = tiles.getData().indexOf(answer) == 0 ? 1 : 0;
        tapRow(board, wrong);
        // A wrong tap is marked as selected but does not pass the level.
        assertTrue(tiles.selectedPositions.contains(wrong));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PassDialog);

        guess.findViewById(R.id.ivIdiomGuessPrompt).performClick();
        // The prompt marks the answer as the hinted idiom.
        assertEquals(answer, tiles.hintIdiom);

        // a quick second tap on the answer passes the level once
        int right = tiles.getData().indexOf(answer);
        board.scrollToPosition(right);
        idle(0);
        // The first tap on the answer is made with no idle, so tapRow's tap follows straight after
        // it.
        board.findViewHolderForAdapterPosition(right).itemView.performClick();
        tapRow(board, right);
        PassDialog pass = shownDialog(PassDialog.class);
        // Two taps on the answer raise the saved maximum from 1 to 2, not to 3.
        assertEquals(2, GameSettings.getMaxLevel());
        tap(pass, R.id.ivPassNext);
        // The next level brings a new answer and clears the old selections.
        assertEquals("第2关", text(board.getRootView(), R.id.tvIdiomGuessLevel));
        assertNotSame(answer, tiles.answerIdiom);
        assertTrue(tiles.selectedPositions.isEmpty());
    }

    @Test
    public void guessLevelsStayBetweenOneAndTheSavedMaximum() {
        // Saving a maximum of 2 before the screen starts opens the game at level 2. Next is then
        // refused, and Last can step down only to 1.
        PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_guess_level", 2);
        IdiomGuessActivity guess = Robolectric.buildActivity(IdiomGuessActivity.class).setup().get();
        guess.findViewById(R.id.ivIdiomGuessNext).performClick();
        assertEquals(guess.getString(R.string.next_level_tips), lastToast());
        guess.findViewById(R.id.ivIdiomGuessLast).performClick();
        assertEquals("第1关", text(guess.getWindow().getDecorView(), R.id.tvIdiomGuessLevel));
        guess.findViewById(R.id.ivIdiomGuessLast).performClick();
        assertEquals(guess.getString(R.string.first_level_tips), lastToast());
    }

    @Test
    public void guessTimeOutOpensTheFailDialogAndRetryRestartsTheClock() {
        ActivityController<IdiomGuessActivity> controller = Robolectric.buildActivity(IdiomGuessActivity.class).setup();
        IdiomGuessActivity guess = controller.get();
        View screen = guess.getWindow().getDecorView();
        // 15.5 s into the 60 s countdown, 15 whole seconds have passed, giving 00:45. The extra
        // half second makes sure the fifteenth tick has run.
        idle(15_500);
        assertEquals("00:45", text(screen, R.id.tvIdiomGuessTime));
        guess.findViewById(R.id.ivIdiomGuessStop).performClick();
        // Going to the background and back while paused does not restart the clock, which stays at
        // 00:45 through ten more seconds.
        leaveAndReturn(controller);
        idle(10_000);
        assertEquals("00:45", text(screen, R.id.tvIdiomGuessTime));
        tap(ShadowDialog.getLatestDialog(), R.id.ivStopContinue);
        // After continuing, 46 s is more than the 45 s left, so the fail dialog opens.
        idle(46_000);
        FailDialog fail = shownDialog(FailDialog.class);
        // Retrying closes the dialog and resets the clock to a full minute.
        tap(fail, R.id.ivFailAgain);
        assertFalse(fail.isShowing());
        assertEquals("01:00", text(screen, R.id.tvIdiomGuessTime));
        // A fresh 60 s clock runs out again, and choosing home finishes the screen.
        idle(61_000);
        tap(shownDialog(FailDialog.class), R.id.ivFailHome);
        assertTrue(guess.isFinishing());
    }

    @Test
    public void xczcyRoundIsWonByFillingTheSlotsWithOneOfItsIdioms() {
        ActivityController<XczcyActivity> controller = Robolectric.buildActivity(XczcyActivity.class).setup();
        XczcyActivity xczcy = controller.get();
        RecyclerView grid = xczcy.findViewById(R.id.rvShow);
        XczcyShowAdapter chars = (XczcyShowAdapter) grid.getAdapter();
        XczcyAdapter slots = (XczcyAdapter) ((RecyclerView) xczcy.findViewById(R.id.rvSelect)).getAdapter();
        // mResultIdiomList is a private field holding the round's idioms, read by reflection.
        List<Idiom> round = ReflectionHelpers.getField(xczcy, "mResultIdiomList");
        String first = round.get(0).getWord();
        String second = round.get(1).getWord();

        // two characters of each idiom, crossed: no idiom, so the slots empty again
        for (String c : new String[]{first.substring(0, 1), second.substring(0, 1), first.substring(1, 2),
                second.substring(1, 2)}) {
            tapChar(grid, chars, c);
        }
        assertEquals("", slots.concatItemsToIdiom());
        assertTrue(chars.clickedPositions.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PassDialog);

        // Three characters of the first idiom stay in the slots in order.
        for (int i = 0; i < 3; i++) {
            tapChar(grid, chars, first.substring(i, i + 1));
        }
        assertEquals(first.substring(0, 3), slots.concatItemsToIdiom());
        // substring(3) is the fourth character when the word has four characters; it completes the
        // idiom.
        tapChar(grid, chars, first.substring(3));
        leaveAndReturn(controller);
        // After a trip to the background and a wait past the 60 s clock, the pass dialog is on
        // screen rather than a timeout.
        idle(61_000);
        PassDialog pass = shownDialog(PassDialog.class);
        assertEquals(2, GameSettings.getXczcyLevel());
        tap(pass, R.id.ivPassNext);
        assertEquals("第2关", text(grid.getRootView(), R.id.tvLevel));
        // The new round starts with empty slots.
        assertEquals("", slots.concatItemsToIdiom());
    }

    @Test
    public void xczcyTipNamesTheSlotToRefillAndGivesBackItsCharacters() {
        XczcyActivity xczcy = Robolectric.buildActivity(XczcyActivity.class).setup().get();
        RecyclerView grid = xczcy.findViewById(R.id.rvShow);
        XczcyShowAdapter chars = (XczcyShowAdapter) grid.getAdapter();
        XczcyAdapter slots = (XczcyAdapter) ((RecyclerView) xczcy.findViewById(R.id.rvSelect)).getAdapter();
        List<Idiom> round = ReflectionHelpers.getField(xczcy, "mResultIdiomList");
        String word = round.get(0).getWord();
        String other = round.get(1).getWord();
        // One right character followed by one wrong one.
        tapChar(grid, chars, word.substring(0, 1));
        tapChar(grid, chars, other.substring(0, 1));
        xczcy.findViewById(R.id.ivXczcyPrompt).performClick();
        idle(100);
        // The tip keeps the correct first character and removes the wrong one. It points at slot 1
        // and names the next character of the idiom.
        assertEquals(word.substring(0, 1), slots.concatItemsToIdiom());
        assertEquals(1, slots.selPosition);
        assertEquals(word.substring(1, 2), chars.tipStr);
        // Only the first character's tile stays used, so the wrong character's tile is given back
        // to the grid.
        assertEquals(1, chars.clickedPositions.size());
    }

    /** Taps a shown character equal to c. */
    private static void tapChar(RecyclerView grid, XczcyShowAdapter chars, String c) {
        for (int i = 0; i < chars.getItemCount(); i++) {
            // Used tiles are skipped, so a repeated character taps a fresh tile.
            if (chars.getItem(i).equals(c) && !chars.clickedPositions.contains(i)) {
                tapRow(grid, i);
                return;
            }
        }
        // The test fails if no unused tile shows the character.
        throw new AssertionError("no shown character " + c);
    }
}
