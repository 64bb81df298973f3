/*
 * Runs a menu screen for MCHN day work. onCreate reads the caller's identifiers and bitmap from
 * the intent extras, shows or hides the form, download, logistic and help sections according to
 * arep_id, and sends every tap through onClick. Most taps open another activity and pass the
 * identifiers on, while a few run local work instead. The upload tap runs makeurl, which reads
 * four record groups from the local SQLite database through DBAdapter, flattens each row into a
 * "%20"-separated message with dates normalised by parseDate, and hands each message to
 * DBAdapter.sendGPRS. The help tap copies the database file to the cache folder and sends it with
 * typed text through Ion, and the clear tap deletes pending data after a confirmation; all of
 * these paths share the identifier fields filled in onCreate.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Rch.AnmProfile;
import belrazo.jan.ejanswasthya.videodownload.CapacityBuilding;
import belrazo.jan.ejanswasthya.videodownload.Videos;

/**
 * Acting as its own click listener lets onCreate register every tappable area with this, and
 * onClick tells them apart by view id instead of by separate listener objects.
 */
public class MchnDay extends AppCompatActivity implements View.OnClickListener {
	/**
	 * These four rows, together with the cards on the next line, are the sections that onCreate
	 * hides or shows as one group depending on arep_id.
	 */
	LinearLayout form6_ll, download_ll, logistic_ll, help_ll;
	CardView form6_cardview, downlaod_card, logistic_card, mchn_plan_card, mchn_plan_view_card;
	/**
	 * Tappable areas registered in onCreate; their ids, not these field names, decide which
	 * onClick case runs. data_upload_card and data_clear_card hold the layouts whose ids are
	 * data_upload_help and data_clear_help.
	 */
	RelativeLayout ralative_capaciy_builing, ralative_help, ralative_video, ralative_logistic, downlaod_raliative, form6_raliative, due_list_raliative, mchn_plan_help, data_upload_card, data_clear_card, mchn_plan_view_help;
	ImageView back_icon;
	/**
	 * Not set in onCreate; makeurl and ClearData each fetch it from DBAdapter.getInstance before
	 * use, so it stays null until one of them runs.
	 */
	DBAdapter mydb;
	/**
	 * Taken from the launching intent under "BitmapImage" and passed on unchanged under the same
	 * key to AnmProfile and ViewMchnPlan; it stays null when the extra is missing.
	 */
	private Bitmap bitmap;
	/**
	 * Filled from the launching intent's extras in onCreate. subId comes from the "anm_id" extra
	 * but is forwarded as "subId" to some screens and as "anm_id" to others, and it is also
	 * embedded in the ANC, PNC and child upload messages and in the backup file name.
	 */
	String subId, arep_id, asha_id, anm_name, anm_mobile;
	/**
	 * Created and shown by sendDbOnServer and cancelled inside that method's Ion callback; keeping
	 * it in a field lets the callback reach the same dialog instance.
	 */
	ProgressDialog dialog;
	int rep_ind = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout set here has to contain every id looked up below, since each lookup is made
		// against this content view.
		setContentView(R.layout.activity_mchn_day_new);
		Bundle extras = getIntent().getExtras();
		// When the intent carries no extras, every identifier field and the bitmap stay null.
		if (extras != null) {
			asha_id = extras.getString("asha_id");
			subId = extras.getString("anm_id");
			arep_id = extras.getString("arep_id");
			anm_name = extras.getString("anm_name");
			anm_mobile = extras.getString("anm_mobile");
			// The bitmap is read from the intent itself with the typed getter; it comes from the
			// same extras as the strings above.
			bitmap = (Bitmap) getIntent().getParcelableExtra("BitmapImage");
		}
		// Each cast assumes the id belongs to a view of that type in the layout; a view of another
		// type throws ClassCastException here, and a missing id gives null and a failure at the
		// setOnClickListener calls below.
		ralative_capaciy_builing = (RelativeLayout) findViewById(R.id.ralative_capaciy_builing);
		ralative_help = (RelativeLayout) findViewById(R.id.ralative_help);
		ralative_video = (RelativeLayout) findViewById(R.id.ralative_video);
		ralative_logistic = (RelativeLayout) findViewById(R.id.ralative_logistic);
		downlaod_raliative = (RelativeLayout) findViewById(R.id.downlaod_raliative);
		form6_raliative = (RelativeLayout) findViewById(R.id.form6_raliative);
		due_list_raliative = (RelativeLayout) findViewById(R.id.due_list_raliative);
		mchn_plan_help = (RelativeLayout) findViewById(R.id.mchn_plan_help);
		data_upload_card = (RelativeLayout) findViewById(R.id.data_upload_help);
		data_clear_card = (RelativeLayout) findViewById(R.id.data_clear_help);
		mchn_plan_view_help = (RelativeLayout) findViewById(R.id.mchn_plan_view_help);
		back_icon = (ImageView) findViewById(R.id.back_icon);
		form6_ll = (LinearLayout) findViewById(R.id.form6_ll);
		download_ll = (LinearLayout) findViewById(R.id.download_ll);
		logistic_ll = (LinearLayout) findViewById(R.id.logistic_ll);
		help_ll = (LinearLayout) findViewById(R.id.help_ll);
		form6_cardview = (CardView) findViewById(R.id.form6_cardview);
		downlaod_card = (CardView) findViewById(R.id.downlaod_card);
		logistic_card = (CardView) findViewById(R.id.logistic_card);
		mchn_plan_card = (CardView) findViewById(R.id.mchn_plan_card);
		mchn_plan_view_card = (CardView) findViewById(R.id.mchn_plan_view_card);
		// The registration order does not matter; each view forwards its taps to onClick, which
		// picks the action from the view id.
		ralative_capaciy_builing.setOnClickListener(this);
		ralative_help.setOnClickListener(this);
		ralative_video.setOnClickListener(this);
		ralative_logistic.setOnClickListener(this);
		downlaod_raliative.setOnClickListener(this);
		form6_raliative.setOnClickListener(this);
		due_list_raliative.setOnClickListener(this);
		mchn_plan_help.setOnClickListener(this);
		data_upload_card.setOnClickListener(this);
		data_clear_card.setOnClickListener(this);
		mchn_plan_view_card.setOnClickListener(this);
		mchn_plan_view_help.setOnClickListener(this);
		back_icon.setOnClickListener(this);
		// Both branches set all eight views, so the result does not depend on the defaults in the
		// layout file. The comparison ignores case: arep_id "0" or "5" hides the form6, download,
		// logistic and help rows with their cards and the mchn_plan card, and any other value, for
		// example "3", shows them.
		if (arep_id.equalsIgnoreCase("0") || arep_id.equalsIgnoreCase("5")) {
			logistic_ll.setVisibility(View.GONE);
			download_ll.setVisibility(View.GONE);
			form6_ll.setVisibility(View.GONE);
			mchn_plan_card.setVisibility(View.GONE);
			form6_cardview.setVisibility(View.GONE);
			downlaod_card.setVisibility(View.GONE);
			logistic_card.setVisibility(View.GONE);
			help_ll.setVisibility(View.GONE);
		} else {
			logistic_ll.setVisibility(View.VISIBLE);
			download_ll.setVisibility(View.VISIBLE);
			form6_ll.setVisibility(View.VISIBLE);
			mchn_plan_card.setVisibility(View.VISIBLE);
			form6_cardview.setVisibility(View.VISIBLE);
			downlaod_card.setVisibility(View.VISIBLE);
			logistic_card.setVisibility(View.VISIBLE);
			help_ll.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onClick(View butt) {
		Intent intent;
		switch (butt.getId()) {
			case R.id.ralative_capaciy_builing:
				// CapacityBuilding and Videos are started with no extras from this screen.
				intent = new Intent(getApplicationContext(), CapacityBuilding.class);
				startActivity(intent);
				break;
			case R.id.ralative_help:
				// Opens the help dialog with the given Hindi title; the submit flow, copy and
				// upload are handled in openDialog1 and sendDbOnServer.
				openDialog1(butt, "अपनी समस्या दर्ज करे!");
				break;
			case R.id.ralative_video:
				intent = new Intent(getApplicationContext(), Videos.class);
				startActivity(intent);
				break;
			case R.id.ralative_logistic:
				// Logistic receives only asha_id, unlike the form and list screens that also get
				// arep_id or subId.
				intent = new Intent(getApplicationContext(), Logistic.class);
				intent.putExtra("asha_id", asha_id);
				startActivity(intent);
				break;
			case R.id.downlaod_raliative:
				// The local variable shares the name of the MprDawnload class; the class literal
				// on the right still resolves as a type, and after this line the name means the
				// Intent. subId is sent under the key "subId".
				Intent MprDawnload = new Intent(MchnDay.this, MprDawnload.class);
				MprDawnload.putExtra("subId", subId);
				startActivity(MprDawnload);
				break;
			case R.id.form6_raliative:
				// NewForm6 is the one target here that receives asha_id, subId and arep_id, each
				// under its own key.
				intent = new Intent(getApplicationContext(), NewForm6.class);
				intent.putExtra("asha_id", asha_id);
				intent.putExtra("subId", subId);
				intent.putExtra("arep_id", arep_id);
				startActivity(intent);
				break;
			case R.id.due_list_raliative:
				// Due_list receives asha_id and arep_id but not subId.
				intent = new Intent(getApplicationContext(), Due_list.class);
				intent.putExtra("asha_id", asha_id);
				intent.putExtra("arep_id", arep_id);
				startActivity(intent);
				break;
			case R.id.mchn_plan_help:
				// AnmProfile gets back every extra this activity was started with, under the same
				// keys it was read from, so it can be opened with the same identity and bitmap.
				intent = new Intent(this, AnmProfile.class);
				intent.putExtra("asha_id", asha_id);
				intent.putExtra("arep_id", arep_id);
				intent.putExtra("anm_id", subId);
				intent.putExtra("anm_name", anm_name);
				intent.putExtra("anm_mobile", anm_mobile);
				intent.putExtra("BitmapImage", bitmap);
				startActivity(intent);
				// finish() runs right after startActivity, so this screen leaves the back stack
				// and Back from AnmProfile does not return here.
				finish();
				break;
			case R.id.data_clear_help:
				// Asks for confirmation first; the local pending data is removed only after the
				// user taps Yes.
				ClearData();
				break;
			case R.id.data_upload_help:
				// Builds and hands over the upload messages for all four record groups in one call
				// made from the click handler, so the tap completes only after every query and
				// message has been processed.
				makeurl();
				break;
			case R.id.mchn_plan_view_help:
				// Same extras as the AnmProfile case, but this screen stays open, so Back from
				// ViewMchnPlan returns here.
				intent = new Intent(this, ViewMchnPlan.class);
				intent.putExtra("asha_id", asha_id);
				intent.putExtra("arep_id", arep_id);
				intent.putExtra("anm_id", subId);
				intent.putExtra("anm_name", anm_name);
				intent.putExtra("anm_mobile", anm_mobile);
				intent.putExtra("BitmapImage", bitmap);
				startActivity(intent);
				break;
			case R.id.back_icon:
				// Closes this screen only; no data is saved or cleared on the way out.
				finish();
				break;
			default:
				break;
		}

	}


	// Builds the pending ECS, ANC, PNC and IMNCI records into "%20"-separated messages and queues them for upload.
	private void makeurl() {
		// Reused by all four passes; each row overwrites it before it is sent, so no text carries
		// over from one row to the next.
		String url = "";
		Cursor c;

		try {
			mydb = DBAdapter.getInstance(getApplicationContext());
			// Which ECS rows are returned is decided inside DBAdapter.getEC_Details; this method
			// only formats and forwards them.
			c = mydb.getEC_Details();
			Log.d("countecs", c.getCount() + "");

			// The do/while needs moveToFirst before it, and the count check keeps it from entering
			// the body on an empty cursor, where there would be no row to read.
			if (c.getCount() > 0) {
				Log.e("Count Of The Cursor", "--------------------------------------" + c.getCount());
				c.moveToFirst();
				// The catch sits outside the loop, so an exception on one row ends this pass for
				// every later row; it logs the current row's name and the method then goes on to
				// the ANC pass.
				try {
					do {
						String survey_date, ddate, anc_checkup, lmp, marriage_year, alive_son, ychild_year,
								alive_daughter, death_year, age, death_month, hage, activity_status,
								activity_checkup_status, mobile;
						// Date columns follow one rule in this pass: a non-NULL value goes through
						// parseDate and a NULL becomes "0000-00-00". Count and status fields below
						// default to "0" and year fields to "0000" instead.
						if (c.getString(c.getColumnIndex("survey_date")) != null) {
							survey_date = c.getString(c.getColumnIndex("survey_date"));
							survey_date = parseDate(survey_date);
						} else {
							survey_date = "0000-00-00";
						}
						if (c.getString(c.getColumnIndex("ddate")) != null) {
							ddate = c.getString(c.getColumnIndex("ddate"));
							ddate = parseDate(ddate);
						} else {
							ddate = "0000-00-00";
						}
						// anc_checkup defaults to "0" in this pass; the ANC pass reads its own
						// anc_checkup and uses "" when that column is missing.
						if (c.getString(c.getColumnIndex("anc_checkup")) != null) {
							anc_checkup = c.getString(c.getColumnIndex("anc_checkup"));
						} else {
							anc_checkup = "0";
						}
						if (c.getString(c.getColumnIndex("lmp")) != null) {
							lmp = c.getString(c.getColumnIndex("lmp"));
							lmp = parseDate(lmp);
						} else {
							lmp = "0000-00-00";
						}
						if (c.getString(c.getColumnIndex("marriage_year")) != null) {
							marriage_year = c.getString(c.getColumnIndex("marriage_year"));
						} else {
							marriage_year = "0000";
						}
						if (c.getString(c.getColumnIndex("alive_son")) != null) {
							alive_son = c.getString(c.getColumnIndex("alive_son"));
						} else {
							alive_son = "0";
						}
						if (c.getString(c.getColumnIndex("ychild_year")) != null) {
							ychild_year = c.getString(c.getColumnIndex("ychild_year"));
						} else {
							ychild_year = "0000";
						}
						if (c.getString(c.getColumnIndex("alive_daughter")) != null) {
							alive_daughter = c.getString(c.getColumnIndex("alive_daughter"));
						} else {
							alive_daughter = "0";
						}
						if (c.getString(c.getColumnIndex("death_year")) != null) {
							death_year = c.getString(c.getColumnIndex("death_year"));
						} else {
							death_year = "0000";
						}
						if (c.getString(c.getColumnIndex("age")) != null) {
							age = c.getString(c.getColumnIndex("age"));
						} else {
							age = "0";
						}
						if (c.getString(c.getColumnIndex("death_month")) != null) {
							death_month = c.getString(c.getColumnIndex("death_month"));
						} else {
							death_month = "0";
						}
						if (c.getString(c.getColumnIndex("hage")) != null) {
							hage = c.getString(c.getColumnIndex("hage"));
						} else {
							hage = "0";
						}
						if (c.getString(c.getColumnIndex("activity_status")) != null) {
							activity_status = c.getString(c.getColumnIndex("activity_status"));
						} else {
							activity_status = "0";
						}
						if (c.getString(c.getColumnIndex("activity_checkup_status")) != null) {
							activity_checkup_status =
									c.getString(c.getColumnIndex("activity_checkup_status"));
						} else {
							activity_checkup_status = "0";
						}
						if (c.getString(c.getColumnIndex("mobile")) != null) {
							mobile = c.getString(c.getColumnIndex("mobile"));
						} else {
							mobile = "0";
						}

						String rashan_card;
						// These six columns may be absent from the cursor, in which case
						// getColumnIndex returns -1 and the value becomes "". When a column exists
						// but holds NULL, the null is kept and string concatenation later writes
						// it as the text "null".
						if (c.getColumnIndex("rashan_card") == -1) {
							rashan_card = "";
						} else {
							rashan_card = c.getString(c.getColumnIndex("rashan_card"));
						}

						String mahila_marrige_age;
						if (c.getColumnIndex("mahila_marrige_age") == -1) {
							mahila_marrige_age = "";
						} else {
							mahila_marrige_age = c.getString(c.getColumnIndex("mahila_marrige_age"));
						}

						String husband_marrige_age;
						if (c.getColumnIndex("husband_marrige_age") == -1) {
							husband_marrige_age = "";
						} else {
							husband_marrige_age = c.getString(c.getColumnIndex("husband_marrige_age"));
						}

						String total_birth_child;
						if (c.getColumnIndex("total_birth_child") == -1) {
							total_birth_child = "";
						} else {
							total_birth_child = c.getString(c.getColumnIndex("total_birth_child"));
						}

						String total_alive_child;
						if (c.getColumnIndex("total_alive_child") == -1) {
							total_alive_child = "";
						} else {
							total_alive_child = c.getString(c.getColumnIndex("total_alive_child"));
						}

						String from_rajasthan;
						if (c.getColumnIndex("from_rajasthan") == -1) {
							from_rajasthan = "";
						} else {
							from_rajasthan = c.getString(c.getColumnIndex("from_rajasthan"));
						}


						// Position is the only thing that identifies a value in this message, so
						// adding, removing or reordering any term shifts every later field for the
						// receiving script. Columns read straight from the cursor without a NULL
						// check appear as "null" when empty, and one fixed "0000-00-00" is written
						// between h_ifc_code and gps.
						url = "" + c.getString(c.getColumnIndex("ec_no")) + "%20"
								+ c.getString(c.getColumnIndex("distt")) + "%20"
								+ c.getString(c.getColumnIndex("block")) + "%20"
								+ c.getString(c.getColumnIndex("phc")) + "%20"
								+ c.getString(c.getColumnIndex("subcenter")) + "%20"
								+ c.getString(c.getColumnIndex("village")) + "%20"
								+ survey_date + "%20" + c.getString(c.getColumnIndex("family_no")) + "%20"
								+ c.getString(c.getColumnIndex("name")) + "%20"
								+ age + "%20" + c.getString(c.getColumnIndex("education")) + "%20"
								+ c.getString(c.getColumnIndex("hname")) + "%20"
								+ hage + "%20"
								+ c.getString(c.getColumnIndex("heducation")) + "%20"
								+ c.getString(c.getColumnIndex("address")) + "%20"
								+ mobile + "%20"
								+ c.getString(c.getColumnIndex("caste")) + "%20"
								+ c.getString(c.getColumnIndex("religion")) + "%20"
								+ marriage_year + "%20"
								+ c.getString(c.getColumnIndex("bpl")) + "%20"
								+ alive_son + "%20" + alive_daughter + "%20" + ychild_year + "%20"
								+ c.getString(c.getColumnIndex("ychild_month")) + "%20"
								+ c.getString(c.getColumnIndex("lyear_delivery")) + "%20" + ddate
								+ "%20" + c.getString(c.getColumnIndex("dplace")) + "%20"
								+ c.getString(c.getColumnIndex("dman")) + "%20"
								+ anc_checkup + "%20"
								+ c.getString(c.getColumnIndex("jssy")) + "%20"
								+ c.getString(c.getColumnIndex("dresult")) + "%20"
								+ c.getString(c.getColumnIndex("lyear_death")) + "%20"
								+ death_year + "%20" + death_month + "%20"
								+ c.getString(c.getColumnIndex("death_day")) + "%20"
								+ c.getString(c.getColumnIndex("csex")) + "%20"
								+ c.getString(c.getColumnIndex("pregnant")) + "%20"
								+ c.getString(c.getColumnIndex("child")) + "%20"
								+ c.getString(c.getColumnIndex("when_")) + "%20"
								+ c.getString(c.getColumnIndex("family_planning")) + "%20"
								+ c.getString(c.getColumnIndex("resources")) + "%20"
								+ c.getString(c.getColumnIndex("reason")) + "%20"
								+ c.getString(c.getColumnIndex("future_planning")) + "%20"
								+ lmp + "%20" + c.getString(c.getColumnIndex("mcts_id")) + "%20"
								+ c.getString(c.getColumnIndex("bamashah")) + "%20"
								+ c.getString(c.getColumnIndex("adhar")) + "%20"
								+ c.getString(c.getColumnIndex("hadhar")) + "%20"
								+ c.getString(c.getColumnIndex("asha_id")) + "%20"
								+ c.getString(c.getColumnIndex("bank_name")) + "%20"
								+ c.getString(c.getColumnIndex("account_no")) + "%20"
								+ c.getString(c.getColumnIndex("ifc_code")) + "%20"
								+ c.getString(c.getColumnIndex("h_bank_name")) + "%20"
								+ c.getString(c.getColumnIndex("h_account_no")) + "%20"
								+ c.getString(c.getColumnIndex("h_ifc_code")) + "%20" + "0000-00-00" + "%20"
								+ c.getString(c.getColumnIndex("gps")) + "%20"
								+ c.getString(c.getColumnIndex("asha_anm")) + "%20"
								+ activity_status + "%20"
								+ activity_checkup_status + "%20"
								+ rashan_card + "%20"
								+ mahila_marrige_age + "%20"
								+ husband_marrige_age + "%20"
								+ total_birth_child + "%20"
								+ total_alive_child + "%20" + from_rajasthan;
						// Spaces inside values become underscores, so a name "Sita Devi" is sent
						// as "Sita_Devi"; the "%20" separators contain no space and are left as
						// they are.
						url = url.replace(" ", "_");
						// The script name and message go to DBAdapter.sendGPRS one row at a time,
						// so this pass makes one call per ECS row; the third argument is 0 for
						// every record type in this method.
						mydb.sendGPRS("insert_ecs.php?msg=", url, 0);
					} while (c.moveToNext());
				} catch (Exception h) {
					// Logs which row failed by reading "name" from the row the cursor stopped on.
					Log.e("FAILED", c.getString(c.getColumnIndex("name")) + "  " + h.getMessage());
				}

			}


			// The ANC query joins each pregnancy registration to its ECS row on both asha_id and
			// ec_no and left joins anc_visit, so a registration with no visit row still appears
			// with NULL visit columns. It keeps ECS status 1, or status 2 with checkup status 0.
			// GROUP BY preg_reg.ec_no leaves one row per ec_no, and SQLite fills the other columns
			// from one row of each group. The aliases give the registration's keys names that no
			// joined table repeats.
			c = mydb.rawQuery("SELECT  preg_reg.asha_id as preg_asha_id ,preg_reg.ec_no as preg_ec_no ," +
					"preg_reg.*,ecs.religion,ecs.caste,ecs.activity_checkup_status, ecs.activity_status,ecs" +
					".jssy," +
					"anc_visit.* FROM preg_reg INNER JOIN ecs ON ecs.asha_id = preg_reg.asha_id AND ecs" +
					".ec_no = " +
					"preg_reg.ec_no" +
					" Left join anc_visit on anc_visit.asha_id = preg_reg.asha_id" +
					" AND anc_visit.ec_no = preg_reg.ec_no " +
					" WHERE (ecs.activity_status = 1 ) OR (ecs.activity_status=2 and ecs" +
					".activity_checkup_status = 0) " +
					" GROUP BY preg_reg.ec_no");
			Log.d("countanc", "" + c.getCount());
			// This try covers the whole loop, so a failing row ends the ANC pass for the remaining
			// rows; the PNC pass below still runs.
			try {

				// A fresh cursor sits before its first row, so moveToNext both advances and stops
				// the loop on an empty result without a separate count check.
				while (c.moveToNext()) {
					// ifa1 and urine1 stay empty and fill their fixed slots in the message.
					String ifa1 = "";
					String urine1 = "";
					String without_anc_registration, mahila_migratory_category, last_preg_tt, last_preg_tt_date,
							prefer_preg_inst, abortion_place, abortion, abortion_date, abortion_discharge_date;
					String lmp, asha_anm, anc1_date, anc2_date, anc3_date, anc4_date, nxt_checkup, mis_date,
							tt1_date, tt2_date, hage, mobile, edd, religion, caste, name, age, ec_no, hname, bpl,
							jsy1, jsy_no, aadhar, first_preg, total_preg, total_delivery, total_alive_child,
							miscarriage, death_birth, preg_comp, anc_checkup, mis_place, height, weight, hb, ifa,
							ifa_no, hifa1, urine, tt1, tt_no1, bp, swelling1, dib1, fever0, fever11, vomit1,
							discharge_time, discharge_type, fetel1, fetel_days, weigth1, drop_out, mcts_id,
							stomach_pain, child_heart, child_condition, child_movement, vdrl_test, hiv_test, bnum,
							haadhar, bank_name, account_no, gps, activity_checkup_status, udate;
					String iaf, elbendajola, calcium_vitamin_d3, rti_sti, blood_group, fbs, ppvb,
							calcium_vitamin_qty_d3, elbendajola_qty, urine_albumin, albumin_level, urine_sugar,
							sugar_level, treatment_code, high_risk_preg_code, refer_inst, vdrl_test_date,
							vdrl_result, hiv_test_date, hiv_result, place_anc_checkup;

					// From here each field falls back when its column is missing from the cursor:
					// text fields to "" and date fields to "0000-00-00". Dates are also defaulted
					// when the column exists but holds NULL, while most text fields keep a NULL
					// and are sent as "null".
					if (c.getColumnIndex("without_anc_registration") == -1) {
						without_anc_registration = "";
					} else {
						without_anc_registration = c.getString(c.getColumnIndex("without_anc_registration"));
					}
					if (c.getColumnIndex("mahila_migratory_category") == -1) {
						mahila_migratory_category = "";
					} else {
						mahila_migratory_category =
								c.getString(c.getColumnIndex("mahila_migratory_category"));
					}
					if (c.getColumnIndex("last_preg_tt") == -1) {
						last_preg_tt = "";
					} else {
						last_preg_tt = c.getString(c.getColumnIndex("last_preg_tt"));
					}
					// The column index is checked before getString, so a missing column never
					// reaches getString with -1; a present but NULL value also falls back to
					// "0000-00-00".
					if (c.getColumnIndex("last_preg_tt_date") != -1 && c.getString(c.getColumnIndex("last_preg_tt_date")) != null) {
						last_preg_tt_date = c.getString(c.getColumnIndex("last_preg_tt_date"));
						last_preg_tt_date = parseDate(last_preg_tt_date);
					} else {
						last_preg_tt_date = "0000-00-00";
					}
					if (c.getColumnIndex("prefer_preg_inst") == -1) {
						prefer_preg_inst = "";
					} else {
						prefer_preg_inst = c.getString(c.getColumnIndex("prefer_preg_inst"));
					}
					if (c.getColumnIndex("abortion_place") == -1) {
						abortion_place = "";
					} else {
						abortion_place = c.getString(c.getColumnIndex("abortion_place"));
					}
					if (c.getColumnIndex("abortion") == -1) {
						abortion = "";
					} else {
						abortion = c.getString(c.getColumnIndex("abortion"));
					}
					if (c.getColumnIndex("abortion_date") != -1 && c.getString(c.getColumnIndex("abortion_date")) != null) {
						abortion_date = c.getString(c.getColumnIndex("abortion_date"));
						abortion_date = parseDate(abortion_date);
					} else {
						abortion_date = "0000-00-00";
					}
					if (c.getColumnIndex("abortion_discharge_date") != -1 && c.getString(c.getColumnIndex("abortion_discharge_date")) != null) {
						abortion_discharge_date = c.getString(c.getColumnIndex("abortion_discharge_date"));
						abortion_discharge_date = parseDate(abortion_discharge_date);
					} else {
						abortion_discharge_date = "0000-00-00";
					}

					if (c.getColumnIndex("mahila_come_preg") != -1 &&
							c.getString(c.getColumnIndex("mahila_come_preg")) != null) {
						c.getString(c.getColumnIndex("mahila_come_preg"));
					}
					if (c.getColumnIndex("complexity_preg_refer_inst_name") != -1 &&
							c.getString(c.getColumnIndex("complexity_preg_refer_inst_name")) != null) {
						c.getString(c.getColumnIndex("complexity_preg_refer_inst_name"));
					}
					if (c.getColumnIndex("unit_name") != -1 && c.getString(c.getColumnIndex("unit_name")) != null) {
						c.getString(c.getColumnIndex("unit_name"));
					}
					if (c.getColumnIndex("cottage_ward") != -1 && c.getString(c.getColumnIndex("cottage_ward")) != null) {
						c.getString(c.getColumnIndex("cottage_ward"));
					}
					if (c.getColumnIndex("living_place") != -1 && c.getString(c.getColumnIndex("living_place")) != null) {
						c.getString(c.getColumnIndex("living_place"));
					}
					if (c.getColumnIndex("lmp") != -1 && c.getString(c.getColumnIndex("lmp")) != null) {
						lmp = c.getString(c.getColumnIndex("lmp"));
						lmp = parseDate(lmp);
					} else {
						lmp = "0000-00-00";
					}
					// asha_anm defaults to "0" in this pass, while the PNC pass uses "" when the
					// column is missing.
					if (c.getColumnIndex("asha_anm") != -1 && c.getString(c.getColumnIndex
							("asha_anm")) != null) {
						asha_anm = c.getString(c.getColumnIndex("asha_anm"));
					} else {
						asha_anm = "0";
					}
					// The four visit dates also reject the text "null" in any case. parseDate
					// would return such text unchanged, because "null" has no "-" or "/" and is
					// longer than two characters, so without this test the word itself would be
					// sent instead of "0000-00-00".
					if (c.getColumnIndex("anc1_date") != -1 && c.getString(c.getColumnIndex("anc1_date"))
							!= null && !c.getString(c.getColumnIndex("anc1_date")).equalsIgnoreCase
							("null")) {
						anc1_date = c.getString(c.getColumnIndex("anc1_date"));
						anc1_date = parseDate(anc1_date);
					} else {
						anc1_date = "0000-00-00";
					}
					if (c.getColumnIndex("anc2_date") != -1 && c.getString(c.getColumnIndex("anc2_date"))
							!= null && !c.getString(c.getColumnIndex("anc2_date")).equalsIgnoreCase
							("null")) {
						anc2_date = c.getString(c.getColumnIndex("anc2_date"));
						anc2_date = parseDate(anc2_date);
					} else {
						anc2_date = "0000-00-00";
					}
					if (c.getColumnIndex("anc3_date") != -1 && c.getString(c.getColumnIndex("anc3_date"))
							!= null && !c.getString(c.getColumnIndex("anc3_date")).equalsIgnoreCase
							("null")) {
						anc3_date = c.getString(c.getColumnIndex("anc3_date"));
						anc3_date = parseDate(anc3_date);
					} else {
						anc3_date = "0000-00-00";
					}
					if (c.getColumnIndex("anc4_date") != -1 && c.getString(c.getColumnIndex("anc4_date"))
							!= null && !c.getString(c.getColumnIndex("anc4_date")).equalsIgnoreCase
							("null")) {
						anc4_date = c.getString(c.getColumnIndex("anc4_date"));
						anc4_date = parseDate(anc4_date);
					} else {
						anc4_date = "0000-00-00";
					}
					// The next checkup date comes from the ncheckup column and is sent near the
					// end of the message, after asha_anm.
					if (c.getColumnIndex("ncheckup") != -1 && c.getString(c.getColumnIndex("ncheckup")) !=
							null) {
						nxt_checkup = c.getString(c.getColumnIndex("ncheckup"));
						nxt_checkup = parseDate(nxt_checkup);
					} else {
						nxt_checkup = "0000-00-00";
					}
					if (c.getColumnIndex("mis_date") != -1 && c.getString(c.getColumnIndex("mis_date"))
							!= null && !c.getString(c.getColumnIndex("mis_date")).equalsIgnoreCase
							("null")) {
						mis_date = c.getString(c.getColumnIndex("mis_date"));
						mis_date = parseDate(mis_date);
					} else {
						mis_date = "0000-00-00";
					}
					if (c.getColumnIndex("tt1_date") != -1 && c.getString(c.getColumnIndex("tt1_date"))
							!= null && !c.getString(c.getColumnIndex("tt1_date")).equalsIgnoreCase
							("null")) {
						tt1_date = c.getString(c.getColumnIndex("tt1_date"));
						tt1_date = parseDate(tt1_date);
					} else {
						tt1_date = "0000-00-00";
					}
					if (c.getColumnIndex("tt2_date") != -1 && c.getString(c.getColumnIndex("tt2_date"))
							!= null && !c.getString(c.getColumnIndex("tt2_date")).equalsIgnoreCase
							("null")) {
						tt2_date = c.getString(c.getColumnIndex("tt2_date"));
						tt2_date = parseDate(tt2_date);
					} else {
						tt2_date = "0000-00-00";
					}
					// hage also rejects the text "null" and falls back to "0"; mobile below checks
					// only for NULL and likewise falls back to "0".
					if (c.getColumnIndex("hage") != -1 && c.getString(c.getColumnIndex("hage")) != null &&
							!c.getString(c.getColumnIndex("hage")).equalsIgnoreCase("null")) {
						hage = c.getString(c.getColumnIndex("hage"));
					} else {
						hage = "0";
					}
					if (c.getColumnIndex("mobile") != -1 && c.getString(c.getColumnIndex("mobile")) !=
							null) {
						mobile = c.getString(c.getColumnIndex("mobile"));
					} else {
						mobile = "0";
					}
					if (c.getColumnIndex("edd") != -1 && c.getString(c.getColumnIndex("edd")) != null) {
						edd = c.getString(c.getColumnIndex("edd"));
						edd = parseDate(edd);
					} else {
						edd = "0000-00-00";
					}
					// religion and caste come from the joined ecs row, which the query selects by
					// name.
					if (c.getColumnIndex("religion") == -1) {
						religion = "";
					} else {
						religion = c.getString(c.getColumnIndex("religion"));
					}
					if (c.getColumnIndex("caste") == -1) {
						caste = "";
					} else {
						caste = c.getString(c.getColumnIndex("caste"));
					}
					if (c.getColumnIndex("name") == -1) {
						name = "";
					} else {
						name = c.getString(c.getColumnIndex("name"));
					}
					if (c.getColumnIndex("age") == -1) {
						age = "";
					} else {
						age = c.getString(c.getColumnIndex("age"));
					}
					// The aliased preg_ec_no is read instead of ec_no, because preg_reg.* and
					// anc_visit.* both bring an ec_no column and the alias is the one unambiguous
					// name.
					if (c.getColumnIndex("preg_ec_no") == -1) {
						ec_no = "";
					} else {
						ec_no = c.getString(c.getColumnIndex("preg_ec_no"));
					}
					if (c.getColumnIndex("hname") == -1) {
						hname = "";
					} else {
						hname = c.getString(c.getColumnIndex("hname"));
					}
					if (c.getColumnIndex("bpl") == -1) {
						bpl = "";
					} else {
						bpl = c.getString(c.getColumnIndex("bpl"));
					}
					if (c.getColumnIndex("jsy1") == -1) {
						jsy1 = "";
					} else {
						jsy1 = c.getString(c.getColumnIndex("jsy1"));
					}
					// Like activity_checkup_status further down, jsy_no maps a NULL value to "" as
					// well as a missing column, so it is not sent as "null".
					if (c.getColumnIndex("jsy_no") == -1 || c.getString(c.getColumnIndex("jsy_no"))
							== null) {
						jsy_no = "";
					} else {
						jsy_no = c.getString(c.getColumnIndex("jsy_no"));
					}
					if (c.getColumnIndex("aadhar") == -1) {
						aadhar = "";
					} else {
						aadhar = c.getString(c.getColumnIndex("aadhar"));
					}
					if (c.getColumnIndex("first_preg") == -1) {
						first_preg = "";
					} else {
						first_preg = c.getString(c.getColumnIndex("first_preg"));
					}
					if (c.getColumnIndex("total_preg") == -1) {
						total_preg = "";
					} else {
						total_preg = c.getString(c.getColumnIndex("total_preg"));
					}
					// The value sent as total_delivery is read from the total_deliver_child
					// column.
					if (c.getColumnIndex("total_deliver_child") == -1) {
						total_delivery = "";
					} else {
						total_delivery = c.getString(c.getColumnIndex("total_deliver_child"));
					}
					if (c.getColumnIndex("total_alive_child") == -1) {
						total_alive_child = "";
					} else {
						total_alive_child = c.getString(c.getColumnIndex("total_alive_child"));
					}
					if (c.getColumnIndex("miscarriage") == -1) {
						miscarriage = "";
					} else {
						miscarriage = c.getString(c.getColumnIndex("miscarriage"));
					}
					if (c.getColumnIndex("death_birth") == -1) {
						death_birth = "";
					} else {
						death_birth = c.getString(c.getColumnIndex("death_birth"));
					}
					if (c.getColumnIndex("preg_comp") == -1) {
						preg_comp = "";
					} else {
						preg_comp = c.getString(c.getColumnIndex("preg_comp"));
					}
					if (c.getColumnIndex("anc_checkup") == -1) {
						anc_checkup = "";
					} else {
						anc_checkup = c.getString(c.getColumnIndex("anc_checkup"));
					}
					if (c.getColumnIndex("mis_place") == -1) {
						mis_place = "";
					} else {
						mis_place = c.getString(c.getColumnIndex("mis_place"));
					}
					if (c.getColumnIndex("height") == -1) {
						height = "";
					} else {
						height = c.getString(c.getColumnIndex("height"));
					}
					if (c.getColumnIndex("weight") == -1) {
						weight = "";
					} else {
						weight = c.getString(c.getColumnIndex("weight"));
					}
					if (c.getColumnIndex("hb") == -1) {
						hb = "";
					} else {
						hb = c.getString(c.getColumnIndex("hb"));
					}
					if (c.getColumnIndex("ifa") == -1) {
						ifa = "";
					} else {
						ifa = c.getString(c.getColumnIndex("ifa"));
					}
					if (c.getColumnIndex("ifa_no") == -1) {
						ifa_no = "";
					} else {
						ifa_no = c.getString(c.getColumnIndex("ifa_no"));
					}
					if (c.getColumnIndex("hifa1") == -1) {
						hifa1 = "";
					} else {
						hifa1 = c.getString(c.getColumnIndex("hifa1"));
					}
					if (c.getColumnIndex("urine") == -1) {
						urine = "";
					} else {
						urine = c.getString(c.getColumnIndex("urine"));
					}
					if (c.getColumnIndex("tt1") == -1) {
						tt1 = "";
					} else {
						tt1 = c.getString(c.getColumnIndex("tt1"));
					}
					if (c.getColumnIndex("tt_no1") == -1) {
						tt_no1 = "";
					} else {
						tt_no1 = c.getString(c.getColumnIndex("tt_no1"));
					}
					if (c.getColumnIndex("bp") == -1) {
						bp = "";
					} else {
						bp = c.getString(c.getColumnIndex("bp"));
					}
					if (c.getColumnIndex("swelling1") == -1) {
						swelling1 = "";
					} else {
						swelling1 = c.getString(c.getColumnIndex("swelling1"));
					}
					if (c.getColumnIndex("dib1") == -1) {
						dib1 = "";
					} else {
						dib1 = c.getString(c.getColumnIndex("dib1"));
					}
					if (c.getColumnIndex("fever0") == -1) {
						fever0 = "";
					} else {
						fever0 = c.getString(c.getColumnIndex("fever0"));
					}
					if (c.getColumnIndex("fever11") == -1) {
						fever11 = "";
					} else {
						fever11 = c.getString(c.getColumnIndex("fever11"));
					}
					if (c.getColumnIndex("vomit1") == -1) {
						vomit1 = "";
					} else {
						vomit1 = c.getString(c.getColumnIndex("vomit1"));
					}
					if (c.getColumnIndex("discharge_time") == -1) {
						discharge_time = "";
					} else {
						discharge_time = c.getString(c.getColumnIndex("discharge_time"));
					}
					if (c.getColumnIndex("discharge_type") == -1) {
						discharge_type = "";
					} else {
						discharge_type = c.getString(c.getColumnIndex("discharge_type"));
					}
					if (c.getColumnIndex("fetel1") == -1) {
						fetel1 = "";
					} else {
						fetel1 = c.getString(c.getColumnIndex("fetel1"));
					}
					if (c.getColumnIndex("fetel_days") == -1) {
						fetel_days = "";
					} else {
						fetel_days = c.getString(c.getColumnIndex("fetel_days"));
					}
					if (c.getColumnIndex("weigth1") == -1) {
						weigth1 = "";
					} else {
						weigth1 = c.getString(c.getColumnIndex("weigth1"));
					}
					if (c.getColumnIndex("drop_out") == -1) {
						drop_out = "";
					} else {
						drop_out = c.getString(c.getColumnIndex("drop_out"));
					}
					if (c.getColumnIndex("mcts_id") == -1) {
						mcts_id = "";
					} else {
						mcts_id = c.getString(c.getColumnIndex("mcts_id"));
					}
					if (c.getColumnIndex("stomach_pain") == -1) {
						stomach_pain = "";
					} else {
						stomach_pain = c.getString(c.getColumnIndex("stomach_pain"));
					}
					if (c.getColumnIndex("child_heart") == -1) {
						child_heart = "";
					} else {
						child_heart = c.getString(c.getColumnIndex("child_heart"));
					}
					if (c.getColumnIndex("child_condition") == -1) {
						child_condition = "";
					} else {
						child_condition = c.getString(c.getColumnIndex("child_condition"));
					}
					if (c.getColumnIndex("child_movement") == -1) {
						child_movement = "";
					} else {
						child_movement = c.getString(c.getColumnIndex("child_movement"));
					}
					if (c.getColumnIndex("vdrl_test") == -1) {
						vdrl_test = "";
					} else {
						vdrl_test = c.getString(c.getColumnIndex("vdrl_test"));
					}
					if (c.getColumnIndex("hiv_test") == -1) {
						hiv_test = "";
					} else {
						hiv_test = c.getString(c.getColumnIndex("hiv_test"));
					}
					if (c.getColumnIndex("bnum") == -1) {
						bnum = "";
					} else {
						bnum = c.getString(c.getColumnIndex("bnum"));
					}
					if (c.getColumnIndex("haadhar") == -1) {
						haadhar = "";
					} else {
						haadhar = c.getString(c.getColumnIndex("haadhar"));
					}
					if (c.getColumnIndex("bank_name") == -1) {
						bank_name = "";
					} else {
						bank_name = c.getString(c.getColumnIndex("bank_name"));
					}
					if (c.getColumnIndex("account_no") == -1) {
						account_no = "";
					} else {
						account_no = c.getString(c.getColumnIndex("account_no"));
					}
					if (c.getColumnIndex("gps") == -1) {
						gps = "";
					} else {
						gps = c.getString(c.getColumnIndex("gps"));
					}

					// activity_checkup_status defaults to "" when the column is absent or NULL.
					if (c.getColumnIndex("activity_checkup_status") != -1 && c.getString(c.getColumnIndex("activity_checkup_status")) != null) {
						activity_checkup_status = c.getString(c.getColumnIndex("activity_checkup_status"));
					} else {
						activity_checkup_status = "";
					}

					// Status "2" is replaced by the first recorded ANC visit
					if (activity_checkup_status.equals("2")) {
						// For example, with anc1_date at "0000-00-00" and anc2_date holding a
						// parsed date, status "2" becomes "2"; with anc1_date set it becomes "1";
						// with all four dates at "0000-00-00" it stays "2". Statuses other than
						// "2" pass unchanged.
						if (!anc1_date.equals("0000-00-00")) {
							activity_checkup_status = "1";
						} else if (!anc2_date.equals("0000-00-00")) {
							activity_checkup_status = "2";
						} else if (!anc3_date.equals("0000-00-00")) {
							activity_checkup_status = "3";
						} else if (!anc4_date.equals("0000-00-00")) {
							activity_checkup_status = "4";
						}
					}

					// When the column exists but holds NULL, parseDate receives null; its first
					// contains call throws inside its own try, so the value still ends as
					// "0000-00-00".
					if (c.getColumnIndex("udate") == -1) {
						udate = "0000-00-00";
					} else {
						udate = c.getString(c.getColumnIndex("udate"));
						udate = parseDate(udate);
					}

					// Per-visit values live in four numbered columns, and anc_checkup picks which
					// set is sent: "1" to "3" read the _1 to _3 columns, "" sends the default, and
					// any other value, such as "4", reads the _4 columns. Within the chosen
					// column, missing or NULL falls back to the same default.
					if (anc_checkup.equals("")) {
						iaf = "0000-00-00";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("iaf_1") != -1 && c.getString(c.getColumnIndex("iaf_1")) != null) {
							iaf = parseDate(c.getString(c.getColumnIndex("iaf_1")));
						} else {
							iaf = "0000-00-00";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("iaf_2") != -1 && c.getString(c.getColumnIndex("iaf_2")) != null) {
							iaf = parseDate(c.getString(c.getColumnIndex("iaf_2")));
						} else {
							iaf = "0000-00-00";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("iaf_3") != -1 && c.getString(c.getColumnIndex("iaf_3")) != null) {
							iaf = parseDate(c.getString(c.getColumnIndex("iaf_3")));
						} else {
							iaf = "0000-00-00";
						}
					} else {
						if (c.getColumnIndex("iaf_4") != -1 && c.getString(c.getColumnIndex("iaf_4")) != null) {
							iaf = parseDate(c.getString(c.getColumnIndex("iaf_4")));
						} else {
							iaf = "0000-00-00";
						}
					}

					// Same selection as iaf: the visit number in anc_checkup chooses the
					// elbendajola column, with "0000-00-00" when that column is missing or NULL.
					if (anc_checkup.equals("")) {
						elbendajola = "0000-00-00";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("elbendajola_1") != -1 && c.getString(c.getColumnIndex("elbendajola_1")) != null) {
							elbendajola = parseDate(c.getString(c.getColumnIndex("elbendajola_1")));
						} else {
							elbendajola = "0000-00-00";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("elbendajola_2") != -1 && c.getString(c.getColumnIndex("elbendajola_2")) != null) {
							elbendajola = parseDate(c.getString(c.getColumnIndex("elbendajola_2")));
						} else {
							elbendajola = "0000-00-00";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("elbendajola_3") != -1 && c.getString(c.getColumnIndex("elbendajola_3")) != null) {
							elbendajola = parseDate(c.getString(c.getColumnIndex("elbendajola_3")));
						} else {
							elbendajola = "0000-00-00";
						}
					} else {
						if (c.getColumnIndex("elbendajola_4") != -1 && c.getString(c.getColumnIndex("elbendajola_4")) != null) {
							elbendajola = parseDate(c.getString(c.getColumnIndex("elbendajola_4")));
						} else {
							elbendajola = "0000-00-00";
						}
					}

					// Same visit-number selection for calcium_vitamin_d3, again defaulting to
					// "0000-00-00".
					if (anc_checkup.equals("")) {
						calcium_vitamin_d3 = "0000-00-00";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("calcium_vitamin_d3_1") != -1 && c.getString(c.getColumnIndex("calcium_vitamin_d3_1")) != null) {
							calcium_vitamin_d3 = parseDate(c.getString(c.getColumnIndex("calcium_vitamin_d3_1")));
						} else {
							calcium_vitamin_d3 = "0000-00-00";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("calcium_vitamin_d3_2") != -1 && c.getString(c.getColumnIndex("calcium_vitamin_d3_2")) != null) {
							calcium_vitamin_d3 = parseDate(c.getString(c.getColumnIndex("calcium_vitamin_d3_2")));
						} else {
							calcium_vitamin_d3 = "0000-00-00";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("calcium_vitamin_d3_3") != -1 && c.getString(c.getColumnIndex("calcium_vitamin_d3_3")) != null) {
							calcium_vitamin_d3 = parseDate(c.getString(c.getColumnIndex("calcium_vitamin_d3_3")));
						} else {
							calcium_vitamin_d3 = "0000-00-00";
						}
					} else {
						if (c.getColumnIndex("calcium_vitamin_d3_4") != -1 && c.getString(c.getColumnIndex("calcium_vitamin_d3_4")) != null) {
							calcium_vitamin_d3 = parseDate(c.getString(c.getColumnIndex("calcium_vitamin_d3_4")));
						} else {
							calcium_vitamin_d3 = "0000-00-00";
						}
					}

					if (c.getColumnIndex("rti_sti") == -1) {
						rti_sti = "";
					} else {
						rti_sti = c.getString(c.getColumnIndex("rti_sti"));
					}

					// A blood_group equal to the Hindi "नहीं पता" text is sent as "N/A"; any other
					// value, NULL included, is sent as read.
					if (c.getColumnIndex("blood_group") == -1) {
						blood_group = "";
					} else if ("नहीं पता".equals(c.getString(c.getColumnIndex("blood_group")))) {
						blood_group = "N/A";
					} else {
						blood_group = c.getString(c.getColumnIndex("blood_group"));
					}

					// fbs follows the visit-number selection and defaults to "0000-00-00" like the
					// other date fields.
					if (anc_checkup.equals("")) {
						fbs = "0000-00-00";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("fbs_1") != -1 && c.getString(c.getColumnIndex("fbs_1")) != null) {
							fbs = parseDate(c.getString(c.getColumnIndex("fbs_1")));
						} else {
							fbs = "0000-00-00";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("fbs_2") != -1 && c.getString(c.getColumnIndex("fbs_2")) != null) {
							fbs = parseDate(c.getString(c.getColumnIndex("fbs_2")));
						} else {
							fbs = "0000-00-00";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("fbs_3") != -1 && c.getString(c.getColumnIndex("fbs_3")) != null) {
							fbs = parseDate(c.getString(c.getColumnIndex("fbs_3")));
						} else {
							fbs = "0000-00-00";
						}
					} else {
						if (c.getColumnIndex("fbs_4") != -1 && c.getString(c.getColumnIndex("fbs_4")) != null) {
							fbs = parseDate(c.getString(c.getColumnIndex("fbs_4")));
						} else {
							fbs = "0000-00-00";
						}
					}

					// From ppvb on, the selected visit fields default to "" instead of
					// "0000-00-00"; they still pass through parseDate, which returns plain values
					// without "-" or "/" unchanged.
					if (anc_checkup.equals("")) {
						ppvb = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("ppvb_1") != -1 && c.getString(c.getColumnIndex("ppvb_1")) != null) {
							ppvb = parseDate(c.getString(c.getColumnIndex("ppvb_1")));
						} else {
							ppvb = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("ppvb_2") != -1 && c.getString(c.getColumnIndex("ppvb_2")) != null) {
							ppvb = parseDate(c.getString(c.getColumnIndex("ppvb_2")));
						} else {
							ppvb = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("ppvb_3") != -1 && c.getString(c.getColumnIndex("ppvb_3")) != null) {
							ppvb = parseDate(c.getString(c.getColumnIndex("ppvb_3")));
						} else {
							ppvb = "";
						}
					} else {
						if (c.getColumnIndex("ppvb_4") != -1 && c.getString(c.getColumnIndex("ppvb_4")) != null) {
							ppvb = parseDate(c.getString(c.getColumnIndex("ppvb_4")));
						} else {
							ppvb = "";
						}
					}

