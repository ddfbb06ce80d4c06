/*
 * Fluent holder for an event's name, optional type, parameters and sub or source event labels,
 * which Analytics.log reads directly within the package. Each builder starts with an empty bundle.
 */
package com.talmetec;

import android.os.Bundle;

public class EventBuilder {
    String name;
    EventType type;
    Bundle params;
    String subEvent;
    String sourceEvent;

    public EventBuilder(String name) {
        this.name = name;
        params = new Bundle();
    }

    public EventBuilder(String name, EventType type) {
        this(name);
        this.type = type;
    }

    public EventBuilder setType(EventType type) {
        this.type = type;
        return this;
    }

    /**
     * A repeated name replaces the earlier value in the bundle, whether it was stored as a string
     * or as an int.
     */
    public EventBuilder addParam(String name, String value) {
        params.putString(name, value);
        return this;
    }

    public EventBuilder addParam(String name, int value) {
        params.putInt(name, value);
        return this;
    }

    /**
     * Copied into the bundle as "sub_event" only when log runs, not here.
     */
    public EventBuilder setSubEvent(String subEvent) {
        this.subEvent = subEvent;
        return this;
    }

    public EventBuilder setSourceEvent(String sourceEvent) {
        this.sourceEvent = sourceEvent;
        return this;
    }
}
