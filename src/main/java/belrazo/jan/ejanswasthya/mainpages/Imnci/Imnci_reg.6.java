package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.mainpages.disease.Cough;
import belrazo.jan.ejanswasthya.mainpages.disease.Dehydration;
import belrazo.jan.ejanswasthya.mainpages.disease.Malnutrition;

/**
 * Registration form with many date buttons. Each date button N opens picker id N through
 * showDialog(N). The picker is seeded from the fields yearN, monthN and dayN, which
 * setCurrentDateOnViewN fills with today.
 */
public class Imnci_reg extends AppCompatActivity {

    /**
     * Month fields use Calendar's zero-based month, as DatePickerDialog expects: 5 March gives
     * month 2, not 3. Fields stay 0 until their setCurrentDateOnViewN runs.
     */
    private int year;
    private int month;
    private int day;
    Date dtdpt1;
    private int year1;
    private int month1;
    private int day1;
    private int year2;
    private int month2;
    private int day2;
    private int year3;
    private int month3;
    private int day3;
    private int year4;
    private int month4;
    private int day4;
    private int year5;
    private int month5;
    private int day5;
    private int year6;
    private int month6;
    private int day6;
    private int year7;
    private int month7;
    private int day7;
    private int year8;
    private int month8;
    private int day8;
    private int year9;
    private int month9;
    private int day9;
    private int year10;
    private int month10;
    private int day10;
    private int year11;
    private int month11;
    private int day11;
    private int year12;
    private int month12;
    private int day12;
    private int year13;
    private int month13;
    private int day13;
    private int year14;
    private int month14;
    private int day14;
    private int year15;
    private int month15;
    private int day15;
    private int year16;
    private int month16;
    private int day16;
    private int year17;
    private int month17;
    private int day17;
    private int year18;
    private int month18;
    private int day18;
    private int year19;
    private int month19;
    private int day19;
    private int year20;
    private int month20;
    private int day20;
    private int year21;
    private int month21;
    private int day21;
    private int year23;
    private int month23;
    private int day23;
    private int year24;
    private int month24;
    private int day24;
    private int year25;
    private int month25;
    private int day25;
    private int year26;
    private int month26;
    private int day26;
    private int year27;
    private int month27;
    private int day27;
    private int year28;
    private int month28;
    private int day28;
    private int year29;
    private int month29;
    private int day29;
    private int year30;
    private int month30;
    private int day30;
    private int year31;
    private int month31;
    private int day31;
    private int year32;
    private int month32;
    private int day32;

    Button date_dob;
    Dialog myDialog;
    EditText et4;
    RadioButton radio36;
    Button button2;
    Button button5;
    TextView tv01,tv02,tv03,tv0;
    RadioGroup rb1 , rb2 , rb3 , rb13 , rb14 ;
    CheckBox cb1 ,cb3,cb4,cb5,cb6,cb7 ;
    Button date_meeting,date_bcg,date_dpt1,date_poliyo1,
    date_hepb1,date_pentavalent1,date_dpt2,date_poliyo2,date_hepb2,
    date_pentavalent2,date_pbooster1;

