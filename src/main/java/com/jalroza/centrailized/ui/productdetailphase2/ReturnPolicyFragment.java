/*
 * Inflates the return-policy page and wires its back control. It then copies the policy's title
 * and description from the activity's ProductDetailViewModel into two text views.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.ViewClickListener;
import app.viewmodel2.ProductDetailViewModel;

import com.jalroza.centrailized.model.response.ReturnPolicy;
import com.jalroza.mypet.R;

/**
 * Shows the return policy's title and description held by the ProductDetailViewModel shared with
 * the host activity.
 */
public final class ReturnPolicyFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_return_policy, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The activity scope yields the same view model instance that the activity's other
        // fragments use, so the policy is read here, not fetched.
        ProductDetailViewModel viewModel = new ViewModelProvider(requireActivity()).get(ProductDetailViewModel.class);
        view.findViewById(R.id.ivBackReturnPolicy).setOnClickListener(new ViewClickListener(this, 24));
        // p2ProductDetail is dereferenced without a check, so it must be set before this view is
        // created.
        ReturnPolicy returnPolicy = viewModel.p2ProductDetail.getReturnPolicy();
        // With no policy data, the text views keep what the layout set.
        if (returnPolicy != null) {
            ((TextView) view.findViewById(R.id.tvTitleReturnPolicy)).setText(returnPolicy.getTitle());
            ((TextView) view.findViewById(R.id.tvDescReturnPolicy)).setText(returnPolicy.getDescription());
        }
    }
}
