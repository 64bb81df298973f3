package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;

/**
 * Registration form screen. Each date button opens a date dialog through showDialog(id). Most
 * buttons first require an earlier date to be entered; otherwise they show the "fill the
 * information above first" alert instead.
 */
public class Imnci_reg extends AppCompatActivity {

	private int year12;
	private int month12;
	private int day12;
	private int year13;
	private int month13;
	private int day13;
	private int year14;
	private int month14;
	private int day14;
	private int year15;
	private int month15;
	private int day15;
	private int year16;
	private int month16;
	private int day16;
	private int year17;
	private int month17;
	private int day17;
	private int year18;
	private int month18;
	private int day18;
	private int year19;
	private int month19;
	private int day19;
	private int year20;
	private int month20;
	private int day20;
	private int year21;
	private int month21;
	private int day21;
	private int year23;
	private int month23;
	private int day23;
	private int year24;
	private int month24;
	private int day24;
	private int year25;
	private int month25;
	private int day25;
	private int year26;
	private int month26;
	private int day26;
	private int year27;
	private int month27;
	private int day27;
	private int year28;
	private int month28;
	private int day28;
	private int year29;
	private int month29;
	private int day29;
	private int year30;
	private int month30;
	private int day30;
	private int year31;
	private int month31;
	private int day31;
	private int year32;
	private int month32;
	private int day32;
	/**
	 * Request code for the camera result. It must differ from mRequestCode, because
	 * onActivityResult tests both codes independently.
	 */
	private static int TAKE_PICTURE = 0;
	Button date_dpt2, date_dpt3, date_pentavalent2,
			date_pentavalent3, date_poliyo2, date_poliyo3,
			date_pbooster1, date_pbooster2, date_hepb3,
			date_vitamina, date_vitamina2, date_vitamina3, date_vitamina4,
			date_vitamina5, date_vitamina6, date_vitamina7, date_vitamina8,
			date_vitamina9, date_tt10, date_tt16, date_dbooster1,
			date_dbooster2, date_khasra, date_khasra2;
	/**
	 * Request code for the weight result that fills cweight.
	 */
	private int mRequestCode = 100;
	EditText ec_no;
	/**
	 * The click handlers treat null here as "not entered yet" and use it to gate the later date
	 * buttons.
	 */
	Date dtpoliyo3, dtdpt3, dtdbooster1, dtpbooster1,dtcdate;
	/**
	 * Filled from the "weight" extra returned for mRequestCode.
	 */
	NumberPicker cweight;
	public ImageLoader imageLoader;
	/**
	 * Target for the photo shown after a TAKE_PICTURE result.
	 */
	ImageView bimage;

	/**
	 * Seeds the picker fields with today's date. Calendar.MONTH is zero-based, so March gives
	 * month12 = 2, while day and year are taken as is. The other setCurrentDateOnViewN methods do
	 * the same for their own year/month/day fields.
	 */
	public void setCurrentDateOnView12() {
		 Calendar c = Calendar.getInstance(); year12 = c.get(Calendar.YEAR);
		 month12 = c.get(Calendar.MONTH); day12 =
		 c.get(Calendar.DAY_OF_MONTH);
		 
	}

	public void addListenerOnButton11() {
		date_dpt3 = (Button) findViewById(R.id.date_dpt3);
		date_dpt3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The gate tests the button field date_dpt2, not a Date, so the alert branch runs
				// only while that field is null.
				if (date_dpt2 != null) {
					Imnci_reg.this.showDialog(11);

				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView13() {
		 Calendar c = Calendar.getInstance(); year13 = c.get(Calendar.YEAR);
		 month13 = c.get(Calendar.MONTH); day13 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton12() {
		date_poliyo3 = (Button) findViewById(R.id.date_poliyo3);
		date_poliyo3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same pattern as above: this gates on the date_poliyo2 button field being
				// non-null.
				if (date_poliyo2 != null) {
					Imnci_reg.this.showDialog(12);

				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView14() {
		 Calendar c = Calendar.getInstance(); year14 = c.get(Calendar.YEAR);
		 month14 = c.get(Calendar.MONTH); day14 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton13() {
		date_pentavalent3 = (Button) findViewById(R.id.date_pentavalent3);
		date_pentavalent3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (date_pentavalent2 != null) {
					Imnci_reg.this
							.showDialog(13);

				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView15() {
		 Calendar c = Calendar.getInstance(); year15 = c.get(Calendar.YEAR);
		 month15 = c.get(Calendar.MONTH); day15 =
		 c.get(Calendar.DAY_OF_MONTH);
		 
	}

	public void addListenerOnButton14() {
		date_khasra = (Button) findViewById(R.id.date_khasra);
		date_khasra.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// No prerequisite: this dialog always opens.
				Imnci_reg.this.showDialog(14);

			}

		});

	}

	public void setCurrentDateOnView16() {
	 Calendar c = Calendar.getInstance();
	year16 = c.get(Calendar.YEAR);
	 month16 = c.get(Calendar.MONTH); day16 =
	 c.get(Calendar.DAY_OF_MONTH);
	 
	}

	public void addListenerOnButton15() {
		date_vitamina = (Button) findViewById(R.id.date_vitamina);
		date_vitamina.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No prerequisite: this dialog always opens.
				Imnci_reg.this.showDialog(15);
				
			}

		});

	}

	public void setCurrentDateOnView17() {
		 Calendar c = Calendar.getInstance(); year17 = c.get(Calendar.YEAR);
		 month17 = c.get(Calendar.MONTH); day17 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton16() {
		date_khasra2 = (Button) findViewById(R.id.date_khasra2);
		date_khasra2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This button is only gated on dtcdate, unlike the booster buttons, which also
				// accept their previous-dose date.
				if (dtcdate!=null) {
					Imnci_reg.this.showDialog(16);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}
				

			}

		});

	}

