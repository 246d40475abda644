/*
 * Opens a title-less, cancelable confirmation dialog for deleting the selected post. The title and
 * message come from string resources, the cancel button gets a CloseDialogListener, and the
 * confirm button gets a DeleteConfirmListener holding the fragment, the post and the dialog. The
 * options sheet is dismissed right after the dialog is shown.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.model.PostItem;
import app.util.DebouncedClickListener;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class DeleteClickListener extends DebouncedClickListener {
    public final PostMoreOptionsSheet sheet;

    public DeleteClickListener(PostMoreOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSafeClick(View view) {
        FragmentTabListener listener = (FragmentTabListener) this.sheet.listener;
        DownloadFragment df = listener.fragment;
        // The post is captured now, so the confirm button acts on this post even if selectedPost
        // changes before it is tapped.
        PostItem model = df.selectedPost;
        Dialog mDialog = new Dialog(df.getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.delete_dialog);
        TextView txtTitle = mDialog.findViewById(R.id.txt_title);
        TextView txtDis = mDialog.findViewById(R.id.txt_discr);
        txtTitle.setText(df.getResources().getString(R.string.delete));
        txtDis.setText(df.getResources().getString(R.string.dele_msg));
        TextView close = mDialog.findViewById(R.id.btn_can);
        TextView delete = mDialog.findViewById(R.id.btn_sub);
        close.setOnClickListener(new CloseDialogListener(df, mDialog));
        delete.setOnClickListener(new DeleteConfirmListener(df, model, mDialog));
        mDialog.show();
        sheet.dismiss();
    }
}
