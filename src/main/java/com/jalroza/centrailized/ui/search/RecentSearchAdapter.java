/*
 * Lists stored recent searches as rows that show each search's content text next to an icon. Rows
 * are inflated from row_recent_search_item_view, and the iv_recent and tv_recent_item views are
 * both required. Each bind attaches a click listener built from the adapter and the RecentSearch
 * entry.
 */
package com.jalroza.centrailized.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.category.MultiActionClickListener;

import com.jalroza.mypet.R;

import app.binding.MultiLayoutBinding;
import app.localdb.RecentSearch;
import app.util.ViewInflater;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class RecentSearchAdapter extends RecyclerView.Adapter {

    public final OnRecentClickListener clickListener;
    /**
     * Not final, so the list can be replaced; every count and bind reads the current one.
     */
    public ArrayList<RecentSearch> recentSearches;

    public interface OnRecentClickListener {
        void onRecentClick(RecentSearch recentSearch);
    }

    public final class RecentViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public RecentViewHolder(MultiLayoutBinding multiLayoutBinding) {
            // The holder's item view is the binding's rootGroup cast to ConstraintLayout, matching
            // the root the binding was built with in onCreateViewHolder.
            super((ConstraintLayout) multiLayoutBinding.rootGroup);
            this.binding = multiLayoutBinding;
        }
    }

    public RecentSearchAdapter(ArrayList<RecentSearch> arrayList, OnRecentClickListener onRecentClickListener) {
        this.recentSearches = arrayList;
        this.clickListener = onRecentClickListener;
    }

    @Override
    public int getItemCount() {
        return this.recentSearches.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.row_recent_search_item_view, viewGroup, false);
        // missingId moves to tv_recent_item once the icon is found, so the exception names
        // whichever view is absent.
        int missingId = R.id.iv_recent;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_recent);
        if (imageView != null) {
            missingId = R.id.tv_recent_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recent_item);
            if (textView != null) {
                return new RecentViewHolder(new MultiLayoutBinding((ConstraintLayout) view, imageView, textView, 3));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentViewHolder recentViewHolder = (RecentViewHolder) viewHolder;
        Object obj = this.recentSearches.get(position);
        RecentSearch recentSearchBean = (RecentSearch) obj;
        ((TextView) recentViewHolder.binding.contentView).setText(recentSearchBean.content);
        // Set on each bind so the listener carries the entry now shown in this reused row; no
        // image is loaded here.
        recentViewHolder.itemView.setOnClickListener(new MultiActionClickListener(this, recentSearchBean, 0));
    }
}
