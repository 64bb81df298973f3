/*
 * Runs one follow-up visit form for a child record. onCreate first asks whether the child is
 * alive, and the death branch removes the record. It then loads the record chosen by asha_id, _id
 * and ec_no into two pages that next1 and back2 switch between. Page one gathers weight,
 * temperature, feeding answers and symptom checkboxes; page two holds dose dates, each picked
 * through a numbered date dialog and checked against today, the birth date or an earlier dose.
 * next2 saves and sends everything, then closes; its checks need dtcdate, which only next1 sets.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.disease.Cough;
import belrazo.jan.ejanswasthya.mainpages.disease.Dehydration;
import belrazo.jan.ejanswasthya.mainpages.disease.Graph;
import belrazo.jan.ejanswasthya.mainpages.disease.Malnutrition;

import static belrazo.jan.ejanswasthya.database.DBAdapter.hmstr;
import static belrazo.jan.ejanswasthya.database.DBAdapter.strtodate;

public class Imnci_visit extends AppCompatActivity {

	/**
	 * Public static, so these values are shared by every instance of the activity and can be read
	 * or set from other classes without holding one.
	 */
	public static String cough1, cough2, cough3;
	public static String dehydration01, dehydration02, dehydration03, dehydration04, dehydration05,
			dehydration06, dehydration07, dehydration08, dehydration09;
	public static String mainutrition1, mainutrition2, mainutrition3;
	/**
	 * cmilk, external_feeding and feed_type are in the main layout and are read by next2; rb1 to
	 * rb18 are looked up inside a symptom dialog each time one is built, so they always refer to
	 * the most recently built dialog's views.
	 */
	private RadioGroup cmilk, external_feeding, feed_type, rb1, rb2, rb3, rb13, rb14, rb18;
	/**
	 * Weight and temperature pickers whose getValue results go into the sent message; cweight can
	 * also be filled from onActivityResult.
	 */
	private NumberPicker cweight, ctemp;
	private NumberPickerInt milkno,ex_feeding_no;
	/**
	 * Reassigned on every radio lookup in the click handlers; it carries no state between them.
	 */
	private RadioButton radiobutton, radio36, radio47, radio48, radio49;
	private EditText cname, age, et4;
	/**
	 * Read-only displays: each dose view shows either the stored date from the record or the last
	 * accepted pick, and the tv-numbered views are rebound whenever a symptom dialog is built.
	 */
	private TextView mobile, ec_no, name, hname, tv1, tv2, tv3, tv16, tv17,
			tv18, tv22, meeting, dob, bcg, dpt1, poliyo1, hepb1, pentavalent1,
			dpt2, poliyo2, hepb2, pentavalent2, dpt3, poliyo3, hepb3,
			pentavalent3, khasra,khasra2, vitamina,dbooster1,dbooster2,pbooster1,pbooster2
			,vitamina2,vitamina3,vitamina4,vitamina5,vitamina6,vitamina7,vitamina8,vitamina9,tt10,tt16;
	private CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7;
	/**
	 * One date button per dose, each opening its own numbered date dialog; a button's visibility
	 * shows whether that dose can still be entered, as set while loading the record and by next1.
	 */
	private Button button2, back2, next1, next2,graph,cscale,
	button5, date_bcg,date_dpt1,date_poliyo1,date_hepb1,date_pentavalent1,date_dpt2,date_poliyo2,date_hepb2,date_pentavalent2,date_dpt3,date_poliyo3,date_hepb3,date_pentavalent3
	,date_khasra,date_khasra2,date_vitamina,date_dbooster1,date_dbooster2,date_pbooster1,date_pbooster2,button7,	date_vitamina2,date_vitamina3,date_vitamina4,date_vitamina5,date_vitamina6,date_vitamina7,date_vitamina8,date_vitamina9,date_tt10,date_tt16;
	/**
	 * Receives the answers of the fits, fever and anaemia dialogs through its setters; the same
	 * instance lives as long as the activity, so answers given in a dialog stay after it closes.
	 */
	private DataSetter ds = new DataSetter();
	private Context context;
	private ImageView bimage;
	private LinearLayout LinearLayout1,LinearLayout2;
	/**
	 * Per-dose date strings, zero-padded year-month-day from the pickers or as stored when read
	 * from the record; they stay null until a date is loaded or accepted, and next2 writes them as
	 * they are, so a null becomes the text null in the message. cdate is today without padding.
	 */
	private String asha_id, _id,gps,ndate,cdate,strdob, ec,strmeeting,strbcg,
			strkhasra,strvitamina, strkhasra2,strdbooster1,strdbooster2,strpbooster1,strpbooster2,strdpt1,strpoliyo1,strhepb1,strpentavalent1,strdpt2,
			strpoliyo2,strhepb2,strpentavalent2,strdpt3,strpoliyo3,strhepb3,strpentavalent3,strvitamina2,strvitamina3,strvitamina4,strvitamina5,strvitamina6,strvitamina7,strvitamina8,strvitamina9,strtt10,strtt16;
	private Cursor c;
	private String cmilk1,external_feeding1,cproblem,feed_type1;
	/**
	 * Parsed Date forms of the same doses, used only for ordering and gap checks inside the
	 * pickers; dtcdate is today at midnight and dtdob the birth date from the record.
	 */
	private Date dtdob,dtbcg,dtkhasra,dtvitamina, dtkhasra2,dtdbooster1,dtdbooster2,dtpbooster1,dtpbooster2,dtpoliyo1,dtpoliyo2,dtpoliyo3,dthepb1,dthepb2,dthepb3,dtpentavalent1,dtpentavalent2,dtpentavalent3,dtdpt1,dtdpt2,dtdpt3
	,dtvitamina2,dtvitamina3,dtvitamina4,dtvitamina5,dtvitamina6,dtvitamina7,dtvitamina8,dtvitamina9,dttt10,dttt16,dttt17,dtcdate;
	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog; each id pairs with the
	 * datePickerListener and the year, month and day fields carrying the same number.
	 */
	static final int DATE_DIALOG_ID17 = 17;
	static final int DATE_DIALOG_ID18 = 18;
	static final int DATE_DIALOG_ID16 = 16;
	static final int DATE_DIALOG_ID15 = 15;
	static final int DATE_DIALOG_ID14 = 14;
	static final int DATE_DIALOG_ID13 = 13;
	static final int DATE_DIALOG_ID12 = 12;
	static final int DATE_DIALOG_ID11 = 11;
	static final int DATE_DIALOG_ID10 = 10;
	static final int DATE_DIALOG_ID9 = 9;
	static final int DATE_DIALOG_ID8 = 8;
	static final int DATE_DIALOG_ID7 = 7;
	static final int DATE_DIALOG_ID6 = 6;
	static final int DATE_DIALOG_ID5 = 5;
	static final int DATE_DIALOG_ID4 = 4;
	static final int DATE_DIALOG_ID3 = 3;
	static final int DATE_DIALOG_ID2 = 2;
	static final int DATE_DIALOG_ID32 = 32;
	static final int DATE_DIALOG_ID31 = 31;
	static final int DATE_DIALOG_ID30 = 30;
	static final int DATE_DIALOG_ID29 = 29;
	static final int DATE_DIALOG_ID28 = 28;
	static final int DATE_DIALOG_ID27 = 27;
	static final int DATE_DIALOG_ID26 = 26;
	static final int DATE_DIALOG_ID25 = 25;
	static final int DATE_DIALOG_ID24 = 24;
	static final int DATE_DIALOG_ID23 = 23;
	static final int DATE_DIALOG_ID22 = 22;
	static final int DATE_DIALOG_ID21 = 21;
	static final int DATE_DIALOG_ID20 = 20;
	static final int DATE_DIALOG_ID19 = 19;
	static final int DATE_DIALOG_ID1 = 1;
	static final int DATE_DIALOG_ID = 0;
	/**
	 * Starting or last-picked date for each numbered picker, written by setCurrentDateOnViewN and
	 * by the matching listener; the numbering skips 22, the 33 set belongs to the death-date
	 * picker, and the mc set holds today for cdate.
	 */
	private int year,year1,year2,year3,year4,year5,year6,year7,
			year8,year9,year10,year11,year12,year13,year14,year15,year16,year17,year18,year19,
			year20,year21,year23,year24,year25,year26,year27,year28,year29,
			year30,year31,year32,year33,yearmc;
	private int month,month1,month2,month3,month4,month5,month6,month7,
			month8,month9,month10,month11,month12,month13,month14,month15,month16,month17,month18,month19,
			month20,month21,month23,month24,month25,month26,month27,month28,month29,
			month30,month31,month32,month33,monthmc;
	private int day,day1,day2,day3,day4,day5,day6,day7,
			day8,day9,day10,day11,day12,day13,day14,day15,day16,day17,day18,day19,
			day20,day21,day23,day24,day25,day26,day27,day28,day29,
			day30,day31,day32,day33,daymc;
	/**
	 * Pattern yyyy-M-dd: because hyphens separate the fields, parsing accepts one- or two-digit
	 * month and day, so the unpadded strings the code builds and the zero-padded stored ones both
	 * parse; month index 2 with day 5 is built as -3-5 and reads the same as -03-05.
	 */
	private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
	public ImageLoader imageLoader;
	private Dialog myDialog;
	/**
	 * Age in whole weeks and in 30-day blocks, both set by next1 from the days since birth.
	 */
	private Long week,month_no;
	/**
	 * Request code compared in onActivityResult.
	 */
	private int mRequestCode = 100;
	private double randomValue = Math.random();
	/**
	 * A value from 0 to 99: Math.random() lies in [0, 1), multiplying by 100 gives [0, 100), and
	 * the int cast truncates.
	 */
	private int ram = (int) (randomValue*100);
	private TextView tv0,tv01,tv02,tv03;
	/**
	 * Characters refused by filter when they are typed into cname.
	 */
	private String blockCharacterSet = "~#^|$%&*!@%-+():;?,./";
	/**
	 * Decides per insertion: returning an empty string drops the inserted text, returning null
	 * keeps it as typed. The test checks whether the whole inserted text occurs inside
	 * blockCharacterSet, so typing @ is dropped and a pasted run such as #^ is dropped, but a
	 * paste mixing letters and symbols, like a@, is kept whole.
	 */
	private InputFilter filter = new InputFilter() {

		@Override
		public CharSequence filter(CharSequence source, int start, int end,
								   Spanned dest, int dstart, int dend) {

			if (source != null && blockCharacterSet.contains(("" + source))) {
				return "";
			}
			return null;
		}
	};
	/**
	 * Shared adapter fetched in onCreate; the death dialog's button can use it because that button
	 * can only be pressed after onCreate has assigned it.
	 */
	private DBAdapter mydb;
	/**
	 * Shows msg in a dialog themed with AlertDialogCustom and titled with the app name; its single
	 * button has no listener and only closes the dialog.
	 */
	public void showAlert1(String msg) {

		new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.AlertDialogCustom))
				.setTitle(getResources().getString(R.string.app_name))
				.setMessage(msg)
				.setPositiveButton("ठीक है",
						null).show();
	}
	/**
	 * Built in onCreate and shown only from the negative answer of the opening question.
	 */
	private AlertDialog EnterDeathDetail;
	/**
	 * Displays the death date chosen through datePickerListener33; its text length is what the
	 * death dialog's button tests.
	 */
	private TextView dob_c;
	/**
	 * Builds the screen in a fixed order: both opening dialogs, the record load, one seed method
	 * and one button listener per dose, then the page buttons. Each setCurrentDateOnViewN has to
	 * run before its button can be tapped, because onCreateDialog reads that picker's year, month
	 * and day fields when it first builds the dialog.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imnci_visit);

		// Without extras, asha_id, _id and ec stay null and are passed on as null to
		// getImnciVisit, to the delete in the death branch and into the sent message.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			 asha_id=extras.getString("asha_id");
			_id=extras.getString("_id");
			ec=extras.getString("ec_no");
			Log.e("----------->", "asha_id - "+asha_id+"  _id - >"+_id+" ec - >"+ec);
		}

		// Cannot be cancelled, so one of its two buttons must be pressed; the positive button has
		// no listener and just closes it, leaving the form, while the negative one closes it and
		// opens EnterDeathDetail. show() does not block, so the rest of onCreate still builds the
		// form underneath.
		AlertDialog isChildAliveDialog = new AlertDialog.Builder(this)
				.setMessage("क्या बच्चा जीवित है ?")
				.setPositiveButton("हाँ",null)
				.setNegativeButton("नहीं", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						 EnterDeathDetail.show();
					}
				}).setCancelable(false).create();


		// Inflated with no parent because AlertDialog.setView attaches it to the death dialog.
		View ChildView = LayoutInflater.from(this).inflate(R.layout.imnci_child_view, null, false);
		 dob_c = (TextView) ChildView.findViewById(R.id.dob_c);
		 Button date_dob_c = (Button) ChildView.findViewById(R.id.date_dob_c);
		// Builds a fresh unmanaged DatePickerDialog on every click, seeded from year32, month32
		// and day32, the fields the tt16 picker also writes: they hold today after
		// setCurrentDateOnView32 runs and the last tt16 pick after one is made.
		date_dob_c.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("click","click");
				new DatePickerDialog(Imnci_visit.this, datePickerListener33, year32, month32,day32).show();
			}
		});

		 // Not cancelable and with a single button, so the user leaves it only through that
		 // button; a new death date can be picked before pressing it.
		 EnterDeathDetail = new AlertDialog.Builder(this).setView(ChildView)
				.setPositiveButton("हाँ", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Any picked date is formatted as day, month label and four-digit year
						// joined by hyphens, which is always longer than three characters, so this
						// test separates a picked date from text of three characters or fewer.
						if(dob_c.getText().toString().length() > 3){
							// The record is deleted by ec number and asha_id. An AlertDialog button
							// closes its dialog either way, so when no date was given the death
							// dialog is gone and only the alert remains over the form.
							mydb.DeleteAncVisitDrop(ec, asha_id);
							showAlert1("पंजीकरण हो गया ");
							finish();
						}else {
							showAlert1("मृत्यु की तिथि अंकित करें");

						}
					}
				})
				.setCancelable(false)
				.create();
		isChildAliveDialog.show();

		// cdate is built without padding, so month index 2 and day 5 give year-3-5; it is saved
		// through updateImnci1 and written into the message as the visit date.
		Calendar cal = Calendar.getInstance();
		yearmc = cal.get(Calendar.YEAR);
		monthmc = cal.get(Calendar.MONTH);
		daymc = cal.get(Calendar.DAY_OF_MONTH);
		cdate = yearmc+"-"+(monthmc+1)+"-"+daymc;
		mydb = DBAdapter.getInstance(getApplicationContext());
		LinearLayout1 = (LinearLayout) findViewById(R.id.LinearLayout1);
		LinearLayout2 = (LinearLayout) findViewById(R.id.LinearLayout2);

		mobile=(TextView) findViewById(R.id.mobile);
		ec_no=(TextView) findViewById(R.id.ec_no);
		name=(TextView) findViewById(R.id.name);
		hname=(TextView) findViewById(R.id.hname);
		meeting=(TextView) findViewById(R.id.meeting);
		dob=(TextView) findViewById(R.id.dob);
		cname=(EditText) findViewById(R.id.cname);
		// Only the child's name gets the character filter; age and the dialogs' text fields accept
		// any input.
		cname.setFilters(new InputFilter[] { filter });
		age=(EditText) findViewById(R.id.cage);
		meeting=(TextView) findViewById(R.id.meeting);
		cweight = (NumberPicker) findViewById(R.id.cweight);
		ctemp = (NumberPicker) findViewById(R.id.ctemp);
		milkno = (NumberPickerInt) findViewById(R.id.milkno);
		ex_feeding_no = (NumberPickerInt) findViewById(R.id.ex_feeding_no);
		external_feeding = (RadioGroup)findViewById(R.id.external_feeding);
		feed_type = (RadioGroup)findViewById(R.id.feed_type);
		cmilk = (RadioGroup)findViewById(R.id.cmilk);
		cb1=(CheckBox) findViewById(R.id.cb1);
		cb2=(CheckBox) findViewById(R.id.cb2);
		cb3=(CheckBox) findViewById(R.id.cb3);
		cb4=(CheckBox) findViewById(R.id.cb4);
		cb5=(CheckBox) findViewById(R.id.cb5);
		cb6=(CheckBox) findViewById(R.id.cb6);
		cb7=(CheckBox) findViewById(R.id.cb7);
		// Needs cb1 to cb7 already assigned, because it sets their listeners directly.
		addListenerOnChkIos();
		bcg=(TextView) findViewById(R.id.bcg);
		dpt1=(TextView) findViewById(R.id.dpt1);
		poliyo1=(TextView) findViewById(R.id.poliyo1);
		hepb1=(TextView) findViewById(R.id.hepb1);
		pentavalent1=(TextView) findViewById(R.id.pentavalent1);
		dpt2=(TextView) findViewById(R.id.dpt2);
		poliyo2=(TextView) findViewById(R.id.poliyo2);
		hepb2=(TextView) findViewById(R.id.hepb2);
		pentavalent2=(TextView) findViewById(R.id.pentavalent2);
		dpt3=(TextView) findViewById(R.id.dpt3);
		poliyo3=(TextView) findViewById(R.id.poliyo3);
		hepb3=(TextView) findViewById(R.id.hepb3);
		pentavalent3=(TextView) findViewById(R.id.pentavalent3);
		khasra=(TextView) findViewById(R.id.khasra);
		khasra2=(TextView) findViewById(R.id.khasra2);
		vitamina=(TextView) findViewById(R.id.vitamina);
		dbooster1=(TextView) findViewById(R.id.dbooster1);
		dbooster2=(TextView) findViewById(R.id.dbooster2);
		pbooster1=(TextView) findViewById(R.id.pbooster1);
		pbooster2=(TextView) findViewById(R.id.pbooster2);
		vitamina2=(TextView) findViewById(R.id.vitamina2);
		vitamina3=(TextView) findViewById(R.id.vitamina3);
		vitamina4=(TextView) findViewById(R.id.vitamina4);
		vitamina5=(TextView) findViewById(R.id.vitamina5);
		vitamina6=(TextView) findViewById(R.id.vitamina6);
		vitamina7=(TextView) findViewById(R.id.vitamina7);
		vitamina8=(TextView) findViewById(R.id.vitamina8);
		vitamina9=(TextView) findViewById(R.id.vitamina9);
		tt10=(TextView) findViewById(R.id.tt10);
		tt16=(TextView) findViewById(R.id.tt16);
		date_bcg   			= (Button) findViewById(R.id.date_bcg);
		date_dpt1 			= (Button) findViewById(R.id.date_dpt1);
		date_poliyo1 		= (Button) findViewById(R.id.date_poliyo1);
		date_hepb1 			= (Button) findViewById(R.id.date_hepb1);
		date_pentavalent1 	= (Button) findViewById(R.id.date_pentavalent1);
		date_dpt2 			= (Button) findViewById(R.id.date_dpt2);
		date_poliyo2 		= (Button) findViewById(R.id.date_poliyo2);
		date_hepb2 			= (Button) findViewById(R.id.date_hepb2);
		date_pentavalent2 	= (Button) findViewById(R.id.date_pentavalent2);
		date_dpt3 			= (Button) findViewById(R.id.date_dpt3);
		date_poliyo3 		= (Button) findViewById(R.id.date_poliyo3);
		date_hepb3 			= (Button) findViewById(R.id.date_hepb3);
		date_pentavalent3 	= (Button) findViewById(R.id.date_pentavalent3);
		date_khasra 		= (Button) findViewById(R.id.date_khasra);
		date_khasra2 		= (Button) findViewById(R.id.date_khasra2);
		date_vitamina 		= (Button) findViewById(R.id.date_vitamina);
		date_dbooster1 		= (Button) findViewById(R.id.date_dbooster1);
		date_dbooster2 		= (Button) findViewById(R.id.date_dbooster2);
		date_pbooster1 		= (Button) findViewById(R.id.date_pbooster1);
		date_pbooster2 		= (Button) findViewById(R.id.date_pbooster2);
		date_vitamina2 		= (Button) findViewById(R.id.date_vitamina2);
		date_vitamina3 		= (Button) findViewById(R.id.date_vitamina3);
		date_vitamina4 		= (Button) findViewById(R.id.date_vitamina4);
		date_vitamina5 		= (Button) findViewById(R.id.date_vitamina5);
		date_vitamina6 		= (Button) findViewById(R.id.date_vitamina6);
		date_vitamina7 		= (Button) findViewById(R.id.date_vitamina7);
		date_vitamina8 		= (Button) findViewById(R.id.date_vitamina8);
		date_vitamina9 		= (Button) findViewById(R.id.date_vitamina9);
		date_tt10 			= (Button) findViewById(R.id.date_tt10);
		date_tt16 			= (Button) findViewById(R.id.date_tt16);
		// Second and third doses, boosters and the khasra and vitamina buttons start hidden; the
		// record blocks below reveal the next dose's button only when the previous dose already
		// has a date.
		date_dpt2.setVisibility(View.GONE);
		date_poliyo2.setVisibility(View.GONE);
		date_hepb2.setVisibility(View.GONE);
		date_pentavalent2.setVisibility(View.GONE);
		date_dpt3.setVisibility(View.GONE);
		date_poliyo3.setVisibility(View.GONE);
		date_hepb3.setVisibility(View.GONE);
		date_pentavalent3.setVisibility(View.GONE);
		date_khasra.setVisibility(View.GONE);
		date_vitamina.setVisibility(View.GONE);
		date_dbooster1.setVisibility(View.GONE);
		date_dbooster2.setVisibility(View.GONE);
		date_pbooster1.setVisibility(View.GONE);
		date_pbooster2.setVisibility(View.GONE);
		graph=(Button) findViewById(R.id.graph);
		// Reads the row for this worker, record id and ec number; when no row comes back the
		// displays keep their layout text and strdob, dtdob and every dose field stay null.
		c = mydb.getImnciVisit(asha_id, _id,ec);
		Log.e("----------->", "asha_id - "+asha_id+"  _id - >"+_id+" ec - >"+ec);
		// Only the first row of the result is read.
		if (c.moveToFirst())
		{
			mobile.setText(c.getString(c.getColumnIndex("mobile")));
			dob.setText(strtodate(c.getString(c.getColumnIndex("dob"))));
			// Kept in raw stored form because next1 parses it with its own yyyy-M-dd parser to
			// compute the age.
			strdob=c.getString(c.getColumnIndex("dob"));
			name.setText(c.getString(c.getColumnIndex("name")));
			hname.setText(c.getString(c.getColumnIndex("hname")));
			cname.setText(c.getString(c.getColumnIndex("cname")));
			ec_no.setText(c.getString(c.getColumnIndex("ec_no")));

			// Several columns are named differently from their fields: bcg0 feeds bcg, opv1 to
			// opv3 feed poliyo1 to poliyo3, and pentavelent1 feeds pentavalent1.
			bcg.setText(strtodate(c.getString(c.getColumnIndex("bcg0"))));
			dpt1.setText(strtodate(c.getString(c.getColumnIndex("dpt1"))));
			poliyo1.setText(strtodate(c.getString(c.getColumnIndex("opv1"))));
			hepb1.setText(strtodate(c.getString(c.getColumnIndex("hepb1"))));
			pentavalent1.setText(strtodate(c.getString(c.getColumnIndex("pentavelent1"))));
			dpt2.setText(strtodate(c.getString(c.getColumnIndex("dpt2"))));
			poliyo2.setText(strtodate(c.getString(c.getColumnIndex("opv2"))));
			hepb2.setText(strtodate(c.getString(c.getColumnIndex("hepb2"))));
			pentavalent2.setText(strtodate(c.getString(c.getColumnIndex("pentavalent2"))));
			dpt3.setText(strtodate(c.getString(c.getColumnIndex("dpt3"))));
			poliyo3.setText(strtodate(c.getString(c.getColumnIndex("opv3"))));
			hepb3.setText(strtodate(c.getString(c.getColumnIndex("hepb3"))));
			pentavalent3.setText(strtodate(c.getString(c.getColumnIndex("pentavalent3"))));

			khasra.setText(strtodate(c.getString(c.getColumnIndex("khasra"))));
			khasra2.setText(strtodate(c.getString(c.getColumnIndex("khasra2"))));
			vitamina.setText(strtodate(c.getString(c.getColumnIndex("vitamina"))));
			dbooster1.setText(strtodate(c.getString(c.getColumnIndex("dbooster1"))));
			dbooster2.setText(strtodate(c.getString(c.getColumnIndex("dbooster2"))));
			pbooster1.setText(strtodate(c.getString(c.getColumnIndex("pbooster1"))));
			pbooster2.setText(strtodate(c.getString(c.getColumnIndex("pbooster2"))));

			vitamina2.setText(strtodate(c.getString(c.getColumnIndex("vitamina2"))));
			vitamina3.setText(strtodate(c.getString(c.getColumnIndex("vitamina3"))));
			vitamina4.setText(strtodate(c.getString(c.getColumnIndex("vitamina4"))));
			vitamina5.setText(strtodate(c.getString(c.getColumnIndex("vitamina5"))));
			vitamina6.setText(strtodate(c.getString(c.getColumnIndex("vitamina6"))));
			vitamina7.setText(strtodate(c.getString(c.getColumnIndex("vitamina7"))));
			vitamina8.setText(strtodate(c.getString(c.getColumnIndex("vitamina8"))));
			vitamina9.setText(strtodate(c.getString(c.getColumnIndex("vitamina9"))));

			tt10.setText(strtodate(c.getString(c.getColumnIndex("tt10"))));
			tt16.setText(strtodate(c.getString(c.getColumnIndex("tt16"))));


			// A parse failure is only logged, which leaves dtdob null for the pickers that compare
			// against it.
			try {
				if(c.getString(c.getColumnIndex("dob"))!=null){
					dtdob = formatter.parse(c.getString(c.getColumnIndex("dob")));
				}
			} catch (ParseException e) {
				Log.e("hello",e.getMessage());
			}

			// Each block below handles one stored dose: it copies the stored text into the
			// matching str field so that next2 sends it again unchanged, hides that dose's button
			// so it cannot be re-entered, and parses a Date for later gap and order checks.
			if(!c.isNull(c.getColumnIndex("bcg0"))){
				strbcg=c.getString(c.getColumnIndex("bcg0"));
				date_bcg.setVisibility(View.GONE);

				try {
					if(c.getString(c.getColumnIndex("bcg0"))!=null){
						dtbcg = formatter.parse(c.getString(c.getColumnIndex("bcg0")));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// The blocks run in dose order, so when dose 1 and dose 2 both have dates the dose-2
			// block hides the button this block has just revealed; whichever block touches a
			// button last decides its visibility.
			if(!c.isNull(c.getColumnIndex("dpt1"))){
				strdpt1 = c.getString(c.getColumnIndex("dpt1"));
				date_dpt1.setVisibility(View.GONE);
				date_dpt2.setVisibility(View.VISIBLE);

				try {
					dtdpt1 = formatter.parse(c.getString(c.getColumnIndex("dpt1")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("opv1"))){
				strpoliyo1 = c.getString(c.getColumnIndex("opv1"));
				date_poliyo1.setVisibility(View.GONE);
				date_poliyo2.setVisibility(View.VISIBLE);

				try {
					dtpoliyo1 = formatter.parse(c.getString(c.getColumnIndex("opv1")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("hepb1"))){
				strhepb1 = c.getString(c.getColumnIndex("hepb1"));
				date_hepb1.setVisibility(View.GONE);
				date_hepb2.setVisibility(View.VISIBLE);

				try {
					dthepb1 = formatter.parse(c.getString(c.getColumnIndex("hepb1")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// Reads pentavelent1 while the later doses use pentavalent2 and pentavalent3.
			if(!c.isNull(c.getColumnIndex("pentavelent1"))){
				strpentavalent1 = c.getString(c.getColumnIndex("pentavelent1"));
				date_pentavalent1.setVisibility(View.GONE);
				date_pentavalent2.setVisibility(View.VISIBLE);

				try {
					dtpentavalent1 = formatter.parse(c.getString(c.getColumnIndex("pentavelent1")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("dpt2"))){
				strdpt2 = c.getString(c.getColumnIndex("dpt2"));
				date_dpt2.setVisibility(View.GONE);
				date_dpt3.setVisibility(View.VISIBLE);

				try {
					dtdpt2 = formatter.parse(c.getString(c.getColumnIndex("dpt2")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("opv2"))){
				strpoliyo2 = c.getString(c.getColumnIndex("opv2"));
				date_poliyo2.setVisibility(View.GONE);
				date_poliyo3.setVisibility(View.VISIBLE);

				try {
					dtpoliyo2 = formatter.parse(c.getString(c.getColumnIndex("opv2")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("hepb2"))){
				strhepb2 = c.getString(c.getColumnIndex("hepb2"));
				date_hepb2.setVisibility(View.GONE);
				date_hepb3.setVisibility(View.VISIBLE);

				try {
					dthepb2 = formatter.parse(c.getString(c.getColumnIndex("hepb2")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("pentavalent2"))){
				strpentavalent2 = c.getString(c.getColumnIndex("pentavalent2"));
				date_pentavalent2.setVisibility(View.GONE);
				date_pentavalent3.setVisibility(View.VISIBLE);

				try {
					dtpentavalent2 = formatter.parse(c.getString(c.getColumnIndex("pentavalent2")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// A third dpt dose reveals the first dpt booster button; the dbooster1 block further
			// down runs later, so a recorded booster hides that button again and reveals
			// dbooster2.
			if(!c.isNull(c.getColumnIndex("dpt3"))){
				strdpt3 = c.getString(c.getColumnIndex("dpt3"));
				date_dpt3.setVisibility(View.GONE);
				date_dbooster1.setVisibility(View.VISIBLE);

				try {
					dtdpt3 = formatter.parse(c.getString(c.getColumnIndex("dpt3")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// Same chain for the oral series: the third dose reveals pbooster1, which the
			// pbooster1 block may hide again while revealing pbooster2.
			if(!c.isNull(c.getColumnIndex("opv3"))){
				strpoliyo3 = c.getString(c.getColumnIndex("opv3"));
				date_poliyo3.setVisibility(View.GONE);
				date_pbooster1.setVisibility(View.VISIBLE);

				try {
					dtpoliyo3 = formatter.parse(c.getString(c.getColumnIndex("opv3")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// hepb3 and pentavalent3 end their series, so these blocks only hide their own button.
			if(!c.isNull(c.getColumnIndex("hepb3"))){
				strhepb3 = c.getString(c.getColumnIndex("hepb3"));
				date_hepb3.setVisibility(View.GONE);

				try {
					dthepb3 = formatter.parse(c.getString(c.getColumnIndex("hepb3")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("pentavalent3"))){
				strpentavalent3 = c.getString(c.getColumnIndex("pentavalent3"));
				date_pentavalent3.setVisibility(View.GONE);

				try {
					dtpentavalent3 = formatter.parse(c.getString(c.getColumnIndex("pentavalent3")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// khasra and vitamina start hidden and are shown by next1 from the child's age; these
			// blocks still fill their str and Date fields from the record.
			if(!c.isNull(c.getColumnIndex("khasra"))){
				strkhasra = c.getString(c.getColumnIndex("khasra"));
				date_khasra.setVisibility(View.GONE);

				try {
					dtkhasra = formatter.parse(c.getString(c.getColumnIndex("khasra")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("vitamina"))){
				strvitamina = c.getString(c.getColumnIndex("vitamina"));
				date_vitamina.setVisibility(View.GONE);

				try {
					dtvitamina = formatter.parse(c.getString(c.getColumnIndex("vitamina")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// khasra2 reveals no later button; its picker instead refuses dates earlier than
			// dtkhasra.
			if(!c.isNull(c.getColumnIndex("khasra2"))){
				strkhasra2 = c.getString(c.getColumnIndex("khasra2"));
				date_khasra2.setVisibility(View.GONE);

				try {
					dtkhasra2 = formatter.parse(c.getString(c.getColumnIndex("khasra2")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// A recorded first dpt booster hides its button and reveals the second; the dbooster2
			// block after it hides that one when the second is recorded too.
			if(!c.isNull(c.getColumnIndex("dbooster1"))){
				strdbooster1 = c.getString(c.getColumnIndex("dbooster1"));
				date_dbooster1.setVisibility(View.GONE);
				date_dbooster2.setVisibility(View.VISIBLE);

				try {
					dtdbooster1 = formatter.parse(c.getString(c.getColumnIndex("dbooster1")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("dbooster2"))){
				strdbooster2 = c.getString(c.getColumnIndex("dbooster2"));
				date_dbooster2.setVisibility(View.GONE);

				try {
					dtdbooster2 = formatter.parse(c.getString(c.getColumnIndex("dbooster2")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// Mirrors the dpt booster pair for pbooster1 and pbooster2.
			if(!c.isNull(c.getColumnIndex("pbooster1"))){
				strpbooster1 = c.getString(c.getColumnIndex("pbooster1"));
				date_pbooster1.setVisibility(View.GONE);
				date_pbooster2.setVisibility(View.VISIBLE);

				try {
					dtpbooster1 = formatter.parse(c.getString(c.getColumnIndex("pbooster1")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("pbooster2"))){
				strpbooster2 = c.getString(c.getColumnIndex("pbooster2"));
				date_pbooster2.setVisibility(View.GONE);

				try {
					dtpbooster2 = formatter.parse(c.getString(c.getColumnIndex("pbooster2")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// The vitamina2 to vitamina9, tt10 and tt16 buttons start visible and are hidden only
			// by a stored date; their pickers check only today and the birth date.
			if(!c.isNull(c.getColumnIndex("vitamina2"))){
				strvitamina2 = c.getString(c.getColumnIndex("vitamina2"));
				date_vitamina2.setVisibility(View.GONE);

				try {
					dtvitamina2 = formatter.parse(c.getString(c.getColumnIndex("vitamina2")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("vitamina3"))){
				strvitamina3 = c.getString(c.getColumnIndex("vitamina3"));
				date_vitamina3.setVisibility(View.GONE);

				try {
					dtvitamina3 = formatter.parse(c.getString(c.getColumnIndex("vitamina3")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("vitamina4"))){
				strvitamina4 = c.getString(c.getColumnIndex("vitamina4"));
				date_vitamina4.setVisibility(View.GONE);

				try {
					dtvitamina4 = formatter.parse(c.getString(c.getColumnIndex("vitamina4")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("vitamina5"))){
				strvitamina5 = c.getString(c.getColumnIndex("vitamina5"));
				date_vitamina5.setVisibility(View.GONE);

				try {
					dtvitamina5 = formatter.parse(c.getString(c.getColumnIndex("vitamina5")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("vitamina6"))){
				strvitamina6 = c.getString(c.getColumnIndex("vitamina6"));
				date_vitamina6.setVisibility(View.GONE);

				try {
					dtvitamina6 = formatter.parse(c.getString(c.getColumnIndex("vitamina6")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("vitamina7"))){
				strvitamina7 = c.getString(c.getColumnIndex("vitamina7"));
				date_vitamina7.setVisibility(View.GONE);

				try {
					dtvitamina7 = formatter.parse(c.getString(c.getColumnIndex("vitamina7")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("vitamina8"))){
				strvitamina8 = c.getString(c.getColumnIndex("vitamina8"));
				date_vitamina8.setVisibility(View.GONE);

				try {
					dtvitamina8 = formatter.parse(c.getString(c.getColumnIndex("vitamina8")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("vitamina9"))){
				strvitamina9 = c.getString(c.getColumnIndex("vitamina9"));
				date_vitamina9.setVisibility(View.GONE);

				try {
					dtvitamina9 = formatter.parse(c.getString(c.getColumnIndex("vitamina9")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("tt10"))){
				strtt10 = c.getString(c.getColumnIndex("tt10"));
				date_tt10.setVisibility(View.GONE);

				try {
					dttt10 = formatter.parse(c.getString(c.getColumnIndex("tt10")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if(!c.isNull(c.getColumnIndex("tt16"))){
				strtt16 = c.getString(c.getColumnIndex("tt16"));
				date_tt16.setVisibility(View.GONE);

				try {
					dttt16 = formatter.parse(c.getString(c.getColumnIndex("tt16")));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}


		}
		
		// Each pair seeds a picker's starting date with today and attaches its button; the pairs
		// do not depend on one another, so only running them before any tap matters, not their
		// relative order.
		setCurrentDateOnView1();
		setCurrentDateOnView2();
		addListenerOnButton2();
		setCurrentDateOnView3();
		addListenerOnButton3();
		setCurrentDateOnView4();
		addListenerOnButton4();
		setCurrentDateOnView5();
		addListenerOnButton5();
		setCurrentDateOnView6();
		addListenerOnButton6();
		setCurrentDateOnView7();
		addListenerOnButton7();
		setCurrentDateOnView8();
		addListenerOnButton8();
		setCurrentDateOnView9();
		addListenerOnButton9();
		setCurrentDateOnView10();
		addListenerOnButton10();
		setCurrentDateOnView11();
		addListenerOnButton11();
		setCurrentDateOnView12();
		addListenerOnButton12();
		setCurrentDateOnView13();
		addListenerOnButton13();
		setCurrentDateOnView14();
		addListenerOnButton14();
		setCurrentDateOnView15();
		addListenerOnButton15();
		setCurrentDateOnView16();
		addListenerOnButton16();
		setCurrentDateOnView17();
		addListenerOnButton17();
		setCurrentDateOnView18();
		addListenerOnButton18();
		setCurrentDateOnView19();
		addListenerOnButton19();
		setCurrentDateOnView20();
		addListenerOnButton20();
		setCurrentDateOnView21();
		addListenerOnButton21();
		setCurrentDateOnView32();
		addListenerOnButton32();
		setCurrentDateOnView31();
		addListenerOnButton31();
		setCurrentDateOnView30();
		addListenerOnButton30();
		setCurrentDateOnView23();
		addListenerOnButton23();
		setCurrentDateOnView24();
		addListenerOnButton24();
		setCurrentDateOnView25();
		addListenerOnButton25();
		setCurrentDateOnView26();
		addListenerOnButton26();
		setCurrentDateOnView27();
		addListenerOnButton27();
		setCurrentDateOnView28();
		addListenerOnButton28();
		setCurrentDateOnView29();
		addListenerOnButton29();
		// Page one shows first; page two, holding the dose buttons, is reached only through next1.
		LinearLayout1.setVisibility(View.VISIBLE);
		LinearLayout2.setVisibility(View.GONE);
		
		mydb = DBAdapter.getInstance(getApplicationContext());
		next1 = (Button) findViewById(R.id.next1);
		// Moves to page two after fixing today as dtcdate and recomputing the child's age, which
		// decides some dose buttons' visibility.
		next1.setOnClickListener(new OnClickListener()
		{

    		@Override
    		public void onClick(View v)
    		{
    			// This local Calendar c hides the Cursor field c inside the handler.
    			Calendar c = Calendar.getInstance();
    		    year = c.get(Calendar.YEAR);
    		    month = c.get(Calendar.MONTH);
    		    day = c.get(Calendar.DAY_OF_MONTH);
    		    try {
    			    // dtcdate is today at midnight, and the pickers test after(dtcdate), so a date
    			    // equal to today passes and tomorrow is refused.
    			    dtcdate = formatter.parse(year+"-"+(month+1)+"-"+day);
    		    } catch (ParseException e) {
    			    e.printStackTrace();
    		    }

				try {
					SimpleDateFormat date = new SimpleDateFormat("yyyy-M-dd");
					Date d1 = date.parse(year+"-"+(month+1)+"-"+day);
					// Whole days between birth and today: the millisecond gap divided by 86400000
					// truncates, and Math.abs makes the order of the two dates irrelevant. A child
					// born 300 days ago gives diff_current 300, week 42 and month_no 10.
					long diff_current = Math.abs(new SimpleDateFormat("yyyy-M-dd").parse(strdob).getTime() - d1.getTime()) / (24 * 60 * 60 * 1000);
					week =diff_current/7;
					month_no = diff_current/30;

					// Under 42 days, for example 30, the first pentavalent and oral dose buttons
					// are hidden; at 42 days or more they keep the visibility set while loading.
					if(diff_current < 42){
						date_pentavalent1.setVisibility(View.GONE);
						date_poliyo1.setVisibility(View.GONE);
					}

					// month_no above 9 means at least 300 days, since 10 × 30 = 300; 299 days
					// gives 9 and leaves both buttons as they were.
					if(month_no > 9){
						date_khasra.setVisibility(View.VISIBLE);
						date_vitamina.setVisibility(View.VISIBLE);
					}

					// month_no below 16 means under 480 days: 479 days gives 15 and hides khasra2
					// and both first boosters, overriding what the record blocks set.
					if(month_no < 16){
						date_khasra2.setVisibility(View.GONE);
						date_dbooster1.setVisibility(View.GONE);
						date_pbooster1.setVisibility(View.GONE);
					}

				} catch (ParseException e) {
					e.printStackTrace();
				}



				LinearLayout1.setVisibility(View.GONE);
		        
		        LinearLayout2.setVisibility(View.VISIBLE);
      		}

		});
		back2 = (Button) findViewById(R.id.back2);
		back2.setOnClickListener(new OnClickListener()
		{

    		@Override
    		public void onClick(View v)
    		{
		        // Returns to page one without clearing anything; entries, picked dates and dtcdate
		        // keep their values.
		        LinearLayout1.setVisibility(View.VISIBLE);
		        LinearLayout2.setVisibility(View.GONE);
      		}

		});

		next2 = (Button) findViewById(R.id.next2);
		// Reads page one's answers and page two's dates, saves locally, sends the message and
		// finishes, one after another; finish runs as soon as both calls return.
		next2.setOnClickListener(new OnClickListener()
		{
    		@Override
    		public void onClick(View v)
    		{
		    // getCheckedRadioButtonId returns -1 when nothing is chosen, which matches no case, so
		    // cmilk1 keeps its previous value, null on the first save.
		    int	selectedId1 = cmilk.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                    radiobutton = (RadioButton) findViewById(selectedId1);
                    switch (selectedId1) {
                    case R.id.cmilkn:
                    cmilk1 = "N";
                    	break;
                    case R.id.cmilky:
                    cmilk1 = "Y";
                    break;
                    }

                    int	selectedId2 = external_feeding.getCheckedRadioButtonId();
                    // find the radiobutton by returned id
                    radiobutton = (RadioButton) findViewById(selectedId2);
                    switch (selectedId2) {
                    case R.id.feedingn:
                    external_feeding1 = "N";
                    	break;
                    case R.id.feedingy:
                    external_feeding1 = "Y";
                    break;
                    }
                    // liquid maps to 1, while semi_solid and soild both map to 2.
                    int	selectedId3 = feed_type.getCheckedRadioButtonId();
                    // find the radiobutton by returned id
                    radiobutton = (RadioButton) findViewById(selectedId3);
                    switch (selectedId3) {
                    case R.id.liquid:
                    feed_type1 = "1";
                    	break;
                    case R.id.semi_solid:
                    feed_type1 = "2";
                    break;
                    case R.id.soild:
                    feed_type1 = "2";
                    break;
                    }
                    
                    
                    // cproblem lists the number of each checked symptom box in box order with no
                    // separator: cb1, cb4 and cb7 checked give 147, and no checked box gives an
                    // empty string.
                    StringBuffer result = new StringBuffer();
					if (cb1.isChecked()) {
						result.append("1");
					}
					if (cb2.isChecked()) {
						result.append("2");
					}
					if (cb3.isChecked()) {
						result.append("3");
					}
					if (cb4.isChecked()) {
						result.append("4");
					}
					if (cb5.isChecked()) {
						result.append("5");
					}
					if (cb6.isChecked()) {
						result.append("6");
					}
					if (cb7.isChecked()) {
						result.append("7");
					}
					cproblem = result.toString();
                    // The local save carries the meeting date, child name, every dose date and
                    // cdate; weight, temperature, feeding and symptom values go only into the
                    // message below.
                    mydb.updateImnci1(asha_id, _id, strmeeting, cname.getText().toString(),
                    		strbcg,strdpt1,strpoliyo1,strhepb1,strpentavalent1,strdpt2,strpoliyo2,strhepb2,strpentavalent2,strdpt3,strpoliyo3,strhepb3,strpentavalent3,
                    		strkhasra,strvitamina,strkhasra2,strdbooster1,strdbooster2,strpbooster1,strpbooster2,cdate,strvitamina2,strvitamina3,strvitamina4,strvitamina5,strvitamina6,strvitamina7,strvitamina8,strvitamina9,strtt10,strtt16);

                    String anc="";
                    // Fields are separated by %20 and known only by position, so adding, removing
                    // or reordering one shifts every later field for whatever reads the message.
                    // Null fields appear as the text null, and Float.toString always adds a
                    // fraction, so 3 is written as 3.0.
                    anc =asha_id + "%20" + _id + "%20" +cname.getText().toString()+ "%20"
                		+Float.toString(cweight.getValue())+ "%20"+Float.toString(ctemp.getValue())+ "%20"+age.getText().toString()+"%20"+cmilk1+"%20"+Float.toString(milkno.getValue())+"%20"+
                    		external_feeding1+"%20"+Float.toString(ex_feeding_no.getValue())+"%20"+feed_type1+"%20"+cproblem+"%20"+
                    		strbcg+"%20"+strdpt1+"%20"+strpoliyo1+"%20"+strhepb1+"%20"+strpentavalent1+"%20"+strdpt2+"%20"+strpoliyo2+"%20"+strhepb2+"%20"+strpentavalent2+"%20"+strdpt3+"%20"+
                    		strpoliyo3+"%20"+strhepb3+"%20"+strpentavalent3+"%20"+strkhasra+"%20"+strvitamina+"%20"+strkhasra2+"%20"+strdbooster1+"%20"+strdbooster2+"%20"+strpbooster1+"%20"+strpbooster2+"%20"+cdate+"%20"+gps+"%20"+ndate+"%20"
                    		+strvitamina2+"%20"+strvitamina3+"%20"+strvitamina4+"%20"+strvitamina5+"%20"+strvitamina6+"%20"+strvitamina7+"%20"+strvitamina8+"%20"+strvitamina9+"%20"+strtt10+"%20"+strtt16+"";
                    // Spaces inside values, such as a multi-word name, become underscores; the %20
                    // separators contain no space and are left as they are.
                    anc=anc.replace(" ", "_");
                    // Hands the joined text to the adapter with the insert_imnci.php?msg= prefix
                    // and 0; the toast and finish follow at once.
                    mydb.sendGPRS("insert_imnci.php?msg=",anc,0);
                    Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है", Toast.LENGTH_SHORT).show();
				finish(); 
      		}

		});

		graph=(Button)findViewById(R.id.graph);
		graph.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens Graph with only the record _id as an extra.
				Intent i11 = new Intent(getApplicationContext(), Graph.class);
    	         i11.putExtra("_id", _id);
    	         startActivity(i11);				
			}
		});
		cscale=(Button)findViewById(R.id.cscale);
		cscale.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
	}
	

	public void onRadioButtonClicked(View view) {
	    // Is the button now checked?
	    ((RadioButton) view).isChecked();
	    view.getId();
	}
	/**
	 * Attaches click handlers to cb1 and cb3 to cb7 and prepares the advisory views tv0 to tv03
	 * that Dialog displays; cb2 receives no handler here.
	 */
	public void addListenerOnChkIos() {

		 // Only checking the box opens the dialog; unchecking does nothing and keeps earlier
		 // answers. Each check builds a new Dialog that replaces myDialog, and rb1 to rb3, tv1 to
		 // tv3 and button2 are rebound to its views.
		 cb1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			    if(((CheckBox)v).isChecked()) {
				myDialog = new Dialog(Imnci_visit.this);
				myDialog.setContentView(R.layout.fits);
				myDialog.setCancelable(true);
				button2 = (Button)myDialog.findViewById(R.id.button2);
				
				rb1 = (RadioGroup)myDialog.findViewById(R.id.rb1);
				rb2 = (RadioGroup)myDialog.findViewById(R.id.rb2);
				rb3 = (RadioGroup)myDialog.findViewById(R.id.rb3);
            	// The literal texts set below are written for this asset font and are always set
            	// together with it.
            	Typeface face = Typeface.createFromAsset(getAssets(),
            			  "fonts/K010.ttf");
				tv1=(TextView)myDialog.findViewById(R.id.tv1);
            	tv1.setTypeface(face);
				tv1.setText("nkSjs iMrs gSA ");
				tv1.setTextSize(25);
				tv2=(TextView)myDialog.findViewById(R.id.tv2);
            	tv2.setTypeface(face);
				tv2.setText("lc dqN mYVh dj nsrk gS");
				tv2.setTextSize(25);
				tv3=(TextView)myDialog.findViewById(R.id.tv3);
            	tv3.setTypeface(face);
				tv3.setText("Lruiku @ dqN ih ik jgk gS");
				tv3.setTextSize(25);
			// Each group's choice reaches ds as Yes or No; a group left unanswered matches no
			// case, so any earlier value given to ds for it stands.
			button2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					int	selectedId11 = rb1.getCheckedRadioButtonId();
                    // find the radiobutton by returned id
                        radiobutton = (RadioButton) findViewById(selectedId11);
                        switch (selectedId11) {
                             case R.id.radio7:
    					ds.setRb1("Yes");
    						break;
    					case R.id.radio8:
    					ds.setRb1("No");
    						break;
    					}
                        int	selectedId111 = rb2.getCheckedRadioButtonId();
                        // find the radiobutton by returned id
                            radiobutton = (RadioButton) findViewById(selectedId111);
                            switch (selectedId111) {
                            case R.id.radio10:
        					ds.setRb2("No");
        					break;
        					case R.id.radio9:
             				ds.setRb2("Yes");
						break;
        					}
                            int	selectedId12 = rb3.getCheckedRadioButtonId();
                            // find the radiobutton by returned id
                                radiobutton = (RadioButton) findViewById(selectedId12);
                                switch (selectedId12) {
                                case R.id.radio11:
            					ds.setRb3("Yes");
            						break;
            						case R.id.radio12:
            					ds.setRb3("No");
            				break;
            						}
                             // The dialog closes only through this button or, since it is
                             // cancelable, through back or an outside tap, which records nothing.
                             myDialog.dismiss();
			}
			});
			myDialog.show();
}
			}
			});

		 // Created once per activity and reused by every fever dialog that ends with radio36
		 // checked.
		 tv0 = new TextView(this);
		 tv0.setText("cgqr xEHkhj cq[kkj jksx  \uf0d8\tdksfV\u00aaeksDlkt+ksy dh igyh [kqjkdnsaA \uf0d8\teysfj;k izksxzke funsZ'kkuqlkj [kwu dh LykbM ysus ds ckn eysfj;k   dh nok dh igyh [kqjkdnsaA \uf0d8\trst+ cq[kkj gksus ij iSjklhVkeksy dh ,d [kqjkdnsaA \uf0d8\trqjar vLirky jsQj djsaA ");
		// Records the fever duration text and two yes or no answers; when radio36 is chosen, the
		// advisory tv0 is shown before this dialog closes.
		cb5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			    if(((CheckBox)v).isChecked()) {
				myDialog = new Dialog(Imnci_visit.this);
				myDialog.setContentView(R.layout.fever);
				myDialog.setCancelable(true);
				button5 = (Button)myDialog.findViewById(R.id.button5);
				et4	=	(EditText) myDialog.findViewById(R.id.et4);
				rb13 = (RadioGroup)myDialog.findViewById(R.id.rb13);
				rb14 = (RadioGroup)myDialog.findViewById(R.id.rb14);
				radio36 = (RadioButton)myDialog.findViewById(R.id.radio36);
				Typeface face = Typeface.createFromAsset(getAssets(),
            			  "fonts/K010.ttf");
				tv16=(TextView)myDialog.findViewById(R.id.tv16);
         					tv16.setTypeface(face);
         					tv16.setText("cPps dks cq[kkj dc ls gSA ");
         					tv16.setTextSize(25);
         		tv17=(TextView)myDialog.findViewById(R.id.tv17);
				tv17.setTypeface(face);
				tv17.setText("D;k cq[kkj jkst vkrk gSA");
				tv17.setTextSize(25);
         		tv18=(TextView)myDialog.findViewById(R.id.tv18);
				tv18.setTypeface(face);
				tv18.setText("D;k xnZu esa vdMkgV gSA");
				tv18.setTextSize(25);
				button5.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				ds.setEt4(et4.getText().toString());
				int	selectedId11 = rb13.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                    radiobutton = (RadioButton) findViewById(selectedId11);
                    switch (selectedId11) {
                         case R.id.radio34:
					ds.setRb13("Yes");
						break;
					case R.id.radio35:
					ds.setRb13("No");
						break;
                    }
                    int	selectedId111 = rb14.getCheckedRadioButtonId();
                    // find the radiobutton by returned id
                        radiobutton = (RadioButton) findViewById(selectedId111);
                        switch (selectedId111) {
                             case R.id.radio36:
                            	 ds.setRb14("Yes");
        						break;
        					case R.id.radio37:
        					ds.setRb14("No");
        						break;
                        }
                        // Dialog displays tv0 itself rather than a copy, so the colour and size
                        // set right after still apply when it is drawn.
                        if (radio36.isChecked())
            			{
            				Dialog(tv0);
            				tv0.setTextColor(Color.parseColor("#FF0000"));
            				tv0.setTextSize(30);
            			}
                     myDialog.dismiss();
			}
			});
			myDialog.show();
				}
				}
         });
		 // Three advisories, one for each answer of the anaemia dialog's rb18 group.
		 tv01 = new TextView(this);
		 tv01.setText("\txEHkhj ,uhfe;k\uf0d8\tvLirky jsQj djsa");

		 tv02 = new TextView(this);
		 tv02.setText("\t,uhfe;k \uf0d8\t14 fnu ds fy, vk;ju Qksfyd ,flM xksfy;kWa nsaA \uf0d8\tVkdyu dj [kkuiku ds ckjs esa lykg nsaA ");

		 tv03 = new TextView(this);
		 tv03.setText("\t,uhfe;k ugha \uf0d8\tchekjh ls Bhd gksus ij] 6 ekg ls cM+s cPps dks cPpksa dh vkbZ-,Q-,- dh 1 xksyh jkstkuk lky Hkj esa 100 fnu rd nsa( vxj fiNys ,d lky esa 100 fnu vkbZ-,Q-,- dh xksfy;ka ugha yh gSa ");

		// The rb18 choice is stored as a label string and the matching advisory tv01, tv02 or tv03
		// is shown; a radio group allows one checked button, so at most one advisory appears per
		// press.
		cb7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			    if(((CheckBox)v).isChecked()) {
				myDialog = new Dialog(Imnci_visit.this);
				myDialog.setContentView(R.layout.anaemia);
				myDialog.setCancelable(true);
				button7 = (Button)myDialog.findViewById(R.id.button7);
				rb18 = (RadioGroup)myDialog.findViewById(R.id.rb18);
            	Typeface face = Typeface.createFromAsset(getAssets(),
            			  "fonts/K010.ttf");
            		tv22=(TextView)myDialog.findViewById(R.id.tv22);
         					tv22.setTypeface(face);
         					tv22.setText("gFksyh dk Qhdk iu dSlk gSA");
         					tv22.setTextSize(25);
         					radio47=(RadioButton)myDialog.findViewById(R.id.radio47);
							radio47.setTypeface(face);
							radio47.setText("1-\txEHkhj");
							radio47.setTextSize(25);
							radio48=(RadioButton)myDialog.findViewById(R.id.radio48);
							radio48.setTypeface(face);
							radio48.setText("2-\tdqNQhdkiu");
							radio48.setTextSize(25);
							radio49=(RadioButton)myDialog.findViewById(R.id.radio49);
							radio49.setTypeface(face);
							radio49.setText("3-\tQhdkiu ugh");
							radio49.setTextSize(25);
				button7.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					int	selectedId111 = rb18.getCheckedRadioButtonId();
                    // find the radiobutton by returned id
                        radiobutton = (RadioButton) findViewById(selectedId111);
                        switch (selectedId111) {
                        case R.id.radio47:
           					ds.setRb18("Serious");
           						break;
           					case R.id.radio48:
           					ds.setRb18("small feeqa pan");
           						break;
           					case R.id.radio49:
           						ds.setRb18("No Feeqa pan");
		        				break;
           					}
                        if (radio47.isChecked())
            			{
            				Dialog(tv01);
            				tv01.setTextColor(Color.parseColor("#FF0000"));
            				tv01.setTextSize(30);
            			}
                        if (radio48.isChecked())
            			{
            				Dialog(tv02);
            				tv02.setTextColor(Color.parseColor("#FF0000"));
            				tv02.setTextSize(30);
            			}
                        if (radio49.isChecked())
            			{
            				Dialog(tv03);
            				tv03.setTextColor(Color.parseColor("#FF0000"));
            				tv03.setTextSize(30);
            			}
                     myDialog.dismiss();
				}
				});
				myDialog.show();
				}
				}
         });
		// cb3, cb4 and cb6 start separate activities with no extras and without requesting a
		// result; as with the dialogs, only checking acts.
		cb3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			    if(((CheckBox)v).isChecked()) {
			    	Intent i1 = new Intent(getApplicationContext(), Cough.class);
	         		startActivity(i1);
				}
			}
         });
		cb4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			    if(((CheckBox)v).isChecked()) {
			    	Intent i1 = new Intent(getApplicationContext(), Dehydration.class);
	         		startActivity(i1);
				}
			}
         });
		cb6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(((CheckBox)v).isChecked()) {
					Intent i1 = new Intent(getApplicationContext(), Malnutrition.class);
					startActivity(i1);
				}
			}
		});

	}
	    /**
	     * Shows the given TextView inside a new LinearLayout in an alert titled e-Jan, after
	     * switching it to a second asset font and making it scroll. The view itself is placed, not
	     * copied, so the caller's later changes to it appear in the dialog; OK only closes it.
	     */
	    public void Dialog(TextView tv2)
	 	{
	 		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
	 				this);
	 		Typeface face9 = Typeface.createFromAsset(getAssets(),
 					"fonts/Kruti Dev 714 Normal.ttf");
	 		tv2.setTypeface(face9);
	 		LinearLayout LinearLayout1 = new LinearLayout(Imnci_visit.this);
	 		LinearLayout1.addView(tv2);
			tv2.setMovementMethod(new ScrollingMovementMethod());
	 		alertDialog.setView(LinearLayout1);
	 		alertDialog.setTitle("e-Jan")

	 				.setPositiveButton("OK",
	 						new DialogInterface.OnClickListener() {
	 							public void onClick(DialogInterface arg0,
	 									int arg1) {
	 							}
	 						});
	 		alertDialog.show();
	 	}
	    /**
	     * Untitled by app name and unthemed counterpart of showAlert1: e-Jan title, message and an
	     * OK button that only closes the dialog.
	     */
	    public void showAlert(String msg)
		{
			new AlertDialog.Builder(this)
					.setTitle("e-Jan")
					.setMessage(msg)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
								}
							}).show();
		}

		/**
		 * Reached through showDialog(id): each id from 2 to 32 except 22 builds a DatePickerDialog
		 * from its listener and its year, month and day fields; other ids return null. The
		 * activity builds each id's dialog once and reuses it on later showDialog calls, so those
		 * fields only set the first opening, and later openings show the picker's own last
		 * selection.
		 */
		@Override
		protected Dialog onCreateDialog(int id) {
			switch (id) {
			case DATE_DIALOG_ID2:
				return new DatePickerDialog(this, datePickerListener2,year2, month2,day2);
			case DATE_DIALOG_ID3:
				return new DatePickerDialog(this, datePickerListener3,year3, month3,day3);
			case DATE_DIALOG_ID4:
				return new DatePickerDialog(this, datePickerListener4,year4, month4,day4);
			case DATE_DIALOG_ID5:
				return new DatePickerDialog(this, datePickerListener5,year5, month5,day5);
			case DATE_DIALOG_ID6:
				return new DatePickerDialog(this, datePickerListener6,year6, month6,day6);
			case DATE_DIALOG_ID7:
				return new DatePickerDialog(this, datePickerListener7,year7, month7,day7);
			case DATE_DIALOG_ID8:
				return new DatePickerDialog(this, datePickerListener8,year8, month8,day8);
			case DATE_DIALOG_ID9:
				return new DatePickerDialog(this, datePickerListener9,year9, month9,day9);
			case DATE_DIALOG_ID10:
				return new DatePickerDialog(this, datePickerListener10,year10, month10,day10);
			case DATE_DIALOG_ID11:
				return new DatePickerDialog(this, datePickerListener11,year11, month11,day11);
			case DATE_DIALOG_ID12:
				return new DatePickerDialog(this, datePickerListener12,year12, month12,day12);
			case DATE_DIALOG_ID13:
				return new DatePickerDialog(this, datePickerListener13,year13, month13,day13);
			case DATE_DIALOG_ID14:
				return new DatePickerDialog(this, datePickerListener14,year14, month14,day14);
			case DATE_DIALOG_ID15:
				return new DatePickerDialog(this, datePickerListener15,year15, month15,day15);
			case DATE_DIALOG_ID16:
				return new DatePickerDialog(this, datePickerListener16,year16, month16,day16);
			case DATE_DIALOG_ID17:
				return new DatePickerDialog(this, datePickerListener17,year17, month17,day17);
			case DATE_DIALOG_ID18:
				return new DatePickerDialog(this, datePickerListener18,year18, month18,day18);
			case DATE_DIALOG_ID19:
				return new DatePickerDialog(this, datePickerListener19,year19, month19,day19);
			case DATE_DIALOG_ID20:
				return new DatePickerDialog(this, datePickerListener20,year20, month20,day20);
			case DATE_DIALOG_ID21:
				return new DatePickerDialog(this, datePickerListener21,year21, month21,day21);

			case DATE_DIALOG_ID23:
				return new DatePickerDialog(this, datePickerListener23,year23, month23,day23);
			case DATE_DIALOG_ID24:
				return new DatePickerDialog(this, datePickerListener24,year24, month24,day24);
			case DATE_DIALOG_ID25:
				return new DatePickerDialog(this, datePickerListener25,year25, month25,day25);
			case DATE_DIALOG_ID26:
				return new DatePickerDialog(this, datePickerListener26,year26, month26,day26);
			case DATE_DIALOG_ID27:
				return new DatePickerDialog(this, datePickerListener27,year27, month27,day27);
			case DATE_DIALOG_ID28:
				return new DatePickerDialog(this, datePickerListener28,year28, month28,day28);
			case DATE_DIALOG_ID29:
				return new DatePickerDialog(this, datePickerListener29,year29, month29,day29);
			case DATE_DIALOG_ID30:
				return new DatePickerDialog(this, datePickerListener30,year30, month30,day30);
			case DATE_DIALOG_ID31:
				return new DatePickerDialog(this, datePickerListener31,year31, month31,day31);
			case DATE_DIALOG_ID32:
				return new DatePickerDialog(this, datePickerListener32,year32, month32,day32);
			}


			return null;
		}
		
		/**
		 * Sets the visit date to today both in meeting and in strmeeting; month1 is the 0-based
		 * Calendar month, used directly as the hmstr index and plus one in the stored form, so
		 * month index 0 and day 7 give -01-07.
		 */
		public void setCurrentDateOnView1() {
			Calendar c = Calendar.getInstance();
			year1 = c.get(Calendar.YEAR);
			month1 = c.get(Calendar.MONTH);
			day1 = c.get(Calendar.DAY_OF_MONTH);

			// set current date into textview
			meeting.setText(String.format("%d-%s-%d", day1, hmstr[month1], year1));
			strmeeting = String.format("%04d-%02d-%02d",year1,(month1+1),day1);
		}
		
		/**
		 * Seeds picker 2, used for bcg, with today; unlike view 1 it updates no display.
		 */
		public void setCurrentDateOnView2() {
			Calendar c = Calendar.getInstance();
			year2 = c.get(Calendar.YEAR);
			month2 = c.get(Calendar.MONTH);
			day2 = c.get(Calendar.DAY_OF_MONTH);

		}
		
		/**
		 * Rebinds date_bcg, already found in onCreate, so that a tap opens dialog 2.
		 */
		public void addListenerOnButton2() {

			date_bcg   	= (Button) findViewById(R.id.date_bcg);
			date_bcg.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(2);
				}
			});
		}
		/**
		 * Seeds picker 3, for dpt1, with today.
		 */
		public void setCurrentDateOnView3() {
			Calendar c = Calendar.getInstance();
			year3 = c.get(Calendar.YEAR);
			month3 = c.get(Calendar.MONTH);
			day3 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_dpt1 opens dialog 3.
		 */
		public void addListenerOnButton3() {

			date_dpt1   	= (Button) findViewById(R.id.date_dpt1);
			date_dpt1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(3);
				}
			});
		}		
		/**
		 * Seeds picker 4, for the first oral dose, with today.
		 */
		public void setCurrentDateOnView4() {
			Calendar c = Calendar.getInstance();
			year4 = c.get(Calendar.YEAR);
			month4 = c.get(Calendar.MONTH);
			day4 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_poliyo1 opens dialog 4; next1 may hide this button for a child under 42
		 * days.
		 */
		public void addListenerOnButton4() {

			date_poliyo1   	= (Button) findViewById(R.id.date_poliyo1);
			date_poliyo1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(4);
				}
			});
		}
		/**
		 * Seeds picker 5, for hepb1, with today.
		 */
		public void setCurrentDateOnView5() {
			Calendar c = Calendar.getInstance();
			year5 = c.get(Calendar.YEAR);
			month5 = c.get(Calendar.MONTH);
			day5 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_hepb1 opens dialog 5.
		 */
		public void addListenerOnButton5() {

			date_hepb1   	= (Button) findViewById(R.id.date_hepb1);
			date_hepb1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(5);
				}
			});
		}
		/**
		 * Seeds picker 6, for pentavalent1, with today.
		 */
		public void setCurrentDateOnView6() {
			Calendar c = Calendar.getInstance();
			year6 = c.get(Calendar.YEAR);
			month6 = c.get(Calendar.MONTH);
			day6 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_pentavalent1 opens dialog 6; like poliyo1, next1 hides it under 42 days.
		 */
		public void addListenerOnButton6() {

			date_pentavalent1   	= (Button) findViewById(R.id.date_pentavalent1);
			date_pentavalent1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(6);
				}
			});
		}
		/**
		 * Seeds picker 7, for dpt2, with today.
		 */
		public void setCurrentDateOnView7() {
			Calendar c = Calendar.getInstance();
			year7 = c.get(Calendar.YEAR);
			month7 = c.get(Calendar.MONTH);
			day7 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_dpt2 opens dialog 7; the button is visible only once dpt1 is recorded in
		 * the loaded row.
		 */
		public void addListenerOnButton7() {

			date_dpt2   	= (Button) findViewById(R.id.date_dpt2);
			date_dpt2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(7);
				}
			});
		}
		/**
		 * Seeds picker 8, for the second oral dose, with today.
		 */
		public void setCurrentDateOnView8() {
			Calendar c = Calendar.getInstance();
			year8 = c.get(Calendar.YEAR);
			month8 = c.get(Calendar.MONTH);
			day8 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_poliyo2 opens dialog 8; it is shown only when opv1 is recorded.
		 */
		public void addListenerOnButton8() {

			date_poliyo2   	= (Button) findViewById(R.id.date_poliyo2);
			date_poliyo2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(8);
				}
			});
		}
		/**
		 * Seeds picker 9, for hepb2, with today.
		 */
		public void setCurrentDateOnView9() {
			Calendar c = Calendar.getInstance();
			year9 = c.get(Calendar.YEAR);
			month9 = c.get(Calendar.MONTH);
			day9 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_hepb2 opens dialog 9; it is shown only when hepb1 is recorded.
		 */
		public void addListenerOnButton9() {

			date_hepb2   	= (Button) findViewById(R.id.date_hepb2);
			date_hepb2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(9);
				}
			});
		}
		/**
		 * Seeds picker 10, for pentavalent2, with today.
		 */
		public void setCurrentDateOnView10() {
			Calendar c = Calendar.getInstance();
			year10 = c.get(Calendar.YEAR);
			month10 = c.get(Calendar.MONTH);
			day10 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_pentavalent2 opens dialog 10; it is shown only when pentavelent1 is
		 * recorded.
		 */
		public void addListenerOnButton10() {

			date_pentavalent2   	= (Button) findViewById(R.id.date_pentavalent2);
			date_pentavalent2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(10);
				}
			});
		}
		/**
		 * Seeds picker 11, for dpt3, with today.
		 */
		public void setCurrentDateOnView11() {
			Calendar c = Calendar.getInstance();
			year11 = c.get(Calendar.YEAR);
			month11 = c.get(Calendar.MONTH);
			day11 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_dpt3 opens dialog 11; it is shown only when dpt2 is recorded.
		 */
		public void addListenerOnButton11() {

			date_dpt3   	= (Button) findViewById(R.id.date_dpt3);
			date_dpt3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(11);
				}
			});
		}
		/**
		 * Seeds picker 12, for the third oral dose, with today.
		 */
		public void setCurrentDateOnView12() {
			Calendar c = Calendar.getInstance();
			year12 = c.get(Calendar.YEAR);
			month12 = c.get(Calendar.MONTH);
			day12 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_poliyo3 opens dialog 12; it is shown only when opv2 is recorded.
		 */
		public void addListenerOnButton12() {

			date_poliyo3   	= (Button) findViewById(R.id.date_poliyo3);
			date_poliyo3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(12);
				}
			});
		}
		/**
		 * Seeds picker 13, for pentavalent3, with today.
		 */
		public void setCurrentDateOnView13() {
			Calendar c = Calendar.getInstance();
			year13 = c.get(Calendar.YEAR);
			month13 = c.get(Calendar.MONTH);
			day13 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_pentavalent3 opens dialog 13.
		 */
		public void addListenerOnButton13() {

			date_pentavalent3   	= (Button) findViewById(R.id.date_pentavalent3);
			date_pentavalent3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(13);
				}
			});
		}
		/**
		 * Seeds picker 14, for khasra, with today.
		 */
		public void setCurrentDateOnView14() {
			Calendar c = Calendar.getInstance();
			year14 = c.get(Calendar.YEAR);
			month14 = c.get(Calendar.MONTH);
			day14 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_khasra opens dialog 14; next1 shows this button once month_no exceeds 9.
		 */
		public void addListenerOnButton14() {

			date_khasra   	= (Button) findViewById(R.id.date_khasra);
			date_khasra.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(14);
				}
			});
		}
		/**
		 * Seeds picker 15, for vitamina, with today.
		 */
		public void setCurrentDateOnView15() {
			Calendar c = Calendar.getInstance();
			year15 = c.get(Calendar.YEAR);
			month15 = c.get(Calendar.MONTH);
			day15 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_vitamina opens dialog 15; it follows the same age rule as date_khasra.
		 */
		public void addListenerOnButton15() {

			date_vitamina   	= (Button) findViewById(R.id.date_vitamina);
			date_vitamina.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(15);
				}
			});
		}
		/**
		 * Seeds picker 16, for khasra2, with today.
		 */
		public void setCurrentDateOnView16() {
			Calendar c = Calendar.getInstance();
			year16 = c.get(Calendar.YEAR);
			month16 = c.get(Calendar.MONTH);
			day16 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_khasra2 opens dialog 16; next1 hides it while month_no is below 16.
		 */
		public void addListenerOnButton16() {

			date_khasra2   	= (Button) findViewById(R.id.date_khasra2);
			date_khasra2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(16);
				}
			});
		}
		/**
		 * Seeds picker 17, which serves pbooster1, with today.
		 */
		public void setCurrentDateOnView17() {
			Calendar c = Calendar.getInstance();
			year17 = c.get(Calendar.YEAR);
			month17 = c.get(Calendar.MONTH);
			day17 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * date_pbooster1 opens dialog 17, while date_dbooster1 opens 18, so the button and id
		 * numbering do not follow the field order.
		 */
		public void addListenerOnButton17() {

			date_pbooster1   	= (Button) findViewById(R.id.date_pbooster1);
			date_pbooster1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(17);
				}
			});
		}
		/**
		 * Seeds picker 18, for dbooster1, with today.
		 */
		public void setCurrentDateOnView18() {
			Calendar c = Calendar.getInstance();
			year18 = c.get(Calendar.YEAR);
			month18 = c.get(Calendar.MONTH);
			day18 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_dbooster1 opens dialog 18; it is revealed by a recorded dpt3 and hidden by
		 * next1 while month_no is below 16.
		 */
		public void addListenerOnButton18() {

			date_dbooster1   	= (Button) findViewById(R.id.date_dbooster1);
			date_dbooster1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(18);
				}
			});
		}
		/**
		 * Seeds picker 19, for pbooster2, with today.
		 */
		public void setCurrentDateOnView19() {
			Calendar c = Calendar.getInstance();
			year19 = c.get(Calendar.YEAR);
			month19 = c.get(Calendar.MONTH);
			day19 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_pbooster2 opens dialog 19; it is shown only when pbooster1 is recorded.
		 */
		public void addListenerOnButton19() {

			date_pbooster2   	= (Button) findViewById(R.id.date_pbooster2);
			date_pbooster2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(19);
				}
			});
		}
		/**
		 * Seeds picker 20, for dbooster2, with today.
		 */
		public void setCurrentDateOnView20() {
			Calendar c = Calendar.getInstance();
			year20 = c.get(Calendar.YEAR);
			month20 = c.get(Calendar.MONTH);
			day20 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_dbooster2 opens dialog 20; it is shown only when dbooster1 is recorded.
		 */
		public void addListenerOnButton20() {

			date_dbooster2   	= (Button) findViewById(R.id.date_dbooster2);
			date_dbooster2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(20);
				}
			});
		}
		/**
		 * Seeds picker 21, which serves hepb3, with today.
		 */
		public void setCurrentDateOnView21() {
			Calendar c = Calendar.getInstance();
			year21 = c.get(Calendar.YEAR);
			month21 = c.get(Calendar.MONTH);
			day21 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_hepb3 opens dialog 21; it is shown only when hepb2 is recorded.
		 */
		public void addListenerOnButton21() {

			date_hepb3   	= (Button) findViewById(R.id.date_hepb3);
			date_hepb3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(21);
				}
			});
		}
		/**
		 * Seeds picker 23, for vitamina2, with today.
		 */
		public void setCurrentDateOnView23() {
			Calendar c = Calendar.getInstance();
			year23 = c.get(Calendar.YEAR);
			month23 = c.get(Calendar.MONTH);
			day23 = c.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * A tap on date_vitamina2 opens dialog 23; pickers 23 to 30 serve vitamina2 to vitamina9
		 * in order.
		 */
		public void addListenerOnButton23() {

			date_vitamina2   	= (Button) findViewById(R.id.date_vitamina2);
			date_vitamina2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(23);
				}
			});
		}
		/**
		 * Seeds picker 24, for vitamina3, with today.
		 */
		public void setCurrentDateOnView24() {
			Calendar c = Calendar.getInstance();
			year24 = c.get(Calendar.YEAR);
			month24 = c.get(Calendar.MONTH);
			day24 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_vitamina3 opens dialog 24.
		 */
		public void addListenerOnButton24() {

			date_vitamina3   	= (Button) findViewById(R.id.date_vitamina3);
			date_vitamina3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(24);
				}
			});
		}
		/**
		 * Seeds picker 25, for vitamina4, with today.
		 */
		public void setCurrentDateOnView25() {
			Calendar c = Calendar.getInstance();
			year25 = c.get(Calendar.YEAR);
			month25 = c.get(Calendar.MONTH);
			day25 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_vitamina4 opens dialog 25.
		 */
		public void addListenerOnButton25() {

			date_vitamina4  	= (Button) findViewById(R.id.date_vitamina4);
			date_vitamina4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(25);
				}
			});
		}
		/**
		 * Seeds picker 26, for vitamina5, with today.
		 */
		public void setCurrentDateOnView26() {
			Calendar c = Calendar.getInstance();
			year26 = c.get(Calendar.YEAR);
			month26 = c.get(Calendar.MONTH);
			day26 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_vitamina5 opens dialog 26.
		 */
		public void addListenerOnButton26() {

			date_vitamina5   	= (Button) findViewById(R.id.date_vitamina5);
			date_vitamina5.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(26);
				}
			});
		}
		/**
		 * Seeds picker 27, for vitamina6, with today.
		 */
		public void setCurrentDateOnView27() {
			Calendar c = Calendar.getInstance();
			year27 = c.get(Calendar.YEAR);
			month27 = c.get(Calendar.MONTH);
			day27 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_vitamina6 opens dialog 27.
		 */
		public void addListenerOnButton27() {

			date_vitamina6   	= (Button) findViewById(R.id.date_vitamina6);
			date_vitamina6.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(27);
				}
			});
		}
		/**
		 * Seeds picker 28, for vitamina7, with today.
		 */
		public void setCurrentDateOnView28() {
			Calendar c = Calendar.getInstance();
			year28 = c.get(Calendar.YEAR);
			month28 = c.get(Calendar.MONTH);
			day28 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_vitamina7 opens dialog 28.
		 */
		public void addListenerOnButton28() {

			date_vitamina7   	= (Button) findViewById(R.id.date_vitamina7);
			date_vitamina7.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(28);
				}
			});
		}
		/**
		 * Seeds picker 29, for vitamina8, with today.
		 */
		public void setCurrentDateOnView29() {
			Calendar c = Calendar.getInstance();
			year29 = c.get(Calendar.YEAR);
			month29 = c.get(Calendar.MONTH);
			day29 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_vitamina8 opens dialog 29.
		 */
		public void addListenerOnButton29() {

			date_vitamina8   	= (Button) findViewById(R.id.date_vitamina8);
			date_vitamina8.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(29);
				}
			});
		}
		/**
		 * Seeds picker 30, for vitamina9, with today.
		 */
		public void setCurrentDateOnView30() {
			Calendar c = Calendar.getInstance();
			year30 = c.get(Calendar.YEAR);
			month30 = c.get(Calendar.MONTH);
			day30 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_vitamina9 opens dialog 30.
		 */
		public void addListenerOnButton30() {

			date_vitamina9   	= (Button) findViewById(R.id.date_vitamina9);
			date_vitamina9.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(30);
				}
			});
		}
		/**
		 * Seeds picker 31, for tt10, with today.
		 */
		public void setCurrentDateOnView31() {
			Calendar c = Calendar.getInstance();
			year31 = c.get(Calendar.YEAR);
			month31 = c.get(Calendar.MONTH);
			day31 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_tt10 opens dialog 31.
		 */
		public void addListenerOnButton31() {

			date_tt10   	= (Button) findViewById(R.id.date_tt10);
			date_tt10.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(31);
				}
			});
		}
		/**
		 * Seeds picker 32, for tt16, with today; the death-date picker also starts from these
		 * fields.
		 */
		public void setCurrentDateOnView32() {
			Calendar c = Calendar.getInstance();
			year32 = c.get(Calendar.YEAR);
			month32 = c.get(Calendar.MONTH);
			day32 = c.get(Calendar.DAY_OF_MONTH);
		}

		/**
		 * A tap on date_tt16 opens dialog 32.
		 */
		public void addListenerOnButton32() {

			date_tt16   	= (Button) findViewById(R.id.date_tt16);
			date_tt16.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(32);
				}
			});
		}
		/**
		 * Handles a bcg pick: the date is parsed into dtbcg first and then refused with a toast
		 * when after today or before birth; only an accepted date updates the bcg display and
		 * strbcg, the value next2 saves. dtbcg keeps the picked date either way.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener2= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year2= selectedYear;
				month2 = selectedMonth;
				day2 = selectedDay;
				try {
					// Month plus one turns the picker's 0-based month into the calendar month the
					// parser expects; month index 11 becomes 12.
					dtbcg = formatter.parse(year2+"-"+(month2+1)+"-"+day2);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Both bounds are inclusive: a pick equal to dtcdate or to dtdob passes.
				if(dtbcg.after(dtcdate) || dtbcg.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					bcg.setText(String.format("%d-%s-%d", day2, hmstr[month2], year2));
					strbcg = String.format("%04d-%02d-%02d",year2,(month2+1),day2);
				}
			}
		};
		/**
		 * dpt1 pick with the same today and birth bounds; dtdpt1 is the reference that the dpt2
		 * picker measures its gap from.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener3= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year3= selectedYear;
				month3 = selectedMonth;
				day3 = selectedDay;
				try {
					dtdpt1 = formatter.parse(year3+"-"+(month3+1)+"-"+day3);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtdpt1.after(dtcdate)|| dtdpt1.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					dpt1.setText(String.format("%d-%s-%d", day3, hmstr[month3], year3));
					strdpt1 = String.format("%04d-%02d-%02d",year3,(month3+1),day3);
				}
			}
		};
		
/**
 * First oral dose with today and birth bounds; dtpoliyo1 is the reference for the poliyo2 gap.
 */
