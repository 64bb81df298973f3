/*
 * Renders a list of form questions as Android list rows, picking a layout by each question's type
 * and writing the user's choice straight back into that question object as its answer string.
 * Every edit calls notifyDataSetChanged, so the list rebuilds its rows from the updated answers.
 * Date, text and integer answers are then checked against an optional constraint. The constraint's
 * reference is either a fixed value or another question's answer, found by id across the groups in
 * fullForm6Data. When the rule's condition holds, the constraint message is shown in a dialog.
 * Ticked checkboxes are also tracked as (row, option) pairs, and image questions hand off to the
 * hosting activity through CallbackInterface.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.modal.Form6ModalFOrGsonFilter;
import belrazo.jan.ejanswasthya.modal.Form6ModalNewFilter;

/**
 * Keeps no view cache: every row is rebuilt from Data on each getView call, so the Data list is
 * the single source of what the rows show.
 */
public class Form6Adapter extends BaseAdapter {


    private int resource;
    private Context context;
    /**
     * Questions shown, one per row in list order. The list is held by reference, so answers
     * written here are visible to the caller that passed it in.
     */
    List< Form6ModalFOrGsonFilter> Data;
    private ViewHolder viewHolder;
    private DBAdapter mydb;

    private ImageLoader imageLoader;
    /**
     * Ticked checkboxes as (row position, option index) pairs. android.util.Pair compares by
     * contents, so a freshly built pair with the same numbers finds an entry added earlier.
     */
    private final Set<Pair<Integer, Integer>> mCheckedItems = new HashSet<>();

    /**
     * Receiver for image-row clicks; it is the constructor's context cast to CallbackInterface.
     */
    private CallbackInterface mCallback;
    /**
     * Passed back unchanged as the third argument of onHandleSelection.
     */
    int pos;
    /**
     * All question groups of the form, searched by question id when a constraint refers to another
     * question. A blank referenced question is marked required here.
     */
    private List<Form6ModalNewFilter> fullForm6Data;

    /**
     * The context must implement CallbackInterface, because the cast below throws
     * ClassCastException otherwise. It must also be able to host dialogs, since every picker and
     * message is built on it.
     */
    public Form6Adapter(List<Form6ModalFOrGsonFilter> data, Context context, int pos,
                        List<Form6ModalNewFilter> fullForm6Data){
        super();
        this.context = context;
        this.Data = data;
        this.pos=pos;
        this.fullForm6Data=fullForm6Data;
        // Casting a null context yields null, which is the only way mCallback ends up null.
        this.mCallback = (CallbackInterface) context;
    }


