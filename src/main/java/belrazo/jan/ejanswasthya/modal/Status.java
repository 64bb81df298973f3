/*
 * Maps the integer status codes 0 to 6 to their names. The switch in getStatus uses literal
 * numbers and not the constants, so a change to a constant must be matched in the switch by hand.
 */
package belrazo.jan.ejanswasthya.modal;

public class Status {
    public static final int EC = 0;
    public static final int ANC = 1;
    public static final int ANC_VISIT = 2;
    public static final int PNC = 3;
    public static final int PNC_VISIT = 4;
    public static final int IMNCI = 5;
    public static final int IMNCI_VISIT = 6;


    /**
     * For example, getStatus(ANC) is getStatus(1) and returns "ANC", while getStatus(7) or
     * getStatus(-1) falls through to default and returns "none", so an unknown code never throws.
     */
    public static String getStatus(int status) {
        String status_name;
        switch (status) {
            case 0:
                status_name = "EC";
                break;
            case 1:
                status_name = "ANC";
                break;
            case 2:
                status_name = "ANC_VISIT";
                break;
            case 3:
                status_name = "PNC";
                break;
            case 4:
                status_name = "PNC_VISIT";
                break;
            case 5:
                status_name = "IMNCI";
                break;
            case 6:
                status_name = "IMNCI_VISIT";
                break;
            default:
                status_name= "none";
                break;
        }
        return status_name;
    }

}
