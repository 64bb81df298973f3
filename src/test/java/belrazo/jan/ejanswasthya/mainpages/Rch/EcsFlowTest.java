/*
 * Checks that EcsFlow's two buttons start EcsComplete and EcsList, the latter with rep_ind 0.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import belrazo.jan.ejanswasthya.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** EcsFlow, declared in the manifest but started by no screen: its two buttons open the two couple lists. */
@RunWith(RobolectricTestRunner.class)
public class EcsFlowTest {
    @Test
    public void buttonsOpenTheCompleteListAndTheListToServe() {
        EcsFlow flow = Robolectric.buildActivity(EcsFlow.class).setup().get();
        flow.findViewById(R.id.eca).performClick();
        Intent a = shadowOf(flow).getNextStartedActivity();
        assertEquals(EcsComplete.class.getName(), a.getComponent().getClassName());
        flow.findViewById(R.id.ecb).performClick();
        Intent b = shadowOf(flow).getNextStartedActivity();
        assertEquals(EcsList.class.getName(), b.getComponent().getClassName());
        // The default of -1 makes an absent extra fail, instead of reading as 0.
        assertEquals(0, b.getIntExtra("rep_ind", -1));
    }
}
