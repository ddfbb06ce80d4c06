/*
 * Fans analytics calls out to every tracker from AnalyticsModules, in list order: start-up,
 * activity resume and pause, and events. log turns an EventBuilder into an event name and a
 * parameter bundle before dispatch. The shared instance is created lazily on first call.
 * initialize should run before log, since the trackers create their SDK clients there.
 */
package com.talmetec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;

public class Analytics {
    private static Analytics instance;
    private final List<Tracker> trackers;

    private Analytics() {
        trackers = new AnalyticsModules().getTrackers();
    }

    public static Analytics getInstance() {
        if (null == instance) {
            synchronized (Analytics.class) {
                if (null == instance) {
                    instance = new Analytics();
                }
            }
        }

        return instance;
    }

    public void initialize(Application application) {
        for (Tracker tracker : trackers) {
            tracker.initialize(application);
        }
    }

    public void log(EventBuilder eventBuilder) {
        // The type is appended in lowercase: name "share" with type CLICK becomes "share_click". A
        // null type keeps the name unchanged.
        String eventName = eventBuilder.type == null
                ? eventBuilder.name
                : eventBuilder.name + "_" + eventBuilder.type.name().toLowerCase(Locale.ROOT);
        // Sub and source events are written into the builder's own bundle and overwrite any params
        // already stored under those keys.
        if (eventBuilder.subEvent != null) {
            eventBuilder.params.putString("sub_event", eventBuilder.subEvent);
        }
        if (eventBuilder.sourceEvent != null) {
            eventBuilder.params.putString("source_event", eventBuilder.sourceEvent);
        }
        dispatchEvent(eventName, eventBuilder.params);
    }

    private void dispatchEvent(String eventName, Bundle params) {
        // Every tracker receives the same Bundle object.
        for (Tracker tracker : trackers) {
            tracker.logEvent(eventName, params);
        }
    }

    public void onActivityResumed(Activity activity) {
        for (Tracker tracker : trackers) {
            tracker.onActivityResumed(activity);
        }
    }

    public void onActivityPaused(Activity activity) {
        for (Tracker tracker : trackers) {
            tracker.onActivityPaused(activity);
        }
    }
}
