/*
 * Click listener that forwards to onSafeClick only when at least minIntervalMillis, 1000 by
 * default, have passed since the last forwarded click.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long  lastClickTime = 0;
    public int minIntervalMillis = 1000;

    public abstract void onSafeClick(View view);

    public DebouncedClickListener() {}

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMillis) {
            return;
        }
        // Only forwarded clicks reset the timer, so taps dropped during the wait do not extend it.
        lastClickTime = SystemClock.elapsedRealtime();
        onSafeClick(view);
    }

}
