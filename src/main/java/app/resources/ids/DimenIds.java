/*
 * Holds fourteen int resource ids for dimensions as public static fields. None is final, so
 * callers read the current value at run time rather than a copy inlined when they were compiled.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class DimenIds {

    public static int dimen_117 = 2131165463;
    public static int dimen_11e = 2131165470;
    public static int dimen_132 = 2131165490;
    public static int dimen_135 = 2131165493;
    public static int dimen_143 = 2131165507;
    public static int dimen_145 = 2131165509;
    public static int dimen_14e = 2131165518;
    public static int dimen_14f = 2131165519;
    public static int dimen_150 = 2131165520;
    public static int dimen_159 = 2131165529;
    public static int dimen_15a = 2131165530;
    public static int dimen_15c = 2131165532;
    public static int dimen_162 = 2131165538;
    public static int dimen_172 = 2131165554;
}
