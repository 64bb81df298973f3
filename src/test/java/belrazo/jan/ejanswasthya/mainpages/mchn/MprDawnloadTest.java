/*
 * Downloads the monthly Form 6 sheet from the MCHN-day screen and checks that the written file
 * holds only the chosen month's answers. setUp logs the ANM in, then restarts the stub server on
 * port 80 with the same record folder and points the app's base url at it. The test seeds two
 * answers straight into the server database and checks that a download is refused before a month
 * is chosen. It then accepts the month dialog's default and waits for the progress bar to hide
 * before reading the sheet.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MprDawnloadTest {
    @Before
    public void setUp() throws Exception {
        anmLoggedIn();
        // the sheet's host is named in the code and mapped to loopback: the server moves to port 80, same records
        stubserver.StubServer.start(80, -1, serverDir);
        // Requests built from resturl now reach the restarted server rather than the port opened
        // by anmLoggedIn.
        DBAdapter.resturl = stubserver.StubServer.url();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void theChosenMonthsSheetIsDownloadedIntoTheEjanFolder() throws Exception {
        Calendar now = Calendar.getInstance();
        // The month is written as two digits, a dash, then the year, matching the month-year part
        // of form6_date values.
        String month = String.format(Locale.US, "%02d-%d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
        try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:sqlite:" + new File(serverDir, "server.db"))) {
            // Same question and ASHA for both rows: 7 is dated in the current month and 99 in a
            // past year, so the sheet must include 7 and leave out 99.
            c.createStatement().execute("INSERT INTO form6_answer VALUES ('" + SUB + "', '9000000011', '05-" + month + "', '14', 'Integer', '7')");
            c.createStatement().execute("INSERT INTO form6_answer VALUES ('" + SUB + "', '9000000011', '05-01-2000', '14', 'Integer', '99')");
        }
        ActivityController<MchnDay> mchn = openMchnDay();
        Intent i = click(mchn.get(), R.id.downlaod_raliative, MprDawnload.class);
        mchn.pause().stop().destroy();
        final MprDawnload m = Robolectric.buildActivity(MprDawnload.class, i).setup().get();
        m.findViewById(R.id.btnDownload).performClick();
        assertEquals("First select date", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Accepting the month dialog's preset choice selects the current month, and idle lets the
        // label update.
        m.findViewById(R.id.btn_mpr).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String name = new java.text.SimpleDateFormat("MMM", Locale.ENGLISH).format(now.getTime());
        // The label format is the English short month name, then ' >> ', then the four-digit year.
        assertEquals(name + " >> " + now.get(Calendar.YEAR), ((TextView) m.findViewById(R.id.txt_mpr)).getText().toString());
        m.findViewById(R.id.btnDownload).performClick();
        final File sheet = new File(Environment.getExternalStorageDirectory(), "ejan/Form6_" + SUB + ".xls");
        // The download finishes off the main thread; the hidden progress bar marks it done, within
        // 5 seconds.
        idleUntil(5000, new Callable<Boolean>() {
            public Boolean call() {
                return m.findViewById(R.id.progressBar).getVisibility() == View.GONE;
            }
        });
        String xls = new String(Files.readAllBytes(sheet.toPath()), "UTF-8");
        // The sheet is spreadsheet XML text, so cell values appear between > and <.
        assertTrue(xls, xls.contains("Workbook") && xls.contains(">7<") && !xls.contains(">99<"));
    }

    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog d) {
        return org.robolectric.Shadows.shadowOf(d);
    }
}
