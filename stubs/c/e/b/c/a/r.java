package c.e.b.c.a;

/**
 * Stand-in for the Google Mobile Ads video controller of a native ad. No ad is ever served, so
 * no video plays and the callbacks are kept only.
 */
public class r {
    public a_2 callbacks;

    /** Sets the video lifecycle callbacks. */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Stand-in for the video lifecycle callbacks; {@code a()} is called when a video ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
