/*
 * Handles the four-star choice in the rating dialog. It lights the first four stars and clears the
 * fifth, stores the choice on MainActivity, switches the toolbar icons and shows the matching
 * label on rightIcon.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class LikedRatingClick implements View.OnClickListener {

    private final MainActivity activity;
    private final ImageView firstStar, secondStar, thirdStar, fourthStar, fifthStar;
    private final Context context;

    public LikedRatingClick(MainActivity activity,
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
        // Positions one to four take their numbered drawables and only the fifth takes the plain
        // ic_star, so the row reads as four out of five.
        firstStar.setImageResource(R.drawable.ic_star_1);
        secondStar.setImageResource(R.drawable.ic_star_2);
        thirdStar.setImageResource(R.drawable.ic_star_3);
        fourthStar.setImageResource(R.drawable.ic_star_4);
        fifthStar.setImageResource(R.drawable.ic_star);
        // downloadCount 1 still leads RateAppClick to the thank-you alert, because only 2 opens
        // the store dialog, and pendingCount holds the number of lit stars, here 4.
        activity.downloadCount = 1;
        activity.pendingCount = 4;
        // switchToolbarIcons runs after both counts are stored, so it sees the new values.
        MainActivity.switchToolbarIcons(activity);
        activity.rightIcon.setText(context.getResources().getString(R.string.liked_it));
    }
}
