/*
 * Inflates the ratings-and-review layout and wires its back and write-review controls. It also
 * fills a vertical list from a RatingAdapter built with no data from this fragment.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.RatingAdapter;
import app.ui.listeners.ViewClickListener;

import com.jalroza.mypet.R;

/**
 * The product's ratings and reviews in full, in the same rating rows the detail screen shows, with
 * the way to write a review.
 */
public final class RatingAndReviewFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rating_and_review, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The two controls use ViewClickListener classes from different packages. The int given
        // with the fragment selects the action.
        view.findViewById(R.id.ivBackRatingAndReview).setOnClickListener(new ViewClickListener(this, 23));
        view.findViewById(R.id.tvWriteReview).setOnClickListener(new app.listeners.ViewClickListener(this, 24));
        RecyclerView list = view.findViewById(R.id.rvRatingAndReview);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter takes no arguments, so the rows it shows are decided by RatingAdapter
        // itself.
        list.setAdapter(new RatingAdapter());
    }
}
