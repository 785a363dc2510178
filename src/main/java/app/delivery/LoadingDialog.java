/*
 * Shows a loading animation in a dialog that is built once and then reused. toggleLoading builds
 * and shows the dialog on its first call and afterwards flips it between shown and dismissed,
 * while dismissLoading only hides it. Because dismissing keeps the Dialog object, a later
 * toggleLoading shows the same dialog again instead of building a new one.
 */
package app.delivery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.jalroza.mypet.R;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class LoadingDialog {
    public Dialog dialog;
    public FragmentActivity fragment;

    public LoadingDialog(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    public final void toggleLoading() {
        ImageView imageView = null;
        // A built dialog is toggled: if it is showing, it is dismissed and the method returns
        // before the show at the end.
        if (this.dialog != null) {
            Dialog dialog2 = this.dialog;
            Boolean boolIsShowing = dialog2 != null ? Boolean.valueOf(dialog2.isShowing()) : null;
            Intrinsics.checkNotNull(boolIsShowing);
            if (boolIsShowing.booleanValue()) {
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                return;
            } else {
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNull(dialog4);
                dialog4.show();
            }
        } else {
            // First call: build the dialog, make its background transparent and start loading the
            // image.
            this.dialog = new Dialog(this.fragment);
            Dialog dialog5 = this.dialog;
            if (dialog5 != null) {
                // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                dialog5.requestWindowFeature(1);
            }
            Dialog dialog6 = this.dialog;
            if (dialog6 != null) {
                dialog6.setContentView(R.layout.dialog_loading_order);
            }
            Dialog dialog7 = this.dialog;
            Window window = dialog7 != null ? dialog7.getWindow() : null;
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
            Dialog dialog8 = this.dialog;
            if (dialog8 != null) {
                imageView = (ImageView) dialog8.findViewById(R.id.iv_loading);
            }
            DrawableImageViewTarget imageTarget = new DrawableImageViewTarget(imageView);
            com.bumptech.glide.RequestManager requestManager = Glide.with(this.fragment);
            // The same drawable serves as placeholder, so the view shows it while Glide is still
            // loading.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = requestManager
                    .load(R.drawable.loading_order).placeholder(R.drawable.loading_order).fitCenter();
            // Fade the loading image in over 300 ms.
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade(300);
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> fadingRequest = request.transition(transitionOptions);
            fadingRequest.into(imageTarget);
        }
        Dialog dialog9 = this.dialog;
        if (dialog9 != null) {
            dialog9.show();
        }
    }

    /**
     * Hides the dialog if one was built and does nothing before the first toggleLoading; the
     * dialog stays in the field for reuse.
     */
    public final void dismissLoading() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
