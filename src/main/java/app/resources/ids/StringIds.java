/*
 * Holds one hundred and one int string resource ids as public static fields on an abstract class
 * that serves only as a container and is never instantiated for them. Callers read a field and
 * pass the number on to code that expects a string id; this class itself declares no methods, so
 * it does no lookup, formatting or checking of its own.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class StringIds {

    /**
     * All fields are static and none is final, so the compiler does not treat them as constants.
     * Each read fetches the field's current value at run time, the values cannot be used as switch
     * case labels, and a single assignment from any class replaces the value for every caller that
     * reads it afterwards in the same process.
     */
    public static int string_66 = 2131099750;
    public static int string_67 = 2131099751;
    public static int string_68 = 2131099752;
    public static int string_6d = 2131099757;
    public static int string_6e = 2131099758;
    public static int string_70 = 2131099760;
    public static int string_71 = 2131099761;
    public static int string_75 = 2131099765;
    public static int string_79 = 2131099769;
    public static int string_7a = 2131099770;
    public static int string_7f = 2131099775;
    public static int string_85 = 2131099781;
    public static int string_8e = 2131099790;
    public static int string_8f = 2131099791;
    public static int string_92 = 2131099794;
    public static int string_94 = 2131099796;
    public static int string_95 = 2131099797;
    public static int string_b8 = 2131099832;
    public static int string_b9 = 2131099833;
    public static int string_ba = 2131099834;
    public static int string_bb = 2131099835;
    public static int string_bc = 2131099836;
    public static int string_bd = 2131099837;
    public static int string_be = 2131099838;
    public static int string_c1 = 2131099841;
    public static int string_c5 = 2131099845;
    public static int string_c7 = 2131099847;
    public static int string_d6 = 2131099862;
    public static int string_f9 = 2131099897;
    public static int string_fb = 2131099899;
    public static int string_fd = 2131099901;
    public static int string_fe = 2131099902;
    public static int string_159 = 2131099993;
    public static int string_1ca = 2131100106;
    public static int string_1cb = 2131100107;
    public static int string_1dd = 2131100125;
    public static int string_1df = 2131100127;
    public static int string_1e8 = 2131100136;
    public static int string_1e9 = 2131100137;
    public static int string_1ec = 2131100140;
    public static int string_1ef = 2131100143;
    public static int string_238 = 2131100216;
    public static int string_239 = 2131100217;
    public static int string_23a = 2131100218;
    public static int string_240 = 2131100224;
    public static int string_243 = 2131100227;
    public static int string_248 = 2131100232;
    public static int string_249 = 2131100233;
    public static int string_24a = 2131100234;
    public static int string_24b = 2131100235;
    public static int string_24c = 2131100236;
    public static int string_24d = 2131100237;
    public static int string_24e = 2131100238;
    public static int string_24f = 2131100239;
    public static int string_250 = 2131100240;
    public static int string_251 = 2131100241;
    public static int string_255 = 2131100245;
    public static int string_256 = 2131100246;
    public static int string_25c = 2131100252;
    public static int string_25d = 2131100253;
    public static int string_25f = 2131100255;
    public static int string_264 = 2131100260;
    public static int string_265 = 2131100261;
    public static int string_285 = 2131100293;
    public static int string_286 = 2131100294;
    public static int string_288 = 2131100296;
    public static int string_28c = 2131100300;
    public static int string_28d = 2131100301;
    public static int string_28e = 2131100302;
    public static int string_299 = 2131100313;
    public static int string_29a = 2131100314;
    public static int string_29b = 2131100315;
    public static int string_29c = 2131100316;
    public static int string_29d = 2131100317;
    public static int string_29e = 2131100318;
    public static int string_2b4 = 2131100340;
    public static int string_2b6 = 2131100342;
    public static int string_2c8 = 2131100360;
    public static int string_2d3 = 2131100371;
    public static int string_2d4 = 2131100372;
    public static int string_2d5 = 2131100373;
    public static int string_2e0 = 2131100384;
    public static int string_2e2 = 2131100386;
    public static int string_2e7 = 2131100391;
    public static int string_2ec = 2131100396;
    public static int string_2f2 = 2131100402;
    public static int string_2f5 = 2131100405;
    public static int string_2f7 = 2131100407;
    public static int string_2fb = 2131100411;
    public static int string_2fc = 2131100412;
    public static int string_2fd = 2131100413;
    public static int string_2fe = 2131100414;
    public static int string_2ff = 2131100415;
    public static int string_300 = 2131100416;
    public static int string_302 = 2131100418;
    public static int string_308 = 2131100424;
    public static int string_30f = 2131100431;
    public static int string_310 = 2131100432;
    public static int string_311 = 2131100433;
    public static int string_312 = 2131100434;
    /**
     * Field names are used as they stand; no code here links a name to its number, so the pairing
     * must be kept exactly as written.
     */
    public static int string_317 = 2131100439;
}
