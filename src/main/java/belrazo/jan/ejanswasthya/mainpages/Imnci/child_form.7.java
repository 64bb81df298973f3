package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class child_form extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		DatePickerDialog.OnDateSetListener {
	private Cursor c;
	private DBAdapter mydb;

	private String delivery_date;

	private Spinner blood_group;

	private Button date_vitamina2, date_vitamina3, date_vitamina4, date_vitamina5, date_vitamina6, date_vitamina7,
			date_vitamina8, date_vitamina9, pentavalent_date, opv1_date, rota_virus_1_date, pcv_1_date, hepb1_date,
			Pentavalant2_date, OPV2_date, rota_virus_2_date, pvc2_date, Pentavalant3_date, OPV3_date, rota_virus_3_date,
			pvc_3_date, IPV2_date, Measles1_date, VitaminA1_date, Measles2_date, DPTBooster1_date, OPVBooster1_date,
			DPTBooster2_date;
	private ImageView camera;
	private TextView text_camera;
	private int REQUEST_CAMERA = 100;
	private String encodedString;
	private File destination;
	private HashMap<String, String> has_main;
	private HashMap<String, String> hashMap;

	private void ShowHideDate() {
		try {
			date_vitamina9.setVisibility(View.GONE);
			date_vitamina8.setVisibility(View.GONE);
			date_vitamina7.setVisibility(View.GONE);
			date_vitamina6.setVisibility(View.GONE);
			date_vitamina5.setVisibility(View.GONE);
			date_vitamina4.setVisibility(View.GONE);
			date_vitamina3.setVisibility(View.GONE);
			date_vitamina2.setVisibility(View.GONE);

			// The vitamin A buttons are hidden before any date is parsed, so a malformed date
			// leaves them all hidden. The vaccine buttons below are reset only after the day count
			// is computed, so a parse failure leaves them as they were.
			String[] parts = delivery_date.split("-");
			Calendar dobDay = Calendar.getInstance();
			dobDay.set(Calendar.DATE, Integer.parseInt(parts[0]));
			// Both calendars take the month field the same way. Changing one without the other
			// shifts the day count by about a month.
			dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]));
			dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

			String check_date = hashMap.get("checkup_date");

			// A four-digit first part means the checkup date came as year-first. It is rewritten
			// to day-month-year so the split below reads day, month and year in that order.
			if (check_date.split("-")[0].length() == 4) {

				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
					Date newDate = format.parse(check_date);

					SimpleDateFormat format1 = new SimpleDateFormat("dd-mm-yyyy");
					check_date = format1.format(newDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			String checkup_date = check_date;

			String[] arr_checkup_date = checkup_date.split("-");
			Calendar check_up_date = Calendar.getInstance();
			check_up_date.set(Calendar.DATE, Integer.parseInt(arr_checkup_date[0]));
			check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
			check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

			long diff = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis();

			// Integer division truncates toward zero. A gap of 3 days and 5 hours counts as 3. The
			// divisor is 86,400,000, which fits in an int.
			long day = diff / (1000 * 60 * 60 * 24);

			// Vitamin A doses shown cumulatively, one more every 180 days after 480 days
			if (day > 480 && day <= 660) {
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 660 && day <= 840) {
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 840 && day <= 1020) {
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1020 && day <= 1200) {
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1200 && day <= 1380) {
				date_vitamina6.setVisibility(View.VISIBLE);
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1380 && day <= 1560) {
				date_vitamina7.setVisibility(View.VISIBLE);
				date_vitamina6.setVisibility(View.VISIBLE);
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1560 && day < 1800) {
				date_vitamina8.setVisibility(View.VISIBLE);
				date_vitamina7.setVisibility(View.VISIBLE);
				date_vitamina6.setVisibility(View.VISIBLE);
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1800) {
				date_vitamina9.setVisibility(View.VISIBLE);
				date_vitamina8.setVisibility(View.VISIBLE);
				date_vitamina7.setVisibility(View.VISIBLE);
				date_vitamina6.setVisibility(View.VISIBLE);
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			}

			pentavalent_date.setVisibility(View.GONE);
			pcv_1_date.setVisibility(View.GONE);
			rota_virus_1_date.setVisibility(View.GONE);
			opv1_date.setVisibility(View.GONE);
			hepb1_date.setVisibility(View.GONE);

			Pentavalant2_date.setVisibility(View.GONE);
			rota_virus_2_date.setVisibility(View.GONE);
			pvc2_date.setVisibility(View.GONE);
			OPV2_date.setVisibility(View.GONE);

			rota_virus_3_date.setVisibility(View.GONE);
			pvc_3_date.setVisibility(View.GONE);
			Pentavalant3_date.setVisibility(View.GONE);
			OPV3_date.setVisibility(View.GONE);
			IPV2_date.setVisibility(View.GONE);

			Measles1_date.setVisibility(View.GONE);
			VitaminA1_date.setVisibility(View.GONE);

			Measles2_date.setVisibility(View.GONE);

			DPTBooster1_date.setVisibility(View.GONE);
			OPVBooster1_date.setVisibility(View.GONE);
			DPTBooster2_date.setVisibility(View.GONE);

			// Each band shows everything from the earlier bands plus that age's new doses. A later
			// visit therefore never hides a dose shown at an earlier age.
			if (day > 41 && day < 70) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);
				pentavalent_date.setVisibility(View.VISIBLE);
			} else if (day > 70 && day < 98) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
			} else if (day > 98 && day < 270) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				rota_virus_3_date.setVisibility(View.VISIBLE);
				pvc_3_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
				Pentavalant3_date.setVisibility(View.VISIBLE);
				OPV3_date.setVisibility(View.VISIBLE);
				IPV2_date.setVisibility(View.VISIBLE);

			} else if (day > 270 && day < 480) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				rota_virus_3_date.setVisibility(View.VISIBLE);
				pvc_3_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
				Pentavalant3_date.setVisibility(View.VISIBLE);
				OPV3_date.setVisibility(View.VISIBLE);
				IPV2_date.setVisibility(View.VISIBLE);

				Measles1_date.setVisibility(View.VISIBLE);
				VitaminA1_date.setVisibility(View.VISIBLE);

			} else if (day > 480 && day < 1800) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				rota_virus_3_date.setVisibility(View.VISIBLE);
				pvc_3_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
				Pentavalant3_date.setVisibility(View.VISIBLE);
				OPV3_date.setVisibility(View.VISIBLE);
				IPV2_date.setVisibility(View.VISIBLE);

				Measles1_date.setVisibility(View.VISIBLE);
				VitaminA1_date.setVisibility(View.VISIBLE);

				Measles2_date.setVisibility(View.VISIBLE);

				DPTBooster1_date.setVisibility(View.VISIBLE);
				OPVBooster1_date.setVisibility(View.VISIBLE);

			} else if (day > 1800) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				rota_virus_3_date.setVisibility(View.VISIBLE);
				pvc_3_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
				Pentavalant3_date.setVisibility(View.VISIBLE);
				OPV3_date.setVisibility(View.VISIBLE);
				IPV2_date.setVisibility(View.VISIBLE);

				Measles1_date.setVisibility(View.VISIBLE);
				VitaminA1_date.setVisibility(View.VISIBLE);

				Measles2_date.setVisibility(View.VISIBLE);

				DPTBooster1_date.setVisibility(View.VISIBLE);
				OPVBooster1_date.setVisibility(View.VISIBLE);

				DPTBooster2_date.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String getDateData(TextView text) {
		// The untouched picker label "DD/MM/YYYY" is stored as "0000-00-00".
		return text.getText().toString().equals("DD/MM/YYYY") ? "0000-00-00" : text.getText().toString();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		try {
			if (requestCode == REQUEST_CAMERA) {
				if (resultCode == Activity.RESULT_OK) {
					// The camera result carries only the bitmap in the "data" extra. If the extras
					// are missing, the outer catch ends the handler before anything is saved or
					// sent.
					Bitmap photo = (Bitmap) data.getExtras().get("data");
					camera.setVisibility(View.VISIBLE);
					camera.setImageBitmap(photo);

					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

					// One file per child, named by ec_no followed by asha_id. A new photo for the
					// same child overwrites the old one.
					String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME
							+ "/" + has_main.get("ec_no") + has_main.get("asha_id") + ".jpg";

					destination = new File(imgfile);
					FileOutputStream fo;
					try {
						destination.createNewFile();
						fo = new FileOutputStream(destination);
						fo.write(bytes.toByteArray());
						fo.close();
					} catch (FileNotFoundException e) {
						Log.e("Exception", e.getMessage());
					} catch (IOException e) {
						Log.e("Exception", e.getMessage());
					}

					camera.setVisibility(View.VISIBLE);
					text_camera.setVisibility(View.GONE);
					camera.setImageBitmap(photo);

					// The file must be written before this read. If the write failed, opening it
					// throws, the outer catch runs, and nothing is uploaded.
					FileInputStream imageInFile = new FileInputStream(destination);
					byte imageData[] = new byte[(int) destination.length()];
					imageInFile.read(imageData);

					String imagess = encodeImage(imageData);
					Log.d("image==", imagess);

					String path = destination.getAbsolutePath();
					String image = getImageBase64(path);

					// Upload payload: "1", asha_id, ec_no and the Base64 image, joined with '&'.
					// The image comes from getImageBase64, re-encoded from the saved file.
					String url = "1&" + has_main.get("asha_id") + "&" + has_main.get("ec_no") + "&" + image;

					DBAdapter mydb = DBAdapter.getInstance(getApplicationContext());
					mydb.sendGPRS("childimageupload.php?", url, 0);

					camera.setImageBitmap(photo);
				}
			}
		} catch (Exception es) {
			es.printStackTrace();
		}
	}

	/**
	 * Decodes the file at reduced size, re-encodes it as PNG and returns it as Base64. The result
	 * is also kept in encodedString. On any failure both hold "".
	 */
	public String getImageBase64(String imgPath) {

		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Asks the decoder for a smaller bitmap, with each output pixel standing for a block
			// of source pixels. This keeps the upload string short.
			options.inSampleSize = 3;
			Bitmap bitmap1 = BitmapFactory.decodeFile(imgPath, options);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			// PNG is lossless, so the quality argument has no effect here.
			bitmap1.compress(Bitmap.CompressFormat.PNG, 50, baos);
			byte[] byteArrayImage = baos.toByteArray();

			encodedString = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
			return encodedString;
		} catch (Exception e) {
			e.printStackTrace();
			encodedString = "";
			return encodedString;
		}
	}

	/**
	 * Parses delivery_date as day-month-year. The month is reduced by one because Calendar months
	 * start at zero. Example: "15-08-2020" gives 15 August 2020. An empty date leaves today's
	 * date.
	 */
	private Calendar getStrintoCal() {
		Calendar c_dob_date = Calendar.getInstance();

		if (!delivery_date.equals("")) {
			String arr_dob_date[] = delivery_date.split("-");
			c_dob_date.set(Integer.parseInt(arr_dob_date[2]), Integer.parseInt(arr_dob_date[1]) - 1,
					Integer.parseInt(arr_dob_date[0]));
		}

		return c_dob_date;
	}

	/**
	 * Same parse as getStrintoCal, then adds the given number of days. Example: "01-01-2020" plus
	 * 42 gives 12 February 2020. An empty delivery_date counts from today.
	 */
	private Calendar getStrintoday(int day) {
		Calendar c_dob_date = Calendar.getInstance();

		if (!delivery_date.equals("")) {
			String arr_dob_date[] = delivery_date.split("-");
			c_dob_date.set(Integer.parseInt(arr_dob_date[2]), Integer.parseInt(arr_dob_date[1]) - 1,
					Integer.parseInt(arr_dob_date[0]));
		}

		c_dob_date.add(Calendar.DATE, day);

		return c_dob_date;
	}

	/**
	 * Unlike ShowHideDate, this does not reformat a year-first checkup date. checkup_date must
	 * already be day-month-year.
	 */
	private long getDayfromDob() {
		long day = 0;

		String[] parts = delivery_date.split("-");
		Calendar dobDay = Calendar.getInstance();
		dobDay.set(Calendar.DATE, Integer.parseInt(parts[0]));
		dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]));
		dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

		String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
		Calendar check_up_date = Calendar.getInstance();
		check_up_date.set(Calendar.DATE, Integer.parseInt(arr_checkup_date[0]));
		check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
		check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

		long diff = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis();

		day = diff / (1000 * 60 * 60 * 24);

		return day;
	}

	/**
	 * Rewrites the delivery_date field to day-month-year when it is year-first. Every later reader
	 * of the field sees the rewritten form.
	 */
	private int getMonthfromDob(String check_date) {
		if (delivery_date.split("-")[0].length() == 4) {

			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
				Date newDate = format.parse(delivery_date);

				SimpleDateFormat format1 = new SimpleDateFormat("dd-mm-yyyy");
				delivery_date = format1.format(newDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (check_date.split("-")[0].length() == 4) {

			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
				Date newDate = format.parse(check_date);

				SimpleDateFormat format1 = new SimpleDateFormat("dd-mm-yyyy");
				check_date = format1.format(newDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		String[] parts = delivery_date.split("-");
		Calendar dobDay = Calendar.getInstance();
		dobDay.set(Calendar.DATE, Integer.parseInt(parts[0]));
		dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]));
		dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

		String[] arr_checkup_date = check_date.split("-");
		Calendar check_up_date = Calendar.getInstance();
		check_up_date.set(Calendar.DATE, Integer.parseInt(arr_checkup_date[0]));
		check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
		check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

		long diff = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis();

		// Months are fixed 30-day blocks, truncated. Example: 95 days gives 3.
		String month = (diff / (1000 * 60 * 60 * 24) / 30) + "";

		return Integer.parseInt(month);
	}

	/**
	 * Returns the weight from the last row the cursor yields, as text. If the child has no rows,
	 * it returns "0.0".
	 */
	private String getLastWeight() {
		double[] baby_weight;
		int[] baby_month;
		double last = 0;

		mydb = DBAdapter.getInstance(getApplicationContext());
		c = mydb.getchildWeight(has_main.get("asha_id"), has_main.get("ec_no"));

		int i = 0;

		baby_weight = new double[c.getCount()];
		baby_month = new int[c.getCount()];

		if (c.moveToFirst()) {
			do {
				baby_weight[i] = c.getDouble(c.getColumnIndex("baby_weight"));
				// Each row calls getMonthfromDob, which may rewrite delivery_date as a side
				// effect.
				baby_month[i] = getMonthfromDob(c.getString(c.getColumnIndex("visit_date")));

				i++;
			} while (c.moveToNext());
		}

		c.close();

		if (baby_weight.length > 0) {
			last = baby_weight[baby_weight.length - 1];
		}

		return last + "";
	}

	@Override
	public void onBackPressed() {
		// Leaving needs an explicit yes. Because the dialog is not cancelable, only the two
		// buttons close it, and "no" just dismisses it.
		new AlertDialog.Builder(this).setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?").setCancelable(false)
				.setPositiveButton("हां", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						child_form.this.finish();
					}
				}).setNegativeButton("ना", null).show();
	}

	/**
	 * '+' is sent as %2B so it is not read as a space in the request. The negative groups use
	 * "%2D". Any other selection, including none, sends "N/A".
	 */
	private String getBlodgroupForUrl() {
		String value;

		if (blood_group.getSelectedItem().toString().equals("A+")) {
			value = "A%2B";
		} else if (blood_group.getSelectedItem().toString().equals("B+")) {
			value = "B%2B";
		} else if (blood_group.getSelectedItem().toString().equals("AB+")) {
			value = "AB%2B";
		} else if (blood_group.getSelectedItem().toString().equals("O+")) {
			value = "O%2B";

		} else if (blood_group.getSelectedItem().toString().equals("A-")) {
			value = "A%2D";
		} else if (blood_group.getSelectedItem().toString().equals("B-")) {
			value = "B%2D";
		} else if (blood_group.getSelectedItem().toString().equals("AB-")) {
			value = "AB%2D";
		} else if (blood_group.getSelectedItem().toString().equals("O-")) {
			value = "O%2D";
		} else {
			value = "N/A";
		}

		return value;
	}

	/**
	 * Inverse of getBlodgroupForUrl. Values it does not recognise, such as "N/A", are returned
	 * unchanged.
	 */
	private String getBlodgroupForapp(String value_blood_group) {
		String value = value_blood_group;

		if (value_blood_group.equals("A%2B")) {
			value = "A+";
		} else if (value_blood_group.equals("B%2B")) {
			value = "B+";
		} else if (value_blood_group.equals("AB%2B")) {
			value = "AB+";
		} else if (value_blood_group.equals("O%2B")) {
			value = "O+";

		} else if (value_blood_group.equals("A%2D")) {
			value = "A-";
		} else if (value_blood_group.equals("B%2D")) {
			value = "B-";
		} else if (value_blood_group.equals("AB%2D")) {
			value = "AB-";
		} else if (value_blood_group.equals("O%2D")) {
			value = "O-";
		}

		return value;
	}

}
