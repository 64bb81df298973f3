/*
 * Shows a vaccine logistics sheet for one ASHA worker, whose id arrives as the asha_id intent
 * extra. onCreate binds the text views, then for each vaccine asks DBAdapter for dose counts,
 * summing several getters where a vaccine has several doses, and treats an empty string as zero.
 * It writes the count plus rounded-up multiples of it into the rows: required is ceil(count ×
 * factor), and vials is that figure divided by a per-vaccine vial size and rounded up again. Some
 * rows copy the vials text, so the vials row must be filled before them. All figures are computed
 * once at creation and are not refreshed.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class Logistic extends AppCompatActivity {
    /**
     * Shared DBAdapter instance obtained in onCreate; it supplies every count as a string keyed by
     * asha_id.
     */
    private DBAdapter mydb;
    private Intent intent;
    private TextView bcgdose, bcgreq, bcgvials, bcgsyringe, bcgsyringereq, bcgdiluant, bcgreconstitution;
    private TextView pentadose, pentareq, pentavials, pentasyringe, pentasyringereq, pentadiluant, pentareconstitution;
    private TextView meadose, meareq, meavials, measyringe, measyringereq, meadiluant, meareconstitution;
    private TextView dptdose, dptreq, dptvials, dptsyringe, dptsyringereq, dptdiluant, dptreconstitution;
    private TextView ttdose, ttreq, ttvials, ttsyringe, ttsyringereq, ttdiluant, ttreconstitution;
    private TextView opvdose, opvreq, opvvials, opvsyringe, opvsyringereq, opvdiluant, opvreconstitution;
    private double bcgdose1;
    private Long bcgreq1, bcgvials1, bcgsyringe1, bcgsyringereq1, bcgdiluant1, bcgreconstitution1;
    private String anm_id = "";
    /**
     * Stays null when the activity starts without extras, and is then passed as-is to every
     * DBAdapter getter.
     */
    private String asha_id;
    private int meadose1, pentadose1, dptdose1, opvdose1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_logistic);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            asha_id = extras.getString("asha_id");
        }

        bcgdose = findViewById(R.id.bcgdose);
        bcgreq = findViewById(R.id.bcgreq);
        bcgvials = findViewById(R.id.bcgvials);
        bcgsyringe = findViewById(R.id.bcgsyringe);
        bcgsyringereq = findViewById(R.id.bcgsyringereq);
        bcgdiluant = findViewById(R.id.bcgdiluant);
        bcgreconstitution = findViewById(R.id.bcgreconstitution);

        pentadose = findViewById(R.id.pentadose);
        pentareq = findViewById(R.id.pentareq);
        pentavials = findViewById(R.id.pentavials);
        pentasyringe = findViewById(R.id.pentasyringe);
        pentasyringereq = findViewById(R.id.pentasyringereq);
        pentadiluant = findViewById(R.id.pentadiluant);
        pentareconstitution = findViewById(R.id.pentareconstitution);

        meadose = findViewById(R.id.meadose);
        meareq = findViewById(R.id.meareq);
        meavials = findViewById(R.id.meavials);
        measyringe = findViewById(R.id.measyringe);
        measyringereq = findViewById(R.id.measyringereq);
        meadiluant = findViewById(R.id.meadiluant);
        meareconstitution = findViewById(R.id.meareconstitution);

        dptdose = findViewById(R.id.dptdose);
        dptreq = findViewById(R.id.dptreq);
        dptvials = findViewById(R.id.dptvials);
        dptsyringe = findViewById(R.id.dptsyringe);
        dptsyringereq = findViewById(R.id.dptsyringereq);
        dptdiluant = findViewById(R.id.dptdiluant);
        dptreconstitution = findViewById(R.id.dptreconstitution);

        ttdose = findViewById(R.id.ttdose);
        ttreq = findViewById(R.id.ttreq);
        ttvials = findViewById(R.id.ttvials);
        ttsyringe = findViewById(R.id.ttsyringe);
        ttsyringereq = findViewById(R.id.ttsyringereq);
        ttdiluant = findViewById(R.id.ttdiluant);
        ttreconstitution = findViewById(R.id.ttreconstitution);

        opvdose = findViewById(R.id.opvdose);
        opvreq = findViewById(R.id.opvreq);
        opvvials = findViewById(R.id.opvvials);
        opvsyringe = findViewById(R.id.opvsyringe);
        opvsyringereq = findViewById(R.id.opvsyringereq);
        opvdiluant = findViewById(R.id.opvdiluant);
        opvreconstitution = findViewById(R.id.opvreconstitution);
        // The adapter has to be fetched before any count is read, since every setText below pulls
        // from it.
        mydb = DBAdapter.getInstance(getApplicationContext());

        // These two rows show the raw BCG string, so an empty result appears blank while the
        // computed rows below show numbers based on zero.
        bcgdose.setText(mydb.getBCG(asha_id));
        bcgsyringe.setText(mydb.getBCG(asha_id));

        // An empty string from the getter becomes 0; any other non-numeric text makes
        // Integer.parseInt throw NumberFormatException out of onCreate.
        int bcgCount = Integer.parseInt((mydb.getBCG(asha_id).equalsIgnoreCase("") ? "0" : mydb.getBCG(asha_id)));

        // Example with 8 BCG doses: 8 × 1.33 = 10.64, rounded up to 11.0, which the required row
        // shows; Double.toString keeps the .0 suffix on every computed row.
        bcgdose1 = Math.ceil(bcgCount * 1.33);
        // Syringes use a smaller factor: 8 × 1.10 = 8.8, shown as 9.0.
        bcgsyringereq.setText(Double.toString(Math.ceil(bcgCount * 1.10)));

        bcgreq.setText(Double.toString(bcgdose1));

        // Vials recompute the required amount and divide by 10 before rounding up, so 11 required
        // doses give 1.1 and show 2.0.
        bcgvials.setText(Double.toString(Math.ceil(Math.ceil(bcgCount * 1.33) / 10)));

        // Diluent and reconstitution copy the vials text, so these lines must run after the vials
        // row is set.
        bcgdiluant.setText(bcgvials.getText().toString());

        bcgreconstitution.setText(bcgvials.getText().toString());

        // Pentavalent count is the sum of the three dose getters, each with the same empty-to-zero
        // rule.
        int pentaSum = Integer.parseInt((mydb.getPentavalent1(asha_id).equalsIgnoreCase("") ? "0" : mydb.getPentavalent1(asha_id)))
                + Integer.parseInt((mydb.getPentavalent2(asha_id).equalsIgnoreCase("") ? "0" : mydb.getPentavalent2(asha_id)));
        pentadose1 = Integer.parseInt((mydb.getPentavalent3(asha_id).equalsIgnoreCase("") ? "0" : mydb.getPentavalent3(asha_id)))
                + pentaSum;

        pentadose.setText(Integer.toString(pentadose1));

        pentasyringe.setText(Integer.toString(pentadose1));

        // With 25 doses, 25 × 1.11 = 27.75 gives 28.0 required; the syringe-required row below
        // repeats the same figure.
        pentareq.setText(Double.toString(Math.ceil(pentadose1 * 1.11)));

        // Vials: 28 / 10 = 2.8, rounded up to 3.0.
        pentavials.setText(Double.toString(Math.ceil(Math.ceil(pentadose1 * 1.11) / 10)));

        pentasyringereq.setText(Double.toString(Math.ceil(pentadose1 * 1.11)));

        //MR
        int measles2 = Integer.parseInt((mydb.getMeasles2(asha_id).equalsIgnoreCase("") ? "0" : mydb.getMeasles2(asha_id)));
        // Measles count adds both measles getters; here the required factor is 1.33 and the vial
        // divisor is 5.
        meadose1 = Integer.parseInt((mydb.getMeaseals(asha_id).equalsIgnoreCase("") ? "0" : mydb.getMeaseals(asha_id))) + measles2;
        meadose.setText(Integer.toString(meadose1));

        measyringe.setText(Integer.toString(meadose1));

        meareq.setText(Double.toString(Math.ceil(meadose1 * 1.33)));

        // With 9 doses, required is ceil(11.97) = 12.0 and vials ceil(12 / 5) = 3.0, while
        // syringes use 1.11: ceil(9.99) = 10.0.
        meavials.setText(Double.toString(Math.ceil(Math.ceil(meadose1 * 1.33) / 5)));

        measyringereq.setText(Double.toString(Math.ceil(meadose1 * 1.11)));

        // As with BCG, diluent and reconstitution mirror the vials text and depend on it being set
        // first.
        meadiluant.setText(meavials.getText().toString());

        meareconstitution.setText(meavials.getText().toString());

        //DPT
        int dptSum = Integer.parseInt((mydb.getDPT1(asha_id).equalsIgnoreCase("") ? "0" : mydb.getDPT1(asha_id))) + Integer.parseInt((mydb.getDPT2(asha_id).equalsIgnoreCase("") ? "0" : mydb.getDPT2(asha_id)));
        // DPT follows the pentavalent pattern: three getters summed, factor 1.11, vial divisor 10.
        dptdose1 = Integer.parseInt((mydb.getDPT3(asha_id).equalsIgnoreCase("") ? "0" : mydb.getDPT3(asha_id))) + dptSum;
        dptdose.setText(Integer.toString(dptdose1));

        dptsyringe.setText(Integer.toString(dptdose1));

        dptreq.setText(Double.toString(Math.ceil(dptdose1 * 1.11)));

        dptvials.setText(Double.toString(Math.ceil(Math.ceil(dptdose1 * 1.11) / 10)));

        dptsyringereq.setText(Double.toString(Math.ceil(dptdose1 * 1.11)));

        //OPV
        int opvSum = Integer.parseInt((mydb.getOpv1(asha_id).equalsIgnoreCase("") ? "0" : mydb.getOpv1(asha_id)))
                + Integer.parseInt((mydb.getOpv0(asha_id).equalsIgnoreCase("") ? "0" : mydb.getOpv0(asha_id)))
                + Integer.parseInt((mydb.getOpv2(asha_id).equalsIgnoreCase("") ? "0" : mydb.getOpv2(asha_id)));
        // OPV sums four getters, including the zero dose, and divides by 20 for vials: 40 doses
        // give ceil(44.4) = 45.0 required and ceil(2.25) = 3.0 vials.
        opvdose1 = Integer.parseInt((mydb.getOpv3(asha_id).equalsIgnoreCase("") ? "0" : mydb.getOpv3(asha_id))) + (opvSum);
        opvdose.setText(Integer.toString(opvdose1));

        opvsyringe.setText(Integer.toString(opvdose1));

        opvreq.setText(Double.toString(Math.ceil(opvdose1 * 1.11)));

        opvvials.setText(Double.toString(Math.ceil(Math.ceil(opvdose1 * 1.11) / 20)));

        opvsyringereq.setText(Double.toString(Math.ceil(opvdose1 * 1.11)));


    }

    /**
     * Shows a modal message; the OK listener can stay empty because AlertDialog dismisses itself
     * when a button is pressed.
     */
    public void showAlert(String msg) {

        new AlertDialog.Builder(this)

                .setTitle("Alert").setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                })
                .show();

    }

}
