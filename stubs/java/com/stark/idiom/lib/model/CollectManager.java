// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.stark.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's collected idioms, kept as ids in collect order in the app's SharedPreferences
 * (read on every call, so they survive restarts).
 */
public class CollectManager {
    private static final String PREFS = "idiom_collect";
    private static final String KEY_IDS = "collect_ids";
    private static final CollectManager INSTANCE = new CollectManager();

    private CollectManager() {
    }

    public static CollectManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, 0);
    }

    /** @return the collected idiom ids, oldest first */
    public List<Integer> getCollectIdiomIds() {
        List<Integer> ids = new ArrayList<>();
        String saved = prefs().getString(KEY_IDS, "");
        for (String s : saved.split(",")) {
            if (!s.isEmpty()) {
                ids.add(Integer.valueOf(s));
            }
        }
        return ids;
    }

    private void save(List<Integer> ids) {
        prefs().edit().putString(KEY_IDS, TextUtils.join(",", ids)).apply();
    }

    public boolean isIdiomCollect(Idiom idiom) {
        return idiom != null && getCollectIdiomIds().contains(idiom.getId());
    }

    /** Adds the idiom at the end of the collection (nothing when already there). */
    public void collect(Idiom idiom) {
        List<Integer> ids = getCollectIdiomIds();
        if (idiom != null && !ids.contains(idiom.getId())) {
            ids.add(idiom.getId());
            save(ids);
        }
    }

    public void unCollect(Idiom idiom) {
        List<Integer> ids = getCollectIdiomIds();
        if (idiom != null && ids.remove(Integer.valueOf(idiom.getId()))) {
            save(ids);
        }
    }
}
