// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.inf.IRetCallback;

/** Runs work off the main thread and hands the result back on it. */
public class RxUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RxUtil() {
    }

    /** Runs the task in the background and gives its result (null if it failed) to the callback on the main thread. */
    public static <T> void get(IRetCallback<T> callback, Callable<T> task) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = task.call();
            } catch (Exception e) {
                result = null;
            }
            T data = result;
            MAIN.post(() -> callback.onResult(data));
        });
    }
}
