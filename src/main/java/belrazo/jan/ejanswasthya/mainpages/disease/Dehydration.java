/*
 * Runs a screening form: one text field and eight yes/no or three-choice radio groups, with labels
 * and option texts drawn in a font loaded from the app's assets. Tapping certain options calls
 * onRadioButtonClicked, which pops up an alert whose message depends on the option. Tapping the
 * submit button makes onClick read every group, turn the chosen option into "Yes" or "No" in a
 * DataSetter, and copy those values into static fields of Imnci_reg before closing the screen. The
 * DataSetter field and the tv1 message view are the only state shared between these methods.
 */
package belrazo.jan.ejanswasthya.mainpages.disease;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.mainpages.Imnci.Imnci_reg;

public class Dehydration extends AppCompatActivity implements View.OnClickListener {
	/**
	 * tv7 to tv15 are question labels styled once in onCreate; tv1 is replaced by a new TextView
	 * each time a dialog message is built.
	 */
	private TextView tv7,tv8,tv9,tv10,tv11,tv12,tv13,tv14,tv15,tv1;
	private Button submit;
	private RadioButton radiobutton,radio21,radio22,radio23;
	private RadioButton radio24,radio25,radio26,radio27,radio28,radio29;
	private  EditText dehydration1;
	private RadioGroup dehydration2,dehydration3,dehydration4,dehydration5;
	private RadioGroup dehydration6,dehydration7,dehydration8,dehydration9;
	/**
	 * Per-activity holder that onClick fills from the form and then reads back through its
	 * getters; it is created with the activity, so it starts fresh each time this screen opens.
	 */
	private DataSetter ds=new DataSetter();

	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups return
		// null and the later casts and setters fail.
		setContentView(R.layout.activity_dehydration);
		dehydration1=(EditText) findViewById(R.id.et3);
		dehydration2=(RadioGroup)findViewById(R.id.rb5);
		dehydration3=(RadioGroup)findViewById(R.id.rb6);
		dehydration4=(RadioGroup)findViewById(R.id.rb7);
		dehydration5=(RadioGroup)findViewById(R.id.rb8);
		dehydration6=(RadioGroup)findViewById(R.id.rb9);
		dehydration7=(RadioGroup)findViewById(R.id.rb10);
		dehydration8=(RadioGroup)findViewById(R.id.rb11);
		dehydration9=(RadioGroup)findViewById(R.id.rb12);
		submit=(Button)findViewById(R.id.button4);
		// One Typeface is created here and shared by every label and option button below, so it is
		// read from the assets only once per onCreate.
		Typeface face=Typeface.createFromAsset(getAssets(),"fonts/K010.ttf");
		tv7=(TextView)findViewById(R.id.tv7);
		tv7.setTypeface(face);
		tv7.setText("nLr dc lsgSA");
		tv7.setTextSize(25);
		tv8=(TextView)findViewById(R.id.tv8);
		tv8.setTypeface(face);
		tv8.setText("D;k cPpk lqLr ;k csgks\ufffdk gSA");
		tv8.setTextSize(25);
		tv9=(TextView)findViewById(R.id.tv9);
		tv9.setTypeface(face);
		tv9.setText("D;k cPpk cSpsu ;k fpMfpMk gSA");
		tv9.setTextSize(25);
		tv10=(TextView)findViewById(R.id.tv10);
		tv10.setTypeface(face);
		tv10.setText("D;k cPps dh vka[ks /kalh gqbZ gSA");
		tv10.setTextSize(25);
		tv11=(TextView)findViewById(R.id.tv11);
		tv11.setTypeface(face);
		tv11.setText("cPps ds nq/k ihus dh fLFkfr");
		tv11.setTextSize(25);
		tv12=(TextView)findViewById(R.id.tv12);
		tv12.setTypeface(face);
		tv12.setText("D;k cPpk ihuk pkgrk gSA");
		tv12.setTextSize(25);
		tv13=(TextView)findViewById(R.id.tv13);
		tv13.setTypeface(face);
		tv13.setText("isV dh Ropk ij fpdksVh HkjsaA");
		tv13.setTextSize(25);
		tv14=(TextView)findViewById(R.id.tv14);
		tv14.setTypeface(face);
		tv14.setText("D;k nLr 14 ;k vf/kd fnuks ls gSA");
		tv14.setTextSize(25);
		tv15=(TextView)findViewById(R.id.tv15);
		tv15.setTypeface(face);
		tv15.setText("D;k ey esa [kwu vkrk gSA");
		tv15.setTextSize(25);
		// Only radio21 to radio29 get their text and font set in code; the other options read in
		// onClick (radio15 to radio20 and radio30 to radio33) keep whatever text the layout gives
		// them.
		radio21=(RadioButton)findViewById(R.id.radio21);
		radio21.setTypeface(face);
		radio21.setText("1-\tnq/k ih ugh ldrkA");
		radio21.setTextSize(25);
		radio22= (RadioButton)findViewById(R.id.radio22);
		radio22.setTypeface(face);
		radio22.setText("2-\tde ih jgk gSA");
		radio22.setTextSize(25);
		radio23=(RadioButton)findViewById(R.id.radio23);
		radio23.setTypeface(face);
		radio23.setText("3-\tlkekU;");
		radio23.setTextSize(25);
		radio24=(RadioButton)findViewById(R.id.radio24);
		radio24.setTypeface(face);
		radio24.setText("1-\tihus dks mrkoyk");
		radio24.setTextSize(25);
		radio25= (RadioButton)findViewById(R.id.radio25);
		radio25.setTypeface(face);
		radio25.setText("2-\tI;klk");
		radio25.setTextSize(25);
		radio26=(RadioButton)findViewById(R.id.radio26);
		radio26.setTypeface(face);
		radio26.setText("3-\tlkekU;");
		radio26.setTextSize(25);
		radio27=(RadioButton)findViewById(R.id.radio27);
		radio27.setTypeface(face);
		radio27.setText("1-\tcgqr /khjsA");
		radio27.setTextSize(25);
		radio28= (RadioButton)findViewById(R.id.radio28);
		radio28.setTypeface(face);
		radio28.setText("2-\t/khjsA");
		radio28.setTextSize(25);
		radio29=(RadioButton)findViewById(R.id.radio29);
		radio29.setTypeface(face);
		radio29.setText("3-\tlkekU;");
		radio29.setTextSize(25);
		// Without this registration, tapping the submit button does nothing, because onClick is
		// reached only through this listener.
		submit.setOnClickListener(this);
	}
	/**
	 * Only the submit button is handled; any other view id falls to the outer default and is
	 * ignored.
	 */
	public void onClick(View butt) {
		switch (butt.getId() ) {
		case R.id.button4:
			// The text is stored as typed, so an empty field stores an empty string rather than
			// skipping the setter.
			ds.setDehydration1(dehydration1.getText().toString());
			// getCheckedRadioButtonId returns -1 when no option in the group is checked. That case
			// falls to default, the setter is not called, and the getter later returns whatever ds
			// already held for that group.
			int selectedId1=dehydration2.getCheckedRadioButtonId();
			radiobutton=(RadioButton)findViewById(selectedId1);
			switch(selectedId1){
				case R.id.radio15:
					ds.setDehydration2("Yes");
					break;
					case R.id.radio16:
						ds.setDehydration2("No");
						break;
						default :
							break;
			}
			
			int selectedId12=dehydration3.getCheckedRadioButtonId();
			radiobutton=(RadioButton)findViewById(selectedId12);
			switch(selectedId12){
				case R.id.radio17:
					ds.setDehydration3("Yes");
					break;
					case R.id.radio18:
						ds.setDehydration3("No");
						break;
						default :
							break;
			}
			
			int selectedId2=dehydration4.getCheckedRadioButtonId();
			radiobutton=(RadioButton)findViewById(selectedId2);
			switch(selectedId2){
				case R.id.radio19:
					ds.setDehydration4("Yes");
					break;
					case R.id.radio20:
						ds.setDehydration4("No");
						break;
						default :
							break;
					}
			int selectedId3=dehydration5.getCheckedRadioButtonId();
			radiobutton=(RadioButton)findViewById(selectedId3);
			// For the three-choice groups the first option maps to "Yes" and both remaining
			// options map to "No". For example, checking radio22 or radio23 in this group stores
			// "No", and only radio21 stores "Yes".
			switch(selectedId3){
				case R.id.radio21:
					ds.setDehydration5("Yes");
					break;
					case R.id.radio22:
						ds.setDehydration5("No");
						break;
						case R.id.radio23:
							ds.setDehydration5("No");
							break;
							default :
								break;
			}
			int selectedId4=dehydration6.getCheckedRadioButtonId();
			radiobutton=(RadioButton)findViewById(selectedId4);
			switch(selectedId4){
				case R.id.radio24:
					ds.setDehydration6("Yes");
					break;
					case R.id.radio25:
						ds.setDehydration6("No");
						break;
						case R.id.radio26:
							ds.setDehydration6("No");
							break;
							default :
								break;
			}
			int selectedId5=dehydration7.getCheckedRadioButtonId();
			radiobutton=(RadioButton)findViewById(selectedId5);
			switch(selectedId5){
				case R.id.radio27:
					ds.setDehydration7("Yes");
					break;
					case R.id.radio28:
						ds.setDehydration7("No");
						break;
						case R.id.radio29:
							ds.setDehydration7("No");
							break;
							default :
								break;
			}
			int selectedId6=dehydration8.getCheckedRadioButtonId();
			radiobutton=(RadioButton)findViewById(selectedId6);
			switch(selectedId6){
				case R.id.radio30:
					ds.setDehydration8("Yes");
					break;
					case R.id.radio31:
						ds.setDehydration8("No");
						break;
						default :
							break;
			}
			int selectedId7=dehydration9.getCheckedRadioButtonId();
			radiobutton=(RadioButton)findViewById(selectedId7);
			switch(selectedId7){
				case R.id.radio32:
					ds.setDehydration9("Yes");
					break;
					case R.id.radio33:
						ds.setDehydration9("No");
						break;
						default :
							break;
			}
            // Values are copied into static fields of Imnci_reg only after every group has been
            // read into ds, so each static field gets the value from this submission or, for an
            // unanswered group, whatever ds held.
            new Imnci_reg();
            Imnci_reg.dehydration01=ds.getDehydration1();
            new Imnci_reg();
            Imnci_reg.dehydration02 = ds.getDehydration2();
            new Imnci_reg();
            Imnci_reg.dehydration03 = ds.getDehydration3();
            new Imnci_reg();
            Imnci_reg.dehydration04 = ds.getDehydration4();
            new Imnci_reg();
            Imnci_reg.dehydration05 = ds.getDehydration5();
            new Imnci_reg();
            Imnci_reg.dehydration06 = ds.getDehydration6();
            new Imnci_reg();
            Imnci_reg.dehydration07 = ds.getDehydration7();
            new Imnci_reg();
            Imnci_reg.dehydration08 = ds.getDehydration8();
            new Imnci_reg();
            Imnci_reg.dehydration09 = ds.getDehydration9();

            // Closing the activity discards ds and all views; the answers survive only through the
            // static fields set just above.
            finish();
			break;
		default:
			break; 
		}
	}


	/**
	 * Each branch that opens a dialog first checks isChecked, so a message appears only when its
	 * option becomes selected. The cast assumes the clicked view is a RadioButton; any other view
	 * type would throw ClassCastException.
	 */
	public void onRadioButtonClicked(View view) {
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch(view.getId()) {
		case R.id.radio15:
			if (checked){
				// A fresh TextView is built for every dialog because a view can have only one
				// parent. Reusing one already placed in an earlier dialog's LinearLayout would
				// make addView throw IllegalStateException.
				tv1 = new TextView(this);
				tv1.setText("xEHkhj futZyhdj.k    \trqjUr jsQj djsa o ek\ufffd dks crk;safd      cPps dks jkLrs esa vks-vkj-,l- fiykrh jgsA  ");
				Dialog(tv1);
				// Colour and size are applied after Dialog has shown the box, but the dialog holds
				// this same object, so the red 30sp styling still appears on the message.
				tv1.setTextColor(Color.parseColor("#FF0000"));
				tv1.setTextSize(30);
			}			
			break;
		// The second option of each two-choice group shows no dialog; only the first option raises
		// a message.
		case R.id.radio16:
			break;
				
			case R.id.radio17:
				if (checked){
					tv1 = new TextView(this);
					tv1.setText("dqN futZyhdj.k ihus o [kkusdksnsa ");
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);
				}			
				break;
				
			case R.id.radio18:
				break;
				
				case R.id.radio19:
					if (checked){
						tv1 = new TextView(this);
						tv1.setText("xEHkhj futZyhdj.k    \trqjUr jsQj djsa o ek\ufffd dks crk;safd      cPps dks jkLrs esa vks-vkj-,l- fiykrh jgsA  ");
						Dialog(tv1);
						tv1.setTextColor(Color.parseColor("#FF0000"));
						tv1.setTextSize(30);
					}			
					break;
					
				case R.id.radio20:
					break;
					// In each three-choice group, both of the first two options raise a dialog,
					// while the third option shows nothing.
					case R.id.radio21:
						if (checked){
							tv1 = new TextView(this);
							tv1.setText("xEHkhj futZyhdj.k    \trqjUr jsQj djsa o ek\ufffd dks crk;safd      cPps dks jkLrs esa vks-vkj-,l- fiykrh jgsA  ");
							Dialog(tv1);
							tv1.setTextColor(Color.parseColor("#FF0000"));
							tv1.setTextSize(30);
						}			
						break;
						case R.id.radio22:
							if (checked){
								tv1 = new TextView(this);
								tv1.setText("xEHkhj futZyhdj.k    \trqjUr jsQj djsa o ek\ufffd dks crk;safd      cPps dks jkLrs esa vks-vkj-,l- fiykrh jgsA  ");
								Dialog(tv1);
								tv1.setTextColor(Color.parseColor("#FF0000"));
								tv1.setTextSize(30);
							}			
							break;
							case R.id.radio23:
								break;
				case R.id.radio24:
					if (checked){
						tv1 = new TextView(this);
						tv1.setText("dqN futZyhdj.k ihus o [kkusdksnsa ");
						Dialog(tv1);
						tv1.setTextColor(Color.parseColor("#FF0000"));
						tv1.setTextSize(30);
					}			
					break;
									case R.id.radio25:
										if (checked){
											tv1 = new TextView(this);
											tv1.setText("dqN futZyhdj.k ihus o [kkusdksnsa ");
											Dialog(tv1);
											tv1.setTextColor(Color.parseColor("#FF0000"));
											tv1.setTextSize(30);
										}			
										break;
										case R.id.radio26:
											break;
							case R.id.radio27:
								if (checked){
									tv1 = new TextView(this);
									tv1.setText("xEHkhj futZyhdj.k    \trqjUr jsQj djsa o ek\ufffd dks crk;safd      cPps dks jkLrs esa vks-vkj-,l- fiykrh jgsA  ");
									Dialog(tv1);
									tv1.setTextColor(Color.parseColor("#FF0000"));
									tv1.setTextSize(30);
								}			
								break;
												case R.id.radio28:
													if (checked){
														tv1 = new TextView(this);
														tv1.setText("dqN futZyhdj.k ihus o [kkusdksnsa ");
														Dialog(tv1);
														tv1.setTextColor(Color.parseColor("#FF0000"));
														tv1.setTextSize(30);
													}			
													break;
													case R.id.radio29:
														break;
		
			// Uses a shorter message of its own, distinct from the texts shared by the earlier
			// groups.
			case R.id.radio30:
				if (checked){
					tv1 = new TextView(this);
					tv1.setText("\tvLirky jsQj djsaA");
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);
				}			
				break;
							case R.id.radio31:
								break;
							
				// The longest message in this handler; the scrolling set up in Dialog lets it be
				// read in full when it is taller than the box.
				case R.id.radio32:
					if (checked){
						tv1 = new TextView(this);
						tv1.setText("\t\tdksfV\ufffdeksDlkt+ksy 5 fnu \ufffd 2 ls 12 eghus      rd ds cPps dks cPpksa dh 2 xksyh o 12  eghusls 5 lky rd ds cPpksa dks cPpksa    dh  3 xksyh fnu esa nks ckj \ufffd rd  nsaA");
						Dialog(tv1);
						tv1.setTextColor(Color.parseColor("#FF0000"));
						tv1.setTextSize(30);
					}			
					break;
										case R.id.radio33:
											break;
											
		}
	}


	/**
	 * Builds and shows a modal alert around the given TextView; callers pass a new view each time
	 * because it is added to a new layout here.
	 */
	public void Dialog(TextView message){
		AlertDialog.Builder alertDialog  = new AlertDialog.Builder(this);
		// Loads a different font asset from the one used in onCreate and applies it to the
		// message, replacing any typeface the caller set earlier.
		Typeface face=Typeface.createFromAsset(getAssets(),"fonts/Kruti Dev 714 Normal.ttf");
		message.setTypeface(face);
		// The message is wrapped in a LinearLayout, and that layout, not the TextView itself,
		// becomes the dialog's custom view.
		LinearLayout llayout = new LinearLayout(this);
		llayout.addView(message);
		// ScrollingMovementMethod lets the TextView scroll its own text, so long messages can be
		// read inside the box.
		message.setMovementMethod(new ScrollingMovementMethod());
		alertDialog.setView(llayout);
		alertDialog.setTitle("Unicef");
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			// The handler does nothing itself; the builder's positive button dismisses the dialog
			// on tap anyway, so "OK" simply closes it.
			public void onClick(DialogInterface dialog, int which) {
				return;
			}
		});
		// show returns at once without waiting for the user, so the styling lines after the Dialog
		// call in onRadioButtonClicked run while the alert is already on screen.
		alertDialog.show();

	}
}
