/*
 * Wraps a prebuilt SQLite database that is copied from the app's assets on first use and then
 * opened read/write at a fixed path, and hands it out through one shared instance. getInstance
 * builds that instance, copies the asset when no database file exists yet, and opens the handle
 * that nearly every query and update method reads from the db field; myclose closes that handle
 * and clears the singleton, so the next getInstance starts again. The methods read and write
 * eligible-couple rows in ecs, pregnancy, delivery and dose-date fields in preg_reg, per-visit
 * measurements in anc_visit, child rows in tblchild, per-ASHA details in asha_dets, and a queue of
 * pending server requests in pend_web. Most queries return live Cursors that the caller closes,
 * the count helpers return numbers as strings, and WorkPlan, Eligible_CoupleList, ECoupleList and
 * setVerificationData turn cursors into model lists.
 */
package belrazo.jan.ejanswasthya.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import belrazo.jan.ejanswasthya.modal.Ec_list_table;
import belrazo.jan.ejanswasthya.modal.Ecs_Table;
import belrazo.jan.ejanswasthya.modal.VerifyModal;
import belrazo.jan.ejanswasthya.modal.WorkPlanList;

/**
 * Subclasses SQLiteOpenHelper mainly to create an empty file at the default path, but the schema
 * and starting data come from the copied asset rather than from onCreate. Every data method is
 * synchronized on the instance, so calls through the shared instance run one at a time.
 */
public class DBAdapter extends SQLiteOpenHelper {

    /**
     * Used both as the asset file name in copyDataBase and as the file name under dbPath, so the
     * asset and the on-device file must share this name.
     */
    public static final String DATABASE_NAME = "appejan.db";
    public static final int qc[] = new int[]{26, 39, 52, 60, 78};
    /**
     * Three-letter month abbreviations, index 0 for January; strtodate uses hmstr, not this array.
     */
    public static final String[] mstr = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
    /**
     * Two-digit month strings indexed by month number minus one; strtodate uses them to rebuild
     * the month part of a date.
     */
    public static final String[] hmstr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    public static String resturl = "http://server.example/android1/";
    /**
     * Absolute directory built from the package name; checkDataBase, copyDataBase and openDataBase
     * all join it with DATABASE_NAME, so it must match the directory where the helper creates its
     * file.
     */
    private static String dbPath = "/data/data/belrazo.jan.ejanswasthya/databases/";
    private final Context context;
    private Cursor ashaEc;

    private static final String DB_PREG_TABLE = "preg_reg";
    private static final String DB_ECS_Table = "ecs";
    private static final String DB_ANC_VISIT = "anc_visit";
    private SQLiteDatabase db;
    /**
     * The single shared adapter returned by getInstance; myclose resets it to null so the next
     * getInstance creates, copies if needed, and reopens.
     */
    private static DBAdapter mInstance = null;
    String seq_str;

    /**
     * Constructor Takes and keeps a reference of the passed context i nwhich to
     * use to open/create database.
     */
    public DBAdapter(Context ctx) {
        // Version 1 with empty onCreate and onUpgrade means the helper never changes the schema;
        // the tables are whatever the copied asset contains.
        super(ctx, DATABASE_NAME, null, 1);
        this.context = ctx;
    }


