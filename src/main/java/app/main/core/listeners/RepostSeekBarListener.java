/*
 * Applies the seek bar's value to RepostActivity: it stores the value, labels it and sets the
 * watermark's alpha. Only onProgressChanged acts, and touch start and stop do nothing.
 */
package app.main.core.listeners;

import android.widget.SeekBar;

import com.example.instagrampostdownloadapplication.Activity.RepostActivity;

/**
 * The seek bar sets the watermark's transparency in per cent. The value is kept in the activity's
 * progress field and shown in its label, so the colour panel reopens on it.
 */
public class RepostSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final RepostActivity activity;

    public RepostSeekBarListener(RepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.progress = progress;
        activity.progressText.setText(progress + "%");
        // Progress is turned around into alpha, so 0 leaves the watermark opaque and 100 makes it
        // invisible; 30 gives (100 - 30) / 100 = 0.7. The 100f keeps the division in floating
        // point.
        activity.watermarkLayout.setAlpha((100 - progress) / 100f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
