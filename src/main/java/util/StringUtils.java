package util;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
