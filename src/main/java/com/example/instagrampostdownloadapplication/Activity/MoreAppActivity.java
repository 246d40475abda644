/*
 * Builds a screen with a back button, a progress layout and a RecyclerView, then starts a config
 * request whose result goes to RemoteConfigListener. onCreate finds the views, attaches
 * MoreAppBackListener to the back button, shows the progress layout and resets the apps list. The
 * object from g_2.b() gets settings, then a defaults resource, and only after both is the listener
 * attached.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.app.core.adapter.MoreAppAdapter;
import com.app.core.listeners.MoreAppBackListener;
import com.app.core.listeners.RemoteConfigListener;
import app.model.PostData;
import app.util.AppUtils;
import c.e.b.c.e.a.h0;
import c.e.d.u.e_2;
import c.e.d.u.g_2;
import c.e.d.u.l;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.util.ArrayList;

public class MoreAppActivity extends AppCompatActivity {

    // Variables
    public ArrayList<PostData> apps = new ArrayList<>();
    public MoreAppAdapter adapter;

    // UI Components
    public LinearLayout backButton;
    public LinearLayout progressLayout;
    public RecyclerView moreAppList;

    public AppUtils appLinks;

    static {
        // Runs once when the class loads, before any instance inflates its layout, so AppCompat
        // can load vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check; it
            // draws dark status bar icons over a light bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_more_app);

        // Initialize UI Components
        progressLayout = findViewById(R.id.lin_progress);
        backButton = findViewById(R.id.btn_back);
        moreAppList = findViewById(R.id.rv_moreapp);
        appLinks = new AppUtils();

        // Setup backButton Click Listener
        backButton.setOnClickListener(new MoreAppBackListener(this));

        // Show progress
        progressLayout.setVisibility(View.VISIBLE);

        // List of more apps
        apps = new ArrayList<>();

        // This one instance is passed to e_2 and to RemoteConfigListener below, so every step
        // works on the same object.
        g_2 mFirebaseRemoteConfig = g_2.b();

        final l configSettings = new l.b_2().b(3600L).a();

        // Apply config settings
        h0.h(mFirebaseRemoteConfig.c_4, new e_2(mFirebaseRemoteConfig, configSettings));

        // Defaults come from res/xml/remote_config_defaults and are set before the listener below
        // is attached.
        mFirebaseRemoteConfig.d(R.xml.remote_config_defaults);

        mFirebaseRemoteConfig.a().b(this, new RemoteConfigListener(this, mFirebaseRemoteConfig));
    }

    /**
     * The Gson instance is created and discarded; no field keeps it.
     */
    public MoreAppActivity() {
        new com.google.gson.Gson();
    }
}
