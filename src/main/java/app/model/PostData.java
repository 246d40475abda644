/*
 * Mutable record of one post's index, name, description, thumbnail, date and author, all filled by
 * a single constructor call.
 */
package app.model;

public
class PostData {
    public int index;
    public String name;
    public String description;
    public String thumbnail;
    public String date;
    public String author ;

    public PostData(int i, String name, String description, String thumbnail, String date, String author, String shortCode) {
        this.index = i;
        this.name = name;
        this.description = description;
        this.thumbnail = thumbnail;
        this.date = date;
        this.author = author;
    }
}
