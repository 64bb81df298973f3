/*
 * Holds a group's name, id and question entries; every field stays null until its setter runs.
 */
package belrazo.jan.ejanswasthya.modal;

import java.util.List;

/**
 * One Form 6 question group (page) as parsed from the saved getform6data.php answer.
 */
public class Form6ModalNew {
    private String group, group_id;
    /**
     * The getter returns this same list object, so a caller that edits it changes this group's
     * questions.
     */
    private List<Form6ModalFOrGsonFilter> group_data;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public List<Form6ModalFOrGsonFilter> getGroup_data() {
        return group_data;
    }

    public void setGroup_data(List<Form6ModalFOrGsonFilter> group_data) {
        this.group_data = group_data;
    }
}
