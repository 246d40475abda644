/*
 * Gathers the hashtags from a TextView of RepostActivity through a HashTagHelper. It reshapes
 * their string form into space-separated #tags, puts the result on the clipboard and closes the
 * dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.instagrampostdownloadapplication.Activity.RepostActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import app.hashtag.HashTagHelper;
import app.util.DebouncedClickListener;

public class RepostHashtagCopyClick extends DebouncedClickListener {

    private final RepostActivity activity;
    private final TextView hashtagView;
    private final AlertDialog dialog;

    public RepostHashtagCopyClick(RepostActivity activity, TextView hashtagView, AlertDialog dialog) {
        this.activity = activity;
        this.hashtagView = hashtagView;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        // A fresh helper is built and attached on every click and stored on the activity,
        // replacing the previous one, with '_' and '$' passed as its extra characters.
        activity.hashtagHelper = new HashTagHelper(
                activity.getResources().getColor(R.color.title_text), null, new char[]{'_', '$'});
        activity.hashtagHelper.attachTo(hashtagView);
        // Trace for a string form of [a, b]: [ becomes #, giving #a, b]; ] becomes a space; all
        // whitespace is removed, giving #a,b; each comma becomes " #", giving #a #b. An empty []
        // ends as a lone #.
        String hash = activity.hashtagHelper.getHashTags().toString()
                .replace('[', '#').replace(']', ' ')
                .replaceAll("\\s+", "").replaceAll(",", " #");
        Log.d("hashtags", hash);
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", hash);
        cm.setPrimaryClip(clip);
        // The toast is skipped once the activity is finishing, but the copy and the dismiss still
        // happen.
        if (!activity.isFinishing())
            Toast.makeText(activity, "Hashtags Copied", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
