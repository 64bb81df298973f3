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

public class OneFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

	public static final String ARG_PAGE = "ARG_PAGE";

	private MaterialDialog mMaterialDialog;
	int REQUEST_CAMERA = 100;
	String is_click = "";
	private DBAdapter mydb;

	/**
	 * Static, so every instance's onCreate overwrites it and all pages see the title of whichever
	 * page was created last.
	 */
	private static String mPage;

	public static NumberPicker num_birth_weight, cdeath_days;
	public static NumberPicker fever1;
	ArrayList<String> janm_jat_vikart = new ArrayList<String>();
	RadioGroup breastfed_after_delivery, c_on_dob;
	/**
	 * Static field holding the Activity set in onCreate. It keeps that Activity reachable after
	 * the fragment is destroyed, until another instance replaces it.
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
			ll_child_has_diarrhea,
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
	Spinner sp_c_conditions;
	Button baby_msg, btn_day_fever_msg, btn_fever_msg,
			btn_child_diarrhea_day_msg;

	private RadioGroup child_is_cold, child_is_healthy;
	private LinearLayout ll_child_form, ll_Pinch_skin_fill,
			ll_upriaahar_name, ll_upriaahar_name_border;

	Spinner s_upriaahar_name, cure_for_the_problem;
	TextView text_camera;
	ImageView capture_pic;
	private File destination;
	private int CheckupDateCount = 0;
	Spinner sWitch_congenital_deformities, Pinch_skin_fill;
	private TextView nxt_checkup;
	TextView cdeath_date, bcg0, hepb0, opv0, opv1, hepb1, pentavalent, dpt1;
	private NumberPickerInt child_diarrhea_day, day_of_fever, c_death_days;
	private Button bcg0_date, hepb0_date, opv0_date, opv1_date,
			hepb1_date, pentavalent_date;
	RadioGroup mrefar, problum_dob;
	private RadioGroup baby_sex;
	private RadioGroup c_dose;
	private RadioButton RDiarrhea_14_days, Rchild_is_healthy;
	private CheckBox cb7;

	// Timer
	private TextView txt_timer_first, txt_timer_secound;
	EditText edt_timer_first, edt_timer_secound;
	private boolean isTimerfirst = false, isTimersecound = false;
	private long startTime = 0;
	/**
	 * The no-argument Handler binds to the Looper of the thread constructing the fragment and
	 * throws if that thread has none.
	 */
	private Handler customHandler = new Handler();
	private long timeInMilliseconds = 0, timeSwapBuff = 0, updatedTime = 0;
	private Cursor cursor;
	private HashMap<String, String> map = new HashMap<String, String>();
	private String StartFS = "";

	/**
	 * Creates the page and stores only the title in the arguments Bundle. The page number is not
	 * stored there, so it does not survive the fragment being recreated from saved state.
	 */
	public static OneFragment newInstance(int page, String title) {
		Bundle args = new Bundle();
		args.putString(ARG_PAGE, title);
		OneFragment fragment = new OneFragment();
		fragment.setArguments(args);
		// child_count is static, so every instance shares it and the latest newInstance call
		// decides its value. For example, creating pages 1 then 2 leaves child_count at 2 for
		// both.
		child_count = page;
		return fragment;
	}

	static int child_count;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is non-null only when the arguments were set, as newInstance does.
		// Creating the fragment with the bare constructor makes this line throw a
		// NullPointerException.
		mPage = getArguments().getString(ARG_PAGE);
		cxt = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself. Passing true would attach the view twice.
		View view = inflater.inflate(R.layout.fragment_one, container, false);
		// mydb is assigned before Init(view), so Init can use it. Passing the application context
		// keeps the adapter from holding the Activity.
		mydb = DBAdapter.getInstance(getActivity().getApplicationContext());
		Init(view);

		return view;
	}
}
