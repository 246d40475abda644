package c.e.b.c.a.u;

import c.e.b.c.a.r;

/**
 * Stand-in for the Google Mobile Ads unified native ad. No ad is ever served, so no instance is
 * ever handed to {@link a_2#d(k)}.
 */
public abstract class k {

    /** The body text. */
    public abstract String a();

    /** The call-to-action text. */
    public abstract String b();

    /** The headline. */
    public abstract String c();

    /** The star rating. */
    public abstract Double d();

    /** The video controller. */
    public abstract r e();

    /** Stand-in for the listener told when a unified native ad has loaded. */
    public interface a_2 {
        void d(k unifiedNativeAd);
    }
}
