// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model.util;

import com.stark.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers for the idiom games. */
public class IdiomGameUtil {
    private IdiomGameUtil() {
    }

    /** @return every character of these idioms, one per entry, shuffled */
    public static List<String> getRandomChar(List<Idiom> idioms) {
        List<String> chars = new ArrayList<>();
        for (Idiom idiom : idioms) {
            String word = idiom.getWord();
            for (int i = 0; i < word.length(); i++) {
                chars.add(word.substring(i, i + 1));
            }
        }
        Collections.shuffle(chars);
        return chars;
    }
}
