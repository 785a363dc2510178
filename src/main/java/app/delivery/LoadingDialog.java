package app.delivery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.s_2;

import com.jalroza.mypet.R;

import crossfade.FadeFactory;

import imaging.ImageTarget;

import kotlin.jvm.internal.Intrinsics;

import transitions.FadeTransitionOptions;

/**
 * The dialog is created once, on the first toggleLoading call, and then reused.
 */
public final class LoadingDialog {
    public Dialog dialog;
    public s_2 fragment;

    public LoadingDialog(s_2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The first call builds the dialog and loads the animated image. Later calls reuse that
     * dialog.
     */
    public final void toggleLoading() {
        ImageView imageView = null;
        if (this.dialog != null) {
            Dialog dialog2 = this.dialog;
            Boolean boolIsShowing = dialog2 != null ? Boolean.valueOf(dialog2.isShowing()) : null;
            // Cannot be null here, because this.dialog was checked just above.
            Intrinsics.checkNotNull(boolIsShowing);
            if (boolIsShowing.booleanValue()) {
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
            } else {
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNull(dialog4);
                dialog4.show();
            }
        } else {
            this.dialog = new Dialog(this.fragment);
            Dialog dialog5 = this.dialog;
            if (dialog5 != null) {
                // No title bar. This must come before setContentView.
                dialog5.requestWindowFeature(1);
            }
            Dialog dialog6 = this.dialog;
            if (dialog6 != null) {
                dialog6.setContentView(R.layout.dialog_loading_order);
            }
            Dialog dialog7 = this.dialog;
            Window window = dialog7 != null ? dialog7.getWindow() : null;
            Intrinsics.checkNotNull(window);
            // Transparent background, so only the loading image is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            Dialog dialog8 = this.dialog;
            if (dialog8 != null) {
                imageView = (ImageView) dialog8.findViewById(R.id.iv_loading);
            }
            ImageTarget imageTarget = new ImageTarget(imageView);
            com.bumptech.glide.i_2 requestManager = com.bumptech.glide.b_2.i(this.fragment);
            com.bumptech.glide.h_2 request = (com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) requestManager
                    .p(R.drawable.loading_order).p(R.drawable.loading_order)).b();
            // Fade the loading image in over 300 ms.
            com.bumptech.glide.j_2 transitionOptions = new FadeTransitionOptions();
            transitionOptions.t = new FadeFactory(300);
            com.bumptech.glide.h_2 fadingRequest = request.K(transitionOptions);
            fadingRequest.F(imageTarget, fadingRequest);
        }
        Dialog dialog9 = this.dialog;
        if (dialog9 != null) {
            dialog9.show();
        }
    }

    /**
     * Does nothing before the first toggleLoading. The dialog is kept so that it can be shown
     * again.
     */
    public final void dismissLoading() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
