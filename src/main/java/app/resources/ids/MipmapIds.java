/*
 * Holds seventy-one int mipmap resource ids as public static fields on an abstract class that is
 * never instantiated for them. Nothing here maps, checks or groups the values; each field is a
 * bare number read by code elsewhere.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class MipmapIds {

    /**
     * None of these fields is final, so they are plain mutable statics: any class can reassign
     * one, the new value is what all later reads return, and they cannot appear as case labels in
     * a switch.
     */
    public static int mipmap_75 = 2131230837;
    public static int mipmap_7e = 2131230846;
    public static int mipmap_81 = 2131230849;
    public static int mipmap_89 = 2131230857;
    public static int mipmap_9e = 2131230878;
    public static int mipmap_9f = 2131230879;
    public static int mipmap_d1 = 2131230929;
    public static int mipmap_eb = 2131230955;
    public static int mipmap_106 = 2131230982;
    public static int mipmap_107 = 2131230983;
    public static int mipmap_108 = 2131230984;
    public static int mipmap_10b = 2131230987;
    public static int mipmap_10d = 2131230989;
    public static int mipmap_10e = 2131230990;
    public static int mipmap_110 = 2131230992;
    public static int mipmap_117 = 2131230999;
    public static int mipmap_11e = 2131231006;
    public static int mipmap_120 = 2131231008;
    public static int mipmap_121 = 2131231009;
    public static int mipmap_122 = 2131231010;
    public static int mipmap_123 = 2131231011;
    public static int mipmap_125 = 2131231013;
    public static int mipmap_126 = 2131231014;
    public static int mipmap_127 = 2131231015;
    public static int mipmap_128 = 2131231016;
    public static int mipmap_129 = 2131231017;
    public static int mipmap_12a = 2131231018;
    public static int mipmap_12d = 2131231021;
    public static int mipmap_12e = 2131231022;
    public static int mipmap_12f = 2131231023;
    public static int mipmap_130 = 2131231024;
    public static int mipmap_134 = 2131231028;
    public static int mipmap_136 = 2131231030;
    public static int mipmap_137 = 2131231031;
    public static int mipmap_138 = 2131231032;
    public static int mipmap_139 = 2131231033;
    public static int mipmap_13a = 2131231034;
    public static int mipmap_13e = 2131231038;
    public static int mipmap_13f = 2131231039;
    public static int mipmap_140 = 2131231040;
    public static int mipmap_141 = 2131231041;
    public static int mipmap_142 = 2131231042;
    public static int mipmap_143 = 2131231043;
    public static int mipmap_152 = 2131231058;
    public static int mipmap_153 = 2131231059;
    public static int mipmap_154 = 2131231060;
    public static int mipmap_155 = 2131231061;
    public static int mipmap_156 = 2131231062;
    public static int mipmap_157 = 2131231063;
    public static int mipmap_158 = 2131231064;
    public static int mipmap_159 = 2131231065;
    public static int mipmap_15a = 2131231066;
    public static int mipmap_15b = 2131231067;
    public static int mipmap_15c = 2131231068;
    public static int mipmap_15d = 2131231069;
    public static int mipmap_15e = 2131231070;
    public static int mipmap_15f = 2131231071;
    public static int mipmap_181 = 2131231105;
    public static int mipmap_198 = 2131231128;
    public static int mipmap_1a4 = 2131231140;
    public static int mipmap_1a5 = 2131231141;
    public static int mipmap_1d3 = 2131231187;
    public static int mipmap_1d4 = 2131231188;
    public static int mipmap_1d6 = 2131231190;
    public static int mipmap_1d7 = 2131231191;
    public static int mipmap_1d8 = 2131231192;
    public static int mipmap_1d9 = 2131231193;
    public static int mipmap_1da = 2131231194;
    public static int mipmap_1db = 2131231195;
    public static int mipmap_1ef = 2131231215;
    public static int mipmap_1f5 = 2131231221;
}
