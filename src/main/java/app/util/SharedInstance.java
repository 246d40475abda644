/*
 * Holds one static, mutable reference to a SharedInstance, null until assigned.
 */
package app.util;

public class SharedInstance {

    public static SharedInstance instance;

}
