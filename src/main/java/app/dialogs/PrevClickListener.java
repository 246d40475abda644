/*
 * Click listener attached to the full-screen player's previous button; its onClick body is empty.
 */
package app.dialogs;

import android.view.View;

public class PrevClickListener implements View.OnClickListener {

    public PrevClickListener(FullScreenFragment fragment) {
    }

    @Override
    public void onClick(View view) {

    }
}
