/*
 * Holds one record's identity and location strings plus two integer status values. It is filled by
 * one of two constructors whose parameter lists differ only in their last parameter.
 */
package belrazo.jan.ejanswasthya.modal;

public class VerifyModal {

    public String  ec_no, asha_id, name, hname, village, chc, subcenter, block, distt,asha_anm;
    public  int status,checkup_status;

    /**
     * Sets asha_anm from the last argument and leaves checkup_status at its default of 0.
     */
    public VerifyModal(String ec_no, String asha_id, String name, String hname, String village, String chc, String subcentre, String block, String distt, int status,String asha_anm) {
        this.ec_no = ec_no;
        this.asha_id = asha_id;
        this.name = name;
        this.hname = hname;
        this.status = status;
        this.village = village;
        this.chc = chc;
        this.subcenter = subcentre;
        this.block = block;
        this.distt = distt;
        this.asha_anm=asha_anm;
    }
    /**
     * Sets checkup_status from the last argument and leaves asha_anm null. In both constructors
     * the subcentre parameter fills the field spelled subcenter.
     */
    public VerifyModal(String ec_no, String asha_id, String name, String hname, String village, String chc, String subcentre,
                       String block, String distt, int status,int checkup_status) {
        this.ec_no = ec_no;
        this.asha_id = asha_id;
        this.name = name;
        this.hname = hname;
        this.status = status;
        this.village = village;
        this.chc = chc;
        this.subcenter = subcentre;
        this.block = block;
        this.distt = distt;
        this.checkup_status=checkup_status;

    }


}
