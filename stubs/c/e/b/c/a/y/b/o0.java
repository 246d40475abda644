package c.e.b.c.a.y.b;

/**
 * Stand-in for the Google Mobile Ads argument checks.
 */
public final class o0 {

    private o0() {
    }

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
