/*
 * Fills in Form 6 for a centre chosen in the aganwari_list spinner and checks which answers reach
 * the stub server. setUp adds an image question (id 17) to the server's question table and gives
 * question 14 a constraint with a message. loaded() waits for the form's loaded flag, type()
 * answers a text row through its input dialog, and rowOf lays the list out tall so that every row
 * exists. One test answers every row, including a camera photo, and submits. The other first
 * submits with a required answer empty, then submits a form that the server does not store.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import belrazo.jan.ejanswasthya.R;

import static belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewForm6Test {
    @Before
    public void setUp() throws Exception {
        anmLoggedIn();
        try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:sqlite:" + new java.io.File(serverDir, "server.db"))) {
            c.createStatement().execute("INSERT INTO form6_question VALUES (17, 1, 7, 'Image', 'सत्र का फोटो', '', '', 'MCHN Day', '', 'no', '', '', '', '', '', '', '')");
            // Question 14 gets an '==' constraint; typing 0 into it must show this message.
            c.createStatement().execute("UPDATE form6_question SET constrain_operator = '==', constrain_value = '0@_0', constrain_message = 'शून्य नहीं हो सकता' WHERE id = 14");
        }
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /**
     * Waits up to 5 seconds for the form6 entry in loginPrefs to read done, which the tests take
     * as the sign that the questions have loaded.
     */
    private static NewForm6 loaded(Intent i) throws Exception {
        final NewForm6 f = Robolectric.buildActivity(NewForm6.class, i).setup().get();
        idleUntil(5000, new Callable<Boolean>() {
            public Boolean call() {
                return f.getSharedPreferences("loginPrefs", Activity.MODE_PRIVATE).getString("form6", "").equals("done");
            }
        });
        return f;
    }

    /**
     * Answers a text row: tapping its field opens an alert whose view is an EditText, and the
     * positive button accepts the typed value.
     */
    private static void type(ListView list, int row, String value) {
        rowOf(list, row).findViewById(R.id.edt_text).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText(value);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void form6OfACentreIsAnsweredWithAPhotoAndStoredOnTheServer() throws Exception {
        ActivityController<MchnDay> mchn = openMchnDay();
        Intent i = click(mchn.get(), R.id.form6_raliative, NewForm6.class);
        mchn.pause().stop().destroy();
        NewForm6 f = loaded(i);
        pick((MaterialSpinner) f.findViewById(R.id.aganwari_list), 1);
        assertEquals("कमला देवी", ((TextView) f.findViewById(R.id.asha_name)).getText().toString());
        ListView list = (ListView) f.findViewById(R.id.list_view);
        assertEquals(7, list.getCount());
        // Calendar months count from 0, so 11 is the twelfth month; the answers are later found
        // under form6_date 10-12-2026.
        f.onDateSet(null, 2026, 11, 10);
        rowOf(list, 1).findViewById(R.id.txt_date).performClick();
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dp.updateDate(2026, 11, 10);
        dp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        rowOf(list, 2).findViewById(R.id.select_one_y_rb).performClick();
        // 0 is refused by question 14's constraint; 5 is then accepted, and it is the value the
        // server stores.
        type(list, 3, "0");
        assertEquals("शून्य नहीं हो सकता", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        type(list, 3, "5");
        // The photo row's first chooser item starts the camera for a result. The 8 by 8 bitmap
        // returned in the data extra becomes the answer, shown as the question text plus .png.
        rowOf(list, 6).findViewById(R.id.edt_text).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(f).getNextStartedActivityForResult().intent;
        shadowOf(f).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertEquals("सत्र का फोटो.png", ((TextView) rowOf(list, 6).findViewById(R.id.edt_text)).getText().toString());
        // The first press moves to the last page and turns the button into Submit. The second
        // press sends the answers, after which the screen finishes.
        f.findViewById(R.id.next_btn).performClick();
        assertEquals("Submit", ((TextView) f.findViewById(R.id.next_btn)).getText().toString());
        f.findViewById(R.id.next_btn).performClick();
        final NewForm6 form = f;
        idleUntil(5000, new Callable<Boolean>() {
            public Boolean call() {
                return form.isFinishing();
            }
        });
        assertEquals("5", server("select answer from form6_answer where sub_id = ? and asha_id = ? and form6_date = ? and question_id = '14'", SUB, "9000000011", "10-12-2026"));
        assertEquals("2026-10-12", server("select answer from form6_answer where question_id = '12'"));
        // The photo answer is checked only by its leading characters.
        assertTrue(server("select answer from form6_answer where question_id = '17'").startsWith("iVBOR"));
    }

    @Test
    public void anEmptyRequiredAnswerIsNotSentAndARefusedPostKeepsTheForm() throws Exception {
        // The form is opened with just the asha_id and arep_id extras rather than through MchnDay.
        Intent i = new Intent().putExtra("asha_id", "9000000011").putExtra("arep_id", "1");
        NewForm6 f = loaded(i);
        pick((MaterialSpinner) f.findViewById(R.id.aganwari_list), 4);
        f.onDateSet(null, 2026, 11, 10);
        f.findViewById(R.id.next_btn).performClick();
        ListView list = (ListView) f.findViewById(R.id.list_view);
        // After the first page, this centre's form shows two questions.
        assertEquals(2, list.getCount());
        f.findViewById(R.id.next_btn).performClick();
        // Submitting with the first answer empty marks its field with this error instead of
        // sending.
        assertEquals("Field is required", ((TextView) rowOf(list, 0).findViewById(R.id.edt_text)).getError().toString());
        type(list, 0, "12");
        rowOf(list, 1).findViewById(R.id.select_one_n_rb).performClick();
        f.findViewById(R.id.next_btn).performClick();
        // After both questions are answered, submit is pressed and the wait gives the post time to
        // finish. The form must stay open, with no answer stored on the server.
        Thread.sleep(1500);
        idle();
        assertFalse(f.isFinishing());
        assertEquals("0", server("select count(*) from form6_answer"));
    }
}
