/*
 * Binds the views of the fragment_category_item_list layout: a cover image, the category name, a
 * cart icon and count, search texts, a product RecyclerView, and loading and spinner rows, all
 * under a NestedScrollView root. inflate builds the view tree and passes its root to bind. bind
 * looks up ten children by ID in a fixed order and constructs the binding only when all of them
 * are found. The root itself is stored twice, as root and as scrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalroza.mypet.R;

/**
 * Binding of fragment_category_item_list: a category's cover, its name and its product list with the paging spinner.
 */
public final class OrderFooterBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    /**
     * The same NestedScrollView instance as root, because bind passes rootView for both, so scroll
     * calls through either name act on the root.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView categoryCoverImg;
    @NonNull
    public final ImageView imgCart;
    @NonNull
    public final ImageView ivBackArrow;
    @NonNull
    public final ImageView ivSearchBackground;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RecyclerView rvProductList;
    @NonNull
    public final LinearLayout spinnerLayout;
    @NonNull
    public final TextView tvCartCount;
    @NonNull
    public final TextView tvSearchInfo;
    @NonNull
    public final TextView txtCategoryName;

    public OrderFooterBinding(@NonNull NestedScrollView root, @NonNull NestedScrollView scrollView, @NonNull ImageView categoryCoverImg, @NonNull ImageView imgCart, @NonNull ImageView ivBackArrow, @NonNull ImageView ivSearchBackground, @NonNull LinearLayout loadingLayout, @NonNull RecyclerView rvProductList, @NonNull LinearLayout spinnerLayout, @NonNull TextView tvCartCount, @NonNull TextView tvSearchInfo, @NonNull TextView txtCategoryName) {
        this.root = root;
        this.scrollView = scrollView;
        this.categoryCoverImg = categoryCoverImg;
        this.imgCart = imgCart;
        this.ivBackArrow = ivBackArrow;
        this.ivSearchBackground = ivSearchBackground;
        this.loadingLayout = loadingLayout;
        this.rvProductList = rvProductList;
        this.spinnerLayout = spinnerLayout;
        this.tvCartCount = tvCartCount;
        this.tvSearchInfo = tvSearchInfo;
        this.txtCategoryName = txtCategoryName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The view is inflated unattached and added by hand when attachToParent is true. A null parent
     * is therefore allowed only when attachToParent is false, since addView on a null parent
     * throws.
     */
    @NonNull
    public static OrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderFooterBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the labeled block exits with id naming the first child
        // not found. If loadingLayout is missing, for instance, the message names loadingLayout,
        // and rvProductList through txtCategoryName are never looked up.
        int id;
        missingId: {
            id = R.id.categoryCoverImg;
            ImageView categoryCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (categoryCoverImg == null) {
                break missingId;
            }
            id = R.id.imgCart;
            ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
            if (imgCart == null) {
                break missingId;
            }
            id = R.id.ivBackArrow;
            ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) {
                break missingId;
            }
            id = R.id.ivSearchBackground;
            ImageView ivSearchBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchBackground == null) {
                break missingId;
            }
            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.rvProductList;
            RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
            if (rvProductList == null) {
                break missingId;
            }
            id = R.id.spinnerLayout;
            LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLayout == null) {
                break missingId;
            }
            id = R.id.tvCartCount;
            TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCount == null) {
                break missingId;
            }
            id = R.id.tvSearchInfo;
            TextView tvSearchInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchInfo == null) {
                break missingId;
            }
            id = R.id.txtCategoryName;
            TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryName == null) {
                break missingId;
            }
            // rootView is cast twice to NestedScrollView, so a root of any other type throws
            // ClassCastException here, only after all ten lookups have succeeded.
            return new OrderFooterBinding((NestedScrollView) rootView, (NestedScrollView) rootView, categoryCoverImg, imgCart, ivBackArrow, ivSearchBackground, loadingLayout, rvProductList, spinnerLayout, tvCartCount, tvSearchInfo, txtCategoryName);
        }
        // getResourceName turns the numeric ID into its resource name for the message, so the
        // failure names the view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