					// A quantity such as "30" goes through parseDate and comes back as "30": it
					// splits into one part on both separators and is not empty, so no parse is
					// tried.
					if (anc_checkup.equals("")) {
						calcium_vitamin_qty_d3 = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("calcium_vitamin_qty_d3_1") != -1 && c.getString(c.getColumnIndex("calcium_vitamin_qty_d3_1")) != null) {
							calcium_vitamin_qty_d3 = parseDate(c.getString(c.getColumnIndex("calcium_vitamin_qty_d3_1")));
						} else {
							calcium_vitamin_qty_d3 = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("calcium_vitamin_qty_d3_2") != -1 && c.getString(c.getColumnIndex("calcium_vitamin_qty_d3_2")) != null) {
							calcium_vitamin_qty_d3 = parseDate(c.getString(c.getColumnIndex("calcium_vitamin_qty_d3_2")));
						} else {
							calcium_vitamin_qty_d3 = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("calcium_vitamin_qty_d3_3") != -1 && c.getString(c.getColumnIndex("calcium_vitamin_qty_d3_3")) != null) {
							calcium_vitamin_qty_d3 = parseDate(c.getString(c.getColumnIndex("calcium_vitamin_qty_d3_3")));
						} else {
							calcium_vitamin_qty_d3 = "";
						}
					} else {
						if (c.getColumnIndex("calcium_vitamin_qty_d3_4") != -1 && c.getString(c.getColumnIndex("calcium_vitamin_qty_d3_4")) != null) {
							calcium_vitamin_qty_d3 = parseDate(c.getString(c.getColumnIndex("calcium_vitamin_qty_d3_4")));
						} else {
							calcium_vitamin_qty_d3 = "";
						}
					}

					if (anc_checkup.equals("")) {
						elbendajola_qty = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("elbendajola_qty_1") != -1 && c.getString(c.getColumnIndex("elbendajola_qty_1")) != null) {
							elbendajola_qty = parseDate(c.getString(c.getColumnIndex("elbendajola_qty_1")));
						} else {
							elbendajola_qty = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("elbendajola_qty_2") != -1 && c.getString(c.getColumnIndex("elbendajola_qty_2")) != null) {
							elbendajola_qty = parseDate(c.getString(c.getColumnIndex("elbendajola_qty_2")));
						} else {
							elbendajola_qty = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("elbendajola_qty_3") != -1 && c.getString(c.getColumnIndex("elbendajola_qty_3")) != null) {
							elbendajola_qty = parseDate(c.getString(c.getColumnIndex("elbendajola_qty_3")));
						} else {
							elbendajola_qty = "";
						}
					} else {
						if (c.getColumnIndex("elbendajola_qty_4") != -1 && c.getString(c.getColumnIndex("elbendajola_qty_4")) != null) {
							elbendajola_qty = parseDate(c.getString(c.getColumnIndex("elbendajola_qty_4")));
						} else {
							elbendajola_qty = "";
						}
					}

					if (anc_checkup.equals("")) {
						urine_albumin = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("urine_albumin_1") != -1 && c.getString(c.getColumnIndex("urine_albumin_1")) != null) {
							urine_albumin = parseDate(c.getString(c.getColumnIndex("urine_albumin_1")));
						} else {
							urine_albumin = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("urine_albumin_2") != -1 && c.getString(c.getColumnIndex("urine_albumin_2")) != null) {
							urine_albumin = parseDate(c.getString(c.getColumnIndex("urine_albumin_2")));
						} else {
							urine_albumin = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("urine_albumin_3") != -1 && c.getString(c.getColumnIndex("urine_albumin_3")) != null) {
							urine_albumin = parseDate(c.getString(c.getColumnIndex("urine_albumin_3")));
						} else {
							urine_albumin = "";
						}
					} else {
						if (c.getColumnIndex("urine_albumin_4") != -1 && c.getString(c.getColumnIndex("urine_albumin_4")) != null) {
							urine_albumin = parseDate(c.getString(c.getColumnIndex("urine_albumin_4")));
						} else {
							urine_albumin = "";
						}
					}

					if (anc_checkup.equals("")) {
						albumin_level = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("albumin_level_1") != -1 && c.getString(c.getColumnIndex("albumin_level_1")) != null) {
							albumin_level = parseDate(c.getString(c.getColumnIndex("albumin_level_1")));
						} else {
							albumin_level = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("albumin_level_2") != -1 && c.getString(c.getColumnIndex("albumin_level_2")) != null) {
							albumin_level = parseDate(c.getString(c.getColumnIndex("albumin_level_2")));
						} else {
							albumin_level = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("albumin_level_3") != -1 && c.getString(c.getColumnIndex("albumin_level_3")) != null) {
							albumin_level = parseDate(c.getString(c.getColumnIndex("albumin_level_3")));
						} else {
							albumin_level = "";
						}
					} else {
						if (c.getColumnIndex("albumin_level_4") != -1 && c.getString(c.getColumnIndex("albumin_level_4")) != null) {
							albumin_level = parseDate(c.getString(c.getColumnIndex("albumin_level_4")));
						} else {
							albumin_level = "";
						}
					}

					if (anc_checkup.equals("")) {
						urine_sugar = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("urine_sugar_1") != -1 && c.getString(c.getColumnIndex("urine_sugar_1")) != null) {
							urine_sugar = parseDate(c.getString(c.getColumnIndex("urine_sugar_1")));
						} else {
							urine_sugar = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("urine_sugar_2") != -1 && c.getString(c.getColumnIndex("urine_sugar_2")) != null) {
							urine_sugar = parseDate(c.getString(c.getColumnIndex("urine_sugar_2")));
						} else {
							urine_sugar = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("urine_sugar_3") != -1 && c.getString(c.getColumnIndex("urine_sugar_3")) != null) {
							urine_sugar = parseDate(c.getString(c.getColumnIndex("urine_sugar_3")));
						} else {
							urine_sugar = "";
						}
					} else {
						if (c.getColumnIndex("urine_sugar_4") != -1 && c.getString(c.getColumnIndex("urine_sugar_4")) != null) {
							urine_sugar = parseDate(c.getString(c.getColumnIndex("urine_sugar_4")));
						} else {
							urine_sugar = "";
						}
					}

					if (anc_checkup.equals("")) {
						sugar_level = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("sugar_level_1") != -1 && c.getString(c.getColumnIndex("sugar_level_1")) != null) {
							sugar_level = parseDate(c.getString(c.getColumnIndex("sugar_level_1")));
						} else {
							sugar_level = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("sugar_level_2") != -1 && c.getString(c.getColumnIndex("sugar_level_2")) != null) {
							sugar_level = parseDate(c.getString(c.getColumnIndex("sugar_level_2")));
						} else {
							sugar_level = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("sugar_level_3") != -1 && c.getString(c.getColumnIndex("sugar_level_3")) != null) {
							sugar_level = parseDate(c.getString(c.getColumnIndex("sugar_level_3")));
						} else {
							sugar_level = "";
						}
					} else {
						if (c.getColumnIndex("sugar_level_4") != -1 && c.getString(c.getColumnIndex("sugar_level_4")) != null) {
							sugar_level = parseDate(c.getString(c.getColumnIndex("sugar_level_4")));
						} else {
							sugar_level = "";
						}
					}

					if (anc_checkup.equals("")) {
						treatment_code = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("treatment_code_1") != -1 && c.getString(c.getColumnIndex("treatment_code_1")) != null) {
							treatment_code = parseDate(c.getString(c.getColumnIndex("treatment_code_1")));
						} else {
							treatment_code = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("treatment_code_2") != -1 && c.getString(c.getColumnIndex("treatment_code_2")) != null) {
							treatment_code = parseDate(c.getString(c.getColumnIndex("treatment_code_2")));
						} else {
							treatment_code = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("treatment_code_3") != -1 && c.getString(c.getColumnIndex("treatment_code_3")) != null) {
							treatment_code = parseDate(c.getString(c.getColumnIndex("treatment_code_3")));
						} else {
							treatment_code = "";
						}
					} else {
						if (c.getColumnIndex("treatment_code_4") != -1 && c.getString(c.getColumnIndex("treatment_code_4")) != null) {
							treatment_code = parseDate(c.getString(c.getColumnIndex("treatment_code_4")));
						} else {
							treatment_code = "";
						}
					}

					if (anc_checkup.equals("")) {
						high_risk_preg_code = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("high_risk_preg_code_1") != -1 && c.getString(c.getColumnIndex("high_risk_preg_code_1")) != null) {
							high_risk_preg_code = parseDate(c.getString(c.getColumnIndex("high_risk_preg_code_1")));
						} else {
							high_risk_preg_code = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("high_risk_preg_code_2") != -1 && c.getString(c.getColumnIndex("high_risk_preg_code_2")) != null) {
							high_risk_preg_code = parseDate(c.getString(c.getColumnIndex("high_risk_preg_code_2")));
						} else {
							high_risk_preg_code = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("high_risk_preg_code_3") != -1 && c.getString(c.getColumnIndex("high_risk_preg_code_3")) != null) {
							high_risk_preg_code = parseDate(c.getString(c.getColumnIndex("high_risk_preg_code_3")));
						} else {
							high_risk_preg_code = "";
						}
					} else {
						if (c.getColumnIndex("high_risk_preg_code_4") != -1 && c.getString(c.getColumnIndex("high_risk_preg_code_4")) != null) {
							high_risk_preg_code = parseDate(c.getString(c.getColumnIndex("high_risk_preg_code_4")));
						} else {
							high_risk_preg_code = "";
						}
					}

					if (anc_checkup.equals("")) {
						refer_inst = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("refer_inst_1") != -1 && c.getString(c.getColumnIndex("refer_inst_1")) != null) {
							refer_inst = parseDate(c.getString(c.getColumnIndex("refer_inst_1")));
						} else {
							refer_inst = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("refer_inst_2") != -1 && c.getString(c.getColumnIndex("refer_inst_2")) != null) {
							refer_inst = parseDate(c.getString(c.getColumnIndex("refer_inst_2")));
						} else {
							refer_inst = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("refer_inst_3") != -1 && c.getString(c.getColumnIndex("refer_inst_3")) != null) {
							refer_inst = parseDate(c.getString(c.getColumnIndex("refer_inst_3")));
						} else {
							refer_inst = "";
						}
					} else {
						if (c.getColumnIndex("refer_inst_4") != -1 && c.getString(c.getColumnIndex("refer_inst_4")) != null) {
							refer_inst = parseDate(c.getString(c.getColumnIndex("refer_inst_4")));
						} else {
							refer_inst = "";
						}
					}

					// vdrl_test_date and hiv_test_date go back to the "0000-00-00" default used
					// for date fields.
					if (anc_checkup.equals("")) {
						vdrl_test_date = "0000-00-00";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("vdrl_test_date_1") != -1 && c.getString(c.getColumnIndex("vdrl_test_date_1")) != null) {
							vdrl_test_date = parseDate(c.getString(c.getColumnIndex("vdrl_test_date_1")));
						} else {
							vdrl_test_date = "0000-00-00";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("vdrl_test_date_2") != -1 && c.getString(c.getColumnIndex("vdrl_test_date_2")) != null) {
							vdrl_test_date = parseDate(c.getString(c.getColumnIndex("vdrl_test_date_2")));
						} else {
							vdrl_test_date = "0000-00-00";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("vdrl_test_date_3") != -1 && c.getString(c.getColumnIndex("vdrl_test_date_3")) != null) {
							vdrl_test_date = parseDate(c.getString(c.getColumnIndex("vdrl_test_date_3")));
						} else {
							vdrl_test_date = "0000-00-00";
						}
					} else {
						if (c.getColumnIndex("vdrl_test_date_4") != -1 && c.getString(c.getColumnIndex("vdrl_test_date_4")) != null) {
							vdrl_test_date = parseDate(c.getString(c.getColumnIndex("vdrl_test_date_4")));
						} else {
							vdrl_test_date = "0000-00-00";
						}
					}

					if (anc_checkup.equals("")) {
						vdrl_result = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("vdrl_result_1") != -1 && c.getString(c.getColumnIndex("vdrl_result_1")) != null) {
							vdrl_result = parseDate(c.getString(c.getColumnIndex("vdrl_result_1")));
						} else {
							vdrl_result = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("vdrl_result_2") != -1 && c.getString(c.getColumnIndex("vdrl_result_2")) != null) {
							vdrl_result = parseDate(c.getString(c.getColumnIndex("vdrl_result_2")));
						} else {
							vdrl_result = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("vdrl_result_3") != -1 && c.getString(c.getColumnIndex("vdrl_result_3")) != null) {
							vdrl_result = parseDate(c.getString(c.getColumnIndex("vdrl_result_3")));
						} else {
							vdrl_result = "";
						}
					} else {
						if (c.getColumnIndex("vdrl_result_4") != -1 && c.getString(c.getColumnIndex("vdrl_result_4")) != null) {
							vdrl_result = parseDate(c.getString(c.getColumnIndex("vdrl_result_4")));
						} else {
							vdrl_result = "";
						}
					}

					if (anc_checkup.equals("")) {
						hiv_test_date = "0000-00-00";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("hiv_test_date_1") != -1 && c.getString(c.getColumnIndex("hiv_test_date_1")) != null) {
							hiv_test_date = parseDate(c.getString(c.getColumnIndex("hiv_test_date_1")));
						} else {
							hiv_test_date = "0000-00-00";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("hiv_test_date_2") != -1 && c.getString(c.getColumnIndex("hiv_test_date_2")) != null) {
							hiv_test_date = parseDate(c.getString(c.getColumnIndex("hiv_test_date_2")));
						} else {
							hiv_test_date = "0000-00-00";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("hiv_test_date_3") != -1 && c.getString(c.getColumnIndex("hiv_test_date_3")) != null) {
							hiv_test_date = parseDate(c.getString(c.getColumnIndex("hiv_test_date_3")));
						} else {
							hiv_test_date = "0000-00-00";
						}
					} else {
						if (c.getColumnIndex("hiv_test_date_4") != -1 && c.getString(c.getColumnIndex("hiv_test_date_4")) != null) {
							hiv_test_date = parseDate(c.getString(c.getColumnIndex("hiv_test_date_4")));
						} else {
							hiv_test_date = "0000-00-00";
						}
					}

					if (anc_checkup.equals("")) {
						hiv_result = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("hiv_result_1") != -1 && c.getString(c.getColumnIndex("hiv_result_1")) != null) {
							hiv_result = parseDate(c.getString(c.getColumnIndex("hiv_result_1")));
						} else {
							hiv_result = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("hiv_result_2") != -1 && c.getString(c.getColumnIndex("hiv_result_2")) != null) {
							hiv_result = parseDate(c.getString(c.getColumnIndex("hiv_result_2")));
						} else {
							hiv_result = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("hiv_result_3") != -1 && c.getString(c.getColumnIndex("hiv_result_3")) != null) {
							hiv_result = parseDate(c.getString(c.getColumnIndex("hiv_result_3")));
						} else {
							hiv_result = "";
						}
					} else {
						if (c.getColumnIndex("hiv_result_4") != -1 && c.getString(c.getColumnIndex("hiv_result_4")) != null) {
							hiv_result = parseDate(c.getString(c.getColumnIndex("hiv_result_4")));
						} else {
							hiv_result = "";
						}
					}

					// The last of the visit-number fields; together with the two quantity fields
					// it closes the ANC message.
					if (anc_checkup.equals("")) {
						place_anc_checkup = "";
					} else if (anc_checkup.equals("1")) {
						if (c.getColumnIndex("place_anc_checkup_1") != -1 && c.getString(c.getColumnIndex("place_anc_checkup_1")) != null) {
							place_anc_checkup = parseDate(c.getString(c.getColumnIndex("place_anc_checkup_1")));
						} else {
							place_anc_checkup = "";
						}
					} else if (anc_checkup.equals("2")) {
						if (c.getColumnIndex("place_anc_checkup_2") != -1 && c.getString(c.getColumnIndex("place_anc_checkup_2")) != null) {
							place_anc_checkup = parseDate(c.getString(c.getColumnIndex("place_anc_checkup_2")));
						} else {
							place_anc_checkup = "";
						}
					} else if (anc_checkup.equals("3")) {
						if (c.getColumnIndex("place_anc_checkup_3") != -1 && c.getString(c.getColumnIndex("place_anc_checkup_3")) != null) {
							place_anc_checkup = parseDate(c.getString(c.getColumnIndex("place_anc_checkup_3")));
						} else {
							place_anc_checkup = "";
						}
					} else {
						if (c.getColumnIndex("place_anc_checkup_4") != -1 && c.getString(c.getColumnIndex("place_anc_checkup_4")) != null) {
							place_anc_checkup = parseDate(c.getString(c.getColumnIndex("place_anc_checkup_4")));
						} else {
							place_anc_checkup = "";
						}
					}

					// The message starts with the registration's asha_id from the alias and this
					// screen's subId. miscarriage is written twice, once after preg_comp and again
					// after anc4_date, and the literal "%201%20" inserts a fixed "1" between
					// nxt_checkup and activity_checkup_status. bp1 and hb1 are read directly, so
					// if either column is missing getString receives -1, throws, and ends the ANC
					// pass.
					url = c.getString(c.getColumnIndex("preg_asha_id")) + "%20" + subId + "%20" + name + "%20"
							+ age + "%20" + ec_no + "%20" + hname + "%20" + hage + "%20" + religion + "%20"
							+ caste + "%20" + mobile + "%20" + bpl + "%20" + jsy1 + "%20" + jsy_no + "%20"
							+ aadhar + "%20" + first_preg + "%20" + total_preg + "%20" + total_delivery + "%20"
							+ total_alive_child + "%20" + miscarriage + "%20" + death_birth + "%20" + preg_comp
							+ "%20" + lmp + "%20" + edd + "%20" + anc_checkup + "%20" + anc1_date + "%20"
							+ anc2_date + "%20" + anc3_date + "%20" + anc4_date + "%20" + miscarriage + "%20"
							+ mis_place + "%20" + mis_date + "%20" + height + "%20" + weight + "%20" + hb + "%20"
							+ ifa + "%20" + ifa_no + "%20" + hifa1 + "%20" + urine + "%20" + tt1 + "%20"
							+ tt_no1 + "%20" + tt1_date + "%20" + tt2_date + "%20" + bp + "%20" + swelling1
							+ "%20" + dib1 + "%20" + fever0 + "%20" + fever11 + "%20" + vomit1 + "%20"
							+ discharge_time + "%20" + discharge_type + "%20" + fetel1 + "%20" + fetel_days
							+ "%20" + drop_out + "%20" + weigth1 + "%20"
							+ c.getString(c.getColumnIndex("bp1")) + "%20"
							+ c.getString(c.getColumnIndex("hb1")) + "%20" + urine1 + "%20"
							+ ifa1 + "%20" + mcts_id + "%20" + stomach_pain + "%20" + child_heart + "%20"
							+ child_condition + "%20" + child_movement + "%20" + vdrl_test + "%20" + hiv_test
							+ "%20" + bnum + "%20" + haadhar + "%20" + bank_name + "%20" + account_no + "%20"
							+ udate + "%20" + gps + "%20" + asha_anm + "%20" + nxt_checkup + "%201%20"
							+ activity_checkup_status + "%20" + without_anc_registration + "%20"
							+ mahila_migratory_category + "%20" + last_preg_tt + "%20" + last_preg_tt_date
							+ "%20" + prefer_preg_inst + "%20" + abortion_place + "%20" + abortion + "%20"
							+ abortion_date + "%20" + abortion_discharge_date + "%20" + iaf + "%20"
							+ elbendajola + "%20" + calcium_vitamin_d3 + "%20" + rti_sti + "%20" + blood_group
							+ "%20" + fbs + "%20" + ppvb + "%20" + urine_albumin + "%20" + albumin_level + "%20"
							+ urine_sugar + "%20" + sugar_level + "%20" + treatment_code + "%20"
							+ high_risk_preg_code + "%20" + refer_inst + "%20" + vdrl_test_date + "%20"
							+ vdrl_result + "%20" + hiv_test_date + "%20" + hiv_result + "%20"
							+ place_anc_checkup + "%20" + calcium_vitamin_qty_d3 + "%20" + elbendajola_qty;

					url = url.replace(" ", "_");
					// One call per pregnancy row, using the ANC script name.
					mydb.sendGPRS("insert_anc_2.php?msg=", url, 0);
				}
			} catch (Exception e) {
				// The error is logged and the method carries on with the PNC pass.
				Log.e("error anc", e.toString());
			}


			try {
				// The PNC query joins the same two tables without anc_visit and keeps ECS status 2
				// with a nonzero checkup status, or status 3 with checkup status 0. The keys are
				// not aliased, so asha_id and ec_no are read by plain name; ecs contributes only
				// the five listed columns, so those names come from preg_reg.* alone. GROUP BY
				// again leaves one row per ec_no.
				c = mydb.rawQuery("SELECT preg_reg.* ,ecs.religion,ecs.caste,ecs.activity_checkup_status, " +
						"ecs.activity_status ,ecs.jssy FROM preg_reg INNER JOIN ecs ON ecs.asha_id = preg_reg.asha_id AND ecs.ec_no = preg_reg.ec_no " +
						"WHERE (ecs.activity_status = 2 AND ecs.activity_checkup_status !=0 ) OR (ecs.activity_status = 3 AND ecs.activity_checkup_status =0) GROUP BY preg_reg.ec_no");
				Log.d("countpnc", "" + c.getCount());

				while (c.moveToNext()) {
					// bfeeding stays empty and fills its slot between bproblem and bbreast in the
					// message.
					String bfeeding = "";
					String dob, pnc1_date, pnc2_date, pnc3_date, pnc4_date, pnc5_date, pnc6_date, pnc7_date,
							cdeath_date, bcg0, hepb0, opv0, dpt1, hepb1, opv1, pentavelent1, discharge_institute,
							nxt_checkup, mobile, name, mahila_come_preg, mahila_migratory_category, unit_name,
							cottage_ward, living_place, pps_ppiucd, ifa_tab_count, preg_before_contraceptive,
							ec_no, hname, dresult, csex, total_child, pnc_checkup, dplace, dtype, mstate,
							feed_imme, feed_still, vdischarge, pad_no, talk_normal, stomach_pain, urine_prob,
							leg_swelling, breast_tens, mproblem, hfood, flanning, cstate, cdeath_place, creason,
							bweight, blood_group, weight, bfits, bribs, bboils, red_belly, bunconscious, bnomit,
							bbreath, bnervous, bdiarrhea, eyes_pus, bpinch, bmilk, bswelling, mtits, breast_pain,
							bproblem, bbreast, bchin, bmouth, blips, mcts_id, mdeath_time, mdeath_place,
							mdeath_days, mdeath_register, bnum, deliv_by, preterm, baby_cry_imme, baby_refer,
							defect_by_birth, udate, gps, asha_anm, activity_checkup_status;

					// PNC dates reject both NULL and the text "null" before going through
					// parseDate; each rejected one becomes "0000-00-00".
					if (c.getColumnIndex("dob") != -1 && c.getString(c.getColumnIndex("dob")) != null
							&& !c.getString(c.getColumnIndex("dob")).equalsIgnoreCase("null")) {
						dob = c.getString(c.getColumnIndex("dob"));
						dob = parseDate(dob);
					} else {
						dob = "0000-00-00";
					}

					if (c.getColumnIndex("pnc1_date") != -1 && c.getString(c.getColumnIndex("pnc1_date"))
							!= null && !c.getString(c.getColumnIndex("pnc1_date")).equalsIgnoreCase
							("null")) {
						pnc1_date = c.getString(c.getColumnIndex("pnc1_date"));
						pnc1_date = parseDate(pnc1_date);
					} else {
						pnc1_date = "0000-00-00";
					}
					if (!pnc1_date.equals("0000-00-00")) {

					}
					if (c.getColumnIndex("pnc2_date") != -1 && c.getString(c.getColumnIndex("pnc2_date"))
							!= null && !c.getString(c.getColumnIndex("pnc2_date")).equalsIgnoreCase
							("null")) {
						pnc2_date = c.getString(c.getColumnIndex("pnc2_date"));
						pnc2_date = parseDate(pnc2_date);
					} else {
						pnc2_date = "0000-00-00";
					}

					if (!pnc2_date.equals("0000-00-00")) {

					}

					if (c.getColumnIndex("pnc3_date") != -1 && c.getString(c.getColumnIndex("pnc3_date"))
							!= null && !c.getString(c.getColumnIndex("pnc3_date")).equalsIgnoreCase
							("null")) {
						pnc3_date = c.getString(c.getColumnIndex("pnc3_date"));
						pnc3_date = parseDate(pnc3_date);
					} else {
						pnc3_date = "0000-00-00";
					}

					if (!pnc3_date.equals("0000-00-00")) {

					}
					if (c.getColumnIndex("pnc4_date") != -1 && c.getString(c.getColumnIndex("pnc4_date"))
							!= null && !c.getString(c.getColumnIndex("pnc4_date")).equalsIgnoreCase
							("null")) {
						pnc4_date = c.getString(c.getColumnIndex("pnc4_date"));
						pnc4_date = parseDate(pnc4_date);
					} else {
						pnc4_date = "0000-00-00";
					}

					if (!pnc4_date.equals("0000-00-00")) {

					}

					if (c.getColumnIndex("pnc5_date") != -1 && c.getString(c.getColumnIndex("pnc5_date"))
							!= null && !c.getString(c.getColumnIndex("pnc5_date")).equalsIgnoreCase
							("null")) {
						pnc5_date = c.getString(c.getColumnIndex("pnc5_date"));
						pnc5_date = parseDate(pnc5_date);
					} else {
						pnc5_date = "0000-00-00";
					}

					if (!pnc5_date.equals("0000-00-00")) {

					}
					if (c.getColumnIndex("pnc6_date") != -1 && c.getString(c.getColumnIndex("pnc6_date"))
							!= null && !c.getString(c.getColumnIndex("pnc6_date")).equalsIgnoreCase
							("null")) {
						pnc6_date = c.getString(c.getColumnIndex("pnc6_date"));
						pnc6_date = parseDate(pnc6_date);
					} else {
						pnc6_date = "0000-00-00";
					}

					if (!pnc6_date.equals("0000-00-00")) {

					}
					if (c.getColumnIndex("pnc7_date") != -1 && c.getString(c.getColumnIndex("pnc7_date"))
							!= null && !c.getString(c.getColumnIndex("pnc7_date")).equalsIgnoreCase
							("null")) {
						pnc7_date = c.getString(c.getColumnIndex("pnc7_date"));
						pnc7_date = parseDate(pnc7_date);
					} else {
						pnc7_date = "0000-00-00";
					}

					if (!pnc7_date.equals("0000-00-00")) {

					}

					if (c.getString(c.getColumnIndex("activity_status")).equals("2")) {
						c.getString(c.getColumnIndex("activity_checkup_status"));
					}


					if (c.getColumnIndex("cdeath_date") != -1 && c.getString(c.getColumnIndex
							("cdeath_date")) != null && !c.getString(c.getColumnIndex
							("cdeath_date")).equalsIgnoreCase("null")) {
						cdeath_date = c.getString(c.getColumnIndex("cdeath_date"));
						cdeath_date = parseDate(cdeath_date);
					} else {
						cdeath_date = "0000-00-00";
					}

					// The vaccination dates from bcg0 through pentavelent1 follow the same rule as
					// the PNC visit dates.
					if (c.getColumnIndex("bcg0") != -1 && c.getString(c.getColumnIndex("bcg0")) != null
							&& !c.getString(c.getColumnIndex("bcg0")).equalsIgnoreCase("null")) {
						bcg0 = c.getString(c.getColumnIndex("bcg0"));
						bcg0 = parseDate(bcg0);
					} else {
						bcg0 = "0000-00-00";
					}

					if (c.getColumnIndex("hepb0") != -1 && c.getString(c.getColumnIndex("hepb0")) !=
							null && !c.getString(c.getColumnIndex("hepb0")).equalsIgnoreCase("null")) {
						hepb0 = c.getString(c.getColumnIndex("hepb0"));
						hepb0 = parseDate(hepb0);
					} else {
						hepb0 = "0000-00-00";
					}

					if (c.getColumnIndex("opv0") != -1 && c.getString(c.getColumnIndex("opv0")) !=
							null && !c.getString(c.getColumnIndex("opv0")).equalsIgnoreCase("null")) {
						opv0 = c.getString(c.getColumnIndex("opv0"));
						opv0 = parseDate(opv0);
					} else {
						opv0 = "0000-00-00";
					}

					if (c.getColumnIndex("dpt1") != -1 && c.getString(c.getColumnIndex("dpt1")) != null
							&& !c.getString(c.getColumnIndex("dpt1")).equalsIgnoreCase("null")) {
						dpt1 = c.getString(c.getColumnIndex("dpt1"));
						dpt1 = parseDate(dpt1);
					} else {
						dpt1 = "0000-00-00";
					}
					if (c.getColumnIndex("hepb1") != -1 && c.getString(c.getColumnIndex("hepb1")) !=
							null && !c.getString(c.getColumnIndex("hepb1")).equalsIgnoreCase("null")) {
						hepb1 = c.getString(c.getColumnIndex("hepb1"));
						hepb1 = parseDate(hepb1);
					} else {
						hepb1 = "0000-00-00";
					}
					if (c.getColumnIndex("opv1") != -1 && c.getString(c.getColumnIndex("opv1")) !=
							null && !c.getString(c.getColumnIndex("opv1")).equalsIgnoreCase("null")) {
						opv1 = c.getString(c.getColumnIndex("opv1"));
						opv1 = parseDate(opv1);
					} else {
						opv1 = "0000-00-00";
					}
					if (c.getColumnIndex("pentavelent1") != -1 && c.getString(c.getColumnIndex
							("pentavelent1")) != null && !c.getString(c.getColumnIndex
							("pentavelent1")).equalsIgnoreCase("null")) {
						pentavelent1 = c.getString(c.getColumnIndex("pentavelent1"));
						pentavelent1 = parseDate(pentavelent1);
					} else {
						pentavelent1 = "0000-00-00";
					}

					if (c.getColumnIndex("discharge_institute") != -1 && c.getString(c.getColumnIndex
							("discharge_institute")) != null && !c.getString(c.getColumnIndex
							("discharge_institute")).equalsIgnoreCase("null")) {
						discharge_institute = c.getString(c.getColumnIndex("discharge_institute"));
						discharge_institute = parseDate(discharge_institute);
					} else {
						discharge_institute = "0000-00-00";
					}

					if (c.getColumnIndex("ncheckup") != -1 && c.getString(c.getColumnIndex("ncheckup"))
							!= null && !c.getString(c.getColumnIndex("ncheckup")).equalsIgnoreCase
							("null")) {
						nxt_checkup = c.getString(c.getColumnIndex("ncheckup"));
						nxt_checkup = parseDate(nxt_checkup);
					} else {
						nxt_checkup = "0000-00-00";
					}


					if (c.getColumnIndex("mobile") != -1 && c.getString(c.getColumnIndex("mobile")) !=
							null) {
						mobile = c.getString(c.getColumnIndex("mobile"));
					} else {
						mobile = "0000-00-00";
					}

					// From here, text fields use "" only when the column is missing; a NULL value
					// is kept and sent as "null".
					if (c.getColumnIndex("name") == -1) {
						name = "";
					} else {
						name = c.getString(c.getColumnIndex("name"));
					}
					if (c.getColumnIndex("mahila_come_preg") == -1) {
						mahila_come_preg = "";
					} else {
						mahila_come_preg = c.getString(c.getColumnIndex("mahila_come_preg"));
					}
					if (c.getColumnIndex("mahila_migratory_category") == -1) {
						mahila_migratory_category = "";
					} else {
						mahila_migratory_category =
								c.getString(c.getColumnIndex("mahila_migratory_category"));
					}

					if (c.getColumnIndex("unit_name") == -1) {
						unit_name = "";
					} else {
						unit_name = c.getString(c.getColumnIndex("unit_name"));
					}

					if (c.getColumnIndex("cottage_ward") == -1) {
						cottage_ward = "";
					} else {
						cottage_ward = c.getString(c.getColumnIndex("cottage_ward"));
					}

					if (c.getColumnIndex("living_place") == -1) {
						living_place = "";
					} else {
						living_place = c.getString(c.getColumnIndex("living_place"));
					}

					if (c.getColumnIndex("pps_ppiucd") == -1) {
						pps_ppiucd = "";
					} else {
						pps_ppiucd = c.getString(c.getColumnIndex("pps_ppiucd"));
					}
					if (c.getColumnIndex("ifa_tab_count") == -1) {
						ifa_tab_count = "";
					} else {
						ifa_tab_count = c.getString(c.getColumnIndex("ifa_tab_count"));
					}
					if (c.getColumnIndex("preg_before_contraceptive") == -1) {
						preg_before_contraceptive = "";
					} else {
						preg_before_contraceptive = c.getString(c.getColumnIndex("preg_before_contraceptive"));
					}


					if (c.getColumnIndex("ec_no") == -1) {
						ec_no = "";
					} else {
						ec_no = c.getString(c.getColumnIndex("ec_no"));
					}
					if (c.getColumnIndex("hname") == -1) {
						hname = "";
					} else {
						hname = c.getString(c.getColumnIndex("hname"));
					}
					if (c.getColumnIndex("dresult") == -1) {
						dresult = "";
					} else {
						dresult = c.getString(c.getColumnIndex("dresult"));
					}

					if (c.getColumnIndex("csex") == -1) {
						csex = "";
					} else {
						csex = c.getString(c.getColumnIndex("csex"));
					}

					// total_child is the one count here that maps a NULL to "0" as well as a
					// missing column.
					if (c.getColumnIndex("total_child") != -1 && c.getString(c.getColumnIndex
							("total_child")) != null) {
						total_child = c.getString(c.getColumnIndex("total_child"));
					} else {
						total_child = "0";
					}
					if (c.getColumnIndex("pnc_checkup") == -1) {
						pnc_checkup = "";
					} else {
						pnc_checkup = c.getString(c.getColumnIndex("pnc_checkup"));
					}

					if (c.getColumnIndex("dplace") == -1) {
						dplace = "";
					} else {
						dplace = c.getString(c.getColumnIndex("dplace"));
					}

					if (c.getColumnIndex("dtype") == -1) {
						dtype = "";
					} else {
						dtype = c.getString(c.getColumnIndex("dtype"));
					}

					if (c.getColumnIndex("mstate") == -1) {
						mstate = "";
					} else {
						mstate = c.getString(c.getColumnIndex("mstate"));
					}
					if (c.getColumnIndex("feed_imme") == -1) {
						feed_imme = "";
					} else {
						feed_imme = c.getString(c.getColumnIndex("feed_imme"));
					}
					if (c.getColumnIndex("feed_still") == -1) {
						feed_still = "";
					} else {
						feed_still = c.getString(c.getColumnIndex("feed_still"));
					}
					if (c.getColumnIndex("vdischarge") == -1) {
						vdischarge = "";
					} else {
						vdischarge = c.getString(c.getColumnIndex("vdischarge"));
					}
					if (c.getColumnIndex("pad_no") == -1) {
						pad_no = "";
					} else {
						pad_no = c.getString(c.getColumnIndex("pad_no"));
					}
					if (c.getColumnIndex("talk_normal") == -1) {
						talk_normal = "";
					} else {
						talk_normal = c.getString(c.getColumnIndex("talk_normal"));
					}
					if (c.getColumnIndex("stomach_pain") == -1) {
						stomach_pain = "";
					} else {
						stomach_pain = c.getString(c.getColumnIndex("stomach_pain"));
					}
					if (c.getColumnIndex("urine_prob") == -1) {
						urine_prob = "";
					} else {
						urine_prob = c.getString(c.getColumnIndex("urine_prob"));
					}
					if (c.getColumnIndex("leg_swelling") == -1) {
						leg_swelling = "";
					} else {
						leg_swelling = c.getString(c.getColumnIndex("leg_swelling"));
					}
					if (c.getColumnIndex("breast_tens") == -1) {
						breast_tens = "";
					} else {
						breast_tens = c.getString(c.getColumnIndex("breast_tens"));
					}
					if (c.getColumnIndex("mproblem") == -1) {
						mproblem = "";
					} else {
						mproblem = c.getString(c.getColumnIndex("mproblem"));
					}
					if (c.getColumnIndex("hfood") == -1) {
						hfood = "";
					} else {
						hfood = c.getString(c.getColumnIndex("hfood"));
					}
					if (c.getColumnIndex("flanning") == -1) {
						flanning = "";
					} else {
						flanning = c.getString(c.getColumnIndex("flanning"));
					}
					if (c.getColumnIndex("cstate") == -1) {
						cstate = "";
					} else {
						cstate = c.getString(c.getColumnIndex("cstate"));
					}
					if (c.getColumnIndex("cdeath_place") == -1) {
						cdeath_place = "";
					} else {
						cdeath_place = c.getString(c.getColumnIndex("cdeath_place"));
					}
					if (c.getColumnIndex("creason") == -1) {
						creason = "";
					} else {
						creason = c.getString(c.getColumnIndex("creason"));
					}
					if (c.getColumnIndex("bweight") == -1) {
						bweight = "";
					} else {
						bweight = c.getString(c.getColumnIndex("bweight"));
					}
					if (c.getColumnIndex("blood_group") == -1) {
						blood_group = "";
					} else {
						blood_group = c.getString(c.getColumnIndex("blood_group"));
					}
					if (c.getColumnIndex("weight") == -1) {
						weight = "";
					} else {
						weight = c.getString(c.getColumnIndex("weight"));
					}
					if (c.getColumnIndex("bfits") == -1) {
						bfits = "";
					} else {
						bfits = c.getString(c.getColumnIndex("bfits"));
					}
					if (c.getColumnIndex("bribs") == -1) {
						bribs = "";
					} else {
						bribs = c.getString(c.getColumnIndex("bribs"));
					}
					if (c.getColumnIndex("bboils") == -1) {
						bboils = "";
					} else {
						bboils = c.getString(c.getColumnIndex("bboils"));
					}
					if (c.getColumnIndex("red_belly") == -1) {
						red_belly = "";
					} else {
						red_belly = c.getString(c.getColumnIndex("red_belly"));
					}
					if (c.getColumnIndex("bunconscious") == -1) {
						bunconscious = "";
					} else {
						bunconscious = c.getString(c.getColumnIndex("bunconscious"));
					}
					if (c.getColumnIndex("bnomit") == -1) {
						bnomit = "";
					} else {
						bnomit = c.getString(c.getColumnIndex("bnomit"));
					}
					if (c.getColumnIndex("bbreath") == -1) {
						bbreath = "";
					} else {
						bbreath = c.getString(c.getColumnIndex("bbreath"));
					}
					if (c.getColumnIndex("bnervous") == -1) {
						bnervous = "";
					} else {
						bnervous = c.getString(c.getColumnIndex("bnervous"));
					}
					if (c.getColumnIndex("bdiarrhea") == -1) {
						bdiarrhea = "";
					} else {
						bdiarrhea = c.getString(c.getColumnIndex("bdiarrhea"));
					}
					if (c.getColumnIndex("eyes_pus") == -1) {
						eyes_pus = "";
					} else {
						eyes_pus = c.getString(c.getColumnIndex("eyes_pus"));
					}
					if (c.getColumnIndex("bpinch") == -1) {
						bpinch = "";
					} else {
						bpinch = c.getString(c.getColumnIndex("bpinch"));
					}
					if (c.getColumnIndex("bmilk") == -1) {
						bmilk = "";
					} else {
						bmilk = c.getString(c.getColumnIndex("bmilk"));
					}
					if (c.getColumnIndex("bswelling") == -1) {
						bswelling = "";
					} else {
						bswelling = c.getString(c.getColumnIndex("bswelling"));
					}
					if (c.getColumnIndex("mtits") == -1) {
						mtits = "";
					} else {
						mtits = c.getString(c.getColumnIndex("mtits"));
					}
					if (c.getColumnIndex("breast_pain") == -1) {
						breast_pain = "";
					} else {
						breast_pain = c.getString(c.getColumnIndex("breast_pain"));
					}
					if (c.getColumnIndex("bproblem") == -1) {
						bproblem = "";
					} else {
						bproblem = c.getString(c.getColumnIndex("bproblem"));
					}
					if (c.getColumnIndex("bbreast") == -1) {
						bbreast = "";
					} else {
						bbreast = c.getString(c.getColumnIndex("bbreast"));
					}
					if (c.getColumnIndex("bchin") == -1) {
						bchin = "";
					} else {
						bchin = c.getString(c.getColumnIndex("bchin"));
					}
					if (c.getColumnIndex("bmouth") == -1) {
						bmouth = "";
					} else {
						bmouth = c.getString(c.getColumnIndex("bmouth"));
					}
					if (c.getColumnIndex("blips") == -1) {
						blips = "";
					} else {
						blips = c.getString(c.getColumnIndex("blips"));
					}
					if (c.getColumnIndex("mcts_id") == -1) {
						mcts_id = "";
					} else {
						mcts_id = c.getString(c.getColumnIndex("mcts_id"));
					}
					if (c.getColumnIndex("mdeath_time") == -1) {
						mdeath_time = "";
					} else {
						mdeath_time = c.getString(c.getColumnIndex("mdeath_time"));
					}
					if (c.getColumnIndex("mdeath_place") == -1) {
						mdeath_place = "";
					} else {
						mdeath_place = c.getString(c.getColumnIndex("mdeath_place"));
					}
					if (c.getColumnIndex("mdeath_days") == -1) {
						mdeath_days = "";
					} else {
						mdeath_days = c.getString(c.getColumnIndex("mdeath_days"));
					}
					if (c.getColumnIndex("mdeath_register") == -1) {
						mdeath_register = "";
					} else {
						mdeath_register = c.getString(c.getColumnIndex("mdeath_register"));
					}
					if (c.getColumnIndex("bnum") == -1) {
						bnum = "";
					} else {
						bnum = c.getString(c.getColumnIndex("bnum"));
					}
					if (c.getColumnIndex("deliv_by") == -1) {
						deliv_by = "";
					} else {
						deliv_by = c.getString(c.getColumnIndex("deliv_by"));
					}
					if (c.getColumnIndex("preterm") == -1) {
						preterm = "";
					} else {
						preterm = c.getString(c.getColumnIndex("preterm"));
					}
					if (c.getColumnIndex("baby_cry_imme") == -1) {
						baby_cry_imme = "";
					} else {
						baby_cry_imme = c.getString(c.getColumnIndex("baby_cry_imme"));
					}
					if (c.getColumnIndex("baby_refer") == -1) {
						baby_refer = "";
					} else {
						baby_refer = c.getString(c.getColumnIndex("baby_refer"));
					}
					if (c.getColumnIndex("defect_by_birth") == -1) {
						defect_by_birth = "";
					} else {
						defect_by_birth = c.getString(c.getColumnIndex("defect_by_birth"));
					}

					// udate has no NULL check; a NULL value reaches parseDate, which turns it into
					// "0000-00-00".
					if (c.getColumnIndex("udate") == -1) {
						udate = "0000-00-00";
					} else {
						udate = c.getString(c.getColumnIndex("udate"));
						udate = parseDate(udate);
					}
					if (c.getColumnIndex("gps") == -1) {
						gps = "";
					} else {
						gps = c.getString(c.getColumnIndex("gps"));
					}
					if (c.getColumnIndex("asha_anm") == -1) {
						asha_anm = "";
					} else {
						asha_anm = c.getString(c.getColumnIndex("asha_anm"));
					}
					if (c.getColumnIndex("activity_checkup_status") == -1) {
						activity_checkup_status = "";
					} else {
						activity_checkup_status = c.getString(c.getColumnIndex
								("activity_checkup_status"));
					}
					// The message starts with the row's asha_id and this screen's subId. pnc1 to
					// pnc5 sit after pnc_checkup, while pnc6 and pnc7 come later, after
					// nxt_checkup, followed by the literal "%202%20" that inserts a fixed "2"
					// before activity_checkup_status. The migration, ward and contraception fields
					// close the message.
					url =
							c.getString(c.getColumnIndex("asha_id")) + "%20" + subId + "%20" + name + "%20" +
									ec_no
									+ "%20" + hname + "%20" + dob + "%20" + dresult + "%20" + total_child +
									"%20" + csex +
									"%20" + pnc_checkup + "%20" + pnc1_date + "%20" + pnc2_date + "%20" +
									pnc3_date + "%20" + pnc4_date + "%20" + pnc5_date + "%20" + dplace + "%20" +
									dtype + "%20" + mstate + "%20" + feed_imme + "%20" + feed_still + "%20" +
									vdischarge + "%20" + pad_no + "%20" + talk_normal + "%20" + stomach_pain + "%20" +
									urine_prob + "%20" + leg_swelling + "%20" + breast_tens + "%20" + mproblem + "%20" +
									hfood + "%20" + flanning + "%20" + cstate + "%20" + cdeath_date + "%20" +
									cdeath_place + "%20" + creason + "%20" + bweight + "%20" + blood_group + "%20" +
									weight + "%20" + bfits + "%20" + bribs + "%20" + bboils + "%20" + red_belly + "%20" +
									bunconscious + "%20" + bnomit + "%20" + bbreath + "%20" + bnervous + "%20" +
									bdiarrhea + "%20" + eyes_pus + "%20" + bpinch + "%20" + bmilk + "%20" + bswelling +
									"%20" + mtits + "%20" + breast_pain + "%20" + bproblem + "%20" + bfeeding + "%20" +
									bbreast + "%20" + bchin + "%20" + bmouth + "%20" + blips + "%20" + bcg0 + "%20" +
									hepb0 + "%20" + opv0 + "%20" + dpt1 + "%20" + hepb1 + "%20" +
									opv1 + "%20" + pentavelent1 + "%20" + mcts_id + "%20" + mdeath_time + "%20" +
									mdeath_place + "%20" + mdeath_days + "%20" + mdeath_register + "%20" + bnum + "%20" +
									deliv_by + "%20" + discharge_institute + "%20" + preterm + "%20" +
									baby_cry_imme + "%20" + baby_refer + "%20" + defect_by_birth + "%20" + mobile +
									"%20" + udate + "%20" + gps + "%20" + asha_anm + "%20" + nxt_checkup + "%20" +
									pnc6_date + "%20" + pnc7_date + "%202%20" + activity_checkup_status + "%20" + mahila_come_preg +
									"%20" + mahila_migratory_category + "%20" + unit_name + "%20" + cottage_ward +
									"%20" + living_place + "%20" + pps_ppiucd + "%20" + ifa_tab_count + "%20" + preg_before_contraceptive;

					url = url.replace(" ", "_");
					// One call per row with the PNC script name; spaces were already replaced on
					// the line above.
					mydb.sendGPRS("insert_pnc_12.php?msg=", url, 0);
				}
			} catch (Exception e) {
				// Logged with a stack trace, then the child pass runs.
				Log.e("error pnc", e.toString());
				e.printStackTrace();
			}


			try {
				// The child query joins pregnancy and ECS rows and left joins tblchild, keeping
				// ECS status 3 with a nonzero checkup status. preg_reg.* and tblchild.* both carry
				// asha_id and ec_no, so the registration's values are aliased as preg_reg_asha and
				// preg_reg_ec_no and read by those names. GROUP BY leaves one row per ec_no.
				c = mydb.rawQuery("SELECT " +
						"preg_reg.asha_id as preg_reg_asha, preg_reg.ec_no as preg_reg_ec_no, preg_reg.*," +
						"tblchild.* ,ecs.religion,ecs.caste,ecs.activity_checkup_status,ecs.jssy FROM " +
						"preg_reg INNER JOIN ecs ON ecs.asha_id = preg_reg.asha_id AND ecs.ec_no = preg_reg" +
						".ec_no LEFT JOIN tblchild on tblchild.asha_id = preg_reg.asha_id AND tblchild" +
						".ec_no = preg_reg.ec_no WHERE ecs.activity_status = 3 " +
						" and ecs.activity_checkup_status !=0  GROUP BY preg_reg.ec_no");
				Log.d("countimnci", "" + c.getCount());

				while (c.moveToNext()) {
					// pcv_2 and pcv_3 stay empty and fill the last two slots of the message.
					String pcv_2 = "";
					String pcv_3 = "";
					String dob, rota_virus_1, rota_virus_2, rota_virus_3, pcv_1, bcg0, dpt1, pentavelent1,
							pentavalent2, pentavalent3, dpt2, dpt3, khasra, vitamina, khasra2, asha_anm,
							nxt_checkup, vitamina2, vitamina3, vitamina4, vitamina5, vitamina6, vitamina7,
							vitamina8, vitamina9, tt10, tt16, mobile, meeting_date, baby_name, mother_name,
							father_name, ec_no, baby_weight, baby_temp, baby_age, baby_milk, baby_milk_no,
							external_feeding, external_feeding_no, external_feeding_type, child_problem, polio_1,
							hepatitusB_1, polio_2, hepatitusB_2, polio_3, hepatitusB_3, dpt_booster_1,
							polio_booster_1, dpt_booster_2, polio_booster_2, mcts_id, childmcts_id, bnum, csex,
							gps, activity_checkup_status, udate;

					// In this pass a date is parsed when its column is present and non-NULL;
					// unlike the PNC pass there is no test for the text "null".
					if (c.getColumnIndex("dob") != -1 && c.getString(c.getColumnIndex("dob")) != null) {
						dob = c.getString(c.getColumnIndex("dob"));
						dob = parseDate(dob);
					} else {
						dob = "0000-00-00";
					}
					if (c.getColumnIndex("rota_virus_1") != -1 && c.getString(c.getColumnIndex("rota_virus_1")) != null) {
						rota_virus_1 = c.getString(c.getColumnIndex("rota_virus_1"));
						rota_virus_1 = parseDate(rota_virus_1);
					} else {
						rota_virus_1 = "0000-00-00";
					}
					if (c.getColumnIndex("rota_virus_2") != -1 && c.getString(c.getColumnIndex("rota_virus_2")) != null) {
						rota_virus_2 = c.getString(c.getColumnIndex("rota_virus_2"));
						rota_virus_2 = parseDate(rota_virus_2);
					} else {
						rota_virus_2 = "0000-00-00";
					}

					if (c.getColumnIndex("rota_virus_3") != -1 && c.getString(c.getColumnIndex("rota_virus_3")) != null) {
						rota_virus_3 = c.getString(c.getColumnIndex("rota_virus_3"));
						rota_virus_3 = parseDate(rota_virus_3);
					} else {
						rota_virus_3 = "0000-00-00";
					}
					if (c.getColumnIndex("pcv_1") != -1 && c.getString(c.getColumnIndex("pcv_1")) != null) {
						pcv_1 = c.getString(c.getColumnIndex("pcv_1"));
						pcv_1 = parseDate(pcv_1);
					} else {
						pcv_1 = "0000-00-00";
					}


					if (c.getColumnIndex("bcg0") != -1 && c.getString(c.getColumnIndex("bcg0")) != null) {
						bcg0 = c.getString(c.getColumnIndex("bcg0"));
						bcg0 = parseDate(bcg0);
					} else {
						bcg0 = "0000-00-00";
					}
					if (c.getColumnIndex("dpt1") != -1 && c.getString(c.getColumnIndex("dpt1")) != null) {
						dpt1 = c.getString(c.getColumnIndex("dpt1"));
						dpt1 = parseDate(dpt1);
					} else {
						dpt1 = "0000-00-00";
					}
					if (c.getColumnIndex("pentavelent1") != -1 && c.getString(c.getColumnIndex("pentavelent1")) != null) {
						pentavelent1 = c.getString(c.getColumnIndex("pentavelent1"));
						pentavelent1 = parseDate(pentavelent1);
					} else {
						pentavelent1 = "0000-00-00";
					}
					if (c.getColumnIndex("pentavalent2") != -1 && c.getString(c.getColumnIndex("pentavalent2")) != null) {
						pentavalent2 = c.getString(c.getColumnIndex("pentavalent2"));
						pentavalent2 = parseDate(pentavalent2);
					} else {
						pentavalent2 = "0000-00-00";
					}
					if (c.getColumnIndex("pentavalent3") != -1 && c.getString(c.getColumnIndex("pentavalent3")) != null) {
						pentavalent3 = c.getString(c.getColumnIndex("pentavalent3"));
						pentavalent3 = parseDate(pentavalent3);
					} else {
						pentavalent3 = "0000-00-00";
					}
					if (c.getColumnIndex("dpt2") != -1 && c.getString(c.getColumnIndex("dpt2")) != null) {
						dpt2 = c.getString(c.getColumnIndex("dpt2"));
						dpt2 = parseDate(dpt2);
					} else {
						dpt2 = "0000-00-00";
					}
					if (c.getColumnIndex("dpt3") != -1 && c.getString(c.getColumnIndex("dpt3")) != null) {
						dpt3 = c.getString(c.getColumnIndex("dpt3"));
						dpt3 = parseDate(dpt3);
					} else {
						dpt3 = "0000-00-00";
					}
					// khasra, khasra2 and the vitamina series are handled as dates, with the same
					// "0000-00-00" default.
					if (c.getColumnIndex("khasra") != -1 && c.getString(c.getColumnIndex("khasra")) != null) {
						khasra = c.getString(c.getColumnIndex("khasra"));
						khasra = parseDate(khasra);
					} else {
						khasra = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina") != -1 && c.getString(c.getColumnIndex("vitamina")) != null) {
						vitamina = c.getString(c.getColumnIndex("vitamina"));
						vitamina = parseDate(vitamina);
					} else {
						vitamina = "0000-00-00";
					}
					if (c.getColumnIndex("khasra2") != -1 && c.getString(c.getColumnIndex("khasra2")) != null) {
						khasra2 = c.getString(c.getColumnIndex("khasra2"));
						khasra2 = parseDate(khasra2);
					} else {
						khasra2 = "0000-00-00";
					}
					// asha_anm defaults to "0" when the column is missing or NULL.
					if (c.getColumnIndex("asha_anm") != -1 && c.getString(c.getColumnIndex("asha_anm")) !=
							null) {
						asha_anm = c.getString(c.getColumnIndex("asha_anm"));
					} else {
						asha_anm = "0";
					}
					if (c.getColumnIndex("ncheckup") != -1 && c.getString(c.getColumnIndex("ncheckup")) != null) {
						nxt_checkup = c.getString(c.getColumnIndex("ncheckup"));
						nxt_checkup = parseDate(nxt_checkup);
					} else {
						nxt_checkup = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina2") != -1 && c.getString(c.getColumnIndex("vitamina2")) != null) {
						vitamina2 = c.getString(c.getColumnIndex("vitamina2"));
						vitamina2 = parseDate(vitamina2);
					} else {
						vitamina2 = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina3") != -1 && c.getString(c.getColumnIndex("vitamina3")) != null) {
						vitamina3 = c.getString(c.getColumnIndex("vitamina3"));
						vitamina3 = parseDate(vitamina3);
					} else {
						vitamina3 = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina4") != -1 && c.getString(c.getColumnIndex("vitamina4")) != null) {
						vitamina4 = c.getString(c.getColumnIndex("vitamina4"));
						vitamina4 = parseDate(vitamina4);
					} else {
						vitamina4 = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina5") != -1 && c.getString(c.getColumnIndex("vitamina5")) != null) {
						vitamina5 = c.getString(c.getColumnIndex("vitamina5"));
						vitamina5 = parseDate(vitamina5);
					} else {
						vitamina5 = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina6") != -1 && c.getString(c.getColumnIndex("vitamina6")) != null) {
						vitamina6 = c.getString(c.getColumnIndex("vitamina6"));
						vitamina6 = parseDate(vitamina6);
					} else {
						vitamina6 = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina7") != -1 && c.getString(c.getColumnIndex("vitamina7")) != null) {
						vitamina7 = c.getString(c.getColumnIndex("vitamina7"));
						vitamina7 = parseDate(vitamina7);
					} else {
						vitamina7 = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina8") != -1 && c.getString(c.getColumnIndex("vitamina8")) != null) {
						vitamina8 = c.getString(c.getColumnIndex("vitamina8"));
						vitamina8 = parseDate(vitamina8);
					} else {
						vitamina8 = "0000-00-00";
					}
					if (c.getColumnIndex("vitamina9") != -1 && c.getString(c.getColumnIndex("vitamina9")) != null) {
						vitamina9 = c.getString(c.getColumnIndex("vitamina9"));
						vitamina9 = parseDate(vitamina9);
					} else {
						vitamina9 = "0000-00-00";
					}
					if (c.getColumnIndex("tt10") != -1 && c.getString(c.getColumnIndex("tt10")) != null) {
						tt10 = c.getString(c.getColumnIndex("tt10"));
						tt10 = parseDate(tt10);
					} else {
						tt10 = "0000-00-00";
					}
					if (c.getColumnIndex("tt16") != -1 && c.getString(c.getColumnIndex("tt16")) != null) {
						tt16 = c.getString(c.getColumnIndex("tt16"));
						tt16 = parseDate(tt16);
					} else {
						tt16 = "0000-00-00";
					}


					if (c.getColumnIndex("mobile") != -1 && c.getString(c.getColumnIndex("mobile")) != null) {
						mobile = c.getString(c.getColumnIndex("mobile"));
					} else {
						mobile = "0000-00-00";
					}

					if (c.getColumnIndex("meeting_date") != -1 && c.getString(c.getColumnIndex
							("meeting_date")) != null) {
						meeting_date = c.getString(c.getColumnIndex("meeting_date"));
						meeting_date = parseDate(meeting_date);
					} else {
						meeting_date = "0000-00-00";
					}

					if (c.getColumnIndex("baby_name") == -1) {
						baby_name = "";
					} else {
						baby_name = c.getString(c.getColumnIndex("baby_name"));
					}
					if (c.getColumnIndex("mother_name") == -1) {
						mother_name = "";
					} else {
						mother_name = c.getString(c.getColumnIndex("mother_name"));
					}

					if (c.getColumnIndex("father_name") == -1) {
						father_name = "";
					} else {
						father_name = c.getString(c.getColumnIndex("father_name"));
					}

					if (c.getColumnIndex("preg_reg_ec_no") == -1) {
						ec_no = "";
					} else {
						ec_no = c.getString(c.getColumnIndex("preg_reg_ec_no"));
					}
					if (c.getColumnIndex("baby_weight") == -1) {
						baby_weight = "";
					} else {
						baby_weight = c.getString(c.getColumnIndex("baby_weight"));
					}

					if (c.getColumnIndex("baby_temp") == -1) {
						baby_temp = "";
					} else {
						baby_temp = c.getString(c.getColumnIndex("baby_temp"));
					}

					if (c.getColumnIndex("baby_age") == -1) {
						baby_age = "";
					} else {
						baby_age = c.getString(c.getColumnIndex("baby_age"));
					}
					if (c.getColumnIndex("baby_milk") == -1) {
						baby_milk = "";
					} else {
						baby_milk = c.getString(c.getColumnIndex("baby_milk"));
					}
					if (c.getColumnIndex("baby_milk_no") == -1) {
						baby_milk_no = "";
					} else {
						baby_milk_no = c.getString(c.getColumnIndex("baby_milk_no"));
					}

					if (c.getColumnIndex("external_feeding") == -1) {
						external_feeding = "";
					} else {
						external_feeding = c.getString(c.getColumnIndex("external_feeding"));
					}

					if (c.getColumnIndex("external_feeding_no") == -1) {
						external_feeding_no = "";
					} else {
						external_feeding_no = c.getString(c.getColumnIndex("external_feeding_no"));
					}

					if (c.getColumnIndex("external_feeding_type") == -1) {
						external_feeding_type = "";
					} else {
						external_feeding_type = c.getString(c.getColumnIndex("external_feeding_type"));
					}
					if (c.getColumnIndex("child_problem") == -1) {
						child_problem = "";
					} else {
						child_problem = c.getString(c.getColumnIndex("child_problem"));
					}
					if (c.getColumnIndex("polio_1") != -1 && c.getString(c.getColumnIndex("polio_1")) !=
							null) {
						polio_1 = c.getString(c.getColumnIndex("polio_1"));
						polio_1 = parseDate(polio_1);
					} else {
						polio_1 = "0000-00-00";
					}
					if (c.getColumnIndex("hepatitusB_1") != -1 && c.getString(c.getColumnIndex
							("hepatitusB_1")) != null) {
						hepatitusB_1 = c.getString(c.getColumnIndex("hepatitusB_1"));
						hepatitusB_1 = parseDate(hepatitusB_1);
					} else {
						hepatitusB_1 = "0000-00-00";
					}
					if (c.getColumnIndex("polio_2") != -1 && c.getString(c.getColumnIndex("polio_2")) !=
							null) {
						polio_2 = c.getString(c.getColumnIndex("polio_2"));
						polio_2 = parseDate(polio_2);
					} else {
						polio_2 = "0000-00-00";
					}
					if (c.getColumnIndex("hepatitusB_2") != -1 && c.getString(c.getColumnIndex
							("hepatitusB_2")) != null) {
						hepatitusB_2 = c.getString(c.getColumnIndex("hepatitusB_2"));
						hepatitusB_2 = parseDate(hepatitusB_2);
					} else {
						hepatitusB_2 = "0000-00-00";
					}
					if (c.getColumnIndex("polio_3") != -1 && c.getString(c.getColumnIndex("polio_3")) !=
							null) {
						polio_3 = c.getString(c.getColumnIndex("polio_3"));
						polio_3 = parseDate(polio_3);
					} else {
						polio_3 = "0000-00-00";
					}

					if (c.getColumnIndex("hepatitusB_3") != -1 && c.getString(c.getColumnIndex
							("hepatitusB_3")) != null) {
						hepatitusB_3 = c.getString(c.getColumnIndex("hepatitusB_3"));
						hepatitusB_3 = parseDate(hepatitusB_3);
					} else {
						hepatitusB_3 = "0000-00-00";
					}
					if (c.getColumnIndex("dpt_booster_1") != -1 && c.getString(c.getColumnIndex
							("dpt_booster_1")) != null) {
						dpt_booster_1 = c.getString(c.getColumnIndex("dpt_booster_1"));
						dpt_booster_1 = parseDate(dpt_booster_1);
					} else {
						dpt_booster_1 = "0000-00-00";
					}
					if (c.getColumnIndex("polio_booster_1") != -1 && c.getString(c.getColumnIndex
							("polio_booster_1")) != null) {
						polio_booster_1 = c.getString(c.getColumnIndex("polio_booster_1"));
						polio_booster_1 = parseDate(polio_booster_1);
					} else {
						polio_booster_1 = "0000-00-00";
					}
					if (c.getColumnIndex("dpt_booster_2") != -1 && c.getString(c.getColumnIndex
							("dpt_booster_2")) != null) {
						dpt_booster_2 = c.getString(c.getColumnIndex("dpt_booster_2"));
						dpt_booster_2 = parseDate(dpt_booster_2);
					} else {
						dpt_booster_2 = "0000-00-00";
					}
					if (c.getColumnIndex("polio_booster_2") != -1 && c.getString(c.getColumnIndex
							("polio_booster_2")) != null) {
						polio_booster_2 = c.getString(c.getColumnIndex("polio_booster_2"));
						polio_booster_2 = parseDate(polio_booster_2);
					} else {
						polio_booster_2 = "0000-00-00";
					}
					if (c.getColumnIndex("mcts_id") != -1 && c.getString(c.getColumnIndex("mcts_id")) !=
							null) {
						mcts_id = c.getString(c.getColumnIndex("mcts_id"));
					} else {
						mcts_id = "0";
					}
					// The child's identifier is read from the child_mcts column and sent in the
					// slot after mcts_id.
					if (c.getColumnIndex("child_mcts") != -1 && c.getString(c.getColumnIndex("child_mcts"))
							!= null) {
						childmcts_id = c.getString(c.getColumnIndex("child_mcts"));
					} else {
						childmcts_id = "0000-00-00";
					}

					// As in the other passes, plain text fields fall back to "" only when the
					// column is missing.
					if (c.getColumnIndex("bnum") == -1) {
						bnum = "";
					} else {
						bnum = c.getString(c.getColumnIndex("bnum"));
					}

					if (c.getColumnIndex("csex") == -1) {
						csex = "";
					} else {
						csex = c.getString(c.getColumnIndex("csex"));
					}

					if (c.getColumnIndex("gps") == -1) {
						gps = "";
					} else {
						gps = c.getString(c.getColumnIndex("gps"));
					}

					if (c.getColumnIndex("activity_checkup_status") == -1) {
						activity_checkup_status = "";
					} else {
						activity_checkup_status = c.getString(c.getColumnIndex
								("activity_checkup_status"));
					}

					if (c.getColumnIndex("udate") == -1) {
						udate = "0000-00-00";
					} else {
						udate = c.getString(c.getColumnIndex("udate"));
						udate = parseDate(udate);
					}
					Log.d("asha_id", c.getString(c.getColumnIndex("preg_reg_asha")));
					Log.d("asha_id", c.getString(c.getColumnIndex("preg_reg_asha")));
					Log.d("asha_id", c.getString(c.getColumnIndex("preg_reg_asha")));
					Log.d("asha_id", c.getString(c.getColumnIndex("preg_reg_asha")));
					Log.d("asha_id", c.getString(c.getColumnIndex("preg_reg_asha")));
					Log.d("asha_id", c.getString(c.getColumnIndex("preg_reg_asha")));


					// The message starts with the registration's asha_id and subId, then the
					// meeting date, names, feeding details, vaccination dates, both identifiers
					// and the later vitamin and tt dates. The literal "%203%20" inserts a fixed
					// "3" before activity_checkup_status, and the rota virus and pcv fields end
					// it.
					url = c.getString(c.getColumnIndex("preg_reg_asha")) + "%20" + subId + "%20" + meeting_date +
							"%20" + baby_name + "%20" + mother_name + "%20" + father_name + "%20" + ec_no +
							"%20" + mobile + "%20" + baby_weight + "%20" + baby_temp + "%20" +
							dob + "%20" + baby_age + "%20" + baby_milk + "%20" + baby_milk_no + "%20" +
							external_feeding + "%20" + external_feeding_no + "%20" + external_feeding_type
							+ "%20" + child_problem + "%20" + bcg0 + "%20" + dpt1 + "%20" +
							polio_1 + "%20" + hepatitusB_1 + "%20" + pentavelent1 + "%20" + dpt2 + "%20" + polio_2 +
							"%20" + hepatitusB_2 + "%20" + pentavalent2 + "%20" + dpt3 + "%20" + polio_3 + "%20" +
							hepatitusB_3 + "%20" + pentavalent3 + "%20" + khasra + "%20" + vitamina + "%20" +
							khasra2 + "%20" + dpt_booster_1 + "%20" + polio_booster_1 + "%20" + dpt_booster_2 +
							"%20" + polio_booster_2 + "%20" + mcts_id +
							"%20" + childmcts_id + "%20" + bnum + "%20" + csex + "%20" + udate
							+ "%20" + gps + "%20" + asha_anm + "%20" + nxt_checkup + "%20" + vitamina2 + "%20" +
							vitamina3 + "%20" + vitamina4 + "%20" + vitamina5 + "%20" + vitamina6 + "%20" + vitamina7
							+ "%20" + vitamina8 + "%20" + vitamina9 + "%20" + tt10 + "%20" + tt16
							+ "%203%20" + activity_checkup_status + "%20" + rota_virus_1 + "%20" +
							rota_virus_2 + "%20" +
							rota_virus_3 + "%20" +
							pcv_1 + "%20" +
							pcv_2 + "%20" +
							pcv_3;

					url = url.replace(" ", "_");
					// One call per row with the child script name.
					mydb.sendGPRS("insert_imnci_2.php?msg=", url, 0);
				}
			} catch (Exception e) {
				// Logged at debug level; the method continues to the closing message.
				Log.d("error imci", e.toString());
			}

			// Shown after all four passes whether or not any pass stopped early, since each pass
			// catches its own exceptions.
			MessageOpen.MessageOpen(MchnDay.this, "Message..", "#FFFFFF", "#D35400", "You data is ready " +
					"for " +
					"upload");

			// c holds the child-pass cursor at this point. An exception outside the per-pass
			// blocks, for example from DBAdapter.getInstance or the ECS query, skips the rest of
			// the method, the message and this close, and the empty catch below leaves no log.
			c.close();

		} catch (Exception e) {
		}

	}

	// Turns Hindi month names into numbers and rewrites dd-mm-yyyy or dd/mm/yyyy dates as yyyy-mm-dd.
	private String parseDate(String check_date) {

		// The try also covers a null argument: the first contains call throws, and the catch
		// returns "0000-00-00".
		try {
			// The else-if chain replaces only the first month name it finds in this order, so text
			// written as day, month name and year with dashes becomes three numeric parts ready
			// for the dash pattern below.
			if (check_date.contains("जनवरी")) {
				check_date = check_date.replace("जनवरी", "01");
			} else if (check_date.contains("फरवरी")) {
				check_date = check_date.replace("फरवरी", "02");
			} else if (check_date.contains("मार्च")) {
				check_date = check_date.replace("मार्च", "03");
			} else if (check_date.contains("अप्रैल")) {
				check_date = check_date.replace("अप्रैल", "04");
			} else if (check_date.contains("मई")) {
				check_date = check_date.replace("मई", "05");
			} else if (check_date.contains("जून")) {
				check_date = check_date.replace("जून", "06");
			} else if (check_date.contains("जुलाई")) {
				check_date = check_date.replace("जुलाई", "07");
			} else if (check_date.contains("अगस्त")) {
				check_date = check_date.replace("अगस्त", "08");
			} else if (check_date.contains("सितम्बर")) {
				check_date = check_date.replace("सितम्बर", "09");
			} else if (check_date.contains("अक्टूबर")) {
				check_date = check_date.replace("अक्टूबर", "10");
			} else if (check_date.contains("नवम्बर")) {
				check_date = check_date.replace("नवम्बर", "11");
			} else if (check_date.contains("दिसम्बर")) {
				check_date = check_date.replace("दिसम्बर", "12");
			}
			// Splitting on "-" first means a string containing both separators is handled by the
			// dash pattern.
			String[] parts_check = check_date.split("-");
			// The dash pattern is the default; the slash pattern replaces it only when no dash was
			// found.
			SimpleDateFormat format = new SimpleDateFormat("dd-mm-yyyy");

			// A string with no "-" splits into a single part, so the slash form is tried next. For
			// example, "05/05/2019" takes this path and comes back as "2019-05-05". An empty
			// string reaches the parse below, fails, and ends as "0000-00-00" through the catch.
			if (parts_check.length <= 1) {
				parts_check = check_date.split("/");
				format = new SimpleDateFormat("dd/mm/yyyy");
			}

			// Only day-first strings are rewritten. If the first part is longer than two
			// characters, the input comes back unchanged, so "2019-05-05" stays "2019-05-05".
			// Worked example: "05-05-2019" parses and is written back as "2019-05-05". Any other
			// non-empty text with no "-" or "/", such as a quantity "2" or a result word, also
			// passes through as it is.
			if (parts_check[0].length() <= 2 && (parts_check.length > 1 || check_date.isEmpty())) {
				// When the text does not fit the chosen pattern, parse throws and the catch turns
				// the value into "0000-00-00"; for example "ab-cd" splits into two parts with a
				// two-character first part, fails to parse and comes back as "0000-00-00".
				Date newDate = format.parse(check_date);

				// A new formatter writes the parsed value year first with "-" separators,
				// whichever separator the input used.
				format = new SimpleDateFormat("yyyy-mm-dd");

				check_date = format.format(newDate);
			}

		} catch (Exception e) {
			Log.e("date error", e.toString());
			// A failed parse and a missing column therefore produce the same text in the upload
			// message.
			check_date = "0000-00-00";
		}

		// Returns the rewritten value, "0000-00-00", or the input unchanged apart from any
		// month-name replacement when it did not look day-first.
		return check_date;
	}

	/**
	 * Shows a titled one-button alert; the empty listener leaves closing to AlertDialog's default
	 * handling of the positive button. The help dialog uses it when the text field is empty.
	 */
	public void showAlert(String msg) {
		new AlertDialog.Builder(this).setTitle("Alert").setMessage(msg)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				}).show();
	}

	/**
	 * Builds the help dialog: the user types a problem, and on submit the local database file is
	 * copied to the cache directory and uploaded with that text by sendDbOnServer. The dialog
	 * stays open when the text is empty or the device is offline.
	 */
	public void openDialog1(View view, String tital) {
		final Calendar calendar = Calendar.getInstance();
		final Dialog myDialog = new Dialog(this);
		// help_diloge has to contain the edt_reson field and the btn_submit button; without them
		// findViewById on the dialog returns null and setOnClickListener below throws.
		myDialog.setContentView(R.layout.help_diloge);
		myDialog.setTitle(tital);
		final EditText textViewUser = (EditText) myDialog.findViewById(R.id.edt_reson);

		Button btn_submit = (Button) myDialog.findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Only an exactly empty string is refused; text made only of spaces passes.
				if (textViewUser.getText().toString().equals("")) {
					showAlert("कृपया अपनी समस्या लिखे!");
				} else {
					// Connectivity is checked before the copy, so no backup file is written while
					// offline.
					if (Connectivity.isConnectingToInternet(MchnDay.this)) {
						try {
							// The cache directory receives the copy; when it is not writable
							// nothing is copied or sent, but the dialog is still dismissed below.
							File sd = getCacheDir();
							if (sd.canWrite()) {

								String backupDBPath = null;
								// getFilesDir() points at the app's files folder, and
								// "../databases/" steps to its sibling databases folder, where
								// Android keeps the app's SQLite files.
								File locDB = new File(getFilesDir(), "../databases/");
								// arep_id "0" names the backup after asha_id and any other value
								// after subId; sendDbOnServer makes the same choice for its sub_id
								// field.
								if (arep_id.equals("0")) {
									backupDBPath = asha_id + "_back.db";
								} else {
									backupDBPath = subId + "_back.db";

								}
								// Only a file named appejan.db in that folder is copied.
								File currentDB = new File(locDB, "appejan.db");
								// The backup name is fixed per user, and Fxn.copyFile
								// replaces an existing file. Each request therefore overwrites
								// the previous copy in the cache directory instead of piling up
								// files.
								File backupDB = new File(sd, backupDBPath);

								// When appejan.db does not exist, nothing is copied or uploaded
								// and no message is shown to the user.
								if (currentDB.exists()) {
									Log.e("backup file", "Existed at databases");
									// Both files are closed before the upload starts, so the
									// file handed to Ion is fully written. The upload is queued
									// only after this copy and only when the source file exists.
									Fxn.copyFile(currentDB, backupDB);
									Log.e("backup file", "Created" + sd.getAbsolutePath() + "---------" + subId + "_back.db");
									// The text is read again from the field, so it matches what
									// passed the empty check.
									sendDbOnServer(textViewUser.getText().toString(), backupDB);
								}
							} else {
								Log.e("can", "not write");
							}

						} catch (Exception e) {
							// A failed copy is printed and the upload is not started, since
							// sendDbOnServer comes after the copy inside the same try.
							e.printStackTrace();
						}
						// Runs after the copy attempt in every online case, whatever its outcome.
						myDialog.dismiss();
					} else {

						// DialogsClassTwo returns a builder, so show() is needed here; the help
						// dialog stays open behind this message.
						DialogsClassTwo(MchnDay.this, "आपके डिवाईस में इन्टनरनेट बंद है, कृपया पहले चालू करें!", "संदेश").show();
					}
				}
			}
		});
		myDialog.show();
	}

	/**
	 * Uploads the backup file with the complaint text in a multipart request and reports success
	 * through a dialog. The progress dialog cannot be cancelled by the user and stays until the
	 * Ion callback cancels it.
	 */
	private void sendDbOnServer(String resion, File file) {
		dialog = new ProgressDialog(MchnDay.this);
		dialog.setMessage(" Please Wait While Loading...");
		dialog.setCancelable(false);
		dialog.show();

		String version = "";
		// versionName stays "" when the package lookup fails; the upload still goes out with that
		// empty version.
		try {
			PackageManager manager = MchnDay.this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(MchnDay.this.getPackageName(), 0);
			version = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		String str_sub_id;
		// Same rule as the backup file name in openDialog1, so the sub_id sent matches the file's
		// prefix.
		if (arep_id.equals("0")) {
			str_sub_id = asha_id;
		} else {
			str_sub_id = subId;
		}
		// Ion sends the four fields as a multipart request to the insert_grevience.php path under
		// DBAdapter.resturl; the field names sub_id, version, resion and file are the ones the
		// request carries, and the reply body comes back as a string.
		Ion.with(MchnDay.this)
				.load(DBAdapter.resturl + "insert_grevience.php?")
				.setMultipartParameter("sub_id", str_sub_id)
				.setMultipartParameter("version", version)
				.setMultipartParameter("resion", resion)
				.setMultipartFile("file", file)
				.asString()
				.setCallback(new FutureCallback<String>() {
					@Override
					public void onCompleted(Exception e, String result) {
						// The progress dialog is cancelled before the result is checked, so it
						// closes on success, on a network error and on an unreadable reply alike.
						dialog.cancel();
						// A network or transport error is only printed; the user sees no message.
						if (e != null) {
							e.printStackTrace();
						} else {
							try {
								JSONObject jsonObject = new JSONObject(result);
								// Only a status of exactly "Success" shows the confirmation;
								// another status shows nothing, and a missing status key or a
								// non-JSON reply throws into the catch below.
								if (jsonObject.getString("status").equals("Success")) {
									DialogsClassTwo(MchnDay.this, "सहायता हेतु आपकी सूचना पहुंचा दी गई है। समस्या  का समाधान होने पर आपसे संपर्क कर लिया जायेगा।!", "Message..").show();
								}
							} catch (Exception es) {
								es.printStackTrace();
							}
						}
					}
				});

	}

	/**
	 * Returns an unshown builder with the given title and message and one Hindi OK button that
	 * dismisses it; callers add show().
	 */
	public AlertDialog.Builder DialogsClassTwo(Context cxt, String message, String title) {
		return new AlertDialog.Builder(cxt).setTitle(title).setMessage(message)
				.setPositiveButton("ठीक", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogs, int which) {
						dialogs.dismiss();
					}
				});
	}

	/**
	 * Maps the eight blood groups to URL-escaped text: '+' becomes "%2B" and '-' becomes "%2D", so
	 * "AB-" gives "AB%2D". Matching is exact and case-sensitive; anything else, such as "ab+" or
	 * "", returns a fixed Hindi text, and a null argument throws on the first equals.
	 */
	private String getBloodGroup(String bloodgroup) {
		String blood_group_txt;
		if (bloodgroup.equals("A+")) {
			blood_group_txt = "A%2B";
		} else if (bloodgroup.equals("B+")) {
			blood_group_txt = "B%2B";
		} else if (bloodgroup.equals("AB+")) {
			blood_group_txt = "AB%2B";
		} else if (bloodgroup.equals("O+")) {
			blood_group_txt = "O%2B";
		} else if (bloodgroup.equals("A-")) {
			blood_group_txt = "A%2D";
		} else if (bloodgroup.equals("B-")) {
			blood_group_txt = "B%2D";
		} else if (bloodgroup.equals("AB-")) {
			blood_group_txt = "AB%2D";
		} else if (bloodgroup.equals("O-")) {
			blood_group_txt = "O%2D";
		} else {
			blood_group_txt = "नही पता";
		}
		return blood_group_txt;
	}

	/**
	 * Asks before deleting; setCancelable(false) means Back or an outside tap cannot close it, so
	 * the user has to choose Yes or No. No has a null listener and only closes the dialog.
	 */
	private void ClearData() {
		new AlertDialog.Builder(MchnDay.this).setMessage("Are you sure to delete data?")
				.setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						try {
							mydb = DBAdapter.getInstance(getApplicationContext());
							// What counts as pending data and how it is removed is decided inside
							// DBAdapter.ClearPendingData; a failure is printed and no message is
							// shown.
							mydb.ClearPendingData();
							Log.d("test", "delete");

						} catch (Exception e) {
							e.printStackTrace();

						}
					}
				}).setNegativeButton("No", null).show();
	}
}
