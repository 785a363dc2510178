/*
 * Shows TagData items as Material chips in a RecyclerView. Each row layout must hold a chip with
 * id chipView, which is wrapped in a CityItemBinding. Each bind writes the trimmed tag name, hides
 * the chip icon, applies black text on a grey background and attaches a ClickHandler. The caller's
 * list is read directly for the count and for each bind.
 */
package com.jalroza.centrailized.ui.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CityItemBinding;

import app.startup.ClickHandler;


import com.google.android.material.chip.Chip;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.mypet.R;

import compat.AppResources;

import app.util.ViewInflater;

import java.util.ArrayList;

import strings.StringExtensions;
import androidx.viewbinding.ViewBindings;

public final class TagAdapter extends RecyclerView.Adapter {
    public final ArrayList<TagData> tags;
    public final TagClickListener listener;

    public interface TagClickListener {
        /**
         * Callback contract that carries the adapter position along with the tag's id and name.
         */
        void onTagClick(int position, int tagId, String tagName);
    }

    public TagAdapter(ArrayList<TagData> tags, TagClickListener listener) {
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.row_custom_tag_item_view, parent, false);
        // The chip is the only child looked up. If it is absent, the exception names chipView and
        // no holder is made.
        Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.chipView);
        if (chip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chipView)));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        CityItemBinding binding = new CityItemBinding(root, chip, 3);
        return new TagViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns TagViewHolder.
        TagViewHolder vh = (TagViewHolder) holder;
        TagData item = tags.get(position);
        // The context resolves both colours below. Text, icon visibility, colours and the click
        // handler are all set again on every bind, so a recycled chip never keeps the previous
        // tag's state. The value 13 is passed to ClickHandler unchanged.
        Context context = vh.itemView.getContext();

        // Set tag name
        ((Chip) vh.binding.photoView).setText(StringExtensions.trim(item.getName()).toString());
        ((Chip) vh.binding.photoView).setChipIconVisible(false);

        ((Chip) vh.binding.photoView).setTextColor(ColorStateList.valueOf(AppResources.ContextColors.getColor(context, R.color.colorBlack)));
        ((Chip) vh.binding.photoView).setChipBackgroundColor(ColorStateList.valueOf(AppResources.ContextColors.getColor(context, R.color.itemBackgroundGrey)));

        ((Chip) vh.binding.photoView).setOnClickListener(new ClickHandler(this, vh, item, 13));
    }

    @Override
    public final int getItemCount() {
        return tags.size();
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final CityItemBinding binding;

        public TagViewHolder(CityItemBinding binding) {
            // binding.root is the ConstraintLayout passed in by onCreateViewHolder, so this cast
            // matches it.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }
}
