/*
 * Holds twelve public string fields whose setters replace a null argument with a default, so a
 * field written through its setter never holds null. The default is "0000-00-00" for lmp and udate
 * and an empty string for the rest. The fields are public, so writing one directly skips that
 * default. Several getters drop the get prefix: ec_no is read through get_id, and resources,
 * mcts_id, mobile, when_ and family_planning are read through methods named after the field alone.
 */
package belrazo.jan.ejanswasthya.modal;

public class Ec_list_table {
    /**
     * No constructor initialises these fields, so each stays null until its setter runs.
     */
    public String name, lmp, udate, hname, child, asha_id, ec_no, resources, mcts_id, mobile, when_, family_planning;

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

    public String getLmp() {
        return this.lmp;
    }

    /**
     * Unlike the text fields, a null lmp becomes the zero-filled "0000-00-00" rather than an empty
     * string, so the stored value keeps a year-month-day shape; any non-null value, including an
     * empty one, is stored as given.
     */
    public void setLmp(String lmp) {
        if (lmp != null) {
            this.lmp = lmp;
        } else {
            this.lmp = "0000-00-00";
        }
    }

    public String getUdate() {
        return this.udate;
    }

    /**
     * Uses the same null rule as setLmp: setUdate(null) stores "0000-00-00", and any other value
     * is stored unchanged.
     */
    public void setUdate(String udate) {
        if (udate != null) {
            this.udate = udate;
        } else {
            this.udate = "0000-00-00";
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

    public String getAsha_id() {
        return this.asha_id;
    }

    public void setAsha_id(String asha_id) {
        if (asha_id != null) {
            this.asha_id = asha_id;
        } else {
            this.asha_id = "";
        }
    }

    /**
     * Returns ec_no despite its name; set_id below writes that same field and stores null as an
     * empty string.
     */
    public String get_id() {
        return this.ec_no;
    }

    public void set_id(String ec_no) {
        if (ec_no != null) {
            this.ec_no = ec_no;
        } else {
            this.ec_no = "";
        }
    }

    /**
     * Returns resources with no get prefix; Mcts_id, Mobile, When_ and Family_planning below
     * follow the same naming.
     */
    public String Resources() {
        return this.resources;
    }

    public void setResources(String resources) {
        if (resources != null) {
            this.resources = resources;
        } else {
            this.resources = "";
        }
    }

    public String Mcts_id() {
        return this.mcts_id;
    }

    public void setMcts_id(String mcts_id) {
        if (mcts_id != null) {
            this.mcts_id = mcts_id;
        } else {
            this.mcts_id = "";
        }
    }

    public String Mobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        if (mobile != null) {
            this.mobile = mobile;
        } else {
            this.mobile = "";
        }
    }

    public String When_() {
        return this.when_;
    }

    public void setWhen_(String when_) {
        if (when_ != null) {
            this.when_ = when_;
        } else {
            this.when_ = "";
        }
    }

    public String Family_planning() {
        return this.family_planning;
    }

    public void setFamily_planning(String family_planning) {
        if (family_planning != null) {
            this.family_planning = family_planning;
        } else {
            this.family_planning = "";
        }
    }
}
