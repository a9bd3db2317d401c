/*
 * Holds eight int resource ids for drawables as public static, non-final fields.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class DrawableIds {

    public static int drawable_19 = 2130837529;
    public static int drawable_1a = 2130837530;
    public static int drawable_1b = 2130837531;
    public static int drawable_1c = 2130837532;
    public static int drawable_1e = 2130837534;
    public static int drawable_1f = 2130837535;
    public static int drawable_20 = 2130837536;
    public static int drawable_21 = 2130837537;
}
