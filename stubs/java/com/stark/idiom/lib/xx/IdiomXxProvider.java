// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.xx;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Levels of the idiom-clearing game: each level lays 3 idioms of the data on a 6x6 grid,
 * horizontally or vertically, without overlap; the same level always gives the same board.
 */
public class IdiomXxProvider {
    public static final int GRID_SIZE = 6;
    private static final int LEVEL_COUNT = 60;
    private static final int IDIOMS_PER_LEVEL = 3;

    private IdiomXxProvider() {
    }

    public static int getLevelCount() {
        return LEVEL_COUNT;
    }

    /** @return the 12 cells of this level (from 1), or an empty list outside 1..getLevelCount() */
    public static List<IdiomXxCharCell> getCellList(int level) {
        List<IdiomXxCharCell> cells = new ArrayList<>();
        List<Idiom> all = IdiomDbHelper.getAll();
        if (level < 1 || level > LEVEL_COUNT || all.size() < IDIOMS_PER_LEVEL) {
            return cells;
        }
        Random random = new Random(level * 7919L);
        Collections.shuffle(all, random);
        boolean[][] used = new boolean[GRID_SIZE][GRID_SIZE];
        for (int k = 0; k < IDIOMS_PER_LEVEL; k++) {
            String word = all.get(k).getWord();
            while (true) {
                boolean horizontal = random.nextBoolean();
                int x = random.nextInt(horizontal ? GRID_SIZE - 3 : GRID_SIZE);
                int y = random.nextInt(horizontal ? GRID_SIZE : GRID_SIZE - 3);
                boolean free = true;
                for (int i = 0; i < 4 && free; i++) {
                    free = !used[horizontal ? x + i : x][horizontal ? y : y + i];
                }
                if (!free) {
                    continue;
                }
                for (int i = 0; i < 4; i++) {
                    int cx = horizontal ? x + i : x;
                    int cy = horizontal ? y : y + i;
                    used[cx][cy] = true;
                    cells.add(new IdiomXxCharCell(4 * k + i + 1, cx, cy, word.substring(i, i + 1)));
                }
                break;
            }
        }
        return cells;
    }
}
