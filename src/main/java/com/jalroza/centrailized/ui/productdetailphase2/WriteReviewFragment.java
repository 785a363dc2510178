/*
 * Builds the write-review screen from fragment_write_review and wires only its back control.
 * onCreateView looks up eight required views in a fixed order: rating bar, chip group, text input,
 * back and item images, toolbar, item name and price. It throws naming the first one missing;
 * otherwise all eight and the root go into a ListScreenBinding stored in a field. onViewCreated
 * then attaches one click listener. The rating, chips and input keep their layout state, and no
 * view model is used.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.ListScreenBinding;
import app.ui.listeners.ViewClickListener;

import com.google.android.material.chip.ChipGroup;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class WriteReviewFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned in onCreateView and read in onViewCreated, so it stays null until the view is
     * created.
     */
    public ListScreenBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_write_review, container, false);
        // bindingId is moved forward before each lookup, so after a null result it holds exactly
        // that view's ID for the message.
        int bindingId = R.id.RatingBar;
        RatingBar ratingBarView = (RatingBar) ViewBindings.findChildViewById(rootView, bindingId);
        if (ratingBarView != null) {
            bindingId = R.id.chipReviewStatus;
            ChipGroup chipGroupView = (ChipGroup) ViewBindings.findChildViewById(rootView, bindingId);
            if (chipGroupView != null) {
                bindingId = R.id.etQuestionInput;
                EditText etInputView = (EditText) ViewBindings.findChildViewById(rootView, bindingId);
                if (etInputView != null) {
                    bindingId = R.id.ivBackAddReview;
                    ImageView ivBackView = (ImageView) ViewBindings.findChildViewById(rootView, bindingId);
                    if (ivBackView != null) {
                        bindingId = R.id.ivItemImage;
                        ImageView ivItemView = (ImageView) ViewBindings.findChildViewById(rootView, bindingId);
                        if (ivItemView != null) {
                            bindingId = R.id.layoutToolbarWriteAReview;
                            RelativeLayout layoutToolbarView = (RelativeLayout) ViewBindings.findChildViewById(rootView, bindingId);
                            if (layoutToolbarView != null) {
                                bindingId = R.id.tvItemName;
                                TextView tvItemNameView = (TextView) ViewBindings.findChildViewById(rootView, bindingId);
                                if (tvItemNameView != null) {
                                    bindingId = R.id.tvItemPrice;
                                    TextView tvItemPriceView = (TextView) ViewBindings.findChildViewById(rootView, bindingId);
                                    if (tvItemPriceView != null) {
                                        // The root must be a RelativeLayout, or the cast throws
                                        // ClassCastException.
                                        binding = new ListScreenBinding((RelativeLayout) rootView, ratingBarView, chipGroupView, etInputView, ivBackView, ivItemView, tvItemNameView, tvItemPriceView);
                                        RelativeLayout relativeLayout = binding.getRelativeRoot();
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                                        return relativeLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        String missingId = rootView.getResources().getResourceName(bindingId);
        String concat = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(concat);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // backButton comes from the binding built in onCreateView. The listener gets this fragment
        // and code 26, whose effect is set inside ViewClickListener.
        binding.backButton.setOnClickListener(new ViewClickListener(this, 26));
    }
}
