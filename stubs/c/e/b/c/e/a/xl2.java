package c.e.b.c.e.a;

/**
 * Stand-in for the Google Mobile Ads client registry: {@code j} is the one instance and
 * {@code b} its client API.
 */
public class xl2 {
    public static final xl2 j = new xl2();

    public final ml2 b = new ml2();

    private xl2() {
    }
}
