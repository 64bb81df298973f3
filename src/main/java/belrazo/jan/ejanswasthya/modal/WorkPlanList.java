/*
 * Holds one row that pairs an integer id, day counts and status codes with string identity and
 * contact fields. The constructor fills most fields, and getter and setter pairs cover them
 * afterwards. anc_checkup and pnc_checkup are never set by the constructor, so they stay null
 * until their setters run.
 */
package belrazo.jan.ejanswasthya.modal;

public class WorkPlanList {
    public int id;
    public String asha_id,_id, ec_no, name, dob, mobile, anc_checkup, pnc_checkup,lmp;
    public int day,lmp_day,activity_status,activity_checkup_status,status;

    /**
     * The checkup_status argument is stored in activity_checkup_status, and lmp_day comes before
     * lmp and day. For example, new WorkPlanList(1, a, b, c, n, d, m, 5, "x", 3, 0, 1) gives
     * lmp_day 5, lmp "x", day 3, activity_checkup_status 0 and activity_status 1.
     */
    public WorkPlanList(int id, String asha_id, String _id, String ec_no, String name, String dob, String mobile, int lmp_day,String lmp, int day, int checkup_status, int activity_status) {
        this.status=status;
        this.id=id;
        this.asha_id=asha_id;
        this._id=_id;
        this.ec_no=ec_no;
        this.name=name;
        this.dob=dob;
        this.mobile=mobile;
        this.day=day;
        this.lmp_day=lmp_day;
        this.lmp=lmp;
        this.activity_status=activity_status;
        this.activity_checkup_status=checkup_status;
    }
    /**
     * The integer accessors getday, getid and getlmp_day are lower-case, unlike the getXxx names
     * used for the string fields.
     */
    public int getday() {
        return day;
    }

    public void setday(int day) {
        this.day = day;
    }
    public int getid() {
        return id;
    }

    public void setid(int id) {
        this.id = id;
    }

    public int getlmp_day() {
        return lmp_day;
    }

    public void setlmp_day(int lmp_day) {
        this.lmp_day = lmp_day;
    }

    public String getAsha_id() {
        return asha_id;
    }
    public void setAsha_id(String asha_id) {
        this.asha_id = asha_id;
    }

    /**
     * _id and ec_no are separate fields with separate accessors, and nothing here keeps one in
     * step with the other.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getEc_no() {
        return ec_no;
    }

    public void setEc_no(String ec_no) {
        this.ec_no = ec_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAnc_checkup() {
        return anc_checkup;
    }

    public void setAnc_checkup(String anc_checkup) {
        this.anc_checkup = anc_checkup;
    }

    public String getPnc_checkup() {
        return pnc_checkup;
    }

    public void setPnc_checkup(String pnc_checkup) {
        this.pnc_checkup = pnc_checkup;
    }

    public void setActivity_status(int Activity_status)
    {
        this.activity_status=Activity_status;
    }

    public void setActivity_checkup_status(int Activity_checkup_status)
    {
        this.activity_checkup_status=Activity_checkup_status;
    }

    public void setLmp(String lmp)
    {
        this.lmp=lmp;
    }
    public String getLmp()
    {
        return this.lmp;
    }
    public int getActivity_checkup_status() {
        return activity_checkup_status;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
