/*
 * Opens child_form directly for a follow-up visit of a child born 100 days ago, built from the two
 * maps ImnciVisitDate passes. It checks the summary's refusals and breathing-rate flags, the
 * growth-chart Intent, and the photo upload. setUp stores a child and an earlier weight, then
 * builds the form. Each test works on that one form instance.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.mainpages.disease.LineChartActivity2;

import static belrazo.jan.ejanswasthya.mainpages.Imnci.ImnciSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class child_formTest {
    /**
     * The form built in setUp; every test reads and clicks its views.
     */
    child_form form;

    /** A second visit of a 100-day-old child, opened with the maps ImnciVisitDate passes. */
    @Before
    public void setUp() throws Exception {
        ashaWithCouple();
        // Stores a child born 100 days ago with a record dated 30 days back. The returned row id
        // goes into the hashMap extra as id.
        long id = child(EC, day(-100), "जीवित", day(-30));
        // The 4.5 kg weighed 30 days ago is what the form shows as the last weight.
        weight(EC, "4.5", day(-30));
        String[] d = day(-100).split("-");
        HashMap<String, String> has = new HashMap<String, String>(), main = new HashMap<String, String>();
        has.put("check_No", "1");
        has.put("baby_no", "1");
        has.put("id", "" + id);
        has.put("asha_id", ASHA);
        has.put("ec_no", EC);
        // The date parts come as year, month and day and are joined in reverse, giving dd-MM-yyyy
        // for delivery_date.
        has.put("delivery_date", d[2] + "-" + d[1] + "-" + d[0]);
        has.put("checkup_date", day(0));
        main.put("asha_id", ASHA);
        main.put("ec_no", EC);
        main.put("baby_no", "1");
        main.put("imnci2_date", day(0));
        // The form reads the visit details from the hashMap extra and the couple's keys from
        // has_main. imnci2_date marks this as the second visit.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), child_form.class).putExtra("hashMap", has).putExtra("has_main", main);
        form = Robolectric.buildActivity(child_form.class, i).setup().get();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /**
     * Same as the other tests' alert readers, but the message is returned untrimmed.
     */
    private String alert() {
        idle();
        String m = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return m;
    }

    @Test
    public void summaryRefusesMissingAnswersAndFlagsFastBreathingForTheAge() {
        // The sex comes from the stored child, so girl is checked and boy cannot be changed.
        assertEquals("पिछली जाँच में शिशु का वजन 4.5 था", ((TextView) form.findViewById(R.id.last_weight)).getText().toString());
        assertTrue(((android.widget.RadioButton) form.findViewById(R.id.girl)).isChecked());
        assertFalse(form.findViewById(R.id.boy).isEnabled());
        form.findViewById(R.id.btn_summary).performClick();
        // Missing answers are refused one at a time: breastfeeding after delivery comes first,
        // then the weight.
        assertEquals("क्या शिशु को प्रसव के तुरन्त बाद स्तनपान कराया गया", alert());
        form.findViewById(R.id.n_breastfed_after_delivery).performClick();
        form.findViewById(R.id.y_c_breastfeeding).performClick();
        ((NumberPicker) form.findViewById(R.id.how_many_times_24_hours)).setValue(8);
        form.findViewById(R.id.n_c_otherfood).performClick();
        form.findViewById(R.id.btn_summary).performClick();
        assertEquals("शिशु का वजन डाले", alert());
        ((NumberPicker) form.findViewById(R.id.cdeath_days)).setValue(6);
        ((EditText) form.findViewById(R.id.edt_timer_first)).setText("49");
        assertEquals(View.GONE, form.findViewById(R.id.ll_out_of_60).getVisibility());
        ((EditText) form.findViewById(R.id.edt_timer_first)).setText("55");
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_out_of_60).getVisibility());
        form.findViewById(R.id.btn_summary).performClick();
        // Once all answers are given, the summary opens with the fast-breathing line and the
        // referral block shown. The no-breastfeeding line stays hidden because breastfeeding was
        // answered yes.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_summry).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.llm_out_of_60).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_refar).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.lls_not_childbreastfeeding).getVisibility());
    }

    @Test
    public void growthChartGetsTheChildsWeightsAndThePhotoIsQueued() throws Exception {
        ((NumberPicker) form.findViewById(R.id.cdeath_days)).setValue(6);
        form.findViewById(R.id.btn_childweight_garoth_chart).performClick();
        Intent chart = next(LineChartActivity2.class);
        // The chart Intent must carry the entered weight of 6, a birth weight of 2.6, the couple
        // number and today's checkup date.
        assertEquals(6.0, chart.getDoubleExtra("current_weight", 0), 0.01);
        assertEquals(2.6, chart.getDoubleExtra("birth_weight", 0), 0.01);
        assertEquals(EC, chart.getStringExtra("ec_no"));
        assertEquals(day(0), chart.getStringExtra("checkup_date"));
        Robolectric.buildActivity(LineChartActivity2.class, chart).setup();

        // The app folder on external storage is made first so the captured photo has somewhere to
        // be written.
        new java.io.File(Environment.getExternalStorageDirectory(), Connectivity.EJAN_FOLDER_NAME).mkdirs();
        form.findViewById(R.id.text_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 30 by 20 bitmap returned under data stands for the camera shot.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        assertEquals(View.VISIBLE, form.findViewById(R.id.camera).getVisibility());
        assertEquals("childimageupload.php?", one("select url from pend_web"));
        upload();
        // After upload the server must hold one photo of kind C1 for this couple.
        assertEquals("1", server("select count(*) from photo where kind='C1' and asha_id=" + ASHA + " and ec_no=" + EC));
    }
}
