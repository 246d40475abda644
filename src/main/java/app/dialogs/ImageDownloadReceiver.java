/*
 * Handles a DownloadManager completion broadcast. It looks up the download by its id, and if the
 * download succeeded and the file exists, it stores the file's folder under absolute_Path. For
 * .jpg files it also clears the first shared list and stores the folder as a file URI prefix under
 * file_path. DownloadFragment prepends that prefix to media titles.
 */
package app.dialogs;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.List;

import app.util.AppHelpers;

public class ImageDownloadReceiver extends BroadcastReceiver {
    public final HomeFragment owner;
    public final DownloadManager downloadManager;
    public final List[] lists;

    public ImageDownloadReceiver(HomeFragment owner, DownloadManager downloadManager,
                                 List[] lists) {
        this.owner = owner;
        this.downloadManager = downloadManager;
        this.lists = lists;
    }

    @Override public void onReceive(Context context, Intent intent) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID));
        Cursor c = downloadManager.query(query);
        // Only a row with a successful status replaces this default with the downloaded file's
        // path; otherwise the exists check below finds nothing and no preference is written.
        String localUri = "";
        if (c.moveToFirst()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
            if (c.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL)
                localUri = Uri.parse(c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                                 .getPath();
        }
        // The cursor is closed before any file work, so it is released even when no row matched.
        c.close();
        File file = new File(localUri);
        if (file.exists()) {
            String fileName = file.getAbsolutePath();
            // Keeps the trailing slash; for example, /storage/x/pic.jpg gives /storage/x/.
            String folder = fileName.substring(0,fileName.lastIndexOf('/') + 1);
            Log.e("absolutePath", folder);
            AppHelpers.putString(owner.getActivity(),"absolute_Path", folder);
            // The extension is everything from the last dot, and the comparison is case-sensitive,
            // so .JPG does not match.
            String ext = fileName.substring(fileName.lastIndexOf("."));
            if (ext.equals(".jpg"))
            {
                // lists is the array the caller passed in, so clearing lists[0] here is visible to
                // the caller.
                lists[0].clear();
                Uri filePath = Uri.fromFile(file);
                String filePathString =
                        String.valueOf(filePath).substring(0,String.valueOf(filePath).lastIndexOf('/') + 1);
                Log.e("fil_path", filePathString);
                AppHelpers.putString(owner.getActivity(),"file_path", filePathString);
            }
        }
    }
}
