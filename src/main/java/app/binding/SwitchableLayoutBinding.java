package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one of four layouts. The constructor chosen fixes the variant, and each field
 * keeps whatever view that layout passes in its slot, so a field's name does not always match the
 * view type it holds.
 */
public final class SwitchableLayoutBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds.
    public final int variant;
    public final ViewGroup rootLayout;
    public final View primaryView;
    public final ImageView imageView;
    public final View tertiaryView;
    public final View quaternaryView;
    public final View secondaryView;
    public final View listView;
    /** listView under the name the choose-township screen uses (variant 0). */
    public View recyclerView;

    /**
     * Variant 0: the root is the LinearLayout passed as rootLayout.
     */
    public SwitchableLayoutBinding(LinearLayout rootLayout, EditText primaryView, ImageView imageView,
            ImageView tertiaryView, ImageView quaternaryView, LinearLayout secondaryView, RecyclerView listView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.imageView = imageView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.secondaryView = secondaryView;
        this.listView = listView;
        this.recyclerView = listView;
    }

    /**
     * Valid only for variants 1 and 3. In variants 0 and 2, rootLayout is a LinearLayout, so the
     * default cast throws ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            // In variant 1 the ConstraintLayout root arrives as primaryView, while rootLayout
            // holds a nested LinearLayout.
            case 1:
                return (ConstraintLayout) this.primaryView;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        // Returns the top view of the held layout. Variant 3 reaches the default branch and gets
        // the ConstraintLayout in rootLayout.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootLayout;
            case 1:
                return getConstraintRoot();
            case 2:
                return (NestedScrollView) this.secondaryView;
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Variant 1: the root is the ConstraintLayout passed first.
     */
    public SwitchableLayoutBinding(ConstraintLayout primaryView, ImageView imageView, LinearLayout rootLayout,
            LinearLayout secondaryView, TextView tertiaryView, RecyclerView listView, TabLayout quaternaryView) {
        this.variant = 1;
        this.primaryView = primaryView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.listView = listView;
        this.quaternaryView = quaternaryView;
    }

    /**
     * Variant 3: the root is the ConstraintLayout stored in rootLayout.
     */
    public SwitchableLayoutBinding(ConstraintLayout rootLayout, ImageView imageView, CircleImageView secondaryView,
            TextView primaryView, TextView tertiaryView, TextView quaternaryView, TextView listView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.listView = listView;
    }

    /**
     * Variant 2: the root is the NestedScrollView stored in secondaryView.
     */
    public SwitchableLayoutBinding(NestedScrollView secondaryView, View primaryView, ImageView imageView,
            LinearLayout rootLayout, RecyclerView listView, TextView tertiaryView, TextView quaternaryView) {
        this.variant = 2;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }
}
