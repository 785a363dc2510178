/*
 * Adapts a single fixed row that holds no data of its own: the count is one and binding only
 * attaches a click listener. The listener and maxCount are public final fields. The click handler
 * is given this adapter and the code 10.
 */
package com.jalroza.centrailized.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickListener;

import com.jalroza.mypet.R;

/**
 * One "view more" row for a home list; tapping it reports maxCount, the number of items the list
 * asks for, to the listener.
 */
public final class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnItemSelectedListener listener;
    public final int maxCount;

    public interface OnItemSelectedListener {
        void onItemSelected(int count);
    }

    public HomeItemAdapter(OnItemSelectedListener listener, int maxCount) {
        this.listener = listener;
        this.maxCount = maxCount;
    }

    @Override
    public final int getItemCount() {
        // Always one, so the only position ever bound is 0 and onBindViewHolder can ignore it.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_view_more, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row
        // needs no extra fields.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // never keeps two.
        holder.itemView.setOnClickListener(new ViewClickListener(this, 10));
    }
}
