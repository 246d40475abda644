package c.e.b.c.e.a;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Play services helpers the app calls: ad logging ({@code c3},
 * {@code W2}) and running a task on an executor ({@code h}, which applies remote-config
 * settings).
 */
public final class h0 {
    private static final String TAG = "Ads";

    private h0() {
    }

    /** Runs the task on the executor. */
    public static void h(Executor executor, Runnable task) {
        executor.execute(task);
    }

    /** Logs an ads error. */
    public static void c3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs an ads warning. */
    public static void W2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
