package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Every variant stores its root in layout, so the variant number never changes which view getRoot()
 * returns.
 */
public final class ConstraintLayoutBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds.
    public final int variant;
    public final ConstraintLayout layout;
    public final ImageView imageView;
    public final TextView textView;

    public final ConstraintLayout getLayout() {
        switch (this.variant) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    /**
     * The variant is taken from the caller as given. Any int is accepted, since no branch depends
     * on it.
     */
    public ConstraintLayoutBinding(ConstraintLayout layout, ImageView imageView, TextView textView, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
