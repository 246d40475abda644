/*
 * Runnable that builds and shows the login dialog for the post held in HomeFragment.postData,
 * using the fetch task's fragment as host. Null full name, username and picture fields fall back
 * to empty strings. The button text and message depend on whether retryAttempt is 1, and the
 * author picture is loaded with Glide or replaced by a default icon. retryAttempt is then reset to
 * 0, and the login button is wired to LoginClickListener before the dialog appears.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

/**
 * Shows the login prompt for a fetched post. It does nothing when HomeFragment.postData is null or
 * when isFinishing() on host.homeFragment.getActivity() is true.
 */
public class LoginDialogTask implements Runnable {
    public final HomeFragment.PostFetchTask host;

    public LoginDialogTask(HomeFragment.PostFetchTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (HomeFragment.postData != null) {
            if (!host.homeFragment.getActivity().isFinishing()) {
                String fullName = HomeFragment.postData.fullName == null ? "" : HomeFragment.postData.fullName;
                String username = HomeFragment.postData.authorName == null ? "" : HomeFragment.postData.authorName;
                String tvProfilePic = HomeFragment.postData.authorImage == null ? "" : HomeFragment.postData.authorImage;
                final Dialog mDialog = new Dialog(host.homeFragment.getContext());
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setCancelable(true);
                mDialog.setContentView(R.layout.login_dialog);
                TextView txtUSerName = mDialog.findViewById(R.id.txt_username);
                TextView txtFullName = mDialog.findViewById(R.id.txt_fullname);
                LinearLayout button = mDialog.findViewById(R.id.btn_login);
                TextView btn = mDialog.findViewById(R.id.txt_login);
                TextView head = mDialog.findViewById(R.id.txt_Log_msg);
                String text = "This is a private account, you need to log in to your account to download";
                // A retryAttempt of exactly 1 switches to the wrong-account message with a "Switch
                // Account" button; 0 or any other value shows the private-account message with
                // "Login".
                if (host.homeFragment.retryAttempt == 1) {
                    btn.setText("Switch Account");
                    text = "The current account cannot access the post. Please use the correct account to download.";
                } else {
                    btn.setText("Login");
                }
                head.setText(text);
                CircleImageView circleImageView = mDialog.findViewById(R.id.user_img);
                txtUSerName.setText(username);
                txtFullName.setText(fullName);
                // An empty URL, including one defaulted from null above, skips Glide and shows
                // ic_insta directly.
                if (!tvProfilePic.equals("")) {
                    try {
                        // ic_insta is the placeholder while loading and GIF animation is disabled;
                        // any exception thrown while setting up the request falls back to the same
                        // icon.
                        Glide.with(Objects.requireNonNull(host.homeFragment.getActivity())).load(tvProfilePic).placeholder(host.homeFragment.getResources().getDrawable(R.drawable.ic_insta)).set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).into(circleImageView);
                    } catch (Exception e) {
                        circleImageView.setImageResource(R.drawable.ic_insta);
                    }
                } else {
                    circleImageView.setImageResource(R.drawable.ic_insta);
                }
                // Resetting here means the next prompt shows the Login wording unless retryAttempt
                // is set to 1 again first.
                host.homeFragment.retryAttempt = 0;
                button.setOnClickListener(new LoginClickListener(this.host.homeFragment, mDialog));
                mDialog.show();
            }
        }
    }
}
