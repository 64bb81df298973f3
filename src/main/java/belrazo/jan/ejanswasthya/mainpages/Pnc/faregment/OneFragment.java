/*
 * Runs one child's postnatal checkup screen inside a view pager. Init looks up every view and
 * attaches listeners that colour a row and hand advice text to MessageOpen as answers change. On
 * later checkups it restores and locks the birth details read through DBAdapter. Most state is
 * shared through static fields of FragmentActivity (dob, checkup_date, hashMap, main_UrlData,
 * viewPager and the baby_refer_* results), and the day-count helpers may rewrite
 * FragmentActivity.dob in day-first form for every later reader. One DatePickerDialog serves all
 * date fields: each button sets CheckupDateCount and then calls calender, and onDateSet writes the
 * picked date into the field that value names.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc.faregment;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.InputFilterMinMax;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.Util.ZoomImage;
import belrazo.jan.ejanswasthya.mainpages.Pnc.FragmentActivity;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;
import belrazo.jan.ejanswasthya.mainpages.video.ECNB;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc1;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.GregorianCalendar;
import android.net.Uri;
import android.widget.Toast;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Fragment for one child's postnatal checkup inside FragmentActivity's view pager. Most questions
 * color their row and open an advice dialog when answered. The summary button checks the required
 * fields and lists the flagged answers. The class is the date-set listener for the pickers opened
 * here, and CheckupDateCount is set before each one opens.
 *
 * Builds and shows the referral and medicine dialog for a newborn, wiring its buttons and radio choices.
 *
 * Fragment that shows six birth-dose dates for the child whose asha_id and ec_no are in
 * FragmentActivity.main_UrlData, and receives picked dates as a DatePickerDialog listener.
 */
