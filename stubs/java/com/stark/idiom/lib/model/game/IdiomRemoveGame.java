// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model.game;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/** Pick-the-characters game: each round mixes the characters of two idioms; spelling either one wins. */
public class IdiomRemoveGame {
    private static final int IDIOM_COUNT = 2;
    private final List<Idiom> mRoundIdioms = new ArrayList<>();

    /** A hint: the character to put at position tipPos (from 0) of the answer. */
    public static class TipInfo {
        private final String strTip;
        private final int tipPos;

        public TipInfo(String strTip, int tipPos) {
            this.strTip = strTip;
            this.tipPos = tipPos;
        }

        public String getStrTip() {
            return strTip;
        }

        public int getTipPos() {
            return tipPos;
        }
    }

    /** Starts a new round of two idioms with no character in common and hands them over. */
    public void next(IRetCallback<List<Idiom>> cb) {
        List<Idiom> all = IdiomDbHelper.getAll();
        Collections.shuffle(all);
        mRoundIdioms.clear();
        for (Idiom idiom : all) {
            if (mRoundIdioms.size() == IDIOM_COUNT) {
                break;
            }
            if (mRoundIdioms.isEmpty() || !sharesChar(mRoundIdioms.get(0).getWord(), idiom.getWord())) {
                mRoundIdioms.add(idiom);
            }
        }
        cb.onResult(mRoundIdioms.size() == IDIOM_COUNT ? new ArrayList<>(mRoundIdioms) : null);
    }

    private static boolean sharesChar(String a, String b) {
        for (int i = 0; i < b.length(); i++) {
            if (a.indexOf(b.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** Hands over the round's idiom spelled by text, or null when text spells none. */
    public void checkAnswerRight(String text, IRetCallback<Idiom> cb) {
        for (Idiom idiom : mRoundIdioms) {
            if (idiom.getWord().equals(text)) {
                cb.onResult(idiom);
                return;
            }
        }
        cb.onResult(null);
    }

    /**
     * @param current the characters placed so far (may be fewer than 4)
     * @return the next right character of the round's idiom sharing the longest prefix with
     * current, or null when no idiom can be hinted
     */
    public TipInfo getTip(String current) {
        String text = current == null ? "" : current;
        Idiom best = null;
        int bestLen = -1;
        for (Idiom idiom : mRoundIdioms) {
            String word = idiom.getWord();
            int len = 0;
            while (len < word.length() && len < text.length() && word.charAt(len) == text.charAt(len)) {
                len++;
            }
            if (len < word.length() && len > bestLen) {
                best = idiom;
                bestLen = len;
            }
        }
        return best == null ? null : new TipInfo(best.getWord().substring(bestLen, bestLen + 1), bestLen);
    }
}
