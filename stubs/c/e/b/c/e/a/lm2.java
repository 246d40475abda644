package c.e.b.c.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.e.b.c.a.k;
import c.e.b.c.a.l;

/**
 * Stand-in for the Google Mobile Ads native ad loader (its builder and, once built by
 * {@code B7()}, the loader). No ad is ever served: {@code k7(...)} reports a failure (no fill) on
 * the main thread to the ad listener set with {@code w6(...)}, through both {@code t(l)} and
 * {@code r(int)}.
 */
public class lm2 {
    public final String adUnitId;
    public m5 loadedListener;
    public p2 options;
    public sk2 adListener;

    public lm2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener told when a unified native ad has loaded. */
    public void p7(m5 listener) throws RemoteException {
        this.loadedListener = listener;
    }

    /** Sets the native ad options. */
    public void O3(p2 options) throws RemoteException {
        this.options = options;
    }

    /** Sets the ad listener. */
    public void w6(sk2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Builds the loader. */
    public lm2 B7() throws RemoteException {
        return this;
    }

    /** Loads an ad for the request: posts the failure to the main thread. */
    public void k7(ho2 request) throws RemoteException {
        // Ignores the request and options and always fails with no fill, so the loaded listener is
        // never called, unlike the SDK's loader.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.a.t(new l());
                    adListener.a.r(k.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
