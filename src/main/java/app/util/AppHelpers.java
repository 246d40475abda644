/*
 * Static helpers with no state of their own. The four preference methods share the app's default
 * SharedPreferences file, so a key written with putString or putBoolean is read back by the
 * matching getter from any Context of the app. Writes use apply, which updates memory at once and
 * saves to disk in the background.
 */
package app.util;

import android.content.Context;
import android.preference.PreferenceManager;

import c.e.b.c.a.x.b_2;
import c.e.b.c.a.x.c_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * The app's own helpers: settings kept in the app's default shared preferences, the text of an
 * HTTP reply, and the ads start-up.
 */
public class AppHelpers {

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String readBody(HttpURLConnection connection) throws IOException {
        StringBuilder body = new StringBuilder();
        // The reply is always decoded as UTF-8, whatever charset the server names.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine drops each line ending, and a '\n' is added back after every line, the last
            // included, so a reply "a\r\nb" comes back as "a\nb\n".
            body.append(line).append('\n');
        }
        reader.close();
        return body.toString();
    }

    /**
     * The ads stand-in serves no ad, so its start-up is complete at once.
     */
    public static void initializeAds(Context context, c_2 listener) {
        // The listener's a is called at once, before this method returns, with a new b_2.
        listener.a(new b_2());
    }
}
