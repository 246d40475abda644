/*
 * Plain mutable holder pairing an integer width with an integer height.
 */
package app.model;

public class Dimensions {
    public int width;
    public int height;
}
