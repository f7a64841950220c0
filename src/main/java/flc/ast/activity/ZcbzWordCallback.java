package flc.ast.activity;

import com.stark.idiom.lib.model.bean.Idiom;

import stark.common.basic.inf.IRetCallback;

/**
 * Adds the looked-up answer idiom to the wrong-character screen's list for the pass dialog.
 */
public class ZcbzWordCallback implements IRetCallback<Idiom> {
    private final ZcbzActivity activity;

    public ZcbzWordCallback(ZcbzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Idiom idiom) {
        if (idiom != null) {
            activity.mResultIdiomList.add(idiom);
        }
    }
}
