/*
 * Fills MainActivity.remoteConfigList from the JSON string that remoteConfig returns for
 * transfer_1, and opens the remote dialogs when at least one entry was parsed. The task argument
 * is never read, and nothing happens when remoteConfig is null.
 */
package app.ui.listeners;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.TransferSettings;

public class TransferCheckListener implements c.e.b.c.g.d_2<Boolean> {

    private final MainActivity activity;
    private final c.e.d.u.g_2 remoteConfig;

    public TransferCheckListener(MainActivity activity, c.e.d.u.g_2 remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void a(c.e.b.c.g.i<Boolean> task) {
        if (remoteConfig != null) {
            String currentMsg = remoteConfig.c("transfer_1");
            // The list is created if it is missing and emptied if it is not, so each call starts
            // from an empty list instead of appending to earlier results.
            if (activity.remoteConfigList == null) {
                activity.remoteConfigList = new ArrayList<>();
            }
            if (activity.remoteConfigList != null && activity.remoteConfigList.size() > 0) {
                activity.remoteConfigList.clear();
            }
            try {
                // Expects an object whose transfer array holds objects with enable,
                // transfer_title, transfer_text and link. A missing key or malformed text throws
                // JSONException.
                JSONObject jsonObject = new JSONObject(currentMsg);
                JSONArray jsonArray = jsonObject.getJSONArray("transfer");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject p = jsonArray.getJSONObject(i);
                    String enable = p.getString("enable");
                    String transfer_title = p.getString("transfer_title");
                    String transfer_text = p.getString("transfer_text");
                    String link = p.getString("link");
                    TransferSettings transferSettings = new TransferSettings(enable, transfer_title, transfer_text, link);
                    activity.remoteConfigList.add(transferSettings);
                }
                // Dialogs are shown only after the whole array has been read, and an empty array
                // shows none.
                if (activity.remoteConfigList != null && activity.remoteConfigList.size() > 0) {
                    activity.showRemoteDialogs();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
