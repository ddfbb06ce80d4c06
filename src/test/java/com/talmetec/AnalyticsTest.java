/*
 * Tests that Analytics sends one event to both Facebook app events and Firebase Analytics, checked
 * through the log lines each SDK writes under Robolectric. setUp turns on Facebook debug logging
 * for app events so that created events appear in the log.
 */
package com.talmetec;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Before
    public void initialize() {
        Application application = RuntimeEnvironment.getApplication();
        Analytics.getInstance().initialize(application);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    private static String logged() {
        // Prefixes each message with its tag so that the Firebase lines can be matched by tag.
        return ShadowLog.getLogs().stream().map(item -> item.tag + ": " + item.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void eventReachesBothTrackers() {
        Analytics.getInstance().log(new EventBuilder("menu", EventType.CLICK)
                .setSubEvent("a").setSourceEvent("b").addParam("count", 3));

        String logged = logged();
        // Name and type combine as name_type, here menu_click. The sub event and source event
        // become separate parameters.
        assertTrue(logged, logged.matches("(?s).*Created app event '.*\"_eventName\":\"menu_click\".*"));
        assertTrue(logged, logged.matches("(?s).*Created app event '.*\"sub_event\":\"a\".*"));
        assertTrue(logged, logged.matches("(?s).*Created app event '.*\"source_event\":\"b\".*"));
        // Firebase gets the same combined name, with the parameters in its Bundle, including the
        // numeric count.
        assertTrue(logged, logged.matches("(?s).*FirebaseAnalytics: .* logEvent menu_click Bundle\\[\\{.*sub_event=a.*"));
        assertTrue(logged, logged.matches("(?s).*FirebaseAnalytics: .* logEvent menu_click Bundle\\[\\{.*source_event=b.*"));
        assertTrue(logged, logged.matches("(?s).*FirebaseAnalytics: .* logEvent menu_click Bundle\\[\\{.*count=3.*"));
    }

    @Test
    public void eventWithoutTypeKeepsItsName() {
        Analytics.getInstance().log(new EventBuilder("menu"));

        String logged = logged();
        assertTrue(logged, logged.contains("\"_eventName\":\"menu\""));
        // Without a type the name is used unchanged, and Firebase gets an empty Bundle.
        assertTrue(logged, logged.contains("logEvent menu Bundle[{}]"));
    }
}
