// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model.db;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.stark.idiom.lib.model.bean.Idiom;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * The idiom database (SQLite). It is created on first use and filled from the assets file
 * idiom/idioms.txt: one idiom a line, tab-separated word, pinyin, first letter, explanation,
 * derivation, example; ids follow the line order from 1. Callbacks run synchronously.
 */
public class IdiomDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "idiom.db";
    private static final String DATA_FILE = "idiom/idioms.txt";
    private static final String TABLE = "idiom";
    private static final String COLUMNS = "id, word, pinyin, first_letter, explanation, derivation, example";

    private static IdiomDbHelper sHelper;
    private static Application sApp;

    private IdiomDbHelper(Application app) {
        super(app, DB_NAME, null, 1);
    }

    /** @return the helper of the current app, recreated when the app changed */
    private static synchronized SQLiteDatabase db() {
        Application app = Utils.getApp();
        if (sHelper == null || sApp != app) {
            if (sHelper != null) {
                sHelper.close();
            }
            sHelper = new IdiomDbHelper(app);
            sApp = app;
        }
        return sHelper.getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, word TEXT NOT NULL, pinyin TEXT, "
                + "first_letter TEXT, explanation TEXT, derivation TEXT, example TEXT)");
        db.execSQL("CREATE INDEX idx_idiom_word ON " + TABLE + " (word)");
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            int id = 0;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t", -1);
                if (parts.length < 6) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("id", ++id);
                values.put("word", parts[0]);
                values.put("pinyin", parts[1]);
                values.put("first_letter", parts[2]);
                values.put("explanation", parts[3]);
                values.put("derivation", parts[4]);
                values.put("example", parts[5]);
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static List<Idiom> query(String where, String[] args, String limit) {
        List<Idiom> list = new ArrayList<>();
        String sql = "SELECT " + COLUMNS + " FROM " + TABLE + (where == null ? "" : " WHERE " + where)
                + " ORDER BY id" + (limit == null ? "" : " LIMIT " + limit);
        try (Cursor c = db().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new Idiom(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        return list;
    }

    private static String limit(int page, int size) {
        return Math.max(size, 0) + " OFFSET " + Math.max(page, 0) * (long) Math.max(size, 0);
    }

    /** @return every idiom, ordered by id */
    public static List<Idiom> getAll() {
        return query(null, null, null);
    }

    /** Page (from 0) of the idioms with these ids, in the order of the ids. */
    public static void getByIds(List<Integer> ids, int page, int size, IRetCallback<List<Idiom>> cb) {
        List<Idiom> result = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            String[] args = new String[ids.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = String.valueOf(ids.get(i));
            }
            String marks = TextUtils.join(",", Collections.nCopies(args.length, "?"));
            List<Idiom> found = query("id IN (" + marks + ")", args, null);
            for (Integer id : ids) {
                for (Idiom idiom : found) {
                    if (id != null && idiom.getId() == id && !result.contains(idiom)) {
                        result.add(idiom);
                    }
                }
            }
            int from = (int) Math.min(result.size(), Math.max(page, 0) * (long) Math.max(size, 0));
            int to = (int) Math.min(result.size(), from + (long) Math.max(size, 0));
            result = new ArrayList<>(result.subList(from, to));
        }
        cb.onResult(result);
    }

    /** Page (from 0) of the idioms whose word contains the keyword; "" or null gives all. */
    public static void getByKeyWord(String word, int page, int size, IRetCallback<List<Idiom>> cb) {
        if (TextUtils.isEmpty(word)) {
            cb.onResult(query(null, null, limit(page, size)));
        } else {
            cb.onResult(query("word LIKE ?", new String[]{"%" + word + "%"}, limit(page, size)));
        }
    }

    /** Page (from 0) of the idioms with this first letter; "" or null gives all. */
    public static void getByFirstLetter(String letter, int page, int size, IRetCallback<List<Idiom>> cb) {
        if (TextUtils.isEmpty(letter)) {
            cb.onResult(query(null, null, limit(page, size)));
        } else {
            cb.onResult(query("first_letter = ?", new String[]{letter.toUpperCase()}, limit(page, size)));
        }
    }

    /** Hands over the idiom with exactly this word, or null when there is none. */
    public static void getByWord(String word, IRetCallback<Idiom> cb) {
        List<Idiom> list = word == null ? new ArrayList<>() : query("word = ?", new String[]{word}, "1");
        cb.onResult(list.isEmpty() ? null : list.get(0));
    }
}
