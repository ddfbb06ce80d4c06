/*
 * A LinearLayout that passes the view system's screen on and off callbacks to a single listener.
 * The listener is cleared when the view leaves its window, so it must be set again after the view
 * is reattached.
 */
package com.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 屏幕状态打开关闭事件
 * 屏幕熄灭  {@link ScreenStateListener#onScreenOff()}
 * 屏幕开启  {@link ScreenStateListener#onScreenOn()}
 * 仅自身显示状态时可接收到事件
 */
public class ScreenStateLinearLayout extends LinearLayout {
    private ScreenStateListener listener;

    public void setOnScreenStateListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    public ScreenStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenStateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Returns early when no listener is set. Screen state values other than on and off are
        // ignored.
        if (listener==null){return;}
        if (screenState == View.SCREEN_STATE_ON) {
            listener.onScreenOn();
        } else if (screenState == View.SCREEN_STATE_OFF) {
            listener.onScreenOff();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the reference on detach lets the listener, and whatever it refers to, be
        // garbage-collected along with the view.
        listener = null;
    }


}
