/*
 * Callbacks for the screen turning off or on, registered on ScreenStateLinearLayout.
 */
package com.base.widget;

public interface ScreenStateListener {
    void onScreenOff();

    void onScreenOn();

}
