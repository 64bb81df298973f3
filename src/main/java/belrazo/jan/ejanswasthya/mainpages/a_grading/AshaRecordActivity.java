/*
 * Shows four record counts from the shared DBAdapter as button labels, each count coming from a
 * database query run once in onCreate.
 */
package belrazo.jan.ejanswasthya.mainpages.a_grading;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class AshaRecordActivity extends Activity {

	private DBAdapter mydb;
	private String anm_id,_id,arep_id;
	private int count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asha_record);

		Button total_ec=(Button)findViewById(R.id.total_ec);
		Button total_anc=(Button)findViewById(R.id.total_anc);
		Button total_pnc=(Button)findViewById(R.id.total_pnc);
		Button total_imnci=(Button)findViewById(R.id.total_imnci);
		mydb = DBAdapter.getInstance(getApplicationContext());
		// getTotalANCPNC takes a type code as a string; codes 1, 2 and 3 feed the ANC, PNC and
		// IMNCI labels, and code 0 goes into count.
		count=mydb.getTotalANCPNC("0");
		total_ec.setText("TOTAL EC"+"("+ mydb.gettotalEc()+")");
		total_anc.setText("TOTAL ANC"+"("+mydb.getTotalANCPNC("1")+")");
		total_pnc.setText("TOTAL PNC"+"("+mydb.getTotalANCPNC("2")+")");
		total_imnci.setText("TOTAL IMNCI"+"("+mydb.getTotalANCPNC("3")+")");

	}
}
