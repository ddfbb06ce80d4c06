/*
 * Action kinds whose lowercase name Analytics.log appends to event names, so SHOW gives
 * "name_show".
 */
package com.talmetec;

public enum EventType {
    CLICK,
    SHOW,
    DISMISS,
    CLOSE,
    ADD,
    SEARCH,
    FINISH,
    RESULT
}
