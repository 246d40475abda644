/*
 * Runs the app's main screen: it builds a two-tab pager for home and downloads, removes media
 * entries from stored posts whose files are gone from disk, and asks for storage permission. The
 * three toolbar buttons change meaning with the static selectionMode. At 0 they open Instagram or
 * its store page, show the options sheet, and switch the download list between list and grid. At 1
 * they share, delete or select-all posts in the posts fragment held by downloadFragment, and
 * resetToolbar sets the mode back to 0. Each onResume shows any queued update and transfer
 * dialogs, or otherwise starts a config fetch and passes the result to UpdateCheckListener or
 * TransferCheckListener.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.ui.listeners.MainPageChangeListener;
import app.ui.listeners.ViewToggleClick;
import app.ui.listeners.MainOptionsListener;
import app.adapter.FragmentTabAdapter;
import app.dialogs.HideDialogListener;
import app.dialogs.HomeFragment;
import app.dialogs.DeleteAllListener;
import app.dialogs.DownloadFragment;
import app.dialogs.SortBottomSheet;
import app.dialogs.MoreOptionsSheet;
import app.dialogs.TabHostFragment;
import app.model.PostItem;
import app.model.UpdateItem;
import app.model.ResultPage;
import app.model.MediaEntry;
import app.ui.listeners.SortChangeListener;
import app.ui.listeners.UpdateCheckListener;
import app.ui.listeners.TransferCheckListener;
import app.model.TransferSettings;
import app.util.AppHelpers;
import app.util.AppUtils;
import app.util.SettingsClickListener;
import app.database.PostDao;
import c.e.b.c.a.x.c_2;
import c.e.b.c.e.a.h0;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Its tabs are created from the pager by setupWithViewPager in onCreate; refreshTabViews then
     * replaces each tab's view.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout instaButton, moreButton, progridButton;
    /**
     * 0 after the storage permission is granted, 1 after it is denied or the result comes back
     * empty; it is static, so other classes can read it.
     */
    public static int permissionState = 0;
    /**
     * The click and back handlers treat 1 as selection mode on the download posts, and any other
     * value as normal mode; resetToolbar writes 0.
     */
    public static int selectionMode = 0;
    /**
     * Toggled between 0 and 1 by the grid button in selection mode, before the posts list
     * refreshes; resetToolbar sets it back to 0.
     */
    public static int selectAllState = 0;
    /**
     * Becomes 1 once the settings dialog has been shown, so a later denial does not show it again
     * while the process lives, since the field is static.
     */
    public static int settingsDialogShown = 0;
    public static ImageView instaImage, moreImage, gridImage;
    public static LinearLayout backButton;
    public static TextView titleText;
    public AdView adView;
    public ReviewManager reviewManager;
    /**
     * Update entries shown by showUpdateDialogs; onResume clears it and starts a fetch only when
     * it is empty.
     */
    public static ArrayList<UpdateItem> updateList;
    /**
     * Entries shown by showRemoteDialogs; like updateList, it is only refetched in onResume when
     * it is empty.
     */
    public ArrayList<TransferSettings> remoteConfigList;
    /**
     * Overwritten by showRemoteDialogs for each entry it reads, so after the loop they hold the
     * values of the last entry whose enable was not null.
     */
    public String updateType, updateUrl, updateTitle, updateMessage;
    public AppUtils appHelper;
    public PostDao dbHelper;
    public MoreOptionsSheet moreOptionsSheet;
    public FragmentTabAdapter pagerAdapter;
    public HomeFragment homeFragment;
    public TabHostFragment downloadFragment;
    public ImageView leftIcon;
    public TextView middleIcon, rightIcon;
    public SortBottomSheet sortSheet;
    /**
     * Set on the first back press outside selection mode and cleared 2000 ms later; a second press
     * inside that window exits.
     */
    public boolean backPressedOnce = false;
    /**
     * Order matches the tab order: index 0 is the home icon and index 1 the download icon, and
     * onCreate adds them in that order.
     */
    public int[] tabIconIds = {R.drawable.ic_home_b, R.drawable.ic_download_b};
    public int downloadCount, pendingCount;
    /**
     * Read by the more and grid buttons: the grid button acts only when it is 1, and the more
     * button may pass it to the options sheet.
     */
    public int currentTab = 0;
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted click, used by onClick to drop
     * repeated taps.
     */
    public long lastClickTime = 0;

    static {
        // Lets AppCompat load vector drawables from resources; a static block runs it once, when
        // the class loads, before any activity is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag needs API 23 (M), so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_main);
        // The callback object given here has an empty body, so nothing happens when it is invoked.
        AppHelpers.initializeAds(this, new c_2() {
            @Override
            public void a(c.e.b.c.a.x.b_2 initializationStatus) {
            }
        });
        tabLayout = findViewById(R.id.home_tl);
        viewPager = findViewById(R.id.home_vp);
        instaButton = findViewById(R.id.btn_insta);
        moreButton = findViewById(R.id.btn_more);
        progridButton = findViewById(R.id.btn_progrid);
        gridImage = findViewById(R.id.grid_image);
        adView = findViewById(R.id.ad_view_container);
        backButton = findViewById(R.id.btn_back);
        titleText = findViewById(R.id.txt_title);
        instaImage = findViewById(R.id.imag_inst);
        moreImage = findViewById(R.id.img_more);

        appHelper = new AppUtils();
        dbHelper = new PostDao(this);
        updateList = new ArrayList<>();
        remoteConfigList = new ArrayList<>();

        // The grid/list button starts hidden; this file only changes its icon, not its visibility.
        progridButton.setVisibility(View.GONE);

        PlayCoreDialogWrapperActivity.a(this);
        Context context = getApplicationContext();
        // Falls back to the activity itself when no application context is returned, so the review
        // manager always gets a context.
        if (context == null) {
            context = this;
        }
        reviewManager = ReviewManagerFactory.create(context);

        moreOptionsSheet = new MoreOptionsSheet();
        sortSheet = new SortBottomSheet();
        reviewManager.requestReviewFlow();

        // fragments, titles and tabIds are parallel: index i in each describes tab i.
        // refreshTabViews reads titles and icons by tab index, so the three lists must be added to
        // together and in the same order.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), MainActivity.this);
        downloadFragment = new TabHostFragment();
        homeFragment = new HomeFragment();
        pagerAdapter.fragments.add(homeFragment);
        pagerAdapter.titles.add("Home");
        pagerAdapter.tabIds.add(tabIconIds[0]);
        pagerAdapter.fragments.add(downloadFragment);
        pagerAdapter.titles.add("Download");
        pagerAdapter.tabIds.add(tabIconIds[1]);
        // The adapter must be filled before it is set, so the pager sees both fragments when it
        // first asks for pages.
        viewPager.setAdapter(pagerAdapter);

        // Tabs exist only after this call fills them from the adapter; refreshTabViews below needs
        // them, or getTabAt would return null.
        tabLayout.setupWithViewPager(viewPager);
        refreshTabViews(0);

        // Drop saved media whose files no longer exist on disk
        // If nothing is stored, the cleanup loop never runs.
        ArrayList<PostItem> postItems = dbHelper.getAllPosts();
        if (postItems.size() > 0) {
            // Missing files are checked by joining this saved folder string directly with each
            // entry's title, so the stored folder path has to end with a separator.
            String folderPath = AppHelpers.getString(MainActivity.this,"file_path", "");
            // A second PostDao is opened and closed around each write, while dbHelper keeps
            // serving reads.
            PostDao dbHelper1 = new PostDao(MainActivity.this);
            for (int i = 0; i < postItems.size(); i++) {
                PostItem postItem = postItems.get(i);
                List<MediaEntry> arrayList = new ArrayList<>();
                Gson gson = new Gson();
                // Posts with null url are left untouched.
                if (postItem.url != null) {
                    // Each post's url field holds a JSON ResultPage; its items list is edited here
                    // and written back.
                    arrayList = gson.fromJson(postItem.url, ResultPage.class).items;
                    for (int j = 0; j < arrayList.size(); j++) {
                        MediaEntry mediaEntry = arrayList.get(j);
                        int mediaType = mediaEntry.count;
                        Uri uri = Uri.parse(folderPath + mediaEntry.title);
                        File file = new File(uri.getPath());
                        // Example: entries [a, b, c] with b missing. At j = 1, b is removed, the
                        // shorter list is saved, and j drops to 0; the loop then raises it to 1,
                        // so c is still checked. With [a, b] and both missing, a is removed first,
                        // and then b, now the only entry, deletes the whole post.
                        if (!file.exists()) {
                            if (arrayList.size() == 1) {
                                dbHelper1.openWritable();
                                dbHelper1.deletePost(postItem);
                            } else {
                                arrayList.remove(j--);
                                ResultPage post = new ResultPage();
                                post.items = arrayList;
                                // The saved totalCount comes from the entry that was just removed,
                                // not from the entries that remain.
                                post.totalCount = mediaEntry.count;
                                String json = new Gson().toJson(post);
                                dbHelper1.openWritable();
                                dbHelper1.updatePostUrl(postItem.id, json);
                            }
                            // Closing after every write matches the openWritable just before it,
                            // so each delete or update opens and closes the database once.
                            dbHelper1.database.close();
                        }
                    }
                }
            }
        }

        // Page changes are handled by MainPageChangeListener, and the back button toggle by
        // ViewToggleClick; both get this activity.
        viewPager.addOnPageChangeListener(new MainPageChangeListener(MainActivity.this));
        backButton.setOnClickListener(new ViewToggleClick(MainActivity.this));

        sortSheet.sortListener = new SortChangeListener(MainActivity.this);
        moreOptionsSheet.activityRef = new MainOptionsListener(MainActivity.this);

        // Request code 102 here must match the case in onRequestPermissionsResult, which handles
        // the user's answer.
        int writepermissionCheck = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writepermissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 102
            );
        }

        instaButton.setOnClickListener(this);
        progridButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        // Any click less than 1000 ms after the last accepted click is ignored. The time is only
        // updated for accepted clicks, so tapping every 600 ms lets through every second tap.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {

            case R.id.btn_insta:
                if (selectionMode == 1) {
                    if (!isFinishing() && downloadFragment != null) {
                        TabHostFragment tabHostFragment = downloadFragment;
                        if (tabHostFragment.postsFragment != null && tabHostFragment.postsFragment.isAdded()) {
                            DownloadFragment fragment = tabHostFragment.postsFragment;
                            // Nothing is shared or deleted unless at least one item in the posts
                            // fragment has selected == 1; with none, a toast asks the user to
                            // select a post.
                            int selectedCount = 0;
                            for (int i = 0; i < fragment.items.size(); i++) {
                                if (fragment.items.get(i).selected == 1) {
                                    selectedCount++;
                                }
                            }
                            if (selectedCount > 0) {
                                // Share every media file of the selected posts
                                Activity activity = fragment.getActivity();
                                ArrayList<PostItem> selectedPosts = fragment.items;
                                ArrayList<Uri> uris = new ArrayList<>();
                                // If the Pictures/InstagramDownloader folder can neither be found
                                // nor made, no URIs are collected, but the share chooser still
                                // opens with an empty list.
                                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                        "/InstagramDownloader");
                                if (folder.exists() || folder.mkdirs()) {
                                    for (int i = 0; i < selectedPosts.size(); i++) {
                                        PostItem postItem = selectedPosts.get(i);
                                        if (postItem.selected == 1) {
                                            List<MediaEntry> entries = new Gson().fromJson(postItem.url, ResultPage.class).items;
                                            ArrayList<Uri> postUris = new ArrayList<>();
                                            for (int j = 0; j < entries.size(); j++) {
                                                String fileName;
                                                // An entry with count 1 is shared under its title.
                                                // Any other count uses url.
                                                if (entries.get(j).count == 1) {
                                                    fileName = entries.get(j).title;
                                                } else {
                                                    fileName = entries.get(j).url;
                                                }
                                                // Each URI is the saved file_path string with the
                                                // file name appended, the same joining the cleanup
                                                // in onCreate uses.
                                                postUris.add(Uri.parse(AppHelpers.getString(activity, "file_path", "") + fileName));
                                            }
                                            uris.addAll(postUris);
                                        }
                                    }
                                }
                                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.putExtra(Intent.EXTRA_STREAM, uris);
                                intent.setType("*/*");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // After the chooser starts, resetToolbar ends selection mode, so
                                // the selection does not remain once the share sheet opens.
                                fragment.getActivity().startActivity(Intent.createChooser(intent,
                                        fragment.getActivity().getResources().getString(R.string.choose_one)));
                                fragment.resetToolbar();
                            } else if (!fragment.getActivity().isFinishing()) {
                                Toast.makeText(fragment.getActivity(), "Please select post", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    // Outside selection mode this button opens the Instagram app when it is
                    // installed, and otherwise opens its store page in a browser or store app.
                    if (appHelper.isPackageInstalled(MainActivity.this, "com.instagram.android")) {
                        Intent intent = MainActivity.this.getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                        MainActivity.this.startActivity(intent);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android")));
                    }
                }
                break;

            case R.id.btn_more:
                if (selectionMode == 1) {
                    if (!isFinishing() && downloadFragment != null) {
                        TabHostFragment tabHostFragment = downloadFragment;
                        if (tabHostFragment.postsFragment != null && tabHostFragment.postsFragment.isAdded()) {
                            DownloadFragment fragment = tabHostFragment.postsFragment;
                            int selectedCount = 0;
                            for (int i = 0; i < fragment.items.size(); i++) {
                                if (fragment.items.get(i).selected == 1) {
                                    selectedCount++;
                                }
                            }
                            if (selectedCount > 0) {
                                // The delete dialog is cancelable; HideDialogListener and
                                // DeleteAllListener both get the posts fragment and the dialog, so
                                // either can close it.
                                Dialog dialog = new Dialog(fragment.getActivity());
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.setContentView(R.layout.delete_dialog);
                                TextView dialogTitle = dialog.findViewById(R.id.txt_title);
                                TextView dialogMessage = dialog.findViewById(R.id.txt_discr);
                                dialogTitle.setText(fragment.getResources().getString(R.string.delete));
                                dialogMessage.setText(fragment.getResources().getString(R.string.dele_msg));
                                TextView cancelButton = dialog.findViewById(R.id.btn_can);
                                TextView submitButton = dialog.findViewById(R.id.btn_sub);
                                cancelButton.setOnClickListener(new HideDialogListener(fragment, dialog));
                                submitButton.setOnClickListener(new DeleteAllListener(fragment, dialog));
                                dialog.show();
                            } else if (!fragment.getActivity().isFinishing()) {
                                Toast.makeText(fragment.getActivity(), "Please select post", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    if (!moreOptionsSheet.isAdded() && moreOptionsSheet != null) {
                        // Scans every stored post: with the is_video preference true it looks for
                        // a totalCount of 2, otherwise for 1. If any post matches, the sheet gets
                        // type = currentTab; if none does, it gets type 0. For example, is_video
                        // false, currentTab 1 and one post with totalCount 1 gives type 1.
                        boolean isVideoTab = false;
                        ArrayList<PostItem> postItems = dbHelper.getAllPosts();
                        for (int i = 0; i < postItems.size(); i++) {
                            PostItem postItem = postItems.get(i);
                            String json = postItem.url;
                            // Each post's url is parsed as JSON here, so a post whose url cannot
                            // be parsed into a ResultPage stops the scan with an exception.
                            ResultPage model = new Gson().fromJson(json, ResultPage.class);
                            if (AppHelpers.getBoolean(MainActivity.this, "is_video")) {
                                if (model.totalCount == 2) {
                                    isVideoTab = true;
                                    break;
                                }
                            } else {
                                if (model.totalCount == 1) {
                                    isVideoTab = true;
                                    break;
                                }
                            }
                        }
                        Bundle bundle = new Bundle();
                        if(isVideoTab) {
                            bundle.putInt("type", currentTab);
                        }else{
                            bundle.putInt("type", 0);
                        }
                        moreOptionsSheet.setArguments(bundle);

                        // The isAdded check above keeps a second tap from showing the same sheet
                        // instance twice.
                        moreOptionsSheet.show(MainActivity.this.getSupportFragmentManager(), "MainMoreOPtionBottomSheet");
                    }
                }
                break;

            case R.id.btn_progrid:

                if (selectionMode == 1) {
                    if (!isFinishing() && downloadFragment != null) {
                        TabHostFragment tabHostFragment = downloadFragment;
                        // The flag is flipped before refreshList runs, so the refresh sees
                        // the new value. Each press alternates 0, 1, 0.
                        if (selectAllState == 1) {
                            selectAllState = 0;
                        } else {
                            selectAllState = 1;
                        }
                        if (tabHostFragment.postsFragment != null && tabHostFragment.postsFragment.isAdded()) {
                            DownloadFragment fragment = tabHostFragment.postsFragment;
                            // refreshList runs after selectAllState has changed, so the list
                            // applies the new select-all state.
                            fragment.refreshList();

                        }
                    }
                } else {
                    // List/grid switching only works on the download tab (currentTab 1); on the
                    // home tab this button does nothing outside selection mode.
                    if (currentTab == 1) {
                        if (AppHelpers.getBoolean(MainActivity.this, "is_list_recycl")) {
                            if (!isFinishing() && downloadFragment != null) {
                                // Going from list (true) to grid stores false and shows ic_grid;
                                // the other branch stores true and shows ic_list. The posts
                                // fragment is added again only if it is visible, so that it
                                // redraws in the new layout.
                                AppHelpers.putBoolean(MainActivity.this, "is_list_recycl", false);
                                gridImage.setImageResource(R.drawable.ic_grid);
                                if (downloadFragment.isVisible()) {
                                    downloadFragment.addPostsFragment();
                                }
                            }

                        } else {
                            if (!isFinishing() && downloadFragment != null) {
                                AppHelpers.putBoolean(MainActivity.this, "is_list_recycl", true);
                                gridImage.setImageResource(R.drawable.ic_list);
                                if (downloadFragment.isVisible()) {
                                    downloadFragment.addPostsFragment();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In selection mode, back restores the grid icon to match the saved is_list_recycl value
        // and ends selection with resetToolbar, without leaving the activity.
        if (selectionMode == 1) {
            if (AppHelpers.getBoolean(MainActivity.this, "is_list_recycl")) {
                gridImage.setImageResource(R.drawable.ic_list);
            } else {
                gridImage.setImageResource(R.drawable.ic_grid);
            }
            resetToolbar();

        } else {
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.backPressedOnce = true;
            Snackbar.make(tabLayout, getResources().getString(R.string.press_again), Snackbar.LENGTH_LONG).show();
            // Clears the double-press flag after 2000 ms, so a second back press only exits within
            // that window.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 102:
                // An empty grantResults array, returned when the request is interrupted, counts as
                // denied and sets permissionState to 1 without any dialog.
                if (grantResults.length > 0) {
                    // Only the first result, WRITE_EXTERNAL_STORAGE, decides the outcome; the READ
                    // result is not checked.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        permissionState = 0;
                        if (!isFinishing()) {
                            Toast.makeText(MainActivity.this, "Permission Granted", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        permissionState = 1;
                        if (settingsDialogShown == 0) {
                            int writeExternalStoragePermissionCheck = ContextCompat.checkSelfPermission(MainActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            // While the settings dialog has not yet been shown, a denial asks for
                            // permission again at once with the same code 102.
                            if (writeExternalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(MainActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 102
                                );
                            }
                            // When no rationale should be shown, a non-cancelable dialog offers
                            // only a SETTING button handled by SettingsClickListener;
                            // settingsDialogShown then keeps it from appearing again.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                builder.setMessage(getString(R.string.permissionstr));
                                builder.setCancelable(false);
                                builder.setPositiveButton("SETTING", new SettingsClickListener(MainActivity.this));
                                Dialog alert_dialog = builder.create();
                                if (!alert_dialog.isShowing()) {
                                    alert_dialog.show();
                                }
                                settingsDialogShown = 1;
                            }
                        }
                    }
                } else {
                    permissionState = 1;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad view is shown and loaded only when AppUtils reports a network; otherwise it is
        // hidden, so no space is kept for it.
        boolean isNetConnected = AppUtils.isNetworkAvailable(MainActivity.this);
        if (isNetConnected) {
            adView.setVisibility(View.VISIBLE);
            c.e.b.c.a.e_2.a_2 requestBuilder = new c.e.b.c.a.e_2.a_2();
            c.e.b.c.a.e_2 request = new c.e.b.c.a.e_2(requestBuilder);
            adView.a(request);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Dialogs are shown from already-filled lists; an empty list instead starts a fetch, and
        // the listener gets the activity and config object to act on the result.
        if (updateList != null && updateList.size() > 0) {
            showUpdateDialogs();
        } else {
            updateList.clear();
            final c.e.d.u.g_2 mFirebaseRemoteConfig = c.e.d.u.g_2.b();
            c.e.d.u.l.b_2 builder = new c.e.d.u.l.b_2();
            builder.b(60 * 60);
            c.e.d.u.l configSettings = builder.a();
            // The same config setup is repeated below for the transfer list, with
            // TransferCheckListener instead of UpdateCheckListener.
            h0.h(mFirebaseRemoteConfig.c_4, new c.e.d.u.e_2(mFirebaseRemoteConfig, configSettings));
            mFirebaseRemoteConfig.d(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.a().b(MainActivity.this, new UpdateCheckListener(MainActivity.this, mFirebaseRemoteConfig));
        }

        // Like the update list, the transfer list is only refetched when it is empty, so once
        // filled its dialogs appear again on every resume.
        if (remoteConfigList != null && remoteConfigList.size() > 0) {
            showRemoteDialogs();
        } else {
            remoteConfigList.clear();
            final c.e.d.u.g_2 mFirebaseRemoteConfig = c.e.d.u.g_2.b();
            c.e.d.u.l.b_2 builder = new c.e.d.u.l.b_2();
            builder.b(60 * 60);
            c.e.d.u.l configSettings = builder.a();
            h0.h(mFirebaseRemoteConfig.c_4, new c.e.d.u.e_2(mFirebaseRemoteConfig, configSettings));
            mFirebaseRemoteConfig.d(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.a().b(MainActivity.this, new TransferCheckListener(MainActivity.this, mFirebaseRemoteConfig));
        }

    }

    /**
     * Static entry point so helper classes holding a MainActivity can redraw the tab views for tab
     * i.
     */
    public static void refreshTabsOf(MainActivity mainActivity, int i) {
        mainActivity.refreshTabViews(i);
    }

    /**
     * Hides the left and middle toolbar items and shows the right one on the given activity.
     */
    public static void switchToolbarIcons(MainActivity mainActivity) {
        mainActivity.leftIcon.setVisibility(View.GONE);
        mainActivity.middleIcon.setVisibility(View.GONE);
        mainActivity.rightIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to normal mode: resets both toolbar icons, hides the back button, sets the title,
     * and clears selectionMode and selectAllState. It does nothing while the activity is finishing
     * or before downloadFragment exists.
     */
    public void resetToolbar() {
        if (!isFinishing() && downloadFragment != null) {
            instaImage.setImageResource(R.drawable.ic_insta);
            moreImage.setImageResource(R.drawable.ic_more);
            backButton.setVisibility(View.GONE);
            titleText.setText("Insta Saver");
            selectionMode = 0;
            selectAllState = 0;
            if (downloadFragment.isVisible()) {
                downloadFragment.addPostsFragment();
            }
        }
    }

    /**
     * Rebuilds every tab's custom view with the plain icon, then rebuilds tab i with black text
     * and its highlighted icon. For i = 1, both tabs first get ic_home_b and ic_download_b, then
     * tab 1 switches to ic_download_c. i must be below titles.size(), or get(i) throws.
     */
    public final void refreshTabViews(int i) {
        // The loop first gives every tab a new plain view, so a tab that was highlighted before
        // loses its black text and highlighted icon.
        for (int i1 = 0; i1 < tabLayout.getTabCount(); i1++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i1);
            tab.setCustomView(null);
            FragmentTabAdapter adapter = pagerAdapter;
            View view = LayoutInflater.from(adapter.context).inflate(R.layout.custom_tab, null);
            TextView tabTextView = view.findViewById(R.id.tabTextView);
            tabTextView.setText(adapter.titles.get(i1));
            ImageView tabImageView = view.findViewById(R.id.tabImageView);
            tabImageView.setImageResource(adapter.tabIds.get(i1));
            tab.setCustomView(view);
        }
        // Index i gets one more fresh view, replacing the plain view from the loop, with black
        // text and a highlighted icon. Only 0 and 1 have such icons, so any other index would show
        // its title with no image.
        TabLayout.Tab tab1 = tabLayout.getTabAt(i);
        tab1.setCustomView(null);
        FragmentTabAdapter adapter = pagerAdapter;
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.custom_tab, null);
        TextView tabTextView = view.findViewById(R.id.tabTextView);
        tabTextView.setText(adapter.titles.get(i));
        tabTextView.setTextColor(ContextCompat.getColor(adapter.context, R.color.Black));
        ImageView tabImageView = view.findViewById(R.id.tabImageView);
        if (i == 0) {
            tabImageView.setImageResource(R.drawable.ic_home_c);
        } else if (i == 1) {
            tabImageView.setImageResource(R.drawable.ic_download_c);
        }
        tab1.setCustomView(view);
    }


    public final void showRemoteDialogs() {
        // Only entries whose enable is "1", ignoring case, show a dialog; entries with a null
        // enable are skipped before any field is overwritten.
        for (int i = 0; i < remoteConfigList.size(); i++) {
            updateType = remoteConfigList.get(i).enable;
            if (updateType != null) {
                updateTitle = remoteConfigList.get(i).transferTitle;
                updateMessage = remoteConfigList.get(i).transferText;
                updateUrl = remoteConfigList.get(i).link;

                if (updateType.equalsIgnoreCase("1")) {
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    alertDialogBuilder.setCancelable(true);
                    // set title
                    alertDialogBuilder.setTitle(updateTitle);
                    // set message
                    alertDialogBuilder.setMessage(updateMessage);
                    // Each dialog keeps its own entry's link, as the loop overwrites updateUrl.
                    final String installUrl = updateUrl;
                    DialogInterface.OnClickListener installListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(installUrl));
                            MainActivity.this.startActivity(browserIntent);
                            dialog.dismiss();
                        }
                    };
                    alertDialogBuilder.setPositiveButton("Install", installListener);
                    alertDialogBuilder.setCancelable(false);
                    // One dialog opens per matching entry, so several entries stack several
                    // non-cancelable dialogs, each with its own Install link.
                    alertDialogBuilder.show();
                }
            }
        }
    }

    public final void showUpdateDialogs() {
        for (int i = 0; i < updateList.size(); i++) {
            String currentVersion = updateList.get(i).versionCode;
            String type = updateList.get(i).updateType;
            String title = updateList.get(i).title;
            String message = updateList.get(i).message;
            // versionCode must be a decimal string; a non-numeric or null value makes
            // Integer.parseInt throw and stops the loop.
            int versionNumber = Integer.parseInt(currentVersion);
            final String packageName = getPackageName();
            Log.e("", "::Update type::" + type);
            if (type.equalsIgnoreCase("1")) {
                // The dialog appears only when versionCode is above 15. For example, "16" shows it
                // and "15" does not.
                if (15 < versionNumber) {
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    alertDialogBuilder.setCancelable(true);
                    // set title
                    alertDialogBuilder.setTitle(title);
                    // set message
                    alertDialogBuilder.setMessage(message);
                    DialogInterface.OnClickListener updateListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the store listing with a market: URI first; if no app handles
                            // it, ActivityNotFoundException leads to the https store page in a
                            // browser.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("market://details?id=" + packageName));
                                MainActivity.this.startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(
                                        "https://play.google.com/store/apps/details?id=" + packageName));
                                MainActivity.this.startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                    };
                    alertDialogBuilder.setPositiveButton("Update", updateListener);
                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                    alertDialogBuilder.setNegativeButton("Cancel", cancelListener);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                }
            } else if (type.equalsIgnoreCase("2")) {
                if (15 < versionNumber) {
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    alertDialogBuilder.setCancelable(true);
                    // set title
                    alertDialogBuilder.setTitle(title);
                    // set message
                    alertDialogBuilder.setMessage(message);
                    DialogInterface.OnClickListener updateListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("market://details?id=" + packageName));
                                MainActivity.this.startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(
                                        "https://play.google.com/store/apps/details?id=" + packageName));
                                MainActivity.this.startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                    };
                    alertDialogBuilder.setPositiveButton("Update", updateListener);
                    // negative button text and action
                    DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Sends the task to the back and then finishes it: finishAndRemoveTask
                            // on API 21 and above, finishAffinity below.
                            moveTaskToBack(true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                finishAndRemoveTask();
                            } else {
                                finishAffinity();
                            }
                        }
                    };
                    alertDialogBuilder.setNegativeButton("Exit", exitListener);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                }
            }
        }

    }
}
