/*
 * A RecyclerView adapter base that hands each bind to the holder's own bindData, so subclasses
 * must create only BindableViewHolder instances.
 */
package com.app.res.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class ViewHolderAdapter extends RecyclerView.Adapter {

    public ViewHolderAdapter() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException if onCreateViewHolder returned any other holder type.
        bindItem((BindableViewHolder) holder, position);
    }

    public void bindItem(BindableViewHolder holder, int position) {
        holder.bindData(position);
    }


}
