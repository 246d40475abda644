/*
 * Debounced tap on the sheet's date row that marks date sort as chosen, flips the stored date
 * direction flag, asks the sheet's listener to re-sort, then closes the sheet.
 */
package app.dialogs;

import android.view.View;

import app.ui.listeners.SortChangeListener;
import app.util.AppHelpers;
import app.util.DebouncedClickListener;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class DateSortClickListener extends DebouncedClickListener {
    public final SortBottomSheet dialog;

    public DateSortClickListener(SortBottomSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        dialog.dateRadio.setImageResource(R.drawable.ic_radio_btn);
        dialog.fileRadio.setImageResource(R.drawable.ic_unselect);
        AppHelpers.putBoolean(dialog.context, "is_file", Boolean.FALSE);
        // Each tap inverts is_date_dis, so tapping the date row twice restores the original order;
        // the file direction flag is not changed.
        AppHelpers.putBoolean(dialog.context, "is_date_dis",
                         AppHelpers.getBoolean(dialog.context,"is_date_dis")?
                         Boolean.FALSE : Boolean.TRUE);
        ((SortChangeListener) dialog.sortListener).onSortChanged();
        dialog.dismiss();
    }
}
