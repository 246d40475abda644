/*
 * Pairs a total count with one page's list of media entries.
 */
package app.model;

import java.util.List;

public class ResultPage {
    public int totalCount;
    public List<MediaEntry> items;
}
