/*
 * An activity that puts three questions on screen as radio groups, pops up an advice dialog when
 * certain answers are picked, and on submit hands the answers on and closes. onCreate loads the
 * layout, binds the groups and the submit button, and draws four labels in a font loaded from the
 * app's assets. onRadioButtonClicked reacts to each single choice and passes a new TextView to
 * Dialog. onClick reads all three groups at once, turns each choice into a string in a DataSetter,
 * copies those strings into static fields of Imnci_reg, and then calls finish().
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.mainpages.Imnci.Imnci_reg;

public class Malnutrition extends AppCompatActivity implements View.OnClickListener {
    RadioButton normal;
    RadioButton radiobutton;
    RadioGroup rb15;
    RadioGroup rb16;
    RadioGroup rb17;
    Button submit;
    TextView tv1;
    TextView tv19;
    TextView tv20;
    TextView tv21;
    /**
     * Holds the three answer strings from the moment onClick reads the groups until it copies them
     * into Imnci_reg. A group with nothing checked never reaches its setter, so its getter returns
     * whatever the DataSetter already held.
     */
    DataSetter ds=new DataSetter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_malnutrition);

        rb15=(RadioGroup)findViewById(R.id.rb15);
        rb16=(RadioGroup)findViewById(R.id.rb16);
        rb17 = (RadioGroup)findViewById(R.id.rb17);
        submit=(Button)findViewById(R.id.button6);

        // This single Typeface is shared by the three question labels and the normal radio button.
        // The dialog text is set in a different font file inside Dialog.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/K010.ttf");


        tv19 = (TextView) findViewById(R.id.tv19);
        tv19.setTypeface(face);
        tv19.setText("D;k fn[kus okyk xEHkhj lq[kkiu gSA");
        tv19.setTextSize(25);
        tv20 = (TextView) findViewById(R.id.tv20);
        tv20.setTypeface(face);
        tv20.setText("Nksuks iSjks esa lwtugSA");
        tv20.setTextSize(25);
        tv21 = (TextView) findViewById(R.id.tv21);
        tv21.setTypeface(face);
        tv21.setText("dqiks k.k xzsM");
        tv21.setTextSize(25);

        // radio46 is the last choice in rb17. In onClick it maps to the string "Normal", and
        // onRadioButtonClicked has no case for it, so it never opens a dialog.
        normal=(RadioButton)findViewById(R.id.radio46);
        normal.setTypeface(face);
        normal.setText("lkekU;");
        normal.setTextSize(25);

        submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View butt) {
        switch (butt.getId())
        {
            case R.id.button6:
                // getCheckedRadioButtonId gives -1 when nothing in the group is checked. No case
                // matches -1, so the group's setter is skipped.
                int selectedId1=rb15.getCheckedRadioButtonId();
                radiobutton=(RadioButton)findViewById(selectedId1);
                switch(selectedId1){
                    case R.id.radio38:
                        ds.setRb15("Yes");
                        break;
                    case R.id.radio39:
                        ds.setRb15("No");
                        break;
                }
                int selectedId11=rb16.getCheckedRadioButtonId();
                radiobutton=(RadioButton)findViewById(selectedId11);
                switch(selectedId11){
                    case R.id.radio40:
                        ds.setRb16("Yes");
                        break;
                    case R.id.radio41:
                        ds.setRb16("No");
                        break;

                }
                int selectedId111=rb17.getCheckedRadioButtonId();
                radiobutton=(RadioButton)findViewById(selectedId111);
                // The rb17 choices turn into the strings "1" through "4" for radio42 to radio45,
                // and "Normal" for radio46. For example, checking radio44 stores "3".
                switch(selectedId111){
                    case R.id.radio42:
                        ds.setRb17("1");
                        break;
                    case R.id.radio43:
                        ds.setRb17("2");
                        break;
                    case R.id.radio44:
                        ds.setRb17("3");
                        break;
                    case R.id.radio45:
                        ds.setRb17("4");
                        break;
                    case R.id.radio46:
                        ds.setRb17("Normal");
                        break;

                }
                // The answers are assigned to static fields of Imnci_reg, so they stay on the
                // class after finish() destroys this activity.
                new Imnci_reg();
                Imnci_reg.mainutrition1=ds.getRb15();
                new Imnci_reg();
                Imnci_reg.mainutrition2=ds.getRb16();
                new Imnci_reg();
                Imnci_reg.mainutrition3=ds.getRb17();

                finish();
                break;

        }
    }
    /**
     * Runs once for each radio button view that calls it. It acts only when that button is now
     * checked. radio38 and radio40 show the same text, and so do radio43, radio44 and radio45.
     * radio39, radio41 and radio46 show nothing.
     */
    public void onRadioButtonClicked(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {

            case R.id.radio38:
                if (checked) {
                    // Each dialog gets a brand-new TextView because a View can have only one
                    // parent. Adding the previous tv1 to a second LinearLayout would throw
                    // IllegalStateException.
                    tv1 = new TextView(this);
                    tv1.setText("xEHkhj dqiksk.k   \uf0d8\tfoVkfeu , dh [kqjkdnsaA \uf0d8\t[kwu esa \u2019kDdj dh dehjksduss ds fy, Lru iku djk,aAmijh nw/k] ikuh esa \u2019kDdj feykdj nsa \u00bc4 pEep \u2019kDdj ,d di ikuh esa\u00bdA \uf0d8\tcPps dks xeZ j[ksaA \uf0d8\trqjar vLirky jsQj djsaA");

                    Dialog(tv1);
                    // The colour and size are set after Dialog has already called show(). They
                    // still take effect, because the shown dialog holds this same TextView object.
                    tv1.setTextColor(Color.parseColor("#FF0000"));
                    tv1.setTextSize(30);
                }

                break;

            case R.id.radio40:
                if (checked) {
                    tv1 = new TextView(this);
                    tv1.setText("xEHkhj dqiksk.k   \uf0d8\tfoVkfeu , dh [kqjkdnsaA \uf0d8\t[kwu esa \u2019kDdj dh dehjksduss ds fy, Lru iku djk,aAmijh nw/k] ikuh esa \u2019kDdj feykdj nsa \u00bc4 pEep \u2019kDdj ,d di ikuh esa\u00bdA \uf0d8\tcPps dks xeZ j[ksaA \uf0d8\trqjar vLirky jsQj djsaA ");
                    Dialog(tv1);
                    tv1.setTextColor(Color.parseColor("#FF0000"));
                    tv1.setTextSize(30);
                }

                break;

            case R.id.radio42:
                if (checked) {
                    tv1 = new TextView(this);
                    tv1.setText("\uf0d8\t;fn cPpk nks okZ dh mez ls NksVk gS rks [kku  iku dk vkdyu djsa vkSj ijke'kZ nsaA  \uf0d8\t;fn [kku iku dh leL;k jgrh gS rks ikap fnu Ckkn iqu% tkap djsaA");
                    Dialog(tv1);
                    tv1.setTextColor(Color.parseColor("#FF0000"));
                    tv1.setTextSize(30);
                }
                break;

            case R.id.radio43:
                if (checked) {
                    tv1 = new TextView(this);
                    tv1.setText("\uf0d8\tvkdyu djsa o ekadks [kkus&ihus ds ckjs esa le>k,aA  \uf0d8\t14 fnuckniqu% ns[ksasaA     \u00bcvxj [kkuiku dh leL;k gks         rks 5 fnuckniqu% ns[ksasa\u00bd ");
                    Dialog(tv1);
                    tv1.setTextColor(Color.parseColor("#FF0000"));
                    tv1.setTextSize(30);
                }
                break;


            case R.id.radio44:
                if (checked) {
                    tv1 = new TextView(this);
                    tv1.setText("\uf0d8\tvkdyu djsa o ekadks [kkus&ihus ds ckjs esa le>k,aA  \uf0d8\t14 fnuckniqu% ns[ksasaA     \u00bcvxj [kkuiku dh leL;k gks         rks 5 fnuckniqu% ns[ksasa\u00bd ");
                    Dialog(tv1);
                    tv1.setTextColor(Color.parseColor("#FF0000"));
                    tv1.setTextSize(30);
                }
                break;

            case R.id.radio45:
                if (checked) {
                    tv1 = new TextView(this);
                    tv1.setText("\uf0d8\tvkdyu djsa o ekadks [kkus&ihus ds ckjs esa le>k,aA  \uf0d8\t14 fnuckniqu% ns[ksasaA     \u00bcvxj [kkuiku dh leL;k gks         rks 5 fnuckniqu% ns[ksasa\u00bd ");
                    Dialog(tv1);
                    tv1.setTextColor(Color.parseColor("#FF0000"));
                    tv1.setTextSize(30);
                }
                break;

        }

    }

    /**
     * Wraps the given TextView in a new LinearLayout, sets its font and a scrolling movement
     * method so long advice can scroll, and shows it in an AlertDialog. The caller must pass a
     * view that has no parent yet.
     */
    public void Dialog(TextView tv2) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Loads this font file from the assets again on every call, rather than reusing the face
        // from onCreate. The file must exist under the assets fonts folder, or createFromAsset
        // throws.
        Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/Kruti Dev 714 Normal.ttf");
        tv2.setTypeface(face9);

        LinearLayout LinearLayout1 = new LinearLayout(this);
        LinearLayout1.addView(tv2);
        tv2.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(LinearLayout1);
        alertDialog.setTitle("Unicef")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    // Left empty on purpose. A positive AlertDialog button dismisses the dialog by
                    // itself, so OK only closes it.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.show();
    }
}