	public void setCurrentDateOnView18() {
		 Calendar c = Calendar.getInstance(); year18 = c.get(Calendar.YEAR);
		 month18 = c.get(Calendar.MONTH); day18 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton17() {
		date_pbooster1 = (Button) findViewById(R.id.date_pbooster1);
		date_pbooster1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The check uses OR, so either dtcdate or dtpoliyo3 being set is enough to open
				// the dialog. Both do not need to be set.
				if (dtcdate!=null || dtpoliyo3!=null) {
					Imnci_reg.this.showDialog(17);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView19() {
		 Calendar c = Calendar.getInstance(); year19 = c.get(Calendar.YEAR);
		 month19 = c.get(Calendar.MONTH); day19 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton18() {
		date_dbooster1 = (Button) findViewById(R.id.date_dbooster1);
		date_dbooster1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Either dtcdate or dtdpt3 set is enough.
				if (dtcdate!=null || dtdpt3!=null) {
					Imnci_reg.this.showDialog(18);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView20() {
		 Calendar c = Calendar.getInstance(); year20 = c.get(Calendar.YEAR);
		 month20 = c.get(Calendar.MONTH); day20 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton19() {
		date_pbooster2 = (Button) findViewById(R.id.date_pbooster2);
		date_pbooster2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Either dtcdate or dtpbooster1 set is enough.
				if (dtcdate!=null || dtpbooster1!=null) {
					Imnci_reg.this.showDialog(19);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView21() {
		 Calendar c = Calendar.getInstance(); year21 = c.get(Calendar.YEAR);
		 month21 = c.get(Calendar.MONTH); day21 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton20() {
		date_dbooster2 = (Button) findViewById(R.id.date_dbooster2);
		date_dbooster2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Either dtcdate or dtdbooster1 set is enough.
				if (dtcdate!=null || dtdbooster1!=null) {
					Imnci_reg.this.showDialog(20);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void addListenerOnButton21() {
		date_hepb3 = (Button) findViewById(R.id.date_hepb3);
		date_hepb3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
					Imnci_reg.this.showDialog(21);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}
				

			}

		});

	}

	public void setCurrentDateOnView23() {
		final Calendar c = Calendar.getInstance();
		 year23 = c.get(Calendar.YEAR);
		 month23 = c.get(Calendar.MONTH);
		 day23 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton23() {
		date_vitamina2 = (Button) findViewById(R.id.date_vitamina2);
		date_vitamina2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(23);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}
				

			}

		});

	}

	public void setCurrentDateOnView24() {
		final Calendar c = Calendar.getInstance();
		 year24 = c.get(Calendar.YEAR);
		 month24 = c.get(Calendar.MONTH);
		 day24 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton24() {
		date_vitamina3 = (Button) findViewById(R.id.date_vitamina3);
		date_vitamina3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(24);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}
				

			}

		});

	}

	public void setCurrentDateOnView25() {
		final Calendar c = Calendar.getInstance();
		year25 = c.get(Calendar.YEAR);
		month25 = c.get(Calendar.MONTH);
		day25 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton25() {
		date_vitamina4 = (Button) findViewById(R.id.date_vitamina4);
		date_vitamina4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(25);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView26() {
		final Calendar c = Calendar.getInstance();
		year26 = c.get(Calendar.YEAR);
		month26 = c.get(Calendar.MONTH);
		day26 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton26() {
		date_vitamina5 = (Button) findViewById(R.id.date_vitamina5);
		date_vitamina5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(26);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView27() {
		final Calendar c = Calendar.getInstance();
		year27 = c.get(Calendar.YEAR);
		month27 = c.get(Calendar.MONTH);
		day27 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton27() {
		date_vitamina6 = (Button) findViewById(R.id.date_vitamina6);
		date_vitamina6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(27);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView28() {
		final Calendar c = Calendar.getInstance();
		year28 = c.get(Calendar.YEAR);
		month28 = c.get(Calendar.MONTH);
		day28 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton28() {
		date_vitamina7 = (Button) findViewById(R.id.date_vitamina7);
		date_vitamina7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(28);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView29() {
		final Calendar c = Calendar.getInstance();
		year29 = c.get(Calendar.YEAR);
		month29 = c.get(Calendar.MONTH);
		day29 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton29() {
		date_vitamina8 = (Button) findViewById(R.id.date_vitamina8);
		date_vitamina8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(29);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView30() {
		final Calendar c = Calendar.getInstance();
		year30 = c.get(Calendar.YEAR);
		month30 = c.get(Calendar.MONTH);
		day30 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton30() {
		date_vitamina9 = (Button) findViewById(R.id.date_vitamina9);
		date_vitamina9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(30);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView31() {
		final Calendar c = Calendar.getInstance();
		year31 = c.get(Calendar.YEAR);
		month31 = c.get(Calendar.MONTH);
		day31 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton31() {
		date_tt10 = (Button) findViewById(R.id.date_tt10);
		date_tt10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				// This handler passes dialog id 30, the same id used by the date_vitamina9 button.
				Imnci_reg.this.showDialog(30);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView32() {
		final Calendar c = Calendar.getInstance();
		year32 = c.get(Calendar.YEAR);
		month32 = c.get(Calendar.MONTH);
		day32 = c.get(Calendar.DAY_OF_MONTH);

	}

	public void addListenerOnButton32() {
		date_tt16 = (Button) findViewById(R.id.date_tt16);
		date_tt16.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// No prerequisite: this dialog always opens.
				Imnci_reg.this.showDialog(32);

			}

		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The two request-code checks are separate ifs, not else-if, so TAKE_PICTURE and
		// mRequestCode must stay different. If they were equal, one result would run both
		// branches.
		if (requestCode == mRequestCode) {
			if (resultCode == RESULT_OK) {
				// This expects a "weight" string extra that parses as a float, for example "3.25".
				// A missing extra makes parseFloat throw NullPointerException, and non-numeric
				// text makes it throw NumberFormatException.
				cweight.setValue(Float.parseFloat(data
						.getStringExtra("weight")));
			}
		}
		if (requestCode == TAKE_PICTURE) {
			if (resultCode == RESULT_OK) {
				// The photo path is rebuilt from the current ec_no text, trimmed. For "1234" it is
				// <external storage>/EJAN_FOLDER_NAME/1234.jpg. If ec_no is edited between taking
				// and returning from the picture, a different file is looked up.
				String imgfile = (Environment.getExternalStorageDirectory()
						+ "/" + Connectivity.EJAN_FOLDER_NAME + "/"  + ec_no.getText().toString().trim() + ".jpg");
				File file = new File(imgfile);
				// A full-size decode is used when the file is present. Otherwise the path is
				// handed to imageLoader to show as a thumbnail.
				if (file.exists()) {
					Bitmap bmp = BitmapFactory.decodeFile(imgfile);
					bimage.setImageBitmap(bmp);
				} else {
					imageLoader.DisplayThumbnail(imgfile, bimage);
				}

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
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Only the positive button finishes the activity. The negative
								// button has a null listener, so it just closes the dialog and the
								// form stays open.
								Imnci_reg.this.finish();
							}
						}).setNegativeButton("ना", null).show();
	}

	@Override
	public void onStart() {
		// This only delegates to the superclass; no state is saved or restored here.
		super.onStart();
	}

	@Override
	public void onStop() {
		// This only delegates to the superclass.
		super.onStop();
	}

	public void showAlert(String msg) {
		// The ContextThemeWrapper applies AlertDialogCustom to this dialog only, not to the
		// activity theme.
		new AlertDialog.Builder(new ContextThemeWrapper(this,
				R.style.AlertDialogCustom)).setTitle("ई जन स्वास्थ्य")
				.setMessage(msg)
				.setPositiveButton("ठीक है।", new DialogInterface.OnClickListener() {
					// The empty listener means the button only dismisses the dialog. Callers rely
					// on nothing happening after the alert, and the click that triggered it simply
					// does nothing further.
					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				}).show();
	}

}
