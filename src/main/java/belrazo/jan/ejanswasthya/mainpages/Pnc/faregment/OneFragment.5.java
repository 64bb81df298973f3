package belrazo.jan.ejanswasthya.mainpages.Pnc.faregment;

import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Pnc.FragmentActivity;

/**
 * Fragment that shows six birth-dose dates for the child whose asha_id and ec_no are in
 * FragmentActivity.main_UrlData, and receives picked dates as a DatePickerDialog listener.
 */
public class OneFragment extends Fragment  implements DatePickerDialog.OnDateSetListener{


  private DBAdapter mydb;

  private Button hepb0_date, bcg0_date, opv0_date,pentavalent_date,opv1_date,hepb1_date;
TextView hepb0,bcg0,opv0,pentavalent,opv1,hepb1;

	private Calendar getStrintoCal()
	{

		Calendar c_dob_date=Calendar.getInstance();

		// With an empty dob the result is simply now.
		if(!FragmentActivity.dob.equals("")) {

			String check_date=FragmentActivity.dob;
			String[] datedob=check_date.split("-");
			// A four-character first part means year first. It is rewritten day first so the split
			// below reads day, month, year.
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
			// Calendar months are zero-based, so "05-03-2020" becomes 5 March 2020. The time of
			// day stays at the current time.
			c_dob_date.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[1])-1,Integer.parseInt(parts[0]));		}
		return c_dob_date;
	}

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

		// The offset may be negative. With 42, 01-01-2020 becomes 12-02-2020.
		c_dob_date.add(Calendar.DATE, day);



		return c_dob_date;
	}

  private void setDateOnText() {

    mydb=DBAdapter.getInstance(getActivity().getApplicationContext());


		Cursor  alldata = mydb.getchildall_data(FragmentActivity.main_UrlData.get("asha_id"), FragmentActivity.main_UrlData.get("ec_no"));


		// The three arrays are parallel: index i of each refers to the same dose, so reorder them
		// together. Column names are used exactly as the table has them.
		Button[] buttonrr = new Button[]{bcg0_date, hepb0_date, opv0_date, pentavalent_date, opv1_date, hepb1_date};
		TextView[] dosearr =new TextView[] {bcg0, hepb0, opv0, pentavalent, opv1, hepb1};
		String[] dose_name =new String[] {"bcg0", "heb0", "opv0", "pentavalent", "opv1", "ipv1"};
		for (int count = 0; count < dosearr.length; count++) {
			// Only the first row is read. With no rows, every dose keeps its button.
			if (alldata.moveToFirst()) {
				// Prefixing "" turns a null column into the text "null", which is why the check
				// below tests for that string.
				String baby_dose = "" + alldata.getString(alldata.getColumnIndex(dose_name[count]));

			if (!baby_dose.equals("") && !baby_dose.equals("null") && !baby_dose.equals("0000-00-00")) {

					dosearr[count].setText(baby_dose);
					// A recorded dose shows its date, and its picker button is hidden.
					buttonrr[count].setVisibility(View.GONE);

					}
				}
			}



	}


	private long getMonthfromDob(String check_date)
	{
		// This rewrites the shared FragmentActivity.dob to day-first form, so later readers of dob
		// see the converted value.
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
		cal.set(Calendar.DAY_OF_MONTH,Integer.parseInt(parts[2]));
		cal.set(Calendar.MONTH,Integer.parseInt(parts[1]));
		cal.set(Calendar.YEAR,Integer.parseInt(parts[0]));
		long diff2Days1;
		// check_date is read year first here, but day first in getMonthfromDobNew.
		String[] arr_checkup_date=check_date.split("-");


		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH,Integer.parseInt(arr_checkup_date[2]));
		c.set(Calendar.MONTH,Integer.parseInt(arr_checkup_date[1]));
		c.set(Calendar.YEAR,Integer.parseInt(arr_checkup_date[0]));

		 diff2Days1 = (c.getTimeInMillis() - cal.getTimeInMillis()) ;


		// Whole days, cut toward zero: 864,000,000 ms gives 10. The result is negative when
		// check_date is before the birth date.
		return Integer.parseInt("" + diff2Days1 / (24 * 60 * 60 * 1000));
	}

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
		cal.set(Calendar.MONTH,Integer.parseInt(parts[1]));
		cal.set(Calendar.YEAR,Integer.parseInt(parts[2]));
		long diff2Days1;
		String[] arr_checkup_date=check_date.split("-");


		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH,Integer.parseInt(arr_checkup_date[0]));
		c.set(Calendar.MONTH,Integer.parseInt(arr_checkup_date[1]));
		c.set(Calendar.YEAR,Integer.parseInt(arr_checkup_date[2]));

		diff2Days1 = (c.getTimeInMillis() - cal.getTimeInMillis()) ;


		return Integer.parseInt("" + diff2Days1 / (24 * 60 * 60 * 1000));
	}


	private void showNormal(int weeks) {


		// The colour pair sets severity: green here, yellow for danger, red for high danger.
		MessageOpen.MessageOpen(getActivity(),
				"शिशु का वजन","#FFFFFF", "#00FF00",
				"शिशु की उम्र" + weeks+" सप्ताह है,"+" शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।"
		);
	}

	private void showDanger(int weeks) {


		MessageOpen.MessageOpen(getActivity(),
				"शिशु का वजन", "#FFFFFF","#ffff00",
				"शिशु की उम्र " + weeks+" सप्ताह है, शिशु का वजन उम्र के अनुसार कम है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।"
		);
	}

	private void showHighDanger(int weeks) {

		MessageOpen.MessageOpen(getActivity(),
				"शिशु का वजन", "#FFFFFF","#FF0000",
				"शिशु की उम्र " + weeks+" सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।"

		);

	}

}
