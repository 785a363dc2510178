/*
 * Holds typed references to the brand detail screen's views, all supplied through the constructor.
 * The class does no inflating and no lookups, so whoever builds it must pass each of the twenty
 * views in parameter order. getRoot hands back the outer scroll view typed only as View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding of fragment_brand_detail_view: the brand's header, its description with "view more",
 * and the grid of the brand's items inside one NestedScrollView.
 */
public final class BrandDetailBinding implements ViewBinding {
    /**
     * Public, and the same object getRoot returns. Declared NestedScrollView, so callers can use
     * scroll methods without a cast.
     */
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final View lineTop;
    @NonNull
    public final MaterialButton btnFacebook;
    @NonNull
    public final MaterialButton btnMsg;
    @NonNull
    public final ImageView imgCart;
    @NonNull
    public final ImageView ivBackBrandDetail;
    @NonNull
    public final ImageView ivBrandLogo;
    @NonNull
    public final ImageView ivBrandUrl;
    @NonNull
    public final ConstraintLayout layoutAboutProduct;
    @NonNull
    public final ConstraintLayout layoutBrandTitleView;
    /**
     * A second NestedScrollView reference set separately from root; the constructor does not check
     * whether the two name the same view.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Its type is GifImageView, an ImageView that can play animated GIFs, so ProgressBar methods
     * are not available on it.
     */
    @NonNull
    public final GifImageView progressBar;
    @NonNull
    public final RecyclerView rvBrandItemList;
    @NonNull
    public final TextView tvBrandDescription;
    @NonNull
    public final TextView tvBrandNameBD;
    @NonNull
    public final TextView tvCartCount;
    @NonNull
    public final TextView tvNoItem;
    @NonNull
    public final TextView tvOutOfResult;
    @NonNull
    public final TextView tvProductTitle;
    @NonNull
    public final TextView tvViewAllHighLights;

    /**
     * Stores each view as given, with no checks beyond the annotations. Runs of same-typed
     * parameters, such as the four ImageViews and the seven TextViews at the end, let swapped
     * arguments compile and bind the wrong views.
     */
    public BrandDetailBinding(@NonNull NestedScrollView root, @NonNull View lineTop, @NonNull MaterialButton btnFacebook,
            @NonNull MaterialButton btnMsg, @NonNull ImageView imgCart, @NonNull ImageView ivBackBrandDetail,
            @NonNull ImageView ivBrandLogo, @NonNull ImageView ivBrandUrl, @NonNull ConstraintLayout layoutAboutProduct,
            @NonNull ConstraintLayout layoutBrandTitleView, @NonNull NestedScrollView nestedScrollView,
            @NonNull GifImageView progressBar, @NonNull RecyclerView rvBrandItemList, @NonNull TextView tvBrandDescription,
            @NonNull TextView tvBrandNameBD, @NonNull TextView tvCartCount, @NonNull TextView tvNoItem,
            @NonNull TextView tvOutOfResult, @NonNull TextView tvProductTitle, @NonNull TextView tvViewAllHighLights) {
        this.root = root;
        this.lineTop = lineTop;
        this.btnFacebook = btnFacebook;
        this.btnMsg = btnMsg;
        this.imgCart = imgCart;
        this.ivBackBrandDetail = ivBackBrandDetail;
        this.ivBrandLogo = ivBrandLogo;
        this.ivBrandUrl = ivBrandUrl;
        this.layoutAboutProduct = layoutAboutProduct;
        this.layoutBrandTitleView = layoutBrandTitleView;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.rvBrandItemList = rvBrandItemList;
        this.tvBrandDescription = tvBrandDescription;
        this.tvBrandNameBD = tvBrandNameBD;
        this.tvCartCount = tvCartCount;
        this.tvNoItem = tvNoItem;
        this.tvOutOfResult = tvOutOfResult;
        this.tvProductTitle = tvProductTitle;
        this.tvViewAllHighLights = tvViewAllHighLights;
    }

    /**
     * Declared to return View; callers who need the NestedScrollView type use the root field
     * instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
