/*
 * Holds the views of three screens in one ViewBinding, with slots typed broadly enough for each
 * screen and a variant fixed by the constructor. getRoot() uses the variant to cast root to
 * ConstraintLayout for variant 0, and to RelativeLayout through getRelativeRoot() for any other
 * value.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    /**
     * Variant 0 comes only with a ConstraintLayout root; variants 1 and 2 come with a
     * RelativeLayout root.
     */
    public final int variant;
    public final ViewGroup root;
    public final ImageView backButton;
    public final View container;
    public final View footer;
    public final View listFirst;
    public final View listSecond;
    public final TextView titleText;
    public final TextView messageText;

    public ListScreenBinding(RelativeLayout root, ImageButton backButton, LinearLayout container, RelativeLayout footer, RecyclerView listFirst, RecyclerView listSecond, TextView titleText, TextView messageText) {
        this.variant = 1;
        this.root = root;
        this.backButton = backButton;
        this.container = container;
        this.footer = footer;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return getRelativeRoot();
            default:
                return getRelativeRoot();
        }
    }

    /**
     * Both branches cast the same way, so calling this on a variant-0 instance, whose root is a
     * ConstraintLayout, throws ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.variant) {
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Variant 2: container holds a RatingBar, listSecond a ChipGroup, listFirst an EditText and
     * footer an ImageView.
     */
    public ListScreenBinding(RelativeLayout root, RatingBar container, ChipGroup listSecond, EditText listFirst, ImageView backButton, ImageView footer, TextView titleText, TextView messageText) {
        this.variant = 2;
        this.root = root;
        this.container = container;
        this.listSecond = listSecond;
        this.listFirst = listFirst;
        this.backButton = backButton;
        this.footer = footer;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Variant 0: listSecond holds a MaterialButton, where variant 1 has a RecyclerView.
     */
    public ListScreenBinding(ConstraintLayout root, ImageView backButton, ImageView footer, LinearLayout container, MaterialButton listSecond, RecyclerView listFirst, TextView titleText, TextView messageText) {
        this.variant = 0;
        this.root = root;
        this.backButton = backButton;
        this.footer = footer;
        this.container = container;
        this.listSecond = listSecond;
        this.listFirst = listFirst;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
