// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model.game;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/** Guess-by-explanation game: each round is an answer idiom hidden among 7 others. */
public class IdiomGuessGame {
    private static final int OPTION_COUNT = 8;
    private Idiom mAnswerIdiom;

    /** Starts a new round and hands over its 8 idioms, shuffled (null when the data has too few). */
    public void next(IRetCallback<List<Idiom>> cb) {
        List<Idiom> all = IdiomDbHelper.getAll();
        if (all.size() < OPTION_COUNT) {
            cb.onResult(null);
            return;
        }
        Collections.shuffle(all);
        List<Idiom> options = new ArrayList<>(all.subList(0, OPTION_COUNT));
        mAnswerIdiom = options.get(0);
        Collections.shuffle(options);
        cb.onResult(options);
    }

    /** @return the current round's answer */
    public Idiom getAnswerIdiom() {
        return mAnswerIdiom;
    }
}
