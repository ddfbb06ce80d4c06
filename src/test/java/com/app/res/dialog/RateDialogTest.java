/*
 * Tests RateDialog after it is shown in a Robolectric activity. Its two buttons report positive or
 * negative to a DialogInterface listener and close the dialog. A click still closes the dialog
 * when no listener was set.
 */
package com.app.res.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import com.app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private final List<Integer> choices = new ArrayList<>();
    /**
     * Records the which argument of each callback, so the list shows which button reported and how
     * often.
     */
    private final DialogInterface.OnClickListener recorder = (d, which) -> choices.add(which);
    private RateDialog dialog;

    @Before
    public void showDialog() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        dialog = new RateDialog(activity);
        dialog.show();
    }

    @Test
    public void lovedReportsPositiveAndCloses() {
        dialog.setOnRateListener(recorder);
        Button loved = dialog.findViewById(ResourceIds.ViewIds.rate_loved);
        // Checks the button label and the dialog title text.
        assertEquals("I love it", loved.getText().toString());
        TextView title = dialog.findViewById(android.R.id.title);
        assertEquals("Do you like this app?", title.getText().toString());

        loved.performClick();

        // The loved button reports BUTTON_POSITIVE exactly once, and the dialog dismisses itself.
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), choices);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hatedReportsNegative() {
        dialog.setOnRateListener(recorder);
        // The hated button reports BUTTON_NEGATIVE.
        dialog.findViewById(ResourceIds.ViewIds.rate_hated).performClick();

        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), choices);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closesWithoutListener() {
        assertTrue(dialog.isShowing());
        // With no listener set the click must not fail, and it still dismisses the dialog.
        dialog.findViewById(ResourceIds.ViewIds.rate_hated).performClick();

        assertFalse(dialog.isShowing());
    }
}
