/*
 * Smoke test that builds each activity through setup(), runs the main looper's pending work and
 * checks the activity is not finishing. Before building, it sets the static level, type or idiom
 * that the picker, game and details activities take their input from. It then switches a home tab
 * and shows four dialogs from the home activity.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.stark.idiom.lib.model.db.IdiomDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import com.sugou.qwleyuan.R;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomPopActivity;
import flc.ast.activity.KtccyActivity;
import flc.ast.activity.SelectLevelActivity;
import flc.ast.activity.XczcyActivity;
import flc.ast.activity.ZcbzActivity;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.SeeDialog;
import flc.ast.dialog.StopDialog;

/** Opens each screen and dialog that a layout names, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenAndDialogOpens() {
        // The picker is opened once for each of level types 1, 3 and 4.
        for (int type : new int[]{1, 3, 4}) {
            SelectLevelActivity.selectLevelType = type;
            open(SelectLevelActivity.class);
        }
        open(IdiomGuessActivity.class);
        open(XczcyActivity.class);
        ZcbzActivity.zcbzLevel = 1;
        open(ZcbzActivity.class);
        IdiomPopActivity.idiomPopLevel = 1;
        open(IdiomPopActivity.class);
        KtccyActivity.ktccyLevel = 1;
        open(KtccyActivity.class);
        // DetailsActivity needs its idiom set, here the first idiom in the database.
        DetailsActivity.detailsIdiom = IdiomDbHelper.getAll().get(0);
        open(DetailsActivity.class);
        open(CollectionActivity.class);

        Activity home = open(HomeActivity.class);
        // The dictionary tab must put rvDictionary into the view hierarchy when tapped.
        home.findViewById(R.id.tvHomeTabDictionary).performClick();
        assertNotNull(home.findViewById(R.id.rvDictionary));

        PassDialog pass = new PassDialog(home);
        // PassDialog and SeeDialog each get their content before show(): two idioms and one word.
        pass.setWordList(new ArrayList<>(IdiomDbHelper.getAll().subList(0, 2)));
        SeeDialog see = new SeeDialog(home);
        see.setIdiom(IdiomDbHelper.getAll().get(0).getWord());
        for (Dialog dialog : new Dialog[]{new FailDialog(home), pass, see, new StopDialog(home)}) {
            dialog.show();
            // Pending main-thread work runs before the check that the dialog is still showing.
            ShadowLooper.idleMainLooper();
            assertTrue(dialog.isShowing());
        }
    }

    private static Activity open(Class<? extends Activity> cls) {
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(!activity.isFinishing());
        return activity;
    }
}
