/*
 * Builds a hashtag string from the selected post and copies it to the clipboard. It writes the
 * post's hashtag field into the selected row's copyHashtagText view, attaches a new HashTagHelper
 * to that view, turns the helper's getHashTags() list into "#a #b" form and copies the result. A
 * toast confirms the copy unless the activity is finishing, then the sheet is dismissed.
 */
package app.dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapter.PostAdapter;
import app.hashtag.HashTagHelper;
import app.model.PostItem;
import app.util.DebouncedClickListener;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class CopyHashtagsClickListener extends DebouncedClickListener {
    public final PostMoreOptionsSheet sheet;

    public CopyHashtagsClickListener(PostMoreOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSafeClick(View view) {
        FragmentTabListener listener = (FragmentTabListener) this.sheet.listener;
        DownloadFragment df = listener.fragment;
        PostAdapter adapter = df.adapter;
        PostItem model = df.selectedPost;
        PostAdapter.PostViewHolder holder = df.selectedHolder;
        if (adapter == null) {
            throw null;
        }
        holder.copyHashtagText.setText(model.hashtag);
        // Each tap stores a new helper on the adapter, replacing any earlier one; it is created
        // with the R.color.hastag color, a null second argument and the characters '_' and '$'.
        adapter.hashtagHelper = new HashTagHelper(adapter.context.getResources().getColor(R.color.hastag), null, new char[]{'_', '$'});
        adapter.hashtagHelper.attachTo(holder.copyHashtagText);
        // If getHashTags() prints as "[cat, dog]", the brackets give "#cat, dog ", stripping whitespace
        // gives "#cat,dog", and the commas give "#cat #dog". An empty "[]" yields "#".
        String hashtag = adapter.hashtagHelper.getHashTags().toString().replace('[', '#').replace(']', ' ').replaceAll("\\s+", "").replaceAll(",", " #");
        Log.d("hashtags", hashtag);
        ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text label", hashtag));
        // The cast assumes the adapter's context is an Activity.
        if (!((Activity) adapter.context).isFinishing()) {
            Toast.makeText(adapter.context, "Hashtags Copied", Toast.LENGTH_SHORT).show();
        }
        sheet.dismiss();
    }
}
