/*
 * Carries one list row, an integer id plus nine string fields, all set at once by the constructor
 * and each readable and replaceable through its own getter and setter pair. No value is checked or
 * converted, so a null argument is stored as null and comes back from its getter unchanged.
 */
package belrazo.jan.ejanswasthya.modal;

public class BListModal {
    /**
     * id is the only numeric field; every other value, dob and baby_no included, is kept as a
     * String, so any arithmetic or date handling needs the caller to parse it first.
     */
    int id;
    String name,hname, asha_id, dob, ec_no, day,activity_checkup_status,baby_no,village;

    /**
     * Copies each parameter into the field of the same name. The body assigns name first and id
     * last, but id is the first argument, so callers must pass values in the parameter order and
     * not the assignment order.
     */
    public BListModal(int id, String name, String hname, String asha_id, String dob, String ec_no, String day, String activity_checkup_status, String baby_no, String village) {
        this.name = name;
        this.hname = hname;
        this.asha_id=asha_id;
        this.dob=dob;
        this.ec_no=ec_no;
        this.day=day;
        this.activity_checkup_status=activity_checkup_status;
        this.baby_no=baby_no;
        this.village=village;
        this.id=id;
    }
    /**
     * These accessors are lower-case getid and setid rather than getId and setId, so anything that
     * looks members up by standard bean naming will not find this pair.
     */
    public int getid() {
        return id;
    }
    public void setid(int id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getHname() {
        return hname;
    }
    public void setHname(String hname) {
        this.hname = hname;
    }

    public String getAsha_id() {
        return asha_id;
    }
    public void setAsha_id(String asha_id) {
        this.asha_id = asha_id;
    }

    public String getDob() {
        return dob;
    }
    public void setDob(String dob) {
        this.dob = dob;
    }
    public String getEc_no() {
        return ec_no;
    }
    public void setEc_no(String ec_no) {
        this.ec_no = ec_no;
    }
    public String getDay() {
        return day;
    }
    public void setDay(String day) {
        this.day = day;
    }
    public String getActivity_checkup_status() {
        return activity_checkup_status;
    }
    public void setActivity_checkup_status(String activity_checkup_status) {
        this.activity_checkup_status = activity_checkup_status;
    }
    public String getBaby_no() {
        return baby_no;
    }

    public void setBaby_no(String baby_no) {
        this.baby_no = baby_no;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
