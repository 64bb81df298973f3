/*
 * Drives the Cough, Dehydration and Malnutrition activities through Robolectric, entering answers
 * as a user would. After each answer the warned helper tells whether a new alert dialog has
 * appeared since its last call. The final button click is then checked to store the answers in
 * Imnci_reg's static fields and to finish the activity.
 */
package belrazo.jan.ejanswasthya.mainpages.disease;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Imnci.Imnci_reg;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;

import static belrazo.jan.ejanswasthya.mainpages.Imnci.ImnciSteps.*;
import static org.junit.Assert.*;

/** The disease screens of the legacy IMNCI forms: answers in, warnings past the limits, answers handed back. */
@RunWith(RobolectricTestRunner.class)
public class CoughTest {
    /**
     * Number of alert dialogs already seen. It is static and shared by both tests, so each test
     * sets it back to zero before it starts counting.
     */
    private static int dialogs;

    /**
     * Compares the shown-dialog count with the last count seen and then stores the new count, so
     * each call reports only dialogs raised since the previous call. For example, a count that
     * goes from 1 to 2 returns true, and a second call that still finds 2 returns false.
     */
    private static boolean warned() {
        idle();
        boolean shown = ShadowAlertDialog.getShownDialogs().size() > dialogs;
        dialogs = ShadowAlertDialog.getShownDialogs().size();
        return shown;
    }

    private static void leave(Activity a, int id, String text) {
        EditText e = (EditText) a.findViewById(id);
        e.setText(text);
        // The limit check runs from this listener, so the test calls it with hasFocus false, the
        // same way leaving the field would.
        e.getOnFocusChangeListener().onFocusChange(e, false);
    }

    @Test
    public void coughCountsBreathsWarnsPastTheLimitsAndHandsTheAnswersBack() throws Exception {
        dialogs = 0;
        Cough c = Robolectric.buildActivity(Cough.class).setup().get();
        c.findViewById(R.id.timer).performClick();
        next(TimerActivity.class);
        // 30 passes silently and 31 warns, so the first field warns only above 30; the same pair
        // of checks shows the second field warns only above 40.
        leave(c, R.id.et01, "30");
        assertFalse(warned());
        leave(c, R.id.et01, "31");
        assertTrue(warned());
        leave(c, R.id.et2, "40");
        assertFalse(warned());
        leave(c, R.id.et2, "41");
        assertTrue(warned());
        c.findViewById(R.id.radio13).performClick();
        assertTrue(warned());
        AppTestSupport.screenshot(c, "imnci_cough");
        c.findViewById(R.id.button3).performClick();
        // The stored answers are the last ones typed, 31 and 41, even though both of them raised
        // warnings.
        assertEquals("31 41 Yes", Imnci_reg.cough1 + " " + Imnci_reg.cough2 + " " + Imnci_reg.cough3);
        assertTrue(c.isFinishing());
    }

    @Test
    public void dehydrationAndMalnutritionWarnOnDangerAnswersAndHandThemBack() {
        dialogs = 0;
        Dehydration d = Robolectric.buildActivity(Dehydration.class).setup().get();
        ((EditText) d.findViewById(R.id.et3)).setText("3");
        // radio16 raises no warning while radio15 does, and the et3 text set just above is stored
        // as typed, "3".
        d.findViewById(R.id.radio16).performClick();
        assertFalse(warned());
        d.findViewById(R.id.radio15).performClick();
        assertTrue(warned());
        d.findViewById(R.id.radio18).performClick();
        d.findViewById(R.id.button4).performClick();
        assertEquals("3 Yes No", Imnci_reg.dehydration01 + " " + Imnci_reg.dehydration02 + " " + Imnci_reg.dehydration03);
        assertTrue(d.isFinishing());

        Malnutrition m = Robolectric.buildActivity(Malnutrition.class).setup().get();
        // The tv21 label must not read the same as the radio46 option text.
        assertNotEquals(((TextView) m.findViewById(R.id.tv21)).getText().toString(), ((TextView) m.findViewById(R.id.radio46)).getText().toString());
        m.findViewById(R.id.radio39).performClick();
        assertFalse(warned());
        m.findViewById(R.id.radio40).performClick();
        assertTrue(warned());
        m.findViewById(R.id.radio43).performClick();
        m.findViewById(R.id.button6).performClick();
        assertEquals("No Yes 2", Imnci_reg.mainutrition1 + " " + Imnci_reg.mainutrition2 + " " + Imnci_reg.mainutrition3);
        assertTrue(m.isFinishing());
    }
}
