package c.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads interstitial ad. No ad is ever served: a load reports a
 * failure (no fill) on the main thread to the listener set by then, through both {@link c_2#t(l)}
 * and {@link c_2#r(int)}, so callers take their "failed to load" path.
 */
public class k {
    /** The error code of a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public String adUnitId;
    public c_2 listener;

    public k(Context context) {
    }

    /** Keeps the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener that hears how loads end. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads an ad: posts the failure to the main thread, so a listener set just after this call
     * still hears it.
     */
    public void b(e_2 request) {
        // Reports no fill on every load, whatever the request; the SDK fetches an ad and may
        // report it loaded.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.t(new l());
                    listener.r(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Whether an ad is loaded and ready to show: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad: there is none, so nothing is shown. */
    public void f() {
    }
}
