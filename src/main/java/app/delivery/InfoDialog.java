/*
 * Shows a one-off message dialog whose image and controls depend on a numeric type. Each showInfo
 * call builds a fresh Dialog from dialog_show_info, stores it in the dialog field, fills in the
 * message, picks an image that Glide loads into the image view, and shows it. The action button's
 * click goes to ViewClickListener with this object.
 */
package app.delivery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import address.ViewClickListener;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDialog {
    /**
     * Replaced on every showInfo call, so it holds only the latest dialog.
     */
    public Dialog dialog;
    public FragmentActivity fragment;

    public InfoDialog(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * Type 4 makes the dialog non-cancelable; 2 and 3 show the payment failure image, 10 the
     * account deletion image, 1 a success mark with the button hidden and textView3 shown, and any
     * other value a success mark with the button shown and textView3 hidden.
     */
    public final void showInfo(String message, int type) {
        TextView textView;
        ImageView imageView;
        this.dialog = new Dialog(this.fragment);
        // 1 is Window.FEATURE_NO_TITLE; window features must be requested before setContentView.
        this.dialog.requestWindowFeature(1);
        Window window = null;
        // A non-cancelable dialog ignores the back key and touches outside it.
        if (type == 4) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
        } else {
            Dialog dialog3 = this.dialog;
            if (dialog3 != null) {
                dialog3.setCancelable(true);
            }
        }
        Dialog dialog4 = this.dialog;
        if (dialog4 != null) {
            dialog4.setContentView(R.layout.dialog_show_info);
        }
        Dialog dialog5 = this.dialog;
        Window window1 = dialog5 != null ? dialog5.getWindow() : null;
        Intrinsics.checkNotNull(window1);
        window1.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog6 = this.dialog;
        Window window2 = dialog6 != null ? dialog6.getWindow() : null;
        Intrinsics.checkNotNull(window2);
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
        window2.setLayout(-1, -2);
        Dialog dialog7 = this.dialog;
        if (dialog7 != null) {
            textView = (TextView) dialog7.findViewById(R.id.tvMessage);
        } else {
            textView = null;
        }
        Dialog dialog8 = this.dialog;
        if (dialog8 != null) {
            imageView = (ImageView) dialog8.findViewById(R.id.ivSuccessLogo);
        } else {
            imageView = null;
        }
        // Glide draws the chosen drawable into this target, which wraps the success logo view.
        DrawableImageViewTarget imageTarget = new DrawableImageViewTarget(imageView);
        Dialog dialog9 = this.dialog;
        View button = dialog9 != null ? (MaterialButton) dialog9.findViewById(R.id.goToDownload) : null;
        Dialog dialog10 = this.dialog;
        View textView2 = dialog10 != null ? (TextView) dialog10.findViewById(R.id.textView3) : null;
        // Throws if the layout lacks goToDownload; the button is needed both for the click
        // listener and for the visibility switch below.
        Intrinsics.checkNotNull(button);
        button.setOnClickListener(new ViewClickListener(this, 17));
        if (textView != null) {
            textView.setText(message);
        }
        com.bumptech.glide.RequestManager requestManager;
        int imageRes;
        // Types 2 and 3 show a failure image, 10 the account deletion image, others a success mark.
        if (type != 2 && type != 3) {
            if (type == 10) {
                requestManager = com.bumptech.glide.Glide.with(this.fragment);
                imageRes = R.drawable.delete_account;
            } else {
                // Only success types change the button and textView3; for types 2, 3 and 10 both
                // keep whatever visibility the layout gives them.
                if (type == 1) {
                    button.setVisibility(8);
                    Intrinsics.checkNotNull(textView2);
                    textView2.setVisibility(0);
                } else {
                    button.setVisibility(0);
                    Intrinsics.checkNotNull(textView2);
                    textView2.setVisibility(8);
                }
                requestManager = com.bumptech.glide.Glide.with(this.fragment);
                imageRes = R.drawable.success_mark;
            }
        }
        else {
            requestManager = com.bumptech.glide.Glide.with(this.fragment);
            imageRes = R.drawable.ic_payment_fail;
        }
        // fitCenter scales the image to fit the view while keeping its aspect ratio.
        com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(imageRes).fitCenter();
        request.into(imageTarget);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog dialog11 = this.dialog;
        Window window3;
        WindowManager.LayoutParams attributes;
        if (dialog11 != null && (window3 = dialog11.getWindow()) != null) {
            attributes = window3.getAttributes();
        } else {
            attributes = null;
        }
        // Starts from the window's current attributes so only the offsets change; x and y move the
        // window 20 pixels from where its gravity places it.
        layoutParams.copyFrom(attributes);
        layoutParams.x = 20;
        layoutParams.y = 20;
        Dialog dialog12 = this.dialog;
        if (dialog12 != null) {
            window = dialog12.getWindow();
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
        Dialog dialog13 = this.dialog;
        if (dialog13 != null) {
            dialog13.show();
        }
        Dialog dialog14 = this.dialog;
        if (dialog14 != null) {
            dialog14.show();
        }
    }

}
