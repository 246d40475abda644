/*
 * Holds a frame layout and sets it to GONE whenever r is called, ignoring the error code and the
 * fragment argument.
 */
package app.dialogs;

import android.view.View;
import android.widget.FrameLayout;

public class AdHideListener extends c.e.b.c.a.c_2 {
    public final FrameLayout adContainer;

    public AdHideListener(HomeFragment fragment, FrameLayout adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void r(int errorCode) {
        adContainer.setVisibility(View.GONE);
    }
}
