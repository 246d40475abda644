/*
 * Empty subclass; the constructor ignores the fragment, and the a override has an empty body.
 */
package app.dialogs;

public class AdEmptyCallback extends c.e.b.c.a.r.a_2 {
    public AdEmptyCallback(HomeFragment fragment) {
    }

    @Override public void a() {
    }
}
