/*
 * Shows seven visit slots for one record: each slot pairs a scheduled date, counted on from the
 * delivery date, with a recorded visit date. Earlier recorded dates come from the database. Only
 * the slot whose index equals check_No can be tapped. Tapping it opens a confirmation dialog and
 * then a date picker, limited to the range from delivery up to 60 days later, which writes into
 * that slot through CheckupDateCount. Next validates the form, copies every slot and the mother's
 * state into main_UrlData, builds a key=value& string appended to the incoming besicinfo prefix,
 * and starts FragmentActivity when the mother died or MotherForm otherwise.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class VisitDate extends Activity implements AdapterView.OnItemSelectedListener,
View.OnClickListener , DatePickerDialog.OnDateSetListener {
	private Button next2; 
	private RadioButton Rmdeath_place,Rcdeath_place;
	private NumberPickerInt mdeath_days;
	private RadioGroup mother_death_time,mdeath_place,mdeath_reg;
	private RadioButton Rmother_death_time,Rmdeath_reg;
	private Spinner sp_m_conditions;
	/**
	 * Extras handed to the next screen under "mapData"; filled only when Next passes validation.
	 */
	private HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Which slot (1 to 7) the date picker writes into; set by the slot's click case before any
	 * dialog opens, then read in onDateSet.
	 */
	private int CheckupDateCount=0;
	private TextView visit_date_1,visit_date_2,visit_date_3,visit_date_4,
	visit_date_5,visit_date_6,visit_date_7;
	/**
	 * Incoming record data, later also the outgoing one; onCreate and onClick read ec_no, asha_id,
	 * ddate, total_alive_child and d_edd from it.
	 */
	private HashMap<String, String> main_UrlData = new HashMap<String, String>();
	/**
	 * Incoming "mapData" extra; check_No, _id and besicinfo are read from it.
	 */
	private HashMap<String, String> hashMap = new HashMap<>();
	
	TextView actual_date_1,actual_date_2,actual_date_3,actual_date_4,
	actual_date_5,actual_date_6,actual_date_7;
	private MaterialDialog mMaterialDialog;
	private LinearLayout mstate_all;
	Cursor cursor;
	private DBAdapter mydb;
	/**
	 * Count of visits already done, taken from check_No; it is also the zero-based index of the
	 * one editable slot, so 0 edits visit_date_1.
	 */
	int chaeckupnumber=0;
	private String total_live,besicinfo_url;
	/**
	 * Static reference set to the current instance in onCreate.
	 */
	public static Activity visit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visit_date);
		Intent intent=getIntent();
		visit=this;
		hashMap=(HashMap<String, String>)intent.getSerializableExtra("mapData");
		main_UrlData=(HashMap<String, String>)intent.getSerializableExtra("main_UrlData");
		// Integer.parseInt throws if check_No is absent or not numeric, so the caller must always
		// supply it.
		chaeckupnumber=Integer.parseInt(hashMap.get("check_No"));
		SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
		Calendar c= Calendar.getInstance();
		
		actual_date_1=(TextView)findViewById(R.id.actual_date_1);
		actual_date_2=(TextView)findViewById(R.id.actual_date_2);
		actual_date_3=(TextView)findViewById(R.id.actual_date_3);
		actual_date_4=(TextView)findViewById(R.id.actual_date_4);
		actual_date_5=(TextView)findViewById(R.id.actual_date_5);
		actual_date_6=(TextView)findViewById(R.id.actual_date_6);
		actual_date_7=(TextView)findViewById(R.id.actual_date_7);
		
		visit_date_1=(TextView)findViewById(R.id.visit_date_1);
		visit_date_2=(TextView)findViewById(R.id.visit_date_2);
		visit_date_3=(TextView)findViewById(R.id.visit_date_3);
		visit_date_4=(TextView)findViewById(R.id.visit_date_4);
		visit_date_5=(TextView)findViewById(R.id.visit_date_5);
		visit_date_6=(TextView)findViewById(R.id.visit_date_6);
		visit_date_7=(TextView)findViewById(R.id.visit_date_7);
		
		// For a follow-up visit the delivery date, live-child count and earlier visit dates come
		// from the stored row instead of the intent.
		if(chaeckupnumber>0){
			mydb = DBAdapter.getInstance(getApplicationContext());
			cursor = mydb.getvisit_date(main_UrlData.get("ec_no"), main_UrlData.get("asha_id"));
			if (cursor.moveToFirst()) {
				// The "" prefix turns a null column into the text "null"; that text passes the
				// four-character test below, fails to parse, and stays "null", which the check
				// further down then treats as no date.
				delivery_date=""+cursor.getString(cursor.getColumnIndex("ddate"));
				if(delivery_date.split("-")[0].length()==4 && !delivery_date.equals("0000-00-00")){
					try {
						SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
						Date newDate = format.parse(delivery_date);
						format = new SimpleDateFormat("dd-mm-yyyy");
						delivery_date = format.format(newDate);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					delivery_date=delivery_date;
				}
				total_live=""+cursor.getString(cursor.getColumnIndex("total_alive_child"));
				// Fills slots 1 through chaeckupnumber with stored dates, so a value of 3 fills
				// slots 1 to 3 and leaves 4 to 7 as laid out.
				if(chaeckupnumber==1){
					visit_date_1.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc1_date"))));
				}else if(chaeckupnumber==2){
					visit_date_1.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc1_date"))));
					visit_date_2.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc2_date"))));
				}else if(chaeckupnumber==3){
					visit_date_1.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc1_date"))));
					visit_date_2.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc2_date"))));
					visit_date_3.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc3_date"))));
				}else if(chaeckupnumber==4){
					visit_date_1.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc1_date"))));
					visit_date_2.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc2_date"))));
					visit_date_3.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc3_date"))));
					visit_date_4.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc4_date"))));
				}else if(chaeckupnumber==5){
					visit_date_1.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc1_date"))));
					visit_date_2.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc2_date"))));
					visit_date_3.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc3_date"))));
					visit_date_4.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc4_date"))));
					visit_date_5.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc5_date"))));
				}else if(chaeckupnumber==6){
					visit_date_1.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc1_date"))));
					visit_date_2.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc2_date"))));
					visit_date_3.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc3_date"))));
					visit_date_4.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc4_date"))));
					visit_date_5.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc5_date"))));
					visit_date_6.setText(changeDateFormate(""+cursor.getString(cursor.getColumnIndex("pnc6_date"))));
				}
			}
			cursor.close();
		}else{
			Log.v("delivery_date", main_UrlData.get("ddate"));
			// First visit: the delivery date and live-child count come straight from the intent
			// data.
			delivery_date=main_UrlData.get("ddate");
			total_live=main_UrlData.get("total_alive_child");
		}
		next2 = (Button)findViewById(R.id.next2);
		next2.setOnClickListener(this);
		mdeath_days=(NumberPickerInt)findViewById(R.id.mdeath_days);
		mother_death_time=(RadioGroup)findViewById(R.id.mother_death_time);
		mdeath_place=(RadioGroup)findViewById(R.id.mdeath_place);
		mdeath_reg=(RadioGroup)findViewById(R.id.mdeath_reg);
		mstate_all=(LinearLayout)findViewById(R.id.mstate_all);
		
		// The days field accepts at most 60.
		mdeath_days.SetMaximum(60);
		
		
		// With no usable delivery date the scheduled-date views stay empty, and tapping a slot
		// then shows no dialog because the empty text fails to parse.
		if(delivery_date.equals("null") || delivery_date.equals("0000-00-00") || delivery_date.equals("")){
			
		}else{
			// A year-first value is turned into day-first form so the split below can read day,
			// month and year in that order.
			if(delivery_date.split("-")[0].length()==4){
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
					Date newDate = format.parse(delivery_date);
					format = new SimpleDateFormat("dd-mm-yyyy");
					delivery_date = format.format(newDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// scheduled visit dates, counted on from the delivery date
			String check_date[]=delivery_date.split("-");
			// Calendar months start at zero, hence the -1.
			Calendar calday = new GregorianCalendar(Integer.parseInt(check_date[2]),
					Integer.parseInt(check_date[1])-1,Integer.parseInt(check_date[0]));
			actual_date_1.setText(df.format(calday.getTime()));
			// Offsets add up from the delivery day, so the slots fall on days 0, 2, 6, 13, 20, 27
			// and 41.
			calday.add(Calendar.DAY_OF_MONTH, 2);
	        actual_date_2.setText(df.format(calday.getTime()));
	        calday.add(Calendar.DAY_OF_MONTH, 4);
	        actual_date_3.setText(df.format(calday.getTime()));
	        calday.add(Calendar.DAY_OF_MONTH, 7);
	        actual_date_4.setText(df.format(calday.getTime()));
	        calday.add(Calendar.DAY_OF_MONTH, 7);
	        actual_date_5.setText(df.format(calday.getTime()));
	        calday.add(Calendar.DAY_OF_MONTH, 7);
	        actual_date_6.setText(df.format(calday.getTime()));
	        calday.add(Calendar.DAY_OF_MONTH, 14);
	        actual_date_7.setText(df.format(calday.getTime()));
		}
		
		// Exactly one slot gets black text and a click listener, the one at index chaeckupnumber
		// (2 selects visit_date_3); the rest turn grey and do not respond to taps.
		if(chaeckupnumber==0){
			visit_date_1.setOnClickListener(this);
			visit_date_2.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_3.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_4.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_5.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_6.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_7.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_1.setTextColor(Color.parseColor("#000000"));
			
		}else if(chaeckupnumber==1){
			visit_date_2.setOnClickListener(this);
			visit_date_2.setTextColor(Color.parseColor("#000000"));
			visit_date_3.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_4.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_5.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_6.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_7.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_1.setTextColor(Color.parseColor("#BDBDBD"));
		}else if(chaeckupnumber==2){
			visit_date_3.setOnClickListener(this);
			visit_date_2.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_3.setTextColor(Color.parseColor("#000000"));
			visit_date_4.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_5.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_6.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_7.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_1.setTextColor(Color.parseColor("#BDBDBD"));
		}else if(chaeckupnumber==3){
			visit_date_4.setOnClickListener(this);
			visit_date_2.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_3.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_4.setTextColor(Color.parseColor("#000000"));
			visit_date_5.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_6.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_7.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_1.setTextColor(Color.parseColor("#BDBDBD"));
		}else if(chaeckupnumber==4){
			visit_date_5.setOnClickListener(this);
			visit_date_2.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_3.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_4.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_5.setTextColor(Color.parseColor("#000000"));
			visit_date_6.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_7.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_1.setTextColor(Color.parseColor("#BDBDBD"));
		}else if(chaeckupnumber==5){
			visit_date_6.setOnClickListener(this);
			visit_date_2.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_3.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_4.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_5.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_6.setTextColor(Color.parseColor("#000000"));
			visit_date_7.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_1.setTextColor(Color.parseColor("#BDBDBD"));
		}else if(chaeckupnumber==6){
			visit_date_7.setOnClickListener(this);
			visit_date_2.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_3.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_4.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_5.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_6.setTextColor(Color.parseColor("#BDBDBD"));
			visit_date_7.setTextColor(Color.parseColor("#000000"));
			visit_date_1.setTextColor(Color.parseColor("#BDBDBD"));
		}
		sp_m_conditions=(Spinner)findViewById(R.id.sp_m_conditions);
		sp_m_conditions.setOnItemSelectedListener(this);
		// Entry 0 is a prompt that onClick refuses; entries 1 to 3 are the real states that
		// onItemSelected maps to codes.
		ArrayList<String> categories = new ArrayList<String>();
        categories.add(0,"माता की स्थिति");
        categories.add(1,"जीवित");
        categories.add(2,"बीमार");
        categories.add(3,"मृत");
		//Creating ArrayAdapter using the list and default spinner layout
		ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(VisitDate.this,
				android.R.layout.simple_spinner_item, categories);
		
		// Drop down layout style - list view with radio button
		adapter_state
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		sp_m_conditions.setAdapter(adapter_state);
	}
	/**
	 * Mother's state code put into main_UrlData as "mstate"; it stays null until the spinner
	 * reports a selection.
	 */
	String mstate1;
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.sp_m_conditions:
			// Entry 1 maps to "0", entry 3 maps to "1" and also shows the death fields, and
			// anything else (the prompt or entry 2) maps to "2" and hides them.
			if(sp_m_conditions.getSelectedItem().toString().equals("जीवित")){
				mstate1="0";
				mstate_all.setVisibility(View.GONE);
			}else if(sp_m_conditions.getSelectedItem().toString().equals("मृत")){
				mstate_all.setVisibility(View.VISIBLE);
				mstate1="1";
			}else{
				mstate1="2";
				mstate_all.setVisibility(View.GONE);
			}
			break;
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next2:
			TextView text=null;
			// Picks the slot at index chaeckupnumber; its text becomes visit_date and checkup_date
			// below.
			TextView[] txtarry={visit_date_1,visit_date_2,visit_date_3,visit_date_4,
					visit_date_5,visit_date_6,visit_date_7};
			for(int i=0;i<txtarry.length;i++){
				if(i==chaeckupnumber){
					text=txtarry[i];
				}
			}
			// The placeholder text means no date was picked for the current slot, so the form
			// stops here with an alert.
			if(text.getText().toString().equals("DD/MM/YYYY")){
				showAlert("विजिट की दिनांक डाले");
				return;
			}
			if(sp_m_conditions.getSelectedItem().toString().equals("माता की स्थिति")){
				showAlert("माता की स्तिथी का चयन करे");
				return;
			}else{
				String ismdeath_reg="";
				// The label of the checked button is mapped to Y or N; any other label, or no
				// selection, leaves it empty.
				if(getVale(mdeath_reg,Rmdeath_reg).equals("Yes")){
					ismdeath_reg="Y";
				}else if(getVale(mdeath_reg,Rmdeath_reg).equals("No")){
					ismdeath_reg="N";
				}
				// All seven slots are sent; getDateData turns unfilled ones into "0000-00-00".
				main_UrlData.put("pnc1_date",getDateData(visit_date_1));
				main_UrlData.put("pnc2_date",getDateData(visit_date_2));
				main_UrlData.put("pnc3_date",getDateData(visit_date_3));
				main_UrlData.put("pnc4_date",getDateData(visit_date_4));
				main_UrlData.put("pnc5_date",getDateData(visit_date_5));
				main_UrlData.put("pnc6_date",getDateData(visit_date_6));
				main_UrlData.put("pnc7_date",getDateData(visit_date_7));
				
				main_UrlData.put("mstate", mstate1);
				main_UrlData.put("mdeath_time",getVale(mother_death_time,Rmother_death_time));
				main_UrlData.put("mdeath_place",getVale(mdeath_place,Rmdeath_place));
				main_UrlData.put("mdeath_days",""+mdeath_days.getValue());
				main_UrlData.put("mdeath_register",ismdeath_reg);
				
				String besicinfo = "";
				// HashMap iteration order is unspecified, so the order of pairs in the string can
				// vary; every pair ends with "&".
				Iterator<String> myVeryOwnIterator = main_UrlData.keySet().iterator();
				while(myVeryOwnIterator.hasNext()) {
					String key=(String)myVeryOwnIterator.next();
						String value=(String)main_UrlData.get(key);
						besicinfo = besicinfo + key + "=" + value + "&";
				}
				
				// Copied into the outgoing extras so the next screen can save the visit against
				// the same record and checkup number.
				map.put("total_live", total_live);
				map.put("ec_no", main_UrlData.get("ec_no"));
				map.put("asha_id", main_UrlData.get("asha_id"));
				map.put("ddate", main_UrlData.get("ddate"));
				map.put("sp_m_conditions",sp_m_conditions.getSelectedItem().toString());
				map.put("total_live", total_live);
				map.put("visit_date",text.getText().toString().trim());
				map.put("_id", hashMap.get("_id"));
				map.put("checkup_no", ""+chaeckupnumber);
				map.put("checkup_date",text.getText().toString().trim());
				map.put("d_edd",main_UrlData.get("d_edd"));
				Log.d("visitresult",besicinfo);
				
				// The incoming besicinfo prefix plus the pairs built above give the query string
				// passed on.
				besicinfo_url=hashMap.get("besicinfo")+besicinfo;
				Log.d("visitbesicinfo_url",besicinfo_url);
				// The death branch needs all three radio groups answered; a missing one only shows
				// an alert, but main_UrlData has already been updated by then.
				if(sp_m_conditions.getSelectedItem().toString().equals("मृत")){
					if(mother_death_time.getCheckedRadioButtonId() == -1){
						showAlert("माता की मृत्यु का समय सलेक्ट करे");
					}else if(mdeath_place.getCheckedRadioButtonId() == -1){
						showAlert("माता की मृत्यु का स्थान सलेक्ट करे");
					}else if(mdeath_reg.getCheckedRadioButtonId() == -1){
						showAlert("क्या आपने मृत्यु का पंजीयन करवाया दिया है");
					}else{
						// A fixed fragment that supplies the mother-form fields this branch skips;
						// it is appended after the pairs built from main_UrlData.
						String mahilaresult="mahila_rest=&dcortico_steroid_quantity=1&" +
								"urine_prob=&dcomplexcity=&breast_pain=&mahila_prob_treatment=ज" +
								"रूरत नहीं है&mahila_v_smelly_dyharge=&mahila_fever_temp=&nxt_checkup" +
								"=2/8/2016&mahila_fever=&mtits=&pad_no=0.0&dcortico_steroid=&leg_swelli" +
								"ng=&talk_normal=&urine_feces_prob=&bswelling=&stomach_pain=&bexertion=" +
								"&mahila_healthy_food=&";
						besicinfo_url=besicinfo_url+mahilaresult;
						map.put("besicinfo", besicinfo_url);
						// Blank defaults go into main_UrlData only after besicinfo_url was built,
						// so they reach the next screen through the extra and not through the
						// string.
						motherdath();
						Intent i = new Intent(VisitDate.this, FragmentActivity.class);
						i.putExtra("mapData", map);
						i.putExtra("main_UrlData", main_UrlData);
						startActivity(i);
					}
				}else{
					map.put("besicinfo", besicinfo_url);
					Intent i = new Intent(VisitDate.this, MotherForm.class);
					i.putExtra("mapData", map);
					i.putExtra("main_UrlData", main_UrlData);
					startActivity(i);
				}
			}
			break;
		// Each slot case records its number before the dialog so onDateSet fills the same slot,
		// and passes that slot's scheduled date for the past-or-future test.
		case R.id.visit_date_1:
			CheckupDateCount=1;
			try {
				PreperVisitDilog(actual_date_1.getText().toString());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			break;
		case R.id.visit_date_2:
			CheckupDateCount=2;
			try {
				PreperVisitDilog(actual_date_2.getText().toString());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			break;
		case R.id.visit_date_3:
			CheckupDateCount=3;
			try {
				PreperVisitDilog(actual_date_3.getText().toString());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			break;
		case R.id.visit_date_4:
			CheckupDateCount=4;
			try {
				PreperVisitDilog(actual_date_4.getText().toString());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			break;
		case R.id.visit_date_5:
			CheckupDateCount=5;
			try {
				PreperVisitDilog(actual_date_5.getText().toString());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			break;
		case R.id.visit_date_6:
			CheckupDateCount=6;
			try {
				PreperVisitDilog(actual_date_6.getText().toString());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			break;
		case R.id.visit_date_7:
			CheckupDateCount=7;
			try {
				PreperVisitDilog(actual_date_7.getText().toString());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			break;
			
		default:
			break;
		}
	}
	/**
	 * Day-first delivery date after onCreate; calender and the confirmation dialog split it on "-"
	 * as day, month, year.
	 */
	String delivery_date="";
	@Override
	public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
			int dayOfMonth) {
		// The parts are not zero-padded and the month is shifted from zero-based, so day 5 in
		// month index 2 gives "5-3-" followed by the year.
		String date=dayOfMonth+"-"+(monthOfYear+1)+"-"+year;
		
		if(CheckupDateCount==1){
			visit_date_1.setText(date);
		}else if(CheckupDateCount==2){
			visit_date_2.setText(date);
		}else if(CheckupDateCount==3){
			visit_date_3.setText(date);
		}else if(CheckupDateCount==4){
			visit_date_4.setText(date);
		}else if(CheckupDateCount==5){
			visit_date_5.setText(date);
		}else if(CheckupDateCount==6){
			visit_date_6.setText(date);
		}else if(CheckupDateCount==7){
			visit_date_7.setText(date);
		}
	}
	/**
	 * The picker opens on today and accepts dates from the given calendar up to 60 days after the
	 * delivery date.
	 */
	public void calender(Calendar dob_calendar){
		Calendar now = Calendar.getInstance();
		DatePickerDialog dpd = DatePickerDialog.newInstance(
				VisitDate.this,
				now.get(Calendar.YEAR), 
				now.get(Calendar.MONTH), 
				now.get(Calendar.DAY_OF_MONTH)
				);
		
		SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
		String check_date[]=delivery_date.split("-");
		// Same day-month-year split as in onCreate; delivery_date must already be day-first or
		// parseInt fails.
		Calendar calday = new GregorianCalendar(Integer.parseInt(check_date[2]),
				Integer.parseInt(check_date[1])-1,Integer.parseInt(check_date[0]));
		calday.add(Calendar.DAY_OF_MONTH, 60);
		dpd.setMinDate(dob_calendar);
		dpd.setMaxDate(calday);
		dpd.show(getFragmentManager(), "Datepickerdialog");
	}
	/**
	 * OK opens the date picker only when a delivery date is known, with that date as the earliest
	 * allowed; both buttons close the dialog.
	 */
	private void confirmationDilog(String msg){
		mMaterialDialog = new MaterialDialog(this)
		.setTitle("Message..")
		.setMessage(msg)
		.setPositiveButton("OK", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!delivery_date.equals("")){
					String check_date[]=delivery_date.split("-");
					Calendar c_dob_date=Calendar.getInstance();
					c_dob_date.set(Integer.parseInt(check_date[2]),
							Integer.parseInt(check_date[1])-1,Integer.parseInt(check_date[0]));
					calender(c_dob_date);
				}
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
	 * Returns the label of the checked button, or "" when none is checked; the button argument is
	 * replaced by the lookup, so the result depends only on the group.
	 */
	private String getVale(RadioGroup radioGroup,RadioButton radioButton){
		String value="";
		int selectId=radioGroup.getCheckedRadioButtonId();
		if(selectId!=-1){
			radioButton= (RadioButton) findViewById(selectId);
			value=radioButton.getText().toString();
		}
		return value;
	}
	/**
	 * The single button only closes the dialog, and the caller returns without moving on.
	 */
	public void showAlert(String msg){
		final android.app.AlertDialog.Builder adb = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		adb.setTitle(getResources().getString(R.string.app_name));
		adb.setMessage(msg).setPositiveButton("ठीक है",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
					}
				}).show();
	}
	/**
	 * The placeholder and the text "null" both count as no date and become "0000-00-00".
	 */
	private String getDateData(TextView text){
		String date="";
		if(text.getText().toString().equals("DD/MM/YYYY") || text.getText().toString().equals("null")){
			date="0000-00-00";
		}else{
			date=text.getText().toString();
		}
		return date;
	}
	private void setValue(String strec_no,String asha_id){
		mydb = DBAdapter.getInstance(getApplicationContext());
		cursor = mydb.getvisit_date(strec_no, asha_id);
		if (cursor.moveToFirst()) {
			
		}
	}
	/**
	 * Parses the scheduled date in day-first form; if now is later it asks whether the visit was
	 * made, otherwise whether it is being made today. An empty or unparsable date is caught and no
	 * dialog appears.
	 */
	private void PreperVisitDilog(String date){
		try {
			Calendar calday = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			Date strDate =null;
			strDate = sdf.parse(date);
			   if (new java.util.Date().after(strDate)){
				   confirmationDilog("क्या जाँच क. 1 विजिट की गई?");
			   }else{
				   confirmationDilog("क्या आज विजिट की जा रही है?");
			   }
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Puts blank or zero defaults, and "0000-00-00" for the next checkup, into main_UrlData for
	 * the mother-form fields that the death branch skips.
	 */
	private void motherdath(){
		main_UrlData.put("pad_no","0");
		main_UrlData.put("mahila_fever_temp","0");
		main_UrlData.put("mahila_v_smelly_dyharge","");
		main_UrlData.put("talk_normal","");
		main_UrlData.put("stomach_pain","");
		main_UrlData.put("urine_prob","");
		main_UrlData.put("leg_swelling","");
		main_UrlData.put("breast_pain","");
		main_UrlData.put("bswelling","");
		main_UrlData.put("mtits","");
		main_UrlData.put("urine_feces_prob","");
		main_UrlData.put("mahila_healthy_food","");
		main_UrlData.put("mahila_rest","");
		main_UrlData.put("mahila_prob_treatment","");
		main_UrlData.put("bexertion","");
		main_UrlData.put("nxt_checkup","0000-00-00");
		
		main_UrlData.put("mahila_refer_nresion","");
		main_UrlData.put("mahila_refer_hospital","");
		main_UrlData.put("mahila_refer_bmedicion","");
		main_UrlData.put("mahila_refer_bmedicion_name","");
		
	}
	/**
	 * Year-first text is rewritten day-first and anything else is returned as is; the text "null"
	 * has a four-character first part, fails to parse, and yields "".
	 */
	private String changeDateFormate(String strdate){
		String new_date="";
		if(strdate.split("-")[0].length()==4){
			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
				Date newDate = format.parse(strdate);
				format = new SimpleDateFormat("dd-mm-yyyy");
				new_date = format.format(newDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			new_date=strdate;
		}
		return new_date;
	}
	
}
