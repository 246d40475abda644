/*
 * Shows the apps listed on MoreAppActivity in more_app_item rows: the name text, and an icon
 * loaded by Glide from the thumbnail field. Each bind sets a new click listener that captures that
 * row's PostData, so a recycled row always opens the app it currently shows. The click builds a
 * store link from the package name, trying a market: URI first and then a web URL.
 */
package com.app.core.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PostData;

import com.bumptech.glide.Glide;
import com.example.instagrampostdownloadapplication.Activity.MoreAppActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.util.List;

/**
 * Rows of the more-apps screen: each app's icon and name. A tap opens that app's store page; the
 * package name is kept in PostData.description.
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.AppViewHolder> {

    public MoreAppActivity activity;
    public List<PostData> apps;

    public MoreAppAdapter(MoreAppActivity activity, List<PostData> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public ImageView appIcon;
        public TextView appName;

        public AppViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.img_app_icon);
            appName = itemView.findViewById(R.id.txt_app_name);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity rather than the parent's context; the parent gives only
        // layout parameters, and the row is not attached here.
        View view = LayoutInflater.from(activity).inflate(R.layout.more_app_item, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // Declared final so the anonymous listener below can capture it.
        final PostData app = apps.get(position);
        holder.appName.setText(app.name);
        Glide.with(activity).load(app.thumbnail).into(holder.appIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: link is tried first. If no activity handles it, the web URL is used.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.description)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.description)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
