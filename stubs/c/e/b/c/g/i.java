package c.e.b.c.g;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Play services task, as remote config's fetch returns it: a task that
 * has already completed successfully with its result.
 */
public class i<TResult> {
    public final TResult result;

    public i(TResult result) {
        this.result = result;
    }

    /** Calls the listener with this task on the main thread. */
    public i<TResult> b(Activity activity, final d_2<TResult> listener) {
        // Ignores the activity; Play services removes such listeners when it stops.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(i.this);
            }
        });
        return this;
    }
}
