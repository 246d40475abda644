/*
 * Bottom sheet of the main screen's extra options. onCreate reads an int "type" argument into
 * sheetType. setupDialog inflates the layout, keeps its rows in fields, shows or hides the sort
 * and select rows by that type, and sends every row's clicks to onClick. onClick reaches the host
 * MainActivity by casting activityRef to MainOptionsListener, then starts a screen, opens the
 * rating or share dialog, enters selection mode or shows the sort sheet. Each of the seven
 * branches reads activityRef, so it must be set before a row is tapped.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.listeners.DialogDismissClick;
import app.ui.listeners.DislikeRatingClick;
import app.ui.listeners.HatedRatingClick;
import app.ui.listeners.LikedRatingClick;
import app.ui.listeners.LovedRatingClick;
import app.ui.listeners.MainOptionsListener;
import app.ui.listeners.OkRatingClick;
import app.ui.listeners.RateAppClick;

import com.example.instagrampostdownloadapplication.Activity.HowTODownloadActivity;
import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.example.instagrampostdownloadapplication.Activity.MoreAppActivity;
import com.example.instagrampostdownloadapplication.Activity.PrivacyPolicyActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class MoreOptionsSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Not assigned in this class; onClick casts it to MainOptionsListener and uses its activity
     * field, so any other implementation throws ClassCastException on the first tap.
     */
    public OptionsListener activityRef;
    /**
     * Row containers found by id in setupDialog; they stay null until that runs.
     */
    public LinearLayout howToLayout, moreAppsLayout, privacyPolicyLayout, rateAppLayout, selectLayout, shareAppLayout, sortingLayout;
    /**
     * Divider views paired with the select and sort rows.
     */
    public View selectView, sortView;
    public TextView versionText;
    /**
     * Type 0 hides the sorting and select rows with their dividers, type 1 shows them, and any
     * other value leaves the visibility set in the layout.
     */
    public int sheetType = 0;

    /**
     * Declares no methods; onClick works only when the instance is a MainOptionsListener.
     */
    public interface OptionsListener {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without a "type" key, sheetType stays 0 and the sort and select
        // rows are hidden.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.sheetType = bundle.getInt("type", 0);
        }
    }

    /**
     * Overrides the restricted setupDialog hook, so the RestrictedApi lint check is suppressed;
     * the whole sheet content is built and wired here.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        // Inflated with no parent and set as the dialog's content below. Each id must exist in
        // main_more_option_bottom_sheet, because a null from findViewById makes the later
        // setVisibility or setOnClickListener call throw NullPointerException.
        View sheetView = View.inflate(this.getContext(), R.layout.main_more_option_bottom_sheet, null);
        this.howToLayout = sheetView.findViewById(R.id.lin_how_to);
        this.moreAppsLayout = sheetView.findViewById(R.id.lin_More_Apps);
        this.privacyPolicyLayout = sheetView.findViewById(R.id.lin_Privacy_Policy);
        this.rateAppLayout = sheetView.findViewById(R.id.lin_Rate_App);
        this.selectLayout = sheetView.findViewById(R.id.lin_Select);
        this.shareAppLayout = sheetView.findViewById(R.id.lin_Share_App);
        this.sortingLayout = sheetView.findViewById(R.id.lin_Sorting);
        this.versionText = sheetView.findViewById(R.id.txt_version);
        this.selectView = sheetView.findViewById(R.id.view_select);
        this.sortView = sheetView.findViewById(R.id.view_sort);
        dialog.setContentView(sheetView);
        int type = this.sheetType;
        // Each row and its divider view change together.
        if (type == 0) {
            this.sortingLayout.setVisibility(View.GONE);
            this.selectLayout.setVisibility(View.GONE);
            this.sortView.setVisibility(View.GONE);
            this.selectView.setVisibility(View.GONE);
        } else if (type == 1) {
            this.sortingLayout.setVisibility(View.VISIBLE);
            this.selectLayout.setVisibility(View.VISIBLE);
            this.sortView.setVisibility(View.VISIBLE);
            this.selectView.setVisibility(View.VISIBLE);
        }
        // The version label is a literal string, not read from the installed package.
        this.versionText.setText("1.1.2");
        // Every row, hidden ones included, sends clicks to onClick, which tells them apart by view
        // id.
        this.selectLayout.setOnClickListener(this);
        this.sortingLayout.setOnClickListener(this);
        this.shareAppLayout.setOnClickListener(this);
        this.rateAppLayout.setOnClickListener(this);
        this.privacyPolicyLayout.setOnClickListener(this);
        this.moreAppsLayout.setOnClickListener(this);
        this.howToLayout.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Handled rows break and reach dismiss() at the end. An unknown id returns without calling it.
        switch (view.getId()) {
            case R.id.lin_how_to:
                // The three screen rows each build an explicit Intent from the host MainActivity
                // and start it from that same activity.
                MainOptionsListener howToListener = (MainOptionsListener) this.activityRef;
                Intent howToIntent = new Intent(howToListener.activity, HowTODownloadActivity.class);
                MainActivity howToActivity = howToListener.activity;
                howToActivity.startActivity(howToIntent);
                break;
            case R.id.lin_More_Apps:
                MainOptionsListener moreAppsListener = (MainOptionsListener) this.activityRef;
                Intent moreAppsIntent = new Intent(moreAppsListener.activity, MoreAppActivity.class);
                MainActivity moreAppsActivity = moreAppsListener.activity;
                moreAppsActivity.startActivity(moreAppsIntent);
                break;
            case R.id.lin_Privacy_Policy:
                MainOptionsListener privacyListener = (MainOptionsListener) this.activityRef;
                Intent privacyIntent = new Intent(privacyListener.activity, PrivacyPolicyActivity.class);
                MainActivity privacyActivity = privacyListener.activity;
                privacyActivity.startActivity(privacyIntent);
                break;
            case R.id.lin_Rate_App:
                MainOptionsListener rateListener = (MainOptionsListener) this.activityRef;
                final MainActivity ratingActivity = rateListener.activity;
                // downloadCount is zeroed before the try, so it stays 0 even if building the
                // dialog then fails.
                ratingActivity.downloadCount = 0;
                try {
                    View ratingView = View.inflate(ratingActivity, R.layout.rating_dialogue_layout, null);
                    // Cancelable, so the back key closes it without going through either button.
                    final AlertDialog ratingDialog = new AlertDialog.Builder(ratingActivity).setView(ratingView).setCancelable(true).create();
                    Button rateNowButton = ratingView.findViewById(R.id.btn_rate_now);
                    Button laterButton = ratingView.findViewById(R.id.btn_later);
                    final ImageView star1 = ratingView.findViewById(R.id.star1);
                    final ImageView star2 = ratingView.findViewById(R.id.star2);
                    final ImageView star3 = ratingView.findViewById(R.id.star3);
                    final ImageView star4 = ratingView.findViewById(R.id.star4);
                    final ImageView star5 = ratingView.findViewById(R.id.star5);
                    // The gif view and the two text views are kept as fields of the activity
                    // instead of locals; the star and rate listeners all receive that activity.
                    ratingActivity.leftIcon = ratingView.findViewById(R.id.img_gif);
                    ratingActivity.middleIcon = ratingView.findViewById(R.id.txt_rate_title);
                    ratingActivity.rightIcon = ratingView.findViewById(R.id.txt_rate_message);
                    RequestManager requestManager = Glide.with(ratingActivity);
                    if (requestManager == null) {
                        throw null;
                    }
                    // Loads the hand drawable as a GIF into the stored leftIcon view.
                    requestManager.asGif().load(R.drawable.hand).into(ratingActivity.leftIcon);
                    // Each star has its own listener class, and each is given all five star views
                    // along with the activity, passed twice.
                    star1.setOnClickListener(new HatedRatingClick(ratingActivity, star1, star2, star3, star4, star5, ratingActivity));
                    star2.setOnClickListener(new DislikeRatingClick(ratingActivity, star1, star2, star3, star4, star5, ratingActivity));
                    star3.setOnClickListener(new OkRatingClick(ratingActivity, star1, star2, star3, star4, star5, ratingActivity));
                    star4.setOnClickListener(new LikedRatingClick(ratingActivity, star1, star2, star3, star4, star5, ratingActivity));
                    star5.setOnClickListener(new LovedRatingClick(ratingActivity, star1, star2, star3, star4, star5, ratingActivity));
                    // Rate now gets the activity, the dialog and its view; Later gets only the
                    // activity and the dialog.
                    rateNowButton.setOnClickListener(new RateAppClick(ratingActivity, ratingActivity, ratingDialog, ratingView));
                    laterButton.setOnClickListener(new DialogDismissClick(ratingActivity, ratingDialog));
                    ratingDialog.show();
                } catch (Exception e) {
                }
                // Reached after success and after an exception caught by the empty catch, so the
                // sheet closes in both cases.
                break;
            case R.id.lin_Select:
                MainOptionsListener selectListener = (MainOptionsListener) this.activityRef;
                // Selection mode starts only while the activity isn't finishing and
                // downloadFragment exists. Otherwise nothing changes, but dismiss() still runs.
                if (!selectListener.activity.isFinishing() && selectListener.activity.downloadFragment != null) {
                    // Selection mode is held in static views and a static flag on MainActivity:
                    // the three images become ic_select_black, ic_share and ic_delete_back, the
                    // back button shows, and the title starts at "0 Selected".
                    MainActivity.gridImage.setImageResource(R.drawable.ic_select_black);
                    MainActivity.instaImage.setImageResource(R.drawable.ic_share);
                    MainActivity.moreImage.setImageResource(R.drawable.ic_delete_back);
                    MainActivity.backButton.setVisibility(View.VISIBLE);
                    MainActivity.titleText.setText("0 Selected");
                    // The flag is set whether or not addPostsFragment is called below.
                    MainActivity.selectionMode = 1;
                    // addPostsFragment() is called only when isVisible() returns true.
                    if (selectListener.activity.downloadFragment.isVisible()) {
                        selectListener.activity.downloadFragment.addPostsFragment();
                        break;
                    }
                }
                break;
            case R.id.lin_Share_App:
                MainOptionsListener shareListener = (MainOptionsListener) this.activityRef;
                // A null listener throws NullPointerException outside the try, so the exception
                // leaves onClick and dismiss() is skipped.
                if (shareListener == null) {
                    throw null;
                }
                try {
                    // A plain-text ACTION_SEND wrapped in a chooser titled "Choose one", so the
                    // user picks the app that receives the text.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n Sharing with you the best Insta downloader & repost app, Must check it’s easy usage. Download the App now:\n http://short.example/get");
                    MainActivity shareActivity = shareListener.activity;
                    // If starting the chooser fails, the exception is dropped and the branch still
                    // breaks to dismiss().
                    shareActivity.startActivity(Intent.createChooser(shareIntent, "Choose one"));
                    break;
                } catch (Exception e) {
                    break;
                }
            case R.id.lin_Sorting:
                MainOptionsListener sortingListener = (MainOptionsListener) this.activityRef;
                // The sort sheet opens only when it is set and isAdded() is false, and it is shown
                // under the tag "ShortingBottomsheet".
                if (sortingListener.activity.sortSheet == null || !sortingListener.activity.sortSheet.isAdded()) {
                    MainActivity sortingActivity = sortingListener.activity;
                    // The null check is repeated here because the outer condition also passes when
                    // sortSheet is null; in that case nothing opens.
                    if (sortingActivity.sortSheet != null) {
                        DialogFragment sortSheet = sortingActivity.sortSheet;
                        // Showing a fragment that is already added throws IllegalStateException,
                        // which the isAdded() test above prevents.
                        sortSheet.show(sortingActivity.getSupportFragmentManager(), "ShortingBottomsheet");
                        break;
                    }
                }
                break;
            default:
                // The default case returns early, skipping dismiss().
                return;
        }
        dismiss();
    }
}
