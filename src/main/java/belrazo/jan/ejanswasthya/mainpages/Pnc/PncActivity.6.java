package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.util.Calendar;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Form screen that looks up a couple record by ec_no and asha_id and fills the fields from it.
 * Each date button opens a DatePickerDialog through its own showDialog id.
 */
public class PncActivity extends AppCompatActivity {
	EditText ec_no, name, hname, mobile, mcts_id, bhamasha_no;
	Button date_dob, date_discharge, bcg0_date, hepb0_date, opv0_date,
			opv1_date, dpt1_date, hepb1_date, pentavalent_date, date_pnc1, date_pnc2, date_pnc3, date_pnc4,date_pnc5, date_pnc6;
	/**
	 * Each year/month/day triplet is the start date of one picker and stays 0 until its
	 * setCurrentDateOnView method runs. Months are zero-based as in Calendar.MONTH, so 0 is
	 * January.
	 */
	private int year, year1, year2, year3, year4, year_pnc5, year_pnc6, year5, year6, year7, year8,
			year9, year10, year11, year12, year13;
	private int month, month1, month2, month3, month4,month_pnc5,month_pnc6, month5, month6,
			month7, month8, month9, month10, month11, month12, month13;
	private int day, day1, day2, day3, day4,day_pnc5,day_pnc6, day5, day6, day7, day8, day9, day10,
			day11, day12, day13;
	String msg, asha_id;
	private DBAdapter mydb;
	int total_num_of_kids = 0;
	Cursor c;
	private int mRequestCode = 100;
	NumberPicker weight;
	ImageView bimage;
	public ImageLoader imageLoader;
	/**
	 * Must stay different from mRequestCode (100), so each activity result reaches only one branch
	 * of onActivityResult.
	 */
	private static int TAKE_PICTURE = 0;

	public void Dialog(TextView tv2) {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				new ContextThemeWrapper(this,
						R.style.AlertDialogCustom));

		Typeface face9 = Typeface.createFromAsset(getAssets(),
				"fonts/K010.ttf");
		tv2.setTypeface(face9);

		LinearLayout LinearLayout1 = new LinearLayout(this);

		// tv2 gets a new parent here, so it must not already sit inside another layout, or addView
		// throws IllegalStateException.
		LinearLayout1.addView(tv2);
		tv2.setMovementMethod(new ScrollingMovementMethod());
		alertDialog.setView(LinearLayout1);
		// The title comes from the msg field, which must be set before this is called.
		alertDialog.setTitle(msg).setPositiveButton(
				"ठीक है", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alertDialog.show();
	}

