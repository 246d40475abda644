/*
 * Handles the repost row of the post options sheet. It reads the selected post's url field as JSON
 * describing a ResultPage, then either opens RepostActivity for the post or hands it to shareItem
 * with mode 1, and finally dismisses the sheet.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import app.model.ResultPage;
import app.util.DebouncedClickListener;

import com.example.instagrampostdownloadapplication.Activity.RepostActivity;
import com.google.gson.Gson;

public class RepostClickListener extends DebouncedClickListener {
    public final PostMoreOptionsSheet sheet;

    public RepostClickListener(PostMoreOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSafeClick(View view) {
        FragmentTabListener listener = (FragmentTabListener) this.sheet.listener;
        DownloadFragment df = listener.fragment;
        // url is parsed on every tap. A totalCount of exactly 1 opens RepostActivity at
        // position 0. Any other count goes to shareItem with mode 1.
        ResultPage model = new Gson().fromJson(df.selectedPost.url, ResultPage.class);
        if (model.totalCount == 1) {
            Intent intent = new Intent(df.getActivity(), RepostActivity.class);
            // The post is sent as JSON under "titlemodel" and the position under the key spelled
            // "postion", so a reader must use that exact key.
            intent.putExtra("titlemodel", new Gson().toJson(df.selectedPost));
            intent.putExtra("postion", 0);
            df.startActivity(intent);
        } else {
            df.shareItem(df.selectedPost, 1);
        }

        sheet.dismiss();
    }
}
