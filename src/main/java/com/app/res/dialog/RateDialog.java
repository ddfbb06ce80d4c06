/*
 * Shows a dialog with two choices, loved and hated, and reports the pick to an optional listener
 * as a positive or negative button code before closing. The layout, title and button IDs all come
 * from ResourceIds.
 */
package com.app.res.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.app.res.ResourceIds;

public class RateDialog extends Dialog implements View.OnClickListener {
    /**
     * Set by setOnRateListener and may stay null, in which case a click only dismisses the dialog.
     */
    private DialogInterface.OnClickListener listener;

    public RateDialog(Context context) {
        this(context, android.R.style.Theme_Holo_Light_Dialog);
    }

    public RateDialog(Context context, int resId) {
        super(context, resId);
    }

    public void setOnRateListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layouts.dialog_rate);
        setTitle(ResourceIds.DialogStrings.dialog_rate_title);
        // These lookups run in onCreate after setContentView. If the layout lacks either ID,
        // findViewById returns null and this line throws.
        findViewById(ResourceIds.ViewIds.rate_hated).setOnClickListener(this);
        findViewById(ResourceIds.ViewIds.rate_loved).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (listener != null)
            listener.onClick(this, (id == ResourceIds.ViewIds.rate_loved) ? BUTTON_POSITIVE : BUTTON_NEGATIVE);
        dismiss();
    }

}
