/*
 * Shows a single image with a close control: it loads the model held in the shared PetViewModel's
 * petQuery into the binding's image view and hides the progress indicator once Glide finishes or
 * fails. The view model comes from the activity's store, so the value is read from the instance
 * shared by the activity's fragments. The screen also hides the bottom navigation bar and passes
 * this fragment to both the back-press callback and the close icon's click handler.
 */
package com.jalroza.centrailized.ui.profile.petList;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.binding.SelectAddressBinding;
import pet.callbacks.ViewPetIdBackCallback;
import app.clicklisteners.DispatchClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalroza.mypet.R;
import app.viewmodel2.PetViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewPetIDFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Activity-scoped through the providers below, so it is the same PetViewModel instance the
     * list screen uses when both run in one activity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PetViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new DefaultFactoryProvider(this));

    public SelectAddressBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Activity activity;
        BottomNavigationView navBar;
        Intrinsics.checkNotNullParameter(view, "view");

        activity = getActivity();
        if (activity != null) {
            navBar = (BottomNavigationView) activity.findViewById(R.id.bottomNavBar);
        } else {
            navBar = null;
        }

        if (navBar != null) {
            navBar.setVisibility(View.GONE);
        }

        // binding is set by onCreateView, which the fragment lifecycle runs before this method.
        SelectAddressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RequestManager requestManager = Glide.with(binding.getLinearRoot());
        PetViewModel petViewModel = (PetViewModel) viewModel.getValue();
        // Both listener callbacks hide the progress indicator, so it disappears whether or not the
        // image loads.
        requestManager.load(petViewModel.petQuery).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                SelectAddressBinding currentBinding = ViewPetIDFragment.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                CircularProgressIndicator progressBar = (CircularProgressIndicator) currentBinding.otpButton;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(View.GONE);
                // Returning false lets Glide go on with its own failure handling on the target.
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                SelectAddressBinding currentBinding = ViewPetIDFragment.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                CircularProgressIndicator progressBar = (CircularProgressIndicator) currentBinding.otpButton;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(View.GONE);
                // Returning false lets Glide put the loaded drawable into the image view itself.
                return false;
            }
        }).into((ImageView) binding.emailOrPhoneInput);

        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Registered with the fragment as owner, so the callback starts enabled and is removed
        // when the fragment is destroyed.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ViewPetIdBackCallback(ViewPetIDFragment.this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ImageView imageView = (ImageView) binding.backIcon;
        imageView.setOnClickListener(new DispatchClickListener(this, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each child is required: missingId tracks the ID being looked up, so the exception names
        // the one not found, and the root must be a LinearLayout for the cast to succeed.
        View rootView = inflater.inflate(R.layout.fragment_view_pet_i_d, container, false);
        int missingId = R.id.iv_close;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (closeIcon != null) {
            missingId = R.id.iv_id_card;
            ImageView idCard = (ImageView) ViewBindings.findChildViewById(rootView, missingId);

            if (idCard != null) {
                missingId = R.id.progress_bar;
                CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, missingId);
                if (progressBar != null) {
                    missingId = R.id.tv_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                    if (title != null) {
                        // The later lifecycle methods and the Glide callbacks read this field, so
                        // it is assigned before the root is read back from it.
                        binding = new SelectAddressBinding((LinearLayout) rootView, closeIcon, idCard, progressBar, title);
                        LinearLayout root = this.binding.getLinearRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returning the activity's store lets the view model outlive this fragment and be shared with
     * the activity's other fragments.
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
     * Supplies the activity's default CreationExtras, used when the view model is first created.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the activity's default factory, consulted only when the store holds no PetViewModel
     * yet.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
