/*
 * Handles the share row of the post options sheet: it takes the download fragment from the sheet's
 * FragmentTabListener, calls shareItem with mode 2 on the selected post, then dismisses the sheet.
 */
package app.dialogs;

import android.view.View;

import app.util.DebouncedClickListener;

public class ActionTwoClickListener extends DebouncedClickListener {
    public final PostMoreOptionsSheet sheet;

    public ActionTwoClickListener(PostMoreOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSafeClick(View view) {
        FragmentTabListener listener = (FragmentTabListener) this.sheet.listener;
        DownloadFragment df = listener.fragment;
        df.shareItem(df.selectedPost, 2);
        sheet.dismiss();
    }
}
