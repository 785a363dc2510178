/*
 * Shows a product's shipping title and description on a screen inflated from
 * fragment_shipping_info. onCreateView looks up four required child views, throws if one is
 * absent, and wraps them in an OrderActionsBinding kept in a field. onViewCreated then reads the
 * shipping info from a ProductDetailViewModel and fills two text views. The view model comes
 * lazily from the host activity's store through the three nested provider classes. It is therefore
 * the same instance other fragments of that activity get for that class, and it can be read only
 * while the fragment is attached.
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

import app.binding.OrderActionsBinding;
import app.ui.listeners.ViewClickListener;
import app.viewmodel2.ProductDetailViewModel;

import com.jalroza.mypet.R;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShippingInfoFragment extends androidx.fragment.app.Fragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreateView and read in onViewCreated, so it is null until the view has been
     * created.
     */
    public OrderActionsBinding binding;
    // View model scoped to the host activity
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelOwnerProvider(this),
            new ViewModelFactoryProvider(this)
    );

    /**
     * The first call resolves the lazy through the activity's store, factory and creation extras,
     * and later calls return the cached instance. The providers call requireActivity, which throws
     * IllegalStateException when the fragment is not attached.
     */
    public final ProductDetailViewModel getViewModel() {
        return (ProductDetailViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflated = inflater.inflate(R.layout.fragment_shipping_info, container, false);
        // id always holds the ID of the view being looked up, so the exception below names the
        // first view that is missing. The checks run in a fixed order and stop at the first null.
        int id = R.id.ivBackShippingInfo;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(inflated, R.id.ivBackShippingInfo);
        if (backView != null) {
            id = R.id.ivShippingInfo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, R.id.ivShippingInfo);
            if (imageView != null) {
                id = R.id.tvDescShippingInfo;
                TextView descView = (TextView) ViewBindings.findChildViewById(inflated, R.id.tvDescShippingInfo);
                if (descView != null) {
                    id = R.id.tvTitleShippingInfo;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(inflated, R.id.tvTitleShippingInfo);
                    if (titleView != null) {
                        // The root is cast to LinearLayout, so the layout's root must be a
                        // LinearLayout or this throws ClassCastException.
                        binding = new OrderActionsBinding((ViewGroup) (LinearLayout) inflated, (View) backView, (View) imageView,
                                (View) descView, (View) titleView, 1);
                        LinearLayout linearLayout = binding.getLinearRoot();
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                        return linearLayout;
                    }
                }
            }
        }
        // Reached only when one lookup failed; getResourceName gives the full "package:type/name"
        // form of that ID for the message.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned, so binding is set by now.
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) binding.cardCancelOrder).setOnClickListener(new ViewClickListener(this, 25));
        // When the product has no shipping info, both text views keep whatever text the layout
        // gives them.
        if (getViewModel().p2ProductDetail.getShippingInfo() != null) {
            ((TextView) binding.cardProceed).setText(String.valueOf(getViewModel().p2ProductDetail.getShippingInfo().getTitle()));
            ((TextView) binding.cardGetVoucher).setText(String.valueOf(getViewModel().p2ProductDetail.getShippingInfo().getDescription()));
        }
    }

    /**
     * Supplies the activity's ViewModelStore, so the view model outlives this fragment and is
     * shared with any fragment of the same activity that asks for ProductDetailViewModel.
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
     * Supplies the activity's default CreationExtras, which the factory receives when it has to
     * create the view model.
     */
    public static final class ViewModelOwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default factory, which is consulted only when the store holds no
     * ProductDetailViewModel yet.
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
}
