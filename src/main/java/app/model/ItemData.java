/*
 * Mutable record holding a position plus title, subtitle and image URL text.
 */
package app.model;

public class ItemData {
    public int position;
    public String title;
    public String subtitle;
    public String imageUrl;

}
