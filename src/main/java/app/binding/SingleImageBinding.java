/*
 * Wraps an ImageView root, a back-arrow ImageView and an int variant, all supplied by the caller
 * and stored as given. getRoot returns the root typed as View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout whose root is the back-arrow image.
 */
public final class SingleImageBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final ImageView rootView;
    @NonNull
    public final ImageView imgArrowBack;

    /**
     * The two views are taken as separate arguments and not compared, so the same ImageView may be
     * passed for both.
     */
    public SingleImageBinding(@NonNull ImageView rootView, @NonNull ImageView imgArrowBack, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imgArrowBack = imgArrowBack;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
