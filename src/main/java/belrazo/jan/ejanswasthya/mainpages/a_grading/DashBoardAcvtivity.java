/*
 * Shows a dashboard for one ANM, whose id, name, mobile number and photo come from intent extras.
 * The EC, ANC, PNC and IMNCI counters are first filled from the local database through DBAdapter,
 * and the pending counters come from counts of rows in the pend_web table. Tapping a category
 * image opens WebViewClass with a graph path. Picking a start date and then an end date fetches
 * totals for that range with Ion and overwrites the same counters. makeurl and parseDate turn EC,
 * ANC, PNC and IMNCI rows into '%20'-joined messages that are handed to DBAdapter.sendGPRS.
 */
package belrazo.jan.ejanswasthya.mainpages.a_grading;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * The activity is the click listener for every tappable view it wires up, so onClick branches on
 * the id of the view that was tapped.
 */
public class DashBoardAcvtivity extends Activity implements View.OnClickListener
{
    /**
     * Set to the shared DBAdapter instance in initView and used by every counter query; makeurl
     * reassigns it to an instance obtained with the application context.
     */
    private DBAdapter mydb;
    /**
     * Set to this activity in initView and used as the context for Toasts, so it stays null until
     * initView has run.
     */
    private Context mContext;
    private TextView txt_anm_id,txt_anmName,txt_mobileAnm;
    /**
     * The first four views are total counters and the other four are pending-upload counters.
     * updateData later overwrites the totals with server figures, but nothing in this class
     * rewrites the pending counters after initView.
     */
    private TextView txt_ec,txt_anc,txt_pnc,txt_imnci,txt_panding_ec,txt_pending_pnc,txt_panding_anc,txt_pending_imci;
    /**
     * Active counters, filled from the local store in initView and overwritten by updateData when
     * a date range is fetched.
     */
    private TextView txt_current_ec,txt_current_anc,txt_current_pnc,txt_current_imci;
    /**
     * Copied from intent extras in onCreate, and null when the intent carries no extras. anm_id is
     * shown in the header, goes into graph URLs and is sent as the first query parameter of
     * updateData. arep_id must not be null when a graph image is tapped, because onClick calls
     * equals on it.
     */
    String anm_id,_id,arep_id,anm_name,anm_mobile;
    /**
     * A single calendar that both date listeners write into. Once a start date is picked it holds
     * that day, so the end picker built in onClick opens on the start date.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Profile picture received as a Parcelable extra; when it is null, setImageBitmap leaves the
     * ImageView empty.
     */
    private Bitmap bitmap;
    /**
     * Labels that show picked dates in yyyy/MM/dd form. The end_date handler parses select_date
     * back with that same pattern, so the two formats must stay in step.
     */
    private TextView select_date,end_date;
    /**
     * Start-date picker, built once in onCreate and reused on every tap of select_date.
     */
    DatePickerDialog datePickerDialog;
    /**
     * End-date picker. onCreate builds one, but each end_date tap replaces it with a fresh dialog
     * whose minimum is the chosen start date.
     */
    DatePickerDialog datePickerDialog1;
    /**
     * One progress dialog shared by all calls to updateData: shown before the request and
     * dismissed in its callback.
     */
    private ProgressDialog progressDialog;
    /**
     * Receives the bitmap from the extras and may take part in a shared-element transition on
     * newer devices.
     */
    private ImageView profile_pic;

    /**
     * Both dialogs are built before initView. Their listener fields date and date1 are already
     * set, because field initialisers run when the activity is constructed, before onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desh_board_new);

        // Both pickers open on today's date, since myCalendar was created with the activity and
        // has not been changed yet.
        datePickerDialog   = new DatePickerDialog(this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog1 =   new DatePickerDialog(this, date1, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        // Caps both pickers at the current moment so no future day can be chosen; the end dialog
        // rebuilt in onClick repeats this cap.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog1.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Extras are read before initView because initView copies anm_id, anm_name, anm_mobile and
        // bitmap straight into the views.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            anm_id = extras.getString("anm_id");
            _id =  extras.getString("_id");
            arep_id =  extras.getString("arep_id");
            anm_name =  extras.getString("anm_name");
            anm_mobile =  extras.getString("anm_mobile");
            // Read from the intent with getParcelableExtra rather than from the bundle; a missing
            // key leaves bitmap null.
            bitmap = getIntent().getParcelableExtra("BitmapImage");
        }
        initView();

    }

    /**
     * Binds views, wires click handlers and fills every counter from the local store. It depends
     * on onCreate having already set the id, name, mobile and bitmap fields, and it must run
     * before any click or date callback, since those use the views and mydb it sets up.
     */
    private void initView()
    {
        mContext = this;
        // Every counter query below goes through this shared adapter instance.
        mydb = DBAdapter.getInstance(mContext);

        profile_pic = (ImageView)findViewById(R.id.profile_pic);
        // setTransitionName exists only from API level 21 (LOLLIPOP), so older devices skip the
        // call. The name comes from the image_animation string resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            profile_pic.setTransitionName(getString(R.string.image_animation));
        }
        // Takes the bitmap from the extras as is; when no picture was passed, the view stays
        // blank.
        profile_pic.setImageBitmap(bitmap);

        txt_anm_id = (TextView)findViewById(R.id.txt_anm_id);
        txt_mobileAnm = (TextView)findViewById(R.id.txt_mobileAnm);
        txt_anmName = (TextView)findViewById(R.id.txt_anmName);

        txt_ec = (TextView)findViewById(R.id.txt_ec);
        txt_anc = (TextView)findViewById(R.id.txt_anc);
        txt_pnc = (TextView)findViewById(R.id.txt_pnc);
        txt_imnci = (TextView)findViewById(R.id.txt_imnci);

        txt_panding_ec = (TextView)findViewById(R.id.txt_panding_ec);
        txt_pending_pnc = (TextView)findViewById(R.id.txt_pending_pnc);
        txt_panding_anc = (TextView)findViewById(R.id.txt_panding_anc);
        txt_panding_ec = (TextView)findViewById(R.id.txt_panding_ec);
        txt_pending_imci = (TextView)findViewById(R.id.txt_pending_imci);


        txt_current_ec = (TextView)findViewById(R.id.txt_current_ec);
        txt_current_anc = (TextView)findViewById(R.id.txt_current_anc);
        txt_current_pnc = (TextView)findViewById(R.id.txt_current_pnc);
        txt_current_imci = (TextView)findViewById(R.id.txt_current_imci);

        select_date = (TextView)findViewById(R.id.select_date);
        end_date = (TextView)findViewById(R.id.end_date);

        // Built once here and reused for every server fetch, so its message is set only once.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");

        ImageView sub_setting = (ImageView)findViewById(R.id.sub_setting);
        ImageView ec = (ImageView)findViewById(R.id.ec_image);
        ImageView criticial_prge = (ImageView)findViewById(R.id.criticial_prge);
        ImageView high_risk = (ImageView)findViewById(R.id.high_risk);
        ImageView imci = (ImageView)findViewById(R.id.imci);
        ImageView pnc = (ImageView)findViewById(R.id.pnc);


        // Eight views get this activity as listener, and onClick has a case for each of them; the
        // counters and the profile picture get no listener.
        pnc.setOnClickListener(this);
        imci.setOnClickListener(this);
        high_risk.setOnClickListener(this);
        criticial_prge.setOnClickListener(this);
        ec.setOnClickListener(this);
        sub_setting.setOnClickListener(this);
        end_date.setOnClickListener(this);
        select_date.setOnClickListener(this);

        // Header text comes straight from the extras; a null field shows as empty text.
        txt_anm_id.setText(anm_id);
        txt_anmName.setText(anm_name);
        txt_mobileAnm.setText(anm_mobile);

        // Totals use getTotalEcANCPNCIMNCI with category index 0 to 3, in the order EC, ANC, PNC,
        // IMNCI; updateANCPNCIMNCI uses the same order.
        txt_ec.setText(String.valueOf(mydb.getTotalEcANCPNCIMNCI(0)));
        txt_anc.setText(String.valueOf(mydb.getTotalEcANCPNCIMNCI(1)));
        txt_pnc.setText(String.valueOf(mydb.getTotalEcANCPNCIMNCI(2)));
        txt_imnci.setText(String.valueOf(mydb.getTotalEcANCPNCIMNCI(3)));

        // The active EC count comes from gettotalEc, while ANC, PNC and IMNCI pass their category
        // to getTotalANCPNC as the strings "1" to "3".
        txt_current_ec.setText(String.valueOf(mydb.gettotalEc()));
        txt_current_anc.setText(String.valueOf(mydb.getTotalANCPNC("1")));
        txt_current_pnc.setText(String.valueOf(mydb.getTotalANCPNC("2")));
        txt_current_imci.setText(String.valueOf(mydb.getTotalANCPNC("3")));

