/*
 * Builds a new list of tracker objects in dispatch order, Facebook first and then Firebase.
 */
package com.talmetec;

import java.util.ArrayList;
import java.util.List;

class AnalyticsModules {
    private List<Tracker> trackers;

    AnalyticsModules() {
        trackers = new ArrayList<>();
        trackers.add(new FacebookTracker());
        trackers.add(new FirebaseTracker());
    }

    List<Tracker> getTrackers() {
        return trackers;
    }
}
