/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package belrazo.jan.ejanswasthya;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "belrazo.jan.ejanswasthya.permission.C2D_MESSAGE";
    }
}
