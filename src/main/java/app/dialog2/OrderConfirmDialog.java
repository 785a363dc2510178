/*
 * Builds and shows a confirmation dialog over a FragmentActivity, with a message, an optional
 * note, an icon and okay, cancel and close buttons. The static show method takes the holder
 * object, puts the order_confirm_back_dialog layout into a new Dialog, looks up each view and
 * stores it in the holder's public fields. It then fills those views, attaches click listeners and
 * shows the dialog last. Each build replaces the stored Dialog and views, so the fields always
 * refer to the most recent build and are null before the first one.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.mypet.R;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.Intrinsics;


/**
 * The view fields are public and stay null until show has built a dialog for this instance.
 */
public final class OrderConfirmDialog {
    public Button btnCancel;
    public Button btnOkay;
    public ImageButton closeBtn;
    public Dialog dialog;
    public CircleImageView iconImg;
    /**
     * Despite its name, this holds the activity that serves as the Dialog's context and as the
     * Glide request scope.
     */
    public FragmentActivity fragment;
    public TextView tvNote;
    public TextView tvMsg;

    /**
     * Both callbacks are handed to the okay and cancel click listeners; show never calls them
     * directly.
     */
    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Only stores the activity; no Dialog or view exists until show is called.
     */
    public OrderConfirmDialog(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    // Dismisses the dialog when it is already showing, otherwise builds and shows it
    public static void show(OrderConfirmDialog confirmDialog, String message, ConfirmListener confirmListener, int iconResId, String note) {
        // Fails at once on a null listener, reporting it under the parameter name
        // alertButtonListener.
        Intrinsics.checkNotNullParameter(confirmListener, "alertButtonListener");
        Dialog current = confirmDialog.dialog;
        if (current != null && current.isShowing()) {
            current.dismiss();
            return;
        }
        // The field has just been assigned here, so the null checks on it further down in this
        // method all pass.
        confirmDialog.dialog = new Dialog(confirmDialog.fragment);
        confirmDialog.dialog.requestWindowFeature(1);
        Dialog dialog = confirmDialog.dialog;
        if (dialog != null) dialog.setContentView(R.layout.order_confirm_back_dialog);
        Window window = null;
        Dialog dialog2 = confirmDialog.dialog;
        if (dialog2 != null) window = dialog2.getWindow();
        // If the Dialog has no window, checkNotNull throws here before any layout or background is
        // applied.
        Intrinsics.checkNotNull(window);
        window.setLayout(-1, -2);
        Dialog dialog3 = confirmDialog.dialog;
        Window window2 = null;
        if (dialog3 != null) window2 = dialog3.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog4 = confirmDialog.dialog;
        View view;

        if (dialog4 != null) {
            view = (View) dialog4.findViewById(R.id.btnPerOkay);
        } else view = null;
        // The layout must contain btnPerOkay, btnCancel, tv_msg, tv_sure, icon_img and iv_clear
        // with the view types used in the casts. If an id is missing, checkNotNull throws, and if
        // a type differs, the cast throws. The note text goes into tv_sure.
        Intrinsics.checkNotNull(view);
        confirmDialog.btnOkay = (Button) view;

        Dialog dialog5 = confirmDialog.dialog;
        if (dialog5 != null) {
            view = (View) dialog5.findViewById(R.id.btnCancel);
        } else view = null;
        Intrinsics.checkNotNull(view);
        confirmDialog.btnCancel = (Button) view;

        Dialog dialog6 = confirmDialog.dialog;
        if (dialog6 != null) {
            view = (View) dialog6.findViewById(R.id.tv_msg);
        } else view = null;
        Intrinsics.checkNotNull(view);
        confirmDialog.tvMsg = (TextView) view;

        Dialog dialog7 = confirmDialog.dialog;
        if (dialog7 != null) {
            view = (View) dialog7.findViewById(R.id.tv_sure);
        } else view = null;
        Intrinsics.checkNotNull(view);
        confirmDialog.tvNote = (TextView) view;

        Dialog dialog9 = confirmDialog.dialog;
        if (dialog9 != null) {
            view = (View) dialog9.findViewById(R.id.icon_img);
        } else view = null;
        Intrinsics.checkNotNull(view);
        confirmDialog.iconImg = (CircleImageView) view;

        Dialog dialog8 = confirmDialog.dialog;
        if (dialog8 != null) {
            view = (View) dialog8.findViewById(R.id.iv_clear);
        } else view = null;
        Intrinsics.checkNotNull(view);
        confirmDialog.closeBtn = (ImageButton) view;

        // These uninitialized-property guards only fire when a field is null; all six were
        // assigned just above.
        View okButton = confirmDialog.btnOkay;
        if (okButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
            throw null;
        }
        // The okay button's background is reset to this fixed color on every build, whatever the
        // layout sets.
        okButton.setBackgroundColor(Color.parseColor("#ED2D2B"));
        View iconView = confirmDialog.iconImg;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconImg");
            throw null;
        }
        // The icon is made visible whatever iconResId is, so one of the two branches below always
        // fills it.
        iconView.setVisibility(View.VISIBLE);
        // iconResId is a drawable resource id, and 0 means none. In that case the image is filled
        // through Glide, with ic_preview_picture set on the request.
        if (iconResId != 0) {
            CircleImageView circleImageView = confirmDialog.iconImg;
            if (circleImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconImg");
                throw null;
            }
            circleImageView.setImageResource(iconResId);
        } else {
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(confirmDialog.fragment).load("").placeholder(R.drawable.ic_preview_picture)).centerCrop();
            CircleImageView circleImageView = confirmDialog.iconImg;
            if (circleImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconImg");
                throw null;
            }
            requestBuilder.into(circleImageView);
        }

        View view2 = confirmDialog.tvNote;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNote");
            throw null;
        }
        // An empty note hides its view with GONE, so it takes no space; "Ready?" would show it. A
        // null note throws here, because length() is called on it without a check.
        view2.setVisibility(note.length() > 0 ? View.VISIBLE : View.GONE);
        TextView textView = confirmDialog.tvNote;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNote");
            throw null;
        }
        // The text is set even when the view is hidden, so the view always holds the latest note.
        textView.setText(note);
        TextView textView2 = confirmDialog.tvMsg;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvMsg");
            throw null;
        }
        textView2.setText(message);
        ImageButton imageButton = confirmDialog.closeBtn;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClose");
            throw null;
        }
        // The close button's listener gets only the holder and a tag, not the ConfirmListener.
        imageButton.setOnClickListener(new app.clicklisteners.DispatchClickListener(confirmDialog, 10));
        Button button = confirmDialog.btnOkay;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
            throw null;
        }
        // The okay and cancel listeners get both the holder and the ConfirmListener, each with its
        // own integer tag.
        button.setOnClickListener(new app.category.MultiActionClickListener(confirmDialog, confirmListener, 1));
        Button button2 = confirmDialog.btnCancel;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
            throw null;
        }
        button2.setOnClickListener(new welbeNo.DispatchClickListener(confirmDialog, confirmListener, 4));
        Dialog dialog10 = confirmDialog.dialog;
        if (dialog10 != null) {
            // Shown only after every view has been filled and wired.
            dialog10.show();
        }
    }
}
