/*
 * Tests that ScreenStateLinearLayout forwards screen on and off events to its listener while
 * attached and drops the listener once it is removed from its parent.
 */
package com.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateLinearLayoutTest {
    private final List<String> heard = new ArrayList<>();
    private ViewGroup content;
    private ScreenStateLinearLayout layout;

    @Before
    public void attach() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        content = activity.findViewById(android.R.id.content);
        layout = new ScreenStateLinearLayout(activity, null);
        // The layout is attached before the listener is set, matching the state the detach test
        // undoes.
        content.addView(layout);
        layout.setOnScreenStateListener(new ScreenStateListener() {
            @Override
            public void onScreenOff() {
                heard.add("off");
            }

            @Override
            public void onScreenOn() {
                heard.add("on");
            }
        });
    }

    @Test
    public void onAndOffReachTheListener() {
        layout.onScreenStateChanged(View.SCREEN_STATE_ON);
        layout.onScreenStateChanged(View.SCREEN_STATE_OFF);
        // A value that is neither on nor off is ignored, so only two events are recorded.
        layout.onScreenStateChanged(View.SCREEN_STATE_OFF + View.SCREEN_STATE_ON + 1);

        assertEquals(List.of("on", "off"), heard);
    }

    @Test
    public void detachDropsTheListener() {
        // After detaching, even an on event reaches no listener.
        content.removeView(layout);

        layout.onScreenStateChanged(View.SCREEN_STATE_ON);

        assertEquals(List.of(), heard);
    }
}
