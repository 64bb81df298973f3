/*
 * Lists the children who are due for one vaccine dose, for one worker, in a RecyclerView. The dose
 * comes from the "rep_ind" intent extra and is also shown as the screen heading. onCreate reads
 * the extras, then getData picks the SQL query whose position matches that label in dose_name.
 * getData runs the query through DBAdapter and turns each row into a BListModal. The resulting
 * list, with asha_id and arep_id, goes to LazyCursorAdapterDue. onDestroy releases the cursor
 * field, the media player and the database handle.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.adapter.LazyCursorAdapterDue;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.modal.BListModal;

/**
 * The activity listens for its own clicks, and onClick only reacts to the back icon.
 */
public class Blist extends AppCompatActivity implements View.OnClickListener {
	Button btnDate, btnNewTest, btn, btnModBirth;
	private int year;
	private int month;
	private int day;
	static final int DATE_DIALOG_ID = 999;
	Cursor c;
	private DBAdapter mydb;
	private RecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	int id = 0, seq = 0, dstat = 0;
	ImageView back_icon;
	String arep_id, asha_id;
	private String lebl_name;
	private int rep_ind = -1;
	int pcaste, pid, preligion;
	String phname;
	ListView lst;
	Long pmobile;
	MediaPlayer mediaPlayer = new MediaPlayer();
	static int lastSel = -1;
	String mydt;
	public String hv_str = "", mname = "";
	boolean learn = false, death = false, fvisit = false,current=true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blist_new);
		TextView tvHead = (TextView) findViewById(R.id.tvHead);
		back_icon = (ImageView) findViewById(R.id.back_icon);
		mRecyclerView = (RecyclerView) findViewById(R.id.list);
		back_icon.setOnClickListener(this);
		// Calendar.MONTH is zero-based, so in January month holds 0 and day holds the day of the
		// month.
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		// With no extras, all three ids stay null, the heading shows nothing, and getData cannot
		// find a dose label to index by.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			asha_id = extras.getString("asha_id");
			lebl_name = extras.getString("rep_ind");
			arep_id = extras.getString("arep_id");
		}
		tvHead.setText(lebl_name);
		mydb = DBAdapter.getInstance(getApplicationContext());
		getData();
		mRecyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLayoutManager);

		// The adapter receives a newly built list plus the raw, unconverted asha_id and arep_id
		// strings from the intent.
		mAdapter = new LazyCursorAdapterDue(Blist.this, getData(),
				asha_id, arep_id);
		mRecyclerView.setAdapter(mAdapter);
		final RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		mRecyclerView.addItemDecoration(itemDecoration);

	}

	/**
	 * The dialog's title comes from Connectivity.EJAN_FOLDER_NAME, and its single OK button only
	 * dismisses it because the listener body is empty.
	 */
	public void showAlert(String msg) {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle(Connectivity.EJAN_FOLDER_NAME).setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {

			}
		}).show();
	}

	/**
	 * The cursor closed here is the field c; the local cursor inside getData is closed before
	 * getData returns. The database handle is closed only after any cursor, then the superclass
	 * runs last.
	 */
	@Override
	public void onDestroy() {
		if (c != null)
			c.close();
		mediaPlayer.release();
		mydb.close();
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back_icon:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Turns the id into a canonical decimal number or the SQL literal NULL, so only digits or NULL
	 * are spliced into the query text. For example, " 42 " gives "42", "007" gives "7", and "4a",
	 * null or a value beyond the long range gives "NULL". Since e.asha_id = NULL is never true in
	 * SQLite, an unusable id yields an empty list.
	 */
	private static String sqlNumber(String value) {
		if (value == null)
			return "NULL";
		try {
			return String.valueOf(Long.parseLong(value.trim()));
		} catch (NumberFormatException e) {
			return "NULL";
		}
	}

	private ArrayList<BListModal> getData() {
		// This local shadows the field, so every query below uses the converted value and not the
		// raw extra.
		final String asha_id = sqlNumber(this.asha_id);
		// This is the shared SELECT that each query extends with its own conditions after the
		// trailing "where ". Columns are matched by name in the loop below. The day column is the
		// child's age in fractional days. Every condition tests a tblchild column, so family rows
		// with no matching child give NULL comparisons and drop out.
		String coman_sub_qury = "select e.village,c.id,c.baby_no,e.activity_checkup_status,e.asha_id," +
				"e.name,e.hname,c.dob,e.ec_no ," +
				"(julianday('now') - julianday(c.dob)) as day from ecs as e LEFT JOIN tblchild as c on e.ec_no = c.ec_no and e.asha_id = c.asha_id where ";
		// Each label here must exactly equal the extra passed as the heading, because its index in
		// this array is the index used in quryArray. Reordering or renaming one entry without the
		// matching query changes which list appears.
		final String[] dose_name = {"BCG", "HB Birth dose",//2
				"OPV 0",//3
				"Pentavalent 1",//4
				"Rota virus 1",//5
				"PCV 1",//6
				"OPV 1",//7
				"IPV 1",//8
				"Pentavalent 2",//9
				"PCV 2",//10
				"Rota virus 2",//11
				"OPV 2",//12
				"Pentavalent 3",//13
				"PCV 3",//14
				"Rota virus 3",//15
				"OPV 3",//16
				"IPV 2",  //17
				"Measles 1",//18
				"Vitamin A-1",//19
				"Measles 2",//20
				"DPT Booster 1",//21
				"OPV Booster",//22
				"Vitamin A-2",//23
				"Vitamin A-3",//24
				"Vitamin A-4",//25
				"Vitamin A-5",//26
				"Vitamin A-6",//27
				"Vitamin A-7",//28
				"Vitamin A-8",//29
				"Vitamin A-9",//30
				"DPT Booster 2",//31
				"TT 10",//32
				"TT 16",};//33

		// one due-list query per dose, in the same order as dose_name
		final String[] quryArray = {
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 0 and julianday('now') - julianday(c.dob) < 365 and " +
						"c.bcg0 = '0000-00-00' AND e.asha_id = " + asha_id,//1 bcg
				coman_sub_qury + " cast(julianday('now') - julianday(c.dob) as integer) == 1 and c.heb0 = '0000-00-00' and e.asha_id = " + asha_id,//2 hp0
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 1 and julianday('now') - julianday(c.dob) < 365 " +
						"and c.opv0 ='0000-00-00' and e.asha_id = " + asha_id, //3
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 42 and julianday('now') - julianday(c.dob) < 365 and " +
						"c.pentavalent ='0000-00-00' and e.asha_id = " + asha_id,
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 42 and julianday('now') - julianday(c.dob) < 365 and " +
						"c.rota_virus_1 ='0000-00-00' and e.asha_id = " + asha_id,
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 42 and julianday('now') - julianday(c.dob) < 365 and " +
						"c.pcv_1 ='0000-00-00' and e.asha_id = " + asha_id,
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 42 and julianday('now') - julianday(c.dob) < 365 and " +
						"c.opv1 ='0000-00-00' and e.asha_id = " + asha_id, //OPV 1
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 42 and julianday('now') - julianday(c.dob) < 365 and " +
						"c.ipv1 ='0000-00-00' and e.asha_id = " + asha_id, //IPV 1
				coman_sub_qury + " julianday('now') - julianday(c.pentavalent) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.pentavalent !='0000-00-00'and c.pentavalent2 ='0000-00-00' and e.asha_id = " + asha_id,
				coman_sub_qury + " julianday('now') - julianday(c.pcv_1) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.pcv_1 !='0000-00-00'and c.pcv_2 ='0000-00-00' and e.asha_id = " + asha_id,
				coman_sub_qury + " julianday('now') - julianday(c.rota_virus_1) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.rota_virus_1 !='0000-00-00'and c.rota_virus_2 ='0000-00-00' and e.asha_id = " + asha_id,
				coman_sub_qury + " julianday('now') - julianday(c.opv1) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.opv1 !='0000-00-00'and c.opv2 ='0000-00-00' and e.asha_id = " + asha_id, //OPV 1 day>28
				coman_sub_qury + " julianday('now') - julianday(c.pentavalent2) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.pentavalent2 !='0000-00-00'and c.pentavalent3 ='0000-00-00' and e.asha_id = " + asha_id, //PENT 2 >28
				coman_sub_qury + " julianday('now') - julianday(c.pcv_2) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.pcv_2 !='0000-00-00'and c.pcv_3 ='0000-00-00' and e.asha_id = " + asha_id, //PCV 2 >28
				coman_sub_qury + " julianday('now') - julianday(c.rota_virus_2) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.rota_virus_2 !='0000-00-00'and c.rota_virus_3 ='0000-00-00' and e.asha_id = " + asha_id, //Rota 2 >28
				coman_sub_qury + " julianday('now') - julianday(c.opv2) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.opv2 !='0000-00-00'and c.opv3 ='0000-00-00' and e.asha_id = " + asha_id, //OPV 2 >28
				coman_sub_qury + " julianday('now') - julianday(c.ipv1) > 28 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.ipv1 !='0000-00-00'and c.ipv2 ='0000-00-00' and e.asha_id = " + asha_id, //IPV 1 >28
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 270 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.measles1 ='0000-00-00' and e.asha_id = " + asha_id, //Measles 1 >270
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 270 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.vitamin_A1 ='0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-1 >270
				coman_sub_qury + " julianday('now') - julianday(c.measles1) > 270 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.measles1 !='0000-00-00' and c.measles2 ='0000-00-00' and e.asha_id = " + asha_id, //measles1 >270  For measles2
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 480 and julianday('now') - julianday(c.dob) < 2555 and " +
						"c.dpt_booster_1 = '0000-00-00' and e.asha_id = " + asha_id, //DPT Booster 1 >480
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 480 and julianday('now') - julianday(c.dob) < 1825 and " +
						"c.opv_booster_1 = '0000-00-00' and e.asha_id = " + asha_id, //OPV Booster 1 > 480 and <1825
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 480 and julianday('now') - julianday(c.dob) < 660 and " +
						"c.vitamin_A2 = '0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-2 > 480 and <660
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 660 and julianday('now') - julianday(c.dob) < 840 and " +
						"c.vitamin_A3 = '0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-3 > 660 and <840
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 840 and julianday('now') - julianday(c.dob) < 1020 and " +
						"c.vitamin_A4 = '0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-4 > 840 and <1020
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 1020 and julianday('now') - julianday(c.dob) < 1200 and " +
						"c.vitamin_A5 = '0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-5 > 1020 and <1200
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 1200 and julianday('now') - julianday(c.dob) < 1380 and " +
						"c.vitamin_A6 = '0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-6 > 1200 and <1380
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 1380 and julianday('now') - julianday(c.dob) < 1560 and " +
						"c.vitamin_A7 = '0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-7 > 1380 and <1560
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 1560 and julianday('now') - julianday(c.dob) < 1740 and " +
						"c.vitamin_A8 = '0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-8 > 1560 and <1740
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 1740 and julianday('now') - julianday(c.dob) < 1860 and " +
						"c.vitamin_A9 = '0000-00-00' and e.asha_id = " + asha_id, //Vitamin A-9 > 1740 and <1860
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 1800 and julianday('now') - julianday(c.dob) < 2555 and " +
						"c.dpt_booster_2 = '0000-00-00' and e.asha_id = " + asha_id, //DPT Booster 2 > 1800 and <2555
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 3600 and " +
						"c.tt10 = '0000-00-00' and e.asha_id = " + asha_id, //TT 10 > 3600
				coman_sub_qury + " julianday('now') - julianday(c.dob) > 5760 and " +
						"c.tt16 = '0000-00-00' and e.asha_id =  " + asha_id, //TT 16 > 5760
		};
		// The list always starts empty and is returned even when the query finds nothing.
		final ArrayList<BListModal> ArrayOfBListModal = new ArrayList<>();
		// This reassigns the field, so the handle closed in onDestroy is the one obtained here.
		mydb = DBAdapter.getInstance(getApplicationContext());
		// indexOf uses String.equals, so case and spacing must match exactly. A missing or null
		// label gives -1, and indexing quryArray with -1 throws ArrayIndexOutOfBoundsException out
		// of onCreate.
		final int biggerWher = Arrays.asList(dose_name).indexOf(lebl_name);
		// In each query, a date of '0000-00-00' marks a dose as not given. First doses test the
		// child's age from dob: for BCG the age must be above 0 and below 365 days. HB Birth dose
		// requires the whole-day age to be exactly 1, so 1.7 days qualifies and 2.1 days does not.
		// Follow-up doses test days since the previous dose: if Pentavalent 1 was given 30 days
		// ago and the child is 100 days old, Pentavalent 2 is due. The Vitamin A windows use
		// strict bounds, so an age of exactly 660 days falls in neither the A-2 nor the A-3
		// window.
		Cursor cursor = mydb.getWorkPlanListALL(quryArray[biggerWher]);
		// A null cursor or zero rows skips the loop and returns the empty list.
		if (cursor != null && cursor.getCount() > 0) {
			Log.e("Count Of The Cursor", "--------------------------------------" + cursor.getCount());
			// The cursor has to be placed on the first row before the do-while reads any columns;
			// the count check above ensures that row exists.
			cursor.moveToFirst();
			try {
				do {
					// Columns are looked up by name on every row. Besides the numeric id, each
					// column is read as text, so day arrives as the text form of the fractional
					// age.
					BListModal d = new BListModal(cursor.getInt(cursor.getColumnIndex("id")),
							cursor.getString(cursor.getColumnIndex("name")),
							cursor.getString(cursor.getColumnIndex("hname")),
							cursor.getString(cursor.getColumnIndex("asha_id")),
							cursor.getString(cursor.getColumnIndex("dob")),
							cursor.getString(cursor.getColumnIndex("ec_no")),
							cursor.getString(cursor.getColumnIndex("day")),
							cursor.getString(cursor.getColumnIndex("activity_checkup_status")),
							cursor.getString(cursor.getColumnIndex("baby_no")),
							cursor.getString(cursor.getColumnIndex("village"))
					);
					ArrayOfBListModal.add(d);
				} while (cursor.moveToNext());
			} catch (Exception h) {
				// Any exception ends the loop early. Rows added before the failure stay in the
				// list, and the failing row's name is logged.
				Log.e("FAILED", cursor.getString(cursor.getColumnIndex("name")) + "  " + h.getMessage());
			}
		}
		// The cursor is closed on every path that obtained one, including when no rows matched.
		if (cursor != null)
			cursor.close();
		return ArrayOfBListModal;
	}
}
