/*
 * Fixed day choices for Custom_Adapter row spinners, with the "select day" prompt at index 0.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

public class Days_Item {
    public static String[] strings = {"select day", "1st गुरुवार", "2nd गुरुवार",
            "3rd गुरुवार", "4th गुरुवार", "1st सोमवार", "2nd सोमवार", "3rd सोमवार", "4th सोमवार",
            "1st मंगलवार", "2nd मंगलवार", "3rd मंगलवार", "4th मंगलवार"};
}
