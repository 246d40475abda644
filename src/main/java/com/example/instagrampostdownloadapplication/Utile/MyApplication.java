package com.example.instagrampostdownloadapplication.Utile;

import b.r.a_2;
import b.r.b_2;

import c.e.d.m.d_2;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApplication extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();

        // Getting the instance at process start initialises analytics before any activity runs.
        FirebaseAnalytics.getInstance(this);
        d_2.a().b(true);
        a_2.f(this);

    }
}
