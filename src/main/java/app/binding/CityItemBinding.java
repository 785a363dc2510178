package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for five small layouts. Which view is the root, and its type, depend on the variant.
 */
public final class CityItemBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds.
    public final int variant;
    public final View rootView;
    public final View childView;
    // The child view (name text, image or chip) under the name the adapters use.
    public final View photoView;
    // The root view as getRoot() gives it, under the name the tag list reads.
    public View root;

    /**
     * Used for variants 0, 2, 3 and 4. getRoot() casts rootView to CardView, LinearLayout,
     * ConstraintLayout or PhotoView respectively, so a view of any other type makes getRoot() throw
     * ClassCastException.
     */
    public CityItemBinding(View rootView, View childView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.childView = childView;
        this.photoView = childView;
        this.root = getRoot();
    }

    public final LinearLayout getLinearRoot() {
        switch (this.variant) {
            case 2:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (CardView) this.rootView;
            case 1:
                // Variant 1 is rooted at childView, not rootView.
                return (ImageView) this.childView;
            case 2:
                return getLinearRoot();
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (PhotoView) this.rootView;
            default:
                return getLinearRoot();
        }
    }

    /**
     * Variant 1: two ImageViews, with the first one as the root.
     */
    public CityItemBinding(ImageView childView, ImageView rootView) {
        this.variant = 1;
        this.childView = childView;
        this.rootView = rootView;
        this.photoView = childView;
        this.root = getRoot();
    }

    /**
     * Inflates row_city_item_view without attaching it and builds variant 2. tvAddressName is the
     * only required child, and the root must be a LinearLayout.
     */
    public static CityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.row_city_item_view, viewGroup, false);
        TextView tvAddressName = (TextView) ViewBindings.findChildViewById(root, R.id.tvAddressName);
        if (tvAddressName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvAddressName)));
        }
        return new CityItemBinding((LinearLayout) root, tvAddressName, 2);
    }
}
