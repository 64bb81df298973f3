/*
 * Serializable record for one child entry, so an instance can be placed in an Intent or Bundle as
 * a whole. It holds the names, couple number, worker id, activity and checkup statuses, baby
 * number and birth date in public fields, each also reachable through a getter and setter pair.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import java.io.Serializable;

public class ImnciModel implements Serializable {

    public int id;
    /**
     * nameCol and hnameCol come from the constructor; dobCol and slCol are set only through their
     * setters.
     */
    public String  nameCol,baby_no,activity_checkup_status,activity_status,dobCol;
    public String ec_no,asha_id,slCol,hnameCol,dob;

    /**
     * Fills every field except slCol and dobCol, which stay null until set. The dob argument goes
     * to dob, not dobCol.
     */
    public ImnciModel(int id, String name, String hname, String ec_no, String asha_id, String activity_status, String activity_checkup_status,String baby_no,String dob) {
        this.id = id;
        this.nameCol = name;
        this.dob = dob;
        this.hnameCol = hname;
        this.baby_no = baby_no;
        this.ec_no=ec_no;
        this.asha_id=asha_id;
        this.activity_checkup_status=activity_checkup_status;
        this.activity_status=activity_status;

    }
    public int getid(){

        return id;
    }
    public void setid(int id){
        this.id=id;
    }
    public String get_baby_no(){

        return baby_no;
    }
    public void set_baby_no(String baby_no){
        this.baby_no=baby_no;
    }
    public String get_activity_checkup_status(){

        return activity_checkup_status;
    }
    public void set_activity_checkup_status(String activity_checkup_status){
        this.activity_checkup_status=activity_checkup_status;
    }
    public String get_activity_status(){

        return activity_status;
    }
    public void set_activity_status(String activity_status){
        this.activity_status=activity_status;
    }
    public String get_dob(){
        return dob;
    }
    public void set_dob(String dob){
        this.dob=dob;
    }
    public String getEc_no(){

        return ec_no;
    }
    public void setEc_no(String ec_no){
        this.ec_no=ec_no;
    }
    public String getAsha_id(){

        return asha_id;
    }
    public void setAsha_id(String asha_id){
        this.asha_id=asha_id;
    }
    public String getSlCol() {
        return slCol;
    }

    public void setSlCol(String slCol) {
        this.slCol = slCol;
    }

    public String getNameCol() {
        return nameCol;
    }

    public void setNameCol(String nameCol) {
        this.nameCol = nameCol;
    }

    public String getHnameCol() {
        return hnameCol;
    }

    public void setHnameCol(String hnameCol) {
        this.hnameCol = hnameCol;
    }

    /**
     * Returns dobCol, which is separate from the constructor-filled dob read by get_dob.
     */
    public String getDobCol() {
        return dobCol;
    }

    public void setDobCol(String dobCol) {
        this.dobCol = dobCol;
    }



}
