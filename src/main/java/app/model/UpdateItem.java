/*
 * Holds the four strings of one update notice, all set by the constructor; the version code is
 * kept as a string too.
 */
package app.model;

public
class UpdateItem {
    public String versionCode;
    public String updateType;
    public String title;
    public String message;


    public UpdateItem(String versionCode, String updateType, String title, String message) {
        this.versionCode = versionCode;
        this.updateType = updateType;
        this.title = title;
        this.message = message;
    }
}