	public void showAlert(String msg) {
		AlertDialog.Builder adb = new AlertDialog.Builder(
				new ContextThemeWrapper(
				this, R.style.AlertDialogCustom));
		// The title is always the app name, and msg becomes the body; the button only closes the
		// dialog.
		adb.setTitle(getResources().getString(R.string.app_name)).setMessage(msg).setPositiveButton("ठीक है",
				new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog, int which) {
					}
				}).show();
	}

	/**
	 * Seeds the triplet read by dialog id 0. It must run before the date_dob button is first
	 * tapped, or the picker opens on zeros.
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
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(0);
			}
		});
	}

	/**
	 * Called by the managed showDialog API, which builds the dialog for an id once and reuses it.
	 * Each year/month/day triplet is therefore read only on that id's first show, and later
	 * changes to it do not move the picker.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Ids map one to one to the date buttons. The date_pnc5 and date_pnc6 buttons use 15 and
		// 16 because 5 and 6 already belong to bcg0_date and hepb0_date, and 14 has no case. An id
		// with no case returns null.
		switch (id) {
			case 0:
				dialog = new DatePickerDialog(this, datePickerListener, year,
						month, day);
				break;
			case 1:
				dialog = new DatePickerDialog(this, datePickerListener1, year1,
						month1, day1);
				break;
			case 2:
				dialog = new DatePickerDialog(this, datePickerListener2, year2,
						month2, day2);
				break;
			case 3:
				dialog = new DatePickerDialog(this, datePickerListener3, year3,
						month3, day3);
				break;
			case 4:
				dialog = new DatePickerDialog(this, datePickerListener4, year4,
						month4, day4);
				break;
			case 5:
				dialog = new DatePickerDialog(this, datePickerListener5, year5,
						month5, day5);
				break;
			case 6:
				dialog = new DatePickerDialog(this, datePickerListener6, year6,
						month6, day6);
				break;
			case 7:
				dialog = new DatePickerDialog(this, datePickerListener7, year7,
						month7, day7);
				break;
			case 8:
				dialog = new DatePickerDialog(this, datePickerListener8, year8,
						month8, day8);
				break;
			case 9:
				dialog = new DatePickerDialog(this, datePickerListener9, year9,
						month9, day9);
				break;
			case 10:
				dialog = new DatePickerDialog(this, datePickerListener10, year10,
						month10, day10);
				break;
			case 11:
				dialog = new DatePickerDialog(this, datePickerListener11, year11,
						month11, day11);
				break;
			case 12:
				dialog = new DatePickerDialog(this, datePickerListener12, year12,
						month12, day12);
				break;
			case 13:
				dialog = new DatePickerDialog(this, datePickerListener13, year13,
						month13, day13);
				break;
			case 15:
				dialog = new DatePickerDialog(this, datePickerListener15, year_pnc5,
						month_pnc5, day_pnc5);
				break;
			case 16:
				dialog = new DatePickerDialog(this, datePickerListener16, year_pnc6,
						month_pnc6, day_pnc6);
				break;
		}
		return dialog;
	}

	public void setCurrentDateOnView1() {
		final Calendar calendar1 = Calendar.getInstance();
		year1 = calendar1.get(Calendar.YEAR);
		month1 = calendar1.get(Calendar.MONTH);
		day1 = calendar1.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton1() {
		date_pnc1 = (Button) findViewById(R.id.date_pnc1);
		date_pnc1.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(1);
			}
		});
	}

	public void setCurrentDateOnView2() {
		final Calendar calendar2 = Calendar.getInstance();
		year2 = calendar2.get(Calendar.YEAR);
		month2 = calendar2.get(Calendar.MONTH);
		day2 = calendar2.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton2() {
		date_pnc2 = (Button) findViewById(R.id.date_pnc2);
		date_pnc2.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(2);
			}
		});
	}

	public void setCurrentDateOnView3() {
		final Calendar calendar3 = Calendar.getInstance();
		year3 = calendar3.get(Calendar.YEAR);
		month3 = calendar3.get(Calendar.MONTH);
		day3 = calendar3.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton3() {
		date_pnc3 = (Button) findViewById(R.id.date_pnc3);
		date_pnc3.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(3);
			}
		});
	}

	public void setCurrentDateOnView4() {
		final Calendar calendar4 = Calendar.getInstance();
		year4 = calendar4.get(Calendar.YEAR);
		month4 = calendar4.get(Calendar.MONTH);
		day4 = calendar4.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton4() {
		date_pnc4 = (Button) findViewById(R.id.date_pnc4);
		date_pnc4.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(4);
			}
		});
	}
	public void setCurrentDateOnViewPnc5() {
		final Calendar cPnc5 = Calendar.getInstance();
		year_pnc5 = cPnc5.get(Calendar.YEAR);
		month_pnc5 = cPnc5.get(Calendar.MONTH);
		day_pnc5 = cPnc5.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButtonPnc5() {
		date_pnc5 = (Button) findViewById(R.id.date_pnc5);
		date_pnc5.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(15);
			}
		});
	}
	public void setCurrentDateOnViewPnc6() {
		final Calendar cPnc6 = Calendar.getInstance();
		year_pnc6 = cPnc6.get(Calendar.YEAR);
		month_pnc6 = cPnc6.get(Calendar.MONTH);
		day_pnc6 = cPnc6.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButtonPnc6() {
		date_pnc6 = (Button) findViewById(R.id.date_pnc6);
		date_pnc6.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(16);
			}
		});
	}

	public void setCurrentDateOnView5() {
		final Calendar calendar5 = Calendar.getInstance();
		year5 = calendar5.get(Calendar.YEAR);
		month5 = calendar5.get(Calendar.MONTH);
		day5 = calendar5.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton5() {
		bcg0_date = (Button) findViewById(R.id.bcg0_date);
		bcg0_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(5);
			}
		});
	}

	public void setCurrentDateOnView6() {
		final Calendar calendar6 = Calendar.getInstance();
		year6 = calendar6.get(Calendar.YEAR);
		month6 = calendar6.get(Calendar.MONTH);
		day6 = calendar6.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton6() {
		hepb0_date = (Button) findViewById(R.id.hepb0_date);
		hepb0_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(6);
			}
		});
	}

	public void setCurrentDateOnView7() {
		final Calendar calendar7 = Calendar.getInstance();
		year7 = calendar7.get(Calendar.YEAR);
		month7 = calendar7.get(Calendar.MONTH);
		day7 = calendar7.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton7() {
		opv0_date = (Button) findViewById(R.id.opv0_date);
		opv0_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(7);
			}
		});
	}

	public void setCurrentDateOnView8() {
		final Calendar calendar8 = Calendar.getInstance();
		year8 = calendar8.get(Calendar.YEAR);
		month8 = calendar8.get(Calendar.MONTH);
		day8 = calendar8.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton8() {
		dpt1_date = (Button) findViewById(R.id.dpt1_date);
		dpt1_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(8);
			}
		});
	}

	public void setCurrentDateOnView9() {
		final Calendar calendar9 = Calendar.getInstance();
		year9 = calendar9.get(Calendar.YEAR);
		month9 = calendar9.get(Calendar.MONTH);
		day9 = calendar9.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton9() {
		hepb1_date = (Button) findViewById(R.id.hepb1_date);
		hepb1_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(9);
			}
		});
	}

	public void setCurrentDateOnView10() {
		final Calendar calendar10 = Calendar.getInstance();
		year10 = calendar10.get(Calendar.YEAR);
		month10 = calendar10.get(Calendar.MONTH);
		day10 = calendar10.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton10() {
		opv1_date = (Button) findViewById(R.id.opv1_date);
		opv1_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(10);
			}
		});
	}

	public void setCurrentDateOnView11() {
		final Calendar calendar11 = Calendar.getInstance();
		year11 = calendar11.get(Calendar.YEAR);
		month11 = calendar11.get(Calendar.MONTH);
		day11 = calendar11.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton11() {
		pentavalent_date = (Button) findViewById(R.id.pentavalent_date);
		pentavalent_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(11);
			}
		});
	}

	public void setCurrentDateOnView12() {
		final Calendar calendar12 = Calendar.getInstance();
		year12 = calendar12.get(Calendar.YEAR);
		month12 = calendar12.get(Calendar.MONTH);
		day12 = calendar12.get(Calendar.DAY_OF_MONTH);
	}

	public void setCurrentDateOnView13() {
		final Calendar calendar13 = Calendar.getInstance();
		// Sets the same instant getInstance already gives, so the triplet for dialog id 13 is
		// today's date.
		calendar13.setTimeInMillis(System.currentTimeMillis());
		year13 = calendar13.get(Calendar.YEAR);
		month13 = calendar13.get(Calendar.MONTH);
		day13 = calendar13.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton13() {
		date_discharge = (Button) findViewById(R.id.date_discharge);
		date_discharge.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(13);
			}
		});
	}

	/**
	 * Shows the given ImageView's current drawable full size in a dialog. If the view has no
	 * drawable yet, the dialog image is left empty.
	 */
	private void loadPhoto(ImageView imageView, int width, int height) {
		final ImageView tempImageView = imageView;
		AlertDialog.Builder imageDialog = new AlertDialog.Builder(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.custom_fullimage_dialog,
				(ViewGroup) findViewById(R.id.layout_root));
		ImageView image = (ImageView) layout.findViewById(R.id.fullimage);
		image.setImageDrawable(tempImageView.getDrawable());
		imageDialog.setView(layout);
		imageDialog.setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		imageDialog.create();
		imageDialog.show();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// -1 is the value of RESULT_OK. The returned intent must carry "weight" as a decimal
		// string such as "3.2"; a missing or non-numeric extra makes parseFloat throw here.
		if (requestCode == mRequestCode && resultCode == -1) {
			weight.setValue(Float.parseFloat(data.getStringExtra("weight")));
		}
		if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
			// The photo is found by the trimmed ec_no now in the field. For example, " 123 "
			// becomes <external storage>/<EJAN_FOLDER_NAME>/123.jpg, so editing ec_no before the
			// result arrives points at another file.
			String imgfile = Environment.getExternalStorageDirectory() + "/"
					+ Connectivity.EJAN_FOLDER_NAME + "/"
					+ ec_no.getText().toString().trim() + ".jpg";
			File file = new File(imgfile);
			if (file.exists()) {
				Bitmap bmp = BitmapFactory.decodeFile(imgfile);
				bimage.setImageBitmap(bmp);

			} else {
				imageLoader.DisplayThumbnail(imgfile, bimage);
			}
		}
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
				.setCancelable(false)
				.setPositiveButton("हां",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int id) {
								PncActivity.this.finish();
							}
						}).setNegativeButton("ना", null).show();
	}

	private void setData() {
		try {
			// An empty ec_no skips the lookup and only prompts; the radio choice below still runs
			// with the current count.
			if (!ec_no.getText().toString().equalsIgnoreCase("")
					&& ec_no.getText().toString() != null) {
				c = mydb.getAEcsDetailsByAsha(ec_no.getText()
						.toString().trim(), asha_id);
				if (c.moveToFirst()) {
					// Concatenating with "" turns a null column into the text "null" rather than
					// an empty field.
					name.setText("" + c.getString(c.getColumnIndex("name")));
					hname.setText("" + c.getString(c.getColumnIndex("hname")));
					mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
					mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
					bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));

					// Adds to total_num_of_kids without resetting it, so the sum carries over
					// between calls. Null or empty counts are skipped. A non-numeric count throws
					// into the catch below, and then neither radio button gets set.
					if (c.getString(c.getColumnIndex("alive_son")) != null
							&& !c.getString(c.getColumnIndex("alive_son"))
							.isEmpty())
						total_num_of_kids += Integer.parseInt(c.getString(c
								.getColumnIndex("alive_son")));
					if (c.getString(c.getColumnIndex("alive_daughter")) != null
							&& !c.getString(c.getColumnIndex("alive_daughter"))
							.isEmpty())
						total_num_of_kids += Integer.parseInt(c.getString(c
								.getColumnIndex("alive_daughter")));

				}

				// Checked after the moveToFirst block, so a missing couple shows this alert while
				// the child count keeps its current value.
				if (c.getCount() < 1) {
					showAlert("यह दंपत्ति संख्या उपलब्ध नही है कृपया दंपत्ति सर्वे प्रविष्ट करे।");

				}
			} else {
				showAlert("कृपया दंपत्ति संख्या डालें  ");

			}
			Log.e("num of kids", "" + total_num_of_kids);

			// Any living child on the record checks first_babyn; for example, alive_son "2" plus
			// alive_daughter "1" gives 3. A count of zero, or no matching record, checks
			// first_babyy.
			if (total_num_of_kids > 0)
				((RadioButton) findViewById(R.id.first_babyn)).setChecked(true);
			else
				((RadioButton) findViewById(R.id.first_babyy)).setChecked(true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
