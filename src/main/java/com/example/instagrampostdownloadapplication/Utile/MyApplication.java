/*
 * At process start, gets the FirebaseAnalytics instance, calls b(true) on the object from d_2.a(),
 * then installs MultiDex for this application.
 */
package com.example.instagrampostdownloadapplication.Utile;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import c.e.d.m.d_2;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseAnalytics.getInstance(this);
        d_2.a().b(true);
        MultiDex.install(this);

    }
}
