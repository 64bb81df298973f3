/*
 * Runs the Form 6 questionnaire for one sub-centre: it loads question groups from the server or
 * from the cached copy in the "loginPrefs" SharedPreferences, then fills an anganwadi spinner from
 * the local asha_dets table. Picking a spinner entry makes filter_question build
 * newArrayListFilter, a fresh copy of every group that keeps only the questions applicable to "Sub
 * Center" or "MCHN Day". The list view shows one group per page, indexed by cnt, and the next/back
 * buttons move between pages after checking required answers. Image answers come back through
 * onActivityResult as Base64 text. sendFrom6Data then posts all answers as one delimited string
 * along with the date chosen in the date picker.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.adapter.Form6Adapter;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.myservices.CheckInternetConection;
import belrazo.jan.ejanswasthya.modal.Form6ModalFOrGsonFilter;
import belrazo.jan.ejanswasthya.modal.Form6ModalNew;
import belrazo.jan.ejanswasthya.modal.Form6ModalNewFilter;

/**
 * Acts as the adapter's image callback, the click handler for every button and icon on the screen,
 * and the listener for the date picker opened by calender.
 */
public class NewForm6 extends Activity implements Form6Adapter.CallbackInterface, View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private ListView list_view;
    private Button submit_btn, back_btn, next_btn;
    private ProgressDialog dialog;
    private DBAdapter dbManager;
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Filled from the launching intent's extras. At submission asha_id is overwritten with sub_id
     * whenever arep_id is not "0", and that value goes out as the sub_id post parameter.
     */
    private String asha_id = "", sub_id = "", arep_id = "";
    private SharedPreferences loginPreferences;
    private ImageView back_icon, refresh_icon;
    private TextView textvidewtitle;
    /**
     * Every question group parsed from the JSON, with no applicability filter. It is only read by
     * filter_question, which copies from it into newArrayListFilter.
     */
    private List<Form6ModalNew> newArrayList = new ArrayList<Form6ModalNew>();
    /**
     * The filtered pages the user actually answers. Answers, image strings and require_answer
     * flags are written here, so a new spinner selection, which rebuilds this list, discards
     * everything entered so far.
     */
    private List<Form6ModalNewFilter> newArrayListFilter = new ArrayList<Form6ModalNewFilter>();
    private Form6Adapter adapter;
    /**
     * Set by onHandleSelection before the image chooser opens: postion_images_main picks the page
     * in newArrayListFilter and postion_image picks the question within it, so onActivityResult
     * knows where to store the picture.
     */
    private int postion_image, postion_images_main;
    /**
     * Index of the page currently shown. It runs from 0 to newArrayListFilter.size() - 1 and is
     * reset to 0 whenever the questions are reloaded or re-filtered.
     */
    private int cnt = 0;
    private MaterialSpinner aganwari_list;
    private List<String> aganwari_list_details = new ArrayList<String>();
    private Button btn_mpr;
    private TextView txt_mpr, asha_name;
    /**
     * Empty while nothing is chosen, which blocks submission. Otherwise it holds "Sub Center" for
     * the last spinner entry, or the aid column of the chosen anganwadi's row.
     */
    private String selected_asha_id = "";
    /**
     * Parallel lists filled by setSpinnerSelection: entry i of day_month is a day of the current
     * month, and entry i of day_mchnday is the MCHN-day label that produced it.
     */
    private ArrayList<Integer> day_month = new ArrayList<Integer>();
    private ArrayList<String> day_mchnday = new ArrayList<String>();

    /**
     * Compresses the bitmap losslessly as PNG (the quality 100 is ignored for PNG) and returns the
     * bytes as Base64 with default flags, which include line breaks. This is the form stored as an
     * image answer for gallery picks.
     */
    public static String encodeTobase64(Bitmap image)
    {
        Bitmap immagex=image;
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b=baos.toByteArray();
        String imageEncoded= Base64.encodeToString(b,Base64.DEFAULT);
        return imageEncoded;
    }
    /**
     * Same Base64 encoding, but the caller chooses the compression format and quality, so for
     * example JPEG at 60 trades size for fidelity.
     */
    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality)
    {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Builds the screen in a fixed order: views and listeners, the spinner items from asha_dets,
     * the automatic spinner preselection, the selection listener, and only then the questions. The
     * questions come from the cache when "form6" is "done", otherwise from the server if online.
     * With no cache and no connection, the lists stay empty and only a toast appears.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form6);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait...");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            asha_id = extras.getString("asha_id");
            sub_id = extras.getString("subId");
            arep_id = extras.getString("arep_id");
        }
        dbManager = DBAdapter.getInstance(getApplicationContext());
        // The single database handle used for every asha_dets query in this activity.
        sqLiteDatabase = dbManager.getReadableDatabase();


        list_view = (ListView) findViewById(R.id.list_view);
        aganwari_list = (MaterialSpinner) findViewById(R.id.aganwari_list);
        btn_mpr = (Button) findViewById(R.id.btn_mpr);

        submit_btn = (Button) findViewById(R.id.submit);
        back_btn = (Button) findViewById(R.id.back_btn);
        next_btn = (Button) findViewById(R.id.next_btn);
        back_icon = (ImageView) findViewById(R.id.back_icon);
        refresh_icon = (ImageView) findViewById(R.id.refresh_icon);
        textvidewtitle = (TextView) findViewById(R.id.textvidewtitle);
        txt_mpr = (TextView) findViewById(R.id.txt_mpr);
        asha_name = (TextView) findViewById(R.id.asha_name);

        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);

        //implementing onClick Listener
        btn_mpr.setOnClickListener(this);
        submit_btn.setOnClickListener(this);
        back_icon.setOnClickListener(this);
        back_btn.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        refresh_icon.setOnClickListener(this);

        // Shows the sub-centre id in the title when it came with the intent, otherwise the plain
        // "Form6" title.
        if (sub_id != null)
            textvidewtitle.setText("सब सेंटर आई.डी.:" + sub_id);
        else
            textvidewtitle.setText("Form6");

        // cnt is always 0 here, so the back button starts hidden; it only appears once the user
        // moves past the first page.
        if (cnt == 0)
            back_btn.setVisibility(View.INVISIBLE);

        // Spinner items are a placeholder at index 0, one aganwadi name per asha_dets row in query
        // order, and "Sub Center" always last. For example, two rows give a size of 4, with "Sub
        // Center" at index 3.
        Cursor cursor = sqLiteDatabase.rawQuery("select aganwadi from  asha_dets", null);
        aganwari_list_details.add("Select Aanganwari kendra");
        while (cursor.moveToNext()) {
            aganwari_list_details.add(cursor.getString(0));
        }
        cursor.close();
        aganwari_list_details.add("Sub Center");

        aganwari_list.setItems(aganwari_list_details);

        // Runs before the selection listener is attached and before any questions are loaded, so
        // it only sets the index, name and id. The question filter for that preselection is
        // applied later, once the data has been parsed.
        setSpinnerSelection();


        // Each real selection re-filters the questions, which resets every answer and returns to
        // page 0.
        aganwari_list.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                if (position != 0) {
                    // The last index is "Sub Center": with 4 items, position 3 satisfies size ==
                    // position + 1.
                    if (aganwari_list_details.size() == position + 1) {
                        filter_question("Sub Center");
                        list_view.setVisibility(View.VISIBLE);
                        // Grouping by anm_name gives one row per distinct name, and only the first
                        // row is shown. selected_asha_id becomes "Sub Center" only when at least
                        // one row exists.
                        Cursor c = sqLiteDatabase.rawQuery("select anm_name from asha_dets group by anm_name", null);
                        if (c.moveToFirst()) {
                            selected_asha_id = "Sub Center";
                            asha_name.setText(c.getString(0));
                        }
                        c.close();
                    } else {
                        // Any middle entry is an anganwadi, so the MCHN-day questions apply. Its
                        // ASHA name and aid are read from the first row that matches the name. If
                        // there is no row, the list visibility and selected_asha_id are left
                        // unchanged.
                        filter_question("MCHN Day");
                        String str = aganwari_list_details.get(position);
                        Cursor c = sqLiteDatabase.rawQuery("select asha_name ,aid from asha_dets where aganwadi=?", new String[]{str});
                        if (c.moveToFirst()) {
                            asha_name.setText(c.getString(0));
                            selected_asha_id = c.getString(1);
                            list_view.setVisibility(View.VISIBLE);
                        }
                        c.close();
                    }
                } else {
                    // The placeholder hides the questions but leaves selected_asha_id as it was.
                    asha_name.setText("Asha Name");
                    list_view.setVisibility(View.GONE);
                }
            }
        });

        // A cached copy exists once a server fetch has parsed successfully; this parsing mirrors
        // getQuestionFromServer field for field.
        if (loginPreferences.getString("form6", "").equals("done")) {
            String responce = loginPreferences.getString("form6data", "");

            try {
                JSONArray jsonArray = new JSONArray(responce);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Form6ModalNew form6ModalNew = new Form6ModalNew();
                    form6ModalNew.setGroup(jsonObject.getString("group"));
                    form6ModalNew.setGroup_id(jsonObject.getString("group_id"));
                    List<Form6ModalFOrGsonFilter> groupdata_list = new ArrayList<Form6ModalFOrGsonFilter>();
                    // A group without "groupdata" still becomes a page, with an empty question
                    // list. Any other missing key makes getString throw, and the catch below stops
                    // the parsing.
                    if (jsonObject.has("groupdata")) {
                        JSONArray jsonArray1 = jsonObject.getJSONArray("groupdata");
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                            Form6ModalFOrGsonFilter form6ModalFOrGson = new Form6ModalFOrGsonFilter();
                            form6ModalFOrGson.setId(jsonObject1.getString("id"));
                            form6ModalFOrGson.setQuestion_type(jsonObject1.getString("question_type"));

                            List<String> question_typelist = new ArrayList<String>();
                            JSONArray jsonArray2 = jsonObject1.getJSONArray("radio_option");
                            for (int k = 0; k < jsonArray2.length(); k++) {
                                question_typelist.add(jsonArray2.getString(k));
                            }
                            form6ModalFOrGson.setRadio_option(question_typelist);
                            List<String> question_checkboxlist = new ArrayList<String>();
                            JSONArray jsonArray3 = jsonObject1.getJSONArray("checkbox_option");
                            for (int k = 0; k < jsonArray3.length(); k++) {
                                question_checkboxlist.add(jsonArray3.getString(k));
                            }
                            form6ModalFOrGson.setCheckbox_option(question_checkboxlist);
                            form6ModalFOrGson.setLabel(jsonObject1.getString("label"));
                            form6ModalFOrGson.setApplicable_for(jsonObject1.getString("applicable_for"));
                            form6ModalFOrGson.setHint(jsonObject1.getString("hint"));
                            form6ModalFOrGson.setRequired(jsonObject1.getString("required"));
                            form6ModalFOrGson.setConstrain_operator(jsonObject1.getString("constrain_operator"));
                            form6ModalFOrGson.setConstrain_value(jsonObject1.getString("constrain_value"));
                            form6ModalFOrGson.setConstrain_value_type(jsonObject1.getString("constrain_value_type"));
                            form6ModalFOrGson.setConstrain_message(jsonObject1.getString("constrain_message"));
                            form6ModalFOrGson.setAppearance(jsonObject1.getString("appearance"));
                            form6ModalFOrGson.setText_color(jsonObject1.getString("text_color"));
                            form6ModalFOrGson.setBackground_color(jsonObject1.getString("background_color"));
                            form6ModalFOrGson.setGroup_id(jsonObject1.getString("group_id"));
                            form6ModalFOrGson.setSort_order(jsonObject1.getString("sort_order"));
                            // Answers and required-answer markers start blank; filter_question
                            // blanks them again when it copies the groups.
                            form6ModalFOrGson.setAnswer("");
                            form6ModalFOrGson.setRequire_answer("");
                            groupdata_list.add(form6ModalFOrGson);
                        }
                    }
                    form6ModalNew.setGroup_data(groupdata_list);
                    newArrayList.add(form6ModalNew);
                }
                // Applies the filter for the entry that setSpinnerSelection preselected. Without
                // this, an automatically chosen anganwadi would have no questions shown until the
                // user picked it again.
                if (aganwari_list.getSelectedIndex() != 0) {
                    if (aganwari_list_details.get(aganwari_list.getSelectedIndex()).equals("Sub Center"))
                        filter_question("Sub Center");
                    else
                        filter_question("MCHN Day");
                }
                // A single group means there is no next page, so the button submits straight away.
                if (newArrayList.size() == 1)
                    next_btn.setText("Submit");
            } catch (Exception e) {
                Log.e("error", e.toString());
            }
        } else {
            // Without a cache this is the only automatic load; later loads happen only through the
            // refresh icon.
            if (Connectivity.isConnectingToInternet(this))
                getQuestionFromServer();
            else
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches the question JSON, replaces newArrayList and returns the pager to page 0. It
     * re-filters for the current spinner entry and caches the raw response so later launches skip
     * the network. The progress dialog is dismissed on success, on a parse failure and on a
     * network error.
     */
    private void getQuestionFromServer() {
        dialog.show();
        AndroidNetworking.get(DBAdapter.resturl + "getform6data.php")
                .setTag("Test")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("responce", response);
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // Clearing first stops a refresh from appending duplicate groups to
                            // the ones already loaded.
                            newArrayList.clear();
                            cnt = 0;
                            back_btn.setVisibility(View.INVISIBLE);
                            next_btn.setText("आगे");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Form6ModalNew form6ModalNew = new Form6ModalNew();
                                form6ModalNew.setGroup(jsonObject.getString("group"));
                                form6ModalNew.setGroup_id(jsonObject.getString("group_id"));
                                List<Form6ModalFOrGsonFilter> groupdata_list = new ArrayList<Form6ModalFOrGsonFilter>();
                                if (jsonObject.has("groupdata")) {
                                    JSONArray jsonArray1 = jsonObject.getJSONArray("groupdata");
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                        Form6ModalFOrGsonFilter form6ModalFOrGson = new Form6ModalFOrGsonFilter();
                                        form6ModalFOrGson.setId(jsonObject1.getString("id"));
                                        form6ModalFOrGson.setQuestion_type(jsonObject1.getString("question_type"));

                                        List<String> question_typelist = new ArrayList<String>();
                                        JSONArray jsonArray2 = jsonObject1.getJSONArray("radio_option");
                                        for (int k = 0; k < jsonArray2.length(); k++) {
                                            question_typelist.add(jsonArray2.getString(k));
                                        }
                                        form6ModalFOrGson.setRadio_option(question_typelist);
                                        List<String> question_checkboxlist = new ArrayList<String>();
                                        JSONArray jsonArray3 = jsonObject1.getJSONArray("checkbox_option");
                                        for (int k = 0; k < jsonArray3.length(); k++) {
                                            question_checkboxlist.add(jsonArray3.getString(k));
                                        }
                                        form6ModalFOrGson.setCheckbox_option(question_checkboxlist);
                                        form6ModalFOrGson.setLabel(jsonObject1.getString("label"));
                                        form6ModalFOrGson.setApplicable_for(jsonObject1.getString("applicable_for"));
                                        form6ModalFOrGson.setHint(jsonObject1.getString("hint"));
                                        form6ModalFOrGson.setRequired(jsonObject1.getString("required"));
                                        form6ModalFOrGson.setConstrain_operator(jsonObject1.getString("constrain_operator"));
                                        form6ModalFOrGson.setConstrain_value(jsonObject1.getString("constrain_value"));
                                        form6ModalFOrGson.setConstrain_value_type(jsonObject1.getString("constrain_value_type"));
                                        form6ModalFOrGson.setConstrain_message(jsonObject1.getString("constrain_message"));
                                        form6ModalFOrGson.setAppearance(jsonObject1.getString("appearance"));
                                        form6ModalFOrGson.setText_color(jsonObject1.getString("text_color"));
                                        form6ModalFOrGson.setBackground_color(jsonObject1.getString("background_color"));
                                        form6ModalFOrGson.setGroup_id(jsonObject1.getString("group_id"));
                                        form6ModalFOrGson.setSort_order(jsonObject1.getString("sort_order"));
                                        form6ModalFOrGson.setAnswer("");
                                        form6ModalFOrGson.setRequire_answer("");
                                        groupdata_list.add(form6ModalFOrGson);
                                    }
                                }
                                form6ModalNew.setGroup_data(groupdata_list);
                                newArrayList.add(form6ModalNew);
                            }
                            // A refresh after a selection re-filters at once, and that also
                            // discards any answers entered before the refresh.
                            if (aganwari_list.getSelectedIndex() != 0) {
                                if (aganwari_list_details.get(aganwari_list.getSelectedIndex()).equals("Sub Center"))
                                    filter_question("Sub Center");
                                else
                                    filter_question("MCHN Day");
                            }
                            // Only written after the whole response has parsed, so a malformed
                            // reply never replaces the cache or sets the "done" marker.
                            SharedPreferences.Editor editor = loginPreferences.edit();
                            editor.putString("form6", "done");
                            editor.putString("form6data", response);
                            editor.apply();
                            if (newArrayList.size() == 1)
                                next_btn.setText("Submit");
                            dialog.dismiss();

                        } catch (Exception e) {
                            dialog.dismiss();
                            Log.e("error", e.toString());
                        }
                    }

                    // A network failure is only logged; the existing questions, if any, stay in
                    // place.
                    @Override
                    public void onError(ANError error) {
                        dialog.dismiss();
                        Log.d("error", error.toString());

                    }
                });
    }

    /**
     * Called by Form6Adapter when an image question is tapped. pos is the page and position is the
     * question within it. The stored values are what onActivityResult uses to place the picture.
     */
    @Override
    public void onHandleSelection(int position, String text, int pos) {
        postion_image = position;
        postion_images_main = pos;
        selectImage();
    }

    /**
     * Request code 1 (camera) and 99 (gallery chooser) pick the branch in onActivityResult. Cancel
     * just closes the dialog.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 1);
                } else if (items[item].equals("Choose from Library")) {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(
                            Intent.createChooser(intent, "Select File"),
                            99);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Only RESULT_OK results are handled; a cancelled capture or pick leaves the answer unchanged.
     * Both branches write into newArrayListFilter at the positions saved by onHandleSelection and
     * refresh the adapter so the question redraws.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // ACTION_IMAGE_CAPTURE without an output URI returns only a small thumbnail bitmap
                // in the "data" extra, and that thumbnail is what gets encoded.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                byte[] byteArray = bytes.toByteArray();

                newArrayListFilter.get(postion_images_main).getGroup_data().get(postion_image).setAnswer(Base64.encodeToString(byteArray, Base64.DEFAULT));
                adapter.notifyDataSetChanged();
            } else if (requestCode == 99) {
                Uri selectedImage = data.getData();
                // The DATA column yields a file system path. The file at that path is decoded
                // downsampled by decodeFile and then encoded.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // The query returns at most the one picked row. Its DATA column is read straight
                // into a path.
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String filePath = cursor.getString(columnIndex);
                cursor.close();

                Bitmap yourSelectedImage = decodeFile(filePath);
                newArrayListFilter.get(postion_images_main).getGroup_data().get(postion_image).setAnswer(encodeTobase64(yourSelectedImage));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns a bitmap downsampled toward a 70-pixel minimum side, or null if decoding fails. Any
     * Throwable, including out-of-memory errors, is caught and printed.
     */
    public Bitmap decodeFile(String path) {// you can provide file path here
        Bitmap bitmap = null;
        try {
            int REQUIRED_SIZE = 70;

            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);

            // The scale doubles while both halved dimensions would stay at least 70. For a
            // 1000x800 image: scale 1 gives 500/400, then 2 gives 250/200, then 4 gives 125/100,
            // then 8 gives 62 which stops the loop. The result is decoded at 1/8, about 125x100.
            int scale = 1;
            while ((o.outWidth / scale / 2) >= REQUIRED_SIZE
                    && (o.outHeight / scale / 2) >= REQUIRED_SIZE) {
                scale *= 2;
            }

            // decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;

            bitmap = BitmapFactory.decodeFile(path, o2);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Resolves a content URI to its DATA path with managedQuery, which ties the cursor to this
     * activity's lifecycle. It returns null when the query yields no cursor.
     */
    public String getAbsolutePath(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    /**
     * Opens the picker on today with dates limited to minDate through today. The chosen date
     * arrives in onDateSet because this activity is passed as the listener.
     */
    public void calender(Calendar minDate) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        dpd.setMinDate(minDate);
        dpd.setMaxDate(now);

        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Returns the first day of the current month, keeping the current time of day. For example, on
     * the 17th it subtracts 17 - 1 = 16 days to land on the 1st. This limits the Form 6 date to
     * the current month up to today.
     */
    private Calendar getMin() {
        Calendar c_dob_date = Calendar.getInstance();
        String y = c_dob_date.get(Calendar.YEAR) + "";
        String m = c_dob_date.get(Calendar.MONTH) + "";
        String d = c_dob_date.get(Calendar.DAY_OF_MONTH) + "";

        c_dob_date.set(Integer.parseInt(y), Integer.parseInt(m), Integer.parseInt(d));
        c_dob_date.add(Calendar.DAY_OF_MONTH, -(Integer.parseInt(d) - 1));

        return c_dob_date;
    }

    /**
     * Dispatches the icon and button clicks. Page navigation only moves cnt and swaps the adapter;
     * the answers stay in newArrayListFilter, so going back keeps what was entered.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;

            case R.id.btn_mpr:
                calender(getMin());
                break;
            // Reloads from the server without a connectivity check; when offline, onError only
            // dismisses the dialog.
            case R.id.refresh_icon:
                getQuestionFromServer();
                break;
            // Steps back one page and rebuilds the adapter for it. The next label returns to the
            // forward text because a page before the last can never be the submit page.
            case R.id.back_btn:
                cnt--;
                back_btn.setVisibility(View.VISIBLE);
                next_btn.setText("आगे");
                adapter = new Form6Adapter(newArrayListFilter.get(cnt).getGroup_data(), this, cnt, newArrayListFilter);
                list_view.setAdapter(adapter);
                if (cnt == 0)
                    back_btn.setVisibility(View.INVISIBLE);

                break;
            case R.id.next_btn:
                // txt_mpr keeps its "DD/MM/YYYY" text until onDateSet writes a real date, so a
                // date must be picked before any navigation or submission.
                if (txt_mpr.getText().toString().equals("DD/MM/YYYY")) {
                    showAlert("Form 6 की दिनांक सलेक्ट करें ");
                    return;
                }

                // The button's label marks the last page: it reads "Submit" only when cnt points
                // to the final filtered group.
                if (next_btn.getText().toString().equalsIgnoreCase("Submit")) {
                    if (Connectivity.isConnectingToInternet(this))
                        sendFrom6Data();
                    else
                        Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                } else {
                    if (newArrayListFilter.isEmpty()) {
                        Toast.makeText(this, "पहले आंगनवा\u095cी सलेक्ट करे", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Checks the current page. Title rows are skipped, and the first required
                    // question with an empty answer is marked with require_answer "yes" and stops
                    // the move. Only one question is flagged per press.
                    boolean flag = true;
                    for (int j = 0; j < newArrayListFilter.get(cnt).getGroup_data().size(); j++) {
                        if (newArrayListFilter.get(cnt).getGroup_data().get(j).getQuestion_type().equalsIgnoreCase("Title")) {
                            flag = true;
                            continue;
                        }

                        if (newArrayListFilter.get(cnt).getGroup_data().get(j).getRequired().equalsIgnoreCase("yes") &&
                                newArrayListFilter.get(cnt).getGroup_data().get(j).getAnswer().equalsIgnoreCase("")) {
                            flag = false;
                            newArrayListFilter.get(cnt).getGroup_data().get(j).setRequire_answer("yes");
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    // Advances a page and rebuilds the adapter. Reaching index size - 1 switches
                    // the label so the next press submits.
                    if (flag) {
                        cnt++;
                        adapter = new Form6Adapter(newArrayListFilter.get(cnt).getGroup_data(), this, cnt, newArrayListFilter);
                        list_view.setAdapter(adapter);
                        back_btn.setVisibility(View.VISIBLE);

                        if (newArrayListFilter.size() - 1 == cnt) {
                            next_btn.setText("Submit");
                        }
                    }
                }
                break;
            // The separate submit button sends from any page, but sendFrom6Data only validates the
            // last page.
            case R.id.submit:
                if (Connectivity.isConnectingToInternet(this))
                    sendFrom6Data();
                else
                    Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Requires a spinner choice and a filled last page. It then flattens every answer on every
     * page into one string and posts it with the date. Success shows the server message and closes
     * the activity. A failed request offers a retry dialog that calls this method again.
     */
    private void sendFrom6Data() {
        if (selected_asha_id.equals("")) {
            Toast.makeText(this, "पहले आंगनवा\u095cी सलेक्ट करे", Toast.LENGTH_SHORT).show();
        } else {
            String temp = "";
            boolean flag = true;
            // Only the last group is checked here; earlier pages were checked when leaving them
            // with the next button.
            for (int j = 0; j < newArrayListFilter.get(newArrayListFilter.size() - 1).getGroup_data().size(); j++) {
                if (newArrayListFilter.get(newArrayListFilter.size() - 1).getGroup_data().get(j).getQuestion_type().equalsIgnoreCase("Title")) {
                    flag = true;
                    continue;
                }
                if (newArrayListFilter.get(newArrayListFilter.size() - 1).getGroup_data().get(j).getRequired().equalsIgnoreCase("yes") &&
                        newArrayListFilter.get(newArrayListFilter.size() - 1).getGroup_data().get(j).getAnswer().equalsIgnoreCase("")) {
                    flag = false;
                    newArrayListFilter.get(newArrayListFilter.size() - 1).getGroup_data().get(j).setRequire_answer("yes");
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            if (flag) {
                // Each question becomes id@_type@_answer, and the questions are joined by @$. For
                // example, id 3 text "x" followed by id 4 radio "yes" gives
                // "3@_text@_x@$4@_radio@_yes". Image answers carry their Base64 text inline.
                for (int i = 0; i < newArrayListFilter.size(); i++) {
                    for (int j = 0; j < newArrayListFilter.get(i).getGroup_data().size(); j++) {
                        if (newArrayListFilter.size() - 1 == i && newArrayListFilter.get(i).getGroup_data().size() - 1 == j)
                            temp += newArrayListFilter.get(i).getGroup_data().get(j).getId() + "@_" + newArrayListFilter.get(i).getGroup_data().get(j).getQuestion_type() + "@_" + newArrayListFilter.get(i).getGroup_data().get(j).getAnswer();
                        else
                            temp += newArrayListFilter.get(i).getGroup_data().get(j).getId() + "@_" + newArrayListFilter.get(i).getGroup_data().get(j).getQuestion_type() + "@_" + newArrayListFilter.get(i).getGroup_data().get(j).getAnswer() + "@$";
                    }
                }
                dialog.show();
                // When arep_id is not "0", the sub-centre id replaces asha_id; asha_id is the
                // value sent as sub_id.
                if (!arep_id.equals("0"))
                    asha_id = sub_id;


                // If the last group is empty, the final question written came from an earlier
                // group and kept its separator. The trailing "@$" is cut so the string never ends
                // with a separator.
                String substring = temp.substring(Math.max(temp.length() - 2, 0));
                Log.d("substring", substring);
                Log.d("temptrr", temp);
                if (substring.equals("@$"))
                    temp = "" + temp.substring(0, temp.length() - 2);
                Log.d("temptrr", temp);
                Log.d("temptrr", selected_asha_id);
                Log.d("temptrr", asha_id);
                // A Sub Center submission sends an empty asha_id, because "Sub Center" is a marker
                // and not a row id.
                String post_asha_id = selected_asha_id;
                if (selected_asha_id.equals("Sub Center"))
                    post_asha_id = "";
                final String finalTemp = temp;
                AndroidNetworking.post(DBAdapter.resturl + "form6_answer.php")
                        .addBodyParameter("asha_id", post_asha_id)
                        .addBodyParameter("sub_id", asha_id)
                        .addBodyParameter("data", finalTemp)
                        .addBodyParameter("form6_date", txt_mpr.getText().toString())
                        .setTag("Test")
                        .setPriority(Priority.IMMEDIATE)
                        .build()
                        .getAsString(new StringRequestListener() {
                            // Only a "Success" status closes the screen. Any other status just
                            // leaves the form open, and a reply that is not this JSON shape shows
                            // a generic error toast.
                            @Override
                            public void onResponse(String response) {
                                dialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String status = jsonObject.getString("status");
                                    String message = jsonObject.getString("message");
                                    if (status.equalsIgnoreCase("Success")) {

                                        Toast.makeText(NewForm6.this, message, Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                } catch (Exception e) {
                                    Log.e("NewForm6.java", e.toString());
                                    Toast.makeText(NewForm6.this, "something bad is happening please try again later", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // A transport error offers a retry; the answers are still in
                            // newArrayListFilter, so the retry resends the same data.
                            @Override
                            public void onError(ANError anError) {
                                dialog.dismiss();
                                DialogsClassTwo(NewForm6.this, "Connection Timed Out!", "Message...").show();
                            }
                        });
            }
        }
    }


    /**
     * Returns an unshown builder whose "Try Again" button re-runs sendFrom6Data only when a
     * connection is available, and otherwise shows a toast. The caller must call show().
     */
    public AlertDialog.Builder DialogsClassTwo(Context cxt, String message, String title) {
        return new AlertDialog.Builder(cxt)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogs, int which) {
                        if (CheckInternetConection.isInternetConnection(getApplicationContext())) {
                            sendFrom6Data();
                        } else {
                            Toast.makeText(NewForm6.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Preselects the anganwadi whose MCHN day is the next one on or after today in the current
     * month. Each anm_mchnday label (first to fourth Thursday or Monday) becomes a day-of-month
     * number in day_month. The smallest number not before today picks the label, and that label
     * finds the row. Any exception shows a message and closes the activity.
     */
    private void setSpinnerSelection() {
        try {
            Cursor cursor = sqLiteDatabase.rawQuery("select anm_mchnday from asha_dets", null);
            Log.v("Cursor Object", DatabaseUtils.dumpCursorToString(cursor));
            while (cursor.moveToNext()) {
                if (cursor.getString(0) != null) {
                    // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so 5 is Thursday. If the
                    // 1st is a Tuesday (3), 5 - 3 = 2 and the first Thursday is the 3rd. If it is
                    // a Friday (6), 5 - 6 = -1, plus 7 gives 6, so the 7th.
                    if (cursor.getString(0).equalsIgnoreCase("प्रथम-गुरुवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int day_sun_day = 5 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (day_sun_day < 0) {
                            calendar.add(Calendar.DATE, (day_sun_day + 7));
                        } else {
                            calendar.add(Calendar.DATE, (day_sun_day));
                        }
                        // getDate gives the day of month. The offsets 0, 7, 14 and 21 give the
                        // first to fourth occurrence, so the highest value is 7 + 21 = 28, still
                        // inside the month.
                        day_month.add(calendar.getTime().getDate() + 0);
                        day_mchnday.add("प्रथम-गुरुवार");
                    } else if (cursor.getString(0).equalsIgnoreCase("द्वितिय-गुरुवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int day_sun_day = 5 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (day_sun_day < 0) {
                            calendar.add(Calendar.DATE, (day_sun_day + 7));
                        } else {
                            calendar.add(Calendar.DATE, (day_sun_day));
                        }
                        day_month.add(calendar.getTime().getDate() + 7);
                        day_mchnday.add("द्वितिय-गुरुवार");
                    } else if (cursor.getString(0).equalsIgnoreCase("तृतिय-गुरुवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int day_sun_day = 5 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (day_sun_day < 0) {
                            calendar.add(Calendar.DATE, (day_sun_day + 7));
                        } else {
                            calendar.add(Calendar.DATE, (day_sun_day));
                        }
                        day_month.add(calendar.getTime().getDate() + 14);
                        day_mchnday.add("तृतिय-गुरुवार");
                    } else if (cursor.getString(0).equalsIgnoreCase("चतुर्थ-गुरुवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int day_sun_day = 5 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (day_sun_day < 0) {
                            calendar.add(Calendar.DATE, (day_sun_day + 7));
                        } else {
                            calendar.add(Calendar.DATE, (day_sun_day));
                        }
                        day_month.add(calendar.getTime().getDate() + 21);
                        day_mchnday.add("चतुर्थ-गुरुवार");
                    } else if (cursor.getString(0).equalsIgnoreCase("प्रथम-सोमवार")) {

                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        // The same calculation with 2 for Monday: if the 1st is a Wednesday (4), 2
                        // - 4 = -2, plus 7 gives 5, so the first Monday is the 6th.
                        int day_sun_day = 2 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (day_sun_day < 0) {
                            calendar.add(Calendar.DATE, (day_sun_day + 7));
                        } else {
                            calendar.add(Calendar.DATE, (day_sun_day));
                        }
                        day_month.add(calendar.getTime().getDate() + 0);
                        day_mchnday.add("प्रथम-सोमवार");
                    } else if (cursor.getString(0).equalsIgnoreCase("द्वितिय-सोमवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int day_sun_day = 2 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (day_sun_day < 0) {
                            calendar.add(Calendar.DATE, (day_sun_day + 7));
                        } else {
                            calendar.add(Calendar.DATE, (day_sun_day));
                        }
                        day_month.add(calendar.getTime().getDate() + 7);
                        day_mchnday.add("द्वितिय-सोमवार");
                    } else if (cursor.getString(0).equalsIgnoreCase("तृतिय-सोमवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int day_sun_day = 2 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (day_sun_day < 0) {
                            calendar.add(Calendar.DATE, (day_sun_day + 7));
                        } else {
                            calendar.add(Calendar.DATE, (day_sun_day));
                        }
                        day_month.add(calendar.getTime().getDate() + 14);
                        day_mchnday.add("तृतिय-सोमवार");
                    } else if (cursor.getString(0).equalsIgnoreCase("चतुर्थ-सोमवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int day_sun_day = 2 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (day_sun_day < 0) {
                            calendar.add(Calendar.DATE, (day_sun_day + 7));
                        } else {
                            calendar.add(Calendar.DATE, (day_sun_day));
                        }
                        day_month.add(calendar.getTime().getDate() + 21);
                        day_mchnday.add("चतुर्थ-सोमवार");
                    }
                }
            }


            // The days are sorted in a copy so that day_month keeps its pairing with day_mchnday.
            int[] day_arrry = new int[day_month.size()];

            for (int i = 0; i < day_arrry.length; i++)
                day_arrry[i] = day_month.get(i);

            Calendar calendar = Calendar.getInstance();
            Arrays.sort(day_arrry);

            for (int i = 0; i < day_arrry.length; i++) {
                // Days earlier than today are skipped. If every scheduled day has passed, nothing
                // is preselected and the spinner stays on its placeholder.
                if (day_arrry[i] < calendar.getTime().getDate())
                    continue;
                else {
                    // Equal day numbers can only come from the same label, so the first index
                    // always returns the right label.
                    int pos = day_month.indexOf(day_arrry[i]);
                    String day_name = day_mchnday.get(pos);
                    // The first row with that MCHN day supplies the spinner entry, the ASHA name
                    // and the aid. The loop stops after the first day on or after today.
                    Cursor c = sqLiteDatabase.rawQuery("select aganwadi,asha_name, aid from asha_dets where anm_mchnday=?", new String[]{day_name});
                    if (c.moveToFirst()) {
                        aganwari_list.setSelectedIndex(aganwari_list_details.indexOf(c.getString(0)));
                        asha_name.setText(c.getString(1));
                        selected_asha_id = c.getString(2);
                    }
                    c.close();
                    break;
                }
            }
            cursor.close();
        } catch (Exception e) {
            // Shown for any exception in the lookup; dismissing it also closes the activity.
            new AlertDialog.Builder(this)
                    .setTitle("संदेश")
                    .setMessage("कृपया पहले mchn माइक्रो प्लान भरे।")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * Rebuilds newArrayListFilter from newArrayList, keeping each question whose applicable_for
     * contains the given text, with blank answers. It then shows page 0 and sets the next label.
     * It expects newArrayList to hold at least one group, because page 0 is read at once.
     */
    private void filter_question(String applicable_for) {
        newArrayListFilter = new ArrayList<Form6ModalNewFilter>();
        newArrayListFilter.clear();
        for (int i = 0; i < newArrayList.size(); i++) {
            Form6ModalNew form6ModalNew = new Form6ModalNew();
            form6ModalNew = newArrayList.get(i);
            Form6ModalNewFilter form6ModalNew1 = new Form6ModalNewFilter();
            form6ModalNew1.setGroup(form6ModalNew.getGroup());
            form6ModalNew1.setGroup_id(form6ModalNew.getGroup_id());
            List<Form6ModalFOrGsonFilter> groupdata_list = new ArrayList<Form6ModalFOrGsonFilter>();
            for (int j = 0; j < form6ModalNew.getGroup_data().size(); j++) {
                Form6ModalFOrGsonFilter form6ModalFOrGson = new Form6ModalFOrGsonFilter();
                form6ModalFOrGson.setId(form6ModalNew.getGroup_data().get(j).getId());
                form6ModalFOrGson.setQuestion_type(form6ModalNew.getGroup_data().get(j).getQuestion_type());
                form6ModalFOrGson.setCheckbox_option(form6ModalNew.getGroup_data().get(j).getCheckbox_option());
                form6ModalFOrGson.setRadio_option(form6ModalNew.getGroup_data().get(j).getRadio_option());
                form6ModalFOrGson.setLabel(form6ModalNew.getGroup_data().get(j).getLabel());
                form6ModalFOrGson.setApplicable_for(form6ModalNew.getGroup_data().get(j).getApplicable_for());
                form6ModalFOrGson.setHint(form6ModalNew.getGroup_data().get(j).getHint());
                form6ModalFOrGson.setRequired(form6ModalNew.getGroup_data().get(j).getRequired());
                form6ModalFOrGson.setConstrain_operator(form6ModalNew.getGroup_data().get(j).getConstrain_operator());
                form6ModalFOrGson.setConstrain_value(form6ModalNew.getGroup_data().get(j).getConstrain_value());
                form6ModalFOrGson.setConstrain_value_type(form6ModalNew.getGroup_data().get(j).getConstrain_value_type());
                form6ModalFOrGson.setConstrain_message(form6ModalNew.getGroup_data().get(j).getConstrain_message());
                form6ModalFOrGson.setAppearance(form6ModalNew.getGroup_data().get(j).getAppearance());
                form6ModalFOrGson.setText_color(form6ModalNew.getGroup_data().get(j).getText_color());
                form6ModalFOrGson.setBackground_color(form6ModalNew.getGroup_data().get(j).getBackground_color());
                form6ModalFOrGson.setGroup_id(form6ModalNew.getGroup_data().get(j).getGroup_id());
                form6ModalFOrGson.setSort_order(form6ModalNew.getGroup_data().get(j).getSort_order());
                form6ModalFOrGson.setAnswer("");
                form6ModalFOrGson.setRequire_answer("");
                // A substring match, so a value naming both audiences, such as "MCHN Day,Sub
                // Center", keeps the question for either choice.
                if (form6ModalNew.getGroup_data().get(j).getApplicable_for().contains(applicable_for))
                    groupdata_list.add(form6ModalFOrGson);
            }
            form6ModalNew1.setGroup_data(groupdata_list);
            // Every group is kept even when none of its questions match. The page count therefore
            // always equals the group count, and such a page shows no questions.
            newArrayListFilter.add(i, form6ModalNew1);
        }
        // Always restarts at page 0. The label is "Submit" only when there is a single group.
        adapter = new Form6Adapter(newArrayListFilter.get(0).getGroup_data(), this, 0, newArrayListFilter);
        list_view.setAdapter(adapter);
        cnt = 0;
        back_btn.setVisibility(View.INVISIBLE);
        next_btn.setText(newArrayListFilter.size() == 1 ? "Submit" : "आगे");
    }

    /**
     * Asks for confirmation before leaving, so answers are not lost by one press. The dialog
     * cannot be cancelled from outside; the negative button just closes it.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
                .setCancelable(false)
                .setPositiveButton("हां", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("ना", null)
                .show();
    }

    /**
     * Writes the date as DD-MM-YYYY with zero padding. monthOfYear is 0-based, so day 5 with
     * monthOfYear 2 becomes "05-03-" followed by the year. Any text other than the placeholder
     * satisfies the check on the next button.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String day, month, date = "";

        if (dayOfMonth < 10)
            day = "0" + dayOfMonth;
        else
            day = dayOfMonth + "";

        if ((monthOfYear + 1) < 10)
            month = "0" + (monthOfYear + 1);
        else
            month = (monthOfYear + 1) + "";

        date = day + "-" + month + "-" + year;
        txt_mpr.setText(date);
    }

    /**
     * A themed message dialog titled with the app name; its button only closes it.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        // Setting Dialog Title
        adb.setTitle(getResources().getString(R.string.app_name)).setMessage(msg)
                .setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();
    }
}
