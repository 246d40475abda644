/*
 * Opens the selected post's postUrl in the app with package com.instagram.android. If no activity
 * in that package handles the VIEW intent, it retries the same URL without a package so any other
 * handler, such as a browser, can open it. Either way it then dismisses the sheet.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.DebouncedClickListener;

public class OpenInstagramClickListener extends DebouncedClickListener {
    public final PostMoreOptionsSheet sheet;

    public OpenInstagramClickListener(PostMoreOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSafeClick(View view) {
        FragmentTabListener listener = (FragmentTabListener) this.sheet.listener;
        Uri uri = Uri.parse(listener.fragment.selectedPost.postUrl);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        likeIng.setPackage("com.instagram.android");
        try {
            listener.fragment.getActivity().startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            listener.fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(listener.fragment.selectedPost.postUrl)));
        }
        sheet.dismiss();
    }
}
