/*
 * Rebuilds the static MainActivity.updateList from the update array in the JSON string that
 * remoteConfig returns for update_1, then calls showUpdateDialogs when the list is not empty.
 * Because the list is static, it is shared by every MainActivity instance, and the task argument
 * is never read.
 */
package app.ui.listeners;

import android.util.Log;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.UpdateItem;

public class UpdateCheckListener implements c.e.b.c.g.d_2<Boolean> {

    private final MainActivity activity;
    private final c.e.d.u.g_2 remoteConfig;

    public UpdateCheckListener(MainActivity activity, c.e.d.u.g_2 remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void a(c.e.b.c.g.i<Boolean> task) {
        String currentMsg = remoteConfig.c("update_1");
        // The list is created on first use and cleared on later calls, so each call replaces the
        // earlier entries.
        if (MainActivity.updateList == null) {
            MainActivity.updateList = new ArrayList<>();
        }
        if (MainActivity.updateList.size() > 0) {
            MainActivity.updateList.clear();
        }
        try {
            // Each array element must supply version_code, update_type, update_title and
            // update_text. A missing key stops the loop with JSONException.
            JSONObject jsonObject = new JSONObject(currentMsg);
            JSONArray jsonArray = jsonObject.getJSONArray("update");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject p = jsonArray.getJSONObject(i);
                String version_code = p.getString("version_code");
                String update_type = p.getString("update_type");
                String update_title = p.getString("update_title");
                String update_text = p.getString("update_text");
                UpdateItem updateItem = new UpdateItem(version_code, update_type, update_title, update_text);
                MainActivity.updateList.add(updateItem);
            }
            // The entry count is logged before the dialogs are shown, and an empty array shows
            // nothing.
            if (MainActivity.updateList != null && MainActivity.updateList.size() > 0) {
                Log.e("Water_Reminder_Activity", "::::UpdateList:::" + MainActivity.updateList.size());
                activity.showUpdateDialogs();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
