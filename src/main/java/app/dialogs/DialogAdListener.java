/*
 * Callback bound to the fragment: C calls f on the fragment's interstitialAd, while p and t both
 * dismiss the fragment's progress dialog.
 */
package app.dialogs;

public class DialogAdListener extends c.e.b.c.a.c_2 {
    public final HomeFragment fragment;

    public DialogAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void C() {
        fragment.interstitialAd.f();
    }

    @Override
    public void p() {
        fragment.progressDialog.dismiss();
    }

    @Override
    public void t(c.e.b.c.a.l error) {
        fragment.progressDialog.dismiss();
    }
}