    /**
     * Lazily creates the shared adapter on the first call and returns the same object on later
     * calls until myclose clears it.
     */
    public static DBAdapter getInstance(Context ctx) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (mInstance == null) {
            mInstance = new DBAdapter(ctx.getApplicationContext());
            try {
                // Order matters: createDataBase must put the file in place before openDataBase,
                // because openDatabase with OPEN_READWRITE does not create a missing file.
                mInstance.createDataBase();
                mInstance.openDataBase();
            } catch (IOException e) {
                // If opening fails with an IOException, the instance is still cached and returned
                // with db left null; getDB reopens it on demand, but methods that use db directly
                // need the handle to be open.
                e.printStackTrace();
            }


        }
        return mInstance;
    }

    /**
     * Reorders a year-month-day string to day-month-year, normalising the month to two digits
     * through hmstr. A null input gives "-", and a string with fewer than three hyphen-separated
     * parts is returned as it is.
     */
    public static String strtodate(String dstr) {
        String dt_str[];
        String tmp = "-";

        if (dstr != null) {

            // "0000-00-00" is the empty-date marker used throughout these tables, so it is passed
            // through unchanged instead of being parsed.
            if (!dstr.equals("0000-00-00")) {
                dt_str = dstr.split("\\-");
                // Example: "2017-3-5" splits into ["2017","3","5"], month 3 selects hmstr[2] =
                // "03", giving "5-03-2017". A month outside 1 to 12 throws
                // ArrayIndexOutOfBoundsException, and a non-numeric month throws
                // NumberFormatException.
                if (dt_str.length > 2) tmp = dt_str[2] + "-" + hmstr[Integer.parseInt(dt_str[1]) - 1] + "-" + dt_str[0];
                else tmp = dstr;
            } else {
                tmp = dstr;
            }
        }

        return tmp;
    }

    /**
     * Check if the database file exists.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        // Tests only that the file exists, not that it holds a usable database; an existing file
        // of any content counts as present and is not copied over.
        File dbFile = new File(dbPath + DATABASE_NAME);
        return dbFile.exists();
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transfering bytestream.
     */
    private void copyDataBase() throws IOException {
        // Streams the asset into the database file in 1024-byte chunks. An IOException here is
        // logged and not rethrown, so createDataBase's catch does not see copy failures.
        try {
            InputStream input;
            String outPutFileName;
            //Open your local db as the input stream
            input = context.getAssets().open(DATABASE_NAME);

            // Path to the just created empty db
            outPutFileName = dbPath + DATABASE_NAME;

            //Open the empty db as the output stream
            OutputStream output = new FileOutputStream(outPutFileName);

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];

            int length;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read, so a short last chunk is not padded.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            //Close the streams
            output.flush();
            // FileOutputStream replaced any earlier contents of the file, so after these closes
            // the file holds exactly the asset bytes.
            output.close();
            input.close();
            Log.e("DB ", "copying done");
        } catch (IOException e) {
            Log.v("error ->>", e.toString());
        }

    }

    /**
     * Creates a empty database on the system and rewrites it with your own
     * database.
     */
    public void createDataBase() throws IOException {

        // Copies the asset only when no database file exists, so data written on the device
        // survives later starts and the asset is never reapplied over it.
        boolean dbExist = checkDataBase();

        if (dbExist) {

            //do nothing - database already exist
            Log.e("Database", "Exists");
        } else {

            //By calling this method and empty database will be created into
            //the default system path of your application
            //so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase();

            // The readable-database call above has just made the helper create the file and its
            // databases directory, which FileOutputStream needs before copyDataBase can write to
            // that path.
            try {
                Log.e("Database", "Coping");
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
                // Error is unchecked, so it passes through getInstance's IOException handler to
                // the caller.
                throw new Error("Error copying database");
            }
        }

    }

    /**
     * Open the database, so we can query it
     */
    public void openDataBase() throws SQLException, IOException {
        // Opens the file by absolute path, independent of the helper's own connection, and stores
        // the handle in db that the data methods use; calling it again replaces the stored handle.
        db = SQLiteDatabase.openDatabase(dbPath + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Returns the shared handle, reopening it when it is null or was closed. Exceptions from
     * reopening are printed and the possibly null handle is still returned.
     */
    public SQLiteDatabase getDB() {

        try {
            if (db == null || !db.isOpen()) openDataBase();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return db;
    }


    @Override
    public synchronized void close() {
        // The shared database stays open; myclose() closes it.
    }

    /**
     * Closes the direct handle and the helper's own connection, then clears the singleton, so the
     * next getInstance reruns createDataBase and openDataBase on a fresh adapter.
     */
    public synchronized void myclose() {

        if (db != null) db.close();
        super.close();
        mInstance = null;
    }

    /**
     * Left empty because the tables arrive in the copied asset file, not through DDL here.
     */
    @Override
    public synchronized void onCreate(SQLiteDatabase db) {


    }

    /**
     * With the version fixed at 1 this is never triggered, and it performs no migration.
     */
    @Override
    public synchronized void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }

    //---insert a preg into the database---
    public synchronized long insertPreg(String asha_id, String _id, String name, String age, String ec_no, String hname, String hage, String mobile, String preg_comp, String lmp, String anc_checkup, String anc1_date, String anc2_date, String anc3_date, String anc4_date, String miscarriage, String misplace, String mis_date, String height, String weight, String hb, String ifa, String ifa_no, String urine, String tt1_date, String tt2_date, String bp, String edd, String mcts_id, String asha_anm, String cdate, String gps, String dstate, String ndate, String empty, String radio_gumtu, String radio_preg_tt, String select_date, String empty1, String empty2, String empty3, String date_empty1, String date_empty2, String ifa_date, String albendajol_date, String albendajol_tablet_qty, String tv_calcisham, String calciam_qty, String radio_rti_sti, String blood_group_list, String fbs_picker, String ppbs_picker, String urine_album_list, String urine_sugar_list, String upchar_code_list, String highrisk_list, String refer_institute, String vdrl_test_date, String vdrl_radio_result, String hiv_test_date, String hivresult_string, String place_anc_checkup_result) {
        // Stores one pregnancy registration in preg_reg using only the columns put below. drop_out
        // starts at 0, cdate is stored as utime, ndate as ncheckup and misplace as mis_place.
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_id", asha_id);
        initialValues.put("_id", _id);
        initialValues.put("name", name);
        initialValues.put("age", age);
        initialValues.put("ec_no", ec_no);
        initialValues.put("hname", hname);
        initialValues.put("hage", hage);
        initialValues.put("mobile", mobile);
        initialValues.put("preg_comp", preg_comp);
        initialValues.put("lmp", lmp);
        initialValues.put("anc_checkup", anc_checkup);
        initialValues.put("anc1_date", anc1_date);
        initialValues.put("anc2_date", anc2_date);
        initialValues.put("anc3_date", anc3_date);
        initialValues.put("anc4_date", anc4_date);
        initialValues.put("miscarriage", miscarriage);
        initialValues.put("mis_place", misplace);
        initialValues.put("mis_date", mis_date);
        initialValues.put("height", height);
        initialValues.put("weight", weight);
        initialValues.put("hb", hb);
        initialValues.put("ifa", ifa);
        initialValues.put("ifa_no", ifa_no);
        initialValues.put("urine", urine);
        initialValues.put("tt1_date", tt1_date);
        initialValues.put("tt2_date", tt2_date);
        initialValues.put("bp", bp);
        initialValues.put("edd", edd);
        initialValues.put("drop_out", 0);
        initialValues.put("mcts_id", mcts_id);
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("utime", cdate);
        initialValues.put("gps", gps);
        initialValues.put("dstate", dstate);
        initialValues.put("ncheckup", ndate);
        // Returns the new rowid, or -1 when SQLite rejects the row, for example on a constraint
        // violation.
        return db.insert(DB_PREG_TABLE, null, initialValues);
    }

    public synchronized Cursor getAllAbortionList() {
        // "is 0" matches only rows whose miscarriage equals 0; rows with NULL miscarriage are not
        // listed.
        String sql = "select _id,asha_id,name,ec_no,mobile,hname from preg_reg where miscarriage is 0";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAllAncList() {
        // Joins each pregnancy to its ecs row by the pair asha_id and ec_no, keeping pregnancies
        // not dropped out whose couple has activity_status 1. A pair with several matching ecs
        // rows appears once per match.
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.edd, p.anc_checkup, p.anc1_date, p.anc2_date, p.anc3_date, p.anc4_date, e." +
                "activity_status, e.activity_checkup_status from preg_reg p inner join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where p.drop_out is 0 and e.activity_status = 1";
        Cursor c = db.rawQuery(sql, null);
        return c;
    }

    public synchronized Cursor getAllAncListNew() {
        // The WHERE test on e.activity_status drops preg_reg rows with no matching ecs row even
        // with the left join, and GROUP BY p.ec_no returns one row per ec_no, with SQLite taking
        // the other columns from one row of each group.
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.edd, p.anc_checkup, p.anc1_date, p.anc2_date, p.anc3_date, p.anc4_date, e." +
                "activity_status, e.activity_checkup_status from preg_reg as p left join ecs as e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where p.drop_out is 0 and e.activity_status = 1 GROUP BY  p.ec_no";
        Cursor c = db.rawQuery(sql, null);
        return c;
    }

    /**
     * Same filter as getAllAncList, further narrowed to rows whose name, mobile or ec_no contains
     * likeText anywhere.
     */
    public synchronized Cursor getAllAncListSearch(String likeText) {
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.edd, p.anc_checkup, p.anc1_date, p.anc2_date, p.anc3_date, p.anc4_date, e." +
                "activity_status , e.activity_checkup_status from preg_reg p inner join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where p.drop_out is 0 and " +
                "e.activity_status = 1 and (p.name like ? or p.mobile like ? or p.ec_no like ?)";
        // The same pattern is bound to all three placeholders; for likeText "98" it is "%98%",
        // matching mobile "9812345678" as well as ec_no "198". SQLite's LIKE ignores ASCII letter
        // case.
        String pattern = "%" + likeText + "%";
        return db.rawQuery(sql, new String[]{pattern, pattern, pattern});
    }

    public synchronized Cursor getAllEcsListVillage(String village) {
        // Lists couples with activity_status 0 or 3 in one village whose resources is neither of
        // two fixed values. Because comparing NULL with != yields NULL, rows with a NULL resources
        // are also left out.
        String sql = "SELECT lmp,udate,ec_no,asha_id, mcts_id, name, hname, mobile, child, when_, family_planning, " +
                "resources, reason, future_planning FROM ecs WHERE activity_status IN (0,3) AND resources != 'महिला नसबंदी' AND resources != 'पुरुष नसबंदी' " +
                "AND village = '" + village + "'";
        return db.rawQuery(sql, null);
    }


    public synchronized Cursor getAllPncListVillage(String village) {
        // Keeps a pregnancy when its couple has activity_status 2 or when p.ddate is at most 60
        // days before now. julianday('now') is in UTC and the difference is fractional, and a NULL
        // ddate leaves only the status test.
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.dob,p.ddate, p.pnc_checkup, e.activity_status , e.activity_checkup_status" +
                " from preg_reg p inner join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no " +
                "where (e.activity_status = 2 or julianday('now') - julianday(p.ddate) <= 60) and e.village='" + village + "'";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAllPncListSearchVillage(String likeText, String village) {
        // Unlike getAllPncListVillage there is no 60-day window here; only activity_status 2 rows
        // matching the search text in the village are returned.
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.dob,p.ddate, p.pnc_checkup, e.activity_status , e.activity_checkup_status " +
                "from preg_reg p inner join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where e.activity_status = 2 and " +
                "(p.name like ? or p.mobile like ? or p.ec_no like ?)  AND e.village='" + village + "'";
        String pattern = "%" + likeText + "%";
        return db.rawQuery(sql, new String[]{pattern, pattern, pattern});
    }

    public synchronized Cursor getAllAncListSearchVillage(String likeText, String village) {
        // ANC search restricted to one village; otherwise identical to getAllAncListSearch.
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.edd, p.anc_checkup, p.anc1_date, p.anc2_date, p.anc3_date, p.anc4_date, e." +
                "activity_status, e.activity_checkup_status from preg_reg p inner join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where p.drop_out is 0 and " +
                "e.activity_status = 1 and (p.name like ? or p.mobile like ? or p.ec_no like ?)  AND e.village='" + village + "'";
        String pattern = "%" + likeText + "%";
        return db.rawQuery(sql, new String[]{pattern, pattern, pattern});
    }

    public synchronized Cursor getAllAncListVillage(String village) {
        // ANC list for one village, without text search.
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.edd, p.anc_checkup, p.anc1_date, " +
                "p.anc2_date, p.anc3_date, p.anc4_date, e.activity_status, e.activity_checkup_status from preg_reg p inner join ecs e on e.asha_id = p.asha_id " +
                "and e.ec_no = p.ec_no where p.drop_out is 0 and e.activity_status = 1 AND e.village ='" + village + "'";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAllImnciListVillage(String village) {
        // Lists children from tblchild joined to their couple that are more than 60 days past dob,
        // excluding two fixed baby_condition values, for one village.
        String sql = "select c.id,c.baby_condition,e.activity_status, e.activity_checkup_status, c.asha_id, e.name, c.ec_no, e.mobile, e.hname, " +
                "c.dob, c.baby_no from ecs as e inner join tblchild as c on c.ec_no = e.ec_no and  c.asha_id = e.asha_id where " +
                "julianday('now') - julianday(dob) > 60 and c.baby_condition !='मृत' and c.baby_condition !='माइग्रेट' AND e.village='" + village + "'";

        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAllEcCompleteListVillage(String village) {
        // Returns every ecs column that Eligible_CoupleList reads, for one village; the logged
        // count forces the query to run before the cursor is returned.
        Cursor cr = db.rawQuery("SELECT ec_no, mcts_id, asha_id, name, hname, mobile, child, when_,  family_planning, resources, reason, future_planning, adhar, hadhar, bamashah, address, distt, block, phc, subcenter, village ,activity_status ,activity_checkup_status  FROM ecs where village='" + village + "'", null);
        Log.d("counr of village", "" + cr.getCount());
        return cr;
    }

    public synchronized Boolean ec_in_Anc(String ec_num, String village) {
        // True when at least one preg_reg row for this ec_no has drop_out 0, anc_checkup below 4
        // and dstate 0 under the ASHA of the village. If asha_dets has several rows for the
        // village, the scalar subquery uses only the first one it returns.
        Cursor check = db.rawQuery("select _id,asha_id,name,ec_no,mobile,hname,edd, anc_checkup, anc1_date, anc2_date, anc3_date, anc4_date from preg_reg where drop_out is 0 and " +
                "anc_checkup < 4 and dstate = 0 and ec_no = " + ec_num + " and asha_id = (select aid from asha_dets where village = '" + village + "')", null);
        check.moveToFirst();
        return check.getCount() >= 1 ? true : false;
    }

    public synchronized Boolean ec_in_anc1(String ec_num, String village) {
        // True when the village's ecs has this ec_no with activity_status 1; unlike ec_in_Anc it
        // reads ecs instead of preg_reg.
        Cursor check = db.rawQuery("select ec_no,asha_id from ecs where  village = '" + village + "' and ec_no = " + ec_num + " and activity_status = 1", null);
        check.moveToFirst();
        return check.getCount() >= 1 ? true : false;
    }

    public synchronized Boolean ec_in_Pnc(String ec_num, String village1) {
        // The PNC counterpart of ec_in_Anc: requires dstate 1 and pnc_checkup below 7, with the
        // ASHA again taken from the village lookup.
        Cursor check = db.rawQuery("select _id, asha_id,name,ec_no,mobile,hname,edd, pnc_checkup, pnc1_date, pnc2_date, pnc3_date, pnc4_date, pnc5_date, pnc6_date, pnc7_date " +
                "from preg_reg where drop_out is 0 and pnc_checkup < 7 and dstate = 1 and ec_no = " + ec_num + " and asha_id = (select aid from asha_dets where village = '" + village1 + "')", null);
        check.moveToFirst();
        return check.getCount() >= 1 ? true : false;
    }

    public synchronized Boolean ec_in_Imnci(String ec_num) {
        try {
            // True when a not-dropped pregnancy for ec_no has pnc_checkup exactly 7 and istate 1;
            // there is no ASHA filter, so any ASHA's row counts.
            Cursor check = db.rawQuery("select _id, asha_id,name,ec_no,mobile,hname,edd, pnc_checkup, pnc1_date, pnc2_date, pnc3_date, pnc4_date, pnc5_date, pnc6_date, pnc7_date " +
                    "from preg_reg where drop_out is 0 and pnc_checkup = 7 and istate = 1 and ec_no = " + ec_num, null);
            check.moveToFirst();
            return check.getCount() >= 1 ? true : false;
        } catch (Exception e) {
            // Any failure, for example an ec_num that does not form valid SQL, yields false
            // instead of an exception.
            return e != null ? false : false;
        }
    }

    public synchronized boolean updateAncVisit(String asha_anm, String ec_no, String asha_id, String _id, String visit1_date, String visit2_date, String visit3_date, String visit4_date, String abortion, String tt1_date, String tt2_date, String drop_out, String mstate, String anc_visit, String dstate, String cdate) {
        // Overwrites the ANC visit dates, miscarriage, TT dates, drop_out, mstate, anc_checkup,
        // dstate and utime of every preg_reg row matching the asha_id and ec_no pair.
        ContentValues args = new ContentValues();
        args.put("asha_anm", asha_anm);
        args.put("anc1_date", visit1_date);
        args.put("anc2_date", visit2_date);
        args.put("anc3_date", visit3_date);
        args.put("anc4_date", visit4_date);
        args.put("miscarriage", abortion);
        args.put("tt1_date", tt1_date);
        args.put("tt2_date", tt2_date);
        args.put("drop_out", drop_out);
        args.put("mstate", mstate);
        args.put("anc_checkup", anc_visit);
        args.put("dstate", dstate);
        args.put("utime", cdate);
        // The ids are spliced in unquoted, so they must be numeric text. Returns true when at
        // least one row was changed.
        return db.update(DB_PREG_TABLE, args, "asha_id = " + asha_id + " and ec_no = " + ec_no, null) > 0;
    }

    public synchronized boolean updateAncVisitDrop(String asha_id, String _id, String ec) {
        // Marks one pregnancy as dropped out by setting drop_out to 1; all three of asha_id, _id
        // and ec_no must match.
        ContentValues args = new ContentValues();
        args.put("drop_out", 1);
        return db.update(DB_PREG_TABLE, args, "asha_id = " + asha_id + " and _id = " + _id + " and ec_no = " + ec, null) > 0;
    }

    public synchronized boolean DeleteAncVisitDrop(String ec, String asha_id) {
        // Removes every preg_reg row for the pair using bound arguments, so values are compared as
        // given, without SQL parsing.
        return db.delete(DB_PREG_TABLE, "ec_no = ? and asha_id = ?", new String[]{String.valueOf(ec), String.valueOf(asha_id)}) > 0;
    }

    public synchronized boolean DeleteFromAll(String asha_id, String ec) {
        // Deletes the couple from ecs and its pregnancies from preg_reg. The two deletes are
        // separate statements with no transaction, so if the second throws the first stays
        // applied; true when either removed a row.
        int i = db.delete("ecs", "ec_no=? and asha_id=?", new String[]{"" + ec, "" + asha_id});
        int j = db.delete(DB_PREG_TABLE, "ec_no=? and asha_id=?", new String[]{"" + ec, "" + asha_id});
        return i + j > 0;
    }

    public synchronized Cursor getAncPreg(String asha_id, String id, String ec_no) {

        // Returns full preg_reg rows plus the couple's two status columns, only while the couple's
        // activity_status is 1; a couple in any other status yields an empty cursor.
        String sql = "select preg_reg.*, ecs.activity_status,ecs.activity_checkup_status from preg_reg INNER JOIN ecs ON ecs.asha_id = preg_reg.asha_id AND " +
                "ecs.ec_no = preg_reg.ec_no where ecs.activity_status = 1 and preg_reg.asha_id=" + asha_id + " and preg_reg.ec_no=" + ec_no;
        return db.rawQuery(sql, null);
    }

    public synchronized long insertAncVisit(String asha_id, String _id, String weight1, String bp1, String hb1, String urine1, String ifa1, String no) {
        // Writes one anc_visit row whose measurement columns are chosen by the visit number.
        // Example: no "2" stores visit_no "2" and fills weight2, bp2, hb2, urine2 and ifa2,
        // leaving the other visits' columns unset.
        ContentValues initialValues = new ContentValues();
        initialValues.put("visit_no", no);
        initialValues.put("asha_id", asha_id);
        initialValues.put("ec_no", _id);
        initialValues.put("weight" + no, weight1);
        initialValues.put("bp" + no, bp1);
        initialValues.put("hb" + no, hb1);
        initialValues.put("urine" + no, urine1);
        initialValues.put("ifa" + no, ifa1);
        return db.insert(DB_ANC_VISIT, null, initialValues);
    }

    public synchronized long insertAncVisit1(String asha_id, String _id, String weight1, String bp1, String hb1, String urine1, String ifa1) {
        // Fixed to visit 1: inserts a new anc_visit row with the first-visit columns.
        ContentValues initialValues = new ContentValues();
        initialValues.put("visit_no", 1 + "");
        initialValues.put("asha_id", asha_id);
        initialValues.put("ec_no", _id);
        initialValues.put("weight1", weight1);
        initialValues.put("bp1", bp1);
        initialValues.put("hb1", hb1);
        initialValues.put("urine1", urine1);
        initialValues.put("ifa1", ifa1);
        return db.insert(DB_ANC_VISIT, null, initialValues);
    }

    public synchronized long insertAncVisit1AfterUpdateColumn1(String asha_anm, String asha_id, String _id, String weight1, String bp1, String hb1, String urine1, String ifa1, String iaf_1, String elbendajola_1, String calcium_vitamin_d3_1, String rti_sti, String blood_group, String fbs_1, String ppvb_1, String urine_albumin_1, String urine_sugar_1, String treatment_code_1, String high_risk_preg_code_1, String refer_inst_1, String vdrl_test_date_1, String vdrl_result_1, String hiv_test_date_1, String hiv_result_1, String place_anc_checkup_1) {
        // Creates the anc_visit row for a couple with all first-visit fields. The Column2, Column3
        // and Column4 methods only update an existing row for the same asha_id and ec_no, so this
        // insert must run first or their updates change nothing and return false.
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("visit_no", 1 + "");
        initialValues.put("asha_id", asha_id);
        initialValues.put("ec_no", _id);
        initialValues.put("weight1", weight1);
        initialValues.put("bp1", bp1);
        initialValues.put("hb1", hb1);
        initialValues.put("urine1", urine1);
        initialValues.put("ifa1", ifa1);

        initialValues.put("iaf_1", iaf_1);
        initialValues.put("elbendajola_1", elbendajola_1);
        initialValues.put("calcium_vitamin_d3_1", calcium_vitamin_d3_1);
        initialValues.put("rti_sti", rti_sti);
        initialValues.put("blood_group", blood_group);
        initialValues.put("fbs_1", fbs_1);
        initialValues.put("ppvb_1", ppvb_1);
        initialValues.put("urine_albumin_1", urine_albumin_1);
        initialValues.put("urine_sugar_1", urine_sugar_1);
        initialValues.put("treatment_code_1", treatment_code_1);
        initialValues.put("high_risk_preg_code_1", high_risk_preg_code_1);
        initialValues.put("refer_inst_1", refer_inst_1);
        initialValues.put("vdrl_test_date_1", vdrl_test_date_1);
        initialValues.put("vdrl_result_1", vdrl_result_1);
        initialValues.put("hiv_test_date_1", hiv_test_date_1);
        initialValues.put("hiv_result_1", hiv_result_1);
        initialValues.put("place_anc_checkup_1", place_anc_checkup_1);
        return db.insert(DB_ANC_VISIT, null, initialValues);
    }

    public synchronized boolean updateAncVisit1AfterUpdateColumn2(String asha_anm, String asha_id, String _id, String weight1, String bp1, String hb1, String urine1, String ifa1, String iaf_1, String elbendajola_1, String calcium_vitamin_d3_1, String rti_sti, String blood_group, String fbs_1, String ppvb_1, String urine_albumin_1, String urine_sugar_1, String treatment_code_1, String high_risk_preg_code_1, String refer_inst_1, String vdrl_test_date_1, String vdrl_result_1, String hiv_test_date_1, String hiv_result_1, String place_anc_checkup_1) {
        // Fills the second-visit columns of the couple's existing anc_visit row and sets visit_no
        // to 2. Parameters keep their "_1" names, but each is stored in the matching "_2" column.
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("visit_no", 2 + "");
        initialValues.put("asha_id", asha_id);
        initialValues.put("ec_no", _id);
        initialValues.put("weight2", weight1);
        initialValues.put("bp2", bp1);
        initialValues.put("hb2", hb1);
        initialValues.put("urine2", urine1);
        initialValues.put("ifa2", ifa1);

        initialValues.put("iaf_2", iaf_1);
        initialValues.put("elbendajola_2", elbendajola_1);
        initialValues.put("calcium_vitamin_d3_2", calcium_vitamin_d3_1);
        // rti_sti and blood_group have no visit suffix, so each later visit update overwrites the
        // values saved by the earlier one.
        initialValues.put("rti_sti", rti_sti);
        initialValues.put("blood_group", blood_group);
        initialValues.put("fbs_2", fbs_1);
        initialValues.put("ppvb_2", ppvb_1);
        initialValues.put("urine_albumin_2", urine_albumin_1);
        initialValues.put("urine_sugar_2", urine_sugar_1);
        initialValues.put("treatment_code_2", treatment_code_1);
        initialValues.put("high_risk_preg_code_2", high_risk_preg_code_1);
        initialValues.put("refer_inst_2", refer_inst_1);
        initialValues.put("vdrl_test_date_2", vdrl_test_date_1);
        initialValues.put("vdrl_result_2", vdrl_result_1);
        initialValues.put("hiv_test_date_2", hiv_test_date_1);
        initialValues.put("hiv_result_2", hiv_result_1);
        initialValues.put("place_anc_checkup_2", place_anc_checkup_1);

        // Updates every anc_visit row for the pair; if Column1 ran twice for a couple, both rows
        // receive these values.
        return db.update(DB_ANC_VISIT, initialValues, "asha_id = " + asha_id + " and ec_no = " + _id, null) > 0;
    }

    public synchronized boolean updateAncVisit1AfterUpdateColumn3(String asha_anm, String asha_id, String _id, String weight1, String bp1, String hb1, String urine1, String ifa1, String iaf_1, String elbendajola_1, String calcium_vitamin_d3_1, String rti_sti, String blood_group, String fbs_1, String ppvb_1, String urine_albumin_1, String urine_sugar_1, String treatment_code_1, String high_risk_preg_code_1, String refer_inst_1, String vdrl_test_date_1, String vdrl_result_1, String hiv_test_date_1, String hiv_result_1, String place_anc_checkup_1) {
        // Third-visit counterpart of updateAncVisit1AfterUpdateColumn2, writing the "_3" and "3"
        // columns and setting visit_no to 3.
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("visit_no", 3 + "");
        initialValues.put("asha_id", asha_id);
        initialValues.put("ec_no", _id);
        initialValues.put("weight3", weight1);
        initialValues.put("bp3", bp1);
        initialValues.put("hb3", hb1);
        initialValues.put("urine3", urine1);
        initialValues.put("ifa3", ifa1);

        initialValues.put("iaf_3", iaf_1);
        initialValues.put("elbendajola_3", elbendajola_1);
        initialValues.put("calcium_vitamin_d3_3", calcium_vitamin_d3_1);
        initialValues.put("rti_sti", rti_sti);
        initialValues.put("blood_group", blood_group);
        initialValues.put("fbs_3", fbs_1);
        initialValues.put("ppvb_3", ppvb_1);
        initialValues.put("urine_albumin_3", urine_albumin_1);
        initialValues.put("urine_sugar_3", urine_sugar_1);
        initialValues.put("treatment_code_3", treatment_code_1);
        initialValues.put("high_risk_preg_code_3", high_risk_preg_code_1);
        initialValues.put("refer_inst_3", refer_inst_1);
        initialValues.put("vdrl_test_date_3", vdrl_test_date_1);
        initialValues.put("vdrl_result_3", vdrl_result_1);
        initialValues.put("hiv_test_date_3", hiv_test_date_1);
        initialValues.put("hiv_result_3", hiv_result_1);
        initialValues.put("place_anc_checkup_3", place_anc_checkup_1);

        return db.update(DB_ANC_VISIT, initialValues, "asha_id = " + asha_id + " and ec_no = " + _id, null) > 0;
    }

    public synchronized boolean updateAncVisit1AfterUpdateColumn4(String asha_anm, String asha_id, String _id, String weight1, String bp1, String hb1, String urine1, String ifa1, String iaf_1, String elbendajola_1, String calcium_vitamin_d3_1, String rti_sti, String blood_group, String fbs_1, String ppvb_1, String urine_albumin_1, String urine_sugar_1, String treatment_code_1, String high_risk_preg_code_1, String refer_inst_1, String vdrl_test_date_1, String vdrl_result_1, String hiv_test_date_1, String hiv_result_1, String place_anc_checkup_1) {
        // Fourth-visit counterpart, writing the "_4" and "4" columns and setting visit_no to 4.
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("visit_no", 4 + "");
        initialValues.put("visit_no", 4 + "");
        initialValues.put("asha_id", asha_id);
        initialValues.put("ec_no", _id);
        initialValues.put("weight4", weight1);
        initialValues.put("bp4", bp1);
        initialValues.put("hb4", hb1);
        initialValues.put("urine4", urine1);
        initialValues.put("ifa4", ifa1);

        initialValues.put("iaf_4", iaf_1);
        initialValues.put("elbendajola_4", elbendajola_1);
        initialValues.put("calcium_vitamin_d3_4", calcium_vitamin_d3_1);
        initialValues.put("rti_sti", rti_sti);
        initialValues.put("blood_group", blood_group);
        initialValues.put("fbs_4", fbs_1);
        initialValues.put("ppvb_4", ppvb_1);
        initialValues.put("urine_albumin_4", urine_albumin_1);
        initialValues.put("urine_sugar_4", urine_sugar_1);
        initialValues.put("treatment_code_4", treatment_code_1);
        initialValues.put("high_risk_preg_code_4", high_risk_preg_code_1);
        initialValues.put("refer_inst_4", refer_inst_1);
        initialValues.put("vdrl_test_date_4", vdrl_test_date_1);
        initialValues.put("vdrl_result_4", vdrl_result_1);
        initialValues.put("hiv_test_date_4", hiv_test_date_1);
        initialValues.put("hiv_result_4", hiv_result_1);
        initialValues.put("place_anc_checkup_4", place_anc_checkup_1);
        return db.update(DB_ANC_VISIT, initialValues, "asha_id = " + asha_id + " and ec_no = " + _id, null) > 0;
    }

    public synchronized boolean updateAncVisit2(String asha_id, String _id, String weight2, String bp2, String hb2, String urine2, String ifa2) {
        // Writes visit-2 measurements into the existing anc_visit row for the couple; it returns
        // false when no row exists yet, because it updates and never inserts.
        ContentValues args = new ContentValues();
        args.put("visit_no", 2 + "");
        args.put("weight2", weight2);
        args.put("bp2", bp2);
        args.put("hb2", hb2);
        args.put("urine2", urine2);
        args.put("ifa2", ifa2);
        return db.update(DB_ANC_VISIT, args, "asha_id = " + asha_id + " and ec_no = " + _id, null) > 0;
    }

    public synchronized boolean updateAncVisit3(String asha_id, String _id, String weight3, String bp3, String hb3, String urine3, String ifa3) {
        // Visit-3 version of updateAncVisit2.
        ContentValues args = new ContentValues();
        args.put("visit_no", 3 + "");
        args.put("weight3", weight3);
        args.put("bp3", bp3);
        args.put("hb3", hb3);
        args.put("urine3", urine3);
        args.put("ifa3", ifa3);
        return db.update(DB_ANC_VISIT, args, "asha_id = " + asha_id + " and ec_no = " + _id, null) > 0;
    }

    public synchronized boolean updateAncVisit4(String asha_id, String _id, String weight4, String bp4, String hb4, String urine4, String ifa4) {
        // Visit-4 version of updateAncVisit2.
        ContentValues args = new ContentValues();
        args.put("visit_no", 4 + "");
        args.put("weight4", weight4);
        args.put("bp4", bp4);
        args.put("hb4", hb4);
        args.put("urine4", urine4);
        args.put("ifa4", ifa4);
        return db.update(DB_ANC_VISIT, args, "asha_id = " + asha_id + " and ec_no = " + _id, null) > 0;
    }

    //get all info
    public synchronized int getTotalEcANCPNCIMNCI(int i) {
        int cnt = 0;
        Cursor cursor;
        // Chooses the asha_dets column to sum: 0 total_ecs, 1 total_anc, 2 total_pnc, 3
        // total_imnci; any other i returns 0 without a query.
        switch (i) {
            case 0:
                // sum over zero rows gives NULL, which getInt reads as 0, so an empty asha_dets
                // also yields 0.
                cursor = db.rawQuery("select sum(total_ecs) from asha_dets", null);
                if (cursor.moveToFirst()) {
                    cnt = cursor.getInt(0);
                }
                break;
            case 1:
                cursor = db.rawQuery("select sum(total_anc) from asha_dets", null);
                if (cursor.moveToFirst()) {
                    cnt = cursor.getInt(0);
                }
                break;
            case 2:
                cursor = db.rawQuery("select sum(total_pnc) from asha_dets", null);
                if (cursor.moveToFirst()) {
                    cnt = cursor.getInt(0);
                }
                break;
            case 3:
                cursor = db.rawQuery("select sum(total_imnci) from asha_dets", null);
                if (cursor.moveToFirst()) {
                    cnt = cursor.getInt(0);
                }
                break;
            default:
                break;
        }
        return cnt;

    }

    public synchronized int gettotalEc() {
        int count = 0;
        // count(*) always returns exactly one row, so the loop below runs once and leaves the
        // total in count.
        String sql = "select count(*) as count  from  ecs";
        Cursor c = db.rawQuery(sql, null);
        if (c.getCount() > 0) {
            Log.e("Count Of The Cursor", "--------------------------------------" + c.getCount());
            c.moveToFirst();
            try {

                do {
                    count = c.getInt(c.getColumnIndex("count"));
                } while (c.moveToNext());

            } catch (Exception ex) {
                Log.e("FAILED", c.getString(c.getColumnIndex("name")) + "  " + ex.getMessage());
            }
        }
        return count;

    }

    public synchronized int getTotalANCPNC(String id) {
        int cnt = 0;
        // Counts ecs rows whose activity_status equals id, for example id "2" counts couples in
        // status 2; the cursor is closed before returning.
        String sql = "select * from ecs where activity_status=" + id;
        Cursor cursor = db.rawQuery(sql, null);
        cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    public synchronized Cursor getAncVisit(String asha_id, String id) {
        // Returns all anc_visit rows for the pair; with more than one row per couple the caller
        // sees all of them.
        String sql = "select * from anc_visit where asha_id=" + asha_id + " and ec_no=" + id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAncWeight(String asha_id, String id) {
        // The values are wrapped in double quotes, so they are compared as text rather than
        // spliced as numbers as in most other methods.
        String sql = "select weight from preg_reg where asha_id=\"" + asha_id + "\" and ec_no=\"" + id + "\"";
        return db.rawQuery(sql, null);

    }

    public synchronized long insertPncNew(ContentValues initialValues) {
        // Inserts whatever columns the caller packed into initialValues; the rowid, or -1 on
        // failure, comes back unchanged.
        return db.insert(DB_PREG_TABLE, null, initialValues);
    }

    public synchronized long insertPncNewChild(ContentValues initialValues) {
        // Same as insertPncNew but into tblchild.
        return db.insert("tblchild", null, initialValues);
    }

    public synchronized boolean UpdatePncNew(ContentValues initialValues, String asha_id, String ec_no) {
        // Applies the caller's values to every preg_reg row for the pair and reports whether any
        // row changed.
        int s = db.update(DB_PREG_TABLE, initialValues, "asha_id = " + asha_id + " and ec_no = " + ec_no, null);
        return s > 0;
    }

    public synchronized boolean Updatemobile(ContentValues initialValues, String asha_id, String ec_no) {
        // Applies the caller's values to the couple's ecs row; despite the name it writes
        // whichever columns initialValues holds.
        int s = db.update("ecs", initialValues, "asha_id = " + asha_id + " and ec_no = " + ec_no, null);
        return s > 0;
    }

    public synchronized boolean UpdatePncNewChild(ContentValues initialValues, String asha_id, String ec_no, String id) {
        // Updates one child row, identified by id together with the couple pair.
        int s = db.update("tblchild", initialValues, "asha_id = " + asha_id + " and ec_no = " + ec_no + " and id = " + id, null);
        return s > 0;
    }


    //---insert a preg into the database---
    public synchronized long insertPnc(String asha_id, String _id, String mobile, String ec_no, String name, String hname, String dob, String csex, String pnc1_date, String pnc2_date, String pnc3_date, String pnc4_date, String pnc5_date, String pnc6_date, String pnc7_date, String mstate, String cstate, String weight, String bcg0, String hepb0, String opv0, String dpt1, String hepb1, String opv1, String pentavalent1, String pnc_checkup, String dplace1, String dtype1, String dresult1, String mcts_id, String asha_anm, String cdate) {
        ContentValues initialValues = new ContentValues();
        // Inserts a delivery record into preg_reg with dstate forced to 1 and drop_out to 0, and
        // the caller's cdate stored as utime.
        initialValues.put("asha_id", asha_id);
        initialValues.put("_id", _id);
        initialValues.put("mobile", mobile);
        initialValues.put("ec_no", ec_no);
        initialValues.put("name", name);
        initialValues.put("hname", hname);
        initialValues.put("dob", dob);
        initialValues.put("csex", csex);
        initialValues.put("pnc1_date", pnc1_date);
        initialValues.put("pnc2_date", pnc2_date);
        initialValues.put("pnc3_date", pnc3_date);
        initialValues.put("pnc4_date", pnc4_date);
        initialValues.put("pnc5_date", pnc5_date);
        initialValues.put("pnc6_date", pnc6_date);
        initialValues.put("pnc7_date", pnc7_date);
        initialValues.put("mstate", mstate);
        initialValues.put("cstate", cstate);
        initialValues.put("weight", weight);
        initialValues.put("bcg0", bcg0);
        initialValues.put("hepb0", hepb0);
        initialValues.put("opv0", opv0);
        initialValues.put("dpt1", dpt1);
        initialValues.put("hepb1", hepb1);
        initialValues.put("opv1", opv1);
        initialValues.put("pentavelent1", pentavalent1);
        initialValues.put("pnc_checkup", pnc_checkup);
        initialValues.put("dplace", dplace1);
        initialValues.put("dtype", dtype1);
        initialValues.put("dresult", dresult1);
        // dstate 1 is the value ec_in_Pnc, getAllDeliveryList and getPncCountAsha select on, so
        // rows inserted here are picked up by those queries.
        initialValues.put("dstate", 1);
        initialValues.put("drop_out", 0);
        initialValues.put("mcts_id", mcts_id);
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("utime", cdate);
        return db.insert(DB_PREG_TABLE, null, initialValues);
    }

    public synchronized Cursor getAllPncList() {
        // Lists pregnancies whose couple has activity_status 2, excluding rows with asha_anm 0.
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.dob,p.ddate, p.pnc_checkup, e.activity_status, e.activity_checkup_status from preg_reg p " +
                "inner join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where e.activity_status = 2 and p.asha_anm != 0";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAllPncListSearch(String likeText) {
        // Search version of getAllPncList over name, mobile and ec_no.
        String sql = "select p._id,p.asha_id,p.name,p.ec_no,p.mobile,p.hname,p.dob,p.ddate, p.pnc_checkup, e.activity_status , e.activity_checkup_status  from preg_reg p inner join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where e.activity_status = 2 and p.asha_anm != 0 and " +
                "(p.name like ? or p.mobile like ? or p.ec_no like ?)";
        String pattern = "%" + likeText + "%";
        return db.rawQuery(sql, new String[]{pattern, pattern, pattern});
    }

    public synchronized Cursor getAllDeliveryList() {
        // Rows with istate 0, dstate 1, drop_out 0 and a non-null lmp.
        String sql = "select _id,asha_id,name,ec_no,mobile,hname,dob, pnc_checkup from preg_reg where istate is 0 and dstate is 1 and drop_out = 0 and lmp is not null";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAnmData() {
        // Every asha_dets row; getAnmData and getAshaData differ only in the table they read.
        String sql = "select * FROM asha_dets";
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAshaData() {
        String sql = "select * FROM asha_list";
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getPncVisit(String asha_id, String id, String ec_no) {
        // Returns the delivery, PNC-date and newborn dose columns for one pregnancy, with the
        // couple's statuses from the ecs join; no row comes back when the couple has no ecs row.
        String sql = "select p.mobile, p.ec_no, p.pnc_checkup, p.name, p.hname, p.dob, p.dresult, p.csex, p.cdeath_date, " +
                "p.dplace, p.dtype, p.pnc1_date, p.pnc2_date, p.pnc3_date, p.pnc4_date, p.pnc5_date, p.pnc6_date, p.pnc7_date, " +
                "p.cname, p.bcg0, p.hepb0, p.opv0, p.dpt1, p.hepb1, p.opv1, p.pentavelent1, p.asha_anm, e.activity_status, e.activity_checkup_status " +
                "from preg_reg p inner join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where " +
                "p.asha_id=" + asha_id + " and p._id=" + id + " and p.ec_no=" + ec_no;
        return db.rawQuery(sql, null);

    }

    public synchronized boolean updatePnc(String asha_id, String _id, String mstate, String cstate, String weight, String strcdeath_date, String istate, String strbcg0, String strhepb0, String stropv0, String strdpt1, String strhepb1, String stropv1, String strpentavalent, String pnc_visit, String strpnc1_date, String strpnc2_date, String strpnc3_date, String strpnc4_date, String strpnc5_date, String cdate) {
        // Updates PNC dates 1 to 5, newborn doses, mstate, cstate, istate, cdeath_date and weight
        // for one pregnancy found by asha_id and _id, and resets drop_out to 0. PNC dates 6 and 7
        // are not touched.
        ContentValues args = new ContentValues();
        args.put("mstate", mstate);
        args.put("cstate", cstate);
        args.put("weight", weight);
        args.put("weight", weight);
        args.put("istate", istate);

        args.put("cdeath_date", strcdeath_date);

        args.put("pnc1_date", strpnc1_date);
        args.put("pnc2_date", strpnc2_date);
        args.put("pnc3_date", strpnc3_date);
        args.put("pnc4_date", strpnc4_date);
        args.put("pnc5_date", strpnc5_date);
        args.put("bcg0", strbcg0);
        args.put("hepb0", strhepb0);
        args.put("opv0", stropv0);
        args.put("dpt1", strdpt1);
        args.put("hepb1", strhepb1);
        args.put("opv1", stropv1);
        args.put("pentavelent1", strpentavalent);
        args.put("pnc_checkup", pnc_visit);
        args.put("drop_out", 0);
        args.put("utime", cdate);

        // The match ignores ec_no, so asha_id with _id must identify the row on its own.
        return db.update(DB_PREG_TABLE, args, "asha_id = " + asha_id + " and _id = " + _id, null) > 0;
    }

    public synchronized boolean updatePnc1(String asha_id, String _id, String mobile, String ec_no, String name, String hname, String dob, String csex, String pnc1_date, String pnc2_date, String pnc3_date, String pnc4_date, String pnc5_date, String pnc6_date, String pnc7_date, String mstate, String cstate, String weight, String bcg0, String hepb0, String opv0, String dpt1, String hepb1, String opv1, String pentavalent1, String pnc_checkup, String dplace1, String dtype1, String dresult1, String mcts_id, String cdate) {
        // Rewrites the full delivery record, PNC dates 1 to 7 included, for the row matching
        // asha_id, _id and ec_no, and sets dstate 1 and drop_out 0 as insertPnc does.
        ContentValues args = new ContentValues();
        args.put("mobile", mobile);
        args.put("name", name);
        args.put("hname", hname);
        args.put("dob", dob);
        args.put("csex", csex);
        args.put("pnc1_date", pnc1_date);
        args.put("pnc2_date", pnc2_date);
        args.put("pnc3_date", pnc3_date);
        args.put("pnc4_date", pnc4_date);
        args.put("pnc5_date", pnc5_date);
        args.put("pnc6_date", pnc6_date);
        args.put("pnc7_date", pnc7_date);
        args.put("mstate", mstate);
        args.put("cstate", cstate);
        args.put("weight", weight);
        args.put("bcg0", bcg0);
        args.put("hepb0", hepb0);
        args.put("opv0", opv0);
        args.put("dpt1", dpt1);
        args.put("hepb1", hepb1);
        args.put("opv1", opv1);
        args.put("pentavelent1", pentavalent1);
        args.put("pnc_checkup", pnc_checkup);
        args.put("dplace", dplace1);
        args.put("dtype", dtype1);
        args.put("dresult", dresult1);
        args.put("dstate", 1);
        args.put("drop_out", 0);
        args.put("mcts_id", mcts_id);
        args.put("utime", cdate);
        return db.update(DB_PREG_TABLE, args, "asha_id = " + asha_id + " and _id = " + _id + " and ec_no = " + ec_no, null) > 0;
    }

    /////////////////////////imnic

    //---insert a preg into the database---
    public synchronized long insertNewImnci(String asha_id, String _id, String strmeeting, String cname, String name, String hname, String ec_no,
                                            String mobile, String strdob, String strbcg, String strdpt1, String strpoliyo1, String strhepb1, String strpentavalent1,
                                            String strdpt2, String strpoliyo2, String strhepb2, String strpentavalent2, String strdpt3, String strpoliyo3, String strhepb3,
                                            String strpentavalent3, String strkhasra, String strvitamina, String strkhasra2, String strdbooster1, String strdbooster2, String strpbooster1,
                                            String strpbooster2, String mcts_id, String child_mcts, String asha_anm, String cdate, String csex1, String strvitamina2,
                                            String strvitamina3, String strvitamina4, String strvitamina5, String strvitamina6, String strvitamina7, String strvitamina8,
                                            String strvitamina9, String strtt10, String strtt16) {
        // Inserts a child-follow-up record into preg_reg with its dose dates, child identifiers
        // and sex; istate is set to 1 and drop_out to 0, and strmeeting is stored as Imnci_date.
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_id", asha_id);
        initialValues.put("_id", _id);
        initialValues.put("mobile", mobile);
        initialValues.put("ec_no", ec_no);
        initialValues.put("name", name);
        initialValues.put("hname", hname);
        initialValues.put("dob", strdob);
        initialValues.put("Imnci_date", strmeeting);
        initialValues.put("cname", cname);
        initialValues.put("bcg0", strbcg);
        initialValues.put("dpt1", strdpt1);
        initialValues.put("hepb1", strhepb1);
        initialValues.put("opv1", strpoliyo1);
        initialValues.put("pentavelent1", strpentavalent1);
        initialValues.put("dpt2", strdpt2);
        initialValues.put("hepb2", strhepb2);
        initialValues.put("opv2", strpoliyo2);
        initialValues.put("pentavalent2", strpentavalent2);
        initialValues.put("dpt3", strdpt3);
        initialValues.put("hepb3", strhepb3);
        initialValues.put("opv3", strpoliyo3);
        initialValues.put("pentavalent3", strpentavalent3);
        initialValues.put("khasra", strkhasra);
        initialValues.put("khasra2", strkhasra2);
        initialValues.put("vitamina", strvitamina);
        initialValues.put("dbooster1", strdbooster1);
        initialValues.put("dbooster2", strdbooster2);
        initialValues.put("pbooster1", strpbooster1);
        initialValues.put("pbooster2", strpbooster2);
        // istate 1 is what ec_in_Imnci requires, together with pnc_checkup 7, to report a couple
        // as in follow-up.
        initialValues.put("istate", 1);
        initialValues.put("drop_out", 0);
        initialValues.put("mcts_id", mcts_id);
        initialValues.put("child_mcts", child_mcts);
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("utime", cdate);
        initialValues.put("csex", csex1);
        initialValues.put("vitamina2", strvitamina2);
        initialValues.put("vitamina3", strvitamina3);
        initialValues.put("vitamina4", strvitamina4);
        initialValues.put("vitamina5", strvitamina5);
        initialValues.put("vitamina6", strvitamina6);
        initialValues.put("vitamina7", strvitamina7);
        initialValues.put("vitamina8", strvitamina8);
        initialValues.put("vitamina9", strvitamina9);
        initialValues.put("tt10", strtt10);
        initialValues.put("tt16", strtt16);
        return db.insert(DB_PREG_TABLE, null, initialValues);
    }

    //---insert a preg into the database---
    public synchronized long insertImnci(String asha_id, String _id, String strmeeting, String cname, String name, String hname, String ec_no,
                                         String mobile, String strdob, String strbcg, String strdpt1, String strpoliyo1, String strhepb1, String strpentavalent1,
                                         String strdpt2, String strpoliyo2, String strhepb2, String strpentavalent2, String strdpt3, String strpoliyo3,
                                         String strhepb3, String strpentavalent3, String strkhasra, String strvitamina, String strkhasra2, String strdbooster1,
                                         String strdbooster2, String strpbooster1, String strpbooster2, String mcts_id, String child_mcts, String asha_anm, String cdate,
                                         String csex1, String strvitamina2, String strvitamina3, String strvitamina4, String strvitamina5, String strvitamina6,
                                         String strvitamina7, String strvitamina8, String strvitamina9, String strtt10, String strtt16) {
        // Writes the same columns with the same fixed istate and drop_out as insertNewImnci, so
        // the two are interchangeable for callers.
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_id", asha_id);
        initialValues.put("_id", _id);
        initialValues.put("mobile", mobile);
        initialValues.put("ec_no", ec_no);
        initialValues.put("name", name);
        initialValues.put("hname", hname);
        initialValues.put("dob", strdob);
        initialValues.put("Imnci_date", strmeeting);
        initialValues.put("cname", cname);
        initialValues.put("bcg0", strbcg);
        initialValues.put("dpt1", strdpt1);
        initialValues.put("hepb1", strhepb1);
        initialValues.put("opv1", strpoliyo1);
        initialValues.put("pentavelent1", strpentavalent1);
        initialValues.put("dpt2", strdpt2);
        initialValues.put("hepb2", strhepb2);
        initialValues.put("opv2", strpoliyo2);
        initialValues.put("pentavalent2", strpentavalent2);
        initialValues.put("dpt3", strdpt3);
        initialValues.put("hepb3", strhepb3);
        initialValues.put("opv3", strpoliyo3);
        initialValues.put("pentavalent3", strpentavalent3);
        initialValues.put("khasra", strkhasra);
        initialValues.put("khasra2", strkhasra2);
        initialValues.put("vitamina", strvitamina);
        initialValues.put("dbooster1", strdbooster1);
        initialValues.put("dbooster2", strdbooster2);
        initialValues.put("pbooster1", strpbooster1);
        initialValues.put("pbooster2", strpbooster2);
        initialValues.put("istate", 1);
        initialValues.put("drop_out", 0);
        initialValues.put("mcts_id", mcts_id);
        initialValues.put("child_mcts", child_mcts);
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("utime", cdate);
        initialValues.put("csex", csex1);
        initialValues.put("vitamina2", strvitamina2);
        initialValues.put("vitamina3", strvitamina3);
        initialValues.put("vitamina4", strvitamina4);
        initialValues.put("vitamina5", strvitamina5);
        initialValues.put("vitamina6", strvitamina6);
        initialValues.put("vitamina7", strvitamina7);
        initialValues.put("vitamina8", strvitamina8);
        initialValues.put("vitamina9", strvitamina9);
        initialValues.put("tt10", strtt10);
        initialValues.put("tt16", strtt16);
        return db.insert(DB_PREG_TABLE, null, initialValues);
    }

    public synchronized Cursor getAllImnciList() {
        // Children more than 60 days past dob, excluding two fixed baby_condition values, across
        // all villages; the village form adds a village filter.
        String sql = "select c.id,c.baby_condition,e.activity_status, e.activity_checkup_status, c.asha_id, e.name, c.ec_no, e.mobile, e.hname, c.dob, c.baby_no" +
                " from ecs as e inner join tblchild as c on c.ec_no = e.ec_no and  c.asha_id = e.asha_id where (julianday('now') - julianday(c.dob))>60  and c.baby_condition !='मृत' and c.baby_condition !='माइग्रेट'";
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAllImnciList_search(String text) {
        // Unlike getAllImnciList this keeps only activity_status 3 and has no age limit; it also
        // returns no id column.
        String sql = "select c.baby_condition,e.activity_status, e.activity_checkup_status, c.asha_id, e.name, c.ec_no, e.mobile, e.hname, c.dob, " +
                "c.baby_no from ecs as e inner join tblchild as c on c.ec_no = e.ec_no and  c.asha_id = e.asha_id " +
                "where e.activity_status = 3  and c.baby_condition !='मृत' and c.baby_condition !='माइग्रेट' and (c.ec_no like ? or e.name like ? or e.mobile like ?) ";
        String pattern = "%" + text + "%";
        return db.rawQuery(sql, new String[]{pattern, pattern, pattern});

    }

    public synchronized Cursor getImnciVisit(String asha_id, String id, String ec) {
        // Returns the follow-up dose columns for one preg_reg row matched by asha_id, _id and
        // ec_no.
        String sql = "select mobile, ec_no, name, hname, dob, bcg0, dpt1, opv1, hepb1, pentavelent1, dpt2, opv2, hepb2, pentavalent2, dpt3, opv3, hepb3, pentavalent3, khasra, vitamina, khasra2, dbooster1, dbooster2, pbooster1, pbooster2, cname, vitamina2, vitamina3, vitamina4, vitamina5, vitamina6, vitamina7, vitamina8, vitamina9, tt10, tt16, asha_anm" +
                " from preg_reg where asha_id=" + asha_id +
                " and _id=" + id + " and ec_no=" + ec;
        return db.rawQuery(sql, null);

    }

    public synchronized boolean UpdateToImnci(String asha_id, String _id) {

        ContentValues args = new ContentValues();
        args.put("istate", 0);
        // Sets istate to 0 for the row matched by asha_id and _id; ec_in_Imnci then no longer
        // reports it.
        return db.update(DB_PREG_TABLE, args, "asha_id = " + asha_id + " and _id = " + _id, null) > 0;
    }

    public synchronized boolean updateImnci(String asha_id, String _id, String strmeeting, String cname, String strbcg, String strdpt1, String strpoliyo1, String strhepb1,
                                            String strpentavalent1, String strdpt2, String strpoliyo2, String strhepb2, String strpentavalent2, String strdpt3,
                                            String strpoliyo3, String strhepb3, String strpentavalent3, String strkhasra, String strvitamina, String strkhasra2,
                                            String strdbooster1, String strdbooster2, String strpbooster1, String strpbooster2, String mcts_id, String child_mcts, String cdate,
                                            String csex1, String strvitamina2, String strvitamina3, String strvitamina4, String strvitamina5, String strvitamina6,
                                            String strvitamina7, String strvitamina8, String strvitamina9, String strtt10, String strtt16) {

        // Rewrites every follow-up dose date, mcts_id, child_mcts, sex and utime, and sets istate
        // 1 and drop_out 0 for the row matched by asha_id and _id.
        ContentValues args = new ContentValues();
        args.put("Imnci_date", strmeeting);
        args.put("cname", cname);
        args.put("bcg0", strbcg);
        args.put("dpt1", strdpt1);
        args.put("hepb1", strhepb1);
        args.put("opv1", strpoliyo1);
        args.put("pentavelent1", strpentavalent1);
        args.put("dpt2", strdpt2);
        args.put("hepb2", strhepb2);
        args.put("opv2", strpoliyo2);
        args.put("pentavalent2", strpentavalent2);
        args.put("dpt3", strdpt3);
        args.put("hepb3", strhepb3);
        args.put("opv3", strpoliyo3);
        args.put("pentavalent3", strpentavalent3);
        args.put("khasra", strkhasra);
        args.put("khasra2", strkhasra2);
        args.put("vitamina", strvitamina);
        args.put("dbooster1", strdbooster1);
        args.put("dbooster2", strdbooster2);
        args.put("pbooster1", strpbooster1);
        args.put("pbooster2", strpbooster2);
        args.put("istate", 1);
        args.put("drop_out", 0);
        args.put("mcts_id", mcts_id);
        args.put("child_mcts", child_mcts);
        args.put("utime", cdate);
        args.put("csex", csex1);
        args.put("vitamina2", strvitamina2);
        args.put("vitamina3", strvitamina3);
        args.put("vitamina4", strvitamina4);
        args.put("vitamina5", strvitamina5);
        args.put("vitamina6", strvitamina6);
        args.put("vitamina7", strvitamina7);
        args.put("vitamina8", strvitamina8);
        args.put("vitamina9", strvitamina9);
        args.put("tt10", strtt10);
        args.put("tt16", strtt16);
        return db.update(DB_PREG_TABLE, args, "asha_id = " + asha_id + " and _id = " + _id, null) > 0;
    }

    public synchronized boolean updateImnci1(String asha_id, String _id, String strmeeting, String cname, String strbcg, String strdpt1, String strpoliyo1, String strhepb1,
                                             String strpentavalent1, String strdpt2, String strpoliyo2, String strhepb2, String strpentavalent2, String strdpt3,
                                             String strpoliyo3, String strhepb3, String strpentavalent3, String strkhasra, String strvitamina, String strkhasra2,
                                             String strdbooster1, String strdbooster2, String strpbooster1, String strpbooster2, String cdate,
                                             String strvitamina2, String strvitamina3, String strvitamina4, String strvitamina5, String strvitamina6,
                                             String strvitamina7, String strvitamina8, String strvitamina9, String strtt10, String strtt16) {

        // Same as updateImnci except that mcts_id, child_mcts and csex are left unchanged.
        ContentValues args = new ContentValues();
        args.put("Imnci_date", strmeeting);
        args.put("cname", cname);
        args.put("bcg0", strbcg);
        args.put("dpt1", strdpt1);
        args.put("hepb1", strhepb1);
        args.put("opv1", strpoliyo1);
        args.put("pentavelent1", strpentavalent1);
        args.put("dpt2", strdpt2);
        args.put("hepb2", strhepb2);
        args.put("opv2", strpoliyo2);
        args.put("pentavalent2", strpentavalent2);
        args.put("dpt3", strdpt3);
        args.put("hepb3", strhepb3);
        args.put("opv3", strpoliyo3);
        args.put("pentavalent3", strpentavalent3);
        args.put("khasra", strkhasra);
        args.put("khasra2", strkhasra2);
        args.put("vitamina", strvitamina);
        args.put("dbooster1", strdbooster1);
        args.put("dbooster2", strdbooster2);
        args.put("pbooster1", strpbooster1);
        args.put("pbooster2", strpbooster2);
        args.put("istate", 1);
        args.put("drop_out", 0);
        args.put("utime", cdate);
        args.put("vitamina2", strvitamina2);
        args.put("vitamina3", strvitamina3);
        args.put("vitamina4", strvitamina4);
        args.put("vitamina5", strvitamina5);
        args.put("vitamina6", strvitamina6);
        args.put("vitamina7", strvitamina7);
        args.put("vitamina8", strvitamina8);
        args.put("vitamina9", strvitamina9);
        args.put("tt10", strtt10);
        args.put("tt16", strtt16);
        return db.update(DB_PREG_TABLE, args, "asha_id = " + asha_id + " and _id = " + _id, null) > 0;
    }


    ///// insert ecs in table

    //----insert Eligible Couple data(ECS)----
    public synchronized long insertEcs(String ec_no, String distt, String block, String phc, String subcenter, String village,
                                       String strsurvey, String family_no, String wife_name, String wage, String weducation, String hname, String hage,
                                       String heducation, String address, String mobile, String caste, String religion, String marriage_year,
                                       String bpl1, String son, String daughter, String ayear, String amonth, String delivery,
                                       String delivery_date, String delivery_place, String delivery_man, String anc_checkup, String jssy,
                                       String delivery_result, String cdeath1, String dyear, String dmonth, String dday, String csex1,
                                       String pregnant1, String baby, String when, String family_planning, String resources, String why,
                                       String future_family_planning, String strlmp, String mcts_id, String adhar, String hadhar,
                                       String bamashah, String str_bank_name, String str_account_no, String str_ifc_code,
                                       String str_h_bank_name, String str_h_account_no, String str_h_ifc_code, String asha_id,
                                       String udate, String gps, String asha_anm, String rashan_card_no, String m_marriage_age,
                                       String h_marriage_age, String total_birth_child, String total_alive_child, String rajasthan_niwasi,
                                       String mahila_diseases, String husband_diseases) {
        // Inserts one ecs row; several parameters are stored under different column names, for
        // example wife_name as name, why as reason, delivery as lyear_delivery and
        // rajasthan_niwasi as from_rajasthan. activity_status and udate are not set here, so they
        // take the table defaults.
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_id", asha_id);
        initialValues.put("ec_no", ec_no);
        initialValues.put("distt", distt);
        initialValues.put("block", block);
        initialValues.put("phc", phc);
        initialValues.put("subcenter", subcenter);
        initialValues.put("village", village);
        initialValues.put("survey_date", strsurvey);
        initialValues.put("family_no", family_no);
        initialValues.put("name", wife_name);
        initialValues.put("age", wage);
        initialValues.put("education", weducation);
        initialValues.put("hname", hname);
        initialValues.put("hage", hage);
        initialValues.put("heducation", heducation);
        initialValues.put("address", address);
        initialValues.put("mobile", mobile);
        initialValues.put("caste", caste);
        initialValues.put("religion", religion);
        initialValues.put("marriage_year", marriage_year);
        initialValues.put("bpl", bpl1);
        initialValues.put("alive_son", son);
        initialValues.put("alive_daughter", daughter);
        initialValues.put("ychild_year", ayear);
        initialValues.put("ychild_month", amonth);
        initialValues.put("lyear_delivery", delivery);
        initialValues.put("ddate", delivery_date);
        initialValues.put("dplace", delivery_place);
        initialValues.put("dman", delivery_man);
        initialValues.put("anc_checkup", anc_checkup);
        initialValues.put("jssy", jssy);
        initialValues.put("dresult", delivery_result);
        initialValues.put("lyear_death", cdeath1);
        initialValues.put("death_year", dyear);
        initialValues.put("death_month", dmonth);
        initialValues.put("death_day", dday);
        initialValues.put("csex", csex1);
        initialValues.put("pregnant", pregnant1);
        initialValues.put("child", baby);
        initialValues.put("when_", when);
        initialValues.put("family_planning", family_planning);
        initialValues.put("resources", resources);
        initialValues.put("reason", why);
        initialValues.put("future_planning", future_family_planning);
        initialValues.put("lmp", strlmp);
        initialValues.put("mcts_id", mcts_id);
        initialValues.put("adhar", adhar);
        initialValues.put("hadhar", hadhar);
        initialValues.put("bamashah", bamashah);
        initialValues.put("asha_id", asha_id);
        initialValues.put("bank_name", str_bank_name);
        initialValues.put("account_no", str_account_no);
        initialValues.put("ifc_code", str_ifc_code);
        initialValues.put("h_bank_name", str_h_bank_name);
        initialValues.put("h_account_no", str_h_account_no);
        initialValues.put("h_ifc_code", str_h_ifc_code);
        initialValues.put("gps", gps);
        initialValues.put("asha_anm", asha_anm);
        initialValues.put("rashan_card", rashan_card_no);

        //new insert columns
        initialValues.put("mahila_marrige_age", m_marriage_age);
        initialValues.put("husband_marrige_age", h_marriage_age);
        initialValues.put("total_birth_child", total_birth_child);
        initialValues.put("total_alive_child", total_alive_child);
        initialValues.put("from_rajasthan", rajasthan_niwasi);
        initialValues.put("mahila_diseases", mahila_diseases);
        initialValues.put("husband_diseases", husband_diseases);

        // Returns the new rowid or -1; a duplicate key, if the table declares one on the pair,
        // makes it -1.
        return db.insert(DB_ECS_Table, null, initialValues);
    }

    public synchronized Cursor getAllEcsDetails(String ecno, String asha_id) {
        Log.e("credentials", "--" + ecno + "  " + asha_id);
        // Full ecs row for the pair; the log line records both keys.
        return db.rawQuery("select * from ecs where ec_no = " + ecno + " and asha_id = " + asha_id, null);
    }

    public synchronized Cursor getAllPregReg(String ecno, String asha_id) {
        Log.e("credentials", "--" + ecno + "  " + asha_id);
        // Full preg_reg rows for the pair.
        return db.rawQuery("select * from preg_reg where ec_no = " + ecno + " and asha_id = " + asha_id, null);
    }

    public synchronized Cursor getEC_Details() {
        // Every ecs row with every column.
        return db.rawQuery("select * from ecs", null);
    }


    public synchronized void ClearPendingData() {
        // Empties the pending-request queue, unsent rows included.
        db.execSQL("delete from pend_web");
    }

    public synchronized Cursor getAEcsDetails(String ecno, String asha_id) {
        // asha_id is compared as quoted text, ec_no as an unquoted number; the columns are the
        // couple's identity and bank details.
        return db.rawQuery("select name,age,hage,hname,mobile,mcts_id,adhar,hadhar,bamashah,alive_son,alive_daughter,bank_name,account_no,ifc_code,h_bank_name,h_account_no,h_ifc_code, ec_no from ecs where ec_no = " + ecno + " and asha_id = \"" + asha_id + "\"", null);
    }

    public synchronized Cursor getvisit_date(String ecno, String asha_id) {
        // PNC dates plus ddate and dob for the couple, only rows whose ddate is not NULL.
        return db.rawQuery("select ddate,pnc1_date, pnc2_date,pnc3_date,pnc4_date,pnc5_date,pnc6_date,pnc7_date,dob,total_alive_child from preg_reg where ec_no = " + ecno + " and asha_id = " + asha_id + " and ddate not null", null);
    }

    /**
     * Reads the eleven follow-up visit dates of one child; WorkPlan scans them from imnci11 down
     * to imnci1.
     */
    public synchronized Cursor getIMNCIvisit_date(String ecno, String asha_id, String id) {
        return db.rawQuery("select imnci1_date, imnci2_date,imnci3_date,imnci4_date,imnci5_date,imnci6_date,imnci7_date,imnci8_date,imnci9_date,imnci10_date,imnci11_date from tblchild where ec_no = " + ecno + " and asha_id = " + asha_id + " and id = " + id, null);
    }

    public synchronized Cursor getcountPreg_reg(String asha_id, String ecno) {
        // The caller uses the row count to tell whether a pregnancy exists for the pair.
        return db.rawQuery("select asha_id, name from preg_reg where ec_no = " + ecno + " and asha_id = " + asha_id, null);
    }

    public synchronized Cursor getcountChild(String asha_id, String ecno) {
        // The row count tells how many tblchild rows the couple has.
        return db.rawQuery("select asha_id from tblchild where ec_no = " + ecno + " and asha_id = " + asha_id, null);
    }

    public synchronized Cursor getcountChild(String asha_id, String ecno, String baby_no) {
        // Looks up one child by its baby_no, with all three values bound, so none of them needs
        // quoting.
        return db.rawQuery("select id from tblchild where ec_no = ? and asha_id = ? and baby_no = ?", new String[]{ecno, asha_id, baby_no});
    }

    public synchronized Cursor getAEcsDetailsByAsha(String ecno, String village) {
        // Finds the couple by ec_no within a village, not by ASHA; the statement is the same as
        // getAEcsDetailsByvillage.
        return db.rawQuery("select activity_status,activity_checkup_status,asha_id, name,age,hage,hname,mobile,mcts_id,adhar,hadhar,bamashah,alive_son,alive_daughter,bank_name,account_no,ifc_code,h_bank_name,h_account_no,h_ifc_code, ec_no from ecs where ec_no = " + ecno + " and village = '" + village + "'", null);
    }

    public synchronized Cursor getAEcsDetailsByvillage(String ecno, String village) {
        // Same statement as getAEcsDetailsByAsha.
        return db.rawQuery("select activity_status,activity_checkup_status,asha_id, name,age,hage,hname,mobile,mcts_id,adhar,hadhar,bamashah,alive_son,alive_daughter,bank_name,account_no,ifc_code,h_bank_name,h_account_no,h_ifc_code, ec_no from ecs where ec_no = " + ecno + " and village = '" + village + "'", null);
    }

    public synchronized Cursor getchildData(String ecno, String asha_id) {
        // Reads the couple's own ecs columns; no tblchild data is included.
        return db.rawQuery("select asha_id, name,age,hage,hname,mobile,mcts_id,adhar,hadhar,bamashah,alive_son,alive_daughter,bank_name,account_no,ifc_code,h_bank_name,h_account_no,h_ifc_code, ec_no from ecs where ec_no = " + ecno + " and asha_id = " + asha_id, null);
    }

    public synchronized Cursor getChild_update_data(String ecno, String asha_id) {
        // Newborn detail columns for every child of the couple.
        return db.rawQuery("select baby_defect_name,baby_defect_by_birth,baby_breast_feeding_imme,baby_sex,baby_refer,baby_cry_imme,baby_prob_imme,baby_treat_imme,baby_birth_weight,baby_blood_group,baby_attack ,ec_no from tblchild where ec_no = " + ecno + " and asha_id = " + asha_id, null);
    }

    public synchronized Cursor getChild_update_data(String ecno, String asha_id, String id) {
        String s = "select baby_defect_name,baby_defect_by_birth,baby_breast_feeding_imme,baby_sex,baby_refer,baby_cry_imme,baby_prob_imme,baby_treat_imme,baby_birth_weight,baby_blood_group,baby_attack ,ec_no from tblchild where ec_no = " + ecno + " and asha_id = " + asha_id + " and id = " + id;
        // Narrows the newborn details to one child by id.
        return db.rawQuery("select baby_defect_name,baby_defect_by_birth,baby_breast_feeding_imme,baby_sex,baby_refer,baby_cry_imme,baby_prob_imme,baby_treat_imme,baby_birth_weight,baby_blood_group,baby_attack " +
                ",ec_no from tblchild where ec_no = " + ecno + " and asha_id = " + asha_id + " and id = " + id, null);
    }

    public synchronized Cursor getIMNCIDetailsByvillage(String ecno, String village) {
        // Couple identity and statuses by ec_no within a village.
        return db.rawQuery("select e.activity_status,e.activity_checkup_status,e.asha_id, e.name,e.age,e.hage,e.hname,e.mobile,e.mcts_id,e.adhar,e.bamashah,e.ec_no from ecs as e where e.ec_no = " + ecno + " and e.village = '" + village + "'", null);
    }

    public synchronized Cursor getIMNCIDetailsByvillage_and_id(int id) {
        // Date of birth of a single child by its tblchild id.
        return db.rawQuery("select dob from tblchild where  id = " + id, null);
    }

    public synchronized Cursor getvisitByAsha(String ecno, String asha_id) {

        // Delivery and discharge columns for the couple's rows with a non-null ddate.
        return db.rawQuery("select discharge_date,asha_id,ddate, name,hname,mahila_age,dob,mobile,mcts_id,dtime,dplace,dtype,deliv_by,d_edd,total_alive_child,total_child,total_boys,total_girls,discharge_time,discharge_institute,dresult,ec_no" +
                ", total_deliver_child, mahila_come_preg, mahila_migratory_category, living_place from preg_reg where ec_no = " + ecno + " and asha_id = " + asha_id + " and ddate not null ", null);
    }

    public synchronized Cursor getmobile_no(String ecno, String asha_id) {
        // Mobile number of the couple's ecs row.
        return db.rawQuery("select mobile from ecs where ec_no = " + ecno + " and asha_id = " + asha_id, null);
    }

    public synchronized Cursor getAEcsDetailsByVillage1(String ecno, String Village) {
        // Village-scoped couple lookup with the village in double quotes.
        return db.rawQuery("select asha_id, name,age,hage,hname,mobile,mcts_id,adhar,hadhar,bamashah,alive_son,alive_daughter,bank_name,account_no,ifc_code,h_bank_name,h_account_no,h_ifc_code, ec_no from ecs where ec_no = " + ecno + " and village = " + "\"" + Village + "\"", null);
    }

    public synchronized Cursor getPCTSIDDetailsByVillage(String PCTSID, String Village) {
        // A non-empty result means the mcts_id is already used in the village, so callers can
        // reject a duplicate.
        return db.rawQuery("select mcts_id from ecs where mcts_id = " + PCTSID + " and village = \"" + Village + "\"", null);
    }

    public synchronized Cursor getAdharDetailsByVillage(String ADHAR, String Village) {
        // Same duplicate check for the adhar value.
        return db.rawQuery("select adhar from ecs where adhar = " + ADHAR + " and village = \"" + Village + "\"", null);
    }

    public synchronized Cursor getMctsDetails(String mcts_id) {
        // Finds couples by mcts_id across all villages.
        return db.rawQuery("select name,age,hage,hname,mobile,ec_no,adhar,hadhar,bamashah,alive_son,alive_daughter,bank_name,account_no,ifc_code," +
                "h_bank_name,h_account_no,h_ifc_code from ecs where mcts_id = " + mcts_id, null);
    }


    // Queues a request in pend_web for later sending
    public synchronized boolean sendGPRS(String url, String msg, int reqtype) {
        // Each queued row holds the target, the payload and a request type; getPdataList reads the
        // queue, deleteWeb removes a row after sending, and getPendWeb counts rows still marked
        // unsent.
        ContentValues initialValues = new ContentValues();
        initialValues.put("url", url);
        initialValues.put("msg", msg);
        initialValues.put("rtype", reqtype);
        Log.d("info", url + "#" + msg);
        // insert returns -1 on failure, so true means a row was queued.
        return db.insert("pend_web", null, initialValues) > 0;
    }

    public synchronized Cursor getAshaDetails(String aganwadi, String village) {
        // asha_dets rows matching both the aganwadi and the village text.
        String sql = "select * from asha_dets where aganwadi ='" + aganwadi + "' and village ='" + village + "'";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAshaDetailsUSAsha_id(String asha_id) {
        // asha_dets row by its aid, the key that asha_id values in other tables refer to.
        String sql = "select * from asha_dets where aid =" + asha_id;
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAshaID(String aganwadi) {
        // aid values for an aganwadi; several ASHA rows can share one.
        String sql = "select aid from asha_dets where aganwadi ='" + aganwadi + "'";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getSelectAgan() {
        // aganwadi, aid and village of every ASHA row.
        String sql = "select aganwadi, aid, village from asha_dets";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAshaDistic() {
        // District and aid of every ASHA row.
        String sql = "select distt, aid from asha_dets";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getPdataList() {
        // Returns the queue with its _id, which deleteWeb needs to remove a row once it is sent.
        return db.rawQuery("select _id, msg, url, retry, rtype from pend_web", null);

    }

    public synchronized Cursor GetAllStatus(String asha_id, String ecnumber) {
        // Both status columns of one couple.
        return db.rawQuery("select activity_status,activity_checkup_status from ecs where asha_id = " + asha_id + " and ec_no = " + ecnumber, null);
    }

    /**
     * true returns the rows whose asha_anm is not 0, false the rows whose asha_anm is 0.
     */
    public synchronized Cursor get_preg_reg(Boolean isRxh) {
        Cursor cursor;
        if (isRxh) {
            cursor = db.rawQuery("select * from preg_reg where asha_anm != 0 ", null);
        } else {
            cursor = db.rawQuery("select * from preg_reg where asha_anm = 0", null);
        }
        return cursor;
    }

    /**
     * Builds one WorkPlanList per row of three cursors in order: c uses its stored
     * activity_checkup_status, while C_child and C_NotIn derive it from the child's latest
     * recorded follow-up visit. Each cursor needs the columns id, asha_id, _id, ec_no, name, dob,
     * mobile, lmpday, lmp, day and activity_status; the cursors are read but not closed.
     */
    public ArrayList<WorkPlanList> WorkPlan(Cursor c, Cursor C_child, Cursor C_NotIn) {
        ArrayList<WorkPlanList> WorkPlan = new ArrayList<WorkPlanList>();

        // A null or empty cursor is skipped, so any of the three may be absent.
        if (c != null && c.getCount() > 0) {
            Log.e("Count Of The Cursor", "--------------------------------------" + c.getCount());
            c.moveToFirst();
            try {

                do {
                    // If a column is missing, getColumnIndex gives -1 and the getter throws; the
                    // catch below then logs and stops reading this cursor, keeping only the rows
                    // added before it. An id selected as '' reads as 0.
                    WorkPlan.add(new WorkPlanList(c.getInt(c.getColumnIndex("id")), c.getString(c.getColumnIndex("asha_id")), c.getString(c.getColumnIndex("_id")),
                            c.getString(c.getColumnIndex("ec_no")), c.getString(c.getColumnIndex("name")), c.getString(c.getColumnIndex("dob")), c.getString(c.getColumnIndex("mobile")),
                            c.getInt(c.getColumnIndex("lmpday")), c.getString(c.getColumnIndex("lmp")), c.getInt(c.getColumnIndex("day")), c.getInt(c.getColumnIndex("activity_checkup_status")),
                            c.getInt(c.getColumnIndex("activity_status"))));

                } while (c.moveToNext());

            } catch (Exception ex) {
                Log.e("FAILED", c.getString(c.getColumnIndex("name")) + "  " + ex.getMessage());
            }
        }

        if (C_child != null && C_child.getCount() > 0) {
            Log.e("Count Of The Cursor", "--------------------------------------" + C_child.getCount());
            C_child.moveToFirst();
            try {

                do {

                    int activity_checkup_status = 0;
                    // getInstance returns the shared adapter, normally this same object, so the
                    // visit lookup runs on the same database handle.
                    DBAdapter mydb = DBAdapter.getInstance(context);
                    Cursor cursor = mydb.getIMNCIvisit_date(C_child.getString(C_child.getColumnIndex("ec_no")), C_child.getString(C_child.getColumnIndex("asha_id")), C_child.getString(C_child.getColumnIndex("id")));
                    if (cursor.moveToFirst()) {
                        // latest filled IMNCI visit decides the checkup status
                        for (int i = 11; i > 0; i--) {
                            // Walks from visit 11 down to 1 and stops at the first date that is
                            // not NULL, not "0000-00-00" and not empty. Example: visits 1 to 3
                            // filled and 4 to 11 empty gives 3; no filled visit leaves 0.
                            if (cursor.getString(cursor.getColumnIndex("imnci" + i + "_date")) != null
                                    && !cursor.getString(cursor.getColumnIndex("imnci" + i + "_date")).equals("0000-00-00")
                                    && !cursor.getString(cursor.getColumnIndex("imnci" + i + "_date")).equals("")) {
                                activity_checkup_status = i;
                                break;
                            }
                        }
                    }
                    // Closed on every pass so one lookup cursor per child does not stay open while
                    // the loop continues.
                    cursor.close();
                    WorkPlan.add(new WorkPlanList(C_child.getInt(C_child.getColumnIndex("id")), C_child.getString(C_child.getColumnIndex("asha_id")), C_child.getString(C_child.getColumnIndex("_id")),
                            C_child.getString(C_child.getColumnIndex("ec_no")), C_child.getString(C_child.getColumnIndex("name")), C_child.getString(C_child.getColumnIndex("dob")), C_child.getString(C_child.getColumnIndex("mobile")),
                            C_child.getInt(C_child.getColumnIndex("lmpday")), C_child.getString(C_child.getColumnIndex("lmp")), C_child.getInt(C_child.getColumnIndex("day")), activity_checkup_status,
                            C_child.getInt(C_child.getColumnIndex("activity_status"))));

                } while (C_child.moveToNext());

            } catch (Exception ex) {
                Log.e("FAILED", C_child.getString(C_child.getColumnIndex("name")) + "  " + ex.getMessage());
            }
        }

        if (C_NotIn != null && C_NotIn.getCount() > 0) {
            Log.e("Count Of The Cursor", "--------------------------------------" + C_NotIn.getCount());
            C_NotIn.moveToFirst();
            try {

                do {
                    int activity_checkup_status = 0;
                    DBAdapter mydb = DBAdapter.getInstance(context);
                    // Here the child id is read as an int and turned back into text for the
                    // lookup, so a non-numeric id becomes "0".
                    Cursor cursor = mydb.getIMNCIvisit_date(C_NotIn.getString(C_NotIn.getColumnIndex("ec_no")), C_NotIn.getString(C_NotIn.getColumnIndex("asha_id")), "" + C_NotIn.getInt(C_NotIn.getColumnIndex("id")));
                    if (cursor.moveToFirst()) {
                        for (int i = 11; i > 0; i--) {
                            if (cursor.getString(cursor.getColumnIndex("imnci" + i + "_date")) != null
                                    && !cursor.getString(cursor.getColumnIndex("imnci" + i + "_date")).equals("0000-00-00")
                                    && !cursor.getString(cursor.getColumnIndex("imnci" + i + "_date")).equals("")) {
                                activity_checkup_status = i;
                                break;
                            }
                        }
                    }
                    cursor.close();
                    WorkPlan.add(new WorkPlanList(C_NotIn.getInt(C_NotIn.getColumnIndex("id")), C_NotIn.getString(C_NotIn.getColumnIndex("asha_id")), C_NotIn.getString(C_NotIn.getColumnIndex("_id")),
                            C_NotIn.getString(C_NotIn.getColumnIndex("ec_no")), C_NotIn.getString(C_NotIn.getColumnIndex("name")), C_NotIn.getString(C_NotIn.getColumnIndex("dob")), C_NotIn.getString(C_NotIn.getColumnIndex("mobile")),
                            C_NotIn.getInt(C_NotIn.getColumnIndex("lmpday")), C_NotIn.getString(C_NotIn.getColumnIndex("lmp")), C_NotIn.getInt(C_NotIn.getColumnIndex("day")), activity_checkup_status,
                            C_NotIn.getInt(C_NotIn.getColumnIndex("activity_status"))));

                } while (C_NotIn.moveToNext());

            } catch (Exception ex) {
                Log.e("FAILED", C_NotIn.getString(C_NotIn.getColumnIndex("name")) + "  " + ex.getMessage());
            }
        }
        // Logs every row of the first cursor, one line per row with values separated by " | ";
        // this does not change the returned list.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            String val;
            Log.e("----------------", "---------------------------------------------------------------");
            do {
                val = "";
                for (String columnName : c.getColumnNames()) {
                    val += " | " + c.getString(c.getColumnIndex(columnName));
                }
                Log.e("-------------------", "" + val);
            } while (c.moveToNext());
            Log.e("----------------", "---------------------------------------------------------------");
        }
        return WorkPlan;
    }

    /**
     * Maps the columns selected by getAllEcCompleteList and getAllEcCompleteListVillage onto
     * Ecs_Table objects; c must not be null, and an exception on any row stops the mapping at that
     * row.
     */
    public ArrayList<Ecs_Table> Eligible_CoupleList(Cursor c) {
        ArrayList<Ecs_Table> eligible_CoupleList = new ArrayList<>();

        if (c.getCount() > 0) {
            Log.e("Count Of The Cursor", "--------------------------------------" + c.getCount());
            c.moveToFirst();
            try {

                do {
                    Ecs_Table wcs = new Ecs_Table();
                    wcs.setEc_no(c.getString(c.getColumnIndex("ec_no")));
                    wcs.setMcts_id(c.getString(c.getColumnIndex("mcts_id")));
                    wcs.setAsha_id(c.getString(c.getColumnIndex("asha_id")));
                    wcs.setName(c.getString(c.getColumnIndex("name")));
                    wcs.setHname(c.getString(c.getColumnIndex("hname")));
                    wcs.setMobile(c.getString(c.getColumnIndex("mobile")));
                    wcs.setChild(c.getString(c.getColumnIndex("child")));
                    wcs.setWhen_(c.getString(c.getColumnIndex("when_")));
                    wcs.setFamily_planning(c.getString(c.getColumnIndex("family_planning")));
                    wcs.setResources(c.getString(c.getColumnIndex("resources")));
                    wcs.setReason(c.getString(c.getColumnIndex("reason")));
                    wcs.setFuture_planning(c.getString(c.getColumnIndex("future_planning")));
                    wcs.setAdhar(c.getString(c.getColumnIndex("adhar")));
                    wcs.setHadhar(c.getString(c.getColumnIndex("hadhar")));
                    wcs.setBamashah(c.getString(c.getColumnIndex("bamashah")));
                    wcs.setAddress(c.getString(c.getColumnIndex("address")));
                    wcs.setDistt(c.getString(c.getColumnIndex("distt")));
                    wcs.setBlock(c.getString(c.getColumnIndex("block")));
                    wcs.setPhc(c.getString(c.getColumnIndex("phc")));
                    wcs.setSubcenter(c.getString(c.getColumnIndex("subcenter")));
                    wcs.setDistt(c.getString(c.getColumnIndex("distt")));
                    wcs.setVillage(c.getString(c.getColumnIndex("village")));

                    // The two status columns are read as strings, so numeric statuses reach the
                    // model as text such as "1".
                    wcs.setActivity_checkup_status(c.getString(c.getColumnIndex("activity_checkup_status")));
                    wcs.setActivity_status(c.getString(c.getColumnIndex("activity_status")));
                    eligible_CoupleList.add(wcs);


                } while (c.moveToNext());

            } catch (Exception ex) {
                Log.e("FAILED", c.getString(c.getColumnIndex("name")) + "  " + ex.getMessage());
            }
        }
        // After mapping, logs only the column names of the cursor, not its values.
        String val;
        if (c.getCount() > 0) {
            Log.e("----------------", "---------------------------------------------------------------");
            val = "";
            for (String columnName : c.getColumnNames()) {
                val += " | " + columnName;
            }
            Log.e("-------------------", "" + val);
            Log.e("----------------", "---------------------------------------------------------------");
        }
        return eligible_CoupleList;
    }


    /**
     * Maps the columns selected by getAllEcsList and getAllEcsListVillage onto Ec_list_table;
     * ec_no goes into the model's _id field.
     */
    public ArrayList<Ec_list_table> ECoupleList(Cursor c) {
        ArrayList<Ec_list_table> eligible_CoupleList = new ArrayList<Ec_list_table>();

        if (c.getCount() > 0) {
            Log.e("Count Of The Cursor", "--------------------------------------" + c.getCount());
            c.moveToFirst();
            try {

                do {
                    Ec_list_table wcs = new Ec_list_table();
                    wcs.setLmp(c.getString(c.getColumnIndex("lmp")));
                    wcs.setUdate(c.getString(c.getColumnIndex("udate")));
                    wcs.setName(c.getString(c.getColumnIndex("name")));
                    wcs.setHname(c.getString(c.getColumnIndex("hname")));
                    wcs.setChild(c.getString(c.getColumnIndex("child")));
                    wcs.setAsha_id(c.getString(c.getColumnIndex("asha_id")));
                    // set_id receives the couple number, so the model's id is the ec_no, not a
                    // preg_reg _id.
                    wcs.set_id(c.getString(c.getColumnIndex("ec_no")));
                    wcs.setResources(c.getString(c.getColumnIndex("resources")));
                    wcs.setMcts_id(c.getString(c.getColumnIndex("mcts_id")));
                    wcs.setMobile(c.getString(c.getColumnIndex("mobile")));
                    wcs.setWhen_(c.getString(c.getColumnIndex("when_")));
                    wcs.setFamily_planning(c.getString(c.getColumnIndex("family_planning")));
                    eligible_CoupleList.add(wcs);


                } while (c.moveToNext());

            } catch (Exception ex) {
                Log.e("FAILED", c.getString(c.getColumnIndex("name")) + "  " + ex.getMessage());
            }
        }
        String val;
        if (c.getCount() > 0) {
            c.moveToFirst();
            Log.e("----------------", "---------------------------------------------------------------");
            do {
                val = "";
                for (String columnName : c.getColumnNames()) {
                    val += " | " + c.getString(c.getColumnIndex(columnName));
                }
                Log.e("-------------------", "" + val);
            } while (c.moveToNext());
            Log.e("----------------", "---------------------------------------------------------------");
        }
        return eligible_CoupleList;
    }

    /**
     * Returns the status of the first matching preg_reg row, or 0 when there is no row or the
     * query fails.
     */
    public synchronized int getStatusInEC(String Ec, String Asha) {
        int i = 0;
        try {
            Log.e("hello ", "select status from preg_reg where ec_no = " + Ec + " and asha_id = " + Asha);
            Cursor c = db.rawQuery("select status from preg_reg where ec_no = " + Ec + " and asha_id = " + Asha, null);
            c.moveToFirst();
            if (c.getCount() > 0) {
                Log.e("status is ", "" + c.getInt(c.getColumnIndex("status")));
                i = c.getInt(c.getColumnIndex("status"));
            }
        } catch (Exception e) {

        }
        return i;
    }

    /**
     * Removes the queued request with this _id once it has been delivered; true when a row was
     * deleted.
     */
    public synchronized boolean deleteWeb(long rowId) {
        ContentValues args = new ContentValues();
        args.put("sent", 1);
        return db.delete("pend_web", "_id=" + rowId, null) > 0;
    }

    /**
     * Adds one weight entry to imnci_weight for a child of the couple; true when the insert
     * succeeded.
     */
    public synchronized boolean insertWeight(String asha_id, String weight, String ec_no, String cdate, String baby_no, String check_up_date) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_id", asha_id);
        initialValues.put("baby_weight", weight);
        initialValues.put("eligible_couple_no", ec_no);
        initialValues.put("visit_date", cdate);
        initialValues.put("baby_no", baby_no);
        initialValues.put("visit_date", check_up_date);
        return db.insert("imnci_weight", null, initialValues) > 0;
    }

    /**
     * Overwrites weight and visit_date on every imnci_weight row of the couple, for all its
     * children together.
     */
    public synchronized boolean updateWeight(String asha_id, String weight, String ec_no, String cdate) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("asha_id", asha_id);
        initialValues.put("baby_weight", weight);
        initialValues.put("eligible_couple_no", ec_no);
        initialValues.put("visit_date", cdate);
        return db.update("imnci_weight", initialValues, "eligible_couple_no = " + ec_no + " and asha_id = " + asha_id, null) > 0;
    }

    public synchronized Cursor getchildWeight(String asha_id, String ec_no) {
        // All weight rows recorded for the couple.
        return db.rawQuery("select * from imnci_weight where asha_id = " + asha_id + " and eligible_couple_no= " + ec_no, null);
    }

    public synchronized Cursor getchildall_data(String asha_id, String ec_no) {
        // Every tblchild row of the couple.
        return db.rawQuery("select * from tblchild where asha_id = " + asha_id + " and ec_no= " + ec_no, null);
    }

    public synchronized Cursor getchildall_data(String asha_id, String ec_no, String id) {
        // One tblchild row by id within the couple.
        return db.rawQuery("select * from tblchild where asha_id = " + asha_id + " and ec_no= " + ec_no + " and id = " + id, null);
    }

    /**
     * Runs any SELECT the caller built and returns its cursor.
     */
    public Cursor rawQuery(String sql) {
        Cursor c = db.rawQuery(sql, null);
        return c;
    }


    public synchronized Cursor getAllEcsList() {
        // All-village form of getAllEcsListVillage, with the same status and resources filter and
        // the same effect of a NULL resources.
        String sql = "SELECT lmp,udate,ec_no,asha_id, mcts_id, name, hname, mobile, child, when_, family_planning, " +
                "resources, reason, future_planning FROM ecs WHERE activity_status IN (0,3) AND resources != 'महिला नसबंदी' AND resources != 'पुरुष नसबंदी'";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getAllEcsListLike(String likeText) {
        // ec_no is aliased to _id, the column name Android's CursorAdapter expects; only couples
        // with family_planning exactly 'Yes' are searched by name.
        String sql = "SELECT ec_no _id, mcts_id, name, hname, mobile, child, when_, family_planning, resources, reason, future_planning" +
                " FROM ecs WHERE activity_status IN (0,3) AND family_planning = 'Yes' AND name like ?";
        return db.rawQuery(sql, new String[]{"%" + likeText + "%"});
    }

    public synchronized boolean updateEcs(String asha_id, String ec_no, String resources1, String pregnant1, String strMeeting, String strStart, String lmp) {
        // Stores the visit date in udate together with pregnant, resources and lmp for the couple.
        ContentValues args = new ContentValues();
        args.put("udate", strMeeting);
        args.put("pregnant", pregnant1);
        args.put("resources", resources1);
        args.put("lmp", lmp);
        return db.update("ecs", args, "ec_no = " + ec_no + " and asha_id = " + asha_id, null) > 0;
    }

    /**
     * Sets both activity_status and activity_checkup_status for the couple and returns whether the
     * update matched a row.
     */
    public synchronized boolean UpdateStatusNew(String ec_no, String asha_id, int Status, int checkup_status) {
        ContentValues args = new ContentValues();
        args.put("activity_status", Status);
        args.put("activity_checkup_status", checkup_status);
        Log.e("activity_status Changed", "" + Status);
        Log.e("checkup_status Changed", "" + checkup_status);
        int s = db.update("ecs", args, "ec_no = " + ec_no + " and asha_id = " + asha_id, null);
        Log.e("int Changed", "" + s);
        return db.update("ecs", args, "ec_no = " + ec_no + " and asha_id = " + asha_id, null) > 0;
    }

    /**
     * Writes the status column on every preg_reg row for the pair.
     */
    public synchronized boolean UpdateStatus(String ec_no, String asha_id, String _id, int Status) {
        ContentValues args = new ContentValues();
        args.put("status", Status);
        String s = "asha_id=" + asha_id + "&ec_no=" + ec_no + "&status=" + Status + "&entertime=" + System.currentTimeMillis() / 1000L;
        return db.update("preg_reg", args, "ec_no = " + ec_no + " and asha_id = " + asha_id, null) > 0;
    }

    /**
     * Writes dob on every preg_reg row for the pair.
     */
    public synchronized boolean UpdateStatusDob(String ec_no, String asha_id, String _id, String dob) {
        ContentValues args = new ContentValues();
        args.put("dob", dob);
        String s = "asha_id=" + asha_id + "&ec_no=" + ec_no + "&status=" + dob + "&entertime=" + System.currentTimeMillis() / 1000L;
        return db.update("preg_reg", args, "ec_no = " + ec_no + " and asha_id = " + asha_id, null) > 0;
    }

    public synchronized String getPendWeb() {
        // Counts queued requests with sent 0 and returns the number as text, for example "3".
        String sql = "SELECT count(*) cnt FROM pend_web where sent = 0";
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        String cnt = String.valueOf(c.getInt(0));
        c.close();
        return cnt;
    }

    public synchronized String getBCG(String asha_id) {
        // Counts children in tblchild of this ASHA more than 45 days past dob whose bcg0 is
        // exactly "0000-00-00"; a NULL bcg0 fails the comparison and is not counted.
        String sql = "select  count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 45 and bcg0 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getDPT1(String asha_id) {
        // Same pattern as getBCG with a 42-day threshold on dpt1, also reading tblchild.
        String sql = "select  count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 42 and dpt1 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    /**
     * Runs a count query supplied by the caller and returns its first column of the first row as
     * text; an empty result makes getInt throw.
     */
    public synchronized String getDoseCount(String qury) {
        Cursor C_dose = db.rawQuery(qury, null);
        C_dose.moveToFirst();
        return String.valueOf(C_dose.getInt(0));
    }

    public synchronized String getDPT2(String asha_id) {
        // From here the dose counts read preg_reg; each counts rows of this ASHA older than the
        // given number of days since dob whose dose column is "0000-00-00". Example: dob 80 days
        // ago with dpt2 "0000-00-00" is counted, since 80 is more than 70.
        String sql = "select count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 70 and dpt2 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getDPT3(String asha_id) {
        // dpt3 count with a 98-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 98 and dpt3 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getHepb1(String asha_id) {
        // hepb1 count with a 42-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 42  and hepb1 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getHepb2(String asha_id) {
        // hepb2 count with a 70-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 70 and hepb2 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getHepb3(String asha_id) {
        // hepb3 count with a 98-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 98 and hepb3 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getMeaseals(String asha_id) {
        // khasra count with a 270-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 270 and khasra ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getVitamina(String asha_id) {
        // vitamina count with a 480-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 480 and vitamina ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getOpv1(String asha_id) {
        // opv1 count with a 42-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 42 and opv1 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getOpv2(String asha_id) {
        // opv2 count with a 70-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 70 and opv2 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getOpv3(String asha_id) {
        // opv3 count with a 98-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 98 and opv3 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getOpv0(String asha_id) {
        // No age threshold: counts every row with a recorded dob, meaning dob is not "0000-00-00",
        // whose opv0 is still "0000-00-00".
        String sql = "select  count(*) as cnt from preg_reg where opv0 ='0000-00-00' and dob != '0000-00-00' AND asha_id = "
                + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getOpvBooster(String asha_id) {
        // pbooster1 count with a 480-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 480 and pbooster1 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getMeasles2(String asha_id) {
        // khasra2 count with a 480-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 480 and khasra2 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getdptBooster1(String asha_id) {
        // dbooster1 count with a 480-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 480 and dbooster1 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getdptBooster2(String asha_id) {
        // dbooster2 count with the longest threshold, 1176 days.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 1176 and dbooster2 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getPentavalent1(String asha_id) {
        // pentavelent1 count with a 42-day threshold; the column name keeps its spelling.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 42  and pentavelent1 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getPentavalent2(String asha_id) {
        // pentavalent2 count with a 70-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 70 and pentavalent2 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getPentavalent3(String asha_id) {
        // pentavalent3 count with a 98-day threshold.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(dob) > 98 and pentavalent3 ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getAnc1(String asha_id) {
        // Counts pregnancies more than 56 days past lmp with no anc1_date and a dob still
        // "0000-00-00". getAnc2, getAnc3 and getAnc4 repeat this with 168, 244 and 252 days
        // against their own visit date.
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(lmp) > 56 and anc1_date ='0000-00-00' and dob ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getAnc2(String asha_id) {
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(lmp) > 168 and anc2_date ='0000-00-00' and dob ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getAnc3(String asha_id) {
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(lmp) > 244 and anc3_date ='0000-00-00' and dob ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getAnc4(String asha_id) {
        String sql = "select  count(*) as cnt from preg_reg where julianday('now') - julianday(lmp) > 252 and anc4_date ='0000-00-00' and dob ='0000-00-00' AND asha_id = " + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }


    ////////////////////////////// retrieve detail of filter
    public synchronized Cursor getBcgList(String asha_id) {
        // The list variants return the rows behind the counts above, but treat a NULL dose column
        // as not given instead of "0000-00-00", so a count and its list can differ. dob is
        // returned under the column name edd, and day is the fractional number of days since dob.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 45 and bcg0 is null AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);
    }


    public synchronized Cursor getDPT1List(String asha_id) {
        // Rows of the ASHA more than 42 days past dob with dpt1 NULL.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 42 and dpt1 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getDPT2List(String asha_id) {
        // dpt2 NULL after 70 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 70 and dpt2 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getDPT3List(String asha_id) {
        // dpt3 NULL after 98 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 98 and dpt3 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getHepb1List(String asha_id) {
        // hepb1 NULL after 42 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 42  and hepb1 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getHepb2List(String asha_id) {
        // hepb2 NULL after 70 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 70 and hepb2 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getHepb3List(String asha_id) {
        // hepb3 NULL after 98 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 98 and hepb3 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getMeasealsList(String asha_id) {
        // khasra NULL after 270 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 270 and khasra is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getVitaminaList(String asha_id) {
        // vitamina NULL after 480 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 480 and vitamina is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getOpv1List(String asha_id) {
        // opv1 NULL after 42 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 42 and opv1 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getOpv2List(String asha_id) {
        // opv2 NULL after 70 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 70 and opv2 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getOpv3List(String asha_id) {
        // opv3 NULL after 98 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 98 and opv3 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getOpv0List(String asha_id) {
        // No age limit: any row with a non-null dob and a NULL opv0.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where opv0 is NULL and dob is not null AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getOpvBoosterList(String asha_id) {
        // pbooster1 NULL after 480 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 480 and pbooster1 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getMeasles2List(String asha_id) {
        // khasra2 NULL after 480 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 480 and khasra2 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getdptBooster1List(String asha_id) {
        // dbooster1 NULL after 480 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 480 and dbooster1 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getdptBooster2List(String asha_id) {
        // dbooster2 NULL after 1176 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 1176 and dbooster2 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getPentavalent1List(String asha_id) {
        // pentavelent1 NULL after 42 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 42  and pentavelent1 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getPentavalent2List(String asha_id) {
        // pentavalent2 NULL after 70 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 70 and pentavalent2 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getPentavalent3List(String asha_id) {
        // pentavalent3 NULL after 98 days.
        String sql = "select  asha_id, _id, name, hname,  dob edd, ec_no, dstate, istate, (julianday('now') - julianday(dob)) as day from preg_reg where julianday('now') - julianday(dob) > 98 and pentavalent3 is NULL AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAnc1List(String asha_id) {
        // ANC lists measure day from lmp rather than dob and return edd itself. Example: lmp 60
        // days ago, anc1_date NULL and dob NULL gives a row with day near 60.
        String sql = "select  asha_id, _id, name, hname,  edd, dstate, istate, ec_no, (julianday('now') - julianday(lmp)) as day from preg_reg where julianday('now') - julianday(lmp) > 56 and anc1_date is NULL and dob is null AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAnc2List(String asha_id) {
        // anc2_date NULL after 168 days from lmp.
        String sql = "select  asha_id, _id, name, hname,  edd, dstate, istate, ec_no, (julianday('now') - julianday(lmp)) as day from preg_reg where julianday('now') - julianday(lmp) > 168 and anc2_date is NULL and dob is null AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAnc3List(String asha_id) {
        // anc3_date NULL after 244 days from lmp.
        String sql = "select  asha_id, _id, name, hname,  edd, dstate, istate, ec_no, (julianday('now') - julianday(lmp)) as day from preg_reg where julianday('now') - julianday(lmp) > 244 and anc3_date is NULL and dob is null AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAnc4List(String asha_id) {
        // anc4_date NULL after 252 days from lmp.
        String sql = "select  asha_id, _id, name, hname,  edd, dstate, istate, ec_no, (julianday('now') - julianday(lmp)) as day from preg_reg where julianday('now') - julianday(lmp) > 252 and anc4_date is NULL and dob is null AND asha_id = " + asha_id;
        return db.rawQuery(sql, null);

    }


    ////////////////////////////////////working plan

    public synchronized Cursor getWorkPlanList() {
        // Lists every couple whose activity_status is not 0, with left joins so couples without a
        // child or pregnancy row still appear with NULL day or lmpday. GROUP BY e.mobile keeps one
        // row per mobile number, so couples sharing a number collapse into one.
        String sql = "select e.mobile,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day,(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e LEFT join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id  where  e.activity_status !=0 group by e.mobile order by e.ec_no desc ";
        return db.rawQuery(sql, null);

    }

    /**
     * Runs a work-plan query the caller built in full.
     */
    public synchronized Cursor getWorkPlanListALL(String qry) {
        return db.rawQuery(qry, null);

    }

    public synchronized Cursor getWorkPlanListCheckupDate() {
        // Same rows as getWorkPlanList, ordered by p.nxt_checkup ascending; in SQLite ascending
        // order puts NULL values first.
        String sql = "select e.mobile,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day,(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e LEFT join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id  where  e.activity_status !=0 group by e.mobile order by p.nxt_checkup asc";
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getWorkPlanListVillage(String village, String angnwadi, int status) {
        // Inner joins keep only couples with a pregnancy and a known ASHA in the given village and
        // aganwadi with the exact status; day here is measured from p.ddate instead of a dob, and
        // id is selected as '' for WorkPlan.
        String sql = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id inner join asha_dets as asha_de on e.asha_id = asha_de.aid where e.activity_status = " + status + "  AND e.village = '" + village + "' AND asha_de.aganwadi = '" + angnwadi + "' order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListVillageAsha(String village, String angnwadi, int status, String asha_id) {
        // Per-ASHA form with an exact status. Although the joins are left joins, the condition on
        // asha_de.aganwadi drops couples whose ASHA has no asha_dets row.
        String sql = "select e.mobile,'' as id,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, " +
                "e.activity_status from ecs as e LEFT join tblchild as c on c.asha_id = e.asha_id " +
                "and c.ec_no = e.ec_no LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where  e.asha_id = " + asha_id + " AND " +
                "e.activity_status= " + status + " AND e.village ='" + village + "' AND asha_de.aganwadi = '" + angnwadi + "' group by e.mobile order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListVillage(String village, String angnwadi) {
        // Village and aganwadi filter with any nonzero status, one row per mobile number.
        String sql = "select e.mobile,'' as id,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status " +
                "from ecs as e LEFT join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where  e.activity_status !=0 AND e.village ='" + village + "' AND asha_de.aganwadi = '" + angnwadi + "' group by e.mobile order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListVillageAsha(String village, String angnwadi, String asha_id) {
        // Same as the previous method, limited to one asha_id.
        String sql = "select e.mobile,'' as id,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                "LEFT join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no " +
                "LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where  e.asha_id = " + asha_id + " AND e.activity_status !=0 " +
                "AND e.village ='" + village + "' AND asha_de.aganwadi = '" + angnwadi + "' group by e.mobile order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListVillage(String village) {
        // Village only, any nonzero status; this query selects no id column.
        String sql = "select e.mobile,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                "LEFT join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no " +
                "LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid " +
                "where  e.activity_status!=0 AND e.village ='" + village + "' group by e.mobile order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListVillageAsha(String village, String asha_id) {
        // Village plus asha_id, any nonzero status.
        String sql = "select e.mobile,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                "LEFT join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no " +
                "LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid " +
                "where e.asha_id = " + asha_id + " AND  e.activity_status!=0 AND e.village ='" + village + "' group by e.mobile order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListVillage(String village, int status) {
        // Inner joins with an exact status in one village; day comes from p.dob and there is no
        // grouping, so a couple with several pregnancies gives several rows.
        String sql = "select e.mobile,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status  from ecs as e inner join preg_reg as p " +
                "on e.ec_no = p.ec_no and e.asha_id = p.asha_id inner join asha_dets as asha_de on e.asha_id = asha_de.aid where  e.activity_status= " + status + " AND e.village ='" + village + "' order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListVillageAsha(String village, int status, String asha_id) {
        // Exact status for one ASHA in a village, left joins and no grouping, so each child or
        // pregnancy of a couple gives its own row.
        String sql = "select e.mobile,'' as id,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status  " +
                "from ecs as e LEFT join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no LEFT join preg_reg " +
                "as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where  " +
                "e.asha_id = " + asha_id + " AND e.activity_status= " + status + " AND e.village ='" + village + "' order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListAganwari(String awc) {
        // Any nonzero status within one aganwadi, one row per mobile number.
        String sql = "select e.mobile,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e LEFT join tblchild as c " +
                "on c.asha_id = e.asha_id and c.ec_no = e.ec_no LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id LEFT join " +
                "asha_dets as asha_de on e.asha_id = asha_de.aid where  e.activity_status!=0  AND asha_de.aganwadi = '" + awc + "' group by e.mobile order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListAganwariAsha(String awc, String asha_id) {
        // Same as the previous method, limited to one asha_id.
        String sql = "select e.mobile,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e LEFT join tblchild as c " +
                "on c.asha_id = e.asha_id and c.ec_no = e.ec_no LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id LEFT join " +
                "asha_dets as asha_de on e.asha_id = asha_de.aid where  e.asha_id = " + asha_id + " AND e.activity_status!=0  AND asha_de.aganwadi = '" + awc + "' group by e.mobile order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListAganwari(String awc, int status) {
        // The child join is a left join but the pregnancy join is inner, so only couples with a
        // pregnancy row and the exact status in the aganwadi are returned.
        String sql = "select e.mobile,'' as id,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e LEFT join tblchild as c " +
                "on c.asha_id = e.asha_id and c.ec_no = e.ec_no inner join preg_reg as p on p.ec_no = e.ec_no and p.asha_id = e.asha_id inner join " +
                "asha_dets as asha_de on e.asha_id = asha_de.aid where  e.activity_status= " + status + " AND asha_de.aganwadi = '" + awc + "' order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListAganwariAsha(String awc, int status, String asha_id) {
        // Both status tests apply together, so only status 1 or 2 can return rows; status 3, for
        // example, always gives an empty cursor.
        String sql = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e inner join preg_reg as p " +
                "on e.ec_no = p.ec_no and e.asha_id = p.asha_id LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where " +
                " e.activity_status IN (1,2) and e.asha_id = " + asha_id + " AND e.activity_status= " + status + " AND asha_de.aganwadi ='" + awc + "' order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListStaus(int status) {

        // All ASHAs with one exact status; grouping by the asha_id and ec_no pair keeps one row
        // per couple.
        String sql = "select e.mobile,'' as id,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday,  e.activity_checkup_status, e.activity_status from ecs as e " +
                "left join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no left join preg_reg as p on p.ec_no = e.ec_no " +
                "and p.asha_id = e.asha_id where  e.activity_status= " + status + "  group by e.asha_id,e.ec_no order by e.ec_no desc";

        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListStausAsha(int status, String asha_id) {
        // One ASHA and one exact status, with inner joins to the pregnancy and asha_dets rows.
        String sql = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e inner join preg_reg as p on e.ec_no = p.ec_no " +
                "and e.asha_id = p.asha_id inner join asha_dets as asha_de on e.asha_id = asha_de.aid where e.asha_id = " + asha_id + " AND e.activity_status= " + status + " order by e.ec_no desc";
        return db.rawQuery(sql, null);
    }

    public synchronized Cursor getWorkPlanListAsha(String arep_id) {
        // Couples of one ASHA with a nonzero status, one row per mobile number, newest ec_no
        // first.
        String sql = "select e.mobile,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e LEFT join tblchild as c " +
                "on c.asha_id = e.asha_id and c.ec_no = e.ec_no LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id  where e.asha_id = " + arep_id + " and e.activity_status !=0 group by e.mobile order by e.ec_no desc";
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getWorkPlanListAshaNextCheckup(String arep_id) {
        // Same rows as getWorkPlanListAsha ordered by next checkup, NULL values first.
        String sql = "select e.mobile,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e LEFT join tblchild as c " +
                "on c.asha_id = e.asha_id and c.ec_no = e.ec_no LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id  where e.asha_id = " + arep_id + " and e.activity_status !=0 group by e.mobile order by p.nxt_checkup asc";
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAshaVerifyList() {

        // Pregnancy rows not dropped out and with asha_anm 0, ordered by dob, with day counted
        // from dob.
        String sql = "select _id,asha_id,name,ec_no,mobile,hname,edd, anc_checkup, anc1_date, anc2_date, anc3_date, anc4_date," +
                "dob, pnc_checkup,mstate, dstate, istate, (julianday('now') - julianday(dob)) as day ,asha_anm from preg_reg where drop_out is 0 and asha_anm is 0 order by dob";
        return db.rawQuery(sql, null);
    }

    public synchronized String getAncCount(int asha_anm) {
        // Counts ecs rows with drop_out 0, activity_status 1 and the given asha_anm, which is
        // compared as quoted text.
        String sql = "select  count(*) as cnt from ecs where drop_out is 0 and activity_status = 1 and asha_anm = \"" + asha_anm + "\"";
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getPncCount(int asha_anm) {
        // Counts preg_reg rows not dropped out whose status is 3 or 4 for the given asha_anm.
        String sql = "select  count(*) as cnt from preg_reg where  drop_out = 0 and (status = \"3\" or status = \"4\") and asha_anm = \"" + asha_anm + "\"";
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getImncincCount(int asha_anm) {
        // Counts preg_reg rows whose status is 5 or 6 for the given asha_anm, with no drop_out
        // filter.
        String sql = "select  count(*) as cnt from preg_reg where (status = \"5\" or status = \"6\") and asha_anm = \"" + asha_anm + "\"";
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized Cursor getAshaDets(String asha_id) {
        // asha_dets row by aid.
        String sql = "select * from asha_dets where aid=" + asha_id;
        return db.rawQuery(sql, null);

    }

    public synchronized Cursor getAshaVerify(String asha_id, String id) {
        // Full preg_reg row by asha_id and _id.
        String sql = "select * from preg_reg where asha_id=" + asha_id + " and _id=" + id;
        return db.rawQuery(sql, null);

    }

    public synchronized boolean updateAncVerify(String asha_id, String _id, String name, String hname, String village, String ec_no, String mcts_id,
                                                String mobile, String adhar, String edd, String last_lmp, String age, String hage) {
        // Rewrites the identity, lmp and edd fields of one pregnancy and sets asha_anm to 2, which
        // takes it out of getAshaVerifyList's asha_anm 0 filter; the village parameter is not
        // written.
        ContentValues args = new ContentValues();
        args.put("asha_id", asha_id);
        args.put("_id", _id);
        args.put("name", name);
        args.put("hname", hname);
        args.put("ec_no", ec_no);
        args.put("mcts_id", mcts_id);
        args.put("mobile", mobile);
        args.put("edd", edd);
        args.put("lmp", last_lmp);
        args.put("age", age);
        args.put("hage", hage);
        args.put("asha_anm", 2);
        return db.update(DB_PREG_TABLE, args, "asha_id = " + asha_id + " and _id = " + _id, null) > 0;
    }

    public synchronized String getAncCountAsha(String asha_id) {
        // Same filter as ec_in_Anc, counted for one ASHA across all couples.
        String sql = "select  count(*) as cnt from preg_reg where drop_out is 0 and anc_checkup < 4 and dstate = 0 and asha_id=" + asha_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getPncCountAsha(String arep_id) {

        // Deliveries with istate 0 and dstate 1 that are less than 45 days past dob.
        String sql = "select  count(*) as cnt from preg_reg where istate is 0 and dstate is 1 and drop_out = 0 and (julianday('now') - julianday(dob)) < 45 and asha_id=" + arep_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    public synchronized String getImncincCountAsha(String arep_id) {
        // Rows with a non-null dob more than 45 days ago and drop_out 0.
        String sql = "select  count(*) as cnt from preg_reg where dob is not null and drop_out is 0 and (julianday('now') - julianday(dob)) > 45 and asha_id=" + arep_id;
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return String.valueOf(c.getInt(0));
    }

    //////////Create list of all ec
    public synchronized Cursor getAllEcCompleteList() {
        // All-village form of getAllEcCompleteListVillage, shaped for Eligible_CoupleList.
        Cursor cr = db.rawQuery("SELECT ec_no, mcts_id, asha_id, name, hname, mobile, child, " +
                "when_,  family_planning, resources, reason, future_planning, adhar, hadhar, " +
                "bamashah, address, distt, block, phc, subcenter, village ,activity_status ," +
                "activity_checkup_status  FROM ecs", null);
        return cr;
    }

    public synchronized Cursor getAllEcstatus(String Ec, String Asha) {
        // Both status columns for the couple.
        Cursor cr = db.rawQuery("SELECT activity_status, activity_checkup_status FROM ecs where ec_no = " + Ec + " and asha_id = " + Asha, null);
        return cr;
    }

    public synchronized Boolean UpdateChildDeathInImci(String asha_id, String ec_no, String date) {
        // Sets cdeath_date on every preg_reg row for the pair.
        ContentValues args = new ContentValues();
        args.put("cdeath_date", date);
        return db.update(DB_PREG_TABLE, args, "ec_no = " + ec_no + " and asha_id = " + asha_id, null) > 0;

    }

    public synchronized boolean updateCompleteEcs(String asha_id, String ec_no, String distt, String block, String phc, String subcenter, String village,
                                                  String strsurvey, String family_no, String wife_name, String wage, String weducation, String hname,
                                                  String hage, String heducation, String address, String mobile, String caste, String religion,
                                                  String marriage_year, String bpl1, String son, String daughter, String ayear, String amonth, String delivery,
                                                  String delivery_date, String delivery_place, String delivery_man, String anc_checkup, String jssy,
                                                  String delivery_result, String cdeath1, String dyear, String dmonth, String dday, String csex1,
                                                  String pregnant1, String baby, String when, String family_planning, String resources,
                                                  String why, String future_family_planning, String strlmp, String mcts_id, String adhar,
                                                  String hadhar, String bamashah, String str_bank_name, String str_account_no, String str_ifc_code,
                                                  String str_h_bank_name, String str_h_account_no, String str_h_ifc_code, String update,
                                                  String gps, String asha_anm, String rashan_card_no, String m_marriage_age, String h_marriage_age,
                                                  String total_birth_child, String total_alive_child, String rajasthan_niwasi, String mahila_diseases, String
                                                          husband_diseases) {
        // Rewrites every survey column of the couple's ecs row, with the same parameter-to-column
        // renames as insertEcs; the update parameter goes to udate.
        ContentValues args = new ContentValues();
        args.put("asha_id", asha_id);
        args.put("ec_no", ec_no);
        args.put("distt", distt);
        args.put("block", block);
        args.put("phc", phc);
        args.put("subcenter", subcenter);
        args.put("village", village);
        args.put("survey_date", strsurvey);
        args.put("family_no", family_no);
        args.put("name", wife_name);
        args.put("age", wage);
        args.put("education", weducation);
        args.put("hname", hname);
        args.put("hage", hage);
        args.put("heducation", heducation);
        args.put("address", address);
        args.put("mobile", mobile);
        args.put("caste", caste);
        args.put("religion", religion);
        args.put("marriage_year", marriage_year);
        args.put("bpl", bpl1);
        args.put("alive_son", son);
        args.put("alive_daughter", daughter);
        args.put("ychild_year", ayear);
        args.put("ychild_month", amonth);
        args.put("lyear_delivery", delivery);
        args.put("ddate", delivery_date);
        args.put("dplace", delivery_place);
        args.put("dman", delivery_man);
        args.put("anc_checkup", anc_checkup);
        args.put("jssy", jssy);
        args.put("dresult", delivery_result);
        args.put("lyear_death", cdeath1);
        args.put("death_year", dyear);
        args.put("death_month", dmonth);
        args.put("death_day", dday);
        args.put("csex", csex1);
        args.put("pregnant", pregnant1);
        args.put("child", baby);
        args.put("when_", when);
        args.put("family_planning", family_planning);
        args.put("resources", resources);
        args.put("reason", why);
        args.put("future_planning", future_family_planning);
        args.put("lmp", strlmp);
        args.put("mcts_id", mcts_id);
        args.put("adhar", adhar);
        args.put("hadhar", hadhar);
        args.put("bamashah", bamashah);
        args.put("bank_name", str_bank_name);
        args.put("account_no", str_account_no);
        args.put("ifc_code", str_ifc_code);
        args.put("h_bank_name", str_h_bank_name);
        args.put("h_account_no", str_h_account_no);
        args.put("h_ifc_code", str_h_ifc_code);
        args.put("udate", update);
        args.put("gps", gps);
        args.put("asha_anm", asha_anm);
        args.put("rashan_card", rashan_card_no);

        //new insert columns
        args.put("mahila_marrige_age", m_marriage_age);
        args.put("husband_marrige_age", h_marriage_age);
        args.put("total_birth_child", total_birth_child);
        args.put("total_alive_child", total_alive_child);
        args.put("from_rajasthan", rajasthan_niwasi);
        args.put("mahila_diseases", mahila_diseases);
        args.put("husband_diseases", husband_diseases);
        // asha_id and ec_no are both the key and values in args, so the row keeps the same key
        // values after the update.
        return db.update("ecs", args, "ec_no = " + ec_no + " and asha_id = " + asha_id, null) > 0;
    }

    public synchronized Cursor getCheckEc(String asha_id, String Village) {
        // Couples of one ASHA in one village, with address and identity columns.
        return db.rawQuery("SELECT ec_no, asha_id, mcts_id, name, hname, mobile, child, " +
                "when_, family_planning, resources, reason, future_planning, adhar, hadhar, " +
                "bamashah, address,distt, block, phc, subcenter, village  FROM ecs " +
                "where asha_id =" + asha_id + " and village = \"" + Village + "\"", null);
    }

    /**
     * Runs each array element as its own SQL statement in order. There is no surrounding
     * transaction: if one throws, the earlier ones stay applied and the later ones do not run; the
     * return value is 1 whenever all complete.
     */
    public synchronized long updateAshaData(String[] str) {
        for (String i : str) {
            Log.e("values\n", i);
            db.execSQL(i);
        }
        return 1;
    }

    public synchronized Cursor getmaxec(String asha_id) {

        // Reads from a table named ec_no; MAX returns one row even when nothing matches, holding
        // NULL, which getInt reads as 0.
        return db.rawQuery("SELECT MAX(ec_no) FROM ec_no where asha_id = " + asha_id, null);
    }

    /**
     * Returns the village of the couple's first ecs row, or an empty string when there is none;
     * the cursor is not closed here.
     */
    public String getVillagebyEc_no(String ec, String asha_id) {
        String sql = "select  village from ecs where ec_no = " + ec + " and asha_id = " + asha_id;
        Log.e("My query -- ", "----     " + sql);
        Cursor c = db.rawQuery(sql, null);

        String string = "";
        if (c.getCount() != 0) {
            c.moveToFirst();
            string = c.getString(0);
        }
        return string;
    }

    public synchronized Cursor getActivityCheckupStatus(String ec_no, String asha_id) {

        // activity_checkup_status of the couple.
        return db.rawQuery("select activity_checkup_status from ecs where asha_id = " + asha_id + " and ec_no = " + ec_no, null);
    }

    public Cursor getAshaEc() {
        // Couples with asha_anm 0; phc is returned as chc, the name setVerificationData reads.
        Cursor cr = db.rawQuery("Select ec_no , asha_id, name, asha_anm,village,phc as chc,subcenter,block,distt,activity_status,  hname FROM ecs where asha_anm = 0", null);
        return cr;
    }

    public Cursor getAshaPrg() {
        // Pregnancies with asha_anm 0 whose couple has a nonzero activity_status, with the PNC
        // dates; activity_status is returned as status, the name setVerificationData reads.
        Cursor cr = db.rawQuery("select p.pnc1_date,p.pnc2_date,p.pnc3_date,p.pnc4_date,p.pnc5_date,p.pnc6_date,p.pnc7_date," +
                "e.ec_no,e.asha_id,e.name,e.hname,e.activity_checkup_status,e.activity_status as status from ecs e inner join preg_reg p on p.asha_id = e.asha_id and e.ec_no = p.ec_no " +
                "where p.asha_anm = 0 and e.activity_status !=0 ", null);

        return cr;
    }

    /**
     * Builds the verification list from getAshaEc-shaped rows in c followed by getAshaPrg-shaped
     * rows in c1; both cursors must be non-null and are left open.
     */
    public ArrayList<VerifyModal> setVerificationData(Cursor c, Cursor c1) {
        ArrayList<VerifyModal> vm = new ArrayList<>();
        String ec_no, asha_id, name, hname, block, distt, village, chc, subcenter, asha_anm;
        int activity_status, activity_checkup_status;
        if (c.getCount() > 0) {
            c.moveToFirst();

            do {
                ec_no = c.getString(c.getColumnIndex("ec_no"));
                asha_id = c.getString(c.getColumnIndex("asha_id"));
                name = c.getString(c.getColumnIndex("name"));
                hname = c.getString(c.getColumnIndex("hname"));
                village = c.getString(c.getColumnIndex("village"));
                chc = c.getString(c.getColumnIndex("chc"));
                subcenter = c.getString(c.getColumnIndex("subcenter"));
                block = c.getString(c.getColumnIndex("block"));
                distt = c.getString(c.getColumnIndex("distt"));
                asha_anm = c.getString(c.getColumnIndex("asha_anm"));
                // Rows from c carry a status of 0 and pass the asha_anm text in the last argument.
                vm.add(new VerifyModal(ec_no, asha_id, name, hname, village, chc, subcenter, block, distt, 0, asha_anm));
            } while (c.moveToNext());
        }
        // On an empty c1 this returns false and the count test below skips the loop.
        c1.moveToFirst();
        String pnc1_date, pnc2_date, pnc3_date, pnc4_date, pnc5_date, pnc6_date, pnc7_date;
        int status, checkup_status;
        if (c1.getCount() > 0) {
            do {
                // ec_no is read as an int and turned back into text, so stored text such as "0012"
                // becomes "12".
                ec_no = c1.getInt(c1.getColumnIndex("ec_no")) + "";
                asha_id = c1.getString(c1.getColumnIndex("asha_id"));
                name = c1.getString(c1.getColumnIndex("name"));
                status = c1.getInt(c1.getColumnIndex("status"));
                checkup_status = c1.getInt(c1.getColumnIndex("activity_checkup_status"));
                hname = c1.getString(c1.getColumnIndex("hname"));
                pnc1_date = c1.getString(c1.getColumnIndex("pnc1_date"));
                pnc2_date = c1.getString(c1.getColumnIndex("pnc2_date"));
                pnc3_date = c1.getString(c1.getColumnIndex("pnc3_date"));
                pnc4_date = c1.getString(c1.getColumnIndex("pnc4_date"));
                pnc5_date = c1.getString(c1.getColumnIndex("pnc5_date"));
                pnc6_date = c1.getString(c1.getColumnIndex("pnc6_date"));
                pnc7_date = c1.getString(c1.getColumnIndex("pnc7_date"));
                if (status == 2) {
                    if (pnc7_date == null || pnc7_date.equals("0000-00-00") || pnc7_date.equals("")) {
                    } else {
                    }
                    if (pnc6_date == null || pnc6_date.equals("0000-00-00") || pnc6_date.equals("")) {
                    } else {
                    }
                    if (pnc5_date == null || pnc5_date.equals("0000-00-00") || pnc5_date.equals("")) {
                    } else {
                    }
                    if (pnc4_date == null || pnc4_date.equals("0000-00-00") || pnc4_date.equals("")) {
                    } else {
                    }
                    if (pnc3_date == null || pnc3_date.equals("0000-00-00") || pnc3_date.equals("")) {
                    } else {
                    }
                    if (pnc2_date == null || pnc2_date.equals("0000-00-00") || pnc2_date.equals("")) {
                    } else {
                    }
                    // For status 2 the checkup status is recomputed from pnc1_date alone: NULL,
                    // empty or "0000-00-00" gives 0, any other value 1. Other statuses keep
                    // activity_checkup_status as read.
                    if (pnc1_date == null || pnc1_date.equals("0000-00-00") || pnc1_date.equals("")) {
                        checkup_status = 0;
                    } else {
                        checkup_status = 1;
                    }
                }
                // Rows from c1 carry empty location fields, since getAshaPrg selects none.
                vm.add(new VerifyModal(ec_no, asha_id, name, hname, "", "", "", "", "", status, checkup_status));
            } while (c1.moveToNext());
        }
        return vm;
    }


}
