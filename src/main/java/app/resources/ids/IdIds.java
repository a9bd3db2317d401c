/*
 * Holds thirty-one int view ids as public static fields on an abstract class that is never
 * instantiated for them.
 */
package app.resources.ids;

/** Resource ids. */
public abstract class IdIds {

    /**
     * No field is final, so these cannot be used as switch case labels, and a write to any of them
     * is seen by all code that reads it afterwards.
     */
    public static int id_24 = 2131427364;
    public static int id_28 = 2131427368;
    public static int id_29 = 2131427369;
    public static int id_2b = 2131427371;
    public static int id_2c = 2131427372;
    public static int id_2d = 2131427373;
    public static int id_2e = 2131427374;
    public static int id_2f = 2131427375;
    public static int id_30 = 2131427376;
    public static int id_31 = 2131427377;
    public static int id_32 = 2131427378;
    public static int id_45 = 2131427397;
    public static int id_46 = 2131427398;
    public static int id_47 = 2131427399;
    public static int id_49 = 2131427401;
    public static int id_4a = 2131427402;
    public static int id_4b = 2131427403;
    public static int id_54 = 2131427412;
    public static int id_55 = 2131427413;
    public static int id_56 = 2131427414;
    public static int id_58 = 2131427416;
    public static int id_5a = 2131427418;
    public static int id_5d = 2131427421;
    public static int id_5e = 2131427422;
    public static int id_61 = 2131427425;
    public static int id_63 = 2131427427;
    public static int id_64 = 2131427428;
    public static int id_6a = 2131427434;
    public static int id_6b = 2131427435;
    public static int id_6c = 2131427436;
    public static int id_6d = 2131427437;
}
