/*
 * Robolectric tests for the pause, pass and see dialogs, the background music service, the sound
 * pool, the return to the splash screen after time in the background, and the mine tab with the
 * about page. Several tests read state held outside the screens: GameSettings, the CollectManager
 * and SoundManager singletons, and the application's backgroundTimeMillis. Some private fields are
 * read by reflection, so renaming them breaks these tests.
 */
package flc.ast;

import static flc.ast.GameTestSupport.idle;
import static flc.ast.GameTestSupport.lastToast;
import static flc.ast.GameTestSupport.shownDialog;
import static flc.ast.GameTestSupport.tap;
import static flc.ast.GameTestSupport.tapRow;
import static flc.ast.GameTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.stark.more.about.DefAboutActivity;
import com.sugou.qwleyuan.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.LifecycleApplication;
import app.ui.adapter.IdiomGuessAdapter;
import flc.ast.activity.CollectionActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.SeeDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.service.BgmService;
import settings.GameSettings;
import stark.common.basic.base.BaseWebviewActivity;

/** The pause, pass and see dialogs, the music, the app's return from the background, mine and about. */
@RunWith(RobolectricTestRunner.class)
public class DialogsAndAppTest {

    @Test
    public void pauseDialogSavesMusicAndSoundAndTheGameFollows() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Robolectric only records service starts. The play intent is kept here and replayed into
        // a real BgmService further down.
        Intent play = shadowOf(home).getNextStartedService();
        assertEquals(BgmService.ACTION_MUSIC_PLAY, play.getAction());

        IdiomGuessActivity guess = Robolectric.buildActivity(IdiomGuessActivity.class).setup().get();
        guess.findViewById(R.id.ivIdiomGuessStop).performClick();
        StopDialog stop = shownDialog(StopDialog.class);
        // The music icon starts out selected, which the test takes to mean music is on.
        assertTrue(stop.findViewById(R.id.ivStopMusic).isSelected());
        tap(stop, R.id.ivStopMusic);
        assertEquals(guess.getString(R.string.music_close_name), lastToast());
        // Turning music off issues another service start. It is captured as the pause intent and
        // replayed into the service below.
        Intent pause = shadowOf(guess).getNextStartedService();
        tap(stop, R.id.ivStopSound);
        assertEquals(guess.getString(R.string.sound_close_name), lastToast());
        // Both toggles write through to GameSettings, not just to the dialog's icons.
        assertFalse(GameSettings.isMusicOn() || GameSettings.isSoundOn());
        tap(stop, R.id.ivStopContinue);

        guess.findViewById(R.id.ivIdiomGuessStop).performClick();
        StopDialog again = shownDialog(StopDialog.class);
        // A freshly opened dialog reads the saved settings, so both icons now show off.
        assertFalse(again.findViewById(R.id.ivStopMusic).isSelected());
        assertFalse(again.findViewById(R.id.ivStopSound).isSelected());
        tap(again, R.id.ivStopContinue);

