/*
 * Holds twenty-three public string fields for one record, each with a getter and a setter. Most
 * setters store an empty string in place of null. setEc_no, setMcts_id and the two activity
 * setters store their argument unchanged, so these four are the only setters that can leave a
 * field null. The two activity setters also return the value they stored, so a caller can assign
 * the field and use the value in one expression. Because the fields are public, writing one
 * directly skips the null handling entirely.
 */
package belrazo.jan.ejanswasthya.modal;

public class Ecs_Table {
    /**
     * Every field starts as null. The null-to-empty rule takes effect only after the matching
     * setter has been called.
     */
    public String ec_no, name, mobile, child, hname, mcts_id, asha_id, family_planning, when_, resources, adhar, hadhar, bamashah, reason, future_planning, village, block, phc, subcenter, address, distt, activity_checkup_status, activity_status;


    public String getEc_no() {
        return this.ec_no;
    }

    /**
     * Stores ec_no exactly as given, null included, unlike the guarded setters further down.
     */
    public void setEc_no(String ec_no) {
        this.ec_no = ec_no;
    }


    /**
     * Stores the argument and then returns it, so x = setActivity_checkup_status("1") both updates
     * the field and yields "1". A null argument is stored and returned unchanged.
     */
    public String setActivity_checkup_status(String activity_checkup_status)
    {
        this.activity_checkup_status = activity_checkup_status;
        return activity_checkup_status;
    }
    /**
     * Same store-and-return shape as setActivity_checkup_status, applied to activity_status.
     */
    public String setActivity_status(String activity_status)
    {
        this.activity_status = activity_status;
        return activity_status;
    }
    public String getActivity_checkup_status()
    {
        return this.activity_checkup_status;
    }
    public String getActivity_status()
    {
        return this.activity_status;
    }
    public String getMcts_id() {
        return this.mcts_id;
    }

    /**
     * Another unguarded setter: a null mcts_id is kept as null rather than turned into an empty
     * string.
     */
    public void setMcts_id(String mcts_id) {
        this.mcts_id = mcts_id;
    }

    public String getAsha_id() {
        return this.asha_id;
    }

    /**
     * From here to the end, every setter maps null to an empty string. For example, setName(null)
     * followed by getName() returns "" and not null, while a non-null value, even a blank one, is
     * kept as given.
     */
    public void setAsha_id(String asha_id) {
        if (asha_id != null) {
            this.asha_id = asha_id;
        } else {
            this.asha_id = "";
        }
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        if (name != null) {
            this.name = name;
        } else {
            this.name = "";
        }
    }

    public String getHname() {
        return this.hname;
    }

    public void setHname(String hname) {
        if (hname != null) {
            this.hname = hname;
        } else {
            this.hname = "";
        }
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        if (mobile != null) {
            this.mobile = mobile;
        } else {
            this.mobile = "";
        }
    }

    public String getChild() {
        return this.child;
    }

    public void setChild(String child) {
        if (child != null) {
            this.child = child;
        } else {
            this.child = "";
        }
    }

    public String getWhen_() {
        return this.when_;
    }

    public void setWhen_(String when_) {
        if (when_ != null) {
            this.when_ = when_;
        } else {
            this.when_ = "";
        }
    }

    public String getFamily_planning() {
        return this.family_planning;
    }

    public void setFamily_planning(String family_planning) {
        if (family_planning != null) {
            this.family_planning = family_planning;
        } else {
            this.family_planning = "";
        }
    }

    public String getResources() {
        return this.resources;
    }

    public void setResources(String resources) {
        if (resources != null) {
            this.resources = resources;
        } else {
            this.resources = "";
        }
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        if (reason != null) {
            this.reason = reason;
        } else {
            this.reason = "";
        }
    }

    public String getFuture_planning() {
        return this.future_planning;
    }

    public void setFuture_planning(String future_planning) {
        if (future_planning != null) {
            this.future_planning = future_planning;
        } else {
            this.future_planning = "";
        }
    }

    public String getAdhar() {
        return this.adhar;
    }

    public void setAdhar(String adhar) {
        if (adhar != null) {
            this.adhar = adhar;
        } else {
            this.adhar = "";
        }
    }

    public String getHadhar() {
        return this.hadhar;
    }

    public void setHadhar(String hadhar) {
        if (hadhar != null) {
            this.hadhar = hadhar;
        } else {
            this.hadhar = "";
        }
    }

    public String getBamashah() {
        return this.bamashah;
    }

    public void setBamashah(String bamashah) {
        if (bamashah != null) {
            this.bamashah = bamashah;
        } else {
            this.bamashah = "";
        }
    }

    /**
     * The empty-string default covers the location fields address, distt, block, phc, subcenter
     * and village too. After their setters run, joining them with + gives text without the word
     * "null" for missing parts.
     */
    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        if (address != null) {
            this.address = address;
        } else {
            this.address = "";
        }
    }

    public String getDistt() {
        return this.distt;
    }

    public void setDistt(String distt) {
        if (distt != null) {
            this.distt = distt;
        } else {
            this.distt = "";
        }
    }

    public String getBlock() {
        return this.block;
    }

    public void setBlock(String block) {
        if (block != null) {
            this.block = block;
        } else {
            this.block = "";
        }
    }

    public String getPhc() {
        return this.phc;
    }

    public void setPhc(String phc) {
        if (phc != null) {
            this.phc = phc;
        } else {
            this.phc = "";
        }
    }

    public String getSubcenter() {
        return this.subcenter;
    }

    public void setSubcenter(String subcenter) {
        if (subcenter != null) {
            this.subcenter = subcenter;
        } else {
            this.subcenter = "";
        }
    }

    public String getVillage() {
        return this.village;
    }

    public void setVillage(String village) {
        if (village != null) {
            this.village = village;
        } else {
            this.village = "";
        }
    }
}
