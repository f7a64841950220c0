// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model;

import com.blankj.utilcode.util.Utils;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomImg;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Rounds of the guess-by-picture game, read once from the assets file idiom/img_rounds.txt
 * (one round a line: image assets path, tab, four-character answer).
 */
public class IdiomGuessImgProvider {
    private static final String DATA_FILE = "idiom/img_rounds.txt";
    private static List<IdiomImg> sList;

    private IdiomGuessImgProvider() {
    }

    /** @return every round, in file order */
    public static synchronized List<IdiomImg> getIdiomImgList() {
        if (sList == null) {
            List<IdiomImg> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Utils.getApp().getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("\t");
                    if (parts.length == 2) {
                        list.add(new IdiomImg(parts[0], parts[1]));
                    }
                }
            } catch (IOException e) {
                return new ArrayList<>();
            }
            sList = list;
        }
        return sList;
    }

    /**
     * @return n single characters, shuffled: the answer's four plus n-4 different characters taken
     * from other idioms of the data
     */
    public static List<String> generateSelOption(String answer, int n) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            options.add(answer.substring(i, i + 1));
        }
        Set<String> others = new LinkedHashSet<>();
        List<Idiom> all = IdiomDbHelper.getAll();
        Collections.shuffle(all);
        for (Idiom idiom : all) {
            String word = idiom.getWord();
            for (int i = 0; i < word.length(); i++) {
                String c = word.substring(i, i + 1);
                if (!answer.contains(c)) {
                    others.add(c);
                }
            }
        }
        for (String c : others) {
            if (options.size() >= n) {
                break;
            }
            options.add(c);
        }
        Collections.shuffle(options);
        return options;
    }
}