        // ShadowMediaPlayer can only prepare a data source that has registered media info. This
        // URI must match the one the service builds for R.raw.bgm. The info gives a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + guess.getPackageName()
                + "/" + R.raw.bgm), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Start flags 0 and start id 1, carrying the recorded play intent.
        BgmService service = Robolectric.buildService(BgmService.class, play).create().startCommand(0, 1).get();
        // mPlayer is a private field of BgmService, read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(service, "mPlayer");
        assertTrue(player.isPlaying() && player.isLooping());
        // Replaying the recorded pause intent with start id 2 stops playback.
        service.onStartCommand(pause, 0, 2);
        assertFalse(player.isPlaying());

        // mPool is the private SoundPool inside the SoundManager singleton. Its shadow records
        // which sounds were played.
        SoundPool pool = ReflectionHelpers.getField(SoundManager.getInstance(), "mPool");
        ShadowSoundPool sounds = shadowOf(pool);
        RecyclerView board = guess.findViewById(R.id.rvIdiomGuess);
        IdiomGuessAdapter tiles = (IdiomGuessAdapter) board.getAdapter();
        // Picks a tile that is not the answer: index 1 if the answer sits at 0, otherwise 0. With
        // sound off, the error sound must not play.
        tapRow(board, tiles.getData().indexOf(tiles.answerIdiom) == 0 ? 1 : 0);
        assertFalse(sounds.wasResourcePlayed(com.stark.idiom.lib.R.raw.idiom_error));
        GameSettings.setSoundOn(true);
        // Indexes 2 or 3 avoid re-tapping the tile used above. With sound back on, a wrong tap
        // plays the error sound.
        tapRow(board, tiles.getData().indexOf(tiles.answerIdiom) == 2 ? 3 : 2);
        assertTrue(sounds.wasResourcePlayed(com.stark.idiom.lib.R.raw.idiom_error));
    }

    @Test
    public void passDialogPagesTheWonIdiomsAndCollectsTheShownOne() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first two database idioms stand in as the won list. They are copied into a list the
        // dialog can keep.
        List<Idiom> won = new ArrayList<>(IdiomDbHelper.getAll().subList(0, 2));
        PassDialog pass = new PassDialog(activity);
        // A one-element array so the lambda can record that the next-level listener ran.
        boolean[] next = {false};
        pass.setListener(() -> next[0] = true);
        pass.setWordList(won);
        pass.show();
        // Gives the banner time to lay out and build its page dots.
        idle(100);
        ViewGroup dots = pass.findViewById(R.id.llPassDots);
        // One dot per won idiom.
        assertEquals(2, dots.getChildCount());
        ((Banner<?, ?>) pass.findViewById(R.id.banner)).setCurrentItem(2, true);
        // Lets the page-change animation and its dot update finish.
        idle(500);
        assertEquals(R.drawable.page_focuese, shadowOf(((android.widget.ImageView) dots.getChildAt(1))
                .getDrawable()).getCreatedFromResId());
        // Collecting acts only on the idiom now shown, so the first idiom stays uncollected.
        tap(pass, R.id.ivPassCollection);
        assertTrue(CollectManager.getInstance().isIdiomCollect(won.get(1)));
        assertFalse(CollectManager.getInstance().isIdiomCollect(won.get(0)));
        assertEquals(activity.getString(R.string.collection_success), lastToast());
        tap(pass, R.id.ivPassNext);
        assertTrue(next[0] && !pass.isShowing());

        // With an empty word list there is nothing to collect, so the failure tip is shown
        // instead.
        PassDialog none = new PassDialog(activity);
        none.setWordList(new ArrayList<>());
        none.show();
        tap(none, R.id.ivPassCollection);
        assertEquals(activity.getString(R.string.collection_fails_tips), lastToast());
    }

    @Test
    public void seeDialogShowsTheIdiomOfTheWordAndTogglesItsCollectState() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 7 is arbitrary, but the database must hold at least eight idioms.
        Idiom idiom = IdiomDbHelper.getAll().get(7);
        SeeDialog see = new SeeDialog(activity);
        // The dialog is given only the word and looks up the idiom's explanation itself.
        see.setIdiom(idiom.getWord());
        see.show();
        // Dialog views live in the dialog's own window, so texts are read from its root view.
        View root = see.findViewById(R.id.ivSeeClose).getRootView();
        assertEquals(idiom.getExplanation(), text(root, R.id.tvSeeExplanation));
        tap(see, R.id.ivSeeCollection);
        assertTrue(CollectManager.getInstance().isIdiomCollect(idiom));
        assertTrue(see.findViewById(R.id.ivSeeCollection).isSelected());
        tap(see, R.id.ivSeeClose);
        assertFalse(see.isShowing());
    }

    @Test
    public void backFromTheBackgroundAfterMoreThanFiveSecondsReopensTheSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Lets the splash's delayed hand-off to HomeActivity run.
        idle(1000);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash.get()));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Destroying the splash leaves HomeActivity as the only screen when the app comes back.
        splash.pause().stop().destroy();

        LifecycleApplication app = (LifecycleApplication) RuntimeEnvironment.getApplication();
        home.pause().stop();
        // A gap of 4,900 ms is under the five-second limit, so resuming starts nothing.
        app.backgroundTimeMillis -= 4_900; // the app measures wall-clock time in the background
        home.restart().resume();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        home.pause().stop();
        // A gap of 5,100 ms passes the limit, so resuming reopens the splash.
        app.backgroundTimeMillis -= 5_100;
        home.restart().resume();
        Intent back = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
        // The splash receives the backToForeground extra set to true.
        assertTrue(back.getBooleanExtra("backToForeground", false));

        ActivityController<BaseWebviewActivity> web = Robolectric.buildActivity(BaseWebviewActivity.class).setup();
        home.pause().stop();
        web.pause().stop();
        // Even a 6,000 ms gap does not reopen the splash when BaseWebviewActivity is the screen
        // that returns.
        app.backgroundTimeMillis -= 6_000;
        web.restart().resume();
        assertNull(shadowOf(web.get()).getNextStartedActivity());
    }

    @Test
    public void mineOpensCollectionAboutAndPrivacyAndAboutActsOnEachButton() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabMine).performClick();
        // Runs the tab switch so the mine page's views exist before they are clicked.
        idle(0);
        home.findViewById(R.id.ivMineCollectionIdiom).performClick();
        assertEquals(CollectionActivity.class.getName(), nextStarted(home));
        home.findViewById(R.id.ivMinePrivacy).performClick();
        assertEquals(BaseWebviewActivity.class.getName(), nextStarted(home));
        home.findViewById(R.id.ivMineAboutUs).performClick();
        assertEquals(DefAboutActivity.class.getName(), nextStarted(home));

        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        List<View> buttons = new ArrayList<>();
        // The about page's root is the first child of the content frame. Its clickable children
        // are collected in layout order, and the indexes used below depend on that order.
        ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).hasOnClickListeners()) {
                buttons.add(page.getChildAt(i));
            }
        }
        // The second button shows the version toast, the third opens the web page and the first
        // finishes the screen.
        buttons.get(1).performClick();
        assertEquals("版本 1.0", lastToast());
        buttons.get(2).performClick();
        assertEquals(BaseWebviewActivity.class.getName(), nextStarted(about));
        buttons.get(0).performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * Throws a NullPointerException, failing the test, if the activity started nothing.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
