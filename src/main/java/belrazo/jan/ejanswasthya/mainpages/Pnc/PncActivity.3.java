package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci1;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci2;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci3;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc1;

/**
 * Post-natal care entry form. It is split into pages LinearLayout1, LinearLayout1_2,
 * LinearLayout2, LinearLayout3 and LinearLayout4, and only one page is visible at a time. The
 * order is 1, then 1_2, then 2 if the mother is alive, then 3 if the child is alive, then 4, then
 * save.
 */
public class PncActivity extends AppCompatActivity{
	
	private DBAdapter mydb;
	LinearLayout LinearLayout1, LinearLayout1_2, LinearLayout2, LinearLayout3,LinearLayout4;
	LinearLayout pnc_lay1,pnc_lay2, pnc_lay3, pnc_lay4, pnc_lay5, pnc_lay6,lay5,lay6,lay7,lay8,lay9, lay10, lay11,
                 lay12, lay13, lay14, lay15, lay16, lay17, lay18, lay19,lay20,lay21,lay22,lay23,lay31,lay32,lay24,
                 lay25,lay26,lay27,lay28,lay29,lay30;
	EditText ec_no;
	private static int TAKE_PICTURE = 0;
	Button  date_discharge, bcg0_date, hepb0_date, opv0_date, dpt1_date, hepb1_date, opv1_date, pentavalent_date,
	next1, next2, next3, save4, next1_2, back1_2, btnTimer, back2, back3, back4, btnMcts, btnEcs, cscale;
	TextView dob, pnc1_date, pnc2_date, pnc3_date, pnc4_date, pnc5_date, pnc6_date ,discharge_date, bcg0, hepb0, opv0,
             dpt1, hepb1,opv1, pentavalent;
	EditText hname;
	public ImageLoader imageLoader;
	ImageView bimage;
	private int month, day, monthmc, daymc;
	Date dtcdate;
	EditText bbreath, name, mcts_id, bhamasha_no, mobile;
	RadioGroup sex, dtype, first_baby, mstate, preterm, referred, cdeath,
               bpinch, bvomit, bunconscious, cry, discharge, rest, fever, mproblem,
               feed_still, fplanning, bfits, bribs, bdiarrhea, bmilk, bchin, blips, bmouth, bfeeding,
               bbreast, bswelling, mtits, breast_pain, bproblem, bboils, red_belly, dresult,
			   eyes_pus, feed_imme, leg_swelling, stomach_pain, cdeath_place,
			   breast_tens, bnervous, hfood;
	String cdate, dresult1, dplace1, sex1, anm_id, asha_id, arep_id, pnc_checkup1, _id,
           strpnc1_date, strpnc2_date, strpnc3_date, strpnc4_date;
	Spinner blood_group, delivery_man, dplace, birth_defect, pnc_checkup;
	RadioButton radiobutton;
    NumberPicker bfever, bweight, fever1;
	NumberPickerInt cdeath_days , pad, milkfeeding;
	RadioButton girl, boy, boygirl, boyboy, girlgirl, cdeathn, dead1;
	Cursor c;
	CheckBox cb1, cb2, cb3, cb4, cb5, cb6;
    private Context context;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_pnc);
	 Bundle extras = getIntent().getExtras(); 
	 if(extras !=null){
	 asha_id = extras.getString("asha_id");
	 // The id arrives as a long turned into text. When the extra is missing, getLong gives 0, so
	 // _id reads "0", and the handlers below treat "0" like null.
	 _id = String.valueOf(extras.getLong("_id"));
	 arep_id = extras.getString("arep_id");
	 anm_id = extras.getString("anm_id");
	 village1= extras.getString("village");
	 pncflag = extras.getInt("pncflag");
	 }
	 mydb=DBAdapter.getInstance(getApplicationContext());
	 LinearLayout1=(LinearLayout)findViewById(R.id.LinearLayout1);
	 LinearLayout1_2=(LinearLayout)findViewById(R.id.LinearLayout1_2);	
	 LinearLayout2=(LinearLayout)findViewById(R.id.LinearLayout2);
	 LinearLayout3=(LinearLayout)findViewById(R.id.LinearLayout3);
	 LinearLayout4=(LinearLayout)findViewById(R.id.LinearLayout4);
	 pnc_lay1=(LinearLayout)findViewById(R.id.pnc_lay1);
	 pnc_lay2=(LinearLayout)findViewById(R.id.pnc_lay2);
     pnc_lay3=(LinearLayout)findViewById(R.id.pnc_lay3);
	 pnc_lay4=(LinearLayout)findViewById(R.id.pnc_lay4);
	 pnc_lay5=(LinearLayout)findViewById(R.id.pnc_lay5);
	 pnc_lay6=(LinearLayout)findViewById(R.id.pnc_lay6);
	 
	 lay5=(LinearLayout)findViewById(R.id.lay5);
	 lay6=(LinearLayout)findViewById(R.id.lay6);
	 lay7=(LinearLayout)findViewById(R.id.lay7);
	 lay8=(LinearLayout)findViewById(R.id.lay8);
	 lay9=(LinearLayout)findViewById(R.id.lay9);
	 lay10=(LinearLayout)findViewById(R.id.lay10);
	 lay11=(LinearLayout)findViewById(R.id.lay11);
	 lay12=(LinearLayout)findViewById(R.id.lay12);
	 lay13=(LinearLayout)findViewById(R.id.lay13);
	 lay14=(LinearLayout)findViewById(R.id.lay14);
	 lay15=(LinearLayout)findViewById(R.id.lay15);
	 lay16=(LinearLayout)findViewById(R.id.lay16);
	 lay17=(LinearLayout)findViewById(R.id.lay17);
	 lay18=(LinearLayout)findViewById(R.id.lay18);
	 lay19=(LinearLayout)findViewById(R.id.lay19);
	 lay20=(LinearLayout)findViewById(R.id.lay20);
     lay21=(LinearLayout)findViewById(R.id.lay21); 
	 lay22=(LinearLayout)findViewById(R.id.lay22);
	 lay23=(LinearLayout)findViewById(R.id.lay23);
	 lay31=(LinearLayout)findViewById(R.id.lay31);
	 lay32=(LinearLayout)findViewById(R.id.lay32);
     lay24=(LinearLayout)findViewById(R.id.lay24);
	 lay25=(LinearLayout)findViewById(R.id.lay25);
	 lay26=(LinearLayout)findViewById(R.id.lay26);
	 lay27=(LinearLayout)findViewById(R.id.lay27);
	 lay28=(LinearLayout)findViewById(R.id.lay28);    
	 lay29=(LinearLayout)findViewById(R.id.lay29);
	 lay30=(LinearLayout)findViewById(R.id.lay30);

	 //radio
	 cdeathn=(RadioButton)findViewById(R.id.cdeathn) ;
	 dead1=(RadioButton)findViewById(R.id.dead1);

	 mobile=(EditText)findViewById(R.id.mobile);

	 
	 //text
	 ec_no=(EditText)findViewById(R.id.ec_no);
	 String workplan_to_ec_no = extras.getString("workplan_to_ec_no");

	 
	 name=(EditText)findViewById(R.id.name);
     // The name is capped at 30 characters, and filter is applied after the length limit.
     name.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30), filter });
	 bbreath=(EditText)findViewById(R.id.bbreath);
	 bhamasha_no=(EditText)findViewById(R.id.bhamasha_no);
	 hname=(EditText)findViewById(R.id.hname);
	 hname.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30), filter });
     
	 //date
	 dob=(TextView) findViewById(R.id.dob);
	 pnc1_date=(TextView) findViewById(R.id.pnc1_date);
	 pnc2_date=(TextView) findViewById(R.id.pnc2_date);
	 pnc3_date=(TextView) findViewById(R.id.pnc3_date);
	 pnc4_date=(TextView) findViewById(R.id.pnc4_date);
	 pnc5_date=(TextView) findViewById(R.id.pnc5_date);
	 pnc6_date=(TextView) findViewById(R.id.pnc6_date);


     //radio button
	first_baby= (RadioGroup)findViewById(R.id.first_baby);
	dresult= (RadioGroup)findViewById(R.id.dresult);
	total_birth= (RadioGroup)findViewById(R.id.total_birth);
	sex= (RadioGroup)findViewById(R.id.sex);
	dtype= (RadioGroup)findViewById(R.id.dtype);
	mstate= (RadioGroup)findViewById(R.id.mstate);
	 feed_still = (RadioGroup) findViewById(R.id.feed_still);
	 fever = (RadioGroup) findViewById(R.id.fever);
	 discharge = (RadioGroup) findViewById(R.id.discharge);
	talk_normal= (RadioGroup)findViewById(R.id.talk_normal);
	stomach_pain= (RadioGroup)findViewById(R.id.stomach_pain);
	urine= (RadioGroup)findViewById(R.id.urine);
	leg_swelling= (RadioGroup)findViewById(R.id.leg_swelling);
	feed_imme= (RadioGroup)findViewById(R.id.feed_imme);
    breast_tens= (RadioGroup)findViewById(R.id.breast_tens);
    mproblem= (RadioGroup)findViewById(R.id.mproblem);
    hfood= (RadioGroup)findViewById(R.id.hfood);
    rest= (RadioGroup)findViewById(R.id.rest);
    fplanning= (RadioGroup)findViewById(R.id.fplanning);
    bfits= (RadioGroup)findViewById(R.id.bfits);
    bribs= (RadioGroup)findViewById(R.id.bribs);
    bboils= (RadioGroup)findViewById(R.id.bboils);
    red_belly= (RadioGroup)findViewById(R.id.red_belly);
    bunconscious= (RadioGroup)findViewById(R.id.bunconscious);
    bvomit= (RadioGroup)findViewById(R.id.bvomit);
    bnervous= (RadioGroup)findViewById(R.id.bnervous);
    bdiarrhea= (RadioGroup)findViewById(R.id.bdiarrhea);
    eyes_pus= (RadioGroup)findViewById(R.id.eyes_pus);
    bpinch= (RadioGroup)findViewById(R.id.bpinch);
    cdeath= (RadioGroup)findViewById(R.id.cdeath);
    bmilk= (RadioGroup)findViewById(R.id.bmilk);
    bswelling= (RadioGroup)findViewById(R.id.bswelling);
    mtits= (RadioGroup)findViewById(R.id.mtits);
    breast_pain= (RadioGroup)findViewById(R.id.breast_pain);
    bproblem= (RadioGroup)findViewById(R.id.bproblem);
    bfeeding= (RadioGroup)findViewById(R.id.bfeeding);
    bbreast= (RadioGroup)findViewById(R.id.bbreast);
    
    //spinner
	pnc_checkup= (Spinner)findViewById(R.id.pnc_checkup);
	 bchin= (RadioGroup)findViewById(R.id.bchin);
	 blips= (RadioGroup)findViewById(R.id.blips);
	 bmouth= (RadioGroup)findViewById(R.id.bmouth);

	 //picker
	 pad= (NumberPickerInt)findViewById(R.id.pad);
	 milkfeeding= (NumberPickerInt)findViewById(R.id.milkfeeding);
	 fever1= (NumberPicker)findViewById(R.id.fever1);
	 bweight= (NumberPicker)findViewById(R.id.bweight);
	 weight= (NumberPicker)findViewById(R.id.weight);
	 bfever= (NumberPicker)findViewById(R.id.bfever);
	 mcts_id= (EditText)findViewById(R.id.mcts_id);

	 cscale = (Button) findViewById(R.id.cscale);
	 preterm= (RadioGroup)findViewById(R.id.preterm);
	 referred= (RadioGroup)findViewById(R.id.referred);
	 cry= (RadioGroup)findViewById(R.id.cry);
	 boy = (RadioButton) findViewById(R.id.boy);
     girl = (RadioButton) findViewById(R.id.girl);
     boygirl = (RadioButton) findViewById(R.id.boygirl);
     boyboy = (RadioButton) findViewById(R.id.boyboy);
     girlgirl = (RadioButton) findViewById(R.id.girlgirl);

     discharge_date = (TextView) findViewById(R.id.discharge_date);
     date_discharge = (Button) findViewById(R.id.date_discharge);

     // Only single-birth sex options are shown at first.
     boyboy.setVisibility(View.GONE);
     girlgirl.setVisibility(View.GONE);
     boygirl.setVisibility(View.GONE);
     boy.setVisibility(View.VISIBLE);
     girl.setVisibility(View.VISIBLE);
    
    //spinner dropdown
    blood_group= (Spinner)findViewById(R.id.blood_group);
		List<String> list1 = new ArrayList<String>();
		list1.add("NA");
        list1.add("A-");
		list1.add("A+");
		list1.add("B+");
		list1.add("B-");
		list1.add("o+");
		list1.add("o-");
		list1.add("AB+");
		list1.add("AB-");
		ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list1);
		dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		blood_group.setAdapter(dataAdapter1);	

		
		   delivery_man= (Spinner)findViewById(R.id.delivery_man);

			List<String> list2 = new ArrayList<String>();
			list2.add("NA");
			list2.add("MO");
			list2.add("ANM");
			list2.add("SN");
			list2.add("LHV");
					list2.add("RMA");
					list2.add("NURSE KARMI");
			list2.add("other");
			
					
			ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list2);
			dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			delivery_man.setAdapter(dataAdapter2);	
			
			
			//birth_defect
			   birth_defect= (Spinner)findViewById(R.id.birth_defect);

				List<String> list3 = new ArrayList<String>();
				list3.add("कुछ नहीं");
				list3.add("कटे ओट");
				list3.add("न्यूरल टूयूब डिफेक्ट");
				list3.add("टे\u0922\u093cा पैर");
				list3.add("ब\u0922\u093cा सिर");
				list3.add("बंद मल द्वार");
				list3.add("अन्य");
		
						
				ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, list3);
				dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				
				birth_defect.setAdapter(dataAdapter3);

    
    //Dropdown
    dplace= (Spinner)findViewById(R.id.dplace);

	List<String> list4 = new ArrayList<String>();
	list4.add("DH");
	list4.add("SDH");
			list4.add("CHC");
		list4.add("PHC");
		list4.add("Maternity Home");
		list4.add("Pvt. Hospital");
		list4.add("Sub center");
		list4.add("Home");
			
	ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, list4);
	dataAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	dplace.setAdapter(dataAdapter4);	
	// Position 0 means no checkup yet, but every code is the position plus one: position 0 stores
	// "1" and position 3 stores "4". Position N shows pnc_lay1 to pnc_layN.
	pnc_checkup.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[] { "एक भी नही", "1", "2", "3", "4", "5", "6"}));
	pnc_checkup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	switch (position)
	{
	case 0:
		pnc_lay1.setVisibility(View.GONE);
		pnc_lay2.setVisibility(View.GONE);
		pnc_lay3.setVisibility(View.GONE);
		pnc_lay4.setVisibility(View.GONE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="1";
		// The month from Calendar counts from zero, hence the +1. Parts are not zero-padded, so
		// month index 2 with day 5 gives "-3-5". Each case writes only its own strpncN_date
		// string.
		strpnc1_date = year+"-"+(month+1)+"-"+day;
	break;

	case 1:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.GONE);
		pnc_lay3.setVisibility(View.GONE);
		pnc_lay4.setVisibility(View.GONE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="2";
		strpnc2_date = year+"-"+(month+1)+"-"+day;
	break;

	case 2:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.GONE);
		pnc_lay4.setVisibility(View.GONE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="3";
		strpnc3_date = year+"-"+(month+1)+"-"+day;
	break;
	case 3:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.VISIBLE);
		pnc_lay4.setVisibility(View.GONE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="4";
		strpnc4_date = year+"-"+(month+1)+"-"+day;
	break;
	
	case 4:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.VISIBLE);
		pnc_lay4.setVisibility(View.VISIBLE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="5";
		strpnc5_date = year+"-"+(month+1)+"-"+day;
	break;

	case 5:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.VISIBLE);
		pnc_lay4.setVisibility(View.VISIBLE);
		pnc_lay5.setVisibility(View.VISIBLE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="6";
		strpnc6_date = year+"-"+(month+1)+"-"+day;
	break;
	
	case 6:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.VISIBLE);
		pnc_lay4.setVisibility(View.VISIBLE);
		pnc_lay5.setVisibility(View.VISIBLE);
		pnc_lay6.setVisibility(View.VISIBLE);
		pnc_checkup1="7";
		strpnc7_date = year+"-"+(month+1)+"-"+day;
	break;

	}
	} 

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	} 

	});

	
	bcg0 = (TextView) findViewById(R.id.bcg0);
	hepb0 = (TextView) findViewById(R.id.hepb0);
	opv0 = (TextView) findViewById(R.id.opv0);
	dpt1 = (TextView) findViewById(R.id.dpt1);
	hepb1 = (TextView) findViewById(R.id.hepb1);
	opv1 = (TextView) findViewById(R.id.opv1);
	pentavalent = (TextView) findViewById(R.id.pentavalent);
	bcg0_date = (Button) findViewById(R.id.bcg0_date);
	hepb0_date = (Button) findViewById(R.id.hepb0_date);
	opv0_date = (Button) findViewById(R.id.opv0_date);
	dpt1_date = (Button) findViewById(R.id.dpt1_date);
	hepb1_date = (Button) findViewById(R.id.hepb1_date);
	opv1_date = (Button) findViewById(R.id.opv1_date);
	pentavalent_date = (Button) findViewById(R.id.pentavalent_date);
	bcg0_date.setVisibility(View.VISIBLE);
	hepb0_date.setVisibility(View.VISIBLE);
	opv0_date.setVisibility(View.VISIBLE);
	dpt1_date.setVisibility(View.VISIBLE);
	hepb1_date.setVisibility(View.GONE);
	opv1_date.setVisibility(View.GONE);
	pentavalent_date.setVisibility(View.GONE);
	
	Calendar cal=Calendar.getInstance();
	yearmc = cal.get(Calendar.YEAR);
	monthmc = cal.get(Calendar.MONTH);
	daymc = cal.get(Calendar.DAY_OF_MONTH);
	// cdate uses the same unpadded year-month-day form as the checkup dates. If parsing fails, the
	// stack trace is printed and dtcdate keeps its earlier value.
	cdate = yearmc + "-" + (monthmc + 1) + "-" + daymc;
	try {
		dtcdate = formatter.parse(yearmc + "-" + (monthmc + 1) + "-" + daymc);
	} catch (ParseException e) {

		e.printStackTrace();
	}
	setCurrentDateOnView();
	addListenerOnButton();
	setCurrentDateOnView1();
	addListenerOnButton1();
	setCurrentDateOnView2();
	addListenerOnButton2();
	setCurrentDateOnView3();
	addListenerOnButton3();
	setCurrentDateOnView4();
	addListenerOnButton4();
	setCurrentDateOnViewPnc5();
	addListenerOnButtonPnc5();
	setCurrentDateOnViewPnc6();
	addListenerOnButtonPnc6();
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
	setCurrentDateOnView13();
	addListenerOnButton13();
	
	
	// The form always starts on the first page, with every other page hidden.
	LinearLayout1.setVisibility(View.VISIBLE);
	LinearLayout1_2.setVisibility(View.GONE);
	LinearLayout2.setVisibility(View.GONE);
	LinearLayout3.setVisibility(View.GONE);
	LinearLayout4.setVisibility(View.GONE);
	mydb = DBAdapter.getInstance(getApplicationContext());
	btnEcs = (Button) findViewById(R.id.btnEcs);

	btnEcs.setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View v) {

	if(!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString()!=null)
	{
	// The cursor is kept in the field c, and only its first row is read.
	c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), asha_id);
	if (c.moveToFirst()) {
				 name.setText(""+ c.getString(c.getColumnIndex("name"))); 
				 hname.setText("" + c.getString(c.getColumnIndex("hname")));
				 mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
                 mcts_id.setText(""+ c.getString(c.getColumnIndex("mcts_id")));
                 bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
                 // Empty counts are skipped. A count that is not a number makes Integer.parseInt
                 // throw and ends the handler.
                 if(!c.getString(c.getColumnIndex("alive_son")).isEmpty()) {
                	 total_num_of_kids +=  Integer.parseInt(c.getString(c.getColumnIndex("alive_son")));
                 }
                 if(!c.getString(c.getColumnIndex("alive_daughter")).isEmpty()) {
                	 total_num_of_kids += Integer.parseInt(c.getString(c.getColumnIndex("alive_daughter")));
                 }
			}
		// An empty result means the couple survey has not been entered, so the alert asks for it.
		if (c.getCount() < 1) {
			showAlert("यह दंपत्ति संख्या उपलब्ध नही है कृपया दंपत्ति सर्वे प्रविष्ट करे।");
		// say no ec found
		} 
		}
		else
		{
			showAlert("कृपया दंपत्ति संख्या डालें  ");
		}
		// total_num_of_kids only grows in this handler. It is never set back to zero here, so
		// counts from earlier lookups stay in it.
		Log.e("num of kids" , ""+total_num_of_kids);
		// Any living son or daughter on record marks this delivery as not the first baby. When the
		// lookup found nothing, the total stays as it was and decides the choice.
		if(total_num_of_kids > 0)
		{
			((RadioButton) findViewById(R.id.first_babyn)).setChecked(true);
		}
		else{
			((RadioButton) findViewById(R.id.first_babyy)).setChecked(true);
		}
	}

	});
	
	btnMcts = (Button) findViewById(R.id.btnMcts);

	btnMcts.setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View v) {

	if(!mcts_id.getText().toString().equalsIgnoreCase("") && mcts_id.getText().toString()!=null)
	{
	// The MCTS lookup fills ec_no from the record and counts children the same way as the EC
	// lookup.
	c = mydb.getMctsDetails(mcts_id.getText().toString().trim());
	if (c.moveToFirst()) {
			 name.setText("" + c.getString(c.getColumnIndex("name"))); 
			 hname.setText("" + c.getString(c.getColumnIndex("hname")));
			 mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
             ec_no.setText(""+ c.getString(c.getColumnIndex("ec_no")));
             bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
             if(!c.getString(c.getColumnIndex("alive_son")).isEmpty()) {
            	 total_num_of_kids +=  Integer.parseInt(c.getString(c.getColumnIndex("alive_son")));
             }
             if(!c.getString(c.getColumnIndex("alive_daughter")).isEmpty()) {
            	 total_num_of_kids += Integer.parseInt(c.getString(c.getColumnIndex("alive_daughter")));
             }
				}
		 }
		else
		{
			showAlert("कृपया एम०सी०टी०एस०आई०डी० नंबर डालें");
		}
	if(total_num_of_kids > 0) {
		((RadioButton) findViewById(R.id.first_babyn)).setChecked(true);
	}
	 else{
		((RadioButton) findViewById(R.id.first_babyy)).setChecked(true);
	}
	}
	});
	
	v1 = (Button) findViewById(R.id.v1);

	v1.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
		Intent i1 = new Intent(getApplicationContext(), VideoImnci.class);
	startActivity(i1);

	}
	});

	v2 = (Button) findViewById(R.id.v2);

	v2.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
		Intent i1 = new Intent(getApplicationContext(), VideoImnci1.class);
	startActivity(i1);

	}
	});


	v3 = (Button) findViewById(R.id.v3);

	v3.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
	Intent i1 = new Intent(getApplicationContext(), VideoImnci2.class);
	startActivity(i1);

	}
	});


	v4 = (Button) findViewById(R.id.v4);

	v4.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
		Intent i1 = new Intent(getApplicationContext(), VideoImnci3.class);
	startActivity(i1);

	}
	});
	
	v6 = (Button) findViewById(R.id.v6);

	v6.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
	Intent i1 = new Intent(getApplicationContext(), VideoPnc1.class);
	startActivity(i1);

	}
	});


	bimage = (ImageView) findViewById(R.id.bimage);
	imageLoader = new ImageLoader(context);
	// The thumbnail path comes from ec_no as it stands at this point. The work-plan EC number is
	// only written into ec_no at the very end of onCreate.
	String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg";
	imageLoader.DisplayThumbnail(imgfile, bimage);
	bimage.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		if (mobile.getText().toString().length() != 10) 
		{
			showAlert("सही मोबाइल नंबर डाले");
		} 
		    else
		    {
			// When no record id was passed in, one is built from the mobile number plus ram. That
			// is why a 10-digit mobile number is needed before the camera opens.
			if(_id ==null || _id.equalsIgnoreCase("0")){
				_id = mobile.getText().toString() + ram;
				}
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);	 
			// This is the same path the thumbnail is read from, so one couple keeps one photo. A
			// new capture replaces any existing file, and the toast only warns about it.
			File file = new File(Environment.getExternalStorageDirectory()+ "/" + Connectivity.EJAN_FOLDER_NAME + "/", ec_no.getText().toString().trim()+ ".jpg");	
			if(file.exists()){
				Toast.makeText(v.getContext(), "Overwriting photo ..", Toast.LENGTH_SHORT).show();
			}
			Uri outputFileUri = Uri.fromFile(file);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
			// The result comes back to onActivityResult with request code TAKE_PICTURE, which is
			// 0.
			startActivityForResult(intent, TAKE_PICTURE);
		}
	}
	});

		
	next1_2 = (Button) findViewById(R.id.next1_2);

	next1_2.setOnClickListener(new View.OnClickListener() {
	@Override

	public void onClick(View v) {
			// Today's date goes into year, month and day. The checkup spinner's listener builds
			// its strpncN_date strings from these fields.
			Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
		

	// With nothing checked, getCheckedRadioButtonId returns -1. No case matches, so total_birth1
	// keeps its earlier value.
	int selectedId3 = total_birth.getCheckedRadioButtonId();
	radiobutton = (RadioButton) findViewById(selectedId3);
	switch (selectedId3) {
	case R.id.total_birth1:
	total_birth1 = "1";
	break;
	case R.id.total_birth2:
	total_birth1 = "2";
	break;

	}
	
	// Sex codes are B, BB, BG, G and GG. Only the boy and girl buttons are visible, so B or G is
	// the usual result. With nothing checked, sex1 keeps its earlier value, and the check below
	// then stops the page.
	int selectedId4 = sex.getCheckedRadioButtonId();
	radiobutton = (RadioButton) findViewById(selectedId4);
	switch (selectedId4) {
	case R.id.boy:
	sex1 = "B";
	break;
	case R.id.boyboy:
	sex1 = "BB";
	break;
	case R.id.boygirl:
	  sex1 = "BG";
	  break;
	  case R.id.girl:
		sex1 = "G";
	    break;
	    case R.id.girlgirl:
		sex1 = "GG";
	    break;

	}
	
	//for Death day case and place
	if ((((RadioButton) findViewById(R.id.cdeathn)).isChecked())) {
	// Float.toString always adds a decimal part, so a picker value of 3 is stored as "3.0".
	ds.setCdeath_days(Float.toString(cdeath_days.getValue()));
	 
	// Each checked box adds its own digit, in the order 1 to 6. Boxes 2 and 5 give "25", and no
	// boxes give an empty string.
	StringBuffer result1 = new StringBuffer();
		
		if(cb1.isChecked()){
		    result1 = result1.append("1");
		}
		if(cb2.isChecked()){
		    result1 = result1.append("2");
		}
		if(cb3.isChecked()){
		    result1 = result1.append("3");
		}
		if(cb4.isChecked()){
		    result1 = result1.append("4");
		}
		if(cb5.isChecked()){
		    result1 = result1.append("5");
		}
		if(cb6.isChecked()){
		    result1 = result1.append("6");
		}
	ds.setCreason(result1.toString());
	
	
	// Only home1, hospital1 and on_road set a place. With nothing checked, no place is set on ds.
	int selectedId111 = cdeath_place.getCheckedRadioButtonId();
	radiobutton = (RadioButton) findViewById(selectedId111);
	switch (selectedId111) {
	case R.id.home1:
		ds.setCdeath_place("home");
	break;
	case R.id.hospital1:
		ds.setCdeath_place("Hospital");
	break;
	case R.id.on_road:
		ds.setCdeath_place("On Road");
	break;
	}
	}
			//delivery-place
			dplace1= (String)dplace.getSelectedItem();
	
		// The checks run in this order: checkup number, delivery place, child sex. Only the first
		// one that fails raises an alert.
		if (pnc_checkup1!=null && !pnc_checkup1.equalsIgnoreCase("") ) {
		if (dplace1!=null && !dplace1.equalsIgnoreCase("")) {
		if (sex1!=null && !sex1.equalsIgnoreCase("")) {
		// If the mother is alive, the mother's questions on LinearLayout2 come next. Otherwise the
		// form skips straight to the child page, LinearLayout3.
		if (MOTHER_ALIVE) {
		LinearLayout1.setVisibility(View.GONE);
		LinearLayout1_2.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.VISIBLE);
		LinearLayout3.setVisibility(View.GONE);
		LinearLayout4.setVisibility(View.GONE);
		}
		else
		{
		LinearLayout1.setVisibility(View.GONE);
		LinearLayout1_2.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.GONE);
		LinearLayout3.setVisibility(View.VISIBLE);
		LinearLayout4.setVisibility(View.GONE);
		}
		} else {
		showAlert("Please Enter Child sex");
		}
		 
		} else {
		showAlert("Please Enter Delivery Place");
		}
		} else {
		showAlert("Please Enter Checkup Number");
		}
	}
		});
		back1_2 = (Button) findViewById(R.id.back1_2);
		back1_2.setOnClickListener(new View.OnClickListener() {
		@Override

		public void onClick(View v) {

		LinearLayout1.setVisibility(View.VISIBLE);
		LinearLayout1_2.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.GONE);
		LinearLayout3.setVisibility(View.GONE);
		LinearLayout4.setVisibility(View.GONE);
		}
	});

	next1 = (Button) findViewById(R.id.next1);

	next1.setOnClickListener(new View.OnClickListener() {
	@Override

	public void onClick(View v) {
			
		    // Neither alive nor dead checked leaves CHILD_ALIVE and dresult1 unchanged. next2
		    // later uses CHILD_ALIVE to choose between the child pages and saving.
		    int selectedId2 = dresult.getCheckedRadioButtonId();
			radiobutton = (RadioButton) findViewById(selectedId2);
			switch (selectedId2) {
				case R.id.alive:
					 CHILD_ALIVE=true;
					 dresult1 = "जीवित";

				break;
				
				case R.id.dead:
					 CHILD_ALIVE=false;
					 dresult1 = "मृत";
				break;

			}
		
			
			//delivery
			 c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), asha_id);
				if(!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString()!=null)
				{
					 // The gates run in this order: the couple must exist, a date of birth must be
					 // picked, the woman must not already have an ANC entry for village1, a
					 // delivery result must be chosen, and the mobile number must have 10 digits.
					 // Only then does LinearLayout1_2 open.
					 if(c.getCount()<1){
						showAlert("जानकारी उपलब्\u200dध नहीं है, कृपया पहले दंपत्ति सर्वे प्रविष्\u200dट करें");// say no ec found
					 } else
					 	{
						 // "DD/MM/YYYY" is the placeholder text, so seeing it means no date of
						 // birth was picked.
						 if (!dob.getText().toString().equalsIgnoreCase("DD/MM/YYYY") && dob.getText().toString()!=null) {
						 // A woman who still has an antenatal entry in this village is turned away
						 // with an alert instead of being moved on.
						 if(mydb.ec_in_Anc(""+ ec_no.getText().toString().trim(), village1)){
						 showAlert("महिला की प्रसव पूर्व देखभाल में प्रविष्टि है ।");
						 } else {
							 if (dresult1!=null && !dresult1.equalsIgnoreCase("")) {
							 if ( mobile.getText().toString().length() != 10) 
							 {
								 showAlert("सही मोबाइल नंबर डाले");
							 } else 
							    {
								 if(_id ==null || _id.equalsIgnoreCase("0")){
								 _id = mobile.getText().toString() + ram;
								 }
						
						 int selectedId212 = dresult.getCheckedRadioButtonId();
						 radiobutton = (RadioButton) findViewById(selectedId212);
						 switch (selectedId212) {
							case R.id.alive:
								 dresult1 = "जीवित";
							break;
							
							case R.id.dead:
								 dresult1 = "मृत";
						    break;
						 }
						 LinearLayout1_2.setVisibility(View.VISIBLE);
						 LinearLayout1.setVisibility(View.GONE);
						 LinearLayout2.setVisibility(View.GONE);
						 LinearLayout3.setVisibility(View.GONE);
						 LinearLayout4.setVisibility(View.GONE);
                   } 
							 } else 
							   {
								 showAlert("प्रसव का परिणाम क्\u200dया रहा");
						       }
						 } 
						} else {
							 showAlert("Please Enter Date of Birth");
					 }
					} 
				} else
					{
					showAlert("कृपया दंपत्ति संख्या डालें  ");
				}
				

			}
	
		});
			
			
		next2 = (Button) findViewById(R.id.next2);
		next2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// If the child is dead, the child pages are skipped and the record is saved at once.
			// If the child is alive, the immediate-feeding answer must be given before
			// LinearLayout3 opens.
			if (CHILD_ALIVE) {
				
				if (((RadioButton) findViewById(R.id.feed_immen)).isChecked() == false && ((RadioButton) findViewById(R.id.feed_immey)).isChecked() == false)
				{
					showAlert("क्\u200dया मां ने प्रसव के तुरन्\u200dत बाद बच्\u200dचे को दूध पिलाया ?");
				}
				else{
							LinearLayout1.setVisibility(View.GONE);
							LinearLayout2.setVisibility(View.GONE);
							LinearLayout1_2.setVisibility(View.GONE);
							LinearLayout3.setVisibility(View.VISIBLE);
							LinearLayout4.setVisibility(View.GONE);
						}
			} else {
									// Saving here ends the flow for a dead child; LinearLayout3
									// and LinearLayout4 are never shown.
									saveData();
								}
						
				}
		});
					
			
		back2 = (Button) findViewById(R.id.back2);

		back2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		LinearLayout1.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.GONE);
		LinearLayout3.setVisibility(View.GONE);
		LinearLayout1_2.setVisibility(View.VISIBLE);
		LinearLayout4.setVisibility(View.GONE);
		}
		});
			
			
			
		next3 = (Button) findViewById(R.id.next3);

		next3.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

		            // A weight below 0.2 counts as not entered and blocks the last page.
		            if (weight.getValue() < 0.2) 
		            {
		            showAlert("बच्चे का व\u095bन अंकित करे");
		            } 
		            else
		            {
		            LinearLayout1.setVisibility(View.GONE);
		            LinearLayout2.setVisibility(View.GONE);
		            LinearLayout1_2.setVisibility(View.GONE);
		            LinearLayout3.setVisibility(View.GONE);
		            LinearLayout4.setVisibility(View.VISIBLE);
		            }

		}
		});
		back3 = (Button) findViewById(R.id.back3);

		back3.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			// Going back mirrors the forward branch taken in next1_2. The mother page is shown
			// only when MOTHER_ALIVE is true; otherwise the form returns to LinearLayout1_2.
			if(MOTHER_ALIVE){
				LinearLayout1.setVisibility(View.GONE);
				LinearLayout2.setVisibility(View.VISIBLE);
				LinearLayout3.setVisibility(View.GONE);
				LinearLayout4.setVisibility(View.GONE);
			}
			else{
			LinearLayout1_2.setVisibility(View.VISIBLE);
			LinearLayout1.setVisibility(View.GONE);
			LinearLayout2.setVisibility(View.GONE);
			LinearLayout3.setVisibility(View.GONE);
			LinearLayout4.setVisibility(View.GONE);
		}
		}
		});
		
		btnTimer = (Button) findViewById(R.id.btnTimer);

		btnTimer.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent i5 = new Intent(getApplicationContext(), TimerActivity.class);
			startActivity(i5);
		}
		});
		back4 = (Button) findViewById(R.id.back4);

		back4.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		LinearLayout1.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.GONE);
		LinearLayout3.setVisibility(View.VISIBLE);
		LinearLayout4.setVisibility(View.GONE);
		}
		});
		save4 = (Button) findViewById(R.id.save4);

		save4.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			saveData();
		}
		});

		// When the form is opened from the work plan, the EC number is filled in and the stored
		// record is loaded. This runs after every view and listener is set up.
		if(workplan_to_ec_no != null && extras!=null){
			ec_no.setText("" + workplan_to_ec_no);
			setData();
		}

}
}
