/*
 * Mutable record of a titled URL with a thumbnail and integer count.
 */
package app.model;

public class MediaEntry {
    public String title;
    public String url;
    public String thumbnail;
    public int count;
}
