package c.e.d.u;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import c.e.b.c.g.i;

/**
 * Stand-in for Firebase Remote Config, a working replacement for the server. The values a console
 * would hold are read from the Java properties file named by the system property
 * {@code remote.config.file} (read again at each {@link #c(String)}); a key the file lacks, or any
 * key without the property, takes the in-app default loaded by {@link #d(int)}, else "".
 */
public class g_2 {
    /** The system property naming the properties file that holds the console's values. */
    public static final String CONFIG_FILE_PROPERTY = "remote.config.file";

    private static final String TAG = "RemoteConfig";
    private static g_2 instance;

    /** The executor that settings are applied on. */
    public final Executor c_4 = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, TAG);
            thread.setDaemon(true);
            return thread;
        }
    });

    public volatile l settings;

    private final Map<String, String> defaults = new HashMap<>();

    private g_2() {
    }

    /** Returns the one instance. */
    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /**
     * Loads the defaults from an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     */
    public void d(int xmlRes) {
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlRes);
        try {
            String tag = null;
            String key = null;
            String value = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = "";
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Could not read the defaults", e);
        } finally {
            parser.close();
        }
    }

    /** Fetches and activates the values: a task that has already completed successfully. */
    public i<Boolean> a() {
        // Contacts nothing and always gives TRUE; the real fetch can fail, or give false when
        // nothing new was activated.
        return new i<>(Boolean.TRUE);
    }

    /** Returns the value of the key: the console's, else the default, else "". */
    public String c(String key) {
        // Rereads the file on each call, so edits apply at once with no fetch or activate; the
        // real getter returns only activated values.
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path != null) {
            Properties console = new Properties();
            try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                console.load(in);
            } catch (IOException e) {
                Log.e(TAG, "Could not read " + path, e);
            }
            String value = console.getProperty(key);
            if (value != null) {
                return value;
            }
        }
        String value = defaults.get(key);
        return value != null ? value : "";
    }
}
