/*
 * Holds many separate text values, one private String field per value, each read and replaced only
 * through its own getter and setter. There is no logic between fields: a setter stores the given
 * reference as it is, and the matching getter hands that same reference back, with no parsing,
 * checks or copying. Fields can be set in any order and any number of times, and the last call
 * wins. Nothing in the class ties one field to another, so filling one leaves all the others as
 * they were.
 */
package belrazo.jan.ejanswasthya.Util;

/**
 * Only the default constructor exists, so a new instance has baby and family_planning set to the
 * empty string and every other field null until its setter runs.
 */
public class DataSetter {

    /**
     * Starts as the empty string, so getBaby returns "" rather than null on a fresh instance, and
     * a caller can test it with equals or length before any set, unless setBaby(null) is later
     * called.
     */
    private String baby="";
    private String family_planning="";
    /**
     * From here on, fields have no initializer and read as null until set; a caller comparing them
     * must check for null or put the literal first, e.g. "Y".equals(getDelivery_place()) is false
     * on a fresh instance instead of throwing.
     */
    private String delivery_place;
    private String delivery_man;
    private String anc_checkup;
    private String jssy;

    private String albumin;
    private String urine_test;
    private String death;
    private String preg_comp;
    private String sugar;

    private String future_family_planning;
    /**
     * The rbN, etN and dehydrationN fields are independent slots; their numbers carry no order or
     * count in this class, and the gaps (no rb5 to rb12, no et3) have no meaning here.
     */
    private String rb17;
    private String rb3;
    private String rb18;
    private String rb15;
    private String rb16;
    private String rb1;
    private String rb2;
    private String rb14;
    private String current_family_planning;
    private String rb4;
    private String rb13;
    private String resources;
    private String when;
    private String why;
    private String drop;

    private String delivery_result;

    /**
     * Getters return the stored reference directly; since String is immutable, a caller can't
     * change the stored value through it, and only the setter can replace it.
     */
    public String getSugar() {
        return sugar;
    }

    /**
     * Setters accept any value, including null and the empty string, and overwrite the previous
     * one without a check; the same holds for every setter in the class.
     */
    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String getDelivery_result() {
        return delivery_result;
    }

    public void setDelivery_result(String delivery_result) {
        this.delivery_result = delivery_result;
    }

    /**
     * Declared among the accessors rather than with the fields above; its position has no effect,
     * and it is still an instance field that starts as null.
     */
    private String delivery_date;


    /**
     * The date is kept as whatever text the caller supplied; no format is enforced, so parsing,
     * comparing or ordering dates is left to the caller.
     */
    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getBaby() {
        return baby;
    }

    public void setBaby(String baby) {
        this.baby = baby;
    }

    public String getFamily_planning() {
        return family_planning;
    }

    public void setFamily_planning(String family_planning) {
        this.family_planning = family_planning;
    }

    public String getDelivery_place() {
        return delivery_place;
    }

    public void setDelivery_place(String delivery_place) {
        this.delivery_place = delivery_place;
    }

    public String getDelivery_man() {
        return delivery_man;
    }

    public void setDelivery_man(String delivery_man) {
        this.delivery_man = delivery_man;
    }

    public String getAnc_checkup() {
        return anc_checkup;
    }

    public void setAnc_checkup(String anc_checkup) {
        this.anc_checkup = anc_checkup;
    }

    public String getJssy() {
        return jssy;
    }