    @Override
    public int getCount() {
        // One row per question, so an empty Data list shows no rows.
        return Data.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not looked up through getItem; getView reads Data by index instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // A title row only displays a label with its colours and style; it has no input and no
        // listener.
        if(Data.get(position).getQuestion_type().equals("Title")){
            convertView = LayoutInflater.from(context).inflate(R.layout.form6_tital, null);

            LinearLayout ll_tital = (LinearLayout) convertView.findViewById(R.id.ll_tital);
            TextView text_tital = (TextView) convertView.findViewById(R.id.text_tital);

            // An empty string means no colour is set. Any other value goes to Color.parseColor,
            // which throws IllegalArgumentException for text it cannot read as a colour.
            if(!Data.get(position).getBackground_color().equals(""))
            ll_tital.setBackgroundColor(Color.parseColor(Data.get(position).getBackground_color()));

            text_tital.setText(Data.get(position).getLabel());

            if(!Data.get(position).getText_color().equals(""))
                text_tital.setTextColor(Color.parseColor(Data.get(position).getText_color()));

            // Only the first matching style applies, checked in order Italic, Underline, Bold.
            // Underline adds a paint flag and leaves the typeface as inflated; any other value
            // resets the typeface to normal.
            if(Data.get(position).getAppearance().equalsIgnoreCase("Italic"))
                text_tital.setTypeface(null, Typeface.ITALIC);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Underline"))
                text_tital.setPaintFlags(text_tital.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Bold"))
                text_tital.setTypeface(null, Typeface.BOLD);
            else
                text_tital.setTypeface(null, Typeface.NORMAL);
        }

        else if(Data.get(position).getQuestion_type().equals("Select One")){

            // A single-choice question with exactly two radio buttons; the stored answer is the
            // text of the chosen button.
            convertView = LayoutInflater.from(context).inflate(R.layout.from6_select_one, null);

            final TextView select_one_question = (TextView) convertView.findViewById(R.id.select_one_question);
            LinearLayout ll_select_one = (LinearLayout) convertView.findViewById(R.id.ll_select_one);
            RadioGroup select_one_rg = (RadioGroup) convertView.findViewById(R.id.select_one_rg);
            final RadioButton select_one_n_rb = (RadioButton) convertView.findViewById(R.id.select_one_n_rb);
            final RadioButton select_one_y_rb = (RadioButton) convertView.findViewById(R.id.select_one_y_rb);

            // Any non-empty require_answer value marks the row, and the error is attached to the
            // first button only.
            if(!Data.get(position).getRequire_answer().equals("")){
                select_one_n_rb.setError("Field is required");
                select_one_n_rb.requestFocus();
            }

            if(!Data.get(position).getBackground_color().equals(""))
            ll_select_one.setBackgroundColor(Color.parseColor(Data.get(position).getBackground_color()));

            select_one_question.setText(Data.get(position).getLabel());

            // Option index 1 goes to the "n" button and option index 0 to the "y" button. The list
            // needs at least two entries, or get(1) throws IndexOutOfBoundsException.
            select_one_n_rb.setText(Data.get(position).getRadio_option().get(1));
            select_one_y_rb.setText(Data.get(position).getRadio_option().get(0));

            // The saved answer is matched to an option ignoring case. An answer matching neither
            // option leaves both buttons unchecked.
            if(Data.get(position).getRadio_option().get(1).equalsIgnoreCase(Data.get(position).getAnswer()))
                select_one_n_rb.setChecked(true);
            else if(Data.get(position).getRadio_option().get(0).equalsIgnoreCase(Data.get(position).getAnswer()))
                select_one_y_rb.setChecked(true);


            // The listener is attached after the saved answer is restored. That way setChecked
            // above does not write the answer back or trigger another notifyDataSetChanged while
            // the row is being built.
            select_one_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any checked id other than the "n" button counts as the "y" button. The
                    // stored answer is the button's displayed text, which is the option string
                    // itself.
                    if(checkedId== R.id.select_one_n_rb){

                        Data.get(position).setAnswer(select_one_n_rb.getText().toString());
                        notifyDataSetChanged();
                    }else {

                        Data.get(position).setAnswer(select_one_y_rb.getText().toString());
                        notifyDataSetChanged();
                    }
                }
            });

            if(!Data.get(position).getText_color().equals(""))
                select_one_question.setTextColor(Color.parseColor(Data.get(position).getText_color()));

            if(Data.get(position).getAppearance().equalsIgnoreCase("Italic"))
                select_one_question.setTypeface(null, Typeface.ITALIC);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Underline"))
                select_one_question.setPaintFlags(select_one_question.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Bold"))
                select_one_question.setTypeface(null, Typeface.BOLD);
            else
                select_one_question.setTypeface(null, Typeface.NORMAL);

        }

