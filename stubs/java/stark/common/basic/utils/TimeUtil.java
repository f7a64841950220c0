// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.utils;

import java.util.Locale;

/** Time formatting. */
public class TimeUtil {
    private TimeUtil() {
    }

    /** @return the time as "mm:ss", e.g. 75000 ms gives "01:15" */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
