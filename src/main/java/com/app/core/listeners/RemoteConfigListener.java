/*
 * Completion callback for a remote config request: method a runs when the task ends and builds the
 * more-apps list from the key's current value. The list is cleared first, so a repeated call
 * replaces the entries instead of adding to them. A new MoreAppAdapter and a vertical
 * LinearLayoutManager are then set on moreAppList.
 */
package com.app.core.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.core.adapter.MoreAppAdapter;
import com.example.instagrampostdownloadapplication.Activity.MoreAppActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.PostData;

/**
 * Fills activity.apps from the "apps" array in remote config key "more_apps", shows them in
 * moreAppList and hides the progress layout. Each entry gives the app's name, its package (kept
 * as the description) and its icon URL (kept as the thumbnail).
 */
public class RemoteConfigListener implements c.e.b.c.g.d_2<Boolean> {

    private final MoreAppActivity activity;
    private final c.e.d.u.g_2 remoteConfig;

    public RemoteConfigListener(MoreAppActivity activity, c.e.d.u.g_2 remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void a(c.e.b.c.g.i<Boolean> task) {
        // The task passed in is not looked at; the value is read as it stands, whatever the
        // request's outcome.
        String currentMsg = remoteConfig.c("more_apps");
        activity.apps.clear();
        // A malformed value stops parsing; the entries read so far are still shown.
        try {
            JSONObject jsonObject = new JSONObject(currentMsg);
            JSONArray jsonArray = jsonObject.getJSONArray("apps");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject p = jsonArray.getJSONObject(i);
                String name = p.getString("name");
                String packageName = p.getString("package");
                String icon = p.getString("icon");
                // The index becomes the first argument, and the last three are null. Entry 0
                // {"name":"A","package":"p.a","icon":"u"} becomes PostData(0, "A", "p.a", "u",
                // null, null, null).
                activity.apps.add(new PostData(i, name, packageName, icon, null, null, null));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is built even when the list is empty or parsing failed, so the progress
        // layout is always hidden.
        activity.adapter = new MoreAppAdapter(activity, activity.apps);
        activity.moreAppList.setLayoutManager(new LinearLayoutManager(activity));
        activity.moreAppList.setAdapter(activity.adapter);
        activity.progressLayout.setVisibility(View.GONE);
    }
}
