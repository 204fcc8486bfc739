package unnamed;

/** Failure raised when a screen's layout lacks a view it needs. */
public final class BindingErrors {

    private BindingErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
