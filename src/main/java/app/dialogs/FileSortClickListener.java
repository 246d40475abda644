/*
 * Debounced tap on the sheet's file row that marks file sort as chosen, flips the stored file
 * direction flag, asks the sheet's listener to re-sort, then closes the sheet.
 */
package app.dialogs;

import android.view.View;

import app.util.AppHelpers;
import app.util.DebouncedClickListener;
import app.ui.listeners.SortChangeListener;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class FileSortClickListener extends DebouncedClickListener {
    public final SortBottomSheet dialog;

    public FileSortClickListener(SortBottomSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        dialog.fileRadio.setImageResource(R.drawable.ic_radio_btn);
        dialog.dateRadio.setImageResource(R.drawable.ic_unselect);
        AppHelpers.putBoolean(dialog.context, "is_file", Boolean.TRUE);
        // Inverting is_file_dis means each tap on the file row swaps DownloadFragment.refreshList
        // between newest-file-first and oldest-file-first.
        AppHelpers.putBoolean(dialog.context, "is_file_dis",
                         AppHelpers.getBoolean(dialog.context,"is_file_dis")?
                         Boolean.FALSE : Boolean.TRUE);
        ((SortChangeListener) dialog.sortListener).onSortChanged();
        dialog.dismiss();
    }
}
