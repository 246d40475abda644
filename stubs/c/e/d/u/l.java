/*
 * Builder copies one interval into the settings; left unset it is 0, unlike Firebase's twelve-hour
 * default.
 */
package c.e.d.u;

/**
 * Stand-in for the Firebase Remote Config settings, built with {@link b_2}; {@code a} is the
 * minimum fetch interval in seconds.
 */
public class l {
    public final long a;

    public l(b_2 builder) {
        this.a = builder.a;
    }

    /** Stand-in for the settings builder. */
    public static class b_2 {
        public long a;

        /** Sets the minimum fetch interval in seconds. */
        public b_2 b(long seconds) {
            this.a = seconds;
            return this;
        }

        public l a() {
            return new l(this);
        }
    }
}
