/*
 * Runs a splash screen that leaves for MainActivity by one of two paths. onCreate calls
 * AppHelpers.initializeAds, creates the k object with a string resource id and shows a version
 * label. Each onResume posts a check after 0 ms online or 1000 ms offline and starts a six-second
 * CountDownTimer as a fallback; onPause cancels both. goToMain stops the timer, clears share_link,
 * opens MainActivity and finishes this screen.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SplashAdListener;
import app.util.AppHelpers;
import app.util.AppUtils;
import c.e.b.c.a.e_2;
import c.e.b.c.a.k;
import c.e.b.c.a.x.c_2;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class SplashActivity extends AppCompatActivity {
    // Variables
    public long splashDelay = 0L;

    // Handler
    public Handler handler;

    // Timer
    public CountDownTimer timer;

    // UI Components
    public TextView versionText;
    public ProgressBar progressBar;
    public k interstitialAd;

    public  AppUtils appLinks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Light status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_splash);
        // The callback body is empty, so nothing here waits for this call before the screen
        // continues.
        AppHelpers.initializeAds(SplashActivity.this, new c_2() {
            @Override
            public void a(c.e.b.c.a.x.b_2 b) {

            }
        });

        interstitialAd = new k(this);
        interstitialAd.d(getResources().getString(R.string.ID_Splash_Screen_FS));
        // Initialize UI Components
        versionText = findViewById(R.id.txt_version);
        progressBar = findViewById(R.id.splash_progress);

        // The label is the localized string plus a fixed suffix, e.g. "Version 1.1.2" when
        // R.string.version is "Version".
        String text = getResources().getString(R.string.version) + " 1.1.2";
        versionText.setText(text);

        // AppUtils Initialize
        appLinks = new AppUtils();
    }

    /**
     * Left empty so the back key does nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the delayed check and the 6-second fallback so neither can open MainActivity while
        // paused; onResume starts new ones.
        handler.removeCallbacksAndMessages(null);
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Offline, the check below waits 1000 ms before going straight to MainActivity; online it
        // is posted with no delay.
        if (AppUtils.isNetworkAvailable(this)) {
            splashDelay = 0L;
        } else {
            splashDelay = 1000L;
        }
         // handler is first assigned here; onPause dereferences it, which the lifecycle allows
         // because onPause always follows onResume.
         handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Connectivity is tested again when the runnable runs, since it may have changed
                // during the delay.
                if (AppUtils.isNetworkAvailable(SplashActivity.this)){
                    progressBar.setVisibility(View.VISIBLE);
                    interstitialAd.b(new e_2(new e_2.a_2()));
                    interstitialAd.c(new SplashAdListener(SplashActivity.this));
                }else{
                    goToMain(SplashActivity.this);
                }

            }
        }, splashDelay);


        // 6000 ms total with 1000 ms ticks; onTick does nothing and onFinish opens MainActivity,
        // so the screen moves on about six seconds after resume even if the other path never calls
        // goToMain.
        timer = new CountDownTimer(6000L, 1000L) {
            @Override
            public void onTick(long j) {
            }

            @Override
            public void onFinish() {
                goToMain(SplashActivity.this);
            }
        };
        timer.start();


    }

    /**
     * Cancelling the timer first keeps onFinish from calling goToMain again and starting
     * MainActivity twice.
     */
    public static void goToMain(SplashActivity mActivity) {
        mActivity.cancelTimer();

        AppHelpers.putString(mActivity, "share_link","");

        Intent intent = new Intent(mActivity, MainActivity.class);
        mActivity.startActivity(intent);
        mActivity.finish();

    }

    /**
     * The null check covers calls made before the first onResume has created a timer.
     */
    public final void cancelTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Static entry point that only delegates to cancelTimer on the given activity.
     */
    public static void stopTimer(SplashActivity mActivity) {
        mActivity.cancelTimer();
    }
}
