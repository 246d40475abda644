/*
 * Subclass of c.e.b.c.a.c_2 that overrides p, so that whenever p is invoked the FullScreenActivity
 * it holds is finished.
 */
package app.ui.listeners;

import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;

public class FullScreenAdListener extends c.e.b.c.a.c_2 {

    private final FullScreenActivity activity;

    public FullScreenAdListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p() {
        activity.finish();
    }
}