    /**
     * GONE, rather than INVISIBLE, frees the layout space of the two outside-feeding views while
     * the "no" option is picked. The state is restored only when the "yes" option is clicked.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()) {
            case R.id.feedingn:
                findViewById(R.id.bahariaaharcount).setVisibility(View.GONE);
                findViewById(R.id.bahariaahartype).setVisibility(View.GONE);
                break;
            case R.id.feedingy:
                findViewById(R.id.bahariaaharcount).setVisibility(View.VISIBLE);
                findViewById(R.id.bahariaahartype).setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Binds the symptom checkboxes. Every listener acts only when the box becomes checked;
     * unchecking does nothing. Checking again repeats the action.
     */
    public void addListenerOnChkIos() {


        cb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {

                    // cb1 and cb5 both overwrite myDialog, so it only ever refers to the dialog
                    // built last.
                    myDialog = new Dialog(Imnci_reg.this);
                    myDialog.setContentView(R.layout.fits);
                    myDialog.setCancelable(true);

                    // These widgets come from the dialog's own layout, so they are looked up on
                    // myDialog and not on the activity.
                    button2 = (Button) myDialog.findViewById(R.id.button2);

                    rb1 = (RadioGroup) myDialog.findViewById(R.id.rb1);
                    rb2 = (RadioGroup) myDialog.findViewById(R.id.rb2);
                    rb3 = (RadioGroup) myDialog.findViewById(R.id.rb3);

                    // Re-seeds the picker-2 date to today and rebinds date_bcg. date_bcg is looked
                    // up on the activity layout, not on myDialog.
                    setCurrentDateOnView2();
                    addListenerOnButton2();
                }
            }
        });

        // Built for Dialog(TextView), which applies the asset font to it. A TextView can be added
        // to only one parent, so each of these can go through Dialog once.
        tv0 = new TextView(this);
        tv0.setText("cgqr xEHkhj cq[kkj jksx  \uf0d8\tdksfV\u00aaeksDlkt+ksy dh igyh [kqjkdnsaA \uf0d8\teysfj;k izksxzke funsZ'kkuqlkj [kwu dh LykbM ysus ds ckn eysfj;k   dh nok dh igyh [kqjkdnsaA \uf0d8\trst+ cq[kkj gksus ij iSjklhVkeksy dh ,d [kqjkdnsaA \uf0d8\trqjar vLirky jsQj djsaA ");
        cb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {

                    myDialog = new Dialog(Imnci_reg.this);
                    myDialog.setContentView(R.layout.fever);
                    myDialog.setCancelable(true);

                    button5 = (Button) myDialog.findViewById(R.id.button5);
                    et4 = (EditText) myDialog.findViewById(R.id.et4);
                    rb13 = (RadioGroup) myDialog.findViewById(R.id.rb13);
                    rb14 = (RadioGroup) myDialog.findViewById(R.id.rb14);
                    radio36 = (RadioButton) myDialog.findViewById(R.id.radio36);

                    setCurrentDateOnView2();
                    addListenerOnButton2();
                }
            }
        });

        tv01 = new TextView(this);
        tv01.setText("\txEHkhj ,uhfe;k\uf0d8\tvLirky jsQj djsa");
        tv02 = new TextView(this);
        tv02.setText("\t,uhfe;k \uf0d8\t14 fnu ds fy, vk;ju Qksfyd ,flM xksfy;kWa nsaA \uf0d8\tVkdyu dj [kkuiku ds ckjs esa lykg nsaA ");
        tv03 = new TextView(this);
        tv03.setText("\t,uhfe;k ugha \uf0d8\tchekjh ls Bhd gksus ij] 6 ekg ls cM+s cPps dks cPpksa dh vkbZ-,Q-,- dh 1 xksyh jkstkuk lky Hkj esa 100 fnu rd nsa( vxj fiNys ,d lky esa 100 fnu vkbZ-,Q-,- dh xksfy;ka ugha yh gSa ");
        cb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        cb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    // A new Cough screen starts every time the box is checked. Nothing here clears
                    // the box afterwards.
                    Intent i1 = new Intent(getApplicationContext(), Cough.class);
                    startActivity(i1);
                }
            }
        });


        cb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    Intent i1 = new Intent(getApplicationContext(), Dehydration.class);
                    startActivity(i1);
                }
            }
        });


        cb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    Intent i1 = new Intent(getApplicationContext(), Malnutrition.class);
                    startActivity(i1);
                }
            }
        });

    }

    /**
     * Wraps the given TextView in a fresh LinearLayout as the alert body. Passing a TextView that
     * already has a parent makes addView throw IllegalStateException.
     */
    public void Dialog(TextView tv2) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        // The font is read from assets on every call. A missing asset file makes createFromAsset
        // throw.
        Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/Kruti Dev 714 Normal.ttf");
        tv2.setTypeface(face9);
        LinearLayout LinearLayout1 = new LinearLayout(this);
        LinearLayout1.addView(tv2);
        // Lets long text scroll inside the fixed-size dialog body.
        tv2.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(LinearLayout1);
        // The empty click handler means the button only dismisses the dialog.
        alertDialog.setTitle(Connectivity.EJAN_FOLDER_NAME).setPositiveButton("ठीक है",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });


        alertDialog.show();
    }
    public void showAlert1(String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        // A null listener makes the button just dismiss the alert.
        alertDialog.setTitle(getResources().getString(R.string.app_name)).setMessage(msg).setPositiveButton("ठीक है", null).show();
    }

    /**
     * Today's date in the device's default time zone. Calendar.getInstance returns a new instance,
     * so each call reads the clock afresh.
     */
    public void setCurrentDateOnView() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton() {
        date_dob = (Button) findViewById(R.id.date_dob);
        date_dob.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(0);

            }

        });

    }

    // Each id matches the showDialog(id) call of one date button.
    @Override
    protected Dialog onCreateDialog(int id) {
        // The activity-managed dialog API calls this only the first time an id is shown and reuses
        // that dialog afterwards. So the seeding fields must be set before the first
        // showDialog(N); later changes to them do not move an open picker's date.
        switch (id) {
            case 0:
                return new DatePickerDialog(this, datePickerListener, year, month,
                        day);
            case 1:
                return new DatePickerDialog(this, datePickerListener1, year1, month1,
                        day1);
            case 2:
                return new DatePickerDialog(this, datePickerListener2, year2, month2,
                        day2);
            case 3:
                return new DatePickerDialog(this, datePickerListener3, year3, month3,
                        day3);
            case 4:
                return new DatePickerDialog(this, datePickerListener4, year4, month4,
                        day4);
            case 5:
                return new DatePickerDialog(this, datePickerListener5, year5, month5,
                        day5);
            case 6:
                return new DatePickerDialog(this, datePickerListener6, year6, month6,
                        day6);
            case 7:
                return new DatePickerDialog(this, datePickerListener7, year7, month7,
                        day7);
            case 8:
                return new DatePickerDialog(this, datePickerListener8, year8, month8,
                        day8);
            case 9:
                return new DatePickerDialog(this, datePickerListener9, year9, month9,
                        day9);
            case 10:
                return new DatePickerDialog(this, datePickerListener10, year10, month10,
                        day10);
            case 11:
                return new DatePickerDialog(this, datePickerListener11, year11, month11,
                        day11);
            case 12:
                return new DatePickerDialog(this, datePickerListener12, year12, month12,
                        day12);
            case 13:
                return new DatePickerDialog(this, datePickerListener13, year13, month13,
                        day13);
            case 14:
                return new DatePickerDialog(this, datePickerListener14, year14, month14,
                        day14);
            case 15:
                return new DatePickerDialog(this, datePickerListener15, year15, month15,
                        day15);
            case 16:
                return new DatePickerDialog(this, datePickerListener16, year16, month16,
                        day16);
            case 17:
                return new DatePickerDialog(this, datePickerListener17, year17, month17,
                        day17);
            case 18:
                return new DatePickerDialog(this, datePickerListener18, year18, month18,
                        day18);
            case 19:
                return new DatePickerDialog(this, datePickerListener19, year19, month19,
                        day19);
            case 20:
                return new DatePickerDialog(this, datePickerListener20, year20, month20,
                        day20);
            case 21:
                return new DatePickerDialog(this, datePickerListener21, year21, month21,
                        day21);
            case 23:
                return new DatePickerDialog(this, datePickerListener23, year23, month23,
                        day23);
            case 24:
                return new DatePickerDialog(this, datePickerListener24, year24, month24,
                        day24);
            case 25:
                return new DatePickerDialog(this, datePickerListener25, year25, month25,
                        day25);
            case 26:
                return new DatePickerDialog(this, datePickerListener26, year26, month26,
                        day26);
            case 27:
                return new DatePickerDialog(this, datePickerListener27, year27, month27,
                        day27);
            case 28:
                return new DatePickerDialog(this, datePickerListener28, year28, month28,
                        day28);
            case 29:
                return new DatePickerDialog(this, datePickerListener29, year29, month29,
                        day29);
            case 30:
                return new DatePickerDialog(this, datePickerListener30, year30, month30,
                        day30);
            case 31:
                return new DatePickerDialog(this, datePickerListener31, year31, month31,
                        day31);
            case 32:
                return new DatePickerDialog(this, datePickerListener32, year32, month32,
                        day32);

            case 33:
                return new DatePickerDialog(this, datePickerListener33, year32, month32,
                        day32);




        }
        // An id with no case gets null, and showDialog then shows nothing.
        return null;
    }

    public void setCurrentDateOnView1() {
        final Calendar c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH);
        day1 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Binds date_meeting, which opens picker 1.
     */
    public void addListenerOnButton1() {
        date_meeting = (Button) findViewById(R.id.date_meeting);
        date_meeting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(1);

            }

        });

    }

    public void setCurrentDateOnView2() {
        final Calendar c = Calendar.getInstance();
        year2 = c.get(Calendar.YEAR);
        month2 = c.get(Calendar.MONTH);
        day2 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Binds date_bcg to picker 2. The lookup runs on every call, so the field always refers to the
     * activity's current view.
     */
    public void addListenerOnButton2() {
        date_bcg = (Button) findViewById(R.id.date_bcg);
        date_bcg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(2);

            }

        });

    }

    public void setCurrentDateOnView3() {
        final Calendar c = Calendar.getInstance();
        year3 = c.get(Calendar.YEAR);
        month3 = c.get(Calendar.MONTH);
        day3 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton3() {
        date_dpt1 = (Button) findViewById(R.id.date_dpt1);
        date_dpt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(3);

            }

        });

    }

    public void setCurrentDateOnView4() {
        final Calendar c = Calendar.getInstance();
        year4 = c.get(Calendar.YEAR);
        month4 = c.get(Calendar.MONTH);
        day4 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton4() {
        date_poliyo1 = (Button) findViewById(R.id.date_poliyo1);
        date_poliyo1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(4);

            }

        });

    }

    public void setCurrentDateOnView5() {
        final Calendar c = Calendar.getInstance();
        year5 = c.get(Calendar.YEAR);
        month5 = c.get(Calendar.MONTH);
        day5 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton5() {
        date_hepb1 = (Button) findViewById(R.id.date_hepb1);
        date_hepb1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(5);

            }

        });

    }

    public void setCurrentDateOnView6() {
        final Calendar c = Calendar.getInstance();
        year6 = c.get(Calendar.YEAR);
        month6 = c.get(Calendar.MONTH);
        day6 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton6() {
        date_pentavalent1 = (Button) findViewById(R.id.date_pentavalent1);
        date_pentavalent1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(6);

            }

        });

    }

    public void setCurrentDateOnView7() {
        final Calendar c = Calendar.getInstance();
        year7 = c.get(Calendar.YEAR);
        month7 = c.get(Calendar.MONTH);
        day7 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton7() {
        date_dpt2 = (Button) findViewById(R.id.date_dpt2);
        date_dpt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Picker 7 opens only once dtdpt1 holds a date. Otherwise the user is told to fill
                // in the information above first.
                if (dtdpt1 != null)
                    showDialog(7);
                else
                    showAlert("पहले ऊपर की सूचना भरे");
            }

        });

    }

    public void setCurrentDateOnView8() {
        final Calendar c = Calendar.getInstance();
        year8 = c.get(Calendar.YEAR);
        month8 = c.get(Calendar.MONTH);
        day8 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton8() {
        date_poliyo2 = (Button) findViewById(R.id.date_poliyo2);
        date_poliyo2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The test is whether date_poliyo1 has been looked up, which happens when
                // addListenerOnButton4 runs. It does not test whether a date was picked. The gate
                // passes as soon as that method has been called.
                if (date_poliyo1 != null)
                    showDialog(8);
                else
                    showAlert("पहले ऊपर की सूचना भरे");
            }

        });

    }

    public void setCurrentDateOnView9() {
        final Calendar c = Calendar.getInstance();
        year9 = c.get(Calendar.YEAR);
        month9 = c.get(Calendar.MONTH);
        day9 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton9() {
        date_hepb2 = (Button) findViewById(R.id.date_hepb2);
        date_hepb2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same rule as above for date_hepb1: it is set once addListenerOnButton5 has run,
                // whatever the user has chosen.
                if (date_hepb1 != null)
                    showDialog(9);
                else
                    showAlert("पहले ऊपर की सूचना भरे");
            }

        });

    }

    public void setCurrentDateOnView10() {
        final Calendar c = Calendar.getInstance();
        year10 = c.get(Calendar.YEAR);
        month10 = c.get(Calendar.MONTH);
        day10 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton10() {
        date_pentavalent2 = (Button) findViewById(R.id.date_pentavalent2);
        date_pentavalent2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Picker 10 depends on the date_pbooster1 field being non-null, not on any date
                // value.
                if (date_pbooster1 != null)
                    showDialog(10);
                else
                    showAlert("पहले ऊपर की सूचना भरे");
            }

        });

    }

    public void setCurrentDateOnView11() {
        final Calendar c = Calendar.getInstance();
        year11 = c.get(Calendar.YEAR);
        month11 = c.get(Calendar.MONTH);
        day11 = c.get(Calendar.DAY_OF_MONTH);
    }
}
