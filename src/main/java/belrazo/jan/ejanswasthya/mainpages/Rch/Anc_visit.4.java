package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import belrazo.jan.ejanswasthya.R;

/**
 * Each of the five date buttons has its own Calendar, so a pick for one test never changes
 * another. All dates are displayed as yyyy-MM-dd.
 */
public class Anc_visit extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Each calendar starts at the current time, so its picker first opens on today.
     */
    Calendar myCalendaralcalcicam = Calendar.getInstance();
    Calendar myCalendaralifa = Calendar.getInstance();
    Calendar myCalendaralalbojenia = Calendar.getInstance();
    Calendar myCalendaralhiv = Calendar.getInstance();
    Calendar myCalendaralvdrl = Calendar.getInstance();
    private LinearLayout lay12, lay13, lay15, layWeight;
    private String lmp_date;

    TextView tv_calcisham, ifa_date1, albedajol_date1, hiv_test_date, vdrl_test_date;
    private DatePickerDialog.OnDateSetListener date;

    private int year;

    @Override
    public void onBackPressed() {
        // setCancelable(false) stops the back key or an outside touch from closing the prompt.
        // Only the positive button finishes the activity, and the negative button just closes the
        // prompt.
        new AlertDialog.Builder(this)
                .setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
                .setCancelable(false)
                .setPositiveButton("हां", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("ना", null)
                .show();
    }

    /**
     * Each call builds a fresh Calendar and replaces the shared date field, so the field always
     * refers to the most recently opened dialog. Submit only dismisses; the picked date lives in
     * that dialog's TextView.
     */
    public void openDialog1(View view, String tital) {
        final Calendar myCalendar = Calendar.getInstance();
        final Dialog dialog = new Dialog(Anc_visit.this);

        dialog.setContentView(R.layout.dialog_for_date);
        dialog.setTitle(tital);

        final TextView textViewUser = (TextView) dialog.findViewById(R.id.edt_select_date);
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
                // without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps ASCII digits whatever the device locale, so the text stays
                // parseable as yyyy-MM-dd.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                textViewUser.setText(sdf.format(myCalendar.getTime()));

            }
        };
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        textViewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the last chosen date because myCalendar is updated in
                // onDateSet.
                new DatePickerDialog(Anc_visit.this, date,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void OpenRedDilog(String s, String weightText) {
        final TextView text = new TextView(this);

        // Double.parseDouble throws on empty, null or non-numeric text and nothing here catches
        // it. Callers must pass a plain number string.
        double weigth = Double.parseDouble(weightText);
        Log.d("weigth", weigth + "");
        // Any value below 1 takes this branch, including 0 and fractions. replace only strips
        // minus signs, so "-2.5" is shown as 2.5 and "0.5" is shown unchanged.
        if (weigth < 1) {
            String newWeigth = weightText.replace("-", "");
            text.setText("\u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0935\u091c\u0928 LMP \u0938\u0947 \u0906\u091c \u0924\u0915 " + newWeigth + " \u0915\u093f\u0917\u094d\u0930\u093e \u0918\u091f \u0917\u092f\u093e \u0939\u0948, \u091c\u092c\u0915\u093f " + s + " \u0915\u093f\u0917\u094d\u0930\u093e \u092c\u0922\u0928\u093e \u0925\u093e\u0964 \u092f\u0939 \u0938\u093e\u092e\u093e\u0928\u094d\u092f\u093e \u0935\u091c\u0928 \u0938\u0947 \u092c\u0939\u0941\u0924 \u0915\u092e \u0939\u0948\u0964" +
                    " \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0926\u094b \u0918\u0923\u094d\u091f\u0947 \u090f\u0935\u0902 \u0930\u093e\u0924 \u092e\u0947\u0902 \u0906\u0920 \u0918\u0923\u094d\u091f\u0947 \u0915\u093e \u0906\u0930\u093e\u092e \u0905\u0935\u0936\u094d\u092f\u0922 \u0915\u0930\u0947\u0902, \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0924\u0940\u0928 \u092c\u093e\u0930 \u092d\u094b\u091c\u0928 \u0915\u0930\u0947\u0902 \u090f\u0935\u0902 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902" +
                    " \u0939\u0930\u0947 \u092a\u0924\u094d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u091c\u094d\u092f\u093e\u0926\u093e \u0932\u0947\u0964 \u0938\u092e\u092f-\u0938\u092e\u092f \u092a\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0902\u091a \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u0915\u0930\u0935\u093e\u092f\u0947, \u091f\u0940.\u091f\u0940. \u0915\u0947 \u091f\u0940\u0915\u0947 \u0932\u0917\u0935\u093e\u092f\u0947\u0964 \u092f\u0939 \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948 \u0915\u093f \u0906\u092a \u0905\u092a\u0928\u093e \u092a\u094d\u0930\u0938\u0935 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u093e \u0938\u0902\u0938\u094d\u0925\u093e\u0928 \u092a\u0930 \u0939\u0940 \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 " +
                    "\u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u092a\u0930\u0947\u0936\u093e\u0928\u0940 \u0939\u094b\u0928\u0947 \u092a\u0930 \u0924\u0941\u0930\u0928\u094d\u0924 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u0938\u092e\u094d\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\u0964");

        } else {

            text.setText("\u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0935\u091c\u0928 LMP \u0938\u0947 \u0906\u091c \u0924\u0915 " + weightText + " \u0915\u093f\u0917\u094d\u0930\u093e \u0939\u0940 \u092c\u0922\u093e \u0939\u0948, \u091c\u092c\u0915\u093f " + s + " \u0915\u093f\u0917\u094d\u0930\u093e \u092c\u0922\u0928\u093e \u0925\u093e\u0964 \u092f\u0939 \u0938\u093e\u092e\u093e\u0928\u094d\u092f\u093e \u0935\u091c\u0928 \u0938\u0947 \u092c\u0939\u0941\u0924 \u0915\u092e \u0939\u0948\u0964" +
                    " \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0926\u094b \u0918\u0923\u094d\u091f\u0947 \u090f\u0935\u0902 \u0930\u093e\u0924 \u092e\u0947\u0902 \u0906\u0920 \u0918\u0923\u094d\u091f\u0947 \u0915\u093e \u0906\u0930\u093e\u092e \u0905\u0935\u0936\u094d\u092f\u0922 \u0915\u0930\u0947\u0902, \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0924\u0940\u0928 \u092c\u093e\u0930 \u092d\u094b\u091c\u0928 \u0915\u0930\u0947\u0902 \u090f\u0935\u0902 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902" +
                    " \u0939\u0930\u0947 \u092a\u0924\u094d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u091c\u094d\u092f\u093e\u0926\u093e \u0932\u0947\u0964 \u0938\u092e\u092f-\u0938\u092e\u092f \u092a\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0902\u091a \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u0915\u0930\u0935\u093e\u092f\u0947, \u091f\u0940.\u091f\u0940. \u0915\u0947 \u091f\u0940\u0915\u0947 \u0932\u0917\u0935\u093e\u092f\u0947\u0964 \u092f\u0939 \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948 \u0915\u093f \u0906\u092a \u0905\u092a\u0928\u093e \u092a\u094d\u0930\u0938\u0935 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u093e " +
                    "\u0938\u0902\u0938\u094d\u0925\u093e\u0928 \u092a\u0930 \u0939\u0940 \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u092a\u0930\u0947\u0936\u093e\u0928\u0940 \u0939\u094b\u0928\u0947 \u092a\u0930 \u0924\u0941\u0930\u0928\u094d\u0924 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u0938\u092e\u094d\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\u0964");

        }
        text.setTextColor(Color.parseColor("#DF013A"));
        text.setPadding(5, 2, 5, 2);
        text.setTextSize(25);
        // ContextThemeWrapper applies AlertDialogCustom to this dialog only, not to the activity.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        LinearLayout Linear_layout = new LinearLayout(this);
        Linear_layout.addView(text);
        // ScrollingMovementMethod lets the long message scroll inside the TextView instead of
        // being cut off.
        text.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(Linear_layout);
        // The empty handler is enough because an AlertDialog button dismisses the dialog after its
        // click.
        alertDialog.setTitle("").setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.show();
        // layWeight must be assigned before this runs. The background is set to the same red as
        // the text, so the warning stays visible after the dialog closes.
        layWeight.setBackgroundColor(Color.parseColor("#DF013A"));

    }

    private void OpenYellowDilog(String s, String weightText) {

        final TextView text = new TextView(this);

        // Same parsing rule as the red dialog: weightText must be numeric or this throws before
        // any dialog is built.
        double weigth = Double.parseDouble(weightText);
        Log.d("weigth", weigth + "");
        // Values below 1 use the first message; the minus sign is removed, so a loss is shown as a
        // positive number.
        if (weigth < 1) {
            String newWeigth = weightText.replace("-", "");
            text.setText("\u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0935\u091c\u0928 LMP \u0938\u0947 \u0906\u091c \u0924\u0915 " + newWeigth + " \u0915\u093f\u0917\u094d\u0930\u093e \u0918\u091f \u0917\u092f\u093e \u0939\u0948, \u091c\u092c\u0915\u093f " + s + " \u0915\u093f\u0917\u094d\u0930\u093e \u092c\u0922\u0928\u093e \u0925\u093e\u0964 \u092f\u0939 \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0938\u0947 \u0925\u094b\u0921\u093e \u0915\u092e \u0939\u0948\u0964" +
                    " \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0926\u094b \u0918\u0923\u094d\u091f\u0947  \u090f\u0935\u0902 \u0930\u093e\u0924 \u092e\u0947\u0902 \u0906\u0920 \u0918\u0923\u094d\u091f\u0947 \u0915\u093e \u0906\u0930\u093e\u092e \u0905\u0935\u0936\u094d\u092f\u093f \u0915\u0930\u0947\u0902, \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0924\u0940\u0928 \u092c\u093e\u0930 \u092d\u094b\u091c\u0928 \u0915\u0930\u0947\u0902 \u090f\u0935\u0902 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902" +
                    " \u0939\u0930\u0947 \u092a\u0924\u094d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u091c\u094d\u092f\u093e\u0926\u093e \u0932\u0947\u0964 \u0938\u092e\u092f-\u0938\u092e\u092f \u092a\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0902\u091a \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0915\u0947 \u0938\u0947 \u0915\u0930\u0935\u093e\u092f\u0947, \u091f\u0940.\u091f\u0940. \u0915\u0947 \u091f\u0940\u0915\u0947 \u0932\u0917\u0935\u093e\u092f\u0947\u0964");

        } else {

            text.setText("\u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0935\u091c\u0928 LMP \u0938\u0947 \u0906\u091c \u0924\u0915 " + weightText + " \u0915\u093f\u0917\u094d\u0930\u093e \u0939\u0940 \u092c\u0922\u093e \u0939\u0948, \u091c\u092c\u0915\u093f " + s + " \u0915\u093f\u0917\u094d\u0930\u093e \u092c\u0922\u0928\u093e \u0925\u093e\u0964 \u092f\u0939 \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0938\u0947 \u0925\u094b\u0921\u093e \u0915\u092e \u0939\u0948\u0964 " +
                    "\u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0926\u094b \u0918\u0923\u094d\u091f\u0947  \u090f\u0935\u0902 \u0930\u093e\u0924 \u092e\u0947\u0902 \u0906\u0920 \u0918\u0923\u094d\u091f\u0947 \u0915\u093e \u0906\u0930\u093e\u092e \u0905\u0935\u0936\u094d\u092f\u093f \u0915\u0930\u0947\u0902, \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0924\u0940\u0928 \u092c\u093e\u0930 \u092d\u094b\u091c\u0928 \u0915\u0930\u0947\u0902 \u090f\u0935\u0902 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902" +
                    " \u0939\u0930\u0947 \u092a\u0924\u094d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u091c\u094d\u092f\u093e\u0926\u093e \u0932\u0947\u0964 \u0938\u092e\u092f-\u0938\u092e\u092f \u092a\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0902\u091a \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0915\u0947 \u0938\u0947 \u0915\u0930\u0935\u093e\u092f\u0947, \u091f\u0940.\u091f\u0940. \u0915\u0947 \u091f\u0940\u0915\u0947 \u0932\u0917\u0935\u093e\u092f\u0947\u0964");

        }
        text.setTextColor(Color.parseColor("#EAE726"));
        text.setTextSize(30);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        LinearLayout Linear_layout = new LinearLayout(this);
        Linear_layout.addView(text);
        text.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(Linear_layout);
        alertDialog.setTitle("").setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.show();
        // Tints layWeight with the same yellow as the text; layWeight must be non-null here.
        layWeight.setBackgroundColor(Color.parseColor("#EAE726"));
    }

    @Override
    public void onClick(View v) {
        // Each picker is seeded from its own calendar and paired with its own listener field, so
        // it reopens on that field's last value.
        switch (v.getId()) {
            case R.id.btn_calcisham:
                new DatePickerDialog(this, datecalcicam, myCalendaralcalcicam.get(Calendar.YEAR), myCalendaralcalcicam.get(Calendar.MONTH),
                        myCalendaralcalcicam.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.date_ifa:
                new DatePickerDialog(this, datecalifa, myCalendaralifa.get(Calendar.YEAR), myCalendaralifa.get(Calendar.MONTH),
                        myCalendaralifa.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.albedajol_btn:
                new DatePickerDialog(this, datecalalbojenia, myCalendaralalbojenia.get(Calendar.YEAR), myCalendaralalbojenia.get(Calendar.MONTH),
                        myCalendaralalbojenia.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.date_hiv_btn:
                new DatePickerDialog(this, datecalhiv, myCalendaralhiv.get(Calendar.YEAR), myCalendaralhiv.get(Calendar.MONTH),
                        myCalendaralhiv.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.date_vdrl_btn:
                new DatePickerDialog(this, datecalvdrl, myCalendaralvdrl.get(Calendar.YEAR), myCalendaralvdrl.get(Calendar.MONTH),
                        myCalendaralvdrl.get(Calendar.DAY_OF_MONTH)).show();

                break;
        }
    }

    /**
     * Formats the calcium calendar with the same yyyy-MM-dd pattern ChildQuestionShowHide parses.
     */
    private void updateLabelcalcicum() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        tv_calcisham.setText(sdf.format(myCalendaralcalcicam.getTime()));
    }


    private void updateLabelifa() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        ifa_date1.setText(sdf.format(myCalendaralifa.getTime()));
    }

    private void updateLabelalbojenia() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        albedajol_date1.setText(sdf.format(myCalendaralalbojenia.getTime()));
    }

    private void updateLabelhiv() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        hiv_test_date.setText(sdf.format(myCalendaralhiv.getTime()));
    }


    private void updateLabelvdrl() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        vdrl_test_date.setText(sdf.format(myCalendaralvdrl.getTime()));
    }


    /**
     * Returns "" when nothing is checked, "Y" when the checked button's text equals the fixed
     * label, otherwise "N".
     */
    private String getVale(RadioGroup radioGroup) {
        String s = "";
        int id = radioGroup.getCheckedRadioButtonId();
        if (id != -1) {
            // The checked id is looked up in the activity layout, so the group's buttons must
            // belong to this activity's view tree.
            RadioButton radioButton = findViewById(id);
            s = radioButton.getText().toString().equals("\u0939\u093e\u0901") ? "Y" : "N";
        }
        return s;
    }


    /**
     * checkup_date and lmp_date must both be yyyy-MM-dd. Weeks are counted between them to decide
     * which question groups appear.
     */
    private void ChildQuestionShowHide(String checkup_date) {
        // A null or badly formatted lmp_date or checkup_date throws inside the try. The catch then
        // leaves the current visibility unchanged.
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // lmp_date must already hold a yyyy-MM-dd string. That is the same pattern the
            // update-label methods and the date dialog write.
            Date lmpdate = format.parse(lmp_date);

            DateFormat formats = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date dtcdates = formats.parse(checkup_date);

            // Math.abs makes the order of the two dates irrelevant, and the integer divisions
            // truncate to whole days and then whole weeks. For example, 84 days apart gives 84 / 7
            // = 12 weeks, so lay12 is shown. 83 days apart gives 11 weeks, so all three stay
            // hidden.
            Long week = Math.abs(lmpdate.getTime() - dtcdates.getTime()) / 86_400_000 / 7;
            // Every branch sets all three layouts, so calling this again with an earlier checkup
            // date hides sections an earlier call had shown. The bands are: under 12 weeks none,
            // 12–15 lay12, 16–19 lay12 and lay13, 20 or more all three.
            if (week < 12) {
                lay12.setVisibility(View.GONE);
                lay13.setVisibility(View.GONE);
                lay15.setVisibility(View.GONE);

            } else if (week < 16) {
                lay12.setVisibility(View.VISIBLE);
                lay13.setVisibility(View.GONE);
                lay15.setVisibility(View.GONE);
            } else if (week < 20) {
                lay12.setVisibility(View.VISIBLE);
                lay13.setVisibility(View.VISIBLE);
                lay15.setVisibility(View.GONE);
            } else {
                lay12.setVisibility(View.VISIBLE);
                lay13.setVisibility(View.VISIBLE);
                lay15.setVisibility(View.VISIBLE);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
