package c.e.d.m;

/**
 * Stand-in for Firebase Crashlytics: there is no Firebase project, so it only keeps the
 * crash-collection switch.
 */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public boolean collectionEnabled;

    /** Returns the one instance. */
    public static d_2 a() {
        return INSTANCE;
    }

    /** Turns crash collection on or off. */
    public void b(boolean enabled) {
        // Memory only; Crashlytics persists this across launches.
        collectionEnabled = enabled;
    }
}
