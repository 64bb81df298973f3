/*
 * Lists Anc records from the local database, filtered by a search box and a village spinner, and
 * opens Anc_visit when a row is tapped. The field c holds the cursor behind the current adapter:
 * each refresh queries a new cursor, binds a new LazyCursorAdapterAnc to it, then closes the
 * previous one, so the list is never left on a closed cursor. A long press shows the record's
 * photo in a dialog. onResume reloads the unfiltered list and onDestroy closes c and the database.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.adapter.LazyCursorAdapterAnc;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class Anc_list extends ListActivity {
    private TextView txtCount;
    private Cursor c;
    private DBAdapter mydb;
    private EditText search_ec;
    private ListView lst;
    private int asha_id = -1;

    private MaterialSpinner village_spinner;
    private int rep_ind = -1;
    /**
     * Index 0 is the "Select Village" placeholder, so a spinner position equals the list index of
     * its village and position 0 means no village filter.
     */
    private List<String> villageArray = new ArrayList<>();



    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_anc_list);
        TextView tvHead=(TextView)findViewById(R.id.tvHead);
        txtCount=(TextView)findViewById(R.id.txtCount);
        village_spinner=(MaterialSpinner)findViewById(R.id.village_spinner);



        tvHead.setBackgroundColor(Color.parseColor("#9b58b5"));

        mydb = DBAdapter.getInstance(getApplicationContext());
        // Must run before any selection, since the listener looks villages up by spinner position
        // in villageArray.
        getAllVillages();
        c = mydb.getAllAncList();

        village_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override public void onItemSelected(MaterialSpinner view, int position, long id, Object item)
            {

                // Position 0 drops the village filter but keeps the current search text; other
                // positions filter by both.
                if (position==0){
                    String[] from = new String[]{"hname", "name","_id"};

                    Cursor old = c;
                    // Reads search_ec, which onCreate assigns further down, so this depends on no
                    // selection arriving before onCreate finishes.
                    c = mydb.getAllAncListSearch("" + search_ec.getText().toString());

                    LazyCursorAdapterAnc ca = new LazyCursorAdapterAnc(Anc_list.this, R.layout.list_row, c, from, new int[]{R.id.name_entry, R.id.edd_entry, R.id.slno});
                    setListAdapter(ca);
                    if (old != null) old.close();


                }else{

                    String[] from = new String[]{"hname", "name","_id"};
                    String village=villageArray.get(position);
                    Cursor cur=mydb.getAllAncListSearchVillage("" + search_ec.getText().toString(),village);

                    LazyCursorAdapterAnc ca = new LazyCursorAdapterAnc(Anc_list.this, R.layout.list_row, cur, from, new int[]{R.id.name_entry, R.id.edd_entry, R.id.slno});
                    setListAdapter(ca);
                    // Same swap as the position 0 branch, done after binding: cur replaces c so
                    // later refreshes and onDestroy close it.
                    Cursor old = c;
                    c = cur;
                    if (old != null) old.close();


                }


            }
        });



        // hname, name and _id fill name_entry, edd_entry and slno, in that order.
        String[] from = new String[]{"hname", "name","_id"};
        int[] to = new int[]{R.id.name_entry, R.id.edd_entry, R.id.slno};

        search_ec = (EditText) findViewById(R.id.search_ec);
        LazyCursorAdapterAnc ca = new LazyCursorAdapterAnc(this, R.layout.list_row, c, from, to);
        setListAdapter(ca);
        search_ec.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(
                    CharSequence s, int start, int count,
                    int after) {
            }

            public void onTextChanged(
                    CharSequence s,
                    int start, int before, int count) {
                Cursor old = c;
                // Matches the spinner listener: a selected village narrows the search, and index 0
                // searches all villages. The "" + s turns the typed text into a String.
                if(village_spinner.getSelectedIndex()!=0){
                    c =mydb.getAllAncListSearchVillage("" + s, villageArray.get(village_spinner.getSelectedIndex()));
                }else {
                    c = mydb.getAllAncListSearch("" + s);
                }

                LazyCursorAdapterAnc ca=new LazyCursorAdapterAnc(Anc_list.this, R.layout.list_row, c, from,to);
                setListAdapter(ca);
                if (old != null) old.close();
            }
        });
        lst = (ListView) findViewById(android.R.id.list);
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long arg3) {
                Toast.makeText(Anc_list.this,"call",Toast.LENGTH_SHORT).show();
                try {
                    // The item at this row is read as a Cursor that supplies _id, ec_no and
                    // asha_id; all three go to Anc_visit as decimal strings, so 42 becomes "42".
                    // Any failure is logged and no screen opens.
                    Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
                    Intent intent = new Intent(getApplicationContext(), Anc_visit.class);
                    long key_id=cursor.getLong(cursor.getColumnIndex("_id"));
                    long ec=cursor.getLong(cursor.getColumnIndex("ec_no"));
                    long asha_id=cursor.getLong(cursor.getColumnIndex("asha_id"));
                    Toast.makeText(getApplicationContext(),""+key_id+" "+ec,Toast.LENGTH_SHORT).show();
                    intent.putExtra("asha_id",""+asha_id);
                    intent.putExtra("_id",""+key_id);
                    intent.putExtra("ec_no",""+ec);
                    startActivity(intent);
                }catch(Exception e){
                    Log.e("error",e.getMessage());
                }
            }
        });
        lst.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View v, int position, long arg3) {
                Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
                // Photos are keyed by ec_no, not by _id.
                long key_id=cursor.getLong(cursor.getColumnIndex("ec_no"));
                ImageView img = new ImageView(getApplicationContext());
                // The photo path is external storage / EJAN_FOLDER_NAME / <ec_no>.jpg. A missing
                // file decodes to null, and the dialog then shows no image.
                String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + key_id + ".jpg";
                Bitmap bmp = BitmapFactory.decodeFile(imgfile);
                img.setImageBitmap(bmp);

                loadPhoto(img, 100, 100);
                // Returning true consumes the long press, so the tap listener does not also open
                // Anc_visit.
                return true;
            }
        });

    }
    private void getAllVillages() {
        // The cursor is closed in finally even if reading fails; on an error the spinner is left
        // without items and only the log shows it.
        Cursor c = mydb.rawQuery("select Distinct village from asha_dets");
        try {
            villageArray.add("Select Village");
            while (c.moveToNext()) {
                villageArray.add(c.getString(0));
            }
            village_spinner.setItems(villageArray);

        } catch (Exception e) {
            Log.d("error", e.toString());
        } finally {
            c.close();
        }

    }
    @Override
    public void onDestroy() {
        if (c != null)
            c.close();
        mydb.close();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate too, so the adapter built there is replaced at once. The reload
        // ignores the search text and spinner, so on return from Anc_visit the list shows every
        // record until either changes.
        asha_id = -1;
        mydb = DBAdapter.getInstance(getApplicationContext());
        Cursor old = c;
        c = mydb.getAllAncList();
        String[] from = new String[]{"hname", "name","_id"};
        LazyCursorAdapterAnc ca = new LazyCursorAdapterAnc(this, R.layout.list_row, c, from, new int[]{R.id.name_entry, R.id.edd_entry, R.id.slno});
        setListAdapter(ca);
        if (old != null) old.close();
        super.onResume();
    }

    /**
     * Copies the drawable from imageView into the inflated custom_fullimage_dialog layout and
     * shows it with an Ok button; a null bitmap leaves the dialog image empty.
     */
    private void loadPhoto(ImageView imageView, int width, int height) {
        ImageView tempImageView = imageView;
        AlertDialog.Builder imageDialog = new AlertDialog.Builder(new ContextThemeWrapper(Anc_list.this, R.style.AlertDialogCustom));
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_fullimage_dialog,
                (ViewGroup) findViewById(R.id.layout_root));
        ImageView image = (ImageView) layout.findViewById(R.id.fullimage);
        image.setImageDrawable(tempImageView.getDrawable());
        imageDialog.setView(layout);
        imageDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        imageDialog.create();
        imageDialog.show();
    }
}
