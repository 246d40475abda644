/*
 * Keeps a DownloadFragment for use as a PostMoreOptionsSheet.SheetListener and defines no methods
 * of its own.
 */
package app.dialogs;

public class FragmentTabListener implements PostMoreOptionsSheet.SheetListener {

    public final DownloadFragment fragment;

    public FragmentTabListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }


}
