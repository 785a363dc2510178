/*
 * Shows member levels as a list of rows, marking the row whose level id equals selectedLevelId and
 * reporting taps to a listener. onBindViewHolder hands each level to its holder's bind, which sets
 * the name and the selected marker. Each holder is the click listener for its own row root. On a
 * tap it reads its current adapter position to pick the level from branoTo, then calls
 * onLevelSelected with that level and position.
 */
package com.jalroza.centrailized.ui.member_point;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MemberLevelItemBinding;

import com.jalroza.centrailized.model.response.MemberLevel;

import java.util.List;

public final class MemberLevelAdapter extends RecyclerView.Adapter {

    public final List<MemberLevel> branoTo;
    /**
     * Final and set only in the constructor, so a tap reports the choice but never moves the
     * marker inside this adapter.
     */
    public final int selectedLevelId;
    public final OnMemberLevelSelectedListener listener;

    /**
     * Interface to handle member level selection.
     */
    public interface OnMemberLevelSelectedListener {
        void onLevelSelected(MemberLevel level, int position);
    }

    public MemberLevelAdapter(List<MemberLevel> memberLevelList, int selectedLevelId, OnMemberLevelSelectedListener listener) {
        this.branoTo = memberLevelList;
        this.selectedLevelId = selectedLevelId;
        this.listener = listener;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MemberLevelItemBinding binding = MemberLevelItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
        );
        return new MemberLevelViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberLevel level = branoTo.get(position);
        ((MemberLevelViewHolder) holder).bind(level, selectedLevelId);
    }

    @Override
    public final int getItemCount() {
        return branoTo.size();
    }


    /** ViewHolder class */
    public final class MemberLevelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final MemberLevelItemBinding binding;

        public MemberLevelViewHolder(MemberLevelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().getContext();
            binding.getRoot().setOnClickListener(this);
        }

        void bind(MemberLevel level, int selectedLevelId) {
            // The marker is VISIBLE only for the matching id and GONE otherwise, so a recycled row
            // never keeps a marker from an earlier level.
            binding.tabSelectedML.setVisibility(branoTo.get(getBindingAdapterPosition()).getId() == selectedLevelId ? View.VISIBLE : View.GONE);
            ((TextView) binding.tvMemberLevel).setText(level.getName());
        }

        @Override
        public void onClick(View v) {
            listener.onLevelSelected(branoTo.get(getBindingAdapterPosition()), getBindingAdapterPosition());
        }
    }
}
