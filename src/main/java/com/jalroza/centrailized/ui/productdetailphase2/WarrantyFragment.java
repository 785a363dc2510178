/*
 * Shows a product's warranty title and description on a screen inflated from fragment_warranty.
 * onCreateView requires four child views and throws naming the first one missing; otherwise it
 * stores three of them, with the root, in a SimpleRowBinding. onViewCreated wires the back control
 * and fills two text views from the warranty in a ProductDetailViewModel. That view model is
 * fetched lazily from the host activity's store via the three nested providers, so this fragment
 * shares the instance other fragments of the same activity obtain.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.SimpleRowBinding;
import app.listeners.ViewClickListener;
import app.viewmodel2.ProductDetailViewModel;

import com.jalroza.mypet.R;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WarrantyFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    public SimpleRowBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_warranty, container, false);
        // bindingId tracks the view currently being looked up, so the failure message names that
        // view.
        int bindingId = R.id.ivBackWarranty;
        ImageView ivBackView = (ImageView) ViewBindings.findChildViewById(rootView, bindingId);
        if (ivBackView != null) {
            bindingId = R.id.ivWarranty;
            // ivWarranty must exist in the layout or creation fails, yet it is not kept in the
            // binding.
            if ((ImageView) ViewBindings.findChildViewById(rootView, bindingId) != null) {
                bindingId = R.id.tvDescWarranty;
                TextView tvDescView = (TextView) ViewBindings.findChildViewById(rootView, bindingId);
                if (tvDescView != null) {
                    bindingId = R.id.tvTitleWarranty;
                    TextView tvTitleView = (TextView) ViewBindings.findChildViewById(rootView, bindingId);
                    if (tvTitleView != null) {
                        // The root must be a LinearLayout, or the cast throws ClassCastException.
                        this.binding = new SimpleRowBinding((LinearLayout) rootView, ivBackView, tvDescView, tvTitleView, 1);
                        LinearLayout linearLayout = this.binding.getRowLayout();
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                        return linearLayout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName yields the "package:type/name"
        // form.
        String missingId = rootView.getResources().getResourceName(bindingId);
        String concat = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(concat);
    }

    // View model scoped to the host activity
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class), new ViewModelStoreProvider(this), new ViewModelOwnerProvider(this), new ViewModelFactoryProvider(this));

    /**
     * Returns the activity's ViewModelStore, which keeps the view model alive beyond this
     * fragment's lifetime.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Returns the activity's default CreationExtras for use when the view model has to be created.
     */
    public static final class ViewModelOwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public ViewModelOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Returns the activity's default factory, which is consulted only if the store lacks a
     * ProductDetailViewModel.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Resolves the lazy on the first call and returns the cached instance afterwards.
     * requireActivity inside the providers throws IllegalStateException if the fragment is
     * detached.
     */
    public final ProductDetailViewModel getViewModel() {
        return (ProductDetailViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener gets this fragment and code 25; what that code does is defined in
        // ViewClickListener.
        binding.iconView.setOnClickListener(new ViewClickListener(this, 25));
        // Without warranty data the two text views keep their layout text. The title goes into
        // subtitleText and the description into titleText.
        if (getViewModel().p2ProductDetail.getWarranty() != null) {
            ((TextView) binding.subtitleText).setText(String.valueOf(getViewModel().p2ProductDetail.getWarranty().getTitle()));
            ((TextView) binding.titleText).setText(String.valueOf(getViewModel().p2ProductDetail.getWarranty().getDescription()));
        }
    }
}
