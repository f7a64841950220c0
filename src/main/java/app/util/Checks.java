package app.util;

/**
 * Argument checks.
 */
public final class Checks {

    private Checks() {
    }

    /** Returns value, or throws NullPointerException naming the parameter when it is null. */
    public static <T> T checkParam(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
        return value;
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
