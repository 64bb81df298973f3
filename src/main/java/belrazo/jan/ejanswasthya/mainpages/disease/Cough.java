/*
 * Collects two numeric readings and a Yes/No answer, and shows advice popups when a reading passes
 * a set limit or Yes is chosen. Readings are checked as each field loses focus and again from the
 * radio handler. Every popup goes through Dialog, which wraps the text in a scrollable view.
 * button3 copies the entries through a DataSetter into static fields of Imnci_reg and closes the
 * screen, and the timer button opens TimerActivity.
 */
package belrazo.jan.ejanswasthya.mainpages.disease;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.mainpages.Imnci.Imnci_reg;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;

public class Cough extends AppCompatActivity implements android.view.View.OnClickListener,
		android.view.View.OnFocusChangeListener {

	private Button timer, button3;
	private EditText et01, et2;
	/**
	 * Last values parsed from et01 and et2; -1 stands for an empty field.
	 */
	private Integer cough, cough1;
	private RadioButton radiobutton;
	private RadioGroup rb4;
	private TextView tv1, tv4, tv5, tv6;

	/**
	 * Holds the entries between button3 reading them and their copy into Imnci_reg.
	 */
	private DataSetter ds = new DataSetter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_cough);

		rb4 = (RadioGroup) findViewById(R.id.rb4);
		et01 = (EditText) findViewById(R.id.et01);
		et01.setOnFocusChangeListener(this);
		et2 = (EditText) findViewById(R.id.et2);
		et2.setOnFocusChangeListener(this);
		button3 = (Button) findViewById(R.id.button3);
		timer = (Button) findViewById(R.id.timer);
		// Each label below uses this typeface, loaded from the app's assets.
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/K010.ttf");

		tv4 = (TextView) findViewById(R.id.tv4);
		tv4.setTypeface(face);
		tv4.setText("[kkalh dc ls gSA");
		tv4.setTextSize(25);

		tv5 = (TextView) findViewById(R.id.tv5);
		tv5.setTypeface(face);
		tv5.setText("lkal izfr fefuV fdruh gSA ");
		tv5.setTextSize(25);

		tv6 = (TextView) findViewById(R.id.tv6);
		tv6.setTypeface(face);
		tv6.setText("D;k ilyh;ka /kal jghgSA");
		tv6.setTextSize(25);

		button3.setOnClickListener(this);
		timer.setOnClickListener(this);

	}

	@Override
	public void onClick(View butt) {
		// Button press method
		switch (butt.getId()) {

		case R.id.timer:
			Intent intent = new Intent(getApplicationContext(),
					TimerActivity.class);
			startActivity(intent);
			break;

		// Copies both text fields as typed, with no number check, then maps the checked radio
		// button to Yes or No.
		case R.id.button3:
			ds.setEt1(et01.getText().toString());
			ds.setEt2(et2.getText().toString());
			int selectedId1 = rb4.getCheckedRadioButtonId();
			radiobutton = (RadioButton) findViewById(selectedId1);
			// With nothing checked, the id is -1, the default case runs, and this code does not
			// set Rb4.
			switch (selectedId1) {
			case R.id.radio13:

				ds.setRb4("Yes");

				break;
			case R.id.radio14:

				ds.setRb4("No");

				break;
			default:
				break;
			}

			new Imnci_reg();
			// The values go into static fields of Imnci_reg, so they stay set after this screen
			// finishes.
			Imnci_reg.cough1 = ds.getEt1();
			new Imnci_reg();
			Imnci_reg.cough2 = ds.getEt2();
			new Imnci_reg();
			Imnci_reg.cough3 = ds.getRb4();

			this.finish();

			break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {

		case R.id.et01:

			// Runs when the field loses focus. An empty field parses as -1 and never passes the
			// limit; any other text goes straight to Integer.parseInt, so it must be a whole
			// number. For example, 35 is over 30 and shows the popup, while 30 does not.
			if (hasFocus == false) {
				cough = Integer
						.parseInt(et01.getText().toString().equalsIgnoreCase(
								"") ? "-1" : et01.getText().toString());
				if (cough > 30) // popup won't show, if value is 30 or less

				{
					tv1 = new TextView(this);
					tv1.setText("tkap ds fy, jsQjdjsaA");
					tv1.setTextColor(Color.parseColor("#DF013A"));
					tv1.setTextSize(30);
					// A freshly made TextView; detaching it from any parent keeps the addView call
					// in Dialog from receiving a view that already has one.
					ViewGroup parent = (ViewGroup) tv1.getParent();
					if (parent != null)
						parent.removeView(tv1);
					Dialog(tv1);
				}
			}
			break;
		case R.id.et2:
			// Same check for et2 with a limit of 40: 41 shows the popup, while 40 does not.
			if (hasFocus == false) {
				cough1 = Integer
						.parseInt(et2.getText().toString().equalsIgnoreCase("") ? "-1"
								: et2.getText().toString());
				if (cough1 > 40) // popup won't show, if value is 40 or less

				{
					tv1 = new TextView(this);
					tv1.setText("fueksfu;k \uf0d8\tikap fnu rd dksV\u00aakbeksDlkt+ksy fnu esa nks ckj nsa  \u00bc2 ls 12 eghus rd ds cPps dks cPpksa dh 2 xksyh gj ckj o 12 eghus ls 5 lky rd ds cPps dks cPpksa dh 3 xksyh gj ckj\u00bd  \uf0d8\tnks fnu ckn iqu% ns[ksasaA");
					tv1.setTextColor(Color.parseColor("#DF013A"));
					tv1.setTextSize(30);
					ViewGroup parent = (ViewGroup) tv1.getParent();
					if (parent != null)
						parent.removeView(tv1);
					Dialog(tv1);
				}

			}

			break;
		}
	}

	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch (view.getId()) {
		// Yes shows its own popup first and then, like No, rechecks et2 against 40, so two dialogs
		// can stack.
		case R.id.radio13:
			if (checked) {
				tv1 = new TextView(this);
				tv1.setText("xEHkhj fueksfu;k ;k cgqr xEHkhj chekjh \uf0d8\tdksfV\u00aaeksDlkt+ksy dh igyh [kqjkdnsaA \uf0d8\trqjar vLirky jsQj djsaA");
				// Dialog receives tv1 before its color and size are set; the later changes still
				// show because the dialog holds this same view object.
				Dialog(tv1);// Method for the Dialog box
				tv1.setTextColor(Color.parseColor("#FF0000"));
				tv1.setTextSize(30);
				cough1 = Integer
						.parseInt(et2.getText().toString().equalsIgnoreCase("") ? "-1"
								: et2.getText().toString());// Getting value
															// from the edittext
				if (cough1 > 40) // popup won't show, if value is 40 or less
				{
					tv1 = new TextView(this);
					tv1.setText("fueksfu;k \uf0d8\tikap fnu rd dksV\u00aakbeksDlkt+ksy fnu esa nks ckj nsa  \u00bc2 ls 12 eghus rd ds cPps dks cPpksa dh 2 xksyh gj ckj o 12 eghus ls 5 lky rd ds cPps dks cPpksa dh 3 xksyh gj ckj\u00bd  \uf0d8\tnks fnu ckn iqu% ns[ksasaA");
					tv1.setTextColor(Color.parseColor("#DF013A"));
					tv1.setTextSize(30);
					ViewGroup parent = (ViewGroup) tv1.getParent();
					if (parent != null)
						parent.removeView(tv1);
					Dialog(tv1);// Method for the Dialog box
				}

			}
			break;
		case R.id.radio14:
			if (checked) {
				cough1 = Integer
						.parseInt(et2.getText().toString().equalsIgnoreCase("") ? "-1"
								: et2.getText().toString());// Getting value
															// from the edittext
				if (cough1 > 40) // popup won't show, if value is 40 or less
				{
					tv1 = new TextView(this);
					tv1.setText("fueksfu;k \uf0d8\tikap fnu rd dksV\u00aakbeksDlkt+ksy fnu esa nks ckj nsa  \u00bc2 ls 12 eghus rd ds cPps dks cPpksa dh 2 xksyh gj ckj o 12 eghus ls 5 lky rd ds cPps dks cPpksa dh 3 xksyh gj ckj\u00bd  \uf0d8\tnks fnu ckn iqu% ns[ksasaA");
					tv1.setTextColor(Color.parseColor("#DF013A"));
					tv1.setTextSize(30);
					ViewGroup parent = (ViewGroup) tv1.getParent();
					if (parent != null)
						parent.removeView(tv1);
					Dialog(tv1);// Method for the Dialog box
				}

			}
			break;
		}
	}

	// Shows the given text in a popup dialog
	public void Dialog(TextView tv2) {
		// The text view goes inside a new LinearLayout that becomes the dialog's content;
		// ScrollingMovementMethod lets long text scroll, and the empty OK handler just dismisses
		// the dialog.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				this);
		Typeface face9 = Typeface.createFromAsset(getAssets(),
				"fonts/Kruti Dev 714 Normal.ttf");
		tv2.setTypeface(face9);

		final LinearLayout LinearLayout1 = new LinearLayout(this);
		LinearLayout1.addView(tv2);
		tv2.setMovementMethod(new ScrollingMovementMethod());
		alertDialog.setView(LinearLayout1);

		alertDialog.setTitle("Unicef").setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		alertDialog.show();
	}
}
