/*
 * Holds two public string fields, stmt and utime, with no behaviour.
 */
package belrazo.jan.ejanswasthya.modal;

public class AshaUpdateData {
    public String stmt,utime;
}
