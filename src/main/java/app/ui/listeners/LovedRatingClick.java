/*
 * Handles the five-star choice in the rating dialog. It lights every star, marks the choice with
 * downloadCount 2, switches the toolbar icons and shows the matching label on rightIcon.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class LovedRatingClick implements View.OnClickListener {

    private final MainActivity activity;
    private final ImageView firstStar, secondStar, thirdStar, fourthStar, fifthStar;
    private final Context context;

    public LovedRatingClick(MainActivity activity,
                            ImageView firstStar, ImageView secondStar, ImageView thirdStar,
                            ImageView fourthStar, ImageView fifthStar, Context context) {
        this.activity = activity;
        this.firstStar = firstStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.fourthStar = fourthStar;
        this.fifthStar = fifthStar;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Each of the five positions takes its own numbered drawable, and none falls back to the
        // plain ic_star.
        firstStar.setImageResource(R.drawable.ic_star_1);
        secondStar.setImageResource(R.drawable.ic_star_2);
        thirdStar.setImageResource(R.drawable.ic_star_3);
        fourthStar.setImageResource(R.drawable.ic_star_4);
        fifthStar.setImageResource(R.drawable.ic_star_5);
        // downloadCount 2 is the only value that makes RateAppClick open the store dialog.
        // pendingCount is not set here, so it keeps whatever a lower rating stored before.
        activity.downloadCount = 2;
        MainActivity.switchToolbarIcons(activity);
        activity.rightIcon.setText(context.getResources().getString(R.string.loved_it));
    }
}
