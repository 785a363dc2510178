/*
 * Reacts to each Resource emitted for an order request by switching on the ordinal of its status.
 * On ordinal 0 it hides the loading dialog, plays a chime, starts observing the order's message
 * data and opens a fixed-size completion dialog. On ordinal 1 it hides the loading dialog and
 * shows the error message in a snackbar, and on ordinal 2 it shows the loading dialog. Every step
 * goes through the fragment passed to the constructor, and each call returns Unit.
 */
package app.orderdetail;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;
import app.alarm.ui.ClickDispatcher;
import app.binding.PendingOrderDetailBinding;
import app.brand.listeners.ClickAction;
import app.startup.ValueForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentCompleteObserver extends Lambda implements Function1 {
    public final PendingOrderDetailFragment fragment;

    public PaymentCompleteObserver(PendingOrderDetailFragment pendingOrderDetailFragment) {
        // Declares a Kotlin lambda of arity 1, matching the single Resource argument.
        super(1);
        this.fragment = pendingOrderDetailFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a Resource throws ClassCastException here.
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
        if (ordinal == 0) {
            // Order placed: play the chime, refresh the order and show the completion dialog
            PendingOrderDetailFragment.getLoadingDialog(pendingOrderDetailFragment).hide();
            MediaPlayer chime = MediaPlayer.create(pendingOrderDetailFragment.getActivity(), R.raw.chime);
            // Each success creates its own player, and this listener releases it once playback
            // ends.
            chime.setOnCompletionListener(mp -> mp.release());
            chime.start();
            int orderId = pendingOrderDetailFragment.getViewModel().orderId;
            LiveData liveData = pendingOrderDetailFragment.getViewModel().repository.getMessage(orderId);
            LifecycleOwner lifecycleOwner = pendingOrderDetailFragment.getViewLifecycleOwner();
            // The observation is tied to the fragment's view lifecycle, so it stops when that view
            // is destroyed. Every success adds one more observer.
            liveData.observe(lifecycleOwner, new ValueForwarder(OrderRefreshCallback.INSTANCE, 27));
            View view = LayoutInflater.from(pendingOrderDetailFragment.getContext()).inflate(R.layout.dialog_for_order_complete, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(pendingOrderDetailFragment.requireContext());
            builder.setView(view);
            Dialog dialog = builder.create();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            // Copying the current attributes first means only width and height change when they
            // are applied below. Both values are in pixels, so the dialog's size does not follow
            // screen density.
            layoutParams.copyFrom(window != null ? window.getAttributes() : null);
            layoutParams.width = 600;
            layoutParams.height = 800;
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                // The attributes are applied before show so that the dialog opens at 600 by 800.
                window3.setAttributes(layoutParams);
            }
            dialog.show();
            // The success text is replaced only when isEnglish is set; otherwise the text from the
            // layout stays.
            if (pendingOrderDetailFragment.isEnglish) {
                ((TextView) view.findViewById(R.id.successTxt))
                        .setText(pendingOrderDetailFragment.getString(R.string.successBuyingMessage_eng, "Acme Shop"));
            }
            View okButton = (RelativeLayout) view.findViewById(R.id.tvOkDialogPaymentComplete);
            // The okay view and the close image each get a listener built from the dialog, the
            // fragment and an integer tag.
            okButton.setOnClickListener(new ClickDispatcher(dialog, pendingOrderDetailFragment, 17));
            View closeButton = (ImageView) view.findViewById(R.id.dialogClose);
            closeButton.setOnClickListener(new ClickAction(dialog, pendingOrderDetailFragment, 19));
        } else if (ordinal == 1) {
            // Request failed: hide the progress and show the error message
            PendingOrderDetailFragment.getLoadingDialog(pendingOrderDetailFragment).hide();
            // A null binding throws an uninitialized-property exception for "binding" rather than
            // skipping the snackbar.
            PendingOrderDetailBinding pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding != null) {
                RelativeLayout relativeLayout = pendingOrderDetailBinding.root;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                // String.valueOf turns a null error message into the text "null" instead of
                // throwing.
                UiUtilsKt.showErrorSnackbar(relativeLayout, String.valueOf(resource.getErrorMsg()), pendingOrderDetailFragment.requireContext());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (ordinal == 2) {
            // Any ordinal other than 0, 1 or 2 matches no branch and changes nothing.
            PendingOrderDetailFragment.getLoadingDialog(pendingOrderDetailFragment).show();
        }
        return Unit.INSTANCE;
    }
}
