/*
 * Shows a how-to screen whose back button is handled by HowToBackClick. A banner is requested only
 * when the network is available and hidden otherwise.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ui.listeners.HowToBackClick;
import app.util.AppHelpers;
import app.util.AppUtils;

import c.e.b.c.a.e_2;
import c.e.b.c.a.x.c_2;

import com.google.android.gms.ads.AdView;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class HowTODownloadActivity extends AppCompatActivity {
    public LinearLayout backButton;
    public AdView mAdView;
    public AppUtils networkHelper;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists from API 23, so it is set only on M and later, making
        // status bar icons draw dark.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            //noinspection ConstantConditions
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_how_todownload);

        AppHelpers.initializeAds(this, new c_2() {
            @Override
            public void a(c.e.b.c.a.x.b_2 initializationStatus) {

            }
        });

        // UI initialization
        backButton = findViewById(R.id.btn_back);
        mAdView = findViewById(R.id.ad_view_container);
        networkHelper = new AppUtils();

        // On click events for views
        backButton.setOnClickListener(new HowToBackClick(this));

        // Ad initialization
        if(AppUtils.isNetworkAvailable(HowTODownloadActivity.this)){
            // The banner is shown and given a fresh request only with a connection; without one
            // the view is removed from layout.
            mAdView.setVisibility(View.VISIBLE);

            e_2.a_2 builder = new e_2.a_2();
            e_2 adRequest = new e_2(builder);
            mAdView.a(adRequest);
        }
        else {
            mAdView.setVisibility(View.GONE);
        }
    }

}
