/*
 * Wraps an inflated placeholder layout that has no views to bind; newInstance inflates it with the
 * parent's context and does not attach it, leaving that to the RecyclerView.
 */
package com.syretro.live.ui.adapter.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * Simply has a View which is used as a placeholder
 */
public class NullViewHolder extends RecyclerView.ViewHolder {

    public NullViewHolder(View view) {
        super(view);
    }

    public static NullViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_null_view, parent, false);
        return new NullViewHolder(view);
    }

}