        else if(Data.get(position).getQuestion_type().equals("Select Multiple")){

            convertView = LayoutInflater.from(context).inflate(R.layout.from6_select_multiple, null);

            TextView select_multiple_question = (TextView) convertView.findViewById(R.id.select_multiple_question);
            LinearLayout main_ll = (LinearLayout) convertView.findViewById(R.id.layoutchckbox);
            LinearLayout main_h_y = (LinearLayout) convertView.findViewById(R.id.main_ll);



            // Builds one checkbox per option at run time, so the row grows with the option list.
            // An empty option list leaves only the question label.
            for(int i=0;i< Data.get(position).getCheckbox_option().size();i++){

                final CheckBox checkBox = new CheckBox(context);

                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkBox.setLayoutParams(layoutParams);
                checkBox.setText(Data.get(position).getCheckbox_option().get(i));


                // The option index is kept as text in the content description, while the tag
                // carries the (row, option) pair used by mCheckedItems.
                checkBox.setContentDescription(String.valueOf(i));

                Pair<Integer,Integer> tag=new Pair<>(position, i);
                checkBox.setTag(tag);
                // The ticked state comes from mCheckedItems, not from parsing the answer string. A
                // row whose answer was set elsewhere therefore shows unticked boxes.
                checkBox.setChecked(mCheckedItems.contains(tag));

                // The required error is attached to the first checkbox only.
                if(!Data.get(position).getRequire_answer().equals("") && i==0){
                    checkBox.setError("Field is required");
                    checkBox.requestFocus();
                }

                main_ll.addView(checkBox);

                // A click updates both the pair set and the comma-joined answer, keeping them in
                // step for this row.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;

                        Pair<Integer, Integer> tag1 = (Pair<Integer, Integer>) v.getTag();

                        if (cb.isChecked()) {
                            mCheckedItems.add(tag1);

                            // Ticking appends the option after a comma, or sets it alone on an
                            // empty answer. An answer "A" with C ticked becomes "A,C".
                            if(!Data.get(position).getAnswer().equals("")){
                                String newAns=Data.get(position).getAnswer();
                                newAns = newAns.concat("," +checkBox.getText().toString() );
                                Data.get(position).setAnswer(newAns);
                            }else {
                                Data.get(position).setAnswer(checkBox.getText().toString());
                            }

                            notifyDataSetChanged();
                        } else {
                            mCheckedItems.remove(tag1);

                            // Removal drops every part equal to this option, ignoring case, and
                            // rejoins the rest with commas. Unticking B in A,B,C leaves
                            // A,C.
                            String[] separated = Data.get(position).getAnswer().split(",");

                            String newAns="";


                            for(int i=0; i<separated.length; i++){
                                if(!separated[i].equalsIgnoreCase(checkBox.getText().toString())){
                                    // Each kept part is appended with a leading comma unless it is
                                    // the first, so the result never starts with a comma.
                                    newAns = newAns.equals("") ? separated[i] : newAns.concat("," + separated[i]);
                                }
                            }

                            Data.get(position).setAnswer(newAns);

                            notifyDataSetChanged();
                        }
                    }
                });
            }

            if(!Data.get(position).getBackground_color().equals(""))
            main_h_y.setBackgroundColor(Color.parseColor(Data.get(position).getBackground_color()));

            select_multiple_question.setText(Data.get(position).getLabel());

            if(!Data.get(position).getText_color().equals(""))
                select_multiple_question.setTextColor(Color.parseColor(Data.get(position).getText_color()));

            if(Data.get(position).getAppearance().equalsIgnoreCase("Italic"))
                select_multiple_question.setTypeface(null, Typeface.ITALIC);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Underline"))
                select_multiple_question.setPaintFlags(select_multiple_question.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Bold"))
                select_multiple_question.setTypeface(null, Typeface.BOLD);
            else
                select_multiple_question.setTypeface(null, Typeface.NORMAL);

        }

        else if(Data.get(position).getQuestion_type().equals("Date")){

            // A date question: the saved answer is shown as text, and tapping it opens a picker.
            convertView = LayoutInflater.from(context).inflate(R.layout.from6_date, null);

            final TextView txt_date = (TextView) convertView.findViewById(R.id.txt_date);
            LinearLayout ll_date = (LinearLayout) convertView.findViewById(R.id.ll_date);
            final TextView question_date = (TextView) convertView.findViewById(R.id.question_date);

              // The text shows the stored string as is, in the yyyy-dd-MM form written by the
              // picker below.
              txt_date.setText(Data.get(position).getAnswer());

              question_date.setText(Data.get(position).getLabel());

              if(!Data.get(position).getRequire_answer().equals("")){
                  txt_date.setError("Field is required");
                  txt_date.requestFocus();
              }

              if(!Data.get(position).getBackground_color().equals(""))
              ll_date.setBackgroundColor(Color.parseColor(Data.get(position).getBackground_color()));


            // Each tap opens a picker starting at today's date, not at the stored answer.
            txt_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Holds the current time of day; only year, month and day are replaced when a
                    // date is picked.
                    final Calendar calendar=Calendar.getInstance();

                    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                            // Year, then day of month, then month, each separated by a dash.
                            // Stored answers and fixed constraint dates must use this same order
                            // to compare or parse.
                            String myFormat = "yyyy-dd-MM";
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                            // The answer is stored and the list rebuilt before any constraint
                            // check, so a rule that fires only shows a message and keeps the
                            // picked date.
                            Data.get(position).setAnswer(sdf.format(calendar.getTime()));

                            notifyDataSetChanged();


                            // A constraint is checked only when both operator and value are
                            // non-empty.
                            if(!Data.get(position).getConstrain_operator().equals("") && !Data.get(position).getConstrain_value().equals("")){

                                String operator= Data.get(position).getConstrain_operator();
                                String operator_value = Data.get(position).getConstrain_value();

                                Date input_value= null;
                                Date server_date= null;

                                try {
                                    // Formatting and reparsing drops the time of day, giving
                                    // midnight of the picked day. Reference dates parse to
                                    // midnight too, so the same day compares as equal.
                                    input_value= sdf.parse(sdf.format(calendar.getTime()));
                                }catch (Exception e){
                                    Log.e("Error", e.toString());
                                }

                                String value="";

                                // "1@_<id>" compares against another question's answer, otherwise "<flag>@_<value>"
                                String array_str[] = operator_value.split("@_");

                                // Flag "1" looks up another question by the id after "@_". The
                                // value must contain "@_", since array_str[1] is read in both
                                // branches.
                                if(array_str[0].equals("1")){

                                    forLoop:
                                    for(int i=0; i<fullForm6Data.size();i++){

                                        for(int j=0; j<fullForm6Data.get(i).getGroup_data().size(); j++){

                                            // The search runs across every group in order, and the
                                            // first question whose id matches ignoring case
                                            // decides the result.
                                            if(fullForm6Data.get(i).getGroup_data().get(j).getId().equalsIgnoreCase(array_str[1])){
                                                if(fullForm6Data.get(i).getGroup_data().get(j).getAnswer().trim().equals("")) {

                                                    // A blank referenced question is flagged required
                                                    // and this row's answer is cleared. Value stays
                                                    // empty and server_date stays null, so only a !=
                                                    // rule can still show its message.
                                                    fullForm6Data.get(i).getGroup_data().get(j).setRequire_answer("yes");
                                                    Data.get(position).setAnswer("");
                                                    notifyDataSetChanged();

                                                    break forLoop;
                                                }
                                                value = fullForm6Data.get(i).getGroup_data().get(j).getAnswer();

                                                try {
                                                    // A referenced answer that is not in yyyy-dd-MM form
                                                    // fails to parse. The failure is logged and
                                                    // server_date stays null, which skips the >= and <=
                                                    // checks.
                                                    server_date= sdf.parse(value);
                                                }catch (Exception e){
                                                    Log.e("Error", e.toString());
                                                }

                                                break forLoop;
                                            }
                                        }
                                    }

                                }

                                else{
                                    // Any flag other than "1" takes the text after "@_" as a fixed
                                    // date in the same yyyy-dd-MM form.
                                    value=array_str[1];

                                    try {
                                        server_date= sdf.parse(value);
                                    }catch (Exception e){
                                        Log.e("Error", e.toString());
                                    }


                                }

                                    // Equality compares the strings, so the reference must be
                                    // written exactly as the picker formats dates, apart from
                                    // letter case.
                                    if(operator.equals("==") && value.equalsIgnoreCase(sdf.format(calendar.getTime()))){
                                        showMessage(Data.get(position).getConstrain_message());
                                    }

                                    else if(operator.equals("!=") && !value.equalsIgnoreCase(sdf.format(calendar.getTime()))){
                                        showMessage(Data.get(position).getConstrain_message());
                                    }

                                    else if(operator.equals(">=") && server_date != null && server_date.compareTo(input_value) <=0){
                                        showMessage(Data.get(position).getConstrain_message());
                                    }

                                    else if(operator.equals("<=") && server_date != null && server_date.compareTo(input_value) >=0){
                                        showMessage(Data.get(position).getConstrain_message());
                                    }

                            }


                        }
                    };

                    // Month is zero-based in both Calendar and DatePickerDialog, so the values
                    // pass through unchanged.
                    new DatePickerDialog(context, date, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();

                }
            });

            if(!Data.get(position).getText_color().equals(""))
                question_date.setTextColor(Color.parseColor(Data.get(position).getText_color()));

            if(Data.get(position).getAppearance().equalsIgnoreCase("Italic"))
                question_date.setTypeface(null, Typeface.ITALIC);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Underline"))
                question_date.setPaintFlags(question_date.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Bold"))
                question_date.setTypeface(null, Typeface.BOLD);
            else
                question_date.setTypeface(null, Typeface.NORMAL);

        }

        else if(Data.get(position).getQuestion_type().equalsIgnoreCase("Text")){

            // A free-text question: the row shows the answer, and tapping it opens a dialog with
            // an editable field.
            convertView = LayoutInflater.from(context).inflate(R.layout.form6_text, null);

            final TextView select_multiple_question = (TextView) convertView.findViewById(R.id.txt_text);
            LinearLayout ll_text = (LinearLayout) convertView.findViewById(R.id.ll_text);
            final TextView edt_text = (TextView) convertView.findViewById(R.id.edt_text);
            edt_text.setHint(Data.get(position).getHint());

            select_multiple_question.setText(Data.get(position).getLabel());


            // The row displays the stored answer; editing happens only in the dialog.
            edt_text.setText(Data.get(position).getAnswer());

            if(!Data.get(position).getRequire_answer().equals("")){
                edt_text.setError("Field is required");
                edt_text.requestFocus();
            }

            if(!Data.get(position).getBackground_color().equals(""))
            ll_text.setBackgroundColor(Color.parseColor(Data.get(position).getBackground_color()));

            if(!Data.get(position).getText_color().equals(""))
                select_multiple_question.setTextColor(Color.parseColor(Data.get(position).getText_color()));

            if(Data.get(position).getAppearance().equalsIgnoreCase("Italic"))
                select_multiple_question.setTypeface(null, Typeface.ITALIC);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Underline"))
                select_multiple_question.setPaintFlags(select_multiple_question.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Bold"))
                select_multiple_question.setTypeface(null, Typeface.BOLD);
            else
                select_multiple_question.setTypeface(null, Typeface.NORMAL);


            // Each tap builds a new dialog with an empty field; the field is not prefilled with
            // the saved answer.
            edt_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle(Data.get(position).getLabel());

                    final EditText editTextinner = new EditText(context);

                    LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                    editTextinner.setLayoutParams(lp);

                    alertDialog.setView(editTextinner);

                    editTextinner.setHint(Data.get(position).getHint());

                   // Blank or whitespace-only input sets an error and leaves the dialog open. This
                   // works because showKeptOpenOnOk routes the Ok button here instead of letting
                   // the dialog dismiss itself.
                   final DialogInterface.OnClickListener okListener =
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        if(!editTextinner.getText().toString().trim().equals("")) {
                                            // The untrimmed text is stored, so surrounding spaces
                                            // are kept in the answer even though the blank test
                                            // trims them.
                                            Data.get(position).setAnswer(editTextinner.getText().toString());
                                            notifyDataSetChanged();
                                            dialog.dismiss();


                                            // The constraint runs after the answer is saved and
                                            // the dialog dismissed, so a firing rule only adds a
                                            // message.
                                            if (!Data.get(position).getConstrain_operator().equals("") && !Data.get(position).getConstrain_value().equals("")) {

                                                String operator = Data.get(position).getConstrain_operator();
                                                String operator_value = Data.get(position).getConstrain_value();
                                                String value="";
                                                // The text is parsed as an int for the >= and <=
                                                // checks, which need a whole number.
                                                Integer input_value = null;
                                                try {
                                                    // Text that is not a whole number leaves input_value
                                                    // null after logging, which skips the >= and <=
                                                    // checks. The == and != checks still run.
                                                    input_value = Integer.parseInt(editTextinner.getText().toString());
                                                } catch (NumberFormatException e) {
                                                    Log.e("Error", e.toString());
                                                }

                                                String array_str[] = operator_value.split("@_");

                                                // Both log calls read array_str[1], so the
                                                // constraint value must contain "@_".
                                                Log.d("arra", array_str[0]);
                                                Log.d("arra2", array_str[1]);

                                                // Uses the same cross-question lookup as the date
                                                // row. A blank referenced answer clears this answer
                                                // and marks the other question required.
                                                if(array_str[0].equals("1")){
                                                    forLoop:
                                                    for(int i=0; i<fullForm6Data.size();i++){

                                                        for(int j=0; j<fullForm6Data.get(i).getGroup_data().size(); j++){

                                                            if(fullForm6Data.get(i).getGroup_data().get(j).getId().equalsIgnoreCase(array_str[1])){
                                                                if(fullForm6Data.get(i).getGroup_data().get(j).getAnswer().trim().equals("")) {

                                                                    fullForm6Data.get(i).getGroup_data().get(j).setRequire_answer("yes");
                                                                    Data.get(position).setAnswer("");
                                                                    notifyDataSetChanged();

                                                                    break forLoop;
                                                                }

                                                                value = fullForm6Data.get(i).getGroup_data().get(j).getAnswer();
                                                                break forLoop;
                                                            }
                                                        }
                                                    }

                                                }

                                                else{
                                                    // A fixed reference value is the text after "@_".
                                                    value=array_str[1];
                                                }





                                                // == and != compare the typed text with the
                                                // reference, ignoring case. After a blank referenced
                                                // answer, value is empty, so any typed text triggers
                                                // !=.
                                                if (operator.equals("==") && value.equalsIgnoreCase(editTextinner.getText().toString())) {
                                                    showMessage(Data.get(position).getConstrain_message());
                                                } else if (operator.equals("!=") && !value.equalsIgnoreCase(editTextinner.getText().toString())) {
                                                    showMessage(Data.get(position).getConstrain_message());
                                                } else if (operator.equals(">=") && input_value != null && !value.equals("") && Integer.parseInt(value) >= input_value) {
                                                    showMessage(Data.get(position).getConstrain_message());
                                                } else if (operator.equals("<=") && input_value != null && !value.equals("") && Integer.parseInt(value) <= input_value) {
                                                    showMessage(Data.get(position).getConstrain_message());
                                                }
                                            }
                                        }else {
                                            // Shown on the field inside the still-open dialog.
                                            editTextinner.setError("cann't left blank");
                                            editTextinner.requestFocus();
                                        }
                                    }


                                };
                        // Registers okListener so the dialog creates an Ok button;
                        // showKeptOpenOnOk replaces that button's click handling after the dialog
                        // is shown.
                        alertDialog.setPositiveButton("Ok", okListener);

                        alertDialog.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });


                    // Back presses and taps outside do not close the dialog, so it ends only
                    // through Cancel or a non-blank Ok.
                    alertDialog.setCancelable(false);
                    // Must be called instead of alertDialog.show(), because the button can only be
                    // rewired on the shown dialog.
                    showKeptOpenOnOk(alertDialog, okListener);


                }
            });

        }

        else if(Data.get(position).getQuestion_type().equals("Image")){

            // An image question: the row shows only whether an answer exists, and capture is left
            // to the host activity.
            convertView = LayoutInflater.from(context).inflate(R.layout.form6_image, null);

            TextView txt_text = (TextView) convertView.findViewById(R.id.txt_text);
            LinearLayout ll_image = (LinearLayout) convertView.findViewById(R.id.ll_image);
            txt_text.setText(Data.get(position).getLabel());
            TextView edt_text = (TextView) convertView.findViewById(R.id.edt_text);
            edt_text.setHint(Data.get(position).getHint());

            // Any non-empty answer displays as the label followed by ".png"; the answer text
            // itself is not shown.
            if(!Data.get(position).getAnswer().equals(""))
                edt_text.setText(Data.get(position).getLabel()+".png");

            if(!Data.get(position).getRequire_answer().equals("")){
                edt_text.setError("Field is required");
                edt_text.requestFocus();
            }

            if(!Data.get(position).getBackground_color().equals(""))
            ll_image.setBackgroundColor(Color.parseColor(Data.get(position).getBackground_color()));

            if(!Data.get(position).getText_color().equals(""))
                txt_text.setTextColor(Color.parseColor(Data.get(position).getText_color()));

            if(Data.get(position).getAppearance().equalsIgnoreCase("Italic"))
                txt_text.setTypeface(null, Typeface.ITALIC);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Underline"))
                txt_text.setPaintFlags(txt_text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            else if(Data.get(position).getAppearance().equalsIgnoreCase("Bold"))
                txt_text.setTypeface(null, Typeface.BOLD);
            else
                txt_text.setTypeface(null, Typeface.NORMAL);


            edt_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mCallback != null) {

                        // Passes this row's position, a fixed "test" string and the adapter's pos
                        // to the host. The host is expected to set the answer and refresh the
                        // list.
                        mCallback.onHandleSelection(position, "test", pos);

                    }


                }
            });
        }

        else if(Data.get(position).getQuestion_type().equals("Integer")){


            // Reuses the text layout, and differs from the text row only by a numeric keyboard and
            // a long parse of the input.
            convertView = LayoutInflater.from(context).inflate(R.layout.form6_text, null);

            TextView select_multiple_question = (TextView) convertView.findViewById(R.id.txt_text);
            LinearLayout ll_text = (LinearLayout) convertView.findViewById(R.id.ll_text);
            final TextView edt_text = (TextView) convertView.findViewById(R.id.edt_text);
            edt_text.setHint(Data.get(position).getHint());

            select_multiple_question.setText(Data.get(position).getLabel());

            edt_text.setText(Data.get(position).getAnswer());

            if(!Data.get(position).getRequire_answer().equals("")){
                edt_text.setError("Field is required");
                edt_text.requestFocus();
            }
                if(!Data.get(position).getBackground_color().equals(""))
                ll_text.setBackgroundColor(Color.parseColor(Data.get(position).getBackground_color()));

                if(!Data.get(position).getText_color().equals(""))
                select_multiple_question.setTextColor(Color.parseColor(Data.get(position).getText_color()));

                if(Data.get(position).getAppearance().equalsIgnoreCase("Italic"))
                select_multiple_question.setTypeface(null, Typeface.ITALIC);
                else if(Data.get(position).getAppearance().equalsIgnoreCase("Underline"))
                select_multiple_question.setPaintFlags(select_multiple_question.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                else if(Data.get(position).getAppearance().equalsIgnoreCase("Bold"))
                select_multiple_question.setTypeface(null, Typeface.BOLD);
                else
                select_multiple_question.setTypeface(null, Typeface.NORMAL);

            edt_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle(Data.get(position).getLabel());

                    final EditText editTextinner = new EditText(context);
                    // Limits the dialog keyboard to digits, so the typed text normally parses as a
                    // number.
                    editTextinner.setInputType(InputType.TYPE_CLASS_NUMBER);

                    LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                    editTextinner.setLayoutParams(lp);

                    alertDialog.setView(editTextinner);

                    editTextinner.setHint(Data.get(position).getHint());

                    final DialogInterface.OnClickListener okListener =
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    if(!editTextinner.getText().toString().trim().equals("")) {
                                        Data.get(position).setAnswer(editTextinner.getText().toString());
                                        notifyDataSetChanged();
                                        dialog.dismiss();


                                        if (!Data.get(position).getConstrain_operator().equals("") && !Data.get(position).getConstrain_value().equals("")) {

                                            String operator = Data.get(position).getConstrain_operator();
                                            String operator_value = Data.get(position).getConstrain_value();
                                            String value="";
                                            // Parsed before the constraint split. Text that
                                            // Long.parseLong cannot read, such as a number beyond
                                            // the long range, throws here.
                                            long input_value = Long.parseLong(editTextinner.getText().toString());

                                            String array_str[] = operator_value.split("@_");

                                            if(array_str[0].equals("1")){

                                                forLoop:
                                                for(int i=0; i<fullForm6Data.size();i++){

                                                    for(int j=0; j<fullForm6Data.get(i).getGroup_data().size(); j++){

                                                        if(fullForm6Data.get(i).getGroup_data().get(j).getId().equalsIgnoreCase(array_str[1])){
                                                            if(fullForm6Data.get(i).getGroup_data().get(j).getAnswer().trim().equals("")) {

                                                                fullForm6Data.get(i).getGroup_data().get(j).setRequire_answer("yes");
                                                                Data.get(position).setAnswer("");
                                                                notifyDataSetChanged();

                                                                break forLoop;
                                                            }

                                                            value = fullForm6Data.get(i).getGroup_data().get(j).getAnswer();
                                                            break forLoop;
                                                        }
                                                    }
                                                }

                                            }

                                            else{
                                                value=array_str[1];
                                            }


                                            // Same rules as the text row: with a reference of 18,
                                            // ">=" fires for 16, and "<=" fires for 20. The int
                                            // reference is widened to long for the comparison.
                                            if (operator.equals("==") && value.equalsIgnoreCase(editTextinner.getText().toString())) {
                                                showMessage(Data.get(position).getConstrain_message());
                                            } else if (operator.equals("!=") && !value.equalsIgnoreCase(editTextinner.getText().toString())) {
                                                showMessage(Data.get(position).getConstrain_message());
                                            } else if (operator.equals(">=") && !value.equals("") && Integer.parseInt(value) >= input_value) {
                                                showMessage(Data.get(position).getConstrain_message());
                                            } else if (operator.equals("<=") && !value.equals("") && Integer.parseInt(value) <= input_value) {
                                                showMessage(Data.get(position).getConstrain_message());
                                            }
                                        }
                                    }else {
                                        editTextinner.setError("cann't left blank");
                                        editTextinner.requestFocus();
                                    }
                                }


                            };
                    alertDialog.setPositiveButton("Ok", okListener);

                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });


                    alertDialog.setCancelable(false);
                    // Shows the dialog with Ok rewired, so blank input keeps the dialog open.
                    showKeptOpenOnOk(alertDialog, okListener);
                }
            });

        }

        // Either a freshly inflated row or, for an unknown type, the view passed in.
        return convertView;
    }


    /**
     * Returns the live set rather than a copy, so changes made by callers affect which boxes are
     * ticked on the next rebuild.
     */
    public Set<Pair<Integer, Integer>> getCheckedItems() {
        return mCheckedItems;
    }

    private class ViewHolder{
        TextView slno;
        TextView name_entry;
        TextView dob_entry;
        TextView edd_entry;
        TextView status;
        ImageView list_image;
        LinearLayout ll_count;
        TextView txt_ec_no;
    }

    /**
     * Offers camera or gallery. Results come back to the context's activity with request code 1
     * for the camera and 99 for the gallery, and the context must be an Activity for the casts to
     * succeed.
     */
    private void selectImage() {
        final CharSequence[] items = { "Take Photo", "Choose from Library",
                "Cancel" };

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their display text, so renaming an item in the array
                // means changing the comparison too.
                if (items[item].equals("Take Photo")) {
                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    ((Activity)context).startActivityForResult(intent, 1);
                } else if (items[item].equals("Choose from Library")) {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Restricts the picker to image MIME types and wraps it in a chooser titled
                    // "Select File".
                    intent.setType("image/*");
                    ((Activity)context).startActivityForResult(
                            Intent.createChooser(intent, "Select File"),
                            99);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }



    /**
     * Implemented by the hosting context so image rows can hand off work that needs the activity.
     */
    public interface CallbackInterface {

        /**
         * Receives the row position within Data, a value string and the pos given to the adapter's
         * constructor.
         */
        void onHandleSelection(int position, String value, int pos);

    }

    /**
     * Shows the dialog with its Ok button routed through okListener, so the dialog closes only
     * when okListener dismisses it, and blank input keeps it open with its error shown.
     */
    private static void showKeptOpenOnOk(AlertDialog.Builder builder, final DialogInterface.OnClickListener okListener) {
        // The dialog must be shown before getButton is called, since the button does not exist
        // before then.
        final AlertDialog shown = builder.show();
        // Replacing the button's own click handler bypasses the automatic dismissal that a
        // builder-set positive button performs.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View b) {
                okListener.onClick(shown, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * A plain message dialog with a single Ok button. Each call opens its own dialog, so several
     * constraint messages can stack.
     */
    private void showMessage(String msg){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
