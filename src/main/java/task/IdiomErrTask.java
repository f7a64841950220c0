/*
 * Reads the tab-separated round list from the app's assets and returns one page of it. Each call
 * re-reads the whole file through readRounds and then copies out the slice for the requested page.
 * readRounds is public and static, so ZcbzLevelTask reuses the same parsing.
 */
package task;

import com.blankj.utilcode.util.Utils;
import com.stark.idiom.lib.model.bean.IdiomErr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads one page of wrong-character rounds from assets/zcbz/rounds.txt (pages count from 0; a page
 * past the end is empty).
 */
public class IdiomErrTask implements Callable<List<IdiomErr>> {
    private static final String ROUNDS_FILE = "zcbz/rounds.txt";

    private final int pageSize;
    private final int page;

    public IdiomErrTask(int pageSize, int page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public List<IdiomErr> call() {
        List<IdiomErr> all = readRounds();
        // A negative product is clamped to 0. For example, with pageSize 10, page 2 and 25 rounds,
        // from is 20 and to is min(25, 30) = 25, which returns five rounds.
        int from = Math.max(0, page * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        // A page past the end, or a pageSize of 0, gives from >= to and so an empty list.
        // Otherwise the slice is copied into a new list.
        return from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    /** Reads every round; each line is id, question, answer, wrong char and right char, tab-separated. */
    public static List<IdiomErr> readRounds() {
        List<IdiomErr> rounds = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(ROUNDS_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // trim also strips leading and trailing tabs, so a line whose last field is empty
                // loses that field and is then skipped below.
                String[] f = line.trim().split("\t");
                if (f.length < 5) {
                    continue;
                }
                // Fields after the fifth are ignored. An id that is not a number throws
                // NumberFormatException, which ends the whole read.
                rounds.add(new IdiomErr(Integer.parseInt(f[0].trim()), f[1], f[2], f[3], f[4]));
            }
        } catch (IOException e) {
            // readRounds declares no checked exceptions, so a failure to open or read the asset
            // surfaces as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
        return rounds;
    }
}
