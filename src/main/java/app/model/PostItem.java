/*
 * Holds data only, in public fields with no logic. The list's click handlers use selected as a
 * flag: 1 for selected, 0 for not.
 */
package app.model;

import java.util.Date;

/**
 * One saved post: a Post_table row plus what the fetch and the list keep beside it. url holds the
 * saved file names as ResultPage JSON, mediaJson the remote media URLs while a post is fetched.
 */
public class PostItem {
    public int id;
    public String authorName;
    public String authorImage;
    public int authorId;
    public String authorUrl;
    public String hashtag;
    public String postUrl;
    public String url;
    public String mediaJson;
    public String fullName;
    public String userId;
    public int selected;
    public Date Date;
}
