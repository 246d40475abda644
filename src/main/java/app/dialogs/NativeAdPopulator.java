/*
 * Fills a native ad layout from the object passed to d and places it in the ad container. It
 * inflates R.layout.ad_unified and registers the layout's media, headline, body, call-to-action,
 * icon, star and advertiser views with UnifiedNativeAdView. It then copies each non-null value
 * into its view. Each copy runs in its own try block, so a failing field only prints a stack trace
 * and the others still fill in. Nothing is done once the host activity is finishing.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.e.b.c.e.a.e5;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class NativeAdPopulator implements c.e.b.c.a.u.k.a_2 {
    public final HomeFragment fragment;
    public final Context context;
    public final FrameLayout adContainer;

    @Override
    public void d(c.e.b.c.a.u.k unifiedNativeAd) {
        // context must be an Activity, because it is cast for this finishing check.
        if (!((Activity) context).isFinishing()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Stays null if e() throws, and in that case no callback is attached.
            c.e.b.c.a.r videoController = null;
            UnifiedNativeAdView unifiedNativeAdView =
                    (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified,
                                                           null);
            try {
                videoController = unifiedNativeAd.e();
                // Attaches an AdEmptyCallback, whose a override has an empty body.
                videoController.a(new AdEmptyCallback(fragment));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (unifiedNativeAdView != null) {
                unifiedNativeAdView.setMediaView(
                        unifiedNativeAdView.findViewById(R.id.ad_media));
                unifiedNativeAdView.setHeadlineView(
                        unifiedNativeAdView.findViewById(R.id.ad_headline));
                unifiedNativeAdView.setBodyView(
                        unifiedNativeAdView.findViewById(R.id.ad_body));
                unifiedNativeAdView.setCallToActionView(
                        unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
                unifiedNativeAdView.setIconView(
                        unifiedNativeAdView.findViewById(R.id.ad_app_icon));
                unifiedNativeAdView.setStarRatingView(
                        unifiedNativeAdView.findViewById(R.id.ad_stars));
                unifiedNativeAdView.setAdvertiserView(
                        unifiedNativeAdView.findViewById(R.id.ad_advertiser));
                try {
                    // Each value is set only when non-null. The cast to TextView, Button,
                    // ImageView or RatingBar sits inside the try, so a view of another type is
                    // logged and skipped.
                    if (unifiedNativeAd.c() != null) {
                        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(
                                unifiedNativeAd.c());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (unifiedNativeAd.a() != null) {
                        ((TextView) unifiedNativeAdView.getBodyView()).setText(
                                unifiedNativeAd.a());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (unifiedNativeAd.b() != null) {
                        ((Button) unifiedNativeAdView.getCallToActionView()).setText(
                                unifiedNativeAd.b());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The icon is read from a field of the e5 type, so for any ad object that is
                    // not an e5 the cast throws and is only logged.
                    if (((e5) unifiedNativeAd).c_4.b != null) {
                        ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                                ((e5) unifiedNativeAd).c_4.b);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (unifiedNativeAd.d() != null) {
                        // The value from d() is converted to a float for the rating bar.
                        float starRaring = unifiedNativeAd.d().floatValue();
                        ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(
                                starRaring);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs last, after every asset view has been registered and filled.
                unifiedNativeAdView.setNativeAd(unifiedNativeAd);
            }
            // Ensure that the parent view doesn't already contain an ad view.
            adContainer.removeAllViews();
            // Place the ad view into the parent.
            adContainer.addView(unifiedNativeAdView);
        }
    }

    public NativeAdPopulator(HomeFragment fragment, Context context, FrameLayout adContainer) {
        this.fragment = fragment;
        this.context = context;
        this.adContainer = adContainer;
    }
}