private DatePickerDialog.OnDateSetListener datePickerListener4= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year4= selectedYear;
				month4 = selectedMonth;
				day4 = selectedDay;
				try {
					dtpoliyo1 = formatter.parse(year4+"-"+(month4+1)+"-"+day4);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtpoliyo1.after(dtcdate)|| dtpoliyo1.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					poliyo1.setText(String.format("%d-%s-%d", day4, hmstr[month4], year4));
					strpoliyo1 = String.format("%04d-%02d-%02d",year4,(month4+1),day4);
				}
			}
		};
		/**
		 * hepb1 with today and birth bounds; dthepb1 is the reference for the hepb2 gap.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener5= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year5= selectedYear;
				month5 = selectedMonth;
				day5 = selectedDay;
				try {
					dthepb1 = formatter.parse(year5+"-"+(month5+1)+"-"+day5);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dthepb1.after(dtcdate)|| dthepb1.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					hepb1.setText(String.format("%d-%s-%d", day5, hmstr[month5], year5));
					strhepb1 = String.format("%04d-%02d-%02d",year5,(month5+1),day5);
				}
			}
		};
		/**
		 * pentavalent1 with today and birth bounds; dtpentavalent1 is the reference for the
		 * pentavalent2 gap.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener6= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year6= selectedYear;
				month6 = selectedMonth;
				day6 = selectedDay;
				try {
					dtpentavalent1 = formatter.parse(year6+"-"+(month6+1)+"-"+day6);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtpentavalent1.after(dtcdate)|| dtpentavalent1.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					pentavalent1.setText(String.format("%d-%s-%d", day6, hmstr[month6], year6));
					strpentavalent1 = String.format("%04d-%02d-%02d",year6,(month6+1),day6);
				}
			}
		};
		/**
		 * dpt2 is checked against today and against dtdpt1, not against birth.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener7= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year7= selectedYear;
				month7 = selectedMonth;
				day7 = selectedDay;
				try {
					dtdpt2 = formatter.parse(year7+"-"+(month7+1)+"-"+day7);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Whole days to dpt1; Math.abs gives the same gap whichever date is earlier. With
				// dpt1 on day 0, a pick on day 27 gives 27 and is refused, and day 28 is accepted.
				long diff_current = Math.abs(dtdpt2.getTime()-dtdpt1.getTime()) / (24 * 60 * 60 * 1000);
				if(dtdpt2.after(dtcdate)|| diff_current<28)
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					dpt2.setText(String.format("%d-%s-%d", day7, hmstr[month7], year7));
					strdpt2 = String.format("%04d-%02d-%02d",year7,(month7+1),day7);
				}
			}
		};
		/**
		 * Second oral dose: refused when after today or fewer than 28 whole days from dtpoliyo1.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener8= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year8= selectedYear;
				month8 = selectedMonth;
				day8 = selectedDay;
				try {
					dtpoliyo2 = formatter.parse(year8+"-"+(month8+1)+"-"+day8);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Same whole-day gap as dpt2, here to dtpoliyo1; 28 days apart passes, 27 does
				// not.
				long diff_current = Math.abs(dtpoliyo2.getTime()-dtpoliyo1.getTime()) / (24 * 60 * 60 * 1000);
				if(dtpoliyo2.after(dtcdate)|| diff_current < 28)
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					poliyo2.setText(String.format("%d-%s-%d", day8, hmstr[month8], year8));
					strpoliyo2 = String.format("%04d-%02d-%02d",year8,(month8+1),day8);
				}
			}
		};
		/**
		 * hepb2: refused when after today or fewer than 28 whole days from dthepb1.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener9= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year9= selectedYear;
				month9 = selectedMonth;
				day9 = selectedDay;
				try {
					dthepb2 = formatter.parse(year9+"-"+(month9+1)+"-"+day9);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				long diff_current = Math.abs(dthepb2.getTime()-dthepb1.getTime()) / (24 * 60 * 60 * 1000);
				if(dthepb2.after(dtcdate)|| diff_current < 28)
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					hepb2.setText(String.format("%d-%s-%d", day9, hmstr[month9], year9));
					strhepb2 = String.format("%04d-%02d-%02d",year9,(month9+1),day9);
				}
			}
		};
		
		/**
		 * pentavalent2: refused when after today or fewer than 28 whole days from dtpentavalent1.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener10= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year10= selectedYear;
				month10 = selectedMonth;
				day10 = selectedDay;
				try {
					dtpentavalent2 = formatter.parse(year10+"-"+(month10+1)+"-"+day10);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				long diff_current = Math.abs(dtpentavalent2.getTime()-dtpentavalent1.getTime()) / (24 * 60 * 60 * 1000);
				if(dtpentavalent2.after(dtcdate)|| diff_current < 28 )
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					pentavalent2.setText(String.format("%d-%s-%d", day10, hmstr[month10], year10));
					strpentavalent2 = String.format("%04d-%02d-%02d",year10,(month10+1),day10);
				}
			}
		};
		/**
		 * dpt3 measures its 28-day gap from dtdpt2, which is the stored dose-2 date or the last
		 * dpt2 pick.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener11= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year11= selectedYear;
				month11 = selectedMonth;
				day11 = selectedDay;
				try {
					dtdpt3 = formatter.parse(year11+"-"+(month11+1)+"-"+day11);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				long diff_current = Math.abs(dtdpt3.getTime()-dtdpt2.getTime()) / (24 * 60 * 60 * 1000);
				if(dtdpt3.after(dtcdate)|| diff_current < 28)
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					dpt3.setText(String.format("%d-%s-%d", day11, hmstr[month11], year11));
					strdpt3 = String.format("%04d-%02d-%02d",year11,(month11+1),day11);
				}
			}
		};
		/**
		 * Third oral dose measures its 28-day gap from dtpoliyo2.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener12= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	        	Calendar c = Calendar.getInstance();
	    		c.set(selectedYear,selectedMonth,selectedDay);
	    		year12= selectedYear;
				month12 = selectedMonth;
				day12 = selectedDay;
				try {
					dtpoliyo3 = formatter.parse(year12+"-"+(month12+1)+"-"+day12);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				long diff_current = Math.abs(dtpoliyo3.getTime()-dtpoliyo2.getTime()) / (24 * 60 * 60 * 1000);
				if(dtpoliyo3.after(dtcdate)|| diff_current < 28)
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					poliyo3.setText(String.format("%d-%s-%d", day12, hmstr[month12], year12));
					strpoliyo3 = String.format("%04d-%02d-%02d",year12,(month12+1),day12);
				}
			}
		};
		/**
		 * pentavalent3 measures its 28-day gap from dtpentavalent2; this listener sets no
		 * Calendar, only the fields and Date.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener13= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	    		year13= selectedYear;
				month13 = selectedMonth;
				day13 = selectedDay;
				try {
					dtpentavalent3 = formatter.parse(year13+"-"+(month13+1)+"-"+day13);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				long diff_current = Math.abs(dtpentavalent3.getTime()-dtpentavalent2.getTime()) / (24 * 60 * 60 * 1000);
				if(dtpentavalent3.after(dtcdate)|| diff_current < 28)
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					pentavalent3.setText(String.format("%d-%s-%d", day13, hmstr[month13], year13));
					strpentavalent3 = String.format("%04d-%02d-%02d",year13,(month13+1),day13);
				}
			}
		};
		/**
		 * khasra pick with today and birth bounds; dtkhasra then becomes the lower bound for
		 * khasra2.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener14= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	    		year14= selectedYear;
				month14 = selectedMonth;
				day14 = selectedDay;
				try {
					dtkhasra = formatter.parse(year14+"-"+(month14+1)+"-"+day14);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtkhasra.after(dtcdate)|| dtkhasra.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					khasra.setText(String.format("%d-%s-%d", day14, hmstr[month14], year14));
					strkhasra = String.format("%04d-%02d-%02d",year14,(month14+1),day14);
				}
			}
		};
		/**
		 * vitamina pick with today and birth bounds.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener15= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	    		year15= selectedYear;
				month15 = selectedMonth;
				day15 = selectedDay;
				try {
					dtvitamina = formatter.parse(year15+"-"+(month15+1)+"-"+day15);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina.after(dtcdate)|| dtvitamina.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina.setText(String.format("%d-%s-%d", day15, hmstr[month15], year15));
					strvitamina = String.format("%04d-%02d-%02d",year15,(month15+1),day15);
				}
			}
		};
		/**
		 * khasra2 is refused when after today or earlier than dtkhasra; a pick on the same day as
		 * dtkhasra passes.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener16= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	    		year16= selectedYear;
				month16 = selectedMonth;
				day16 = selectedDay;
				try {
					dtkhasra2 = formatter.parse(year16+"-"+(month16+1)+"-"+day16);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtkhasra2.after(dtcdate)|| dtkhasra2.before(dtkhasra))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					khasra2.setText(String.format("%d-%s-%d", day16, hmstr[month16], year16));
					strkhasra2 = String.format("%04d-%02d-%02d",year16,(month16+1),day16);
				}
			}
		};
		/**
		 * pbooster1 is bounded below by dtpoliyo3, the third oral dose, rather than by birth.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener17= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	    		year17= selectedYear;
				month17 = selectedMonth;
				day17 = selectedDay;
				try {
					dtpbooster1 = formatter.parse(year17+"-"+(month17+1)+"-"+day17);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtpbooster1.after(dtcdate)|| dtpbooster1.before(dtpoliyo3))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					pbooster1.setText(String.format("%d-%s-%d", day17, hmstr[month17], year17));
					strpbooster1 = String.format("%04d-%02d-%02d",year17,(month17+1),day17);
				}
			}
		};
		
		/**
		 * dbooster1 is bounded below by dtdpt3, the third dpt dose.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener18= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	    		year18= selectedYear;
				month18 = selectedMonth;
				day18 = selectedDay;
				try {
					dtdbooster1 = formatter.parse(year18+"-"+(month18+1)+"-"+day18);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtdbooster1.after(dtcdate)|| dtdbooster1.before(dtdpt3))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					dbooster1.setText(String.format("%d-%s-%d", day18, hmstr[month18], year18));
					strdbooster1 = String.format("%04d-%02d-%02d",year18,(month18+1),day18);
				}
			}
		};

	/**
	 * pbooster2 is refused when after today or earlier than dtpbooster1.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener19= new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			Calendar c = Calendar.getInstance();
			c.set(selectedYear,selectedMonth,selectedDay);
			year19= selectedYear;
			month19 = selectedMonth;
			day19 = selectedDay;
			try {
				dtpbooster2 = formatter.parse(year19+"-"+(month19+1)+"-"+day19);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(dtpbooster2.after(dtcdate)|| dtpbooster2.before(dtpbooster1))
			{
				Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
			}
			else{

				pbooster2.setText(String.format("%d-%s-%d", day19, hmstr[month19], year19));
				strpbooster2 = String.format("%04d-%02d-%02d",year19,(month19+1),day19);
			}
		}
	};
	/**
	 * dbooster2 is refused when after today or earlier than dtdbooster1.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener20= new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			Calendar c = Calendar.getInstance();
			c.set(selectedYear,selectedMonth,selectedDay);
			year20= selectedYear;
			month20 = selectedMonth;
			day20 = selectedDay;
			try {
				dtdbooster2 = formatter.parse(year20+"-"+(month20+1)+"-"+day20);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(dtdbooster2.after(dtcdate)|| dtdbooster2.before(dtdbooster1))
			{
				Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
			}
			else{

				dbooster2.setText(String.format("%d-%s-%d", day20, hmstr[month20], year20));
				strdbooster2 = String.format("%04d-%02d-%02d",year20,(month20+1),day20);
			}
		}
	};
		/**
		 * hepb3 measures its 28-day gap from dthepb2; picker 21 is its only user.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener21= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	    		year21= selectedYear;
				month21 = selectedMonth;
				day21 = selectedDay;
				try {
					dthepb3 = formatter.parse(year21+"-"+(month21+1)+"-"+day21);
				} catch (ParseException e) {
					e.printStackTrace();
				}long diff_current = Math.abs(dthepb3.getTime()-dthepb2.getTime()) / (24 * 60 * 60 * 1000);
				if(dthepb3.after(dtcdate)|| diff_current < 28)
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					hepb3.setText(String.format("%d-%s-%d", day21, hmstr[month21], year21));
					strhepb3 = String.format("%04d-%02d-%02d",year21,(month21+1),day21);
				}
			}
		};
		/**
		 * vitamina2 to vitamina9 below share one rule: refused when after today or before birth,
		 * with no ordering among them.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener23= new DatePickerDialog.OnDateSetListener() {
	        @Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
	    		year23= selectedYear;
				month23 = selectedMonth;
				day23 = selectedDay;
				try {
					dtvitamina2 = formatter.parse(year23+"-"+(month23+1)+"-"+day23);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina2.after(dtcdate)|| dtvitamina2.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina2.setText(String.format("%d-%s-%d", day23, hmstr[month23], year23));
					strvitamina2 = String.format("%04d-%02d-%02d",year23,(month23+1),day23);
				}
			}
		};

		/**
		 * vitamina3 pick, same bounds as vitamina2.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener24= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year24= selectedYear;
				month24 = selectedMonth;
				day24 = selectedDay;
				try {
					dtvitamina3 = formatter.parse(year24+"-"+(month24+1)+"-"+day24);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina3.after(dtcdate)|| dtvitamina3.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina3.setText(String.format("%d-%s-%d", day24, hmstr[month24], year24));
					strvitamina3 = String.format("%04d-%02d-%02d",year24,(month24+1),day24);
				}
			}
		};

		/**
		 * vitamina4 pick, same bounds.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener25= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year25= selectedYear;
				month25 = selectedMonth;
				day25 = selectedDay;
				try {
					dtvitamina4 = formatter.parse(year25+"-"+(month25+1)+"-"+day25);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina4.after(dtcdate)|| dtvitamina4.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina4.setText(String.format("%d-%s-%d", day25, hmstr[month25], year25));
					strvitamina4 = String.format("%04d-%02d-%02d",year25,(month25+1),day25);
				}
			}
		};
		/**
		 * vitamina5 pick, same bounds.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener26= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year26= selectedYear;
				month26 = selectedMonth;
				day26 = selectedDay;
				try {
					dtvitamina5 = formatter.parse(year26+"-"+(month26+1)+"-"+day26);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina5.after(dtcdate)|| dtvitamina5.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina5.setText(String.format("%d-%s-%d", day26, hmstr[month26], year26));
					strvitamina5 = String.format("%04d-%02d-%02d",year26,(month26+1),day26);
				}
			}
		};
		/**
		 * vitamina6 pick, same bounds.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener27= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year27= selectedYear;
				month27 = selectedMonth;
				day27 = selectedDay;
				try {
					dtvitamina6 = formatter.parse(year27+"-"+(month27+1)+"-"+day27);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina6.after(dtcdate)|| dtvitamina6.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina6.setText(String.format("%d-%s-%d", day27, hmstr[month27], year27));
					strvitamina6 = String.format("%04d-%02d-%02d",year27,(month27+1),day27);
				}
			}
		};
		/**
		 * vitamina7 pick, same bounds.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener28= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year28= selectedYear;
				month28 = selectedMonth;
				day28 = selectedDay;
				try {
					dtvitamina7 = formatter.parse(year28+"-"+(month28+1)+"-"+day28);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina7.after(dtcdate)|| dtvitamina7.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina7.setText(String.format("%d-%s-%d", day28, hmstr[month28], year28));
					strvitamina7 = String.format("%04d-%02d-%02d",year28,(month28+1),day28);
				}
			}
		};
		/**
		 * vitamina8 pick, same bounds.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener29= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year29= selectedYear;
				month29 = selectedMonth;
				day29 = selectedDay;
				try {
					dtvitamina8 = formatter.parse(year29+"-"+(month29+1)+"-"+day29);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina8.after(dtcdate)|| dtvitamina8.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina8.setText(String.format("%d-%s-%d", day29, hmstr[month29], year29));
					strvitamina8 = String.format("%04d-%02d-%02d",year29,(month29+1),day29);
				}
			}
		};
		/**
		 * vitamina9 pick, same bounds.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener30= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year30= selectedYear;
				month30 = selectedMonth;
				day30 = selectedDay;
				try {
					dtvitamina9 = formatter.parse(year30+"-"+(month30+1)+"-"+day30);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dtvitamina9.after(dtcdate)|| dtvitamina9.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					vitamina9.setText(String.format("%d-%s-%d", day30, hmstr[month30], year30));
					strvitamina9 = String.format("%04d-%02d-%02d",year30,(month30+1),day30);
				}
			}
		};
		/**
		 * tt10 pick, refused when after today or before birth.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener31= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year31= selectedYear;
				month31 = selectedMonth;
				day31 = selectedDay;
				try {
					dttt10 = formatter.parse(year31+"-"+(month31+1)+"-"+day31);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dttt10.after(dtcdate)|| dttt10.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					tt10.setText(String.format("%d-%s-%d", day31, hmstr[month31], year31));
					strtt10 = String.format("%04d-%02d-%02d",year31,(month31+1),day31);
				}
			}
		};
		/**
		 * tt16 pick with the same bounds; the year32, month32 and day32 fields it writes also seed
		 * the death-date picker.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener32= new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
								  int selectedMonth, int selectedDay) {
				year32= selectedYear;
				month32 = selectedMonth;
				day32 = selectedDay;
				try {
					dttt16 = formatter.parse(year32+"-"+(month32+1)+"-"+day32);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(dttt16.after(dtcdate)|| dttt16.before(dtdob))
				{
					Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
				}
				else{

					tt16.setText(String.format("%d-%s-%d", day32, hmstr[month32], year32));
					strtt16 = String.format("%04d-%02d-%02d",year32,(month32+1),day32);
				}
			}
		};
	/**
	 * Death-date pick: sets only the dob_c text, with no range check, and keeps the parsed date in
	 * dttt17; the death dialog's button reads the text, not this Date.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener33= new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			year33= selectedYear;
			month33 = selectedMonth;
			day33 = selectedDay;
			try {
				dttt17 = formatter.parse(year33+"-"+(month33+1)+"-"+day33);
			} catch (ParseException e) {
				e.printStackTrace();
			}


				dob_c.setText(String.format("%d-%s-%d", day33, hmstr[month33], year33));
		}
	};

		
/**
 * Acts only on a result carrying request code 100 and RESULT_OK; the weight extra is parsed to a
 * float for cweight, and Float.parseFloat throws when that extra is missing or not a number.
 */
protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
    super.onActivityResult(requestCode, resultCode, data); 
    
    // confirm that the response is from the request you sent in  
    if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) 
    { 
    	 cweight.setValue(Float.parseFloat(data.getStringExtra("weight")));
       
    } 
}
		/**
		 * Back does not close the screen directly: only the positive answer calls finish, while
		 * the negative one closes the prompt and leaves the form and its entries in place.
		 */
		@Override
		public void onBackPressed() {
			new AlertDialog.Builder(this)
					.setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
					.setCancelable(false)
					.setPositiveButton("हां",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									finish();
								}
							}).setNegativeButton("ना", null).show();
		}
	}
