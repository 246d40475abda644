/*
 * Carries the MainActivity for a MoreOptionsSheet as its OptionsListener. It adds no behaviour,
 * and its only field is public and final.
 */
package app.ui.listeners;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;

import app.dialogs.MoreOptionsSheet;

/**
 * Lets the more-options sheet reach the MainActivity that opened it.
 */
public class MainOptionsListener implements MoreOptionsSheet.OptionsListener {

    public final MainActivity activity;

    public MainOptionsListener(MainActivity activity) {
        this.activity = activity;
    }
}
