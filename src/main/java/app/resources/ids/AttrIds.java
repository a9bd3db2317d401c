/*
 * Holds four int resource ids as public static fields for other code to read.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class AttrIds {

    public static int attr_29 = 2130772009;
    public static int attr_2a = 2130772010;
    public static int attr_2b = 2130772011;
    public static int attr_2c = 2130772012;
}
