/*
 * Turns the voucher view into a bitmap and then either shares it or saves it: type 0 shares it
 * through a chooser, and any other type saves it and confirms with a snackbar. Both paths pick the
 * storage helper by API level. From API 29 the bitmap goes to saveBitmapToMediaStore with the
 * activity; below that it goes to saveScreenshotToPictures with the context. The share path sends
 * the Uri returned by that helper as the JPEG stream extra.
 */
package app.orderdetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import animation.notification.AppUtilsKt;
import animation.notification.UiUtilsKt;
import binding.OrderDetailBinding;
import com.jalroza.centrailized.ui.orderdetail.POSVoucherFragment;

public final class VoucherShareClickListener implements View.OnClickListener {
    public final int type;
    public final POSVoucherFragment fragment;

    public VoucherShareClickListener(POSVoucherFragment pOSVoucherFragment, int type) {
        this.type = type;
        this.fragment = pOSVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        switch (this.type) {
            case 0:
                POSVoucherFragment pOSVoucherFragment = this.fragment;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                // API 29 is Android 10; the two AppUtilsKt helpers take their arguments in a
                // different order.
                if (Build.VERSION.SDK_INT >= 29) {
                    FragmentActivity requireActivity = pOSVoucherFragment.requireActivity();
                    OrderDetailBinding orderDetailBinding2 = pOSVoucherFragment.binding;
                    ConstraintLayout constraintLayout = orderDetailBinding2.voucherView;
                    // The bitmap comes from voucherView alone, through captureViewBitmap, and goes
                    // straight to the save helper.
                    uri = AppUtilsKt.saveBitmapToMediaStore(requireActivity, AppUtilsKt.captureViewBitmap(constraintLayout, pOSVoucherFragment.requireContext()));
                } else {
                    intent.addFlags(1);
                    OrderDetailBinding orderDetailBinding22 = pOSVoucherFragment.binding;
                    ConstraintLayout constraintLayout2 = orderDetailBinding22.voucherView;
                    uri = AppUtilsKt.saveScreenshotToPictures(AppUtilsKt.captureViewBitmap(constraintLayout2, pOSVoucherFragment.requireContext()), pOSVoucherFragment.requireContext());
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the chooser below is started from
                // the fragment's context.
                intent.setFlags(268435456);
                intent.putExtra("android.intent.extra.SUBJECT", "Voucher");
                try {
                    // If no activity can handle the chooser, ActivityNotFoundException is caught
                    // and the click ends with no message.
                    pOSVoucherFragment.requireContext().startActivity(Intent.createChooser(intent, "Share PosVoucher..."));
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            default:
                POSVoucherFragment pOSVoucherFragment2 = this.fragment;
                if (Build.VERSION.SDK_INT >= 29) {
                    FragmentActivity requireActivity2 = pOSVoucherFragment2.requireActivity();
                    OrderDetailBinding orderDetailBinding23 = pOSVoucherFragment2.binding;
                    ConstraintLayout constraintLayout3 = orderDetailBinding23.voucherView;
                    AppUtilsKt.saveBitmapToMediaStore(requireActivity2, AppUtilsKt.captureViewBitmap(constraintLayout3, pOSVoucherFragment2.requireContext()));
                } else {
                    OrderDetailBinding orderDetailBinding24 = pOSVoucherFragment2.binding;
                    ConstraintLayout constraintLayout4 = orderDetailBinding24.voucherView;
                    AppUtilsKt.saveScreenshotToPictures(AppUtilsKt.captureViewBitmap(constraintLayout4, pOSVoucherFragment2.requireContext()), pOSVoucherFragment2.requireContext());
                }
                OrderDetailBinding orderDetailBinding25 = pOSVoucherFragment2.binding;
                RelativeLayout relativeLayout = orderDetailBinding25.rootLayout;
                // Shown once the chosen save helper returns without throwing.
                UiUtilsKt.showErrorSnackbar(relativeLayout, "Successfully saved.", pOSVoucherFragment2.requireContext());
                return;
        }
    }
}
