/*
 * Wraps the inflated member levels layout so a screen can reach its back button, data and loading
 * panels, level list, nested level detail and three text links without repeated lookups. inflate
 * builds the view tree and passes it to bind. bind finds each child by id, refuses to build the
 * object if any one is absent, and wraps the included detail block in its own binding. getRoot
 * returns the top RelativeLayout, which the screen hands out as its view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/** Binding for fragment_brano_to.xml, the member levels screen. */
public final class FragmentBranoToBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView ivBackBranoTo;
    @NonNull
    public final RelativeLayout layoutData;
    @NonNull
    public final LinearLayout layoutLoading;
    @NonNull
    public final TextView tvMemberLevelTitle;
    @NonNull
    public final RecyclerView rvMemberLevelTitle;
    /**
     * Holds a separate binding built over the included detail view rather than the raw view, so
     * the detail's own children are reached through it.
     */
    @NonNull
    public final MemberLevelDetailBinding layoutMemberLevelDetail;
    @NonNull
    public final TextView tvExchangeReward;
    @NonNull
    public final TextView tvOfferProducts;
    @NonNull
    public final TextView tvFaqLevel;

    public FragmentBranoToBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBackBranoTo,
            @NonNull RelativeLayout layoutData, @NonNull LinearLayout layoutLoading,
            @NonNull TextView tvMemberLevelTitle, @NonNull RecyclerView rvMemberLevelTitle,
            @NonNull MemberLevelDetailBinding layoutMemberLevelDetail, @NonNull TextView tvExchangeReward,
            @NonNull TextView tvOfferProducts, @NonNull TextView tvFaqLevel) {
        this.root = root;
        this.ivBackBranoTo = ivBackBranoTo;
        this.layoutData = layoutData;
        this.layoutLoading = layoutLoading;
        this.tvMemberLevelTitle = tvMemberLevelTitle;
        this.rvMemberLevelTitle = rvMemberLevelTitle;
        this.layoutMemberLevelDetail = layoutMemberLevelDetail;
        this.tvExchangeReward = tvExchangeReward;
        this.tvOfferProducts = tvOfferProducts;
        this.tvFaqLevel = tvFaqLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passing parent with attachToParent false lets the inflater take layout parameters from the
     * parent without adding the view. The view is added by hand only when asked, so attachToParent
     * true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static FragmentBranoToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_brano_to, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBranoToBinding bind(@NonNull View rootView) {
        ImageView back = ViewBindings.findChildViewById(rootView, R.id.ivBackBranoTo);
        RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, R.id.layoutData);
        LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, R.id.layoutLoading);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tvMemberLevelTitle);
        RecyclerView levels = ViewBindings.findChildViewById(rootView, R.id.rvMemberLevelTitle);
        View detail = ViewBindings.findChildViewById(rootView, R.id.layoutMemberLevelDetail);
        TextView exchange = ViewBindings.findChildViewById(rootView, R.id.tvExchangeReward);
        TextView offer = ViewBindings.findChildViewById(rootView, R.id.tvOfferProducts);
        TextView faq = ViewBindings.findChildViewById(rootView, R.id.tvFaqLevel);
        if (back == null || layoutData == null || layoutLoading == null || title == null || levels == null
                || detail == null || exchange == null || offer == null || faq == null) {
            throw new NullPointerException("Missing required view in fragment_brano_to");
        }
        return new FragmentBranoToBinding((RelativeLayout) rootView, back, layoutData, layoutLoading, title, levels,
                MemberLevelDetailBinding.bind(detail), exchange, offer, faq);
    }
}
