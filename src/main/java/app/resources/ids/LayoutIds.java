/*
 * Holds eighty-one int layout resource ids as public static fields on an abstract class, which is
 * only a container and never needs an instance. Code elsewhere reads a field and passes the number
 * to whatever expects a layout id. The class declares no methods and no validation, so a value
 * here is only as good as the number written beside its name.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class LayoutIds {

    /**
     * Every field is static and not final. Java therefore treats none of them as a compile-time
     * constant: readers load the field at run time instead of inlining the number, a switch cannot
     * use them as case labels, and an assignment from any class changes the value for every later
     * reader in the process.
     */
    public static int layout_38 = 2130903096;
    public static int layout_3f = 2130903103;
    public static int layout_58 = 2130903128;
    public static int layout_76 = 2130903158;
    public static int layout_78 = 2130903160;
    public static int layout_7a = 2130903162;
    public static int layout_7b = 2130903163;
    public static int layout_aa = 2130903210;
    public static int layout_b9 = 2130903225;
    public static int layout_c8 = 2130903240;
    public static int layout_cc = 2130903244;
    public static int layout_e4 = 2130903268;
    public static int layout_ea = 2130903274;
    public static int layout_eb = 2130903275;
    public static int layout_ed = 2130903277;
    public static int layout_ef = 2130903279;
    public static int layout_fd = 2130903293;
    public static int layout_ff = 2130903295;
    public static int layout_106 = 2130903302;
    public static int layout_10d = 2130903309;
    public static int layout_114 = 2130903316;
    public static int layout_116 = 2130903318;
    public static int layout_18c = 2130903436;
    public static int layout_18e = 2130903438;
    public static int layout_18f = 2130903439;
    public static int layout_190 = 2130903440;
    public static int layout_1b7 = 2130903479;
    public static int layout_1d6 = 2130903510;
    public static int layout_230 = 2130903600;
    public static int layout_231 = 2130903601;
    public static int layout_2a2 = 2130903714;
    public static int layout_2c1 = 2130903745;
    public static int layout_2c2 = 2130903746;
    public static int layout_2c5 = 2130903749;
    public static int layout_2cf = 2130903759;
    public static int layout_2d0 = 2130903760;
    public static int layout_2d5 = 2130903765;
    public static int layout_2d7 = 2130903767;
    public static int layout_2da = 2130903770;
    public static int layout_2df = 2130903775;
    public static int layout_2e1 = 2130903777;
    public static int layout_2e4 = 2130903780;
    public static int layout_2e5 = 2130903781;
    public static int layout_30a = 2130903818;
    public static int layout_30d = 2130903821;
    public static int layout_30e = 2130903822;
    public static int layout_310 = 2130903824;
    public static int layout_311 = 2130903825;
    public static int layout_312 = 2130903826;
    public static int layout_313 = 2130903827;
    public static int layout_314 = 2130903828;
    public static int layout_318 = 2130903832;
    public static int layout_319 = 2130903833;
    public static int layout_31a = 2130903834;
    public static int layout_31c = 2130903836;
    public static int layout_31d = 2130903837;
    public static int layout_31f = 2130903839;
    public static int layout_320 = 2130903840;
    public static int layout_32f = 2130903855;
    public static int layout_330 = 2130903856;
    public static int layout_333 = 2130903859;
    public static int layout_36a = 2130903914;
    public static int layout_3b1 = 2130903985;
    public static int layout_3b3 = 2130903987;
    public static int layout_3c5 = 2130904005;
    public static int layout_3c6 = 2130904006;
    public static int layout_3c7 = 2130904007;
    public static int layout_3c8 = 2130904008;
    public static int layout_3c9 = 2130904009;
    public static int layout_3ca = 2130904010;
    public static int layout_3cb = 2130904011;
    public static int layout_3cc = 2130904012;
    public static int layout_3f2 = 2130904050;
    public static int layout_40d = 2130904077;
    public static int layout_41b = 2130904091;
    public static int layout_42d = 2130904109;
    public static int layout_43a = 2130904122;
    public static int layout_445 = 2130904133;
    public static int layout_448 = 2130904136;
    public static int layout_477 = 2130904183;
    public static int layout_47b = 2130904187;
}
