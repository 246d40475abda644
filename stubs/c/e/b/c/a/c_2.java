package c.e.b.c.a;

/**
 * Stand-in for the Google Mobile Ads ad listener. No ad is ever served, so only the failure
 * callbacks are ever called; a subclass overrides the ones it needs.
 */
public abstract class c_2 {

    /** The ad was closed. */
    public void p() {
    }

    /** The ad failed to load, with its error code. */
    public void r(int errorCode) {
    }

    /** The ad failed to load, with its error. */
    public void t(l error) {
    }

    /** The ad loaded. */
    public void C() {
    }
}