public class OneFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

	/**
	 * Bundle key under which newInstance stores the page title and onCreate reads it back into
	 * mPage; both sides must use this same constant or onCreate gets null.
	 */
	public static final String ARG_PAGE = "ARG_PAGE";

	/**
	 * Holds the most recent MaterialDialog so that its own button listeners can dismiss it. Every
	 * dialog built in this class overwrites the field, so a listener always dismisses whichever
	 * MaterialDialog was created last, not necessarily the one it belongs to.
	 */
	private MaterialDialog mMaterialDialog;
	/**
	 * Request code passed with the camera intent; onActivityResult acts only when the returned
	 * request code equals this value, and ignores the result code.
	 */
	int REQUEST_CAMERA = 100;
	/**
	 * Guard for the breastfed_after_delivery listener: while it holds "Y" the listener shows no
	 * message. The restore step in Init sets it before checking the saved answer and resets it to
	 * the empty string right after, so user taps later show the message again.
	 */
	String is_click = "";
	/**
	 * Database helper, fetched in onCreateView before Init and again in setDateOnText; the restore
	 * block in Init reads through it, so it must be set before Init runs.
	 */
	private DBAdapter mydb;

	/**
	 * Static, so it holds the title of whichever OneFragment ran onCreate last, not necessarily
	 * this instance's title.
	 */
	private static String mPage;

	/**
	 * These are static, so each call to Init replaces the pickers held for every instance of this
	 * fragment.
	 *
	 * cdeath_days is static, so one picker is shared by every OneFragment. It must be assigned before either
	 * weight method runs, because both read it directly.
	 */
	public static NumberPicker num_birth_weight, cdeath_days;
	/**
	 * Static like the pickers above: each Init points it at its own page's temperature picker and
	 * sets it to 37, replacing what any other page stored.
	 */
	public static NumberPicker fever1;
	/**
	 * Deformity choices for sWitch_congenital_deformities. Init rebuilds the list, and the restore
	 * step selects a saved name with indexOf, so a saved name selects an entry only when it
	 * matches an entry's text exactly.
	 */
	ArrayList<String> janm_jat_vikart = new ArrayList<String>();
	/**
	 * breastfed_after_delivery is a required answer in the summary and drives the breastfeeding
	 * advice; c_on_dob decides which problum_dob button gets checked.
	 */
	RadioGroup breastfed_after_delivery, c_on_dob;
	/**
	 * Static field holding the Activity set in onCreate. It is cleared when the fragment is
	 * destroyed together with that Activity.
	 */
	public static Context cxt;
	private LinearLayout ll_out_of_60, ll_fever1, ll_hide_for_has_not_diarrhea;
	private LinearLayout ll_hide_dose, LinearLayout_tike, ll_childweight,
			ll_baby_candition, ll_birth_wight, ll_child_diarrhea_day,
			ll_child_diarrhea_day_border, ll_congenital_deformities_border,
			ll_day_of_fever_border, ll_is_daily_fever_border,
			ll_less_than_10_eruptions, ll_tv_is_neck_Akdhaht_border;
	private LinearLayout ll_treat_place, ll_treat_place_border, ll_treat,
			ll_treat_border, ll_eye_inward_cavern, ll_difficulty_feeding,
			ll_pus_coming_out, ll_dose, ll_child_tour, ll_child_is_cold,
			ll_child_Nthune, ll_child_is_healthy, ll_is_c_breastfeeding,
			ll_c_pbreastfeeding, ll_stool_blood, ll_is_daily_fever,
			ll_child_groan, ll_child_has_diarrhea, ll_child_irritable,
			ll_child_ribs, ll_how_many_times_24_hours,
			ll_how_many_times_24_hours_border;
	private LinearLayout ll_c_otherfood, ll_is_10_pimple,
			ll_c_lowelipoutersid, ll_c_areola_seems, ll_c_chintouchbreast,
			ll_c_mouthopen, ll_summry, ll_c_mouthwhitepointr,
			ll_witch_congenital_deformities, ll_tv_is_neck_Akdhaht;

	private RadioGroup c_areola_seems, c_brest_interst, c_chintouchbreast,
			c_lowelipoutersid, c_mouthopen;
	RadioGroup child_ribs, child_tour, child_Nthune, child_groan,
			child_has_diarrhea;
	RadioGroup child_irritable;
	private RadioButton Rproblum_dob;
	private RadioButton Rc_on_dob, Rc_mouthwhitepointr, Rc_otherfood,
			Rchild_tour, Rchild_is_cold, Rchild_Nthune, Rchild_groan,
			Rchild_ribs, Rchild_irritable;
	private RadioGroup c_otherfood, c_mouthwhitepointr;
	private RadioGroup c_pbreastfeeding;
	private RadioButton Rc_pbreastfeeding;

	private RadioButton Rchild_has_diarrhea;
	RadioGroup eye_inward_cavern, pus_coming_out,
			is_daily_fever, is_neck_Akdhaht,
			less_than_10_eruptions, is_10_pimple, stool_blood;
	private RadioGroup difficulty_feeding, is_c_breastfeeding;
	private RadioButton Reye_inward_cavern, Rdifficulty_feeding,
			Rpus_coming_out, Rless_than_10_eruptions, Ris_10_pimple;
	private RadioButton Ris_neck_Akdhaht, Ris_c_breastfeeding,
			Rstool_blood, Ris_daily_fever;
	RadioGroup congenital_deformities, cdeath_place;
	private RadioButton Rcongenital_deformities;
	private EditText death_reson;
	private LinearLayout child_d, ll_is_first_checkup,
			lls_stool_blood, lls_less_than_10_eruptions,
			lls_fever_out_of_14_diarrhea, llm_out_of_60, lls_is_10_pimple,
			lls_pus_coming_out, lls_eye_inward_cavern, lls_child_upriaahar,
			lls_not_childbreastfeeding, lls_child_unconcious,
			ll_day_of_fever,
			lls_isfever, lls_isfever_daily, lls_is_neck_Akdhaht,
			lls_c_mouthwhitepointr, lls_child_tour,
			lls_child_irritable, lls_child_has_diarrhea,
			ll_main_chaild_data, lls_cold, lls_cough,
			lls_fever_out_of_37,
			lls_childbreastfeedingproblm, lll_child_Nthune, lll_child_groan,
			llm_child_ribs, lls_Pinch_skin_fill;
	private TextView txt_pus_coming_out, txt_eye_inward_cavern,
			txt_less_than_10_eruptions, txt_is_neck_Akdhaht,
			txtm_out_of_60, txts_is_10_pimple, txt_stool_blood,
			txt_fever_out_of_14_diarrhea, txt_cough, txt_cold,
			txt_childbreastfeedingproblm, txt_not_childbreastfeeding,
			txts_isfever, txts_fever_out_of_37, txts_isfever_daily,
			txt_c_mouthwhitepointr, tvs_child_tour, txt_child_Nthune,
			txt_child_groan, txt_child_ribs, txt_child_irritable,
			txt_child_has_diarrhea, txt_Pinch_skin_fill,
			txt_child_upriaahar, tvs_child_unconcious;
	/**
	 * Child-status spinner. The text "मृत" switches the page to the death section, btn_dieSave
	 * applies its death checks only for that text, and the summary refuses to continue while the
	 * first, placeholder entry is selected.
	 */
	Spinner sp_c_conditions;
	Button baby_msg, btn_day_fever_msg, btn_fever_msg,
			btn_child_diarrhea_day_msg;

	private RadioGroup child_is_cold, child_is_healthy;
	private LinearLayout ll_child_form, ll_Pinch_skin_fill,
			ll_upriaahar_name, ll_upriaahar_name_border;

	/**
	 * Treatment choice; its listener shows ll_dose when position 2 is selected and hides it for
	 * positions 0 and 1.
	 */
	Spinner s_upriaahar_name, cure_for_the_problem;
	TextView text_camera;
	ImageView capture_pic;
	private File destination;
	/**
	 * Tells onDateSet which field the picked date belongs to: 1 bcg0, 2 hepb0, 3 opv0, 4 dpt1, 5
	 * hepb1, 6 opv1, 7 pentavalent, 8 date of death, 9 next checkup. The value stays set after the
	 * picker closes, so a dialog shown without setting it first writes into the field of the
	 * previous button.
	 */
	private int CheckupDateCount = 0;
	Spinner sWitch_congenital_deformities, Pinch_skin_fill;
	/**
	 * Shows the next-visit date. next1 compares its text to the placeholder "DD/MM/YYYY" to decide
	 * whether a date has been picked, so the layout's initial text must stay exactly that string.
	 */
	private TextView nxt_checkup;
	/**
	 * Date labels written by onDateSet; setDateOnText also fills the dose labels from the
	 * database. btn_dieSave compares cdeath_date with "DD/MM/YYYY" to detect a missing date of
	 * death.
	 */
	TextView cdeath_date, bcg0, hepb0, opv0, opv1, hepb1, pentavalent, dpt1;
	/**
	 * Whole-number pickers. Diarrhea days and fever days are checked by their message buttons and
	 * by the summary. c_death_days holds the days from birth to death, is filled by onDateSet for
	 * code 8 and must be non-zero for btn_dieSave to pass.
	 */
	private NumberPickerInt child_diarrhea_day, day_of_fever, c_death_days;
	/**
	 * Buttons that open the picker for each dose date, each with its own allowed range;
	 * setDateOnText hides a button once its dose has a stored date, so that date can no longer be
	 * changed here.
	 */
	private Button bcg0_date, hepb0_date, opv0_date, opv1_date,
			hepb1_date, pentavalent_date;
	/**
	 * A change on mrefar opens either the cancel-reason dialog or the referral protocol dialog;
	 * problum_dob shows or hides the four treatment rows.
	 */
	RadioGroup mrefar, problum_dob;
	private RadioGroup baby_sex;
	private RadioGroup c_dose;
	private RadioButton RDiarrhea_14_days, Rchild_is_healthy;
	/**
	 * While checked, it keeps death_reson visible; unchecking hides the field again but keeps any
	 * text typed into it.
	 */
	private CheckBox cb7;

	// Timer
	private TextView txt_timer_first, txt_timer_secound;
	EditText edt_timer_first, edt_timer_secound;
	private boolean isTimerfirst = false, isTimersecound = false;
	private long startTime = 0;
	private Handler customHandler = new Handler();
	private long timeInMilliseconds = 0, timeSwapBuff = 0, updatedTime = 0;
	/**
	 * Cursor over the saved child record; opened and closed within the restore step of Init, so it
	 * is not open outside that step.
	 */
	private Cursor cursor;
	private HashMap<String, String> map = new HashMap<String, String>();
	private String StartFS = "";

	/**
	 * Builds a page with its title in the arguments bundle. The page number goes into the static
	 * child_count instead of the bundle, so every call overwrites it and the value left is the
	 * page number of the last page created; creating pages 0, 1 and 2 leaves 2.
	 */
	public static OneFragment newInstance(int page, String title) {
		Bundle args = new Bundle();
		args.putString(ARG_PAGE, title);
		OneFragment fragment = new OneFragment();
		fragment.setArguments(args);
		child_count = page;
		return fragment;
	}

	/**
	 * Written only by newInstance.
	 */
	static int child_count;

	/**
	 * Reads the title from the arguments, so the fragment must be created through newInstance:
	 * without arguments getArguments() returns null and this call throws. It also stores the
	 * Activity in the static cxt, which the static dialog helper and several listeners use as
	 * their Context.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPage = getArguments().getString(ARG_PAGE);
		cxt = getActivity();
	}

	/**
	 * Clears cxt only when it still points at this fragment's Activity and that Activity is
	 * finishing or being recreated for a configuration change; if another Activity has been stored
	 * in cxt since, or the Activity stays, the field is left alone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (cxt == getActivity() && getActivity() != null
				&& (getActivity().isFinishing() || getActivity().isChangingConfigurations())) {
			cxt = null;
		}
	}

	/**
	 * Inflates the layout and fetches DBAdapter before calling Init, because the restore step for
	 * later checkups inside Init queries mydb.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_one, container, false);
		mydb = DBAdapter.getInstance(getActivity().getApplicationContext());
		Init(view);

		return view;
	}

    private void Init(final View view) {


        // The photo view and its text link swap visibility: the link shows while no stored photo
        // exists, the image once one is loaded here or captured in onActivityResult.
        capture_pic = (ImageView) view.findViewById(R.id.camera);
        text_camera = (TextView) view.findViewById(R.id.text_camera);

        // Starting the capture through the fragment routes the result to this fragment's
        // onActivityResult with REQUEST_CAMERA.
        text_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        });

        Button btn_breastfed_after_delivery = (Button) view.findViewById(R.id.btn_breastfed_after_delivery);
        Button btn_video = (Button) view.findViewById(R.id.btn_video);

        // The two video buttons each start their own video Activity with no extras.
        btn_breastfed_after_delivery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(getActivity(), VideoPnc1.class);
                startActivity(i1);
            }
        });

        btn_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(getActivity(), ECNB.class);
                startActivity(i1);
            }
        });

        // Loads any photo saved earlier for this child from the same path onActivityResult writes:
        // external storage, the Connectivity.EJAN_FOLDER_NAME folder, then "c", ec_no, asha_id and
        // ".jpg". decodeFile returns null when the file is absent or cannot be decoded, which
        // leaves the text link visible.
        Bitmap bitmap1 = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/c" + FragmentActivity.main_UrlData.get("ec_no") + FragmentActivity.main_UrlData.get("asha_id") + ".jpg");
        if (bitmap1 != null) {
            capture_pic.setImageBitmap(bitmap1);
            capture_pic.setVisibility(View.VISIBLE);
            text_camera.setVisibility(View.GONE);
        } else {
            capture_pic.setVisibility(View.GONE);
            text_camera.setVisibility(View.VISIBLE);
        }

        c_death_days = (NumberPickerInt) view.findViewById(R.id.c_death_days);
        death_reson = (EditText) view.findViewById(R.id.death_reson);
        // The death-reason field starts hidden and appears only while cb7 is checked.
        death_reson.setVisibility(View.GONE);
        cb7 = (CheckBox) view.findViewById(R.id.cb7);


        Button date_for_next_checkup = (Button) view.findViewById(R.id.date_for_next_checkup);

        Button btn_img = (Button) view.findViewById(R.id.btn_img);

        Button btn_dieSave = (Button) view.findViewById(R.id.btn_dieSave);

        baby_sex = (RadioGroup) view.findViewById(R.id.baby_sex);
        c_dose = (RadioGroup) view.findViewById(R.id.c_dose);
        cdeath_place = (RadioGroup) view.findViewById(R.id.cdeath_place);
        mrefar = (RadioGroup) view.findViewById(R.id.mrefar);
        btn_child_diarrhea_day_msg = (Button) view.findViewById(R.id.btn_child_diarrhea_day_msg);
        btn_day_fever_msg = (Button) view.findViewById(R.id.btn_day_fever_msg);
        btn_fever_msg = (Button) view.findViewById(R.id.btn_fever_msg);
        ll_upriaahar_name = (LinearLayout) view.findViewById(R.id.ll_upriaahar_name);
        ll_upriaahar_name_border = (LinearLayout) view.findViewById(R.id.ll_upriaahar_name_border);
        ll_hide_for_has_not_diarrhea = (LinearLayout) view.findViewById(R.id.ll_hide_for_has_not_diarrhea);
        ll_fever1 = (LinearLayout) view.findViewById(R.id.ll_fever1);

        ll_witch_congenital_deformities = (LinearLayout) view.findViewById(R.id.ll_witch_congenital_deformities);
        ll_congenital_deformities_border = (LinearLayout) view.findViewById(R.id.ll_congenital_deformities_border);
        ll_dose = (LinearLayout) view.findViewById(R.id.ll_dose);
        lll_child_groan = (LinearLayout) view.findViewById(R.id.lll_child_groan);
        lll_child_Nthune = (LinearLayout) view.findViewById(R.id.lll_child_Nthune);
        ll_child_ribs = (LinearLayout) view.findViewById(R.id.ll_child_ribs);
        ll_out_of_60 = (LinearLayout) view.findViewById(R.id.ll_out_of_60);
        ll_childweight = (LinearLayout) view.findViewById(R.id.ll_childweight);
        ll_child_tour = (LinearLayout) view.findViewById(R.id.ll_child_tour);
        ll_baby_candition = (LinearLayout) view.findViewById(R.id.ll_baby_candition);
        ll_birth_wight = (LinearLayout) view.findViewById(R.id.ll_birth_wight);
        Button date_cdeath = (Button) view.findViewById(R.id.date_cdeath);
        Button btn_summary = (Button) view.findViewById(R.id.btn_summary);
        Button back = (Button) view.findViewById(R.id.back);
        Button next = (Button) view.findViewById(R.id.next);
        Button back1 = (Button) view.findViewById(R.id.back1);
        Button next1 = (Button) view.findViewById(R.id.next1);
        child_d = (LinearLayout) view.findViewById(R.id.child_d);
        baby_msg = (Button) view.findViewById(R.id.baby_msg);
        bcg0_date = (Button) view.findViewById(R.id.bcg0_date);
        hepb0_date = (Button) view.findViewById(R.id.hepb0_date);
        opv0_date = (Button) view.findViewById(R.id.opv0_date);
        hepb1_date = (Button) view.findViewById(R.id.hepb1_date);
        opv1_date = (Button) view.findViewById(R.id.opv1_date);
        pentavalent_date = (Button) view.findViewById(R.id.pentavalent_date);
        cdeath_date = (TextView) view.findViewById(R.id.cdeath_date);
        pentavalent = (TextView) view.findViewById(R.id.pentavalent);
        opv1 = (TextView) view.findViewById(R.id.opv1);
        hepb1 = (TextView) view.findViewById(R.id.hepb1);
        dpt1 = (TextView) view.findViewById(R.id.dpt1);
        opv0 = (TextView) view.findViewById(R.id.opv0);
        hepb0 = (TextView) view.findViewById(R.id.hepb0);
        bcg0 = (TextView) view.findViewById(R.id.bcg0);
        nxt_checkup = (TextView) view.findViewById(R.id.nxt_checkup);
        // The death section and the diarrhea follow-up rows start hidden; the status spinner and
        // the child_has_diarrhea listener reveal them.
        child_d.setVisibility(View.GONE);
        ll_hide_for_has_not_diarrhea.setVisibility(View.GONE);

        // Shows a bundled illustration enlarged through ZoomImage, decoded again on each press.
        btn_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bitmap IMG_Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_feeding_the_beast);
                ZoomImage cdd = new ZoomImage(getActivity(), IMG_Bitmap);
                cdd.show();
            }
        });

        cb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb7.isChecked()) {
                    death_reson.setVisibility(View.VISIBLE);

                } else {

                    death_reson.setVisibility(View.GONE);

                }
            }
        });

        // Opens the picker for the date of death, limited to the span from birth to the checkup
        // date. Code 8 makes onDateSet also turn the picked date into days since birth.
        date_cdeath.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckupDateCount = 8;
                // The checkup date comes from FragmentActivity.hashMap. When its first part has
                // four digits it goes through the SimpleDateFormat parse and format pair before
                // the split; if parsing throws, the string stays as it was and is split as it
                // stands.
                String check_date = FragmentActivity.hashMap.get("checkup_date");
                String[] datew = check_date.split("-");

                if (datew[0].length() == 4) {
                    try {
                        SimpleDateFormat entryDate = new SimpleDateFormat("yyyy-mm-dd");
                        Date newDate = entryDate.parse(check_date);

                        entryDate = new SimpleDateFormat("dd-mm-yyyy");
                        check_date = entryDate.format(newDate);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The upper limit is built from the day-first parts; a missing or non-numeric part
                // throws here. Example: "10-03-2021" gives 10 March 2021, with the month lowered
                // by one because Calendar months start at 0.
                String[] parts_max = check_date.split("-");
                Calendar c_dob_date_max = Calendar.getInstance();
                c_dob_date_max.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts_max[0]));
                c_dob_date_max.set(Calendar.MONTH, (Integer.parseInt(parts_max[1]) - 1));
                c_dob_date_max.set(Calendar.YEAR, Integer.parseInt(parts_max[2]));

                // The lower limit is the date of birth, split day first without the four-digit
                // check applied to the checkup date above.
                String[] parts_min = FragmentActivity.dob.split("-");
                Calendar c_dob_date_min = Calendar.getInstance();
                c_dob_date_min.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts_min[0]));
                c_dob_date_min.set(Calendar.MONTH, (Integer.parseInt(parts_min[1]) - 1));
                c_dob_date_min.set(Calendar.YEAR, Integer.parseInt(parts_min[2]));

                Calendar calendar = Calendar.getInstance();
                // calender takes the lower limit first and the upper limit second; the picker
                // opens on the lower one.
                calender(c_dob_date_min, c_dob_date_max);

            }
        });

        // Weight for age in weeks, with separate limits for boys and girls
        baby_msg.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The weight picker is looked up in this page's view into a local that hides the
                // static cdeath_days, so the reading comes from this page even when another page
                // last assigned the static field.
                NumberPicker cdeath_days = (NumberPicker) view.findViewById(R.id.cdeath_days);

                // Nothing happens until a sex is chosen. The age comes from getMonthfromDobNew,
                // which counts days from birth to FragmentActivity.checkup_date; integer division
                // by 7 gives whole weeks.
                if (baby_sex.getCheckedRadioButtonId() != -1) {
                    switch (baby_sex.getCheckedRadioButtonId()) {

                        case R.id.boy:

                            Log.d("dob", FragmentActivity.dob);
                            Log.d("check", FragmentActivity.checkup_date);
                            try {

                                // Example: 20 days gives 2 weeks and a checkup up to six days
                                // before birth still gives 0; 63 days or more give 9 or more and
                                // match no case below, so no message opens. The call may also
                                // rewrite FragmentActivity.dob in day-first form.
                                int weeks = getMonthfromDobNew(FragmentActivity.checkup_date) / 7;
                                Log.d("weeks", "" + weeks);
                                Log.d("diss", "" + FragmentActivity.checkup_date);
                                // Each week from 0 to 8 has two thresholds: above the first gives
                                // the green message, above the second the yellow one, anything
                                // else the red one. The boy texts are written inline here. Example
                                // at week 3: 3.0 is green, 2.7 yellow, and 2.6 red because the
                                // comparisons are strictly greater.
                                switch (weeks) {
                                    case 0:
                                        if (cdeath_days.getValue() > 2.3) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {

                                            if (cdeath_days.getValue() > 2.0) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {

                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;

                                    case 1:
                                        if (cdeath_days.getValue() > 2.4) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {

                                            if (cdeath_days.getValue() > 2.2) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {

                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;

                                    case 2:
                                        if (cdeath_days.getValue() > 2.7) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {
                                            if (cdeath_days.getValue() > 2.4) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {

                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;

                                    case 3:
                                        if (cdeath_days.getValue() > 2.9) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {
                                            if (cdeath_days.getValue() > 2.6) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {

                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;

                                    case 4:
                                        if (cdeath_days.getValue() > 3.2) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {
                                            if (cdeath_days.getValue() > 2.8) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {

                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;

                                    case 5:
                                        if (cdeath_days.getValue() > 3.4) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {
                                            if (cdeath_days.getValue() > 3.0) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;

                                    case 6:
                                        if (cdeath_days.getValue() > 3.6) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {
                                            if (cdeath_days.getValue() > 3.2) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {

                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;

                                    case 7:
                                        if (cdeath_days.getValue() > 3.8) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {
                                            if (cdeath_days.getValue() > 3.4) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;

                                    case 8:
                                        if (cdeath_days.getValue() > 4.0) {

                                            MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#00FF00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                    "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");

                                        } else {
                                            if (cdeath_days.getValue() > 3.6) {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#000000", "#ffff00", "शिशु की उम्र 0 सप्ताह है, शिशु का वजन उम्र के अनुसार कम है।" +
                                                        " शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            } else {
                                                MessageOpen.MessageOpen(getActivity(), "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र 0 सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं बढ़ रहा है। " +
                                                        "शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"  + "  शिशु को कंगारू मदर केयर दें।");
                                            }
                                        }
                                        break;
                                }

                            } catch (Exception e) {
                                // A malformed dob or checkup date makes the day count throw; the
                                // exception message is logged and no weight message opens.
                                Log.e("error", e.getMessage());
                            }
                            break;

                        case R.id.girl:

                            Log.d("dob", FragmentActivity.dob);
                            Log.d("check", FragmentActivity.checkup_date);
                            try {

                                int weeks = getMonthfromDobNew(FragmentActivity.checkup_date) / 7;
                                Log.d("weeks", "" + weeks);
                                Log.d("diss", "" + FragmentActivity.checkup_date);
                                // The girl branch uses the same two-threshold scheme but passes
                                // the outcome to showNormal, showDanger or showHighDanger, which
                                // put the week count into the text. Example at week 5: 3.2 is
                                // normal, 2.9 danger, 2.8 high danger.
                                switch (weeks) {

                                    case 0:
                                        if (cdeath_days.getValue() > 2.3) {
                                            showNormal(weeks);
                                        } else {

                                            if (cdeath_days.getValue() > 2.0) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;

                                    case 1:
                                        if (cdeath_days.getValue() > 2.3) {
                                            showNormal(weeks);
                                        } else {
                                            if (cdeath_days.getValue() > 2.1) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;

                                    case 2:
                                        if (cdeath_days.getValue() > 2.5) {
                                            showNormal(weeks);
                                        } else {
                                            if (cdeath_days.getValue() > 2.2) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;

                                    case 3:
                                        if (cdeath_days.getValue() > 2.7) {
                                            showNormal(weeks);
                                        } else {
                                            if (cdeath_days.getValue() > 2.4) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;

                                    case 4:
                                        if (cdeath_days.getValue() > 2.9) {
                                            showNormal(weeks);
                                        } else {
                                            if (cdeath_days.getValue() > 2.6) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;

                                    case 5:
                                        if (cdeath_days.getValue() > 3.1) {
                                            showNormal(weeks);
                                        } else {
                                            if (cdeath_days.getValue() > 2.8) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;

                                    case 6:
                                        if (cdeath_days.getValue() > 3.3) {
                                            showNormal(weeks);
                                        } else {
                                            if (cdeath_days.getValue() > 3.0) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;

                                    case 7:
                                        if (cdeath_days.getValue() > 3.5) {
                                            showNormal(weeks);
                                        } else {
                                            if (cdeath_days.getValue() > 3.2) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;

                                    case 8:
                                        if (cdeath_days.getValue() > 3.7) {
                                            showNormal(weeks);
                                        } else {
                                            if (cdeath_days.getValue() > 3.4) {
                                                showDanger(weeks);
                                            } else {
                                                showHighDanger(weeks);
                                            }
                                        }
                                        break;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }

            }
        });

        // Each dose button sets CheckupDateCount before opening the picker, because onDateSet
        // reads it to choose the label. Nothing opens while dob is empty. BCG may be picked from
        // the birth date up to 365 days after it.
        bcg0_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CheckupDateCount = 1;

                if (!FragmentActivity.dob.equals("")) {
                    calender(getStrintoCal(), getStrintoday(365));
                }


            }
        });
        // Window of the birth date or the day after; getStrintoday(1) adds one day to the birth
        // date.
        hepb0_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CheckupDateCount = 2;
                if (!FragmentActivity.dob.equals("")) {
                    calender(getStrintoCal(), getStrintoday(1));
                }


            }
        });
        // Window from the birth date up to 14 days after it.
        opv0_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CheckupDateCount = 3;
                if (!FragmentActivity.dob.equals("")) {
                    calender(getStrintoCal(), getStrintoday(14));
                }


            }
        });
        // The window opens 41 days after birth (6 * 7 - 1) and closes 365 days after birth.
        // Example: dob 01-01-2021 allows 11-02-2021 to 01-01-2022.
        hepb1_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CheckupDateCount = 5;
                if (!FragmentActivity.dob.equals("")) {
                    Calendar cal = getStrintoCal();
                    cal.add(Calendar.DAY_OF_MONTH, 6 * 7 - 1);
                    calender(cal, getStrintoday(365));
                }


            }
        });
        // Same start as hepb1, 41 days after birth, but the end is 1825 days after birth instead
        // of 365.
        opv1_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CheckupDateCount = 6;
                if (!FragmentActivity.dob.equals("")) {
                    Calendar cal = getStrintoCal();
                    cal.add(Calendar.DAY_OF_MONTH, 6 * 7 - 1);
                    calender(cal, getStrintoday(1825));
                }

            }
        });
        // Same window as hepb1: 41 to 365 days after birth.
        pentavalent_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CheckupDateCount = 7;
                if (!FragmentActivity.dob.equals("")) {
                    Calendar cal = getStrintoCal();
                    cal.add(Calendar.DAY_OF_MONTH, 6 * 7 - 1);
                    calender(cal, getStrintoday(365));
                }
            }
        });

        // Opens the next-visit picker from the checkup date up to 59 days after birth; code 9
        // makes onDateSet write into nxt_checkup.
        date_for_next_checkup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckupDateCount = 9;


                // Same checkup-date handling as for the date of death: a four-digit first part
                // goes through the format pair, then the string is split day first.
                String checkup_date = FragmentActivity.hashMap.get("checkup_date");
                String datedob[] = checkup_date.split("-");
                if (datedob[0].length() == 4) {
                    try {
                        SimpleDateFormat entryDate = new SimpleDateFormat("yyyy-mm-dd");
                        Date newDate = entryDate.parse(checkup_date);

                        entryDate = new SimpleDateFormat("dd-mm-yyyy");
                        checkup_date = entryDate.format(newDate);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String parts[] = checkup_date.split("-");
                Calendar c_dob_date = Calendar.getInstance();
                c_dob_date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[0]));
                c_dob_date.set(Calendar.MONTH, (Integer.parseInt(parts[1]) - 1));
                c_dob_date.set(Calendar.YEAR, Integer.parseInt(parts[2]));
                // Example: dob 01-01-2021 gives an upper limit of 01-03-2021, since January has 31
                // days and February 28 that year.
                calender(c_dob_date, getStrintoday(59));

            }
        });
        // The deformity spinner stays hidden until congenital_deformities gets an answer other
        // than "नहीं".
        sWitch_congenital_deformities = (Spinner) view.findViewById(R.id.sWitch_congenital_deformities);


        // Entry 0 is the placeholder; the restore step never selects it, and a saved name equal to
        // it leaves the spinner editable.
        janm_jat_vikart = new ArrayList<String>();
        janm_jat_vikart.add("सलेक्ट विकृति");
        janm_jat_vikart.add("होठ अथवा तालुवा कटा हुआ होना");
        janm_jat_vikart.add("सिर अथवा कमर पर गांठ");
        janm_jat_vikart.add("न्यूरल ट्यूब डिफेक्ट");
        janm_jat_vikart.add("जन्मजात हृदय रोग");
        janm_jat_vikart.add("अन्य जन्मजात विकृति");

        ArrayAdapter<String> adapter_janm_jat_vikart = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, janm_jat_vikart);
        adapter_janm_jat_vikart.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sWitch_congenital_deformities.setAdapter(adapter_janm_jat_vikart);


        // Extra-food choices. The summary refuses to continue while the first, placeholder entry
        // is selected and the other-food answer is yes.
        s_upriaahar_name = (Spinner) view.findViewById(R.id.s_upriaahar_name);
        ArrayList<String> upriaahar = new ArrayList<String>();
        upriaahar.add("सलेक्ट आहार");
        upriaahar.add("बकरी का दूध");
        upriaahar.add("गाय का दूध");
        upriaahar.add("भैंस का दूध");
        upriaahar.add("डिब्बा बंद दूध");

        ArrayAdapter<String> adapter_upriaahar = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, upriaahar);
        adapter_upriaahar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_upriaahar_name.setAdapter(adapter_upriaahar);
        // Status choices. The listener and btn_dieSave match the text "मृत" and the summary
        // matches the placeholder text, so these strings must stay identical to those checks.
        sp_c_conditions = (Spinner) view.findViewById(R.id.sp_c_conditions);
        final ArrayList<String> categories3 = new ArrayList<String>();
        categories3.add(0, "शिशु की स्थिति");
        categories3.add(1, "जीवित");
        categories3.add(2, "बीमार");
        categories3.add(3, "माइग्रेट");
        categories3.add(4, "मृत");

        ArrayAdapter<String> adapter_state3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, categories3);
        adapter_state3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_c_conditions.setAdapter(adapter_state3);
        sp_c_conditions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Any status other than "मृत" shows the checkup form and child data; "मृत" shows only
            // the death section. The layouts used here are assigned later in Init, so this relies
            // on the first selection callback arriving after Init has finished.
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (sp_c_conditions.getSelectedItem().toString().equals("मृत")) {
                    child_d.setVisibility(View.VISIBLE);
                    ll_summry.setVisibility(View.GONE);
                    ll_child_form.setVisibility(View.GONE);
                    LinearLayout_tike.setVisibility(View.GONE);
                } else {
                    child_d.setVisibility(View.GONE);
                    ll_summry.setVisibility(View.GONE);
                    ll_child_form.setVisibility(View.VISIBLE);
                    ll_main_chaild_data.setVisibility(View.VISIBLE);
                    LinearLayout_tike.setVisibility(View.GONE);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
        // The three checks apply only when the status is "मृत": a date, a place and a non-zero day
        // count. For any other status the button moves on without checking.
        btn_dieSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (sp_c_conditions.getSelectedItem().toString().equals("मृत") && cdeath_date.getText().toString().equals("DD/MM/YYYY")) {
                    showAlert("मृत्यु की दिनांक का डाले");
                } else if (sp_c_conditions.getSelectedItem().toString().equals("मृत") && cdeath_place.getCheckedRadioButtonId() == -1) {
                    showAlert("मृत्यु का स्थान सलेक्ट करे");
                } else if (sp_c_conditions.getSelectedItem().toString().equals("मृत") && c_death_days.getValue() == 0) {
                    showAlert("मृत्यु कितने दिन बाद हुई");
                } else {

                    // Goes to the next page if one follows; otherwise it saves the whole record
                    // through FragmentActivity.savedata. The total is the adapter's page count.
                    int currentItem = FragmentActivity.viewPager.getCurrentItem();
                    int totalItem = FragmentActivity.viewPager.getAdapter().getCount();
                    if (totalItem > (currentItem + 1)) {
                        FragmentActivity.viewPager.setCurrentItem(currentItem + 1);
                    } else {
                        FragmentActivity.savedata(getActivity());
                    }
                }
            }
        });
        // The later doses are shown only when the checkup is more than 41 days after birth
        ll_hide_dose = (LinearLayout) view.findViewById(R.id.ll_hide_dose);
        try {

            // Both dates are accepted in either order: a first part longer than two characters is
            // read as the year. Both Calendars keep the current time of day, so dividing the
            // millisecond difference by one day gives whole days. Example: dob 01-01-2021 and
            // checkup 12-02-2021 give 42 and show the later doses; 11-02-2021 gives 41 and hides
            // them.
            String date_aary[] = FragmentActivity.dob.split("-");

            Calendar thatDay = Calendar.getInstance();
            if (date_aary[0].length() > 2) {

                thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[2]));
                thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]) - 1);
                thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[0]));

            } else {

                thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
                thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]) - 1);
                thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));
            }

            String date_aary_checkup[] = FragmentActivity.checkup_date.split("-");
            Calendar thatDay_checkup = Calendar.getInstance();

            if (date_aary_checkup[0].length() > 2) {
                thatDay_checkup.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary_checkup[2]));
                thatDay_checkup.set(Calendar.MONTH, Integer.parseInt(date_aary_checkup[1]) - 1);
                thatDay_checkup.set(Calendar.YEAR, Integer.parseInt(date_aary_checkup[0]));

            } else {
                thatDay_checkup.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary_checkup[0]));
                thatDay_checkup.set(Calendar.MONTH, Integer.parseInt(date_aary_checkup[1]) - 1);
                thatDay_checkup.set(Calendar.YEAR, Integer.parseInt(date_aary_checkup[2]));
            }

            long diff = (long) (thatDay_checkup.getTimeInMillis() - thatDay.getTimeInMillis()) / (24 * 1000 * 60 * 60);

            if (diff > 41) {
                ll_hide_dose.setVisibility(View.VISIBLE);
            } else {
                ll_hide_dose.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A malformed date lands here and leaves ll_hide_dose at its layout visibility.
            e.printStackTrace();
        }


        cure_for_the_problem = (Spinner) view.findViewById(R.id.cure_for_the_problem);

        ll_main_chaild_data = (LinearLayout) view.findViewById(R.id.ll_main_chaild_data);
        ll_is_first_checkup = (LinearLayout) view.findViewById(R.id.ll_is_first_checkup);
        LinearLayout_tike = (LinearLayout) view.findViewById(R.id.LinearLayout_tike);

        ll_c_pbreastfeeding = (LinearLayout) view.findViewById(R.id.ll_c_pbreastfeeding);
        ll_c_areola_seems = (LinearLayout) view.findViewById(R.id.ll_c_areola_seems);
        ll_c_lowelipoutersid = (LinearLayout) view.findViewById(R.id.ll_c_lowelipoutersid);
        ll_c_mouthopen = (LinearLayout) view.findViewById(R.id.ll_c_mouthopen);
        ll_c_chintouchbreast = (LinearLayout) view.findViewById(R.id.ll_c_chintouchbreast);

        ll_c_mouthwhitepointr = (LinearLayout) view.findViewById(R.id.ll_c_mouthwhitepointr);
        ll_difficulty_feeding = (LinearLayout) view.findViewById(R.id.ll_difficulty_feeding);
        ll_c_otherfood = (LinearLayout) view.findViewById(R.id.ll_c_otherfood);
        ll_is_c_breastfeeding = (LinearLayout) view.findViewById(R.id.ll_is_c_breastfeeding);
        ll_child_is_cold = (LinearLayout) view.findViewById(R.id.ll_child_is_cold);
        ll_child_is_healthy = (LinearLayout) view.findViewById(R.id.ll_child_is_healthy);
        ll_pus_coming_out = (LinearLayout) view.findViewById(R.id.ll_pus_coming_out);
        ll_less_than_10_eruptions = (LinearLayout) view.findViewById(R.id.ll_less_than_10_eruptions);
        ll_stool_blood = (LinearLayout) view.findViewById(R.id.ll_stool_blood);
        ll_Pinch_skin_fill = (LinearLayout) view.findViewById(R.id.ll_Pinch_skin_fill);
        ll_eye_inward_cavern = (LinearLayout) view.findViewById(R.id.ll_eye_inward_cavern);
        ll_child_irritable = (LinearLayout) view.findViewById(R.id.ll_child_irritable);
        ll_child_has_diarrhea = (LinearLayout) view.findViewById(R.id.ll_child_has_diarrhea);
        ll_is_10_pimple = (LinearLayout) view.findViewById(R.id.ll_is_10_pimple);
        ll_child_form = (LinearLayout) view.findViewById(R.id.ll_child_form);
        ll_summry = (LinearLayout) view.findViewById(R.id.ll_summry);
        ll_treat_place_border = (LinearLayout) view.findViewById(R.id.ll_treat_place_border);
        ll_treat_border = (LinearLayout) view.findViewById(R.id.ll_treat);
        ll_treat_place = (LinearLayout) view.findViewById(R.id.ll_treat_place);
        ll_treat = (LinearLayout) view.findViewById(R.id.ll_treat);
        // The treatment rows start hidden; the problum_dob listener shows them for any answer
        // other than "नहीं".
        ll_treat_border.setVisibility(View.GONE);
        ll_treat_place_border.setVisibility(View.GONE);
        ll_treat_place.setVisibility(View.GONE);
        ll_treat.setVisibility(View.GONE);

        ll_day_of_fever = (LinearLayout) view.findViewById(R.id.ll_day_of_fever);
        ll_day_of_fever_border = (LinearLayout) view.findViewById(R.id.ll_day_of_fever_border);
        ll_is_daily_fever = (LinearLayout) view.findViewById(R.id.ll_is_daily_fever);
        ll_is_daily_fever_border = (LinearLayout) view.findViewById(R.id.ll_is_daily_fever_border);
        ll_tv_is_neck_Akdhaht = (LinearLayout) view.findViewById(R.id.ll_tv_is_neck_Akdhaht);
        ll_tv_is_neck_Akdhaht_border = (LinearLayout) view.findViewById(R.id.ll_tv_is_neck_Akdhaht_border);
        ll_child_diarrhea_day_border = (LinearLayout) view.findViewById(R.id.ll_child_diarrhea_day_border);
        ll_child_diarrhea_day = (LinearLayout) view.findViewById(R.id.ll_child_diarrhea_day);
        ll_how_many_times_24_hours = (LinearLayout) view.findViewById(R.id.ll_how_many_times_24_hours);
        ll_how_many_times_24_hours_border = (LinearLayout) view.findViewById(R.id.ll_how_many_times_24_hours_border);
        // The breastfeeding-count, fever-days, daily-fever and neck-stiffness rows start hidden;
        // the is_c_breastfeeding listener and the fever button reveal them.
        ll_how_many_times_24_hours.setVisibility(View.GONE);
        ll_how_many_times_24_hours_border.setVisibility(View.GONE);
        ll_day_of_fever.setVisibility(View.GONE);
        ll_day_of_fever_border.setVisibility(View.GONE);
        ll_is_daily_fever.setVisibility(View.GONE);
        ll_is_daily_fever_border.setVisibility(View.GONE);
        ll_tv_is_neck_Akdhaht.setVisibility(View.GONE);
        ll_tv_is_neck_Akdhaht_border.setVisibility(View.GONE);
        ll_summry.setVisibility(View.GONE);
        ll_child_form.setVisibility(View.VISIBLE);
        LinearLayout_tike.setVisibility(View.GONE);

        Spinner treat_place = (Spinner) view.findViewById(R.id.treat_place);
        Spinner treat_place_big = (Spinner) view.findViewById(R.id.treat_place_big);
        Spinner blood_group = (Spinner) view.findViewById(R.id.blood_group);
        Spinner Baby_position = (Spinner) view.findViewById(R.id.Baby_position);
        Pinch_skin_fill = (Spinner) view.findViewById(R.id.Pinch_skin_fill);
        Button btn_birth_msg = (Button) view.findViewById(R.id.btn_birth_msg);

        c_otherfood = (RadioGroup) view.findViewById(R.id.c_otherfood);
        c_pbreastfeeding = (RadioGroup) view.findViewById(R.id.c_pbreastfeeding);
        child_is_healthy = (RadioGroup) view.findViewById(R.id.child_is_healthy);
        child_is_cold = (RadioGroup) view.findViewById(R.id.child_is_cold);
        is_c_breastfeeding = (RadioGroup) view.findViewById(R.id.is_c_breastfeeding);

        c_on_dob = (RadioGroup) view.findViewById(R.id.c_on_dob);
        breastfed_after_delivery = (RadioGroup) view.findViewById(R.id.breastfed_after_delivery);
        problum_dob = (RadioGroup) view.findViewById(R.id.problum_dob);
        congenital_deformities = (RadioGroup) view.findViewById(R.id.congenital_deformities);
        child_tour = (RadioGroup) view.findViewById(R.id.child_tour);
        child_ribs = (RadioGroup) view.findViewById(R.id.child_ribs);
        child_Nthune = (RadioGroup) view.findViewById(R.id.child_Nthune);
        child_groan = (RadioGroup) view.findViewById(R.id.child_groan);
        is_daily_fever = (RadioGroup) view.findViewById(R.id.is_daily_fever);
        is_neck_Akdhaht = (RadioGroup) view.findViewById(R.id.is_neck_Akdhaht);
        is_10_pimple = (RadioGroup) view.findViewById(R.id.is_10_pimple);
        child_has_diarrhea = (RadioGroup) view.findViewById(R.id.child_has_diarrhea);
        child_irritable = (RadioGroup) view.findViewById(R.id.child_irritable);
        eye_inward_cavern = (RadioGroup) view.findViewById(R.id.eye_inward_cavern);
        stool_blood = (RadioGroup) view.findViewById(R.id.stool_blood);
        less_than_10_eruptions = (RadioGroup) view.findViewById(R.id.less_than_10_eruptions);
        pus_coming_out = (RadioGroup) view.findViewById(R.id.pus_coming_out);
        c_brest_interst = (RadioGroup) view.findViewById(R.id.c_brest_interst);
        c_chintouchbreast = (RadioGroup) view.findViewById(R.id.c_chintouchbreast);
        c_mouthopen = (RadioGroup) view.findViewById(R.id.c_mouthopen);
        c_lowelipoutersid = (RadioGroup) view.findViewById(R.id.c_lowelipoutersid);
        c_areola_seems = (RadioGroup) view.findViewById(R.id.c_areola_seems);
        c_mouthwhitepointr = (RadioGroup) view.findViewById(R.id.c_mouthwhitepointr);
        difficulty_feeding = (RadioGroup) view.findViewById(R.id.difficulty_feeding);
        ll_upriaahar_name_border.setVisibility(View.GONE);
        ll_upriaahar_name.setVisibility(View.GONE);
        ll_witch_congenital_deformities.setVisibility(View.GONE);
        ll_congenital_deformities_border.setVisibility(View.GONE);

        // These assignments point the static pickers at this page's views; with several pages, the
        // page whose Init ran last owns them, and babyCondition, babyConditionBoy and some
        // listeners read them.
        cdeath_days = (NumberPicker) view.findViewById(R.id.cdeath_days);

        num_birth_weight = (NumberPicker) view.findViewById(R.id.num_birth_weight);


        child_diarrhea_day = (NumberPickerInt) view.findViewById(R.id.child_diarrhea_day);
        day_of_fever = (NumberPickerInt) view.findViewById(R.id.day_of_fever);
        fever1 = (NumberPicker) view.findViewById(R.id.fever1);
        // The temperature starts at 37, inside the 36.5 to 37.5 band that the fever button and the
        // summary treat as normal, and non-zero, so the summary's temperature check passes unless
        // it is set to 0.
        fever1.setValue((double) 37);

        edt_timer_first = (EditText) view.findViewById(R.id.edt_timer_first);
        edt_timer_secound = (EditText) view.findViewById(R.id.edt_timer_secound);
        // Both breath-count fields get InputFilterMinMax with the limits "1" and "99".
        edt_timer_secound.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        edt_timer_first.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        edt_timer_first.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Counts above 59 reveal ll_out_of_60 and an empty field hides it. Example: typing 6
            // then 0 gives "6", hidden, then "60", shown.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String str_s = s + "";
                if (!str_s.equals("")) {
                    if (Integer.parseInt(str_s) > 59) {
                        ll_out_of_60.setVisibility(View.VISIBLE);

                    } else {
                        ll_out_of_60.setVisibility(View.GONE);
                    }
                } else {
                    ll_out_of_60.setVisibility(View.GONE);
                }
            }
        });


        edt_timer_secound.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Each keystroke that leaves the second count above 59 turns ll_out_of_60 red and
            // opens the fast-breathing message again; an empty field or a lower value resets it to
            // white.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String str_s = s + "";
                if (!str_s.equals("")) {
                    if (Integer.parseInt(str_s) > 59) {
                        MessageOpen.MessageOpen(getActivity(), "सांस की गति", "#FFFFFF", "#FF0000", "शिशु की सांस की गति बहुत तेज है!");
                        ll_out_of_60.setBackgroundColor(Color.parseColor("#FF0000"));
                    } else {
                        ll_out_of_60.setBackgroundColor(Color.parseColor("#FFFFFF"));

                    }
                } else {
                    ll_out_of_60.setBackgroundColor(Color.parseColor("#FFFFFF"));

                }

            }
        });


        btn_child_diarrhea_day_msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // More than 13 days, that is 14 or more, marks the row red and shows the referral
                // advice. Example: 14 is red, 13 resets it to white.
                if (child_diarrhea_day.getValue() > 13) {
                    ll_child_diarrhea_day.setBackgroundColor(Color.parseColor("#FF0000"));

                    MessageOpen.MessageOpen(getActivity(), "शिशु को दस्त है", "#FFFFFF", "#FF0000", "शिशु को 14 दिन या अधिक समय से दस्त है, यह खतरे का लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!");
                } else {
                    ll_child_diarrhea_day.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }


            }
        });
        btn_day_fever_msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // More than 6 days, that is 7 or more, marks the row red and opens the referral
                // chain through MessageOpenForchild with every flag false and an empty weight
                // text.
                if (day_of_fever.getValue() > 6) {

                    ll_day_of_fever.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpenForchild(getActivity(), "शिशु को बुखार", "#FFFFFF", "#FF0000", "शिशु को बुखार के साथ - साथ अन्य गंभीर बीमारी के लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर  करें, शिशु के रक्त की स्लाइड भी बनाएं!", false, false, false, false, false, "");
                } else {
                    ll_day_of_fever.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }


            }
        });
        btn_fever_msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The temperature is read from this page's own view rather than from the fever1
                // field.
                NumberPicker fever = (NumberPicker) view.findViewById(R.id.fever1);

                // Above 37.5 reveals the fever follow-up rows and shows the fever advice; below
                // 36.5 hides them and shows the keep-warm advice; 36.5 to 37.5 inclusive hides
                // them and resets the colour. Example: 38.0 reveals, 36.0 is cold, 37.5 is normal.
                if (fever.getValue() > 37.5) {
                    ll_fever1.setBackgroundColor(Color.parseColor("#FF0000"));

                    ll_day_of_fever.setVisibility(View.VISIBLE);
                    ll_day_of_fever_border.setVisibility(View.VISIBLE);
                    ll_is_daily_fever.setVisibility(View.VISIBLE);
                    ll_is_daily_fever_border.setVisibility(View.VISIBLE);
                    ll_tv_is_neck_Akdhaht.setVisibility(View.VISIBLE);
                    ll_tv_is_neck_Akdhaht_border.setVisibility(View.VISIBLE);

                    MessageOpen.MessageOpen(getActivity(), "शिशु को बुखार है", "#FFFFFF", "#FF0000", "शिशु को बुखार है, शिशु को पैरासीटामोल की खुराक वजन अनुसार दें!");
                } else if (fever.getValue() < 36.5) {
                    ll_fever1.setBackgroundColor(Color.parseColor("#FF0000"));
                    ll_day_of_fever.setVisibility(View.GONE);
                    ll_day_of_fever_border.setVisibility(View.GONE);
                    ll_is_daily_fever.setVisibility(View.GONE);
                    ll_is_daily_fever_border.setVisibility(View.GONE);
                    ll_tv_is_neck_Akdhaht.setVisibility(View.GONE);
                    ll_tv_is_neck_Akdhaht_border.setVisibility(View.GONE);

                    MessageOpen.MessageOpen(getActivity(), "शिशु का शरीर ठंडा पड़ रहा है", "#FFFFFF", "#FF0000", "शिशु का शरीर ठंडा पड़ रहा है, शिशु को गर्म रखने के लिए शिशु को कंगारू मदर केयर दें, अथवा गर्म कपड़ों में लपेट कर रखें!");

                } else {

                    ll_day_of_fever.setVisibility(View.GONE);
                    ll_day_of_fever_border.setVisibility(View.GONE);
                    ll_is_daily_fever.setVisibility(View.GONE);
                    ll_is_daily_fever_border.setVisibility(View.GONE);
                    ll_tv_is_neck_Akdhaht.setVisibility(View.GONE);
                    ll_tv_is_neck_Akdhaht_border.setVisibility(View.GONE);

                    ll_fever1.setBackgroundColor(Color.parseColor("#FFFFFF"));


                }


            }
        });
        txt_timer_first = (TextView) view.findViewById(R.id.txt_timer_first);
        txt_timer_secound = (TextView) view.findViewById(R.id.txt_timer_secount);

        // Requires a next-visit date, then moves to the next pager page or, on the last page,
        // saves the whole record through FragmentActivity.savedata.
        next1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (nxt_checkup.getText().toString().equals("DD/MM/YYYY")) {

                    showAlert("अगली विजिट की दिनांक डाले");

                } else {
                    int currentItem = FragmentActivity.viewPager.getCurrentItem();
                    int totalItem = FragmentActivity.viewPager.getAdapter().getCount();
                    if (totalItem > (currentItem + 1)) {
                        FragmentActivity.viewPager.setCurrentItem(currentItem + 1);
                    } else {
                        FragmentActivity.savedata(getActivity());
                    }
                }


            }
        });
        // Shows the summary and hides the form, the child data and the LinearLayout_tike section.
        back1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ll_summry.setVisibility(View.VISIBLE);
                ll_child_form.setVisibility(View.GONE);
                ll_main_chaild_data.setVisibility(View.GONE);
                LinearLayout_tike.setVisibility(View.GONE);

            }
        });


        // Leaves only the LinearLayout_tike section visible.
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                ll_main_chaild_data.setVisibility(View.GONE);
                ll_summry.setVisibility(View.GONE);
                ll_child_form.setVisibility(View.GONE);
                ll_main_chaild_data.setVisibility(View.GONE);
                LinearLayout_tike.setVisibility(View.VISIBLE);

            }
        });

        // Returns from the LinearLayout_tike section to the form and child data, keeping the
        // summary hidden.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                LinearLayout_tike.setVisibility(View.GONE);
                ll_summry.setVisibility(View.GONE);
                ll_child_form.setVisibility(View.VISIBLE);
                ll_main_chaild_data.setVisibility(View.VISIBLE);

            }


        });

        // Positions 0 and 1 hide ll_dose and position 2 shows it; the entries are added to this
        // spinner further down in Init.
        cure_for_the_problem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ll_dose.setVisibility(View.GONE);

                } else if (position == 1) {
                    ll_dose.setVisibility(View.GONE);

                } else if (position == 2) {
                    ll_dose.setVisibility(View.VISIBLE);

                } else if (position == 3) {
                    mMaterialDialog = new MaterialDialog(cxt).setTitle("Message..")
                            .setMessage("घरेलू उपचार").setPositiveButton("हाँ", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();

                                    MessageOpenForChild(getActivity(), true, true, true, true, true, "" + cdeath_days.getValue(), false);

                                }
                            }).setNegativeButton("नहीं", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();

                                }
                            });

                    mMaterialDialog.show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Any answer whose text is not "नहीं" opens MessageOpenForChild in home mode, with the
        // weight read from this page's picker; home mode shows the dose section and a Save that
        // only closes the dialog.
        c_dose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (!radioButton.getText().toString().equals("नहीं")) {

                    NumberPicker birth_weight = (NumberPicker) view.findViewById(R.id.cdeath_days);
                    MessageOpenForChild(getActivity(), true, true, true, true, true, "" + birth_weight.getValue(), true);

                }
            }
        });

        // Shows the breastfeeding advice with a yellow dialog and row for "नहीं", and a green
        // dialog with a white row otherwise, but only while is_click is empty.
        breastfed_after_delivery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (is_click.equals("")) {
                    RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                    if (radioButton.getText().toString().equals("नहीं")) {

                        MessageOpen.MessageOpen(getActivity(), "माँ का दूध", "#FFFFFF", "#DACD0E", "माँ का पहला गाढ़ा पीला दूध प्रस्व के तुरंत बाद जितना जल्दी हो सके एक घंटे में पिलाना है,ये शिशु के लिए बहुत गुणकारी है एवं शिशु के अंदर रोग प्रतिरोधक क्षमता पैदा करता है   ");
                        ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#DACD0E"));
                    } else {
                        MessageOpen.MessageOpen(getActivity(), "माँ का दूध", "#FFFFFF", "#008000", "माँ का पहला गाढ़ा पीला दूध प्रस्व के तुरंत बाद जितना जल्दी हो सके एक घंटे में पिलाना है,ये शिशु के लिए बहुत गुणकारी है एवं शिशु के अंदर रोग प्रतिरोधक क्षमता पैदा करता है   ");
                        ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }

                }

            }
        });
        // Any answer other than "नहीं" reveals the deformity spinner and its border.
        congenital_deformities.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {
                    ll_witch_congenital_deformities.setVisibility(View.GONE);
                    ll_congenital_deformities_border.setVisibility(View.GONE);

                } else {
                    ll_witch_congenital_deformities.setVisibility(View.VISIBLE);
                    ll_congenital_deformities_border.setVisibility(View.VISIBLE);

                }
            }
        });
        // "नहीं" opens the dialog that asks why the child is not referred; any other answer opens
        // the referral protocol dialog in referral mode with all sections enabled and this page's
        // weight reading.
        mrefar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {
                    OpenrefralCancelDilog();

                } else {
                    NumberPicker birth_weight = (NumberPicker) view.findViewById(R.id.cdeath_days);
                    MessageOpenForChild(getActivity(), true, true, true, true, true, "" + birth_weight.getValue(), false);

                }
            }
        });
        // Colours the row only: red for "नहीं", white otherwise.
        c_pbreastfeeding.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FF0000"));

                } else {
                    ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        // A RadioGroup keeps a single change listener, so this one and the ones set next on
        // c_lowelipoutersid, c_mouthopen and c_chintouchbreast are replaced by the versions set
        // later in Init, which also show the attachment message.
        c_areola_seems.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_areola_seems.setBackgroundColor(Color.parseColor("#FF0000"));

                } else {
                    ll_c_areola_seems.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        c_lowelipoutersid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_lowelipoutersid.setBackgroundColor(Color.parseColor("#FF0000"));


                } else {
                    ll_c_lowelipoutersid.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        c_mouthopen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_mouthopen.setBackgroundColor(Color.parseColor("#FF0000"));


                } else {
                    ll_c_mouthopen.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        // "नहीं" checks R.id.normal on problum_dob and any other answer checks R.id.surgery.
        // During the restore this fires before the problum_dob listener is attached, so the
        // treatment rows stay hidden, and the restore then checks problum_dob again from its own
        // column.
        c_on_dob.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    problum_dob.check(R.id.normal);

                } else {
                    problum_dob.check(R.id.surgery);
                }
            }
        });

        c_chintouchbreast.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_chintouchbreast.setBackgroundColor(Color.parseColor("#FF0000"));


                } else {
                    ll_c_chintouchbreast.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // An answer other than "नहीं" marks the row yellow and shows the long-cough referral note;
        // "नहीं" resets it to white.
        child_is_healthy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_child_is_healthy.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    MessageOpen.MessageOpen(getActivity(), "शिशु को खांसी है", "#FFFFFF", "#DACD0E", "30  दिन से अधिक समय से खांसी होने की स्थिति में शिशु को उच्च चिकित्सा संस्थान पर रेफर करें");
                    ll_child_is_healthy.setBackgroundColor(Color.parseColor("#DACD0E"));

                }
            }
        });
        // Colours the row only: red for any answer other than "नहीं".
        child_Nthune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    lll_child_Nthune.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else {

                    lll_child_Nthune.setBackgroundColor(Color.parseColor("#FF0000"));
                }
            }
        });

        // An answer other than "नहीं" marks the row yellow and shows the mouth-care steps; "नहीं"
        // resets it.
        c_mouthwhitepointr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_mouthwhitepointr.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else {
                    MessageOpen.MessageOpen(getActivity(), "मुँह मे छाले", "#FFFFFF", "#DACD0E", "मुँह मे छाले के इलाज हेतु-\n" +
                            "ü सबसे पहले अपने हाथ धोये\n" +
                            "ü अपनी उंगली मे एक साफ, मुलायम कपड़ा लपेट ले\n" +
                            "ü अब उंगली को नमक के पानी मे भिगोकर, धीरे धीरे शिशु का मुँह साफ करें\n" +
                            "ü अब इस पर 0.25% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये!");


                    ll_c_mouthwhitepointr.setBackgroundColor(Color.parseColor("#DACD0E"));


                }
            }
        });
        // An answer other than "नहीं" marks the row yellow and shows the feeding-check advice.
        difficulty_feeding.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_difficulty_feeding.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else {
                    MessageOpen.MessageOpen(getActivity(), "स्तनपान नहीं कर रहा है", "#FFFFFF", "#DACD0E", "स्तनपान नहीं कर पाने के कारणों की जांच करें, देखें की शिशु के मूँह में छाले तो नहीं है, साथ ही स्तनपान का आंकलन करें!");


                    ll_difficulty_feeding.setBackgroundColor(Color.parseColor("#DACD0E"));


                }
            }
        });
        // An answer other than "नहीं" marks the row yellow and shows the advice for a cold.
        child_is_cold.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_child_is_cold.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else {
                    MessageOpen.MessageOpen(getActivity(), "शिशु को जुखाम है", "#FFFFFF", "#DACD0E", "शिशु को गरम रखें एवं हवा से बचाएँ, यदि शिशु की नाक बंद हो एवं दूध पीने में तकलीफ हो रही हो तो शिशु  की नाक में नमक के पानी की बूंदे  डाले एवं एक साफ़ बत्ती से नाक साफ़ करें");


                    ll_child_is_cold.setBackgroundColor(Color.parseColor("#DACD0E"));


                }
            }
        });
        // Colours the row only: red for any answer other than "नहीं".
        child_groan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    lll_child_groan.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else {
                    lll_child_groan.setBackgroundColor(Color.parseColor("#FF0000"));


                }
            }
        });

        // An answer other than "नहीं" always marks the row red; the pneumonia message is added
        // only when the second breath count is filled in and above 59, e.g. 62. An empty field
        // skips the parse.
        child_ribs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_child_ribs.setBackgroundColor(Color.parseColor("#FFFFFF"));

                } else {
                    if (!edt_timer_secound.getText().toString().equals("")) {

                        if (Integer.parseInt(edt_timer_secound.getText().toString()) > 59) {


                            MessageOpen.MessageOpen(cxt, "सांस की गति बहुत तेज है", "#FFFFFF", "#FF0000", "शिशु की सांस की गति बहुत तेज है, साथ ही पसलियों में भी धंसाव  है," +
                                    "शिशु गंभीर जीवाणु संक्रमण (निमोनिया) से ग्रसित हो सकता है, शिशु को उच्च चिकित्सा संस्थान पर रेफर करें");

                        }
                    }
                    ll_child_ribs.setBackgroundColor(Color.parseColor("#FF0000"));


                }
            }
        });

        // An answer other than "नहीं" marks the row red and shows the dehydration note.
        eye_inward_cavern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_eye_inward_cavern.setBackgroundColor(Color.parseColor("#FFFFFF"));

                } else {
                    ll_eye_inward_cavern.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(cxt, "शिशु की आँखें", "#FFFFFF", "#FF0000", "शिशु की आँखें धंसना निर्जलीकरण का लक्षण है");
                }
            }
        });

        // An answer other than "नहीं" marks the row red and shows the referral advice.
        stool_blood.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_stool_blood.setBackgroundColor(Color.parseColor("#FFFFFF"));

                } else {
                    ll_stool_blood.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(cxt, "मल के साथ खून", "#FFFFFF", "#FF0000", "मल के साथ खून का आना गंभीर पेचिस का लक्षण है. शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!");
                }
            }
        });
        // An answer other than "नहीं" marks the row red and opens the referral chain with every
        // flag false and the static weight picker's reading.
        child_tour.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_child_tour.setBackgroundColor(Color.parseColor("#FFFFFF"));

                } else {
                    ll_child_tour.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpenForchild(cxt, "रेफर करें", "#FFFFFF", "#FF0000", "उच्च चिकित्सा संस्थान पर रेफर करें", false, false, false, false, false, "" + cdeath_days.getValue());

                }
            }
        });
        // An answer other than "नहीं" marks the row yellow and shows the skin-care steps.
        less_than_10_eruptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_less_than_10_eruptions.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {

                    ll_less_than_10_eruptions.setBackgroundColor(Color.parseColor("#DACD0E"));

                    MessageOpen.MessageOpen(cxt, "शिशु का बेचैन अथवा चिढ़चिढ़ा है", "#FFFFFF", "#DACD0E", "शरीर की फुंसी अथवा नाभी नाल के संक्रमण के इलाज हेतु-\n" +
                            "ü सबसे पहले अपने हाथ धोये\n" +
                            "ü सावधानी से साबुन एवं पानी की सहायता से पस अथवा जमी हुई पपड़ी/छाल हटाएँ।\n" +
                            "ü कुछ देर तक इसे सूखने दे\n" +
                            "ü अब इस पर 0.5% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये");
                }

            }
        });
        // Both answers show a message: "नहीं" gives the cord-care advice in green and resets the
        // row, any other answer marks the row yellow and shows the skin-care steps.
        pus_coming_out.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_pus_coming_out.setBackgroundColor(Color.parseColor("#FFFFFF"));

                    MessageOpen.MessageOpen(cxt, "शिशु का बेचैन अथवा चिढ़चिढ़ा है", "#FFFFFF", "#008000", "नाल के सिरे को शिशु जन्मच के बाद कम से कम 24 घंटे तक चिमटी लगाकर कसकर बांध देना चाहिये। जब नाल सुख जाये और उसका मुह बंद हो जाये तो चिमटी को खोला जा सकता है। नाभी नाल को हमेशा साफ और सूखा रखना चाहिये। उस पर कुछ भी(तेल, घी, हल्दी इत्यादि) नहीं लगायें।");

                } else {
                    ll_pus_coming_out.setBackgroundColor(Color.parseColor("#DACD0E"));

                    MessageOpen.MessageOpen(cxt, "शिशु का बेचैन अथवा चिढ़चिढ़ा है", "#FFFFFF", "#DACD0E", "शरीर की फुंसी अथवा नाभी नाल के संक्रमण के इलाज हेतु-\n" +
                            "ü सबसे पहले अपने हाथ धोये\n" +
                            "ü सावधानी से साबुन एवं पानी की सहायता से पस अथवा जमी हुई पपड़ी/छाल हटाएँ।\n" +
                            "ü कुछ देर तक इसे सूखने दे\n" +
                            "ü अब इस पर 0.5% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये");
                }

            }
        });
        // An answer other than "नहीं" marks the row red, reveals the food-type spinner and shows
        // the feeding advice; "नहीं" hides the spinner again.
        c_otherfood.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_otherfood.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    ll_upriaahar_name.setVisibility(View.GONE);
                    ll_upriaahar_name_border.setVisibility(View.GONE);


                } else {
                    ll_c_otherfood.setBackgroundColor(Color.parseColor("#FF0000"));
                    ll_upriaahar_name.setVisibility(View.VISIBLE);
                    ll_upriaahar_name_border.setVisibility(View.VISIBLE);
                    MessageOpen.MessageOpen(cxt, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#FF0000", "शिशु को केवल स्तनपान करवाना है, 24  घंटे में कम से कम 10-12 बार स्तनपान करवाना है, स्तनपान के अलावा कुछ भी शिशु को नहीं देना  है, पानी भी नहीं देना है!");
                }

            }
        });


        // An answer other than "नहीं" marks the row yellow and opens the message with a red dialog
        // colour.
        child_irritable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_child_irritable.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else {
                    ll_child_irritable.setBackgroundColor(Color.parseColor("#DACD0E"));

                    MessageOpen.MessageOpen(cxt, "शिशु का बेचैन अथवा चिढ़चिढ़ा है", "#FFFFFF", "#FF0000", "शिशु का बेचैन अथवा चिढ़चिढ़ा होना कुछ निर्जलीकरण का लक्षण है!");
                }
            }
        });
        // Positions follow categories_C_condition: 1 marks the row red and opens the referral
        // chain, 2 marks it red only, 0 resets it to white.
        Baby_position.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1) {
                    ll_baby_candition.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpenForchild(cxt, "रेफर करें", "#FFFFFF", "#FF0000", "उच्च चिकित्सा संस्थान पर रेफर करें", false, false, false, false, false, "" + cdeath_days.getValue());

                } else if (position == 2) {
                    ll_baby_candition.setBackgroundColor(Color.parseColor("#FF0000"));
                } else {
                    ll_baby_candition.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checks answers in a fixed order and stops at the first gap with showAlert: status, sex,
        // immediate breastfeeding, birth weight, temperature, breastfeeding, feeds in 24 hours
        // when breastfeeding is yes, other food, food type when other food is yes, current weight.
        // A picker reading of 0 counts as missing.
        btn_summary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                LinearLayout ll_refar = (LinearLayout) view.findViewById(R.id.ll_refar);

                // Every picker here is read from this page's own view.
                // fever and fever1 are looked up from the same id.
                NumberPicker birth_weight = (NumberPicker) view.findViewById(R.id.num_birth_weight);
                NumberPicker cdeath_wight = (NumberPicker) view.findViewById(R.id.cdeath_days);
                NumberPicker fever = (NumberPicker) view.findViewById(R.id.fever1);

                NumberPickerInt day_of_fevers = (NumberPickerInt) view.findViewById(R.id.day_of_fever);
                NumberPickerInt child_diarrhea_days = (NumberPickerInt) view.findViewById(R.id.child_diarrhea_day);
                NumberPickerInt how_many_times_24_hours = (NumberPickerInt) view.findViewById(R.id.how_many_times_24_hours);
                NumberPicker fever1 = (NumberPicker) view.findViewById(R.id.fever1);
                // The referral note is hidden on every press and shown again only by a flagged
                // finding below, so the note always reflects the current answers.
                ll_refar.setVisibility(View.GONE);
                int breastfed_after_delivery_id = (int) breastfed_after_delivery.getCheckedRadioButtonId();
                int is_c_breastfeeding_id = (int) is_c_breastfeeding.getCheckedRadioButtonId();
                int c_otherfood_id = (int) c_otherfood.getCheckedRadioButtonId();
                RadioButton y_c_breastfeeding = (RadioButton) view.findViewById(R.id.y_c_breastfeeding);
                RadioButton y_c_otherfood = (RadioButton) view.findViewById(R.id.y_c_otherfood);
                int baby_sex_id = (int) baby_sex.getCheckedRadioButtonId();

                if (sp_c_conditions.getSelectedItem().toString().equals("शिशु की स्थिति")) {
                    showAlert("शिशु की स्तिथी का चयन करे");
                } else if (baby_sex_id == -1) {
                    showAlert("शिशु का लिंग सेलेक्ट करे");
                } else if (breastfed_after_delivery_id == -1) {
                    showAlert("क्या शिशु को प्रसव के तुरन्त बाद स्तनपान कराया गया");
                } else if (birth_weight.getValue() == 0) {
                    showAlert("जन्म के समय शिशु का वजन डाले");
                } else if (fever1.getValue() == 0) {
                    showAlert("शिशु के शरीर का तापमान डाले");
                } else if (is_c_breastfeeding_id == -1) {
                    showAlert("क्या शिशु स्तनपान करता है");
                } else if (is_c_breastfeeding_id != -1 && y_c_breastfeeding.isChecked() && how_many_times_24_hours.getValue() == 0) {
                    showAlert("शिशु 24 घंटे में कितनी बार स्तनपान करता है");
                } else if (c_otherfood_id == -1) {
                    showAlert("क्या शिशु को स्तनपान के अलावा कोई उपरी आहार दिया जाता है");
                } else if (c_otherfood_id != -1 && y_c_otherfood.isChecked() && s_upriaahar_name.getSelectedItem().equals("सलेक्ट आहार")) {
                    showAlert("आहार सलेक्ट करे");
                } else if (cdeath_wight.getValue() == 0) {
                    showAlert("शिशु का वजन डाले");
                } else {
                    // Diarrhea is listed only for more than 14 days: 15 is listed, 14 is not.
                    if (child_diarrhea_days.getValue() > 14) {
                        txt_fever_out_of_14_diarrhea = (TextView) view.findViewById(R.id.txt_fever_out_of_14_diarrhea);
                        lls_fever_out_of_14_diarrhea = (LinearLayout) view.findViewById(R.id.lls_fever_out_of_14_diarrhea);
                        txt_fever_out_of_14_diarrhea.setVisibility(View.VISIBLE);
                        lls_fever_out_of_14_diarrhea.setVisibility(View.VISIBLE);
                        txt_fever_out_of_14_diarrhea.setText("दस्त " + (int) child_diarrhea_days.getValue() + " दिन से है");
                    } else {
                        txt_fever_out_of_14_diarrhea = (TextView) view.findViewById(R.id.txt_fever_out_of_14_diarrhea);
                        lls_fever_out_of_14_diarrhea = (LinearLayout) view.findViewById(R.id.lls_fever_out_of_14_diarrhea);
                        txt_fever_out_of_14_diarrhea.setVisibility(View.GONE);
                        lls_fever_out_of_14_diarrhea.setVisibility(View.GONE);

                    }

                    // A first count above 60 shows the referral note and the breathing line; when
                    // the second field is filled, its value replaces the first in the text.
                    // Example: first 65 and second 70 shows 70; a first count of 60 lists nothing.
                    if (!edt_timer_first.getText().toString().equals("")) {
                        if (Integer.parseInt(edt_timer_first.getText().toString()) > 60) {
                            ll_refar.setVisibility(View.VISIBLE);
                            txtm_out_of_60 = (TextView) view.findViewById(R.id.txtm_out_of_60);
                            llm_out_of_60 = (LinearLayout) view.findViewById(R.id.llm_out_of_60);
                            txtm_out_of_60.setText("शिशु एक मिनट में " + edt_timer_first.getText().toString().trim() + " सांस ले रहा है");
                            txtm_out_of_60.setVisibility(View.VISIBLE);
                            llm_out_of_60.setVisibility(View.VISIBLE);
                            if (!edt_timer_secound.getText().toString().equals("")) {
                                txtm_out_of_60.setText("शिशु एक मिनट में " + edt_timer_secound.getText().toString() + " सांस ले रहा है");
                            }
                        } else {
                            txtm_out_of_60 = (TextView) view.findViewById(R.id.txtm_out_of_60);
                            llm_out_of_60 = (LinearLayout) view.findViewById(R.id.llm_out_of_60);
                            txtm_out_of_60.setVisibility(View.GONE);
                            llm_out_of_60.setVisibility(View.GONE);

                        }
                    } else {
                        txtm_out_of_60 = (TextView) view.findViewById(R.id.txtm_out_of_60);
                        llm_out_of_60 = (LinearLayout) view.findViewById(R.id.llm_out_of_60);
                        txtm_out_of_60.setVisibility(View.GONE);
                        llm_out_of_60.setVisibility(View.GONE);

                    }

                    // A temperature outside 36.5 to 37.5 shows the referral note and the reading;
                    // the bounds themselves count as normal.
                    if (fever.getValue() > 37.5 || fever.getValue() < 36.5) {
                        ll_refar.setVisibility(View.VISIBLE);
                        txts_fever_out_of_37 = (TextView) view.findViewById(R.id.txts_fever_out_of_37);
                        lls_fever_out_of_37 = (LinearLayout) view.findViewById(R.id.lls_fever_out_of_37);
                        txts_fever_out_of_37.setText("शिशु का तापमान " + fever.getValue() + " है");
                        txts_fever_out_of_37.setVisibility(View.VISIBLE);
                        lls_fever_out_of_37.setVisibility(View.VISIBLE);
                    } else {
                        txts_fever_out_of_37 = (TextView) view.findViewById(R.id.txts_fever_out_of_37);
                        lls_fever_out_of_37 = (LinearLayout) view.findViewById(R.id.lls_fever_out_of_37);
                        txts_fever_out_of_37.setVisibility(View.GONE);
                        lls_fever_out_of_37.setVisibility(View.GONE);

                    }
                    // Any pinch-skin choice other than the first entry, "सामान्य", is listed with
                    // its text.
                    if (Pinch_skin_fill.getSelectedItem().equals("सामान्य")) {
                        txt_Pinch_skin_fill = (TextView) view.findViewById(R.id.txt_Pinch_skin_fill);
                        lls_Pinch_skin_fill = (LinearLayout) view.findViewById(R.id.lls_Pinch_skin_fill);
                        txt_Pinch_skin_fill.setVisibility(View.GONE);
                        lls_Pinch_skin_fill.setVisibility(View.GONE);

                    } else {
                        txt_Pinch_skin_fill = (TextView) view.findViewById(R.id.txt_Pinch_skin_fill);
                        lls_Pinch_skin_fill = (LinearLayout) view.findViewById(R.id.lls_Pinch_skin_fill);
                        txt_Pinch_skin_fill.setVisibility(View.VISIBLE);
                        lls_Pinch_skin_fill.setVisibility(View.VISIBLE);
                        txt_Pinch_skin_fill.setText("त्वचा पर चिकोटी भरने पर त्वचा " + Pinch_skin_fill.getSelectedItem());
                    }


                    // The two entries "बेहोश" and "सुस्त" show the referral note and are listed
                    // with their text.
                    if (Baby_position.getSelectedItem().equals("बेहोश") || Baby_position.getSelectedItem().equals("सुस्त")) {
                        ll_refar.setVisibility(View.VISIBLE);
                        tvs_child_unconcious = (TextView) view.findViewById(R.id.tvs_child_unconcious);
                        lls_child_unconcious = (LinearLayout) view.findViewById(R.id.lls_child_unconcious);
                        tvs_child_unconcious.setText("शिशु " + Baby_position.getSelectedItem() + " है");
                        tvs_child_unconcious.setVisibility(View.VISIBLE);
                        lls_child_unconcious.setVisibility(View.VISIBLE);
                    } else {
                        tvs_child_unconcious = (TextView) view.findViewById(R.id.tvs_child_unconcious);
                        lls_child_unconcious = (LinearLayout) view.findViewById(R.id.lls_child_unconcious);
                        tvs_child_unconcious.setVisibility(View.GONE);
                        lls_child_unconcious.setVisibility(View.GONE);
                    }

                    // Any fever day count above 0 is listed with the count.
                    if (day_of_fevers.getValue() > 0) {
                        txts_isfever = (TextView) view.findViewById(R.id.txts_isfever);
                        lls_isfever = (LinearLayout) view.findViewById(R.id.lls_isfever);
                        txts_isfever.setText("शिशु को बुखार " + day_of_fevers.getValue() + " दिन से  है");
                        txts_isfever.setVisibility(View.VISIBLE);
                        lls_isfever.setVisibility(View.VISIBLE);
                    } else {
                        txts_isfever = (TextView) view.findViewById(R.id.txts_isfever);
                        lls_isfever = (LinearLayout) view.findViewById(R.id.lls_isfever);
                        txts_isfever.setVisibility(View.GONE);
                        lls_isfever.setVisibility(View.GONE);
                    }


                    // The four arrays are parallel: index i in radiogroup, radiobutton, textId and
                    // linearId must name the same question, so an entry added to one must be added
                    // at the same index in all of them.
                    RadioGroup[] radiogroup = new RadioGroup[19];
                    radiogroup[0] = c_otherfood;
                    radiogroup[1] = is_c_breastfeeding;
                    radiogroup[2] = is_daily_fever;
                    radiogroup[3] = child_is_healthy;
                    radiogroup[4] = child_is_cold;
                    radiogroup[5] = child_tour;
                    radiogroup[6] = child_ribs;
                    radiogroup[7] = child_Nthune;
                    radiogroup[8] = child_groan;
                    radiogroup[9] = is_neck_Akdhaht;
                    radiogroup[10] = is_10_pimple;
                    radiogroup[11] = child_has_diarrhea;
                    radiogroup[12] = child_irritable;
                    radiogroup[13] = eye_inward_cavern;
                    radiogroup[14] = stool_blood;
                    radiogroup[15] = pus_coming_out;
                    radiogroup[16] = less_than_10_eruptions;
                    radiogroup[17] = difficulty_feeding;
                    radiogroup[18] = c_mouthwhitepointr;
                    // getVale looks up the checked button itself, so these entries do not affect
                    // its result.
                    RadioButton[] radiobutton = new RadioButton[19];
                    radiobutton[0] = Rc_otherfood;
                    radiobutton[1] = Ris_c_breastfeeding;
                    radiobutton[2] = Ris_daily_fever;
                    radiobutton[3] = Rchild_is_healthy;
                    radiobutton[4] = Rchild_is_cold;
                    radiobutton[5] = Rchild_tour;
                    radiobutton[6] = Rchild_ribs;
                    radiobutton[7] = Rchild_Nthune;
                    radiobutton[8] = Rchild_groan;
                    radiobutton[9] = Ris_neck_Akdhaht;
                    radiobutton[10] = Ris_10_pimple;
                    radiobutton[11] = Rchild_has_diarrhea;
                    radiobutton[12] = Rchild_irritable;
                    radiobutton[13] = Reye_inward_cavern;
                    radiobutton[14] = Rstool_blood;
                    radiobutton[15] = Rpus_coming_out;
                    radiobutton[16] = Rless_than_10_eruptions;
                    radiobutton[17] = Rdifficulty_feeding;
                    radiobutton[18] = Rc_mouthwhitepointr;

                    TextView[] text_array = new TextView[19];
                    text_array[0] = txt_child_upriaahar;
                    text_array[1] = txt_not_childbreastfeeding;
                    text_array[2] = txts_isfever_daily;
                    text_array[3] = txt_cough;
                    text_array[4] = txt_cold;
                    text_array[5] = tvs_child_tour;
                    text_array[6] = txt_child_ribs;
                    text_array[7] = txt_child_Nthune;
                    text_array[8] = txt_child_groan;
                    text_array[9] = txt_is_neck_Akdhaht;
                    text_array[10] = txts_is_10_pimple;
                    text_array[11] = txt_child_has_diarrhea;
                    text_array[12] = txt_child_irritable;
                    text_array[13] = txt_eye_inward_cavern;
                    text_array[14] = txt_stool_blood;
                    text_array[15] = txt_pus_coming_out;
                    text_array[16] = txt_less_than_10_eruptions;
                    text_array[17] = txt_childbreastfeedingproblm;
                    text_array[18] = txt_c_mouthwhitepointr;

                    LinearLayout[] ll_array = new LinearLayout[19];
                    ll_array[0] = lls_child_upriaahar;
                    ll_array[1] = lls_not_childbreastfeeding;
                    ll_array[2] = lls_isfever_daily;
                    ll_array[3] = lls_cough;
                    ll_array[4] = lls_cold;
                    ll_array[5] = lls_child_tour;
                    ll_array[6] = llm_child_ribs;
                    ll_array[7] = ll_child_Nthune;
                    ll_array[8] = ll_child_groan;
                    ll_array[9] = lls_is_neck_Akdhaht;
                    ll_array[10] = lls_is_10_pimple;
                    ll_array[11] = lls_child_has_diarrhea;
                    ll_array[12] = lls_child_irritable;
                    ll_array[13] = lls_eye_inward_cavern;
                    ll_array[14] = lls_stool_blood;
                    ll_array[15] = lls_pus_coming_out;
                    ll_array[16] = lls_less_than_10_eruptions;
                    ll_array[17] = lls_childbreastfeedingproblm;
                    ll_array[18] = lls_c_mouthwhitepointr;

                    int textId[] = {R.id.txt_child_upriaahar, R.id.txt_not_childbreastfeeding, R.id.txts_isfever_daily, R.id.txt_cough, R.id.txt_cold, R.id.tvs_child_tour, R.id.txt_child_ribs, R.id.txt_child_Nthune, R.id.txt_child_groan, R.id.txt_is_neck_Akdhaht, R.id.txts_is_10_pimple, R.id.txt_child_has_diarrhea, R.id.txt_child_irritable, R.id.txt_eye_inward_cavern, R.id.txt_stool_blood, R.id.txt_pus_coming_out, R.id.txt_less_than_10_eruptions, R.id.txt_childbreastfeedingproblm, R.id.txt_c_mouthwhitepointr};
                    int linearId[] = {R.id.lls_child_upriaahar, R.id.lls_not_childbreastfeeding, R.id.lls_isfever_daily, R.id.lls_cough, R.id.lls_cold, R.id.lls_child_tour, R.id.llm_child_ribs, R.id.ll_child_Nthune, R.id.ll_child_groan, R.id.lls_is_neck_Akdhaht, R.id.lls_is_10_pimple, R.id.lls_child_has_diarrhea, R.id.lls_child_irritable, R.id.lls_eye_inward_cavern, R.id.lls_stool_blood, R.id.lls_pus_coming_out, R.id.lls_less_than_10_eruptions, R.id.lls_childbreastfeedingproblm, R.id.lls_c_mouthwhitepointr};

                    // Each "yes" answer is listed in the summary; some of them also show the referral note
                    for (int i = 0; i < radiogroup.length; i++) {
                        // The summary views are looked up by id on every press, replacing whatever
                        // the arrays held, so the text and layout fields need no earlier
                        // assignment.
                        text_array[i] = (TextView) view.findViewById(textId[i]);
                        ll_array[i] = (LinearLayout) view.findViewById(linearId[i]);


                        if (getVale(radiogroup[i], radiobutton[i]).equals("हाँ")) {

                            // Indices 5, 7, 10, 11 and 14 are child_tour, child_Nthune,
                            // is_10_pimple, child_has_diarrhea and stool_blood; a "हाँ" on any of
                            // them also shows the referral note.
                            if (i == 5 || i == 7 || i == 10 || i == 11 || i == 14) {
                                ll_refar.setVisibility(View.VISIBLE);
                            }
                            HideShowSummryList(ll_array[i], text_array[i], true);
                        } else {
                            HideShowSummryList(ll_array[i], text_array[i], false);
                        }
                    }
                    // Once every check passes, only the summary stays visible.
                    ll_summry.setVisibility(View.VISIBLE);
                    ll_child_form.setVisibility(View.GONE);
                    ll_main_chaild_data.setVisibility(View.GONE);

                    ll_main_chaild_data.setVisibility(View.GONE);
                    ll_main_chaild_data.setVisibility(View.GONE);
                    LinearLayout_tike.setVisibility(View.GONE);
                }

            }
        });

        // The entries are added here, after the listener was attached; the three entries cover
        // positions 0 to 2.
        cure_for_the_problem = (Spinner) view.findViewById(R.id.cure_for_the_problem);
        final ArrayList<String> categories2 = new ArrayList<String>();
        categories2.add(0, "जरूरत नहीं है");
        categories2.add(1, "सलाह एवं घरेलू देखभाल");
        categories2.add(2, "घरेलू उपचार");

        ArrayAdapter<String> adapter_state2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, categories2);
        adapter_state2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cure_for_the_problem.setAdapter(adapter_state2);

        // Both timer labels open TimerActivity from the application context.
        txt_timer_first.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent i5 = new Intent(getActivity().getApplicationContext(), TimerActivity.class);
                startActivity(i5);
            }
        });

        txt_timer_secound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i5 = new Intent(getActivity().getApplicationContext(), TimerActivity.class);
                startActivity(i5);
            }
        });

        // Entry order matters: the Baby_position and Pinch_skin_fill listeners act on positions 1
        // and 2, and the summary matches the texts "सामान्य", "बेहोश" and "सुस्त".
        final ArrayList<String> categories = new ArrayList<String>();
        final ArrayList<String> categories_big = new ArrayList<String>();
        final ArrayList<String> categories_blood = new ArrayList<String>();
        final ArrayList<String> categories_C_condition = new ArrayList<String>();
        final ArrayList<String> categories_pinch_skin_fill = new ArrayList<String>();
        categories.add("प्रसव के स्थान पर");
        categories.add("उच्च चिकित्सा संस्थान पर रेफर किया गया");

        categories_blood.add("नही पता");
        categories_blood.add("A+");
        categories_blood.add("B+");
        categories_blood.add("AB+");
        categories_blood.add("O+");
        categories_blood.add("A-");
        categories_blood.add("B-");
        categories_blood.add("AB-");
        categories_blood.add("O-");

        categories_big.add("NBSU");
        categories_big.add("SNCU");

        categories_C_condition.add("सामान्य");
        categories_C_condition.add("बेहोश");
        categories_C_condition.add("सुस्त");

        categories_pinch_skin_fill.add("सामान्य");
        categories_pinch_skin_fill.add("धीरे जाती है");
        categories_pinch_skin_fill.add("बहुत धीरे जाती है");

        setSpinnerAdepter(categories, treat_place);
        setSpinnerAdepter(categories_big, treat_place_big);

        setSpinnerAdepter(categories_blood, blood_group);
        setSpinnerAdepter(categories_C_condition, Baby_position);
        setSpinnerAdepter(categories_pinch_skin_fill, Pinch_skin_fill);


        // On later checkups the birth details are loaded from the saved record and locked
        if (!FragmentActivity.checkup_no.equals("")) {
            // A non-empty checkup_no must be numeric, or parseInt throws. A value of 0 or an empty
            // one just shows the first-checkup section with nothing restored.
            if (Integer.parseInt(FragmentActivity.checkup_no) > 0) {
                ll_is_first_checkup.setVisibility(View.VISIBLE);
                setDateOnText();
                // Reads the saved birth details by ec_no then asha_id; only the first row is used.
                cursor = mydb.getChild_update_data(FragmentActivity.main_UrlData.get("ec_no"), FragmentActivity.main_UrlData.get("asha_id"));

                if (cursor.moveToFirst()) {

                    // Concatenating with "" turns a NULL column into the text "null", which is why
                    // the checks below test for that string.
                    String baby_cry_imme = "" + cursor.getString(cursor
                            .getColumnIndex("baby_cry_imme"));
                    String baby_prob_imme = "" + cursor.getString(cursor
                            .getColumnIndex("baby_prob_imme"));
                    String baby_treat_imme = "" + cursor.getString(cursor
                            .getColumnIndex("baby_treat_imme"));
                    String baby_birth_weight = "" + cursor.getString(cursor
                            .getColumnIndex("baby_birth_weight"));

                    String str_baby_refer = "" + cursor.getString(cursor
                            .getColumnIndex("baby_refer"));
                    String str_baby_sex = "" + cursor.getString(cursor
                            .getColumnIndex("baby_sex"));

                    String baby_blood_group = "" + cursor.getString(cursor.getColumnIndex("baby_blood_group"));
                    String baby_breast_feeding_imme = "" + cursor.getString(cursor
                            .getColumnIndex("baby_breast_feeding_imme"));
                    String baby_defect_by_birth = "" + cursor.getString(cursor
                            .getColumnIndex("baby_defect_by_birth"));
                    String baby_defect_name = "" + cursor.getString(cursor
                            .getColumnIndex("baby_defect_name"));


                    // On a later checkup the birth-weight message button is disabled, and each
                    // control filled below is locked.
                    btn_birth_msg.setEnabled(false);

                    // A blood group is selected and locked only when it is in the list and is not
                    // the "नही पता" entry.
                    if (categories_blood.contains(baby_blood_group) && !baby_blood_group.equals("नही पता")) {
                        blood_group.setSelection(categories_blood.indexOf(baby_blood_group));
                        blood_group.setEnabled(false);
                    }


                    // A saved deformity name is selected and locked only when it matches a list
                    // entry other than the placeholder.
                    if (janm_jat_vikart.contains(baby_defect_name) && !baby_defect_name.equals("सलेक्ट विकृति")) {
                        sWitch_congenital_deformities.setSelection(janm_jat_vikart.indexOf(baby_defect_name));
                        sWitch_congenital_deformities.setEnabled(false);
                    }


                    // Yes-no columns hold "Y" or "N" and the sex column "B" or "G"; any other
                    // value leaves that control unanswered and editable.
                    if (baby_defect_by_birth.equals("Y")) {

                        congenital_deformities.check(R.id.y_congenital_deformities);

                        for (int i = 0; i < congenital_deformities.getChildCount(); i++) {
                            congenital_deformities.getChildAt(i).setEnabled(false);

                        }
                    } else if (baby_defect_by_birth.equals("N")) {
                        congenital_deformities.check(R.id.n_congenital_deformities);


                        for (int i = 0; i < congenital_deformities.getChildCount(); i++) {
                            congenital_deformities.getChildAt(i).setEnabled(false);

                        }
                    }


                    if (str_baby_sex.equals("B")) {
                        baby_sex.check(R.id.boy);
                        for (int i = 0; i < baby_sex.getChildCount(); i++) {
                            baby_sex.getChildAt(i).setEnabled(false);

                        }
                    } else if (str_baby_sex.equals("G")) {
                        baby_sex.check(R.id.girl);
                        for (int i = 0; i < baby_sex.getChildCount(); i++) {
                            baby_sex.getChildAt(i).setEnabled(false);

                        }
                    }


                    if (baby_cry_imme.equals("Y")) {

                        c_on_dob.check(R.id.y_c_on_dob);
                        // setEnabled on a RadioGroup does not reach its child buttons, which is
                        // why each button is also disabled in the loop.
                        c_on_dob.setEnabled(false);
                        for (int i = 0; i < c_on_dob.getChildCount(); i++) {
                            c_on_dob.getChildAt(i).setEnabled(false);

                        }
                    } else if (baby_cry_imme.equals("N")) {

                        c_on_dob.check(R.id.n_c_on_dob);
                        c_on_dob.setEnabled(false);
                        for (int i = 0; i < c_on_dob.getChildCount(); i++) {
                            c_on_dob.getChildAt(i).setEnabled(false);

                        }
                    }

                    // is_click keeps the breastfeeding message from showing while the saved answer is restored
                    if (baby_breast_feeding_imme.equals("Y")) {
                        is_click = "Y";
                        breastfed_after_delivery.check(R.id.y_breastfed_after_delivery);
                        breastfed_after_delivery.setEnabled(false);
                        for (int i = 0; i < breastfed_after_delivery.getChildCount(); i++) {
                            breastfed_after_delivery.getChildAt(i).setEnabled(false);

                        }


                    } else if (baby_breast_feeding_imme.equals("N")) {
                        is_click = "Y";
                        breastfed_after_delivery.check(R.id.n_breastfed_after_delivery);
                        breastfed_after_delivery.setEnabled(false);

                        for (int i = 0; i < breastfed_after_delivery.getChildCount(); i++) {
                            breastfed_after_delivery.getChildAt(i).setEnabled(false);

                        }
                    }
                    is_click = "";


                    // baby_prob_imme "Y" checks R.id.normal and "N" checks R.id.surgery.
                    if (baby_prob_imme.equals("Y")) {
                        problum_dob.check(R.id.normal);
                        for (int i = 0; i < problum_dob.getChildCount(); i++) {
                            problum_dob.getChildAt(i).setEnabled(false);

                        }
                    } else if (baby_prob_imme.equals("N")) {
                        problum_dob.check(R.id.surgery);
                        for (int i = 0; i < problum_dob.getChildCount(); i++) {
                            problum_dob.getChildAt(i).setEnabled(false);

                        }
                    }

                    // The same column feeds both spinners; indexOf yields -1 for a text found in
                    // neither list.
                    treat_place.setSelection(categories.indexOf(baby_treat_imme));
                    treat_place_big.setSelection(categories_big.indexOf(baby_treat_imme));
                    // A numeric weight is restored and the picker locked; non-numeric text makes
                    // Double.parseDouble throw here.
                    if (!baby_birth_weight.equals("") && !baby_birth_weight.equals("null")) {
                        num_birth_weight.setValue(Double.parseDouble(baby_birth_weight));
                        num_birth_weight.setEnabled(false);
                        num_birth_weight.setenabal();
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            } else {
                ll_is_first_checkup.setVisibility(View.VISIBLE);
            }

        } else {
            ll_is_first_checkup.setVisibility(View.VISIBLE);
        }

        // Reads this page's birth-weight picker: 2.5 or more is green, 1.8 up to below 2.5 yellow,
        // below 1.8 red. Example: 2.0 gives yellow.
        btn_birth_msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                NumberPicker birth_weight = (NumberPicker) view.findViewById(R.id.num_birth_weight);

                if (birth_weight.getValue() >= 2.5) {

                    ll_birth_wight.setBackgroundColor(Color.parseColor("#008000"));

                    MessageOpen.MessageOpen(cxt, "उच्च चिकित्सा संस्थान पर रेफर करें", "#FFFFFF", "#008000", cxt.getResources().getString(R.string.message7G));

                } else if (birth_weight.getValue() >= 1.8 && birth_weight.getValue() < 2.5) {

                    ll_birth_wight.setBackgroundColor(Color.parseColor("#ebc30c"));

                    MessageOpen.MessageOpen(cxt, "उच्च चिकित्सा संस्थान पर रेफर करें", "#FFFFFF", "#ebc30c", cxt.getResources().getString(R.string.message7Y));
                } else if (birth_weight.getValue() < 1.8) {

                    ll_birth_wight.setBackgroundColor(Color.parseColor("#FF0000"));

                    MessageOpen.MessageOpen(cxt, "उच्च चिकित्सा संस्थान पर रेफर करें", "#FFFFFF", "#FF0000", cxt.getResources().getString(R.string.message7R));
                }

            }
        });
        // "नहीं" marks the row red, hides the feed-count row and shows the feeding-check advice;
        // any other answer shows the feed-count row and the exclusive-breastfeeding advice.
        is_c_breastfeeding.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_is_c_breastfeeding.setBackgroundColor(Color.parseColor("#FF0000"));
                    ll_how_many_times_24_hours_border.setVisibility(View.GONE);
                    ll_how_many_times_24_hours.setVisibility(View.GONE);
                    MessageOpen.MessageOpen(getActivity(), "शिशु को स्तनपान", "#FFFFFF", "#FF0000", "स्तनपान नहीं कर पाने के कारणों की जांच करें, देखें की शिशु के मूँह में छाले तो नहीं है, साथ ही स्तनपान का आंकलन करें!");


                } else {
                    ll_is_c_breastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    ll_how_many_times_24_hours_border.setVisibility(View.VISIBLE);
                    ll_how_many_times_24_hours.setVisibility(View.VISIBLE);
                    MessageOpen.MessageOpen(getActivity(), "शिशु को स्तनपान", "#FFFFFF", "#008000", "शिशु को केवल स्तनपान करवाना है, 24  घंटे में कम से कम 10-12 बार स्तनपान करवाना है, स्तनपान के अलावा कुछ भी शिशु को नहीं देना  है, पानी भी नहीं देना है!");


                }
            }
        });

        // Positions follow categories_pinch_skin_fill: 0 white, 1 yellow with the some-dehydration
        // note, 2 red with the severe note.
        Pinch_skin_fill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    ll_Pinch_skin_fill.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else if (position == 1) {

                    MessageOpen.MessageOpen(getActivity(), "त्वचा का धीरे वापस जाना", "#FFFFFF", "#DACD0E", "त्वचा पर चिकोटी भरने पर त्वचा का धीरे वापस जाना कुछ निर्जलीकरण का लक्षण है");
                    ll_Pinch_skin_fill.setBackgroundColor(Color.parseColor("#DACD0E"));

                } else if (position == 2) {

                    ll_Pinch_skin_fill.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(getActivity(), "चिकोटी भरने पर त्वचा का बहुत धीरे", "#FFFFFF", "#FF0000", "त्वचा पर चिकोटी भरने पर त्वचा का बहुत धीरे वापस जाना गंभीर निर्जलीकरण का लक्षण है");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
        // Replaces the listener set on this group earlier in Init; this version also shows the
        // attachment message for "नहीं".
        c_chintouchbreast.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {
                    ll_c_chintouchbreast.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(getActivity(), "शिशु का लगाव", "#FFFFFF", "#DACD0E", "शिशु का स्तन से लगाव अच्छा नहीं है!");

                } else {
                    ll_c_chintouchbreast.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // An answer other than "नहीं" reveals the diarrhea rows, marks the row red and shows the
        // feeding advice; "नहीं" hides the rows again.
        child_has_diarrhea.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {
                    ll_hide_for_has_not_diarrhea.setVisibility(View.GONE);
                    ll_child_diarrhea_day.setVisibility(View.GONE);
                    ll_child_diarrhea_day_border.setVisibility(View.GONE);
                    ll_child_has_diarrhea.setBackgroundColor(Color.parseColor("#FFFFFF"));

                } else {
                    ll_hide_for_has_not_diarrhea.setVisibility(View.VISIBLE);
                    ll_child_diarrhea_day.setVisibility(View.VISIBLE);
                    ll_child_diarrhea_day_border.setVisibility(View.VISIBLE);
                    ll_child_has_diarrhea.setBackgroundColor(Color.parseColor("#FF0000"));

                    MessageOpen.MessageOpen(cxt, "शिशु को दस्त है", "#FFFFFF", "#FF0000", "शिशु को दस्त है, शिशु को केवल स्तनपान करवाएं. ऊपरी आहार  कुछ  दें, पानी भी नहीं देंना है,  शिशु को  24 घंटे  में कम से कम 10 से 12 बार स्तनपान करवाएं!");


                }
            }
        });

        // An answer other than "नहीं" marks the row red and shows the referral advice.
        is_daily_fever.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_is_daily_fever.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else {
                    ll_is_daily_fever.setBackgroundColor(Color.parseColor("#FF0000"));

                    MessageOpen.MessageOpen(getActivity(), "शिशु को बुखार", "#FFFFFF", "#FF0000", "शिशु को बुखार के साथ - साथ अन्य गंभीर बीमारी के लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर  करें, शिशु के रक्त की स्लाइड भी बनाएं!");


                }
            }
        });
        // An answer other than "नहीं" hides the fewer-than-10-eruptions question and shows the
        // serious-infection advice; "नहीं" brings that question back.
        is_10_pimple.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_is_10_pimple.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    ll_less_than_10_eruptions.setVisibility(View.VISIBLE);

                } else {
                    ll_is_10_pimple.setBackgroundColor(Color.parseColor("#FF0000"));
                    ll_less_than_10_eruptions.setVisibility(View.GONE);
                    MessageOpen.MessageOpen(getActivity(), "शिशु को शरीर पर एक बड़ा फोड़ा है", "#FFFFFF", "#FF0000", "शरीर पर एक बड़ा फोड़ा अथवा 10 से अधिक फुंसी का होना गंभीर जीवाणु संक्रमण का लक्षण है. शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!");
                }
            }
        });
        // An answer other than "नहीं" marks the row red and opens the referral chain with only
        // is_first true, using the static weight picker's reading.
        is_neck_Akdhaht.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {
                    ll_tv_is_neck_Akdhaht.setBackgroundColor(Color.parseColor("#FFFFFF"));


                } else {
                    ll_tv_is_neck_Akdhaht.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpenForchild(getActivity(), "शिशु को बुखार", "#FFFFFF", "#FF0000", "शिशु को बुखार के साथ - साथ अन्य गंभीर बीमारी के लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर  करें, शिशु के रक्त की स्लाइड भी बनाएं!", false, true, false, false, false, "" + cdeath_days.getValue());

                }
            }
        });


        // Replaces the earlier listener on c_mouthopen; "नहीं" also shows the attachment message.
        c_mouthopen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_mouthopen.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(getActivity(), "शिशु का लगाव", "#FFFFFF", "#DACD0E", "शिशु का स्तन से लगाव अच्छा नहीं है!");

                } else {
                    ll_c_mouthopen.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        // Replaces the earlier listener on c_lowelipoutersid; "नहीं" also shows the attachment
        // message.
        c_lowelipoutersid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_lowelipoutersid.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(getActivity(), "शिशु का लगाव", "#FFFFFF", "#DACD0E", "शिशु का स्तन से लगाव अच्छा नहीं है!");

                } else {
                    ll_c_lowelipoutersid.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        // Replaces the earlier listener on c_areola_seems; "नहीं" also shows the attachment
        // message.
        c_areola_seems.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {

                    ll_c_areola_seems.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(getActivity(), "शिशु का लगाव", "#FFFFFF", "#DACD0E", "शिशु का स्तन से लगाव अच्छा नहीं है!");

                } else {
                    ll_c_areola_seems.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // Any answer other than "नहीं" shows all four treatment rows and "नहीं" hides them.
        problum_dob.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                if (radioButton.getText().toString().equals("नहीं")) {
                    ll_treat_border.setVisibility(View.GONE);
                    ll_treat_place_border.setVisibility(View.GONE);
                    ll_treat_place.setVisibility(View.GONE);
                    ll_treat.setVisibility(View.GONE);
                } else {
                    ll_treat_border.setVisibility(View.VISIBLE);
                    ll_treat_place_border.setVisibility(View.VISIBLE);
                    ll_treat_place.setVisibility(View.VISIBLE);
                    ll_treat.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * Binds a list to a spinner with the platform's simple item and drop-down layouts; positions
     * follow the list order, so position 0 is the first entry added.
     */
    private void setSpinnerAdepter(ArrayList<String> categories, Spinner spinner) {


        // Creating adapter for spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(adapter);

    }

    /**
     * Returns the text of the checked button in radioGroup, or the empty string when none is
     * checked. It finds the button through getView(), so it works only while the fragment has a
     * view; the radioButton argument is replaced before it is read.
     */
    private  String  getVale(RadioGroup radioGroup,RadioButton radioButton){

        int selectedId = radioGroup.getCheckedRadioButtonId();
        String value="";

        if (selectedId != -1) {
            radioButton = (RadioButton) getView().findViewById(selectedId);

            value = radioButton.getText().toString();

        }

        return value;
    }

    /**
     * Shows or hides a summary row and its label together, so the two never disagree.
     */
    private void HideShowSummryList(LinearLayout pagelayout,TextView page_name ,boolean is_show){

        if(is_show){
            pagelayout.setVisibility(View.VISIBLE);
            page_name.setVisibility(View.VISIBLE);
        }else{
            pagelayout.setVisibility(View.GONE);
            page_name.setVisibility(View.GONE);


        }

    }



    /**
     * Opens the date picker with this fragment as listener, starting on mincalender and limited to
     * mincalender through cal. FragmentActivity.dob is split into three parts first, so it must be
     * a three-part dash date or the call throws before the dialog appears.
     */
    public  void calender(Calendar mincalender ,  Calendar cal){
        DatePickerDialog dpd = DatePickerDialog.newInstance(OneFragment.this, mincalender.get(Calendar.YEAR), mincalender.get(Calendar.MONTH), mincalender.get(Calendar.DAY_OF_MONTH));
        String dobss=FragmentActivity.dob;
        String[] separated =dobss.split("-");
        // The date of birth is parsed but not used as the lower bound
        Calendar  mincal=new GregorianCalendar(Integer.parseInt(separated[2]),Integer.parseInt(separated[1])-1,Integer.parseInt(separated[0]));

        // The first argument is the lower limit and the second the upper limit; the dialog is
        // shown through the Activity's framework FragmentManager.
        dpd.setMinDate(mincalender);
        dpd.setMaxDate(cal);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Asks whether the given visit was done; OK opens the picker with today as both limits, so
     * only today can be picked.
     */
    private  void confirmationDilog(final int visit_number){
        mMaterialDialog = new MaterialDialog(getActivity())
                .setTitle("Message..")
                .setMessage("क्या जाँच क. "+visit_number+" विजिट की गई?")
                .setPositiveButton("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Calendar c = Calendar.getInstance();
                        // The picker writes into whatever field CheckupDateCount last named, since
                        // this path does not set it.
                        OneFragment.this.calender(c, c);


                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("CANCEL", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
        mMaterialDialog.show();

    }


    /**
     * Builds the date as day-month-year without zero padding, with monthOfYear counting from 0.
     * Example: 5 March 2021 gives "5-3-2021".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = dayOfMonth + "-" + (monthOfYear+1) + "-" + year;

        // CheckupDateCount tells which field receives the picked date
        if(CheckupDateCount==1){
            bcg0.setText(date);
        }else if(CheckupDateCount==2){
            hepb0.setText(date);
        }
        else if(CheckupDateCount==3){
            opv0.setText(date);
        }else if(CheckupDateCount==4){
            dpt1.setText(date);
        }
        else if(CheckupDateCount==5){
            hepb1.setText(date);
        }else if(CheckupDateCount==6){
            opv1.setText(date);
        }
        else if(CheckupDateCount==7){
            pentavalent.setText(date);
        }else if(CheckupDateCount==8){
            cdeath_date.setText(date);

            // For the date of death the picked date is also turned into days since birth with
            // getMonthfromDob; the first call's result is discarded and the second fills
            // c_death_days. Example: dob 10-01-2021 and picked 25-1-2021 give 15.
            getMonthfromDob(date);
            // The picker is looked up in this page's own view.
            NumberPickerInt c_death_days = (NumberPickerInt) getView().findViewById(R.id.c_death_days);
            c_death_days.setValue(getMonthfromDob(date));


        }
        else if(CheckupDateCount==9){
            nxt_checkup.setText(date);
        }

    }


    /**
     * Static, so it builds the dialog on the static cxt, which onCreate must have set. Save stores
     * the chosen reason's text in FragmentActivity.baby_refer_nresion; with no choice the previous
     * value stays, and the dialog closes either way.
     */
    public static void OpenrefralCancelDilog() {
        final Dialog dialog = new Dialog(cxt);
        dialog.setContentView(R.layout.refral_cancel_dilog);
        dialog.setTitle("रैफर नहीं किये जाने का कारण");

        Button btn_Save;
        btn_Save = (Button) dialog.findViewById(R.id.btn_Save);
        final RadioGroup radio_g_resion_of_cancel = (RadioGroup) dialog.findViewById(R.id.radio_g_resion_of_cancel);
        final RadioButton family_not_intarested = (RadioButton) dialog.findViewById(R.id.family_not_intarested);
        final RadioButton No_one_in_family_to_handle = (RadioButton) dialog.findViewById(R.id.No_one_in_family_to_handle);
        final RadioButton dont_have_mony = (RadioButton) dialog.findViewById(R.id.dont_have_mony);
        final RadioButton outher_reason = (RadioButton) dialog.findViewById(R.id.outher_reason);


        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compares the checked id with each of the four buttons' ids in turn.
                int selectedId = radio_g_resion_of_cancel.getCheckedRadioButtonId();
                if (selectedId == family_not_intarested.getId()) {
                    FragmentActivity.baby_refer_nresion = family_not_intarested.getText().toString();

                } else if (selectedId == No_one_in_family_to_handle.getId()) {
                    FragmentActivity.baby_refer_nresion = No_one_in_family_to_handle.getText().toString();
                } else if (selectedId == dont_have_mony.getId()) {
                    FragmentActivity.baby_refer_nresion = dont_have_mony.getText().toString();
                } else if (selectedId == outher_reason.getId()) {
                    FragmentActivity.baby_refer_nresion = outher_reason.getText().toString();
                }
                dialog.dismiss();

            }

        });
        dialog.show();
    }

    /**
     * One-button alert titled with the app name; the button adds no action beyond closing the
     * dialog.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
        adb.setTitle(getResources().getString(R.string.app_name)).setMessage(msg)
                .setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();
    }



    /**
     * Handles only REQUEST_CAMERA, whatever the result code. The thumbnail from the "data" extra
     * is written as JPEG at quality 90 to the path Init reads, replacing any earlier photo, then
     * shown. A missing intent or extra throws inside the outer try and is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int i = REQUEST_CAMERA;
        try {
            if(requestCode== i) {
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

                // The file name is "c" followed by ec_no and asha_id, so each child has one photo
                // file and a new capture overwrites it.
                String imgfile = Environment.getExternalStorageDirectory()+""+"/"+ Connectivity.EJAN_FOLDER_NAME+"/c"+  FragmentActivity.main_UrlData.get("ec_no") + FragmentActivity.main_UrlData.get("asha_id") + ".jpg";

                destination = new File (imgfile);
                try {
                    destination.createNewFile();
                    FileOutputStream fo = new FileOutputStream(destination);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                capture_pic.setVisibility(View.VISIBLE);
                text_camera.setVisibility(View.GONE);

                capture_pic.setImageBitmap(thumbnail);

                // Reads the saved file back and logs its Base64 form; this string is only logged.
                FileInputStream imageInFile = new FileInputStream(destination);
                byte imageData[] = new byte[(int) destination.length()];
                imageInFile.read(imageData);
                imageInFile.close();
                String imagess = encodeImage(imageData);
                Log.d("image==",imagess);


                String path = destination.getAbsolutePath();

                // The form that is sent comes from getImageBase64, which decodes the saved file
                // again.
                String image = getImageBase64(path);

                // The page number sent is the pager's current item plus one, so the first page
                // sends 1. The fields are joined with "&" in the order page, asha_id, ec_no,
                // image.
                int i1 = FragmentActivity.viewPager.getCurrentItem();
                i1 = i1 + 1;

                String url = i1 + "&" + FragmentActivity.main_UrlData.get("asha_id") + "&" + FragmentActivity.main_UrlData.get("ec_no") + "&" + image;

                DBAdapter mydb = DBAdapter.getInstance(getActivity());
                // sendGPRS receives the endpoint name, the joined fields and 0.
                mydb.sendGPRS("childimageupload.php?", url,0);
            }
        }
        catch (Exception es){
                es.printStackTrace();
            }

    }

    /**
     * Base64.DEFAULT inserts line breaks in the output, unlike the NO_WRAP form used for the
     * uploaded image.
     */
    public static String encodeImage(byte[] imageByteArray) {
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
    }

    /**
     * Decodes the file with inSampleSize 3 to reduce the pixel count, re-encodes it as PNG and
     * returns Base64 without line breaks. Any failure, including decodeFile returning null for an
     * unreadable file, yields the empty string.
     */
    public String getImageBase64(String imgPath)
    {
        String encodedImage ;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 3;

            Bitmap bit = BitmapFactory.decodeFile(imgPath, options);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.PNG, 50, stream);
            byte[] byte_arr = stream.toByteArray();

            encodedImage = Base64.encodeToString(byte_arr, Base64.NO_WRAP);
        }
        catch (Exception es){
           es.printStackTrace();
            encodedImage="";
        }
        return encodedImage;
    }

    /**
     * Shows a coloured message through NiftyDialogBuilder that touching outside does not close. OK
     * closes it and asks whether the child is being referred today: yes opens MessageOpenForChild
     * in referral mode with the same flags and weight text, where is_show becomes isopen; no opens
     * OpenrefralCancelDilog.
     */
    public void MessageOpenForchild(final Context cxt, String titale, String titale_color, String dilog_color, String message, final boolean is_show, final boolean is_first, final boolean is_secound, final boolean is_third, final boolean is_message, final String baby_wight) {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(cxt);

        dialogBuilder
                .withTitle(titale)
                .withTitleColor(titale_color)
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor(dilog_color)
                .withDuration(700)
                .withEffect(Effectstype.Newspager)
                .withButton1Text("OK")
                .isCancelableOnTouchOutside(false)
                .setCustomView(R.layout.custem_message, cxt)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The message dialog is closed before the follow-up question is built, so
                        // only one of the two is on screen.
                        dialogBuilder.dismiss();
                        mMaterialDialog = new MaterialDialog(cxt)
                                .setTitle("Message..")
                                .setMessage("क्या शिशु को आज रेफर किया जा रहा है ?")
                                .setPositiveButton("हाँ", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                         OneFragment.this.MessageOpenForChild(cxt,is_show,is_first,is_secound,is_third,is_message,baby_wight,false);
                                    }
                                })
                                .setNegativeButton("नहीं", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                       OneFragment.OpenrefralCancelDilog();
                                        mMaterialDialog.dismiss();
                                    }
                                });
                        mMaterialDialog.show();
                    }
                })
                .show();
    }

    /**
     * Builds the referral protocol dialog. In referral mode (is_home false), isopen and is_message
     * control ll_is_show and txt_msg, and Save stores the hospital text and a "Y" or "N"
     * medication flag, then calls FragmentActivity.savedata. In home mode only the dose section
     * and Save show, and Save just closes the dialog.
     */
    public void MessageOpenForChild(final Context cxt, boolean isopen, final boolean is_first, final boolean is_secound, final boolean is_third, boolean is_message, final String baby_wight, final boolean is_home) {
        final Dialog dialog = new Dialog(cxt);
        dialog.setContentView(R.layout.child_refral_protocol);
        if (is_home)
            dialog.setTitle("उपचार हेतु दवा");
        else
            dialog.setTitle("रेफरल प्रोटोकॉल");
        final Button btn_Save = dialog.findViewById(R.id.btn_Save);

        final Button btn_metronidajol = (Button) dialog.findViewById(R.id.btn_metronidajol);
        final Button btn_eng_jentamayisin = (Button) dialog.findViewById(R.id.btn_eng_jentamayisin);
        final Button btn_perasitamol = (Button) dialog.findViewById(R.id.btn_perasitamol);
        final TextView txt_msg = dialog.findViewById(R.id.txt_msg);

        final RadioGroup mifdose_for_refarl = dialog.findViewById(R.id.mifdose_for_refarl);
        final RadioButton yifdose_for_refarl = dialog.findViewById(R.id.yifdose_for_refarl);
        RadioButton noDoseRadio = dialog.findViewById(R.id.nifdose_for_refarl);
        Button btn_call108 = dialog.findViewById(R.id.btn_call108);

        final LinearLayout ll_dose = dialog.findViewById(R.id.ll_dose);
        LinearLayout ll_refarl_dplace = dialog.findViewById(R.id.ll_refarl_dplace);
        LinearLayout ll_call108 = dialog.findViewById(R.id.ll_call108);
        LinearLayout ll_is_show = dialog.findViewById(R.id.ll_is_show);
        final MaterialSpinner spinner = (MaterialSpinner) dialog.findViewById(R.id.dplace);
        spinner.setItems("DH", "DH", "CHC", "PHC", "Pvt. Hospital");
        // These visibility choices apply first; the is_home block below then overrides them.
        if (is_message) {
            txt_msg.setVisibility(View.VISIBLE);
        } else {
            txt_msg.setVisibility(View.GONE);
        }
        if (isopen)
            ll_is_show.setVisibility(View.VISIBLE);
        else
            ll_is_show.setVisibility(View.GONE);

        // Home mode hides the referral place, the call button, ll_is_show and the message,
        // whatever the flags say.
        if (is_home) {
            ll_refarl_dplace.setVisibility(View.GONE);
            ll_call108.setVisibility(View.GONE);
            ll_is_show.setVisibility(View.GONE);
            ll_dose.setVisibility(View.VISIBLE);
            txt_msg.setVisibility(View.GONE);
            btn_Save.setVisibility(View.VISIBLE);
        }


        // In referral mode the dialog saves the whole record on Save, so the referral fields must
        // be set before savedata runs, as they are here.
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_home)
                    dialog.dismiss();
                else {
                    // Reads the MaterialSpinner's displayed text as the referral hospital.
                    FragmentActivity.baby_refer_hospital = spinner.getText().toString();
                    int id = mifdose_for_refarl.getCheckedRadioButtonId();

                    if (id == yifdose_for_refarl.getId()) {
                        FragmentActivity.baby_refer_bmediction = "Y";
                    } else {
                        FragmentActivity.baby_refer_bmediction = "N";
                    }
                    Toast.makeText(cxt, "प्रसूता से सम्बन्धित जानकारी बदल दी गयी है", Toast.LENGTH_SHORT).show();
                    FragmentActivity.savedata(getActivity());
                    dialog.dismiss();
                }

            }
        });

        // Checking the yes button shows ll_dose and one drug button per flag: is_first for
        // paracetamol, is_secound for btn_metronidajol, is_third for the injection; any other
        // choice hides ll_dose.
        mifdose_for_refarl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                if (checkedId == R.id.yifdose_for_refarl) {
                    ll_dose.setVisibility(View.VISIBLE);
                    if (is_first)
                        btn_perasitamol.setVisibility(View.VISIBLE);
                    else
                        btn_perasitamol.setVisibility(View.GONE);
                    if (is_secound)
                        btn_metronidajol.setVisibility(View.VISIBLE);
                    else
                        btn_metronidajol.setVisibility(View.GONE);
                    if (is_third)
                        btn_eng_jentamayisin.setVisibility(View.VISIBLE);
                    else
                        btn_eng_jentamayisin.setVisibility(View.GONE);

                } else {
                    ll_dose.setVisibility(View.GONE);
                }

            }

        });

        // Chooses the message by weight: below 1.5, 1.5 to below 2, 2 to below 3, 3 to below 4, 4
        // to 5 inclusive; above 5 shows nothing. Only the exact text "0" skips it; non-numeric
        // text, including empty, throws. Example: "2.4" falls in the 2 to 3 band.
        btn_metronidajol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baby_wight.equals("0")) {

                    if (Double.parseDouble(baby_wight) < 1.5) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु गंभीर निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 1.5 किग्रा से कम है। इसलिए शिशु को तुरन्त उच्च चिकित्सा संस्थान पर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 1.5 && Double.parseDouble(baby_wight) < 2.0) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 1.5 किग्रा से 2 किग्रा है। शिशु को सिरप अमोक्सीसिलिन 2 मिली (125 मिग्रा/ 5 मिली) दिन में 2 बार सात दिन तक देंगे।यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 2.0 && Double.parseDouble(baby_wight) < 3.0) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 2 किग्रा से 3 किग्रा है। शिशु को सिरप अमोक्सीसिलिन 2.5 मिली (125 मिग्रा/ 5 मिली) दिन में 2 बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 3.0 && Double.parseDouble(baby_wight) < 4.0) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 3 किग्रा से 4 किग्रा है। शिशु को सिरप अमोक्सीसिलिन 3 मिली (125 मिग्रा/ 5 मिली) दिन में 2 बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 4.0 && Double.parseDouble(baby_wight) <= 5.0) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 4 किग्रा से 5 किग्रा है। शिशु को सिरप अमोक्सीसिलिन 4 मिली (125 मिग्रा/ 5 मिली) दिन में 2 बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    }
                }
            }
        });
        // Same weight bands and "0" check as the button above, with the injection dose texts.
        btn_eng_jentamayisin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baby_wight.equals("0")) {

                    if (Double.parseDouble(baby_wight) < 1.5) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शिशु गंभीर निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 1.5 किग्रा से कम है। इसलिए शिशु को तुरन्त उच्च चिकित्सा संस्थान पर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 1.5 && Double.parseDouble(baby_wight) < 2.0) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 1.5 किग्रा से 2 किग्रा है। शिशु को जेंटामाईसिन इंजेक्सन 0.2 मिली (80 मिग्रा/2 मिली) इंट्रामसकूलर जांघ के मध्य बाहरी एवं पार्श्व भाग पर दिन में एक बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 2.0 && Double.parseDouble(baby_wight) < 3.0) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शशिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 2 किग्रा से 3 किग्रा है। शिशु को जेंटामाईसिन इंजेक्सन 0.3 मिली (80 मिग्रा/2 मिली) इंट्रामसकूलर जांघ के मध्य बाहरी एवं पार्श्व भाग पर दिन में एक बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 3.0 && Double.parseDouble(baby_wight) < 4.0) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 3 किग्रा से 4 किग्रा है। शिशु को जेंटामाईसिन इंजेक्सन 0.4 मिली (80 मिग्रा/2 मिली) इंट्रामसकूलर जांघ के मध्य बाहरी एवं पार्श्व भाग पर दिन में एक बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 4.0 && Double.parseDouble(baby_wight) <= 5.0) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 4 किग्रा से 5 किग्रा है। शिशु को जेंटामाईसिन इंजेक्सन 0.5 मिली (80 मिग्रा/2 मिली) इंट्रामसकूलर जांघ के मध्य बाहरी एवं पार्श्व भाग पर दिन में एक बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    }
                }

            }
        });
        // Bands: 3 or less, above 3 up to 8, above 8 up to 14, above 14. Example: exactly 3.0
        // takes the first band.
        btn_perasitamol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baby_wight.equals("0")) {


                    if (Double.parseDouble(baby_wight) <= 3.0) {
                        MessageOpen.MessageOpen(cxt, "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 3 किग्रा से कम है। इसलिए शिशु को एक चोथाई चम्मच (1.25 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की खुराक दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।");
                    } else if (Double.parseDouble(baby_wight) > 3.0 && Double.parseDouble(baby_wight) <= 8.0) {
                        MessageOpen.MessageOpen(cxt, "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 4 से 8 किग्रा से कम है। इसलिए शिशु को आधा चम्मच (2.5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा एक चोथाई गोली ( 500 मिग्रा) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।");
                    } else if (Double.parseDouble(baby_wight) > 8.0 && Double.parseDouble(baby_wight) <= 14.0) {
                        MessageOpen.MessageOpen(cxt, "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 9 से 14 किग्रा से कम है। इसलिए शिशु को एक चम्मच (5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा एक चोथाई गोली ( 500 मिग्रा वाली) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।");
                    } else if (Double.parseDouble(baby_wight) > 14.0) {
                        MessageOpen.MessageOpen(cxt, "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 15 किग्रा या अधिक है। इसलिए शिशु को ढेड चम्मच (7.5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा आधी गोली ( 500 मिग्रा वाली) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।");
                    }
                }

            }
        });
        // ACTION_CALL dials 108 directly; it needs the CALL_PHONE permission, and any failure to
        // start the call is caught and logged.
        btn_call108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "" + "108"));
                try {
                    cxt.startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();


    }

	/**
	 * Returns the date of birth as a Calendar with the current time of day, or the present moment
	 * when dob is empty. A four-digit first part goes through the format pair before the day-first
	 * split.
	 */
	private Calendar getStrintoCal()
	{

		Calendar c_dob_date=Calendar.getInstance();

		if(!FragmentActivity.dob.equals("")) {

			String check_date=FragmentActivity.dob;
			String[] datedob=check_date.split("-");
			if(datedob[0].length()==4)
			{

				// for covertion of date (yyyy-mm-dd) to (dd-mm-yyyy)
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
					Date newDate = format.parse(check_date);
					format = new SimpleDateFormat("dd-mm-yyyy");
					check_date = format.format(newDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			String[] parts=check_date.split("-");
			// Calendar.set takes year, month counting from 0, and day; "05-07-2021" sets 5 July
			// 2021.
			c_dob_date.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[1])-1,Integer.parseInt(parts[0]));		}
		return c_dob_date;
	}

	/**
	 * Same as getStrintoCal, then adds day days; when dob is empty the days are added to the
	 * present moment.
	 */
	private Calendar getStrintoday(int day)
	{
		Calendar c_dob_date=Calendar.getInstance();

		if(!FragmentActivity.dob.equals("")) {

			String check_date=FragmentActivity.dob;
			String[] datedob=check_date.split("-");
			if(datedob[0].length()==4)
			{

				// for covertion of date (yyyy-mm-dd) to (dd-mm-yyyy)
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
					Date newDate = format.parse(check_date);
					format = new SimpleDateFormat("dd-mm-yyyy");
					check_date = format.format(newDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			String[] parts=check_date.split("-");
			c_dob_date.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[1])-1,Integer.parseInt(parts[0]));		}

		// add rolls months and years over; 01-01-2021 plus 365 gives 01-01-2022.
		c_dob_date.add(Calendar.DATE, day);



		return c_dob_date;
	}

  /**
   * Fills the six dose labels from the saved child record and hides each button whose dose already
   * has a date, so a stored date cannot be picked again.
   */
  private void setDateOnText() {

    mydb=DBAdapter.getInstance(getActivity().getApplicationContext());


		Cursor  alldata = mydb.getchildall_data(FragmentActivity.main_UrlData.get("asha_id"), FragmentActivity.main_UrlData.get("ec_no"));


		// The three arrays pair by index: hepb0 is filled from column "heb0" and hepb1 from column
		// "ipv1".
		Button[] buttonrr = new Button[]{bcg0_date, hepb0_date, opv0_date, pentavalent_date, opv1_date, hepb1_date};
		TextView[] dosearr =new TextView[] {bcg0, hepb0, opv0, pentavalent, opv1, hepb1};
		String[] dose_name =new String[] {"bcg0", "heb0", "opv0", "pentavalent", "opv1", "ipv1"};
		for (int count = 0; count < dosearr.length; count++) {
			// moveToFirst on every pass means each dose is read from the first row; an empty
			// cursor leaves all labels and buttons unchanged.
			if (alldata.moveToFirst()) {
				String baby_dose = "" + alldata.getString(alldata.getColumnIndex(dose_name[count]));

			// Empty text, a NULL column ("null" after concatenation) and "0000-00-00" all count as
			// no date.
			if (!baby_dose.equals("") && !baby_dose.equals("null") && !baby_dose.equals("0000-00-00")) {

					dosearr[count].setText(baby_dose);
					buttonrr[count].setVisibility(View.GONE);

					}
				}
			}
		alldata.close();



	}


	/**
	 * Returns whole days from FragmentActivity.dob to check_date, both read day first; the
	 * quotient is parsed as an int, so a span outside the int range throws. A dob with a
	 * four-digit first part is rewritten in place in day-first form, changing the shared value for
	 * every later reader.
	 */
	private long getMonthfromDob(String check_date)
	{
		if(FragmentActivity.dob.split("-")[0].length()==4)
		{

			// for covertion of date (yyyy-mm-dd) to (dd-mm-yyyy)
			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
				Date newDate = format.parse(FragmentActivity.dob);
				format = new SimpleDateFormat("dd-mm-yyyy");
				FragmentActivity.dob = format.format(newDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String[] parts=FragmentActivity.dob.split("-");
		Calendar cal=Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH,Integer.parseInt(parts[0]));
		cal.set(Calendar.MONTH,Integer.parseInt(parts[1])-1);
		cal.set(Calendar.YEAR,Integer.parseInt(parts[2]));
		long diff2Days1;
		// check_date is read day first here, as in getMonthfromDobNew.
		String[] arr_checkup_date=check_date.split("-");


		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH,Integer.parseInt(arr_checkup_date[0]));
		c.set(Calendar.MONTH,Integer.parseInt(arr_checkup_date[1])-1);
		c.set(Calendar.YEAR,Integer.parseInt(arr_checkup_date[2]));

		 // Both Calendars keep the current time of day, so the difference is whole days plus the
		 // milliseconds between the two getInstance calls, dropped by the division. Example: dob
		 // 01-03-2021 and check date 15-03-2021 give 14; a check date before birth gives a
		 // negative count.
		 diff2Days1 = (c.getTimeInMillis() - cal.getTimeInMillis()) ;


		return Integer.parseInt("" + diff2Days1 / (24 * 60 * 60 * 1000));
	}

	/**
	 * Plain alert with an empty title and one Ok button that dismisses it.
	 */
	private void showMsg(String msg)

	{

		android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(
				getActivity());


		alertDialog.setTitle(""
				+ "");
		alertDialog.setMessage(msg

		);

		alertDialog.setNegativeButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		// Showing Alert Message
		alertDialog.show();
	}



	/**
	 * Same day count as getMonthfromDob, returned as an int; baby_msg divides it by 7 to get whole
	 * weeks.
	 */
	private int getMonthfromDobNew(String check_date)
	{
		if(FragmentActivity.dob.split("-")[0].length()==4)
		{

			// for covertion of date (yyyy-mm-dd) to (dd-mm-yyyy)
			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
				Date newDate = format.parse(FragmentActivity.dob);
				format = new SimpleDateFormat("dd-mm-yyyy");
				FragmentActivity.dob = format.format(newDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String[] parts=FragmentActivity.dob.split("-");
		Calendar cal=Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH,Integer.parseInt(parts[0]));
		cal.set(Calendar.MONTH,Integer.parseInt(parts[1])-1);
		cal.set(Calendar.YEAR,Integer.parseInt(parts[2]));
		long diff2Days1;
		String[] arr_checkup_date=check_date.split("-");


		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH,Integer.parseInt(arr_checkup_date[0]));
		c.set(Calendar.MONTH,Integer.parseInt(arr_checkup_date[1])-1);
		c.set(Calendar.YEAR,Integer.parseInt(arr_checkup_date[2]));

		diff2Days1 = (c.getTimeInMillis() - cal.getTimeInMillis()) ;


		return Integer.parseInt("" + diff2Days1 / (24 * 60 * 60 * 1000));
	}


	/**
	 * Green dialog with the week count inserted into the text.
	 */
	private void showNormal(int weeks) {


		MessageOpen.MessageOpen(getActivity(),
				"शिशु का वजन","#FFFFFF", "#00FF00",
				"शिशु की उम्र" + weeks+" सप्ताह है,"+" शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"
		);
	}

	/**
	 * Dialog coloured #ffff00 with white title text and the week count inserted; shown for the
	 * middle band.
	 */
	private void showDanger(int weeks) {


		MessageOpen.MessageOpen(getActivity(),
				"शिशु का वजन", "#FFFFFF","#ffff00",
				"शिशु की उम्र " + weeks+" सप्ताह है, शिशु का वजन उम्र के अनुसार कम है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।"
		);
	}

	/**
	 * Red dialog with the week count inserted; shown at or below the lower threshold.
	 */
	private void showHighDanger(int weeks) {

		MessageOpen.MessageOpen(getActivity(),
				"शिशु का वजन", "#FFFFFF","#FF0000",
				"शिशु की उम्र " + weeks+" सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।"

		);

	}

    // Picks and opens a baby weight message from the weight reading and the age in weeks.
    private void babyCondition(int ageInWeek) {
        String mymessage,mytittle;
        mytittle="शिशु का वजन";
         // 2.5 or more gives the green text; 2.3 up to below 2.5 the low-weight text; below 2.3
         // the very-low text, also with the #ffff00 dialog colour. Example: 2.4 gives the
         // low-weight text.
         if (cdeath_days.getValue()>=2.5){
             mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।";
             MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#00FF00", mymessage);
         }else if(cdeath_days.getValue()>=2.3){
             mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है, शिशु का वजन उम्र के अनुसार कम है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।";
             MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#ffff00", mymessage);
         }else {
             mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।";
             MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#ffff00", mymessage);
         }

    }
    // Same as babyCondition, with the higher first weight threshold used for boys.
    private void babyConditionBoy(int ageInWeek) {
        String mymessage,mytittle;
        mytittle="शिशु का वजन";
        // Example: 2.55 gives the green text in babyCondition but the low-weight text here,
        // because the first threshold is 2.6.
        if (cdeath_days.getValue()>=2.6){
            mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।";
            MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#00FF00", mymessage);
        }else if(cdeath_days.getValue()>=2.3){
            mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है, शिशु का वजन उम्र के अनुसार कम है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।";
            MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#ffff00", mymessage);
        }else {
            mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।";
            MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#ffff00", mymessage);
        }

    }
}