    public void setJssy(String jssy) {
        this.jssy = jssy;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getWhy() {
        return why;
    }

    public void setWhy(String why) {
        this.why = why;
    }

    public String getFuture_family_planning() {
        return future_family_planning;
    }

    public void setFuture_family_planning(String future_family_planning) {
        this.future_family_planning = future_family_planning;
    }

    public String getCurrent_family_planning() {
        return current_family_planning;
    }

    public void setCurrent_family_planning(String current_family_planning) {
        this.current_family_planning = current_family_planning;
    }

    public String getRb4() {
        return rb4;
    }

    public void setRb4(String rb4) {
        this.rb4 = rb4;
    }

    private String et1;
    private String et2;
    private String et4;
    /**
     * The nine dehydration values are unrelated to each other here: setting one leaves the other
     * eight unchanged, and nothing totals or validates them.
     */
    private String dehydration1;
    private String dehydration2;
    private String dehydration3;
    private String dehydration4;
    private String dehydration5;
    private String dehydration6;
    private String dehydration7;
    private String dehydration8;
    private String dehydration9;


    public String getEt1() {
        return et1;
    }

    public void setEt1(String et1) {
        this.et1 = et1;
    }

    public String getEt2() {
        return et2;
    }

    public void setEt2(String et2) {
        this.et2 = et2;
    }

    public String getDehydration1() {
        return dehydration1;
    }

    public void setDehydration1(String dehydration1) {
        this.dehydration1 = dehydration1;
    }

    public String getDehydration2() {
        return dehydration2;
    }

    public void setDehydration2(String dehydration2) {
        this.dehydration2 = dehydration2;
    }

    public String getDehydration3() {
        return dehydration3;
    }

    public void setDehydration3(String dehydration3) {
        this.dehydration3 = dehydration3;
    }

    public String getDehydration4() {
        return dehydration4;
    }

    public void setDehydration4(String dehydration4) {
        this.dehydration4 = dehydration4;
    }

    public String getDehydration5() {
        return dehydration5;
    }

    public void setDehydration5(String dehydration5) {
        this.dehydration5 = dehydration5;
    }

    public String getDehydration6() {
        return dehydration6;
    }

    public void setDehydration6(String dehydration6) {
        this.dehydration6 = dehydration6;
    }

    public String getDehydration7() {
        return dehydration7;
    }

    public void setDehydration7(String dehydration7) {
        this.dehydration7 = dehydration7;
    }

    public String getDehydration8() {
        return dehydration8;
    }

    public void setDehydration8(String dehydration8) {
        this.dehydration8 = dehydration8;
    }

    public String getDehydration9() {
        return dehydration9;
    }

    public void setDehydration9(String dehydration9) {
        this.dehydration9 = dehydration9;
    }

    public String getRb15() {
        return rb15;
    }

    public void setRb15(String rb15) {
        this.rb15 = rb15;
    }

    public String getRb16() {
        return rb16;
    }

    public void setRb16(String rb16) {
        this.rb16 = rb16;
    }

    public String getRb17() {
        return rb17;
    }

    public void setRb17(String rb17) {
        this.rb17 = rb17;
    }

    public String getRb18() {
        return rb18;
    }

    public void setRb18(String rb18) {
        this.rb18 = rb18;
    }

    public String getRb1() {
        return rb1;
    }

    public void setRb1(String rb1) {
        this.rb1 = rb1;
    }

    public String getRb2() {
        return rb2;
    }

    public void setRb2(String rb2) {
        this.rb2 = rb2;
    }

    public String getRb3() {
        return rb3;
    }

    public void setRb3(String rb3) {
        this.rb3 = rb3;
    }

    public String getEt4() {
        return et4;
    }

    public void setEt4(String et4) {
        this.et4 = et4;
    }

    public String getRb13() {
        return rb13;
    }

    public void setRb13(String rb13) {
        this.rb13 = rb13;
    }

    public String getRb14() {
        return rb14;
    }

    public void setRb14(String rb14) {
        this.rb14 = rb14;
    }


    //    Death Details...
  /**mother death details*/
    private String mdeath_days;
    private String mother_death_time;
    private String mdeath_place;
    private String mdeath_reg;

    /**
     * Counts such as the days are text too; arithmetic needs the caller to parse them, and a null
     * or non-numeric value would fail in that parsing, not here.
     */
    public String getMdeath_days() {
        return mdeath_days;
    }

    public void setMdeath_days(String mdeath_days) {
        this.mdeath_days = mdeath_days;
    }

    public String getMother_death_time() {
        return mother_death_time;
    }

    public void setMother_death_time(String mother_death_time) {
        this.mother_death_time = mother_death_time;
    }

    public String getMdeath_place() {
        return mdeath_place;
    }

    public void setMdeath_place(String mdeath_place) {
        this.mdeath_place = mdeath_place;
    }

    public String getMdeath_reg() {
        return mdeath_reg;
    }

    public void setMdeath_reg(String mdeath_reg) {
        this.mdeath_reg = mdeath_reg;
    }

    /**Child death details*/
    private String cdeath_place;
    private String cdeath_date;
    private String creason;
    private String cdeath_days;


    /**
     * The child death fields are not linked to the mother death fields or to death; each group can
     * be filled or left null on its own.
     */
    public String getCdeath_place() {
        return cdeath_place;
    }

    public void setCdeath_place(String cdeath_place) {
        this.cdeath_place = cdeath_place;
    }

    public String getCdeath_date() {
        return cdeath_date;
    }

    public void setCdeath_date(String cdeath_date) {
        this.cdeath_date = cdeath_date;
    }

    public String getCreason() {
        return creason;
    }

    public void setCreason(String creason) {
        this.creason = creason;
    }

    public String getCdeath_days() {
        return cdeath_days;
    }

    public void setCdeath_days(String cdeath_days) {
        this.cdeath_days = cdeath_days;
    }

    /* Date of ANC Checkup*/
    private String anc1_date;
    private String anc2_date;
    private String anc3_date;
    private String anc4_date;

    /**
     * Four separate date slots rather than a list, so there is room for exactly four dates; an
     * unset one reads as null, which lets a caller tell a missing date from an empty answer.
     */
    public String getAnc1_date() {
        return anc1_date;
    }

    public void setAnc1_date(String anc1_date) {
        this.anc1_date = anc1_date;
    }

    public String getAnc2_date() {
        return anc2_date;
    }

    public void setAnc2_date(String anc2_date) {
        this.anc2_date = anc2_date;
    }

    public String getAnc3_date() {
        return anc3_date;
    }

    public void setAnc3_date(String anc3_date) {
        this.anc3_date = anc3_date;
    }

    public String getAnc4_date() {
        return anc4_date;
    }

    public void setAnc4_date(String anc4_date) {
        this.anc4_date = anc4_date;
    }

    private String abortion;

    public String getAbortion() {
        return abortion;
    }

    public void setAbortion(String abortion) {
        this.abortion = abortion;
    }

    public String getDrop() {
        return drop;
    }

    public void setDrop(String drop) {
        this.drop = drop;
    }

    public String getUrine_test() {
        return urine_test;
    }

    public void setUrine_test(String urine_test) {
        this.urine_test = urine_test;
    }

    public String getAlbumin() {
        return albumin;
    }

    public void setAlbumin(String albumin) {
        this.albumin = albumin;
    }

    /**
     * Returns only the value given to setDeath; it is not derived from the mother or child death
     * fields.
     */
    public String getDeath() {
        return death;
    }

    public void setDeath(String death) {
        this.death = death;
    }

    public String getPreg_comp() {
        return preg_comp;
    }

    public void setPreg_comp(String preg_comp) {
        this.preg_comp = preg_comp;
    }
}
