/*
 * Holds a single int resource id as a public static field.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class ExtraIds {

    public static int extra_0 = 2131558400;
}
