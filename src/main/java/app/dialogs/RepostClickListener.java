package app.dialogs;

import android.content.Intent;
import android.view.View;

import app.model.ResultPage;
import app.util.DebouncedClickListener;

import com.example.instagrampostdownloadapplication.Activity.RepostActivity;

public class RepostClickListener extends DebouncedClickListener {
    public final PostMoreOptionsSheet sheet;

    public RepostClickListener(PostMoreOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSafeClick(View view) {
        FragmentTabListener listener = (FragmentTabListener) this.sheet.listener;
        DownloadFragment df = listener.fragment;
        // mediaJson is parsed on every tap. A totalCount of exactly 1 opens RepostActivity at
        // position 0. Any other count goes to shareItem with mode 1.
        ResultPage model = new c.e.e.j().b(df.selectedPost.mediaJson, ResultPage.class);
        if (model.totalCount == 1) {
            Intent intent = new Intent(df.j(), RepostActivity.class);
            intent.putExtra("titlemodel", new c.e.e.j().f(df.selectedPost));
            intent.putExtra("postion", 0);
            df.f0(intent);
        } else {
            df.shareItem(df.selectedPost, 1);
        }

        sheet.l0();
    }
}
