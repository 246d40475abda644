package c.e.b.c.a;

/**
 * Stand-in for the Google Mobile Ads ad request. It carries nothing: no ad is ever served.
 */
public class e_2 {

    /**
     * Ignores the builder; the SDK's request carries the builder's settings.
     */
    public e_2(a_2 builder) {
    }

    /** Stand-in for the ad request builder. */
    public static class a_2 {
    }
}
