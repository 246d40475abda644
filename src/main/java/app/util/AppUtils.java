/*
 * Helpers for colour contrast, connectivity, installed-package lookup, duration formatting and URL
 * file names. The instance field homeUrl is the only state, and none of the methods read it.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    public String homeUrl = "https://apps.example/home";

    public static boolean isDarkColor(int color) {
        // The three weights sum to 1, so darkness runs from 0 for white to 1 for black; pure red
        // 255,0,0 gives 1 - 0.299 = 0.701, which counts as dark.
        double darkness = 1 - ( 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))/255;
        // A darkness of exactly 0.5 fails this test and is reported as dark.
        if(darkness<0.5){
            return false; // It's a light color
        }else{
            return true; // It's a dark color
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public Boolean isPackageInstalled(Context context,String packageName) {
        // Linear scan over every installed application that returns true at the first exact
        // package-name match.
        for (ApplicationInfo packageInfo : context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
            if (packageName.equals(packageInfo.packageName)) return true;
        }
        return false;
    }

    public String formatDuration(long millis) {
        // Integer division drops leftover milliseconds and hours wrap at 24, so 90061000 ms (25 h
        // 1 min 1 s) prints 01:01:01.
        long t = millis / 1000;
        final long sec = t % 60;
        final long min = t/60 % 60;
        final long hour = t/3600 % 24;
        // Under one hour the hour field is left out: 125000 ms prints 02:05.
        if (hour > 0) {
            return String.format("%02d:%02d:%02d",hour,min,sec);
        }
        else {
            return String.format("%02d:%02d", min, sec);
        }
    }

    public String fileNameFromUrl(String url) {
        // lastIndexOf gives -1 when there is no slash, so adding 1 keeps the whole string.
        String fileName = url.substring(url.lastIndexOf("/")+1);
        // A '?' at index 0 is not cut, since the test needs a position above 0; otherwise
        // "a.mp4?x=1" becomes "a.mp4".
        if (fileName.indexOf('?') > 0) {
            fileName = fileName.substring(0,fileName.lastIndexOf('?'));
        }
        return fileName;
    }

}
