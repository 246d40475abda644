/*
 * Handles a DownloadManager completion broadcast for video. A successful download whose file
 * exists stores the file's folder under absolute_Path, and an .mp4 file also stores the folder as
 * a file URI prefix under file_path. Unlike the image receiver, it clears no shared list.
 */
package app.dialogs;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import app.util.AppHelpers;

public class VideoDownloadReceiver extends BroadcastReceiver {
    public final HomeFragment owner;
    public final DownloadManager downloadManager;

    public VideoDownloadReceiver(HomeFragment owner, DownloadManager downloadManager) {
        this.owner = owner;
        this.downloadManager = downloadManager;
    }

    @Override public void onReceive(Context context, Intent intent) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID));
        Cursor c = downloadManager.query(query);
        String localUri = "";
        // An unmatched id or a status other than successful leaves no path, so the exists check
        // below skips every preference write.
        if (c.moveToFirst()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
            if (c.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL)
                localUri = Uri.parse(c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                                 .getPath();
        }
        c.close();
        File file = new File(localUri);
        if (file.exists()) {
            String fileName = file.getAbsolutePath();
            String folder = fileName.substring(0,fileName.lastIndexOf('/') + 1);
            AppHelpers.putString(owner.getActivity(),"absolute_Path", folder);
            // The match is case-sensitive; for example, clip.MP4 updates absolute_Path but not
            // file_path.
            String ext = fileName.substring(fileName.lastIndexOf("."));
            if (ext.equals(".mp4"))
            {
                Uri filePath = Uri.fromFile(file);
                String filePathString =
                        String.valueOf(filePath).substring(0,String.valueOf(filePath).lastIndexOf('/') + 1);
                AppHelpers.putString(owner.getActivity(),"file_path", filePathString);
            }
        }
    }
}
