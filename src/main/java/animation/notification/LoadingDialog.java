/*
 * Shows a loading dialog for an activity. The dialog is built on the first show and the same
 * instance is reused on later calls. dismiss and hide only hide it, keeping it for the next show.
 */
package animation.notification;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.jalroza.mypet.R;

import app.clicklisteners.DispatchClickListener;

public final class LoadingDialog {
    public FragmentActivity activity;
    public Dialog dialog;

    public LoadingDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    public void show() {
        // If the dialog is already on screen it is dismissed here and shown again at the end, so
        // repeated calls leave a single visible dialog.
        if (this.dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
            }
        } else {
            // The dialog is built only on the first call. Later calls skip all of this setup.
            this.dialog = new Dialog(activity);
            Dialog dialog3 = this.dialog;
            if (dialog3 != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView.
                dialog3.requestWindowFeature(1);
            }
            Dialog dialog4 = this.dialog;
            if (dialog4 != null) {
                dialog4.setContentView(R.layout.dialog_loading_order);
            }
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Dialog dialog5 = this.dialog;
            Window window = dialog5.getWindow();
            lp.copyFrom(window != null ? window.getAttributes() : null);
            Dialog dialog6 = this.dialog;
            Window window2 = dialog6.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
            }
            Dialog dialog7 = this.dialog;
            ImageView ivLoading = dialog7 != null ? (ImageView) dialog7.findViewById(R.id.iv_loading) : null;
            DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(ivLoading);
            Dialog dialog8 = this.dialog;
            TextView tvLoading = dialog8 != null ? (TextView) dialog8.findViewById(R.id.tv_loading) : null;
            if (tvLoading != null) {
                // The text's click is handed to DispatchClickListener with this dialog holder and
                // the code 8.
                tvLoading.setOnClickListener((DispatchClickListener) new DispatchClickListener(this, 8));
            }
            // The placeholder is the same drawable, so the view shows the loading image while
            // Glide is still loading it.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                    .load(R.drawable.loading_one).placeholder(R.drawable.loading_one).fitCenter();
            // The image fades in over 300 ms.
            DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(300);
            RequestBuilder<Drawable> fadingRequest = requestBuilder.transition(transitionOptions);
            fadingRequest.into(imageViewTarget);
        }
        // Every path reaches this point: a new dialog, a reused hidden one, or one dismissed just
        // above.
        Dialog dialog9 = this.dialog;
        if (dialog9 != null) {
            dialog9.show();
        }
    }

    public void hide() {
        // hide and dismiss do the same thing.
        dismiss();
    }

    public void dismiss() {
        // Before the first show there is no dialog, and nothing happens. The instance is kept so
        // show can reuse it.
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
