/*
 * Holds sixteen int resource ids for colors; the abstract class has only static fields, so it is
 * used without ever being instantiated.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class ColorIds {

    /**
     * Each field is static but not final, so none is a compile-time constant: it cannot label a
     * switch case, and one assignment anywhere changes it for every reader.
     */
    public static int color_3f = 2131034175;
    public static int color_5b = 2131034203;
    public static int color_5f = 2131034207;
    public static int color_60 = 2131034208;
    public static int color_61 = 2131034209;
    public static int color_62 = 2131034210;
    public static int color_2ea = 2131034858;
    public static int color_2eb = 2131034859;
    public static int color_2ec = 2131034860;
    public static int color_2ed = 2131034861;
    public static int color_2ee = 2131034862;
    public static int color_2f3 = 2131034867;
    public static int color_30c = 2131034892;
    public static int color_327 = 2131034919;
    public static int color_328 = 2131034920;
    public static int color_32b = 2131034923;
}
