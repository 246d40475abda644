/*
 * Copies the selected post's authorName and hashtag fields to the clipboard as one plain-text
 * clip, shows a toast unless the activity is finishing, and dismisses the post options sheet.
 */
package app.dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.model.PostItem;
import app.util.DebouncedClickListener;

public class CopyCaptionClickListener extends DebouncedClickListener {
    public final PostMoreOptionsSheet sheet;

    public CopyCaptionClickListener(PostMoreOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSafeClick(View view) {
        FragmentTabListener listener = (FragmentTabListener) this.sheet.listener;
        DownloadFragment df = listener.fragment;
        PostItem model = df.selectedPost;
        String text = model.hashtag;
        String caption = model.authorName;
        // The clipboard manager and the clip are stored on the fragment, overwriting whatever an
        // earlier copy left there.
        df.clipboardManager = (ClipboardManager) df.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The name comes first and the hashtags follow after a newline: authorName "user1" with
        // hashtag "#sun" gives "user1\n#sun", and a null field becomes the text "null" through
        // string concatenation.
        df.clipData = ClipData.newPlainText("text", caption + "\n" + text);
        df.clipboardManager.setPrimaryClip(df.clipData);
        if (!df.getActivity().isFinishing()) {
            Toast.makeText(df.getActivity().getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
        }
        sheet.dismiss();
    }
}
