package unnamed;

/** Argument and state checks that throw with the given message. */
public final class Checks {

    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWithValue(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void check(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
