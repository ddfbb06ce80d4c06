/*
 * A RecyclerView view holder that fills in its own views for a list position when the adapter
 * calls bindData.
 */
package com.app.res.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(int position);
}
