/*
 * Displays a read-only plan for an area. uiSetup binds the views and fills district, ANM name,
 * mobile and CBR from the first asha_dets row. It also loads the aganwadi names into a spinner
 * behind a "Select Aganwadi" prompt and fetches a profile image by URL. Choosing an aganwadi
 * queries that aganwadi's row, fills the population and service fields, and derives monthly
 * targets for antenatal visits and infant vaccines from population and CBR. The app-bar listener
 * shows the district name as the title only while the toolbar is fully collapsed.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class ViewMchnPlan extends AppCompatActivity
{

    MaterialSpinner aaganwari_centdra_name_spinner;
    /**
     * Index 0 holds the prompt, so spinner position n maps straight to the nth loaded aganwadi.
     * This is why the selection listener reads this list by position.
     */
    private List<String> agnawari_cntra = new ArrayList<>();
    String arep_id,asha_id,anm_id,anm_name,anm_mobile;
    TextView dis_name,vaccination_day_spinner,social_marbaal_name,vaccination,vaccination_palace_spinner,vaccine_distance,edt_anr_name,edt_anr_mobile,edt_txt_population,txt_cbr;
    TextView rouphighriskarea,txt_anc_1,txt_anc_2,txt_anc_3,txt_anc_4,txt_bcg,txt_penta1,txt_txt_penta2,txt_txt_penta3,txt_txt_penta4;

    private SQLiteDatabase sqLiteDatabase;
    private DBAdapter dbManager;
    CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBarLayout;
    private ImageView profile_img;
    Bitmap bitmap;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_mchn_plan);
        // Without extras, every field read below stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            arep_id = getIntent().getStringExtra("arep_id");
            asha_id = getIntent().getStringExtra("arep_id");
            anm_id = getIntent().getStringExtra("anm_id");
            anm_name = getIntent().getStringExtra("anm_name");
            anm_mobile = getIntent().getStringExtra("anm_mobile");
            bitmap=getIntent().getParcelableExtra("BitmapImage");
        }
        uiSetup();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            // isShow and scrollRange belong to the anonymous listener, so their values carry over
            // between offset callbacks.
            boolean isShow = false;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {

                // -1 means the range has not been measured yet. The total scroll range is read on
                // the first callback and then reused.
                if (scrollRange == -1)
                {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range, so the
                // sum is 0 only when fully collapsed. For example, with a range of 300 the title
                // appears at an offset of -300.
                if (scrollRange + verticalOffset == 0)
                {
                    collapsingToolbarLayout.setTitle("District Name - "+dis_name.getText().toString());
                    isShow = true;
                }
                else if (isShow)
                {
                    // The title is cleared once on leaving the collapsed state; isShow prevents
                    // clearing it again on later callbacks.
                    collapsingToolbarLayout.setTitle("");
                    isShow = false;
                }
            }
        });

    }

    private void uiSetup()
    {
        aaganwari_centdra_name_spinner = (MaterialSpinner) findViewById(R.id.aaganwari_centdra_name_spinner);
        rouphighriskarea = (TextView) findViewById(R.id.rouphighriskarea);
        edt_txt_population = (TextView) findViewById(R.id.edt_txt_population);

        txt_anc_1 = (TextView) findViewById(R.id.txt_anc_1);
        txt_anc_2 = (TextView) findViewById(R.id.txt_anc_2);
        txt_anc_3 = (TextView) findViewById(R.id.txt_anc_3);
        txt_anc_4 = (TextView) findViewById(R.id.txt_anc_4);
        txt_cbr=(TextView)findViewById(R.id.txt_cbr);
        txt_txt_penta4=(TextView)findViewById(R.id.txt_txt_penta4);

        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);

        txt_bcg = (TextView) findViewById(R.id.txt_bcg);
        txt_penta1 = (TextView) findViewById(R.id.txt_penta1);
        txt_txt_penta2 = (TextView) findViewById(R.id.txt_txt_penta2);
        txt_txt_penta3 = (TextView) findViewById(R.id.txt_txt_penta3);

        vaccination_day_spinner=(TextView)findViewById(R.id.vaccination_day_spinner);
        vaccination_palace_spinner=(TextView)findViewById(R.id.vaccination_palace_spinner);
        social_marbaal_name=(TextView)findViewById(R.id.social_marbaal_name);
        vaccination=(TextView)findViewById(R.id.vaccination);
        vaccine_distance=(TextView)findViewById(R.id.vaccine_distance);
        profile_img = (ImageView) findViewById(R.id.profile_img);
        dis_name=(TextView)findViewById(R.id.dis_name);

        edt_anr_name=(TextView)findViewById(R.id.edt_anr_name);
        edt_anr_mobile=(TextView)findViewById(R.id.edt_anr_mobile);

        dbManager = DBAdapter.getInstance(getApplicationContext());
        sqLiteDatabase =dbManager.getReadableDatabase();

        // Only the first row is read. If the table is empty, the four views keep their layout
        // text, and the CBR view's text is what the target calculations later parse.
        Cursor cursor1 = sqLiteDatabase.rawQuery("select distt,anm_name,mobile_anm,CBR from asha_dets", null);
        if (cursor1.moveToFirst()) {
            dis_name.setText(cursor1.getString(0));
            edt_anr_name.setText(cursor1.getString(1));
            edt_anr_mobile.setText(cursor1.getString(2));
            txt_cbr.setText(cursor1.getString(3));
        }
        cursor1.close();
        // The aganwadi value from every row is appended in query order, with no filtering of
        // repeated values.
        Cursor cursor = sqLiteDatabase.rawQuery("select aganwadi from asha_dets",null);
        agnawari_cntra.add("Select Aganwadi");
        while (cursor.moveToNext())
        {
            agnawari_cntra.add(cursor.getString(0));
        }
        cursor.close();
        aaganwari_centdra_name_spinner.setItems(agnawari_cntra);
        aaganwari_centdra_name_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {
            @Override public void onItemSelected(MaterialSpinner view, int position, long id, Object item)
            {
                // Choosing the prompt at position 0 does nothing, so the previously shown values
                // remain.
                if(position!=0)
                {
                    String data = agnawari_cntra.get(position);
                    // The name is bound as a query argument. If several rows share the name, only
                    // the first row fills the views.
                    Cursor cursor = sqLiteDatabase.rawQuery("select population, asha_name,anm_mchnday,vaccination_place,vaccin_depo_distance,vaccin_avd,high_risk_area from asha_dets where "+ "aganwadi=?", new String[]{String.valueOf(data)});
                    if (cursor.moveToFirst())
                    {
                        // A null column leaves the view's earlier text in place. After a switch of
                        // aganwadi, such a field can still show the value from the previous
                        // selection.
                        if (cursor.getString(0) != null)
                        {
                            edt_txt_population.setText(cursor.getString(0));
                        }
                        // Targets are computed only when the population text is non-blank. Text
                        // left over from an earlier selection also counts as non-blank.
                        if(!edt_txt_population.getText().toString().trim().equals(""))
                        {
                            try
                            {
                                // If either population or CBR is not numeric, parsing throws
                                // NumberFormatException before the first view is set.
                                // calculateANCData updates its four views together, so a failure
                                // never leaves them partly updated.
                                calculateANCData();
                                calculateZeroToOneChildData();
                            }
                            catch (NumberFormatException e)
                            {
                                // Targets are left as they were when a value is not a number.
                            }
                        }
                        if (cursor.getString(1) != null)
                        {
                            social_marbaal_name.setText(cursor.getString(1));

                        }
                        if (cursor.getString(2) != null)
                        {
                            vaccination_day_spinner.setText(cursor.getString(2));
                        }

                        if (cursor.getString(3) != null)
                        {
                            vaccination_palace_spinner.setText(cursor.getString(3));
                        }
                        if (cursor.getString(4) != null)
                        {
                            vaccine_distance.setText(cursor.getString(4));
                        }
                        if (cursor.getString(5) != null)
                        {
                            vaccination.setText(cursor.getString(5));
                        }
                        if (cursor.getString(6) != null)
                        {
                            rouphighriskarea.setText(cursor.getString(6));
                        }

                    }
                    cursor.close();
                }
            }
        });

        // The image URL is resturl followed by "img/user_an", the ANM login id stored in
        // preferences, and ".png". Ion shows the placeholder while loading and again if loading
        // fails.
        String url=DBAdapter.resturl+"img/user_an"+Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN),getApplicationContext())+".png";

        Ion.with(profile_img)
                .placeholder(R.drawable.placeholder_photo)
                .error(R.drawable.placeholder_photo)
                .load(url);
    }

    /**
     * Estimates monthly pregnancies as population × CBR / 1000 × 1.1 / 12, rounded to the nearest
     * whole number. For example, population 1200 and CBR 25 give 30 × 1.1 = 33, and 33 / 12 =
     * 2.75, which rounds to 3. The same figure goes to all four ANC views.
     */
    private void calculateANCData()
    {
        String pop=edt_txt_population.getText().toString();
        String cbr=txt_cbr.getText().toString();
        double preg_womens_count=((Double.parseDouble(pop)*Double.parseDouble(cbr)/1000)*1.1)/12;
        String round_preg=String.valueOf(Math.round(preg_womens_count));
        txt_anc_1.setText(round_preg);
        txt_anc_2.setText(round_preg);
        txt_anc_3.setText(round_preg);
        txt_anc_4.setText(round_preg);

    }

    /**
     * Computes the monthly count used for all five vaccine views as population × CBR / 1000 / 12.
     * For example, 1200 × 25 / 1000 = 30, and 30 / 12 = 2.5; Math.round rounds halves up, giving
     * 3.
     */
    private void calculateZeroToOneChildData()
    {
        String pop=edt_txt_population.getText().toString();
        String cbr=txt_cbr.getText().toString();
        double zerooneChild=((Double.parseDouble(pop)*Double.parseDouble(cbr)/1000)/12);
        String round_data=String.valueOf(Math.round(zerooneChild));
        txt_bcg.setText(round_data);
        txt_penta1.setText(round_data);
        txt_txt_penta2.setText(round_data);
        txt_txt_penta3.setText(round_data);
        txt_txt_penta4.setText(round_data);


    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
