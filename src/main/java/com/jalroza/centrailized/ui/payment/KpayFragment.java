/*
 * Shows a payment screen that displays the payment service's logo and checks the payment result
 * each time the screen resumes. Two view models are shared with the host activity: the cart
 * checkout model and the redeem reward model. The "callFrom" argument picks which one supplies the
 * logo URL and the key for the check. Both the logo load and the resume check are keyed by "cart"
 * or "rewardCart", so any other value does neither. Results arrive as LiveData and are observed
 * against the view lifecycle.
 */
package com.jalroza.centrailized.ui.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import animation.notification.AppUtilsKt;
import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;

import app.observers.CallbackForwarder;
import app.binding.PaymentServiceBinding;
import app.quanerio.KpayClickListener;
import app.quanerio.KpayResultObserver;
import app.listeners.ViewClickListener;
import productdetail.ConnectionResult;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.RedeemRewardViewModel;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@SuppressLint("ResourceType")
public final class KpayFragment extends Fragment {

   /**
    * Built on the first getHelper call, not when the fragment is constructed, because
    * HelperInitializer calls requireContext, which throws before the fragment is attached.
    */
   public final Lazy helperLazy = kotlin.LazyKt.lazy(new HelperInitializer());

    /**
     * Scoped to the host activity's ViewModelStore through StoreSupplier, so every fragment of the
     * same activity that asks for this class gets this same instance and its cart state. It is
     * created on the first getValue call, which must happen after attachment.
     */
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class), new StoreSupplier(this), new ActivitySupplier(this), new FactorySupplier(this));

    /**
     * Activity-scoped in the same way as cartViewModel, through the "2" suppliers, which behave
     * the same as the first set.
     */
    public final ViewModelLazy rewardViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RedeemRewardViewModel.class), new StoreSupplier2(this), new ActivitySupplier2(this), new FactorySupplier2(this));

    /**
     * Assigned in onCreateView and read in onViewCreated, so the view must be created first.
     */
    public PaymentServiceBinding binding;

    /**
     * Set from the required "callFrom" argument in onViewCreated; onResume reads it through a
     * check that throws if it is still null.
     */
    public String callFrom;
    public static final int DEFAULT_STATE = 0;

    public String pendingCode = "";

    public String pendingAmount;

    /**
     * Created in onViewCreated, and the same instance is also stored in loadingDialog.
     */
    public LoadingDialog progressHelper;

    /**
     * Returns true when PackageManager knows the package. When getPackageInfo throws
     * NameNotFoundException, it opens the store page for that package and returns false. A false
     * result therefore always comes with the store page being opened.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = requireContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "requireContext().packageManager");
        boolean installed = true;
        boolean found = false;
        try {
            packageManager.getPackageInfo(packageName, 0);
            found = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Package is not installed
        }
        // Example: for a package that is not installed, found stays false, the store page opens,
        // and the method returns false.
        if (!found) {
            AppUtilsKt.openPlayStorePage(requireContext(), packageName);
            installed = false;
        }
        return installed;
    }

    public final CartCheckoutViewModel getCartViewModel() {
        return (CartCheckoutViewModel) cartViewModel.getValue();
    }

    public final DataPrefs getHelper() {
        return (DataPrefs) helperLazy.getValue();
    }

    public final RedeemRewardViewModel getRewardViewModel() {
        return (RedeemRewardViewModel) rewardViewModel.getValue();
    }

    /**
     * Registers against the view lifecycle owner, so it must run between onCreateView and
     * onDestroyView; the observer is removed when the view is destroyed.
     */
    public final void observeOrder(int originalAmount) {
        LiveData message = getCartViewModel().getMessage(originalAmount);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ConnectionResult msgObserver = ConnectionResult.INSTANCE;

        // Each value the message LiveData emits goes to a CallbackForwarder wrapping the shared
        // ConnectionResult instance.
        message.observe(viewLifecycleOwner, new CallbackForwarder(msgObserver,4));
    }

    @Override
    public View onCreateView(LayoutInflater page, ViewGroup cat, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(page, "inflater");
        binding = PaymentServiceBinding.inflatePayment(page, cat);
        RelativeLayout relativeLayout = (RelativeLayout) binding.getRelativeRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("callFrom") : null;
        // A missing "callFrom" argument makes this throw, so every caller must supply it.
        Intrinsics.checkNotNull(string);
        callFrom = string;
        progressHelper = new LoadingDialog(requireActivity());
        loadingDialog = progressHelper;

        TextView textView = (TextView) binding.thirdView;
        textView.setOnClickListener(new KpayClickListener(this, 0));

        ImageView imageView = (ImageView) binding.imageView;
        imageView.setOnClickListener(new ViewClickListener(this, 21));

        // Glide loads the logo URL into binding.rootView. For "cart" the URL comes from the cart
        // model's newPaymentService; for "rewardCart" it comes from the reward model's
        // backupPaymentService.
        if (Intrinsics.areEqual(callFrom, "cart")) {
            Context context = requireContext();
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(getCartViewModel().newPaymentService.getUrl());

            requestBuilder.into((ImageView) binding.rootView);
        } else if (Intrinsics.areEqual(callFrom, "rewardCart")) {
            Context context = requireContext();
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(getRewardViewModel().backupPaymentService.getUrl());

            ImageView imageView2 = (ImageView) binding.rootView;
            requestBuilder.into((ImageView) imageView2);
        }

        TextView textView2 = (TextView) binding.fifthView;
        textView2.setOnClickListener(new KpayClickListener(this, 1));
    }


    /**
     * Supplies the DataPrefs for helperLazy; it runs at most once because the Lazy caches the
     * result.
     */
    public final class HelperInitializer extends Lambda<DataPrefs> implements Function0<DataPrefs> {
        public HelperInitializer() {
            super(0);
        }

        @Override
        public DataPrefs invoke() {
            return new DataPrefs(requireContext());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getCartViewModel().cartLoaded || getRewardViewModel().selfPickup) {
            String str = this.callFrom;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                throw null;
            }
            if (Intrinsics.areEqual(str, "cart")) {
                if(getCartViewModel().addressName.length() != 0) {
                    getCartViewModel().checkKbzPay(getCartViewModel().addressName).observe(getViewLifecycleOwner(),new KpayResultObserver(this, 0));
                }
            }
            else if (Intrinsics.areEqual(str, "rewardCart")) {
                if(getRewardViewModel().bankBranch.length() != 0) {
                    getCartViewModel().checkKbzPay(getRewardViewModel().bankBranch).observe(getViewLifecycleOwner(), new KpayResultObserver(this, 13));
                }
            }
        }
    }

    /**
     * Gives the view model factory the host activity's default creation extras, so the model is
     * built as an activity-level one.
     */
    public static final class ActivitySupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Fragment fragment;
        public ActivitySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public CreationExtras invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ActivitySupplier2 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Fragment fragment;
        public ActivitySupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public CreationExtras invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Returns the activity's default factory; Intrinsics throws if the platform returns null.
     */
    public static final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;
        public FactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    public static final class FactorySupplier2 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;
        public FactorySupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Returns the activity's ViewModelStore, which ties the model's lifetime to the activity and
     * not to this fragment.
     */
    public static final class StoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Fragment fragment;
        public StoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class StoreSupplier2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Fragment fragment;
        public StoreSupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    // The names the KBZPay observers use for this screen's members.
    public LoadingDialog loadingDialog;

    /**
     * Returns the same instance as getRewardViewModel.
     */
    public final RedeemRewardViewModel getRedeemViewModel() {
        return getRewardViewModel();
    }

    /** Once KBZPay confirms the order, its status message is fetched. */
    public final void onOrderConfirmed(int orderId) {
        observeOrder(orderId);
    }
}
