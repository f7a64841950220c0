/*
 * Robolectric tests for the picture game and its level picker of type 4. The picker pages the
 * levels and starts KtccyActivity only for an unlocked level; tests unlock a level by writing
 * key_ktccy_level. The game keeps its answer in the private field rightAnswer, which the helpers
 * read by reflection. option() and wrongOption() map characters to positions in the
 * IdiomImgBeanAdapter of rvKtccy, and tapOption() taps those rows. Four taps fill the four answer
 * slots; a right answer leads to a PassDialog, while wrong characters empty the slots again.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.IdiomGuessImgProvider;
import com.stark.idiom.lib.model.bean.IdiomImg;
import com.sugou.qwleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import adapter.SelectLevelAdapter;
import flc.ast.activity.KtccyActivity;
import flc.ast.activity.SelectLevelActivity;
import flc.ast.bean.IdiomImgBean;
import flc.ast.dialog.PassDialog;
import adapter.IdiomImgBeanAdapter;
import prefs.PrefsHelper;
import settings.GameSettings;

/** The picture game and its level picker (type 4). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class KtccyTest {
    /**
     * The four answer slots, in the order the characters of the answer fill them.
     */
    private static final int[] SLOTS = {R.id.tvGame5A, R.id.tvGame5B, R.id.tvGame5C, R.id.tvGame5D};

    @Test
    public void pickerShowsTwoPagesAndOpensAnUnlockedLevel() {
        SelectLevelActivity.selectLevelType = 4;
        SelectLevelActivity picker = Robolectric.buildActivity(SelectLevelActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvSelectLevel);
        // "1/2" and a total of 40 levels give 20 levels per page, so page 2 starts at level 21.
        assertEquals("1/2", text(grid.getRootView(), R.id.tvSelectLevelCurrentPage));
        assertEquals(picker.getString(R.string.total_level_number, 40), text(grid.getRootView(), R.id.tvSelectLevelTotal));
        picker.findViewById(R.id.ivSelectLevelNext).performClick();
        assertEquals(21, (int) ((SelectLevelAdapter) grid.getAdapter()).getItem(0));
        // Level 21 is still locked, so the tap only shows a toast. Once the saved level is 21, the
        // same tap sets ktccyLevel and starts KtccyActivity.
        tapRow(grid, 0);
        assertEquals(picker.getString(R.string.select_level_tips), lastToast());
        PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_ktccy_level", 21);
        tapRow(grid, 0);
        assertEquals(21, KtccyActivity.ktccyLevel);
        assertEquals(KtccyActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightCharactersPassAndWrongOnesEmptyTheSlots() {
        ActivityController<KtccyActivity> controller = open(1);
        KtccyActivity game = controller.get();
        String answer = answer(game);
        // Level 1 shows entry 0 of getIdiomImgList(), and level 2 shows entry 1 further down. So
        // level n uses index n - 1.
        assertEquals(IdiomGuessImgProvider.getIdiomImgList().get(0).answer, answer);
        assertNotNull(((ImageView) game.findViewById(R.id.ivKtccyImage)).getDrawable());
        // The board offers twelve option cells to pick the four characters from.
        assertEquals(12, ((RecyclerView) game.findViewById(R.id.rvKtccy)).getChildCount());

        // Four wrong picks fill all four slots. After 400 ms every slot must be empty again and no
        // option selected.
        for (int i = 0; i < 4; i++) {
            tapOption(game, wrongOption(game, i));
        }
        idle(400);
        for (int slot : SLOTS) {
            assertEquals("", text(game.getWindow().getDecorView(), slot));
        }
        for (IdiomImgBean option : options(game).getData()) {
            assertFalse(option.isSelected());
        }

        // Picks the answer's characters in order, one substring of length 1 at a time.
        for (int i = 0; i < 4; i++) {
            tapOption(game, option(game, answer.substring(i, i + 1)));
        }
        idle(400);
        // The PassDialog is looked for only after leaving and returning and idling for 61 seconds.
        // Next then loads level 2, as the saved level, the answer and the label show.
        leaveAndReturn(controller);
        idle(61_000);
        tap(shownDialog(PassDialog.class), R.id.ivPassNext);
        assertEquals(2, GameSettings.getKtccyLevel());
        assertEquals(IdiomGuessImgProvider.getIdiomImgList().get(1).answer, answer(game));
        assertEquals("第2关", text(game.getWindow().getDecorView(), R.id.tvKtccyLevel));
    }

    @Test
    public void hintReplacesAWrongSlotWithTheRightCharacter() {
        KtccyActivity game = open(1).get();
        String answer = answer(game);
        // Only slot A holds a wrong character before the prompt is used.
        tapOption(game, wrongOption(game, 0));
        game.findViewById(R.id.ivKtccyPrompt).performClick();
        idle(500);
        assertEquals(answer.substring(0, 1), text(game.getWindow().getDecorView(), R.id.tvGame5A));
        // The hint selects the option with the answer's first character and unselects the wrong
        // option it replaced.
        assertTrue(options(game).getItem(option(game, answer.substring(0, 1))).isSelected());
        assertFalse(options(game).getItem(wrongOption(game, 0)).isSelected());
    }

    @Test
    public void lastLevelShowsItsOwnPictureAndPassingItShowsTheFinishHint() {
        List<IdiomImg> rounds = IdiomGuessImgProvider.getIdiomImgList();
        // Saving the level count as progress makes the last level reachable.
        PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_ktccy_level", rounds.size());
        KtccyActivity game = open(rounds.size()).get();
        String answer = answer(game);
        assertEquals(rounds.get(rounds.size() - 1).answer, answer);
        for (int i = 0; i < 4; i++) {
            tapOption(game, option(game, answer.substring(i, i + 1)));
        }
        idle(400);
        // Passing the last picture shows the finish toast. After Next, the answer is unchanged, so
        // the game stays on the last level instead of wrapping to the first.
        assertEquals(game.getString(R.string.finish_img_hint), lastToast());
        tap(shownDialog(PassDialog.class), R.id.ivPassNext);
        assertEquals(answer, answer(game));
    }

    private static ActivityController<KtccyActivity> open(int level) {
        KtccyActivity.ktccyLevel = level;
        ActivityController<KtccyActivity> controller = Robolectric.buildActivity(KtccyActivity.class).setup();
        idle(0);
        return controller;
    }

    private static String answer(KtccyActivity game) {
        return ReflectionHelpers.getField(game, "rightAnswer");
    }

    private static IdiomImgBeanAdapter options(KtccyActivity game) {
        return (IdiomImgBeanAdapter) ((RecyclerView) game.findViewById(R.id.rvKtccy)).getAdapter();
    }

    /**
     * Returns the first position whose text equals c. If the answer repeats a character, every
     * request for it gives that same position.
     */
    private static int option(KtccyActivity game, String c) {
        for (int i = 0; i < options(game).getItemCount(); i++) {
            if (options(game).getItem(i).getText().equals(c)) {
                return i;
            }
        }
        throw new AssertionError("no option " + c);
    }

    /** The n-th option that is not a character of the answer. */
    private static int wrongOption(KtccyActivity game, int n) {
        for (int i = 0; i < options(game).getItemCount(); i++) {
            // Because of &&, n is decreased only for options that are not in the answer. For
            // example, n = 1 skips the first wrong option and returns the second.
            if (!answer(game).contains(options(game).getItem(i).getText()) && n-- == 0) {
                return i;
            }
        }
        throw new AssertionError();
    }

    private static void tapOption(KtccyActivity game, int position) {
        tapRow(game.findViewById(R.id.rvKtccy), position);
    }
}
