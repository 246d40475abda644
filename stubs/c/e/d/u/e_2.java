package c.e.d.u;

/**
 * Stand-in for the Firebase Remote Config task that applies settings to a config, run on the
 * config's executor.
 */
public class e_2 implements Runnable {
    public final g_2 a;
    public final l b;

    public e_2(g_2 config, l settings) {
        this.a = config;
        this.b = settings;
    }

    @Override
    public void run() {
        a.settings = b;
    }
}
