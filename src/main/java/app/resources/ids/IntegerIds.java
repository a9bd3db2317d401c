/*
 * Holds three int resource ids as public static, non-final fields.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class IntegerIds {

    public static int integer_2 = 2131296258;
    public static int integer_27 = 2131296295;
    public static int integer_33 = 2131296307;
}
