/*
 * Subclass of c.e.b.c.a.c_2 that moves SplashActivity on to the main screen. Both r and p go
 * straight to goToMain, and r also logs the code it receives. C first stops the timer. It then
 * calls f on interstitialAd when the activity is not finishing and a returns true; otherwise it
 * goes to main.
 */
package app.ui.listeners;

import android.util.Log;

import com.example.instagrampostdownloadapplication.Activity.SplashActivity;

public class SplashAdListener extends c.e.b.c.a.c_2 {

    private final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void r(int errorCode) {
        SplashActivity.goToMain(activity);
        Log.e("onAdFailedToLoad", " : " + errorCode);
    }

    @Override
    public void p() {
        SplashActivity.goToMain(activity);
    }

    @Override
    public void C() {
        SplashActivity.stopTimer(activity);
        if (!activity.isFinishing() && activity.interstitialAd.a()) {
            activity.interstitialAd.f();
        } else {
            SplashActivity.goToMain(activity);
        }
    }
}
