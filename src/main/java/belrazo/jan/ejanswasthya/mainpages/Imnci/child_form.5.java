package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Child immunisation form. Each dose has a text view for its date and a button that opens a date
 * picker, and onDateSet routes the picked date by CheckupDateCount.
 */
public class child_form extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		DatePickerDialog.OnDateSetListener {

	private TextView bcg0,hepb0,opv0,pentavalent,rota_virus_1,pcv_1;
	private TextView opv1,hepb1;

	private HashMap<String,String> hashMap;
	private HashMap<String,String> has_main;
	private String baby_refer_nresion;

	private Button bcg0_date,hepb0_date,opv0_date,pentavalent_date,rota_virus_1_date,pcv_1_date,opv1_date,hepb1_date;

	private MaterialDialog mMaterialDialog ;

	/**
	 * OK leads to the referral question. "Yes" passes the flags on to MessageOpenForChild with a
	 * trailing false, and "No" asks for the reason it is not being referred.
	 */
	public void MessageOpenForchild(final Context cxt, final String titale, final String titale_color, final String dilog_color, final String message, final boolean isopen, final boolean is_first, final boolean is_secound, final boolean is_third, final boolean is_message, final String child_wight){
 	
		final NiftyDialogBuilder dialogBuilder=NiftyDialogBuilder.getInstance(cxt);
 	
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
		.setCustomView(R.layout.custem_message,cxt)
		.setButton1Click(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogBuilder.dismiss();
 			
				// ask whether the child is being referred today
				mMaterialDialog = new MaterialDialog(cxt)
		        .setTitle("Message..")
		        .setMessage("क्या शिशु को आज रेफर किया जा रहा है ?")
		        .setPositiveButton("हाँ", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mMaterialDialog.dismiss();
						MessageOpenForChild(cxt,isopen,is_first,is_secound,is_third,is_message,child_wight,false);
					}
				})
		        .setNegativeButton("नहीं", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						OpenrefralCancelDilog();
						mMaterialDialog.dismiss();
					}
				});
				mMaterialDialog.show();
			}
		})
		.show();
	}
  
	public void OpenrefralCancelDilog() {

		final Dialog dialog = new Dialog(child_form.this);
		dialog.setContentView(R.layout.refral_cancel_dilog);
		dialog.setTitle("रैफर नहीं किये जाने का कारण");

		Button btn_Save = (Button) dialog.findViewById(R.id.btn_Save);
		final RadioGroup radio_g_resion_of_cancel = (RadioGroup) dialog.findViewById(R.id.radio_g_resion_of_cancel); 
		final RadioButton family_not_intarested = (RadioButton) dialog.findViewById(R.id.family_not_intarested);
		final RadioButton No_one_in_family_to_handle = (RadioButton) dialog.findViewById(R.id.No_one_in_family_to_handle);
		final RadioButton dont_have_mony = (RadioButton) dialog.findViewById(R.id.dont_have_mony);
		final RadioButton outher_reason = (RadioButton) dialog.findViewById(R.id.outher_reason);

		// The reason is stored as the label text of the chosen radio button. With nothing chosen,
		// baby_refer_nresion keeps its earlier value, and the dialog still closes.
		btn_Save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = radio_g_resion_of_cancel.getCheckedRadioButtonId();
				if(id == family_not_intarested.getId()){
					baby_refer_nresion=family_not_intarested.getText().toString();
				}
				else if(id == No_one_in_family_to_handle.getId()){
					baby_refer_nresion=No_one_in_family_to_handle.getText().toString();
				}
				else if(id == dont_have_mony.getId()){
					baby_refer_nresion=dont_have_mony.getText().toString();
				}
				else if(id == outher_reason.getId()){
					baby_refer_nresion=outher_reason.getText().toString();
				}
				dialog.dismiss();

			}
		});
		dialog.show();
	}

	private void setSpinnerAdepter(ArrayList<String> categories,Spinner spinner){
		// Creating adapter for spinner
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

		// Drop down layout style - list view with radio button
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner.setAdapter(adapter);
	}

	/**
	 * Returns "" when no button is checked. The checked button is looked up in this activity's
	 * view hierarchy.
	 */
	private String getVale(RadioGroup RadioGroup_id,RadioButton RadioButton_id){
		int selectedId = RadioGroup_id.getCheckedRadioButtonId();
		String value = "";
		if (selectedId != -1){

			// fetch the checked RadioButton by its ID
			RadioButton radioButton = (RadioButton) findViewById(selectedId);

			// now we got the selected RadioButton
			value = radioButton.getText().toString();
		}
		return value;
	}

	private void HideShowSummryList(LinearLayout lin_layout,TextView textView,boolean isshow){
		if(isshow){
			lin_layout.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);
		}else{
			// GONE also frees the layout space, unlike INVISIBLE.
			lin_layout.setVisibility(View.GONE);
			textView.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens the picker on today's date with no range limits, and the result arrives in onDateSet.
	 */
	public void calender() {
		Calendar now = Calendar.getInstance();
		com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(child_form.this,now.get(Calendar.YEAR),now.get(Calendar.MONTH),now.get(Calendar.DAY_OF_MONTH));
		dpd.show(getFragmentManager(), "Datepickerdialog");

	}

	public void calender(Calendar mindate, Calendar maxdate) {
		Calendar now = Calendar.getInstance();
		com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(child_form.this,now.get(Calendar.YEAR),now.get(Calendar.MONTH),now.get(Calendar.DAY_OF_MONTH));
		// Dates outside mindate and maxdate cannot be picked.
		dpd.setMinDate(mindate);
		dpd.setMaxDate(maxdate);
		dpd.show(getFragmentManager(), "Datepickerdialog");

	}

	private void setDateOnText(){
		Cursor c=null;
		mydb= DBAdapter.getInstance(getApplicationContext());
		c =mydb.getchildall_data(has_main.get("asha_id"),has_main.get("ec_no"),hashMap.get("id"));

		Button[] buttonrr={bcg0_date,hepb0_date,opv0_date,pentavalent_date,rota_virus_1_date,pcv_1_date,
				opv1_date,hepb1_date,
				Pentavalant2_date,pvc2_date,rota_virus_2_date,
				OPV2_date,
				Pentavalant3_date,rota_virus_3_date,pvc_3_date,
				OPV3_date,
				IPV2_date,
				Measles1_date,VitaminA1_date,Measles2_date,
				DPTBooster1_date,OPVBooster1_date,date_vitamina2,date_vitamina3,
				date_vitamina4,date_vitamina5,date_vitamina6,date_vitamina7,
				date_vitamina8,date_vitamina9,DPTBooster2_date};

		TextView[] dosearr={bcg0,hepb0,opv0,pentavalent,rota_virus_1,pcv_1,
				opv1,hepb1,
				Pentavalant2,pvc2,rota_virus_2,
				OPV2,
				Pentavalant3,rota_virus_3,pvc_3,
				OPV3,
				IPV2,
				Measles1,VitaminA1,Measles2,
				DPTBooster1,OPVBooster1,vitamina2,vitamina3,
				vitamina4,vitamina5,vitamina6,vitamina7,
				vitamina8,vitamina9,DPTBooster2};

		// These three arrays are parallel: index i pairs a date button, its text view and the
		// cursor column name, so an entry added or moved in one must be made at the same index in
		// the other two. Each holds 31 entries, and the loop runs to dosearr.length.
		String[] dose_name={ "bcg0","heb0","opv0","pentavalent","rota_virus_1","pcv_1",
				"opv1","ipv1",
				"pentavalent2","pcv_2","rota_virus_2",
				"opv2",
				"pentavalent3","rota_virus_3","pcv_3",
				"opv3",
				"ipv2",
				"measles1","vitamin_A1","measles2",
				"dpt_booster_1","opv_booster_1","vitamin_A2","vitamin_A3",
				"vitamin_A4","vitamin_A5","vitamin_A6","vitamin_A7",
				"vitamin_A8","vitamin_A9","dpt_booster_2"};

		// show stored dose dates and hide the date buttons of doses already given
		for(int count=0;count<dosearr.length;count++){
			// Only the first row of the cursor is read. If it has no rows, every date stays blank
			// and every button stays visible.
			if(c.moveToFirst()){
				// Prefixing "" turns a null column into the string "null", which the next check
				// treats as no date, just like an empty value or "0000-00-00".
				String baby_dose=""+c.getString(c.getColumnIndex(dose_name[count]));
				if(!baby_dose.equals("") && !baby_dose.equals("null") && !baby_dose.equals("0000-00-00")){
					dosearr[count].setText(baby_dose);
					buttonrr[count].setVisibility(View.GONE);
				}
			}
		}
		// The cursor is closed after every field has been read from it.
		c.close();

	}

	@Override
	public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
		String value="";

		String day="";
		if(dayOfMonth < 10){
			day="0"+dayOfMonth;
		}else{
			day=""+dayOfMonth;
		}
				
		String month="";
		// monthOfYear is zero-based, as in Calendar, and both parts are zero-padded. For example,
		// monthOfYear 8 and dayOfMonth 3 give "-09-03", matching the yyyy-MM-dd form that
		// setDateOnText reads back.
		if((monthOfYear+1) < 10){
			month="0"+(monthOfYear+1);
		}else{
			month=""+(monthOfYear+1);
		}

		value=""+year+"-"+month+"-"+day;
		// CheckupDateCount must be set to the target field before the picker opens. A value of 0
		// or any unmatched value drops the picked date. The numbers do not follow screen order: 28
		// to 33 are rotavirus and PCV doses, after 26 and 27.
		switch (CheckupDateCount) {
		case 1:
			bcg0.setText(value);
			break;
		case 2:
			hepb0.setText(value);
			break;
		case 3:
			opv0.setText(value);
			break;
		case 4:
			pentavalent.setText(value);
			break;
		case 5:
			opv1.setText(value);
			break;
		case 6:
			hepb1.setText(value);
			break;
		case 7:
			Pentavalant2.setText(value);
			break;
		case 8:
			OPV2.setText(value);
			break;
		case 9:
			Pentavalant3.setText(value);
			break;
		case 10:
			OPV3.setText(value);
			break;
		case 11:
			IPV2.setText(value);
			break;
		case 12:
			Measles1.setText(value);
			break;
		case 13:
			VitaminA1.setText(value);
			break;
		case 14:
			Measles2.setText(value);
			break;
		case 15:
			DPTBooster1.setText(value);
			break;
		case 16:
			OPVBooster1.setText(value);
			break;
		case 17:
			vitamina2.setText(value);
			break;
		case 18:
			vitamina3.setText(value);
			break;
		case 19:
			vitamina4.setText(value);
			break;
		case 20:
			vitamina5.setText(value);
			break;
		case 21:
			vitamina6.setText(value);
			break;
		case 22:
			vitamina7.setText(value);
			break;
		case 23:
			vitamina8.setText(value);
			break;
		case 24:
			vitamina9.setText(value);
			break;
		case 25:
			DPTBooster2.setText(value);
			break;
		case 26:
			cdeath_date.setText(value);
			break;
		case 27:
			nxt_checkup.setText(value);
			break;

		case 28:
			rota_virus_1.setText(value);
			break;
		case 29:
			pcv_1.setText(value);
			break;
		case 30:
			rota_virus_2.setText(value);
			break;
		case 31:
			pvc2.setText(value);
			break;
		case 32:
			rota_virus_3.setText(value);
			break;
		case 33:
			pvc_3.setText(value);
			break;

		}
	}
	
	public void showAlert(String msg) {

	    AlertDialog.Builder adb=new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
	    adb.setTitle(getResources().getString(R.string.app_name)).setMessage(msg)
	    .setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {
	      @Override
	      public void onClick(DialogInterface arg0, int arg1) {
	      }
	    }).
	    show();
	}
	
	private int CheckupDateCount=0;
	private DBAdapter mydb;
	private Button DPTBooster1_date;
	private TextView Measles1,Measles2,VitaminA1,DPTBooster1,OPVBooster1;
	private Button DPTBooster2_date;
	private TextView vitamina2,vitamina3,vitamina4,vitamina5,vitamina6,vitamina7,vitamina8,vitamina9,DPTBooster2;
	private Button Measles1_date, Measles2_date, OPVBooster1_date;
	private Button VitaminA1_date;
	
	private TextView Pentavalant2,Pentavalant3,OPV2,OPV3;
	private Button Pentavalant2_date,Pentavalant3_date,OPV2_date,OPV3_date;
	private TextView rota_virus_2,pvc2,rota_virus_3,pvc_3;
	private Button rota_virus_2_date,pvc2_date,rota_virus_3_date,pvc_3_date;
	private Button date_vitamina2;
	private Button date_vitamina3;
	private Button date_vitamina4;
	private Button date_vitamina5;
	private Button date_vitamina6;
	private Button date_vitamina7;
	private Button date_vitamina8;
	private Button date_vitamina9;
	private TextView IPV2;
	private Button IPV2_date;
	private TextView cdeath_date;
	private TextView nxt_checkup;
}
