/*
 * Shows a promotion dialog with the pop-up banner image when an observed Boolean turns true, at
 * most once while the view model's initialized flag stays false. It serves both as a LiveData
 * Observer and as a Kotlin function, and onChanged forwards to invoke. The dialog's views are
 * looked up by id, the image loads through Glide, a coroutine task starts in the fragment's
 * lifecycle scope, and click listeners on the root, the close button and the image close the
 * dialog or act on it. It reads the popUpBanner that PopUpBannerObserver stores in the fragment.
 */
package app.landing;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.mypet.R;

import app.alarm.ui.ClickDispatcher;
import app.binding.ConstraintImageBinding;
import app.binding.HomeBinding;
import app.viewmodel2.ProductHomeViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PopUpBannerShowObserver extends Lambda<Unit> implements Function1<Object, Unit>, Observer<Boolean> {
    public final HomeFragment fragment;

    public PopUpBannerShowObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        // A null value throws NullPointerException on unboxing, and false does nothing.
        Boolean it = (Boolean) o;
        if (it.booleanValue()) {
            ProductHomeViewModel viewModel = this.fragment.getViewModel();
            // The promotion dialog is shown only once and only when a banner url exists
            if (viewModel.initialized && this.fragment.popUpBanner.getUrl().length() > 0) {
                // Clearing the flag before building the dialog stops any later true value from
                // opening a second dialog, even if building fails below.
                this.fragment.getViewModel().initialized = false;
                final Uri parse = Uri.parse(this.fragment.popUpBanner.getUrl());
                final Dialog dialog = new Dialog(this.fragment.requireContext());
                dialog.requestWindowFeature(1);
                // With cancelable off, the back key does not close the dialog; only the listeners
                // set below close it.
                dialog.setCancelable(false);

                final View inflate = this.fragment.getLayoutInflater()
                    .inflate(R.layout.dialog_for_promotion, null, false);
                // n starts as the close-button id, so the exception below names whichever required
                // view was missing.
                int n = R.id.btnClose;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
                if (imageView != null) {
                    final ConstraintLayout parent = (ConstraintLayout) inflate;
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDialog);
                    if (imageView2 != null) {
                        final ConstraintImageBinding binding = new ConstraintImageBinding(parent, imageView, parent, imageView2);
                        dialog.setContentView(binding.getRoot());
                        final Window window = dialog.getWindow();
                        window.setBackgroundDrawableResource(R.color.transparent);
                        final HomeBinding binding2 = this.fragment.binding;
                        // The Glide request is bound to the fragment's root layout view; the
                        // placeholder shows until the banner image has loaded.
                        Glide.with(binding2.rootLayout)
                            .load(parse)
                            .placeholder(R.drawable.ic_landing_item_background)
                            .into(imageView2);

                        // The task gets the dialog binding and runs in the fragment's lifecycle
                        // scope, which is cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromotionDialogTask(binding, null));

                        // Tapping the root layout around the image dismisses the dialog.
                        parent.setOnClickListener(new DialogDismissListener(dialog, 0));
                        imageView.setOnClickListener(new DialogButtonListener(dialog, 0));

                        // Tapping the image hands the fragment and dialog to ClickDispatcher with
                        // kind 9.
                        imageView2.setOnClickListener(new ClickDispatcher(this.fragment, dialog, 9));

                        imageView.setOnClickListener(new DialogButtonListener(dialog, 1));

                        dialog.show();
                        return Unit.INSTANCE;
                    }
                    n = R.id.ivDialog;
                }
                final String resourceName = inflate.getResources().getResourceName(n);
                // Reached when the close button or the image is absent from the inflated layout;
                // the message carries that view's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Boolean value) {
        // LiveData delivers values here, and the same invoke logic handles them.
        invoke(value);
    }
}
