/*
 * Bottom sheet for choosing how saved posts are ordered. setupDialog inflates the sheet layout,
 * shows only the active mode's sort and order icons, and picks their drawables from that mode's
 * direction flag. A tap on a row goes to FileSortClickListener or DateSortClickListener, which
 * rewrite the flags and call sortListener. sortListener must therefore be set before any tap and
 * must also implement SortChangeListener.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import app.util.AppHelpers;

/**
 * Sort sheet whose radio and arrow icons are rebuilt from the stored "is_file" and direction flags
 * each time setupDialog runs.
 */
public class SortBottomSheet extends BottomSheetDialogFragment {
    public LinearLayout fileSortRow;
    public LinearLayout dateSortRow;
    public ImageView dateRadio;
    public ImageView fileRadio;
    public ImageView dateSortIcon;
    public ImageView fileSortIcon;
    public ImageView dateOrderIcon;
    public ImageView fileOrderIcon;
    /**
     * Taken from the inflated view so that the row listeners can read and write preferences
     * through it after setup.
     */
    public Context context;

    /**
     * Declares no methods; the row listeners cast it to SortChangeListener before they call
     * onSortChanged.
     */
    public interface SortListener {
    }

    public SortListener sortListener;

    @SuppressLint("RestrictedApi") @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView =
                View.inflate(getContext(), R.layout.sorting_bottom_sheet, null);
        dateSortRow = contentView.findViewById(R.id.lin_date);
        fileSortRow = contentView.findViewById(R.id.lin_file);
        dateRadio = contentView.findViewById(R.id.rad_date);
        fileRadio = contentView.findViewById(R.id.rad_file);
        dateSortIcon = contentView.findViewById(R.id.dis_date);
        fileSortIcon = contentView.findViewById(R.id.dis_file);
        dateOrderIcon = contentView.findViewById(R.id.asd_date);
        fileOrderIcon = contentView.findViewById(R.id.asd_file);
        context = contentView.getContext();

        dialog.setContentView(contentView);
        // Only one mode's icons are visible at a time. For example, with is_file true and
        // is_file_dis false, the file row shows ic_sort_down_b and ic_sort_up_c, and both date
        // icons are hidden.
        if (AppHelpers.getBoolean(context,"is_file")) {
            fileRadio.setImageResource(R.drawable.ic_radio_btn);
            dateRadio.setImageResource(R.drawable.ic_unselect);
            dateSortIcon.setVisibility(View.GONE);
            dateOrderIcon.setVisibility(View.GONE);
            fileSortIcon.setVisibility(View.VISIBLE);
            fileOrderIcon.setVisibility(View.VISIBLE);
            if (AppHelpers.getBoolean(context,"is_file_dis"))
            {
                fileSortIcon.setImageResource(R.drawable.ic_sort_down_c);
                fileOrderIcon.setImageResource(R.drawable.ic_sort_up_b);
            }
            else
            {
                fileSortIcon.setImageResource(R.drawable.ic_sort_down_b);
                fileOrderIcon.setImageResource(R.drawable.ic_sort_up_c);
            }
        }else {
            dateRadio.setImageResource(R.drawable.ic_radio_btn);
            fileRadio.setImageResource(R.drawable.ic_unselect);
            dateSortIcon.setVisibility(View.VISIBLE);
            dateOrderIcon.setVisibility(View.VISIBLE);
            fileSortIcon.setVisibility(View.GONE);
            fileOrderIcon.setVisibility(View.GONE);

            // Same choice as for files: a true flag selects ic_sort_down_c with ic_sort_up_b, and
            // false selects ic_sort_down_b with ic_sort_up_c.
            if (AppHelpers.getBoolean(context,"is_date_dis"))
            {
                dateSortIcon.setImageResource(R.drawable.ic_sort_down_c);
                dateOrderIcon.setImageResource(R.drawable.ic_sort_up_b);
            }
            else
            {
                dateSortIcon.setImageResource(R.drawable.ic_sort_down_b);
                dateOrderIcon.setImageResource(R.drawable.ic_sort_up_c);
            }
        }

        // The row listeners are attached after the icons are set, and each gets this sheet so it
        // can update the radios and dismiss it.
        fileSortRow.setOnClickListener(new FileSortClickListener(this));
        dateSortRow.setOnClickListener(new DateSortClickListener(this));
    }
}
