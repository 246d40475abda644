/*
 * Opens FullScreenActivity for the post held in HomeFragment's static postData, passing its url,
 * author name, hashtag and id as extras.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;

public class FullScreenClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FullScreenClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // postData is read when the click happens, so the extras always come from the most
        // recently stored post.
        Intent fullscreenintent =
                new Intent(fragment.getActivity(), FullScreenActivity.class);
        fullscreenintent.putExtra("url", HomeFragment.postData.url);
        fullscreenintent.putExtra("author_name",
                                  HomeFragment.postData.authorName);
        // The receiving activity must read this extra using the key spelled exactly "hastag".
        fullscreenintent.putExtra("hastag", HomeFragment.postData.hashtag);
        fullscreenintent.putExtra("pid", HomeFragment.postData.id);
        fragment.startActivity(fullscreenintent);
    }
}