        // Each pending counter counts pend_web rows whose url column equals an endpoint prefix
        // exactly. A stored prefix that differs by even one character is not counted.
        try
        {
            // The same prefix that makeurl passes to sendGPRS for EC rows.
            String q = "insert_ecs.php?msg=";
            Cursor cursor = mydb.rawQuery("select count(*) from pend_web where url='"+q+"'");
            // Logs every row of the result at verbose level. moveToFirst is called afterwards, so
            // the read below does not depend on where the dump left the cursor.
            Log.v("Cursor Object", DatabaseUtils.dumpCursorToString(cursor));
            // A count(*) query returns one row. If moveToFirst fails anyway, the label keeps its
            // layout text.
            if (cursor.moveToFirst()){
                txt_panding_ec.setText(String.valueOf(cursor.getInt(0)));
            }

            q = "insert_anc.php?msg=";
            String q1 = "insert_new_ancv.php?msg=";

            // The ANC pending count adds up two prefixes with OR; for example, 3 rows of the first
            // prefix and 2 of the second show as 5.
            Cursor cursor1 = mydb.rawQuery("select count(*) from pend_web where url='"+q+"' or url='"+q1+"'");
            Log.v("Cursor1 Object", DatabaseUtils.dumpCursorToString(cursor1));
            if (cursor1.moveToFirst()){
                txt_panding_anc.setText(String.valueOf(cursor1.getInt(0)));
            }


            // The IMNCI and PNC prefixes end at '?' rather than at '?msg=', and are matched
            // exactly as written.
            q = "insertimnci.php?";
            Cursor cursor3 = mydb.rawQuery("select count(*) from pend_web where url='"+q+"'");
            Log.v("Cursor Object", DatabaseUtils.dumpCursorToString(cursor3));
            if (cursor3.moveToFirst()){
                txt_pending_imci.setText(String.valueOf(cursor3.getInt(0)));
            }

            q = "updatepnc.php?";
            q1 = "insertpnc.php?";
            // The PNC pending count adds up rows queued under either the update prefix or the
            // insert prefix.
            Cursor cursor4 = mydb.rawQuery("select count(*) from pend_web where url='"+q+"' or url='"+q1+"'");
            Log.v("Cursor Object", DatabaseUtils.dumpCursorToString(cursor4));
            if (cursor4.moveToFirst()){
                txt_pending_pnc.setText(String.valueOf(cursor4.getInt(0)));
            }
            cursor.close();

        }
        catch (Exception e)
        {
            // Any failure here, such as a query error, skips the pending counters that come after
            // it and leaves them at their layout text; the totals above were already set outside
            // this try.
            e.printStackTrace();
        }
    }

    /**
     * The five image cases each open WebViewClass with arep_id. The url extra, a browser-graph
     * path carrying anm_id and l_type=1, is added only when arep_id is "1"; otherwise WebViewClass
     * starts with arep_id alone.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // The settings image opens the ANC graph page.
            case R.id.sub_setting:
                Intent intent = new Intent(DashBoardAcvtivity.this, WebViewClass.class);
                intent.putExtra("arep_id", arep_id);
                // For anm_id 42 this builds browser-graph/anc.php?id=42&l_type=1. anm_id is
                // concatenated as is, without URL encoding.
                if(arep_id.equals("1"))
                intent.putExtra("url", "browser-graph/anc.php?" + "id=" + anm_id + "&l_type=1");
                startActivity(intent);

                break;

            // The EC image opens the ec.php graph with the same id and l_type parameters.
            case R.id.ec_image:
                Intent intent1 = new Intent(DashBoardAcvtivity.this, WebViewClass.class);
                intent1.putExtra("arep_id", arep_id);
                if(arep_id.equals("1"))
                intent1.putExtra("url", "browser-graph/ec.php?" + "id=" + anm_id + "&l_type=1");
                startActivity(intent1);
                break;

            // The listener is registered, but this case does nothing.
            case R.id.criticial_prge:
                break;

            // The high-risk image opens indicator.php.
            case R.id.high_risk:
                Intent intent3 = new Intent(DashBoardAcvtivity.this, WebViewClass.class);
                intent3.putExtra("arep_id", arep_id);
                if(arep_id.equals("1"))
                intent3.putExtra("url", "browser-graph/indicator.php?" + "id=" + anm_id + "&l_type=1");
                startActivity(intent3);
                break;

            // The IMNCI image opens imnci.php.
            case R.id.imci:
                Intent intent4 = new Intent(DashBoardAcvtivity.this, WebViewClass.class);
                intent4.putExtra("arep_id", arep_id);
                if(arep_id.equals("1"))
                intent4.putExtra("url", "browser-graph/imnci.php?" + "id=" + anm_id + "&l_type=1");
                startActivity(intent4);
                break;

            // The PNC image opens pnc.php.
            case R.id.pnc:
                Intent intent5 = new Intent(DashBoardAcvtivity.this, WebViewClass.class);
                intent5.putExtra("arep_id", arep_id);
                if(arep_id.equals("1"))
                intent5.putExtra("url", "browser-graph/pnc.php?" + "id=" + anm_id + "&l_type=1");
                startActivity(intent5);
                break;

            // Opens the start picker built in onCreate, which keeps the future-date cap set there.
            case R.id.select_date:
                datePickerDialog.show();
                break;

            case R.id.end_date:


                // A start date is required first. While select_date still reads "Select Date"
                // (case and surrounding spaces ignored), only a Toast is shown and no picker
                // opens.
                if (!select_date.getText().toString().trim().equalsIgnoreCase("Select Date"))
                {
                    // The label text was written by updateLabel, so it is in yyyy/MM/dd form.
                    String string_date = select_date.getText().toString();

                    // This pattern matches updateLabel's output, so the parse gives local midnight
                    // of the start day.
                    SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
                    try
                    {
                        Date d = f.parse(string_date);
                        long milliseconds = d.getTime();

                        // Rebuilt on every tap rather than reusing the onCreate dialog, so the
                        // minimum always follows the current start date. It opens on myCalendar,
                        // which holds the last day picked in either dialog.
                        datePickerDialog1 =   new DatePickerDialog(this, date1, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH));

                        // The minimum is midnight of the start day, so the end day can equal the
                        // start day but cannot come before it.
                        datePickerDialog1.getDatePicker().setMinDate(milliseconds);
                        // A new dialog does not inherit the cap set in onCreate, so it is applied
                        // again here.
                        datePickerDialog1.getDatePicker().setMaxDate(System.currentTimeMillis());

                        datePickerDialog1.show();


                    }
                    catch (ParseException e)
                    {
                        // If the label cannot be parsed, the error is logged and no end picker
                        // opens.
                        e.printStackTrace();
                        Log.d("error",e.toString());
                    }
                }
                else
                {
                    // Shown when no start date has been picked yet.
                    Toast.makeText(mContext,"Please Select Start Date",Toast.LENGTH_SHORT).show();
                }
              break;
        }
    }


    /**
     * Fetches totals for a date range and overwrites the four total and four active counters. The
     * three arguments are pasted into the query string exactly as given. updateLabelEnd passes
     * anm_id as asha_mobile and both labels in yyyy/MM/dd form, with their slashes left unencoded.
     */
    private void updateData(String asha_mobile,String select_date,String end_date)
    {
        // Shown before the request and dismissed first thing in the callback, whatever the
        // outcome, so it cannot stay up after either success or failure.
        progressDialog.show();
        // Ion runs the request asynchronously: this method returns at once, and the counters
        // change only when onCompleted runs.
        Ion.with(this).load("https://dashboard.example/android/dashboardcal.php?asha_mobile="+asha_mobile+"&startdate="+select_date+"&enddate="+end_date).asString().setCallback(new FutureCallback<String>()
        {
            @Override
            public void onCompleted(Exception e, String result)
            {

                progressDialog.dismiss();
                // An error is only logged. When there is also no result, the counters keep their
                // old values and the user sees no message.
                if (e != null)
                {
                    Log.e("error",e.toString());
                }

                if (result != null)
                {
                    // Logs the raw response before parsing, which helps when the JSON does not
                    // match the expected keys.
                    Log.d("startdatew",result);

                    try
                    {
                        // Expects an object whose "data" array holds rows with keys total_ecs
                        // through active_imnci. A missing key throws into the catch below: views
                        // already set keep their new values and the rest keep their old ones.
                        JSONObject Jobject = new JSONObject(result);
                        JSONArray jsonArray = Jobject.getJSONArray("data");

                        // Each row overwrites the same eight views, so with several rows only the
                        // last one's values remain, and an empty array changes nothing.
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                            txt_ec.setText(jsonObject1.getString("total_ecs"));
                            txt_anc.setText(jsonObject1.getString("total_anc"));
                            txt_pnc.setText(jsonObject1.getString("total_pnc"));
                            txt_imnci.setText(jsonObject1.getString("total_imnci"));

                            txt_current_ec.setText(jsonObject1.getString("active_ecs"));
                            txt_current_anc.setText(jsonObject1.getString("active_anc"));
                            txt_current_pnc.setText(jsonObject1.getString("active_pnc"));
                            txt_current_imci.setText(jsonObject1.getString("active_imnci"));
                        }
                    }
                    catch (Exception e1)
                    {
                        // Malformed JSON or a missing key ends up here; it is only logged.
                        Log.e("error",e1.toString());
                    }
                }
            }
        });
    }

    /**
     * Refills the same eight counters from the local store. Unlike initView, it reads the active
     * EC count through getTotalANCPNC("0") instead of gettotalEc.
     */
    private void updateANCPNCIMNCI()
    {
        txt_ec.setText(String.valueOf(mydb.getTotalEcANCPNCIMNCI(0)));
        txt_anc.setText(String.valueOf(mydb.getTotalEcANCPNCIMNCI(1)));
        txt_pnc.setText(String.valueOf(mydb.getTotalEcANCPNCIMNCI(2)));
        txt_imnci.setText(String.valueOf(mydb.getTotalEcANCPNCIMNCI(3)));

        txt_current_ec.setText(String.valueOf(mydb.getTotalANCPNC("0")));
        txt_current_anc.setText(String.valueOf(mydb.getTotalANCPNC("1")));
        txt_current_pnc.setText(String.valueOf(mydb.getTotalANCPNC("2")));
        txt_current_imci.setText(String.valueOf(mydb.getTotalANCPNC("3")));
    }
    /**
     * Start-date listener: it copies the picked day into the shared calendar, then formats it into
     * select_date. monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth)
        {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };

    /**
     * End-date listener: it updates the shared calendar the same way and then calls
     * updateLabelEnd, which starts the server fetch. Since select_date already holds its text,
     * changing myCalendar here does not alter the start label.
     */
    DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth)
        {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelEnd();
        }
    };



    /**
     * Locale.US keeps the label's digits plain ASCII whatever the device locale, which keeps the
     * text the end_date handler parses back predictable.
     */
    private void updateLabel()
    {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        select_date.setText(sdf.format(myCalendar.getTime()));

    }

    /**
     * Shows the end date and fetches range totals only when Connectivity reports a connection.
     * When offline, the label still changes, the counters keep their values and a Toast is shown.
     */
    private void updateLabelEnd()
    {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        end_date.setText(sdf.format(myCalendar.getTime()));
       if(Connectivity.isConnectingToInternet(DashBoardAcvtivity.this))
       {
            // Both dates are sent in the yyyy/MM/dd form the labels display, and anm_id fills the
            // first parameter.
            updateData(anm_id,select_date.getText().toString(),end_date.getText().toString());
       }
       else
       {
           Toast.makeText(mContext,"No Internet Connection",Toast.LENGTH_SHORT).show();
       }
    }

    /**
     * Turns every EC row, then ANC, PNC and IMNCI rows, into single-line messages queued through
     * sendGPRS. Each message is a fixed sequence of values joined by '%20', and a value's meaning
     * comes only from its position, so adding, removing or reordering one value shifts every value
     * after it. The ANC, PNC and IMNCI sections each have their own try, so one failing section
     * still lets the next one run. A failure before the EC loop is swallowed by the outer catch
     * and ends the whole method silently.
     */
    private void makeurl()
    {
        try
        {
            // Gets the shared adapter with the application context and replaces the field that
            // initView set.
            mydb = DBAdapter.getInstance(getApplicationContext());
            // Source of the EC rows. Its column names must match the ones read below, since the EC
            // section reads columns without checking getColumnIndex for -1.
            Cursor c = mydb.getEC_Details();

            Log.d("countecs",""+c.getCount());

            // The do-while handles a row before it tests moveToNext, so an empty cursor has to be
            // excluded first.
            if (c.getCount() > 0)
            {
                Log.e("Count Of The Cursor", "--------------------------------------" + c.getCount());
                c.moveToFirst();
                try
                {
                    do
                    {
                        // Fallback values used when a column is null: zero dates and "0" or "0000"
                        // for numbers, so those positions are never empty. Columns read directly
                        // inside the concatenation have no fallback, and a null one adds the text
                        // "null".
                        String survey_date="0000-00-00",ddate="0000-00-00",anc_checkup="0",lmp="0000-00-00";
                        String marriage_year="0000",alive_son="0",ychild_year="0000",alive_daughter="0",death_year="0000",age="0",death_month="0";
                        String hage="0",activity_status="0",activity_checkup_status="0",mobile="0";

                        // Date columns go through parseDate, which turns day-first text into
                        // yyyy-mm-dd before it is sent.
                        if (c.getString(c.getColumnIndex("survey_date")) != null)
                            survey_date= parseDate(c.getString(c.getColumnIndex("survey_date")));

                        if (c.getString(c.getColumnIndex("ddate")) != null)
                            ddate= parseDate(c.getString(c.getColumnIndex("ddate")));

                        if (c.getString(c.getColumnIndex("anc_checkup")) != null)
                            anc_checkup = c.getString(c.getColumnIndex("anc_checkup"));


                        if (c.getString(c.getColumnIndex("lmp")) != null)
                            lmp = parseDate(c.getString(c.getColumnIndex("lmp")));


                        if (c.getString(c.getColumnIndex("marriage_year")) != null)
                            marriage_year = c.getString(c.getColumnIndex("marriage_year"));


                        if (c.getString(c.getColumnIndex("alive_son")) != null)
                            alive_son = c.getString(c.getColumnIndex("alive_son"));


                        if (c.getString(c.getColumnIndex("ychild_year")) != null)
                            ychild_year = c.getString(c.getColumnIndex("ychild_year"));


                        if (c.getString(c.getColumnIndex("alive_daughter")) != null)
                            alive_daughter = c.getString(c.getColumnIndex("alive_daughter"));


                        if (c.getString(c.getColumnIndex("death_year")) != null)
                            death_year = c.getString(c.getColumnIndex("death_year"));


                        if (c.getString(c.getColumnIndex("age")) != null)
                            age = c.getString(c.getColumnIndex("age"));


                        if (c.getString(c.getColumnIndex("death_month")) != null)
                            death_month = c.getString(c.getColumnIndex("death_month"));


                        if (c.getString(c.getColumnIndex("hage")) != null)
                            hage = c.getString(c.getColumnIndex("hage"));


                        if (c.getString(c.getColumnIndex("activity_status")) != null)
                            activity_status = c.getString(c.getColumnIndex("activity_status"));


                        if (c.getString(c.getColumnIndex("activity_checkup_status")) != null)
                            activity_checkup_status = c.getString(c.getColumnIndex("activity_checkup_status"));


                        if (c.getString(c.getColumnIndex("mobile")) != null)
                            mobile = c.getString(c.getColumnIndex("mobile"));



                        // The literal '%200000-00-00%20' puts a fixed zero date between h_ifc_code
                        // and gps. The message ends with activity_status and
                        // activity_checkup_status, and there is no category marker as in the later
                        // sections.
                        String url = c.getString(c.getColumnIndex("ec_no")) + "%20" + c.getString(c.getColumnIndex("distt")) + "%20" + c.getString(c.getColumnIndex("block")) + "%20" + c.getString(c.getColumnIndex("phc")) + "%20" + c.getString(c.getColumnIndex("subcenter")) + "%20" + c.getString(c.getColumnIndex("village")) + "%20" + survey_date + "%20" + c.getString(c.getColumnIndex("family_no")) + "%20" + c.getString(c.getColumnIndex("name")) + "%20" + age + "%20" + c.getString(c.getColumnIndex("education")) + "%20" + c.getString(c.getColumnIndex("hname")) + "%20" + hage + "%20" + c.getString(c.getColumnIndex("heducation")) + "%20" + c.getString(c.getColumnIndex("address")) + "%20" + mobile + "%20" + c.getString(c.getColumnIndex("caste")) + "%20" + c.getString(c.getColumnIndex("religion")) + "%20" + marriage_year + "%20" + c.getString(c.getColumnIndex("bpl")) + "%20" + alive_son + "%20" + alive_daughter + "%20" + ychild_year + "%20" + c.getString(c.getColumnIndex("ychild_month")) + "%20" + c.getString(c.getColumnIndex("lyear_delivery")) + "%20" + ddate + "%20" + c.getString(c.getColumnIndex("dplace")) + "%20" + c.getString(c.getColumnIndex("dman")) + "%20" + anc_checkup + "%20" + c.getString(c.getColumnIndex("jssy")) + "%20" + c.getString(c.getColumnIndex("dresult")) + "%20" + c.getString(c.getColumnIndex("lyear_death")) + "%20" + death_year + "%20" + death_month + "%20" + c.getString(c.getColumnIndex("death_day")) + "%20" + c.getString(c.getColumnIndex("csex")) + "%20" + c.getString(c.getColumnIndex("pregnant")) + "%20" + c.getString(c.getColumnIndex("child")) + "%20" + c.getString(c.getColumnIndex("when_")) + "%20" + c.getString(c.getColumnIndex("family_planning")) + "%20" + c.getString(c.getColumnIndex("resources")) + "%20" + c.getString(c.getColumnIndex("reason")) + "%20" + c.getString(c.getColumnIndex("future_planning")) + "%20" + lmp+ "%20" + c.getString(c.getColumnIndex("mcts_id")) + "%20" + c.getString(c.getColumnIndex("bamashah")) + "%20" + c.getString(c.getColumnIndex("adhar")) + "%20" + c.getString(c.getColumnIndex("hadhar")) + "%20" + c.getString(c.getColumnIndex("asha_id")) + "%20" + c.getString(c.getColumnIndex("bank_name")) + "%20" + c.getString(c.getColumnIndex("account_no")) + "%20" + c.getString(c.getColumnIndex("ifc_code")) + "%20" + c.getString(c.getColumnIndex("h_bank_name")) + "%20" + c.getString(c.getColumnIndex("h_account_no")) + "%20" + c.getString(c.getColumnIndex("h_ifc_code")) + "%200000-00-00%20" + c.getString(c.getColumnIndex("gps")) + "%20" + c.getString(c.getColumnIndex("asha_anm")) + "%20" + activity_status + "%20" + activity_checkup_status;
                        // Spaces inside values become underscores, so '%20' stays the only
                        // separator. For example, a village value "A B" is sent as A_B.
                        url = url.replace(" ", "_");
                        // Each EC row is queued with the prefix that initView's EC pending counter
                        // counts.
                        mydb.sendGPRS("insert_ecs.php?msg=", url, 0);
                    }

                    while (c.moveToNext());

                }
                catch (Exception h)
                {
                    // An exception on any row stops the remaining EC rows. The log shows the name
                    // from the row that failed, because the cursor is still on it.
                    Log.e("FAILED", c.getString(c.getColumnIndex("name")) + "  " + h.getMessage());
                }

            }

            //ANC CODE
            c = mydb.rawQuery("SELECT preg_reg.* ,ecs.religion,ecs.caste,ecs.activity_checkup_status,ecs.jssy FROM preg_reg " +
                    "INNER JOIN ecs ON ecs.asha_id = preg_reg.asha_id " +
                    "AND ecs.ec_no = preg_reg.ec_no " +
                    "WHERE ecs.activity_status = 1  " +
                    "GROUP BY preg_reg.ec_no");

            // ANC rows are preg_reg records joined to their ecs record on asha_id and ec_no, where
            // activity_status is 1. GROUP BY ec_no keeps one row per EC number, and the ecs
            // religion, caste, activity_checkup_status and jssy columns are added to the preg_reg
            // columns.
            Log.d("countanc",""+c.getCount());
            try
            {

                // The cursor starts before the first row, so moveToNext visits each row once, and
                // an empty result sends nothing without needing a separate guard.
                while (c.moveToNext())
                {

                    // Dates default to the zero date, and asha_anm, hage and mobile to "0". The
                    // other text fields default to "", but if the column is present and null they
                    // become null and are sent as the text "null".
                    String lmp="0000-00-00",asha_anm="0",anc1_date="0000-00-00",nxt_checkup="0000-00-00";
                    String anc2_date="0000-00-00",anc3_date="0000-00-00",anc4_date="0000-00-00",mis_date="0000-00-00";
                    String tt1_date="0000-00-00",tt2_date="0000-00-00";
                    String hage="0",mobile="0",edd="0000-00-00";
                    String religion="",caste="",name="",age="",ec_no="",hname="",bpl="",jsy1="",jsy_no="",aadhar="",first_preg="";
                    String total_preg="",total_delivery="",total_alive_child="",miscarriage="",death_birth="",preg_comp="",anc_checkup="";
                    String mis_place="",height="",weight="",hb="",ifa="",ifa_no="",hifa1="",urine="",tt1="",tt_no1="",bp="",swelling1="";
                    String dib1="",fever0="",fever11="",vomit1="",discharge_time="",discharge_type="",fetel1="",fetel_days="",weigth1="";
                    String drop_out="",mcts_id="",stomach_pain="",child_heart="",child_condition="",child_movement="",vdrl_test="";
                    String hiv_test="",bnum="",haadhar="",bank_name="",account_no="",gps="",activity_checkup_status="";
                    String udate="0000-00-00";

                    // Each value is read only when its column exists (index other than -1);
                    // otherwise the default above stays.
                    if (c.getColumnIndex("lmp") != -1 && c.getString(c.getColumnIndex("lmp")) != null)
                        lmp = parseDate(c.getString(c.getColumnIndex("lmp")));


                    if (c.getColumnIndex("asha_anm") != -1 && c.getString(c.getColumnIndex("asha_anm")) != null)
                        asha_anm = c.getString(c.getColumnIndex("asha_anm"));


                    // Visit dates also reject a stored text "null". parseDate("null") finds no
                    // separator, sees a first part four characters long and returns "null"
                    // unchanged, so this check is what keeps the zero date in that case.
                    if (c.getColumnIndex("anc1_date") != -1 && c.getString(c.getColumnIndex("anc1_date")) != null
                            && !c.getString(c.getColumnIndex("anc1_date")).equalsIgnoreCase("null"))
                        anc1_date = parseDate(c.getString(c.getColumnIndex("anc1_date")));


                    if (c.getColumnIndex("anc2_date") != -1 && c.getString(c.getColumnIndex("anc2_date")) != null
                            && !c.getString(c.getColumnIndex("anc2_date")).equalsIgnoreCase("null"))
                        anc2_date = parseDate(c.getString(c.getColumnIndex("anc2_date")));


                    if (c.getColumnIndex("anc3_date") != -1 && c.getString(c.getColumnIndex("anc3_date")) != null
                            && !c.getString(c.getColumnIndex("anc3_date")).equalsIgnoreCase("null"))
                        anc3_date = parseDate(c.getString(c.getColumnIndex("anc3_date")));


                    if (c.getColumnIndex("anc4_date") != -1 && c.getString(c.getColumnIndex("anc4_date")) != null
                            && !c.getString(c.getColumnIndex("anc4_date")).equalsIgnoreCase("null"))
                        anc4_date = parseDate(c.getString(c.getColumnIndex("anc4_date")));


                    // The next check-up date is tested for null only, so a stored text "null"
                    // would pass through parseDate unchanged.
                    if (c.getColumnIndex("ncheckup") != -1 && c.getString(c.getColumnIndex("ncheckup")) != null)
                        nxt_checkup = parseDate(c.getString(c.getColumnIndex("ncheckup")));

                    if (c.getColumnIndex("mis_date") != -1 && c.getString(c.getColumnIndex("mis_date")) != null
                            && !c.getString(c.getColumnIndex("mis_date")).equalsIgnoreCase("null"))
                        mis_date = parseDate(c.getString(c.getColumnIndex("mis_date")));

                    if (c.getColumnIndex("tt1_date") != -1 && c.getString(c.getColumnIndex("tt1_date")) != null
                            && !c.getString(c.getColumnIndex("tt1_date")).equalsIgnoreCase("null"))
                        tt1_date = parseDate(c.getString(c.getColumnIndex("tt1_date")));


                    if (c.getColumnIndex("tt2_date") != -1 && c.getString(c.getColumnIndex("tt2_date")) != null
                            && !c.getString(c.getColumnIndex("tt2_date")).equalsIgnoreCase("null"))
                        tt2_date = parseDate(c.getString(c.getColumnIndex("tt2_date")));


                    if (c.getColumnIndex("hage") != -1 && c.getString(c.getColumnIndex("hage")) != null
                            && !c.getString(c.getColumnIndex("hage")).equalsIgnoreCase("null"))
                        hage = c.getString(c.getColumnIndex("hage"));


                    if (c.getColumnIndex("mobile") != -1 && c.getString(c.getColumnIndex("mobile")) != null)
                        mobile = c.getString(c.getColumnIndex("mobile"));


                    if (c.getColumnIndex("edd") != -1 && c.getString(c.getColumnIndex("edd")) != null)
                        edd = parseDate(c.getString(c.getColumnIndex("edd")));

                    // These columns come from the joined ecs row. They are read without a null
                    // check, so a null value goes into the message as "null".
                    if (c.getColumnIndex("religion") != -1)
                        religion = c.getString(c.getColumnIndex("religion"));


                    if (c.getColumnIndex("caste") != -1)
                        caste = c.getString(c.getColumnIndex("caste"));


                    if (c.getColumnIndex("name") != -1)
                        name = c.getString(c.getColumnIndex("name"));


                    if (c.getColumnIndex("age") != -1)
                        age = c.getString(c.getColumnIndex("age"));


                    if (c.getColumnIndex("ec_no") != -1)
                        ec_no = c.getString(c.getColumnIndex("ec_no"));


                    if (c.getColumnIndex("hname") != -1)
                        hname = c.getString(c.getColumnIndex("hname"));


                    if (c.getColumnIndex("bpl") != -1)
                        bpl = c.getString(c.getColumnIndex("bpl"));

                    if (c.getColumnIndex("jsy1") != -1)
                        jsy1 = c.getString(c.getColumnIndex("jsy1"));


                    // jsy_no, unlike its neighbours, keeps its "" default when the column is null.
                    if (c.getColumnIndex("jsy_no") != -1 && c.getString(c.getColumnIndex("jsy_no")) != null)
                        jsy_no = c.getString(c.getColumnIndex("jsy_no"));


                    if (c.getColumnIndex("aadhar") != -1)
                        aadhar = c.getString(c.getColumnIndex("aadhar"));


                    if (c.getColumnIndex("first_preg") != -1)
                        first_preg = c.getString(c.getColumnIndex("first_preg"));


                    if (c.getColumnIndex("total_preg") != -1)
                        total_preg = c.getString(c.getColumnIndex("total_preg"));


                    // The total_deliver_child column fills the total_delivery variable.
                    if (c.getColumnIndex("total_deliver_child") != -1)
                        total_delivery = c.getString(c.getColumnIndex("total_deliver_child"));



                    if (c.getColumnIndex("total_alive_child") != -1)
                        total_alive_child = c.getString(c.getColumnIndex("total_alive_child"));


                    if (c.getColumnIndex("miscarriage") != -1)
                        miscarriage = c.getString(c.getColumnIndex("miscarriage"));


                    if (c.getColumnIndex("death_birth") != -1)
                        death_birth = c.getString(c.getColumnIndex("death_birth"));


                    if (c.getColumnIndex("preg_comp") != -1)
                        preg_comp = c.getString(c.getColumnIndex("preg_comp"));


                    if (c.getColumnIndex("anc_checkup") != -1)
                        anc_checkup = c.getString(c.getColumnIndex("anc_checkup"));


                    if (c.getColumnIndex("mis_place") != -1)
                        mis_place = c.getString(c.getColumnIndex("mis_place"));


                    if (c.getColumnIndex("height") != -1)
                        height = c.getString(c.getColumnIndex("height"));


                    if (c.getColumnIndex("weight") != -1)
                        weight = c.getString(c.getColumnIndex("weight"));


                    if (c.getColumnIndex("hb") != -1)
                        hb = c.getString(c.getColumnIndex("hb"));


                    if (c.getColumnIndex("ifa") != -1)
                        ifa = c.getString(c.getColumnIndex("ifa"));


                    if (c.getColumnIndex("ifa_no") != -1)
                        ifa_no = c.getString(c.getColumnIndex("ifa_no"));


                    if (c.getColumnIndex("hifa1") != -1)
                        hifa1 = c.getString(c.getColumnIndex("hifa1"));


                    if (c.getColumnIndex("urine") != -1)
                        urine = c.getString(c.getColumnIndex("urine"));


                    if (c.getColumnIndex("tt1") != -1)
                        tt1 = c.getString(c.getColumnIndex("tt1"));


                    if (c.getColumnIndex("tt_no1") != -1)
                        tt_no1 = c.getString(c.getColumnIndex("tt_no1"));


                    if (c.getColumnIndex("bp") != -1)
                        bp = c.getString(c.getColumnIndex("bp"));

                    if (c.getColumnIndex("swelling1") != -1)
                        swelling1 = c.getString(c.getColumnIndex("swelling1"));


                    if (c.getColumnIndex("dib1") != -1)
                        dib1 = c.getString(c.getColumnIndex("dib1"));


                    if (c.getColumnIndex("fever0") != -1)
                        fever0 = c.getString(c.getColumnIndex("fever0"));


                    if (c.getColumnIndex("fever11") != -1)
                        fever11 = c.getString(c.getColumnIndex("fever11"));


                    if (c.getColumnIndex("vomit1") != -1)
                        vomit1 = c.getString(c.getColumnIndex("vomit1"));


                    if (c.getColumnIndex("discharge_time") != -1)
                        discharge_time = c.getString(c.getColumnIndex("discharge_time"));


                    if (c.getColumnIndex("discharge_type") != -1)
                        discharge_type = c.getString(c.getColumnIndex("discharge_type"));

                    if (c.getColumnIndex("fetel1") != -1)
                        fetel1 = c.getString(c.getColumnIndex("fetel1"));


                    if (c.getColumnIndex("fetel_days") != -1)
                        fetel_days = c.getString(c.getColumnIndex("fetel_days"));


                    if (c.getColumnIndex("weigth1") != -1)
                        weigth1 = c.getString(c.getColumnIndex("weigth1"));


                    if (c.getColumnIndex("drop_out") != -1)
                        drop_out = c.getString(c.getColumnIndex("drop_out"));


                    if (c.getColumnIndex("mcts_id") != -1)
                        mcts_id = c.getString(c.getColumnIndex("mcts_id"));


                    if (c.getColumnIndex("stomach_pain") != -1)
                        stomach_pain = c.getString(c.getColumnIndex("stomach_pain"));

                    if (c.getColumnIndex("child_heart") != -1)
                        child_heart = c.getString(c.getColumnIndex("child_heart"));


                    if (c.getColumnIndex("child_condition") != -1)
                        child_condition = c.getString(c.getColumnIndex("child_condition"));


                    if (c.getColumnIndex("child_movement") != -1)
                        child_movement = c.getString(c.getColumnIndex("child_movement"));


                    if (c.getColumnIndex("vdrl_test") != -1)
                        vdrl_test = c.getString(c.getColumnIndex("vdrl_test"));


                    if (c.getColumnIndex("hiv_test") != -1)
                        hiv_test = c.getString(c.getColumnIndex("hiv_test"));


                    if (c.getColumnIndex("bnum") != -1)
                        bnum = c.getString(c.getColumnIndex("bnum"));


                    if (c.getColumnIndex("haadhar") != -1)
                        haadhar = c.getString(c.getColumnIndex("haadhar"));



                    if (c.getColumnIndex("bank_name") != -1)
                        bank_name = c.getString(c.getColumnIndex("bank_name"));


                    if (c.getColumnIndex("account_no") != -1)
                        account_no = c.getString(c.getColumnIndex("account_no"));


                    if (c.getColumnIndex("gps") != -1)
                        gps = c.getString(c.getColumnIndex("gps"));


                    // Only this status value gets a null check; the other plain fields below do
                    // not.
                    if (c.getColumnIndex("activity_checkup_status") != -1 && c.getString(c.getColumnIndex("activity_checkup_status")) != null)
                        activity_checkup_status = c.getString(c.getColumnIndex("activity_checkup_status"));


                    // udate is parsed without a null check. A null value throws inside parseDate,
                    // whose catch returns the zero date.
                    if (c.getColumnIndex("udate") != -1)
                        udate = parseDate(c.getString(c.getColumnIndex("udate")));


                     // Starts with asha_id read straight from the cursor and anm_id from the
                     // activity. The literal '0' between fetel_days and weigth1 fills a fixed
                     // position, and '1' before activity_checkup_status marks the ANC category.
                     // miscarriage, ifa, bp and urine each appear twice, in separate positions.
                     String url = c.getString(c.getColumnIndex("asha_id")) + "%20" + anm_id + "%20" + name + "%20" + age + "%20" + ec_no + "%20" + hname + "%20" + hage + "%20" + religion + "%20" + caste + "%20" + mobile + "%20" + bpl + "%20" + jsy1 + "%20" + jsy_no + "%20" + aadhar + "%20" + first_preg + "%20" + total_preg + "%20" + total_delivery + "%20" + total_alive_child + "%20" + miscarriage + "%20" + death_birth + "%20" + preg_comp + "%20" + lmp + "%20" + edd + "%20" + anc_checkup + "%20" + anc1_date + "%20" + anc2_date + "%20" + anc3_date + "%20" + anc4_date + "%20" + miscarriage + "%20" + mis_place + "%20" + mis_date + "%20" + height + "%20" + weight + "%20" + hb + "%20" + ifa + "%20" + ifa_no + "%20" + hifa1 + "%20" + urine + "%20" + tt1 + "%20" + tt_no1 + "%20" + tt1_date + "%20" + tt2_date + "%20" + ifa + "%20" + bp + "%20" + swelling1 + "%20" + dib1 + "%20" + bp + "%20" + urine + "%20" + fever0 + "%20" + fever11 + "%20" + vomit1 + "%20" + discharge_time + "%20" + discharge_type + "%20" + fetel1 + "%20" + fetel_days + "%200%20" + weigth1 + "%20" + drop_out + "%20" + mcts_id + "%20" + stomach_pain + "%20" + child_heart + "%20" + child_condition + "%20" + child_movement + "%20" + vdrl_test + "%20" + hiv_test + "%20" + bnum + "%20" + haadhar + "%20" + bank_name + "%20" + account_no + "%20" +  udate + "%20" + gps + "%20" + asha_anm + "%20" + nxt_checkup + "%201%20" + activity_checkup_status;
                     // Underscores replace spaces so that values containing spaces do not add
                     // separators.
                     url = url.replace(" ", "_");
                    // ANC messages are queued with the insert_anc_2.php?msg= prefix.
                    mydb.sendGPRS("insert_anc_2.php?msg=", url, 0);


                }
            }
            catch (Exception e)
            {
                // Any exception ends the ANC loop early; the PNC section below still runs.
                Log.e("error anc",e.toString());
            }

            //PNC

            try
            {
                // The same join as ANC, but selecting ecs rows with activity_status 2.
                c = mydb.rawQuery("SELECT preg_reg.* ,ecs.religion,ecs.caste,ecs.activity_checkup_status,ecs.jssy FROM preg_reg " +
                        "INNER JOIN ecs ON ecs.asha_id = preg_reg.asha_id " +
                        "AND ecs.ec_no = preg_reg.ec_no " +
                        "WHERE ecs.activity_status = 2  " +
                        "GROUP BY preg_reg.ec_no");


                // Logs how many PNC rows will be sent; an empty result skips the loop.
                Log.d("countpnc",""+c.getCount());
                    while (c.moveToNext())
                    {

                        // Dates default to the zero date, and mobile uses the same zero-date text
                        // as its default. total_child defaults to "0" and the rest to "".
                        String dob="0000-00-00",pnc1_date="0000-00-00",pnc2_date="0000-00-00",pnc3_date="0000-00-00",pnc4_date="0000-00-00";
                        String pnc5_date="0000-00-00",pnc6_date="0000-00-00",pnc7_date="0000-00-00",cdeath_date="0000-00-00";
                        String bcg="0000-00-00",hepb0="0000-00-00",opv0="0000-00-00",dpt1="0000-00-00",hepb1="0000-00-00",opv1="0000-00-00";
                        String pentavelent1="0000-00-00",discharge_institute="0000-00-00",mobile="0000-00-00",csex="",total_child="0";
                        String nxt_checkup="0000-00-00";
                        String name="",ec_no="",hname="",dresult="",pnc_checkup="",dplace="",dtype="",mstate="",feed_imme="";
                        String feed_still="",vdischarge="",pad_no="",talk_normal="",stomach_pain="",urine_prob="",leg_swelling="";
                        String breast_tens="",mproblem="",hfood="",flanning="",cstate="",cdeath_place="",creason="",bweight="";
                        String blood_group="",weight="",bfits="",bribs="",bboils="",red_belly="",bunconscious="",bnomit="",bbreath="";
                        String bnervous="",bdiarrhea="",eyes_pus="",bpinch="",bmilk="",bswelling="",mtits="",breast_pain="";
                        String bproblem="",bbreast="",bchin="",bmouth="",blips="",mcts_id="",mdeath_time="",mdeath_place="";
                        String mdeath_days="",mdeath_register="",bnum="",deliv_by="",preterm="",baby_cry_imme="",baby_refer="";
                        String defect_by_birth="",udate="0000-00-00",gps="",asha_anm="",activity_checkup_status="";

                        // bfeeding is never read from the cursor, so its position in the message
                        // is always empty.
                        String bfeeding="";

                        // Like the ANC visit dates, PNC and vaccine dates skip both a null value
                        // and a stored text "null".
                        if (c.getColumnIndex("dob") != -1 && c.getString(c.getColumnIndex("dob")) != null
                                && !c.getString(c.getColumnIndex("dob")).equalsIgnoreCase("null"))
                            dob = parseDate(c.getString(c.getColumnIndex("dob")));


                        if (c.getColumnIndex("pnc1_date") != -1 && c.getString(c.getColumnIndex("pnc1_date")) != null
                                && !c.getString(c.getColumnIndex("pnc1_date")).equalsIgnoreCase("null"))
                            pnc1_date = parseDate(c.getString(c.getColumnIndex("pnc1_date")));


                        if (c.getColumnIndex("pnc2_date") != -1 && c.getString(c.getColumnIndex("pnc2_date")) != null
                                && !c.getString(c.getColumnIndex("pnc2_date")).equalsIgnoreCase("null"))
                            pnc2_date = parseDate(c.getString(c.getColumnIndex("pnc2_date")));


                        if (c.getColumnIndex("pnc3_date") != -1 && c.getString(c.getColumnIndex("pnc3_date")) != null
                                && !c.getString(c.getColumnIndex("pnc3_date")).equalsIgnoreCase("null"))
                            pnc3_date = parseDate(c.getString(c.getColumnIndex("pnc3_date")));


                        if (c.getColumnIndex("pnc4_date") != -1 && c.getString(c.getColumnIndex("pnc4_date")) != null
                                && !c.getString(c.getColumnIndex("pnc4_date")).equalsIgnoreCase("null"))
                            pnc4_date = parseDate(c.getString(c.getColumnIndex("pnc4_date")));


                        if (c.getColumnIndex("pnc5_date") != -1 && c.getString(c.getColumnIndex("pnc5_date")) != null
                                && !c.getString(c.getColumnIndex("pnc5_date")).equalsIgnoreCase("null"))
                            pnc5_date = parseDate(c.getString(c.getColumnIndex("pnc5_date")));


                        if (c.getColumnIndex("pnc6_date") != -1 && c.getString(c.getColumnIndex("pnc6_date")) != null
                                && !c.getString(c.getColumnIndex("pnc6_date")).equalsIgnoreCase("null"))
                            pnc6_date = parseDate(c.getString(c.getColumnIndex("pnc6_date")));


                        if (c.getColumnIndex("pnc7_date") != -1 && c.getString(c.getColumnIndex("pnc7_date")) != null
                                && !c.getString(c.getColumnIndex("pnc7_date")).equalsIgnoreCase("null"))
                            pnc7_date = parseDate(c.getString(c.getColumnIndex("pnc7_date")));


                        if (c.getColumnIndex("cdeath_date") != -1 && c.getString(c.getColumnIndex("cdeath_date")) != null
                                && !c.getString(c.getColumnIndex("cdeath_date")).equalsIgnoreCase("null"))
                            cdeath_date = parseDate(c.getString(c.getColumnIndex("cdeath_date")));


                        // The bcg0 column fills the bcg variable.
                        if (c.getColumnIndex("bcg0") != -1 && c.getString(c.getColumnIndex("bcg0")) != null
                                && !c.getString(c.getColumnIndex("bcg0")).equalsIgnoreCase("null"))
                            bcg = parseDate(c.getString(c.getColumnIndex("bcg0")));


                        if (c.getColumnIndex("hepb0") != -1 && c.getString(c.getColumnIndex("hepb0")) != null
                                && !c.getString(c.getColumnIndex("hepb0")).equalsIgnoreCase("null"))
                            hepb0 = parseDate(c.getString(c.getColumnIndex("hepb0")));


                        if (c.getColumnIndex("opv0") != -1 && c.getString(c.getColumnIndex("opv0")) != null
                                && !c.getString(c.getColumnIndex("opv0")).equalsIgnoreCase("null"))
                            opv0 = parseDate(c.getString(c.getColumnIndex("opv0")));


                        if (c.getColumnIndex("dpt1") != -1 && c.getString(c.getColumnIndex("dpt1")) != null
                                && !c.getString(c.getColumnIndex("dpt1")).equalsIgnoreCase("null"))
                            dpt1 = parseDate(c.getString(c.getColumnIndex("dpt1")));


                        if (c.getColumnIndex("hepb1") != -1 && c.getString(c.getColumnIndex("hepb1")) != null
                                && !c.getString(c.getColumnIndex("hepb1")).equalsIgnoreCase("null"))
                            hepb1 = parseDate(c.getString(c.getColumnIndex("hepb1")));


                        if (c.getColumnIndex("opv1") != -1 && c.getString(c.getColumnIndex("opv1")) != null
                                && !c.getString(c.getColumnIndex("opv1")).equalsIgnoreCase("null"))
                            opv1 = parseDate(c.getString(c.getColumnIndex("opv1")));


                        if (c.getColumnIndex("pentavelent1") != -1 && c.getString(c.getColumnIndex("pentavelent1")) != null
                                && !c.getString(c.getColumnIndex("pentavelent1")).equalsIgnoreCase("null"))
                            pentavelent1 = parseDate(c.getString(c.getColumnIndex("pentavelent1")));


                        if (c.getColumnIndex("discharge_institute") != -1 && c.getString(c.getColumnIndex("discharge_institute")) != null
                                && !c.getString(c.getColumnIndex("discharge_institute")).equalsIgnoreCase("null"))
                            discharge_institute = parseDate(c.getString(c.getColumnIndex("discharge_institute")));


                        if (c.getColumnIndex("ncheckup") != -1 && c.getString(c.getColumnIndex("ncheckup")) != null
                                && !c.getString(c.getColumnIndex("ncheckup")).equalsIgnoreCase("null"))
                            nxt_checkup = parseDate(c.getString(c.getColumnIndex("ncheckup")));



                        // mobile keeps its zero-date default only when the column is null.
                        if (c.getColumnIndex("mobile") != -1 && c.getString(c.getColumnIndex("mobile")) != null)
                            mobile = c.getString(c.getColumnIndex("mobile"));


                        if (c.getColumnIndex("name") != -1)
                            name = c.getString(c.getColumnIndex("name"));


                        if (c.getColumnIndex("ec_no") != -1)
                            ec_no = c.getString(c.getColumnIndex("ec_no"));


                        if (c.getColumnIndex("hname") != -1)
                            hname = c.getString(c.getColumnIndex("hname"));


                        if (c.getColumnIndex("dresult") != -1)
                            dresult = c.getString(c.getColumnIndex("dresult"));


                        if (c.getColumnIndex("csex") != -1)
                            csex = c.getString(c.getColumnIndex("csex"));

                        // total_child keeps "0" when the column is null; the plain fields after it
                        // take null as it is.
                        if (c.getColumnIndex("total_child") != -1 && c.getString(c.getColumnIndex("total_child")) != null)
                            total_child = c.getString(c.getColumnIndex("total_child"));


                        if (c.getColumnIndex("pnc_checkup") != -1)
                            pnc_checkup = c.getString(c.getColumnIndex("pnc_checkup"));


                        if (c.getColumnIndex("dplace") != -1)
                            dplace = c.getString(c.getColumnIndex("dplace"));


                        if (c.getColumnIndex("dtype") != -1)
                            dtype = c.getString(c.getColumnIndex("dtype"));


                        if (c.getColumnIndex("mstate") != -1)
                            mstate = c.getString(c.getColumnIndex("mstate"));


                        if (c.getColumnIndex("feed_imme") != -1)
                            feed_imme = c.getString(c.getColumnIndex("feed_imme"));


                        if (c.getColumnIndex("feed_still") != -1)
                            feed_still = c.getString(c.getColumnIndex("feed_still"));


                        if (c.getColumnIndex("vdischarge") != -1)
                            vdischarge = c.getString(c.getColumnIndex("vdischarge"));


                        if (c.getColumnIndex("pad_no") != -1)
                            pad_no = c.getString(c.getColumnIndex("pad_no"));


                        if (c.getColumnIndex("talk_normal") != -1)
                            talk_normal = c.getString(c.getColumnIndex("talk_normal"));


                        if (c.getColumnIndex("stomach_pain") != -1)
                            stomach_pain = c.getString(c.getColumnIndex("stomach_pain"));


                        if (c.getColumnIndex("urine_prob") != -1)
                            urine_prob = c.getString(c.getColumnIndex("urine_prob"));


                        if (c.getColumnIndex("leg_swelling") != -1)
                            leg_swelling = c.getString(c.getColumnIndex("leg_swelling"));


                        if (c.getColumnIndex("breast_tens") != -1)
                            breast_tens = c.getString(c.getColumnIndex("breast_tens"));


                        if (c.getColumnIndex("mproblem") != -1)
                            mproblem = c.getString(c.getColumnIndex("mproblem"));


                        if (c.getColumnIndex("hfood") != -1)
                            hfood = c.getString(c.getColumnIndex("hfood"));


                        if (c.getColumnIndex("flanning") != -1)
                            flanning = c.getString(c.getColumnIndex("flanning"));


                        if (c.getColumnIndex("cstate") != -1)
                            cstate = c.getString(c.getColumnIndex("cstate"));


                        if (c.getColumnIndex("cdeath_place") != -1)
                            cdeath_place = c.getString(c.getColumnIndex("cdeath_place"));


                        if (c.getColumnIndex("creason") != -1)
                            creason = c.getString(c.getColumnIndex("creason"));


                        if (c.getColumnIndex("bweight") != -1)
                            bweight = c.getString(c.getColumnIndex("bweight"));


                        if (c.getColumnIndex("blood_group") != -1)
                            blood_group = c.getString(c.getColumnIndex("blood_group"));


                        if (c.getColumnIndex("weight") != -1)
                            weight = c.getString(c.getColumnIndex("weight"));


                        if (c.getColumnIndex("bfits") != -1)
                            bfits = c.getString(c.getColumnIndex("bfits"));


                        if (c.getColumnIndex("bribs") != -1)
                            bribs = c.getString(c.getColumnIndex("bribs"));


                        if (c.getColumnIndex("bboils") != -1)
                            bboils = c.getString(c.getColumnIndex("bboils"));


                        if (c.getColumnIndex("red_belly") != -1)
                            red_belly = c.getString(c.getColumnIndex("red_belly"));


                        if (c.getColumnIndex("bunconscious") != -1)
                            bunconscious = c.getString(c.getColumnIndex("bunconscious"));


                        if (c.getColumnIndex("bnomit") != -1)
                            bnomit = c.getString(c.getColumnIndex("bnomit"));


                        if (c.getColumnIndex("bbreath") != -1)
                            bbreath = c.getString(c.getColumnIndex("bbreath"));


                        if (c.getColumnIndex("bnervous") != -1)
                            bnervous = c.getString(c.getColumnIndex("bnervous"));


                        if (c.getColumnIndex("bdiarrhea") != -1)
                            bdiarrhea = c.getString(c.getColumnIndex("bdiarrhea"));


                        if (c.getColumnIndex("eyes_pus") != -1)
                            eyes_pus = c.getString(c.getColumnIndex("eyes_pus"));


                        if (c.getColumnIndex("bpinch") != -1)
                            bpinch = c.getString(c.getColumnIndex("bpinch"));


                        if (c.getColumnIndex("bmilk") != -1)
                            bmilk = c.getString(c.getColumnIndex("bmilk"));


                        if (c.getColumnIndex("bswelling") != -1)
                            bswelling = c.getString(c.getColumnIndex("bswelling"));

                        if (c.getColumnIndex("mtits") != -1)
                            mtits = c.getString(c.getColumnIndex("mtits"));


                        if (c.getColumnIndex("breast_pain") != -1)
                            breast_pain = c.getString(c.getColumnIndex("breast_pain"));


                        if (c.getColumnIndex("bproblem") != -1)
                            bproblem = c.getString(c.getColumnIndex("bproblem"));


                        if (c.getColumnIndex("bbreast") != -1)
                            bbreast = c.getString(c.getColumnIndex("bbreast"));


                        if (c.getColumnIndex("bchin") != -1)
                            bchin = c.getString(c.getColumnIndex("bchin"));


                        if (c.getColumnIndex("bmouth") != -1)
                            bmouth = c.getString(c.getColumnIndex("bmouth"));


                        if (c.getColumnIndex("blips") != -1)
                            blips = c.getString(c.getColumnIndex("blips"));


                        if (c.getColumnIndex("mcts_id") != -1)
                            mcts_id = c.getString(c.getColumnIndex("mcts_id"));


                        if (c.getColumnIndex("mdeath_time") != -1)
                            mdeath_time = c.getString(c.getColumnIndex("mdeath_time"));


                        if (c.getColumnIndex("mdeath_place") != -1)
                            mdeath_place = c.getString(c.getColumnIndex("mdeath_place"));


                        if (c.getColumnIndex("mdeath_days") != -1)
                            mdeath_days = c.getString(c.getColumnIndex("mdeath_days"));


                        if (c.getColumnIndex("mdeath_register") != -1)
                            mdeath_register = c.getString(c.getColumnIndex("mdeath_register"));


                        if (c.getColumnIndex("bnum") != -1)
                            bnum = c.getString(c.getColumnIndex("bnum"));


                        if (c.getColumnIndex("deliv_by") != -1)
                            deliv_by = c.getString(c.getColumnIndex("deliv_by"));


                        if (c.getColumnIndex("preterm") != -1)
                            preterm = c.getString(c.getColumnIndex("preterm"));

                        if (c.getColumnIndex("baby_cry_imme") != -1)
                            baby_cry_imme = c.getString(c.getColumnIndex("baby_cry_imme"));

                        if (c.getColumnIndex("baby_refer") != -1)
                            baby_refer = c.getString(c.getColumnIndex("baby_refer"));

                        if (c.getColumnIndex("defect_by_birth") != -1)
                            defect_by_birth = c.getString(c.getColumnIndex("defect_by_birth"));


                        // A null udate reaches parseDate, which returns the zero date.
                        if (c.getColumnIndex("udate") != -1)
                            udate = parseDate(c.getString(c.getColumnIndex("udate")));


                        if (c.getColumnIndex("gps") != -1)
                            gps = c.getString(c.getColumnIndex("gps"));


                        if (c.getColumnIndex("asha_anm") != -1)
                            asha_anm = c.getString(c.getColumnIndex("asha_anm"));


                        if (c.getColumnIndex("activity_checkup_status") != -1)
                            activity_checkup_status = c.getString(c.getColumnIndex("activity_checkup_status"));



                        // The literal '2' before activity_checkup_status marks the PNC category.
                        // pnc6_date and pnc7_date come after nxt_checkup rather than next to pnc1
                        // to pnc5, so new values must be added by position.
                        String pnc = c.getString(c.getColumnIndex("asha_id")) + "%20" + anm_id + "%20" + name + "%20" + ec_no + "%20" + hname + "%20" + dob + "%20" + dresult + "%20" + total_child + "%20" + csex + "%20" + pnc_checkup + "%20" + pnc1_date + "%20" + pnc2_date + "%20" + pnc3_date + "%20" + pnc4_date + "%20" + pnc5_date + "%20" + dplace + "%20" + dtype + "%20" + mstate + "%20" + feed_imme + "%20" + feed_still + "%20" + vdischarge + "%20" + pad_no + "%20" + talk_normal + "%20" + stomach_pain + "%20" + urine_prob + "%20" + leg_swelling + "%20" + breast_tens + "%20" + mproblem + "%20" + hfood + "%20" + flanning + "%20" + cstate + "%20" + cdeath_date + "%20" + cdeath_place + "%20" + creason + "%20" + bweight + "%20" + blood_group + "%20" + weight + "%20" + bfits + "%20" + bribs + "%20" + bboils + "%20" + red_belly + "%20" + bunconscious + "%20" + bnomit + "%20" + bbreath + "%20" + bnervous + "%20" + bdiarrhea + "%20" + eyes_pus + "%20" + bpinch + "%20" + bmilk + "%20" + bswelling + "%20" + mtits + "%20" + breast_pain + "%20" + bproblem + "%20" + bfeeding + "%20" + bbreast + "%20" + bchin + "%20" + bmouth + "%20" + blips + "%20" + bcg + "%20" + hepb0 + "%20" + opv0 + "%20" + dpt1 + "%20" + hepb1 + "%20" + opv1 + "%20" + pentavelent1 + "%20" + mcts_id + "%20" + mdeath_time + "%20" + mdeath_place + "%20" + mdeath_days + "%20" + mdeath_register + "%20" + bnum + "%20" + deliv_by + "%20" + discharge_institute + "%20" + preterm + "%20" + baby_cry_imme + "%20" + baby_refer + "%20" + defect_by_birth + "%20" + mobile + "%20" + udate + "%20" + gps + "%20" + asha_anm + "%20" + nxt_checkup + "%20" + pnc6_date + "%20" + pnc7_date + "%202%20" + activity_checkup_status;
                        // Spaces become underscores here too, keeping '%20' as the only separator.
                        pnc = pnc.replace(" ", "_");
                        // PNC messages are queued with the insert_pnc_12.php?msg= prefix.
                        mydb.sendGPRS("insert_pnc_12.php?msg=", pnc, 0);

                    }

            }
            catch (Exception e)
            {
                // Any exception ends the PNC loop; the IMNCI section still runs.
                Log.e("error pnc",e.toString());
                e.printStackTrace();
            }


            //IMCI CODE

            try
            {

                // The same join again, this time selecting ecs rows with activity_status 3.
                c = mydb.rawQuery("SELECT preg_reg.* ,ecs.religion,ecs.caste,ecs.activity_checkup_status,ecs.jssy FROM preg_reg " +
                        "INNER JOIN ecs ON ecs.asha_id = preg_reg.asha_id " +
                        "AND ecs.ec_no = preg_reg.ec_no " +
                        "WHERE ecs.activity_status = 3  " +
                        "GROUP BY preg_reg.ec_no");


                // Logs how many IMNCI rows will be sent.
                Log.d("countimnci",""+c.getCount());

                    // Visits each joined row once; an empty result sends nothing.
                    while (c.moveToNext())
                    {

                    // Vaccine and visit dates default to the zero date, asha_anm and mcts_id to
                    // "0", and the other fields to "".
                    String dob="0000-00-00",bcg0="0000-00-00",dpt1="0000-00-00",pentavelent1="0000-00-00",pentavalent2="0000-00-00";
                    String pentavalent3="0000-00-00",dpt2="0000-00-00",dpt3="0000-00-00",khasra="0000-00-00",vitamina="0000-00-00";
                    String khasra2="0000-00-00",asha_anm="0",nxt_checkup="0000-00-00",vitamina2="0000-00-00",vitamina3="0000-00-00";
                    String vitamina4="0000-00-00",vitamina5="0000-00-00",vitamina6="0000-00-00",vitamina7="0000-00-00",vitamina8="0000-00-00";
                    String vitamina9="0000-00-00",tt10="0000-00-00",tt16="0000-00-00",mobile="0000-00-00",meeting_date="0000-00-00";
                    String baby_name="",mother_name="",father_name="",ec_no="",baby_weight="",baby_temp="",baby_age="",baby_milk="";
                    String baby_milk_no="",external_feeding="",external_feeding_no="",external_feeding_type="",child_problem="",polio_1="0000-00-00";
                    String hepatitusB_1="0000-00-00",polio_2="0000-00-00",hepatitusB_2="0000-00-00",polio_3="0000-00-00",hepatitusB_3="0000-00-00",dpt_booster_1="0000-00-00",polio_booster_1="0000-00-00";
                    String dpt_booster_2="0000-00-00",polio_booster_2="0000-00-00",mcts_id="0",childmcts_id="0000-00-00",bnum="",csex="",gps="",activity_checkup_status="";
                    String udate="0000-00-00";

                    // IMNCI dates check only for null, not for the text "null"; such a value
                    // passes through parseDate unchanged and is sent as "null".
                    if (c.getColumnIndex("dob") != -1 && c.getString(c.getColumnIndex("dob")) != null)
                        dob = parseDate(c.getString(c.getColumnIndex("dob")));


                    if (c.getColumnIndex("bcg0") != -1 && c.getString(c.getColumnIndex("bcg0")) != null)
                        bcg0 = parseDate(c.getString(c.getColumnIndex("bcg0")));


                    if (c.getColumnIndex("dpt1") != -1 && c.getString(c.getColumnIndex("dpt1")) != null)
                        dpt1 = parseDate(c.getString(c.getColumnIndex("dpt1")));


                    if (c.getColumnIndex("pentavelent1") != -1 && c.getString(c.getColumnIndex("pentavelent1")) != null)
                        pentavelent1 = parseDate(c.getString(c.getColumnIndex("pentavelent1")));


                    if (c.getColumnIndex("pentavelent2") != -1 && c.getString(c.getColumnIndex("pentavalent2")) != null)
                        pentavalent2 = parseDate(c.getString(c.getColumnIndex("pentavalent2")));


                    if (c.getColumnIndex("pentavalent3") != -1 && c.getString(c.getColumnIndex("pentavalent3")) != null)
                        pentavalent3 = parseDate(c.getString(c.getColumnIndex("pentavalent3")));


                    if (c.getColumnIndex("dpt2") != -1 && c.getString(c.getColumnIndex("dpt2")) != null)
                        dpt2 = parseDate(c.getString(c.getColumnIndex("dpt2")));


                    if (c.getColumnIndex("dpt3") != -1 && c.getString(c.getColumnIndex("dpt3")) != null)
                        dpt3 = parseDate(c.getString(c.getColumnIndex("dpt3")));


                    if (c.getColumnIndex("khasra") != -1 && c.getString(c.getColumnIndex("khasra")) != null)
                        khasra = parseDate(c.getString(c.getColumnIndex("khasra")));


                    if (c.getColumnIndex("vitamina") != -1 && c.getString(c.getColumnIndex("vitamina")) != null)
                        vitamina = parseDate(c.getString(c.getColumnIndex("vitamina")));


                    if (c.getColumnIndex("khasra2") != -1 && c.getString(c.getColumnIndex("khasra2")) != null)
                        khasra2 = parseDate(c.getString(c.getColumnIndex("khasra2")));


                    if (c.getColumnIndex("asha_anm") != -1 && c.getString(c.getColumnIndex("asha_anm")) != null)
                        asha_anm = c.getString(c.getColumnIndex("asha_anm"));


                    if (c.getColumnIndex("ncheckup") != -1 && c.getString(c.getColumnIndex("ncheckup")) != null)
                        nxt_checkup = parseDate(c.getString(c.getColumnIndex("ncheckup")));


                    if (c.getColumnIndex("vitamina2") != -1 && c.getString(c.getColumnIndex("vitamina2")) != null)
                        vitamina2 = parseDate(c.getString(c.getColumnIndex("vitamina2")));


                    if (c.getColumnIndex("vitamina3") != -1 && c.getString(c.getColumnIndex("vitamina3")) != null)
                        vitamina3 = parseDate(c.getString(c.getColumnIndex("vitamina3")));


                    if (c.getColumnIndex("vitamina4") != -1 && c.getString(c.getColumnIndex("vitamina4")) != null)
                        vitamina4 = parseDate(c.getString(c.getColumnIndex("vitamina4")));


                    if (c.getColumnIndex("vitamina5") != -1 && c.getString(c.getColumnIndex("vitamina5")) != null)
                        vitamina5 = parseDate(c.getString(c.getColumnIndex("vitamina5")));


                    if (c.getColumnIndex("vitamina6") != -1 && c.getString(c.getColumnIndex("vitamina6")) != null)
                        vitamina6 = parseDate(c.getString(c.getColumnIndex("vitamina6")));


                    if (c.getColumnIndex("vitamina7") != -1 && c.getString(c.getColumnIndex("vitamina7")) != null)
                        vitamina7 = parseDate(c.getString(c.getColumnIndex("vitamina7")));


                    if (c.getColumnIndex("vitamina8") != -1 && c.getString(c.getColumnIndex("vitamina8")) != null)
                        vitamina8 = parseDate(c.getString(c.getColumnIndex("vitamina8")));


                    if (c.getColumnIndex("vitamina9") != -1 && c.getString(c.getColumnIndex("vitamina9")) != null)
                        vitamina9 = parseDate(c.getString(c.getColumnIndex("vitamina9")));


                    if (c.getColumnIndex("tt10") != -1 && c.getString(c.getColumnIndex("tt10")) != null)
                        tt10 = parseDate(c.getString(c.getColumnIndex("tt10")));


                    if (c.getColumnIndex("tt16") != -1 && c.getString(c.getColumnIndex("tt16")) != null)
                        tt16 = parseDate(c.getString(c.getColumnIndex("tt16")));


                    // mobile keeps the zero-date text as its default when the column is null.
                    if (c.getColumnIndex("mobile") != -1 && c.getString(c.getColumnIndex("mobile")) != null)
                        mobile = c.getString(c.getColumnIndex("mobile"));


                    if (c.getColumnIndex("meeting_date") != -1 && c.getString(c.getColumnIndex("meeting_date")) != null)
                        meeting_date = parseDate(c.getString(c.getColumnIndex("meeting_date")));


                    if (c.getColumnIndex("baby_name") != -1)
                        baby_name = c.getString(c.getColumnIndex("baby_name"));


                    if (c.getColumnIndex("mother_name") != -1)
                        mother_name = c.getString(c.getColumnIndex("mother_name"));


                    if (c.getColumnIndex("father_name") != -1)
                        father_name = c.getString(c.getColumnIndex("father_name"));


                    if (c.getColumnIndex("ec_no") != -1)
                        ec_no = c.getString(c.getColumnIndex("ec_no"));


                    if (c.getColumnIndex("baby_weight") != -1)
                        baby_weight = c.getString(c.getColumnIndex("baby_weight"));


                    if (c.getColumnIndex("baby_temp") != -1)
                        baby_temp = c.getString(c.getColumnIndex("baby_temp"));


                    if (c.getColumnIndex("baby_age") != -1)
                        baby_age = c.getString(c.getColumnIndex("baby_age"));


                    if (c.getColumnIndex("baby_milk") != -1)
                        baby_milk = c.getString(c.getColumnIndex("baby_milk"));


                    if (c.getColumnIndex("baby_milk_no") != -1)
                        baby_milk_no = c.getString(c.getColumnIndex("baby_milk_no"));


                    if (c.getColumnIndex("external_feeding") != -1)
                        external_feeding = c.getString(c.getColumnIndex("external_feeding"));


                    if (c.getColumnIndex("external_feeding_no") != -1)
                        external_feeding_no = c.getString(c.getColumnIndex("external_feeding_no"));


                    if (c.getColumnIndex("external_feeding_type") != -1)
                        external_feeding_type = c.getString(c.getColumnIndex("external_feeding_type"));


                    if (c.getColumnIndex("child_problem") != -1)
                        child_problem = c.getString(c.getColumnIndex("child_problem"));


                    if (c.getColumnIndex("polio_1") != -1 && c.getString(c.getColumnIndex("polio_1")) != null)
                        polio_1 = parseDate(c.getString(c.getColumnIndex("polio_1")));


                    if (c.getColumnIndex("hepatitusB_1") != -1 && c.getString(c.getColumnIndex("hepatitusB_1")) != null)
                        hepatitusB_1 = parseDate(c.getString(c.getColumnIndex("hepatitusB_1")));


                    if (c.getColumnIndex("polio_2") != -1 && c.getString(c.getColumnIndex("polio_2")) != null)
                        polio_2 = parseDate(c.getString(c.getColumnIndex("polio_2")));


                    if (c.getColumnIndex("hepatitusB_2") != -1 && c.getString(c.getColumnIndex("hepatitusB_2")) != null)
                        hepatitusB_2 = parseDate(c.getString(c.getColumnIndex("hepatitusB_2")));


                    if (c.getColumnIndex("polio_3") != -1 && c.getString(c.getColumnIndex("polio_3")) != null)
                        polio_3 = parseDate(c.getString(c.getColumnIndex("polio_3")));


                    if (c.getColumnIndex("hepatitusB_3") != -1 && c.getString(c.getColumnIndex("hepatitusB_3")) != null)
                        hepatitusB_3 = parseDate(c.getString(c.getColumnIndex("hepatitusB_3")));


                    if (c.getColumnIndex("dpt_booster_1") != -1 && c.getString(c.getColumnIndex("dpt_booster_1")) != null)
                        dpt_booster_1 = parseDate(c.getString(c.getColumnIndex("dpt_booster_1")));


                    if (c.getColumnIndex("polio_booster_1") != -1 && c.getString(c.getColumnIndex("polio_booster_1")) != null)
                        polio_booster_1 = parseDate(c.getString(c.getColumnIndex("polio_booster_1")));


                    if (c.getColumnIndex("dpt_booster_2") != -1 && c.getString(c.getColumnIndex("dpt_booster_2")) != null)
                        dpt_booster_2 = parseDate(c.getString(c.getColumnIndex("dpt_booster_2")));


                    if (c.getColumnIndex("polio_booster_2") != -1 && c.getString(c.getColumnIndex("polio_booster_2")) != null)
                        polio_booster_2 = parseDate(c.getString(c.getColumnIndex("polio_booster_2")));


                    // mcts_id falls back to "0" when the column is null.
                    if (c.getColumnIndex("mcts_id") != -1 && c.getString(c.getColumnIndex("mcts_id")) != null)
                        mcts_id = c.getString(c.getColumnIndex("mcts_id"));


                    // The child_mcts column fills childmcts_id, which defaults to the zero-date
                    // text.
                    if (c.getColumnIndex("child_mcts") != -1 && c.getString(c.getColumnIndex("child_mcts")) != null)
                        childmcts_id = c.getString(c.getColumnIndex("child_mcts"));


                    if (c.getColumnIndex("bnum") != -1)
                        bnum = c.getString(c.getColumnIndex("bnum"));


                    if (c.getColumnIndex("csex") != -1)
                        csex = c.getString(c.getColumnIndex("csex"));


                    if (c.getColumnIndex("gps") != -1)
                        gps = c.getString(c.getColumnIndex("gps"));



                    if (c.getColumnIndex("activity_checkup_status") != -1)
                        activity_checkup_status = c.getString(c.getColumnIndex("activity_checkup_status"));


                    // A null udate is turned into the zero date inside parseDate.
                    if (c.getColumnIndex("udate") != -1)
                        udate = parseDate(c.getString(c.getColumnIndex("udate")));


                    // The literal '3' before activity_checkup_status marks the IMNCI category.
                    // vitamina2 to vitamina9, tt10 and tt16 follow nxt_checkup at the end rather
                    // than next to vitamina.
                    String imnci = c.getString(c.getColumnIndex("asha_id")) + "%20" + anm_id + "%20" + meeting_date + "%20" + baby_name + "%20" + mother_name + "%20" + father_name + "%20" + ec_no + "%20" + mobile + "%20" + baby_weight + "%20" + baby_temp + "%20" + dob + "%20" + baby_age + "%20" + baby_milk + "%20" + baby_milk_no + "%20" + external_feeding + "%20" + external_feeding_no + "%20" + external_feeding_type + "%20" + child_problem + "%20" + bcg0 + "%20" + dpt1 + "%20" + polio_1 + "%20" + hepatitusB_1 + "%20" + pentavelent1 + "%20" + dpt2 + "%20" + polio_2 + "%20" + hepatitusB_2 + "%20" + pentavalent2 + "%20" + dpt3 + "%20" + polio_3 + "%20" + hepatitusB_3 + "%20" + pentavalent3 + "%20" + khasra + "%20" + vitamina + "%20" + khasra2 + "%20" + dpt_booster_1 + "%20" + polio_booster_1 + "%20" + dpt_booster_2 + "%20" + polio_booster_2 + "%20" + mcts_id + "%20" + childmcts_id + "%20" + bnum + "%20" + csex + "%20" + udate + "%20" + gps + "%20" + asha_anm + "%20" + nxt_checkup + "%20" + vitamina2 + "%20" + vitamina3 + "%20" + vitamina4 + "%20" + vitamina5 + "%20" + vitamina6 + "%20" + vitamina7 + "%20" + vitamina8 + "%20" + vitamina9 + "%20" + tt10 + "%20" + tt16 + "%203%20" + activity_checkup_status;
                    // Underscores replace spaces so that '%20' remains the only separator.
                    imnci = imnci.replace(" ", "_");
                    // IMNCI messages are queued with the insert_imnci_2.php?msg= prefix.
                    mydb.sendGPRS("insert_imnci_2.php?msg=", imnci, 0);



                }
            }
            catch (Exception e)
            {
                // Any exception ends the IMNCI loop; it is logged at debug level.
                Log.d("error imci",e.toString());
            }

        }
        catch (Exception e)
        {
        }
    }

    /**
     * Converts a day-first date to yyyy-mm-dd. A Devanagari month name is first replaced by its
     * two-digit number, then the text is split on '-', or on '/' when there is no '-'. A first
     * part of at most two characters is parsed day-first and printed year-first. A longer first
     * part is taken as already year-first and returned as it is. Null or unparsable input returns
     * the zero date "0000-00-00".
     */
    private String parseDate(String check_date)
    {
        try
        {
            // The else-if chain stops at the first match, so only one month name is ever replaced.
            if (check_date.contains("जनवरी"))
            {
                check_date = check_date.replace("जनवरी","01");
            }

            else if (check_date.contains("फरवरी"))
            {
                check_date = check_date.replace("फरवरी","02");
            }

            else if (check_date.contains("मार्च"))
            {
                check_date = check_date.replace("मार्च","03");
            }

            else if (check_date.contains("अप्रैल"))
            {
                check_date = check_date.replace("अप्रैल","04");
            }

            else if (check_date.contains("मई"))
            {
                check_date = check_date.replace("मई","05");
            }

            else if (check_date.contains("जून"))
            {
                check_date = check_date.replace("जून","06");
            }

            else if (check_date.contains("जुलाई"))
            {
                check_date = check_date.replace("जुलाई","07");
            }

            else if (check_date.contains("अगस्त"))
            {
                check_date = check_date.replace("अगस्त","08");
            }

            else if (check_date.contains("सितम्बर"))
            {
            check_date = check_date.replace("सितम्बर","09");
            }

            else if (check_date.contains("अक्टूबर"))
            {
                check_date = check_date.replace("अक्टूबर","10");
            }

            else if (check_date.contains("नवम्बर"))
            {
                check_date = check_date.replace("नवम्बर","11");
            }

            else if (check_date.contains("दिसम्बर"))
            {
                check_date = check_date.replace("दिसम्बर","12");
            }

            // A string with no '-' splits into a single part, which sends the code to the '/'
            // form.
            String[] parts_check = check_date.split("-");
            // The middle field uses the same pattern letter here and in format1, so its number is
            // carried across unchanged: "05-03-YYYY" is parsed and printed as "YYYY-03-05".
            SimpleDateFormat format = new SimpleDateFormat("dd-mm-yyyy");
            // When neither separator is present, the single part is the whole string. If it has
            // two characters or fewer, parse fails and the catch returns the zero date; otherwise
            // the text is returned unchanged.
            if(parts_check.length <= 1){
                parts_check = check_date.split("/");
                format = new SimpleDateFormat("dd/mm/yyyy");
            }
            // One or two characters before the first separator marks a day-first date. For
            // example, "5/3/YYYY" is converted to "YYYY-03-05", while "YYYY-03-05" has a
            // four-character first part and is returned untouched.
            if(parts_check[0].length() <= 2)
            {
                Date newDate = format.parse(check_date);

                // Prints year-first with '-' separators, whichever separator the input used.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-mm-dd");
                String date = format1.format(newDate);

               return date;
            }
        }
        catch (Exception e)
        {
            // Any failure, including a null argument that fails at the first contains call, is
            // logged and replaced by the zero date.
            Log.e("date error",e.toString());
            check_date = "0000-00-00";
        }
        // Reached when the first part is longer than two characters, returning the text with any
        // month name already replaced, or after the catch, returning the zero date.
        return check_date;
    }
}
