/*
 * Builds and shows a confirmation dialog from the update_order_dialog layout inside the given
 * activity. show creates a fresh Dialog on each call unless the current one is still showing. It
 * binds the layout's views into the fields, fills the message, note and icon, and wires close and
 * cancel to DialogDismissListener and confirm to DispatchClickListener with the caller's listener.
 * The view fields are only valid after show has run once. showQuick is a static shortcut that
 * always shows the message input and passes an empty image URL.
 */
package app.delivery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.mypet.R;

import welbeNo.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateOrderDialog {
    /**
     * Null until the first show; afterwards it keeps the last built dialog, even after close or
     * cancel hides it.
     */
    public Dialog dialog;
    public TextView btnOkay;
    public TextView btnCancel;
    public TextView tvMsg;
    public TextView tvNote;
    public ImageView iconImg;
    public ImageView imgClose;
    public EditText etCustomerMsg;

    public FragmentActivity fragment;

    /**
     * The caller's callback, passed to the confirm button's DispatchClickListener.
     */
    public interface AlertButtonListener {
        void onConfirm(String message);
    }

    public UpdateOrderDialog(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    public final void show(String message, AlertButtonListener alertButtonListener, boolean isPositive, String imageUrl, int imageResId, String note, boolean showMessage) {
        Intrinsics.checkNotNullParameter(alertButtonListener, "alertButtonListener");
        Intrinsics.checkNotNullParameter(note, "note");
        Dialog dialog = this.dialog;
        // A call while the dialog is visible is ignored, so repeated taps do not stack dialogs; a
        // hidden dialog is replaced by a new one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(this.fragment);
        this.dialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView or the
        // platform throws.
        dialog.requestWindowFeature(1);
        Dialog contentDialog = this.dialog;
        if (contentDialog != null) {
            contentDialog.setContentView(R.layout.update_order_dialog);
        }

        Dialog currentDialog = this.dialog;
        Window window = currentDialog != null ? currentDialog.getWindow() : null;
        Intrinsics.checkNotNull(window);
        // Color 0 gives a fully transparent window background; setLayout(-1, -2) is MATCH_PARENT
        // width and WRAP_CONTENT height.
        window.setBackgroundDrawable(new ColorDrawable(0));
        currentDialog = this.dialog;
        window = currentDialog != null ? currentDialog.getWindow() : null;
        Intrinsics.checkNotNull(window);
        window.setLayout(-1, -2);
        currentDialog = this.dialog;
        // Each view lookup is null-checked, so a layout missing one of these ids throws before
        // anything is shown.
        TextView button = currentDialog != null ? (TextView) currentDialog.findViewById(R.id.btnConfirm) : null;
        Intrinsics.checkNotNull(button);
        this.btnOkay = button;
        currentDialog = this.dialog;
        button = currentDialog != null ? (TextView) currentDialog.findViewById(R.id.btnCancel) : null;
        Intrinsics.checkNotNull(button);
        this.btnCancel = button;
        contentDialog = this.dialog;
        TextView label = contentDialog != null ? (TextView) contentDialog.findViewById(R.id.tvInfo) : null;
        Intrinsics.checkNotNull(label);
        this.tvMsg = label;
        contentDialog = this.dialog;
        label = contentDialog != null ? (TextView) contentDialog.findViewById(R.id.tvSureMsg) : null;
        Intrinsics.checkNotNull(label);
        this.tvNote = label;
        contentDialog = this.dialog;
        ImageView icon = contentDialog != null ? (ImageView) contentDialog.findViewById(R.id.imageView) : null;
        Intrinsics.checkNotNull(icon);
        this.iconImg = icon;
        contentDialog = this.dialog;
        ImageView closeIcon = contentDialog != null ? (ImageView) contentDialog.findViewById(R.id.btnClose) : null;
        Intrinsics.checkNotNull(closeIcon);
        this.imgClose = closeIcon;
        contentDialog = this.dialog;
        EditText messageInput = contentDialog != null ? (EditText) contentDialog.findViewById(R.id.etCustomerMsg) : null;
        Intrinsics.checkNotNull(messageInput);
        this.etCustomerMsg = messageInput;
        // The message input is VISIBLE when showMessage is true and GONE otherwise; the confirm
        // button is enabled at full opacity in both branches.
        messageInput.setVisibility(showMessage ? 0 : 8);
        TextView okButton;
        if (showMessage) {
            okButton = this.btnOkay;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
            }

            okButton.setEnabled(true);
            okButton = this.btnOkay;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
            }

            okButton.setAlpha(1.0F);
        } else {
            okButton = this.btnOkay;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
            }

            okButton.setEnabled(true);
            okButton = this.btnOkay;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
            }

            okButton.setAlpha(1.0F);
        }

        ImageView iconView = this.iconImg;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconImg");
        }

        // isPositive only controls icon visibility; an image is still loaded into it either way.
        iconView.setVisibility(isPositive ? 0 : 8);
        // A nonzero imageResId wins; only with 0 is imageUrl loaded through Glide, centre-cropped,
        // with a placeholder while loading.
        if (imageResId != 0) {
            ImageView resIcon = this.iconImg;
            if (resIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconImg");
            }

            resIcon.setImageResource(imageResId);
        } else {
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this.fragment).load(imageUrl).placeholder(R.drawable.ic_preview_picture)).centerCrop();
            ImageView urlIcon = this.iconImg;
            if (urlIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconImg");
            }

            request.into(urlIcon);
        }

        TextView text = this.tvNote;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNote");
        }

        text.setText(note);
        text = this.tvMsg;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvMsg");
        }

        text.setText(message);
        ImageView close = this.imgClose;
        if (close == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClose");
        }

        // Close (mode 0) and cancel (mode 1) both hide the dialog without calling the caller's
        // listener.
        close.setOnClickListener(new DialogDismissListener(this, 0));
        View clickTarget = this.btnOkay;
        if (clickTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
        }

        // Only the confirm button passes alertButtonListener on, through DispatchClickListener.
        clickTarget.setOnClickListener(new DispatchClickListener(this, alertButtonListener, 8));
        clickTarget = this.btnCancel;
        if (clickTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
        }

        clickTarget.setOnClickListener(new DialogDismissListener(this, 1));
        currentDialog = this.dialog;
        if (currentDialog != null) {
            // show() is called last, after all views are filled and listeners attached.
            currentDialog.show();
        }
    }

    /**
     * Always passes showMessage true and an empty imageUrl, so with a nonzero iconRes the icon
     * comes from that resource; isPositive still decides whether it is visible.
     */
    public static void showQuick(UpdateOrderDialog dialog, String message, AlertButtonListener listener, boolean isPositive, int iconRes, String note) {
        dialog.show(message, listener, isPositive, "", iconRes, note, true);
    }
}
