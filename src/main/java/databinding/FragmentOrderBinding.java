/*
 * Holds the fragment_order layout's views from a ConstraintLayout root and also exposes them under
 * the names DashboardBinding and other listeners use. It does no lookups: the public constructor
 * receives views already found and assigns each one, several to more than one field. Every alias
 * points at the same object as its original, so reading or changing a view through any name
 * affects the same view.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import pl.droidsonroids.gif.GifImageView;

/** View binding of layout fragment_order, built by OrderFragment.onCreateView. */
public final class FragmentOrderBinding extends DashboardBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnShop;
    public final ConstraintLayout contentView;
    public final ConstraintLayout customToolbar;
    public final AutoCompleteTextView etAutoSearch;
    /** EditorActionHandler's name for the search box. */
    public final AutoCompleteTextView searchView;
    public final ImageView ivFilter;
    public final ImageView ivOrderDate;
    public final ImageView ivPaymentDate;
    public final LinearLayout loadingLayout;
    public final LinearLayout noOrderLy;
    public final ConstraintLayout orderDateContainer;
    public final ConstraintLayout paymentDateContainer;
    public final GifImageView pgBar;
    public final RecyclerView rvOrderList;
    public final FrameLayout spOrderStatus;
    public final FrameLayout spPaymentStatus;
    public final AppCompatSpinner spinnerOrder;
    public final AppCompatSpinner spinnerPayment;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvCount;
    public final TextView tvError;
    public final TextView tvErrorMsg;
    public final TextView tvOrderDate;
    public final TextView tvOrderTitle;
    public final TextView tvPaymentDate;
    /** app.listeners.ViewClickListener's names for the filter icon, panels, labels, spinners and search box. */
    public final ImageView backImage;
    public final FrameLayout spinnerOne;
    public final FrameLayout frameLayout;
    public final ConstraintLayout extraView;
    public final TextView footerText;
    public final TextView valueText;
    public final AppCompatSpinner spinnerTwo;
    /**
     * This field holds the AppCompatSpinner passed as spinnerOrder, not the SwipeRefreshLayout
     * swipeRefresh.
     */
    public final AppCompatSpinner refreshLayout;
    public final AutoCompleteTextView inputView;

    public FragmentOrderBinding(ConstraintLayout rootView, MaterialButton btnShop, ConstraintLayout contentView, ConstraintLayout customToolbar, AutoCompleteTextView etAutoSearch, ImageView ivFilter, ImageView ivOrderDate, ImageView ivPaymentDate, LinearLayout loadingLayout, LinearLayout noOrderLy, ConstraintLayout orderDateContainer, ConstraintLayout paymentDateContainer, GifImageView pgBar, RecyclerView rvOrderList, FrameLayout spOrderStatus, FrameLayout spPaymentStatus, AppCompatSpinner spinnerOrder, AppCompatSpinner spinnerPayment, SwipeRefreshLayout swipeRefresh, TextView tvCount, TextView tvError, TextView tvErrorMsg, TextView tvOrderDate, TextView tvOrderTitle, TextView tvPaymentDate) {
        // Maps this layout onto the base fields: paymentDateText is tvPaymentDate, orderDateText
        // is tvOrderDate, firstFilterSpinner is spinnerPayment, secondFilterSpinner is
        // spinnerOrder and searchInput is etAutoSearch. The payment spinner comes first.
        super(tvPaymentDate, tvOrderDate, spinnerPayment, spinnerOrder, etAutoSearch);
        this.rootView = rootView;
        this.btnShop = btnShop;
        this.contentView = contentView;
        this.customToolbar = customToolbar;
        this.etAutoSearch = etAutoSearch;
        // etAutoSearch ends up under four names: etAutoSearch, searchView, inputView and the base
        // field searchInput.
        this.searchView = etAutoSearch;
        this.ivFilter = ivFilter;
        this.ivOrderDate = ivOrderDate;
        this.ivPaymentDate = ivPaymentDate;
        this.loadingLayout = loadingLayout;
        this.noOrderLy = noOrderLy;
        this.orderDateContainer = orderDateContainer;
        this.paymentDateContainer = paymentDateContainer;
        this.pgBar = pgBar;
        this.rvOrderList = rvOrderList;
        this.spOrderStatus = spOrderStatus;
        this.spPaymentStatus = spPaymentStatus;
        this.spinnerOrder = spinnerOrder;
        this.spinnerPayment = spinnerPayment;
        this.swipeRefresh = swipeRefresh;
        this.tvCount = tvCount;
        this.tvError = tvError;
        this.tvErrorMsg = tvErrorMsg;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPaymentDate = tvPaymentDate;
        // The aliases repeat views already held. backImage is ivFilter, spinnerOne is
        // spPaymentStatus, frameLayout is spOrderStatus and extraView is paymentDateContainer.
        // footerText is tvPaymentDate and valueText is tvOrderDate.
        this.backImage = ivFilter;
        this.spinnerOne = spPaymentStatus;
        this.frameLayout = spOrderStatus;
        this.extraView = paymentDateContainer;
        this.footerText = tvPaymentDate;
        this.valueText = tvOrderDate;
        // spinnerPayment is thus reachable as spinnerPayment, spinnerTwo and firstFilterSpinner,
        // and a selection made through one is seen through the others.
        this.spinnerTwo = spinnerPayment;
        this.refreshLayout = spinnerOrder;
        this.inputView = etAutoSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, which gives the getRoot that DashboardBinding leaves
        // to subclasses.
        return rootView;
    }
}
