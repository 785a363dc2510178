/*
 * Gathers the views of five screens into one ViewBinding whose fields are positional slots, typed
 * broadly enough to hold each screen's views. Each constructor fixes a variant from 0 to 4, and
 * getRoot() uses it to choose which field is the root and which type to cast it to. Variant 4 is
 * built from a FragmentBranoToBinding by copying that binding's views into the slots.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding2 implements ViewBinding {
    public final int variant;
    public final View scrollContent;
    public final RelativeLayout headerLayout;
    /**
     * Typed Object because variant 1 stores an MixedLayoutBinding here rather than a view. The
     * other variants store an EditText, a TextView or a RecyclerView.
     */
    public final Object extraView;
    public final View iconLeft;
    public final View iconRight;
    public final View bottomLayout;
    public final ViewGroup listView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Variant 2: scrollContent may be any View, and getRoot() returns headerLayout rather than it.
     */
    public DetailScreenBinding2(RelativeLayout headerLayout, View scrollContent, EditText extraView, ImageView iconLeft, ImageView iconRight, RelativeLayout bottomLayout, RecyclerView listView, TextView titleText, TextView subtitleText) {
        this.variant = 2;
        this.headerLayout = headerLayout;
        this.scrollContent = scrollContent;
        this.extraView = extraView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** The member levels screen: layoutData, layoutLoading and the member level detail. */
    public DetailScreenBinding2(FragmentBranoToBinding binding) {
        // headerLayout and scrollContent both receive the other binding's root, so getRoot(),
        // which returns headerLayout for variant 4, hands back that same root.
        this.variant = 4;
        this.headerLayout = binding.root;
        this.scrollContent = binding.root;
        this.extraView = binding.layoutMemberLevelDetail;
        this.iconLeft = binding.layoutData;
        this.iconRight = binding.layoutLoading;
        this.bottomLayout = binding.tvExchangeReward;
        this.listView = binding.rvMemberLevelTitle;
        this.titleText = binding.tvMemberLevelTitle;
        this.subtitleText = binding.tvOfferProducts;
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns scrollContent as a NestedScrollView; variants 1, 2 and 4 return
        // headerLayout; any other value, which here means variant 3, returns scrollContent cast to
        // CardView.
        switch (this.variant) {
            case 0:
                return (NestedScrollView) this.scrollContent;
            case 4:
            case 1:
                return getHeaderLayout();
            case 2:
                return getHeaderLayout();
            default:
                return (CardView) this.scrollContent;
        }
    }

    /**
     * Both branches return the same field, so the result does not depend on the variant.
     */
    public final RelativeLayout getHeaderLayout() {
        switch (this.variant) {
            case 1:
                return this.headerLayout;
            default:
                return this.headerLayout;
        }
    }

    /**
     * Variant 1: scrollContent holds an ImageButton, and the two icon slots hold layouts rather
     * than images.
     */
    public DetailScreenBinding2(RelativeLayout headerLayout, ImageButton scrollContent, RelativeLayout iconLeft, LinearLayout iconRight, MixedLayoutBinding extraView, RelativeLayout bottomLayout, RecyclerView listView, TextView titleText, TextView subtitleText) {
        this.variant = 1;
        this.headerLayout = headerLayout;
        this.scrollContent = scrollContent;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.extraView = extraView;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Variant 3: scrollContent is the CardView that getRoot() returns, listView holds a
     * ConstraintLayout, and bottomLayout and extraView hold TextViews.
     */
    public DetailScreenBinding2(CardView scrollContent, MaterialButton iconRight, ImageView iconLeft, RelativeLayout headerLayout, ConstraintLayout listView, TextView titleText, TextView subtitleText, TextView bottomLayout, TextView extraView) {
        this.variant = 3;
        this.scrollContent = scrollContent;
        this.iconRight = iconRight;
        this.iconLeft = iconLeft;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.extraView = extraView;
    }

    /**
     * Variant 0: scrollContent is the NestedScrollView root, and listView and extraView both hold
     * RecyclerViews.
     */
    public DetailScreenBinding2(NestedScrollView scrollContent, ImageView iconLeft, ImageView iconRight, RelativeLayout headerLayout, RecyclerView listView, RecyclerView extraView, TextView titleText, TextView subtitleText, TextView bottomLayout) {
        this.variant = 0;
        this.scrollContent = scrollContent;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.extraView = extraView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
    }
}
