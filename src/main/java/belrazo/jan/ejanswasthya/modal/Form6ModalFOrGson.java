/*
 * Stores the settings of one form item. These cover its group and sort position, a question type
 * and label, a hint, the current answer and two required flags. They also cover a constraint given
 * as operator, value, value type and message, display settings for appearance and colours, and
 * option lists for radio and checkbox answers plus the chosen checkbox answers. Every field is
 * private and is reached through a plain getter and setter with no checks, defaults or conversion.
 * The field set matches Form6ModalFOrGsonFilter member for member.
 */
package belrazo.jan.ejanswasthya.modal;

import java.util.List;

public class Form6ModalFOrGson {
    /**
     * group_id and sort_order are Strings, so sorting on sort_order compares text unless the
     * caller parses it first; as text, "10" sorts before "9".
     */
    private String group_id, sort_order;
    /**
     * required and require_answer are separate string fields; nothing in this class links them or
     * limits what values they hold.
     */
    private String question_type, label, answer, applicable_for, hint, id, required, constrain_operator, require_answer;
    /**
     * The constraint is split across constrain_operator on the line above plus constrain_value,
     * constrain_value_type and constrain_message. This class only stores these four values and
     * applies none of them.
     */
    private String constrain_value, constrain_value_type, constrain_message, appearance, text_color, background_color;
    /**
     * The option lists start as null rather than empty, so callers must null-check before
     * iterating when no list has been set.
     */
    private List<String> radio_option = null;
    private List<String> checkbox_option = null;
    /**
     * checkbox_option_ans is kept apart from checkbox_option, and nothing here checks that its
     * entries appear among the options.
     */
    private List<String> checkbox_option_ans = null;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getRequire_answer() {
        return require_answer;
    }

    public void setRequire_answer(String require_answer) {
        this.require_answer = require_answer;
    }

    public List<String> getCheckbox_option_ans() {
        return checkbox_option_ans;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * getCheckbox_option_ans; the same holds for the other two list setters.
     */
    public void setCheckbox_option_ans(List<String> checkbox_option_ans) {
        this.checkbox_option_ans = checkbox_option_ans;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getApplicable_for() {
        return applicable_for;
    }

    public void setApplicable_for(String applicable_for) {
        this.applicable_for = applicable_for;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getConstrain_operator() {
        return constrain_operator;
    }

    public void setConstrain_operator(String constrain_operator) {
        this.constrain_operator = constrain_operator;
    }

    public String getConstrain_value() {
        return constrain_value;
    }

    public void setConstrain_value(String constrain_value) {
        this.constrain_value = constrain_value;
    }

    public String getConstrain_value_type() {
        return constrain_value_type;
    }

    public void setConstrain_value_type(String constrain_value_type) {
        this.constrain_value_type = constrain_value_type;
    }

    public String getConstrain_message() {
        return constrain_message;
    }

    public void setConstrain_message(String constrain_message) {
        this.constrain_message = constrain_message;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public List<String> getRadio_option() {
        return radio_option;
    }

    public void setRadio_option(List<String> radio_option) {
        this.radio_option = radio_option;
    }

    public List<String> getCheckbox_option() {
        return checkbox_option;
    }

    public void setCheckbox_option(List<String> checkbox_option) {
        this.checkbox_option = checkbox_option;
    }


}
