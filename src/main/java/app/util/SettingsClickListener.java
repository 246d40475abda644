/*
 * Dialog button handler that uses the stored context to open this app's system details settings
 * screen, then cancels the dialog that raised the click.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Opens the system settings page of this app
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's package name tells the settings screen which app to
        // show.
        Uri uri = Uri.fromParts("package", this.context.getPackageName(), null);
        intent.setData(uri);
        this.context.startActivity(intent);
        // Cancelling after startActivity dismisses the dialog once the settings screen has been
        // requested.
        dialogInterface.cancel();

    }

    public SettingsClickListener(Context context) {
        super();
        this.context = context;
    }
}
