/*
 * Removes one post in order: its downloaded media files, then its database row, then it refreshes
 * the fragment's list and closes the dialog. Files are found by parsing the post's url JSON into
 * media entries and joining each entry's file name to the stored "file_path" prefix. A null url
 * skips the file step and goes straight to the row delete.
 */
package app.dialogs;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import app.model.MediaEntry;
import app.model.PostItem;
import app.model.ResultPage;
import app.util.AppHelpers;
import app.util.DebouncedClickListener;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

public class DeleteConfirmListener extends DebouncedClickListener {

    public final DownloadFragment fragment;
    public final PostItem post;
    public final Dialog dialog;

    public DeleteConfirmListener(DownloadFragment fragment, PostItem post, Dialog dialog) {
        this.fragment = fragment;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        fragment.repository.openWritable();


        String file_path = AppHelpers.getString(fragment.getContext(), "file_path", "");

        Gson gson = new Gson();
        if (post.url != null) {
            ResultPage itemDetail = gson.fromJson(post.url, ResultPage.class);
            final List<MediaEntry> post_img_data=itemDetail.items;

            // delete the downloaded media files of this post
            for (int i = 0;i < post_img_data.size(); i++) {

                MediaEntry customItemList = post_img_data.get(i);

                Uri uri;



                // Entries with count 2 take their file name from url and the rest from title,
                // matching how FullScreenFragment opens videos and photos. For example, file_path
                // "/x/" and url "a.mp4" give /x/a.mp4.
                if (customItemList.count==2){
                    uri=Uri.parse(file_path + customItemList.url);
                }else {
                    uri=Uri.parse(file_path + customItemList.title);
                }


                File file = new File(uri.getPath());
                    // Missing files are skipped, so a post whose media is already gone still
                    // reaches the row delete below.
                    if (file.exists()){
                        file.delete();

                    }



            }
        }


        // deletePost opens its own writable helper; closing repository.dbHelper afterwards closes
        // the one it left open.
        fragment.repository.deletePost(post);
        fragment.repository.dbHelper.close();
        fragment.refreshList();
        dialog.cancel();
    }
}
