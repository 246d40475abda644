/*
 * Bottom sheet of actions for one downloaded post. onCreate reads the int "type" argument into
 * sheetType. setupDialog inflates the layout, hides the two copy rows and their dividers when the
 * type is 1, and gives each of the six rows a handler constructed with this sheet. Those handlers
 * cast listener to FragmentTabListener and act on that fragment's selectedPost, so listener must
 * be set before any row is tapped.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class PostMoreOptionsSheet extends BottomSheetDialogFragment {

    /**
     * Not assigned in this class; every row handler casts it to FragmentTabListener.
     */
    public SheetListener listener;
    public LinearLayout copyAllLayout, copyHashtagLayout, deleteLayout, repostLayout, shareLayout, viewLayout;
    public View copyView, tagsView;
    /**
     * Read from the "type" argument; only the value 1 hides the copy rows.
     */
    public int sheetType = 0;

    public interface SheetListener {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.sheetType = arguments.getInt("type", 0);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        View view = View.inflate(this.getContext(), R.layout.more_option_bottom_sheet, null);
        this.viewLayout = view.findViewById(R.id.lin_view);
        this.shareLayout = view.findViewById(R.id.lin_share);
        this.repostLayout = view.findViewById(R.id.lin_repost);
        this.deleteLayout = view.findViewById(R.id.lin_delete);
        this.copyAllLayout = view.findViewById(R.id.lin_copyAll);
        this.copyHashtagLayout = view.findViewById(R.id.lin_copyHashTag);
        this.copyView = view.findViewById(R.id.v_copy);
        this.tagsView = view.findViewById(R.id.v_tags);
        // 0 and 8 are the values of View.VISIBLE and View.GONE: type 1 gives GONE, and type 0 or
        // any other value gives VISIBLE.
        int visibility = 0;
        if (this.sheetType == 1) {
            visibility = 8;
        }
        this.copyHashtagLayout.setVisibility(visibility);
        this.copyAllLayout.setVisibility(visibility);
        this.copyView.setVisibility(visibility);
        this.tagsView.setVisibility(visibility);
        view.getContext();
        dialog.setContentView(view);
        // Each handler keeps a reference to this sheet and calls dismiss() on it once its own action
        // has run.
        this.deleteLayout.setOnClickListener(new DeleteClickListener(this));
        this.repostLayout.setOnClickListener(new RepostClickListener(this));
        this.shareLayout.setOnClickListener(new ActionTwoClickListener(this));
        this.viewLayout.setOnClickListener(new OpenInstagramClickListener(this));
        this.copyAllLayout.setOnClickListener(new CopyCaptionClickListener(this));
        this.copyHashtagLayout.setOnClickListener(new CopyHashtagsClickListener(this));
    }
}
