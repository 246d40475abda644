package c.e.b.c.a;

/**
 * Stand-in for the Google Mobile Ads video options, built from {@link a_2}.
 */
public class s {
    public final boolean a;

    public s(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    /** Stand-in for the video options builder; {@code a} starts videos muted. */
    public static class a_2 {
        public boolean a;
    }
}
