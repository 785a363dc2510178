/*
 * Shows a pending order's details and lets the user pay for it or cancel it. onCreateView inflates
 * the layout, checks that each required child view exists and wraps the kept ones in a binding.
 * onViewCreated then reads the language flags, wires the click and back handlers, and requests the
 * order detail for the order id held in the activity-shared OrderViewModel, handing each result to
 * PendingOrderDetailRenderer. The same view model receives the payment service and gateway that
 * onPaymentServiceSelected picks before it opens a gateway dialog or navigates to a payment
 * screen. A LoadingDialog is built lazily on first use.
 */
package com.jalroza.centrailized.ui.orderdetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;

import backpress.BackPressCallbacks;

import androidx.core.os.BundleKt;

import kotlin.LazyKt;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import app.binding.PendingOrderDetailBinding;

import kotlin.jvm.functions.Function1;

import app.startup.ValueForwarder;

import app.order.ui2.PreOrderItemAdapter;

import app.cart.MultiActionClickListener;
import app.cart.PaymentOptionClickListener;

import app.cart2.PaymentServiceAdapter;

import app.orderdetail.PendingOrderActionListener;
import app.orderdetail.PendingOrderClickListener;
import app.orderdetail.PendingOrderDetailRenderer;

import app.repository.ApiCalls;
import app.repository.ShopRepository;



import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import app.viewmodel2.OrderViewModel;

import views.ViewHelpers;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Implements the payment adapter's item-choose callback, so a tap on a payment service row arrives
 * in onPaymentServiceSelected with that row's position.
 */
public final class PendingOrderDetailFragment extends Fragment implements PaymentServiceAdapter.ItemChooseListener {
    /**
     * Assigned in the static initializer at the end of the class rather than inline, so it is not
     * a compile-time constant and other classes read its value at run time.
     */
    public static final int DEFAULT_FLAG;
    public static final int REQUEST_CODE = 0;
    // The names the payment choice and dialog listeners read.
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int COMPANION_FLAG = 0;
    /**
     * Set by onCreateView once every required view has been found; it is null before that, so
     * onViewCreated and the listeners depend on onCreateView having run first.
     */
    public PendingOrderDetailBinding binding;
    /**
     * Built in onViewCreated from requireContext(); its preferences field supplies the three
     * language flags.
     */
    public LanguagePrefs langPreferences;
    /**
     * Read from the "unicode" preference and false when absent. The three flags are read
     * independently, so more than one can be true; onPaymentServiceSelected checks English first,
     * then Unicode, then Zawgyi.
     */
    public boolean isUnicode;
    /**
     * Read from the "zawgyi" preference and false when absent; it is checked last when choosing
     * the cancelled-order toast.
     */
    public boolean isZawgyi;
    /**
     * Read from the "english" preference and false when absent; it takes priority over the other
     * two when choosing the cancelled-order toast.
     */
    public boolean isEnglish;
    /** PendingOrderCancelHandler reads the Unicode flag under this name. */
    public boolean isMyanmarUnicode;
    /** The language flags under the names the buy button reads: English, Unicode and Zawgyi text. */
    public boolean noPaymentService;
    /**
     * Holds a copy of isUnicode taken in onViewCreated; it does not follow later changes to the
     * preference.
     */
    public boolean invalidPaymentService;
    /**
     * Holds a copy of isZawgyi taken in onViewCreated.
     */
    public boolean isReady;
    /** Whether the delivery address rows are collapsed; flipped by the address toggle. */
    public boolean addressExpanded;
    /** Whether the order items and the delivery service rows are collapsed; flipped by their toggles. */
    public boolean itemsExpanded;
    public boolean deliveryInfoExpanded;
    public PaymentServiceAdapter paymentServiceAdapter;
    public PreOrderItemAdapter orderItemAdapter;
    public PreOrderItemAdapter pendingAdapter;
    public PaymentServiceAdapter paymentListAdapter;
    /** Estimated delivery days of the chosen delivery service, shown in the delivery days row. */
    public Integer fromEstDeliveryDay;
    /**
     * Upper end of the estimated delivery days, paired with fromEstDeliveryDay; as a boxed Integer
     * it starts out null.
     */
    public Integer toEstDeliveryDay;
    public int itemCount;
    public boolean isRefreshing;
    /**
     * Resolves OrderViewModel on the first getValue(), using the store, extras and factory
     * returned by the three Function0 objects; nothing is looked up at construction time.
     */
    public final ViewModelLazy viewModel;
    /**
     * Builds the LoadingDialog on the first getValue() and returns that same instance afterwards;
     * the builder calls requireActivity(), so the first access must happen while the fragment is
     * attached.
     */
    public final Lazy lazyHelper;
    public boolean isDialogShown;
    public boolean isProcessing;
    public int scrollOffset;

    /**
     * Sets up both lazies without touching the activity, which a fragment does not yet have when
     * it is constructed.
     */
    public PendingOrderDetailFragment() {
        // The view model is shared with the hosting activity
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ViewModelStoreGetter(this), new ActivityProvider(this), new DefaultFactoryGetter(this));
        this.lazyHelper = LazyKt.lazy(new Function0() {

            @Override
            public Object invoke() {
                // Runs only once, at the first getValue(); Kotlin's default lazy is synchronized,
                // so concurrent first calls still build a single dialog.
                return new LoadingDialog(PendingOrderDetailFragment.this.requireActivity());
            }
        });
    }

    /**
     * Returns the same LoadingDialog on every call for a given fragment; the first call creates
     * it.
     */
    public static final LoadingDialog getHelper(PendingOrderDetailFragment fragment) {
        return (LoadingDialog) fragment.lazyHelper.getValue();
    }

    /**
     * Delegates to getHelper, so both names return the one dialog instance.
     */
    public static final LoadingDialog getLoadingDialog(PendingOrderDetailFragment fragment) {
        return getHelper(fragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater() rather than the passed-in
        // inflater, and with attachToRoot false, because the fragment manager adds the returned
        // view to the container itself.
        View view = this.getLayoutInflater().inflate(com.jalroza.mypet.R.layout.fragment_pending_order_detail, container, false);
        // Each lookup first stores its id in viewId. When a view is missing, control falls out of
        // the nested ifs and the exception at the end reports the id of the lookup that failed.
        int viewId = com.jalroza.mypet.R.id.btnBuy;
        Button btnBuy = (Button) ViewHelpers.findChildViewById(view, viewId);
        if (btnBuy != null) {
            viewId = com.jalroza.mypet.R.id.btnCancelOrderPOD;
            // Each cast must match the view's type in the layout; a different type throws
            // ClassCastException here instead of the missing-view error.
            FrameLayout btnCancelOrderPOD = (FrameLayout) ViewHelpers.findChildViewById(view, viewId);
            if (btnCancelOrderPOD != null) {
                viewId = com.jalroza.mypet.R.id.btnCloseCancel;
                // btnCloseCancel must be present in the layout, but it is only checked and is not
                // kept in the binding.
                if ((ImageView) ViewHelpers.findChildViewById(view, viewId) != null) {
                    viewId = com.jalroza.mypet.R.id.et_delivery_feeBenefit;
                    TextView etDeliveryFeeBenefit = (TextView) ViewHelpers.findChildViewById(view, viewId);
                    if (etDeliveryFeeBenefit != null) {
                        viewId = com.jalroza.mypet.R.id.etRemarkSC;
                        EditText etRemarkSC = (EditText) ViewHelpers.findChildViewById(view, viewId);
                        if (etRemarkSC != null) {
                            viewId = com.jalroza.mypet.R.id.expOrderDetail;
                            ImageView expOrderDetail = (ImageView) ViewHelpers.findChildViewById(view, viewId);
                            if (expOrderDetail != null) {
                                viewId = com.jalroza.mypet.R.id.expandDeliveryAddress;
                                ImageView expandDeliveryAddress = (ImageView) ViewHelpers.findChildViewById(view, viewId);
                                if (expandDeliveryAddress != null) {
                                    viewId = com.jalroza.mypet.R.id.expandDeliveryService;
                                    ImageView expandDeliveryService = (ImageView) ViewHelpers.findChildViewById(view, viewId);
                                    if (expandDeliveryService != null) {
                                        viewId = com.jalroza.mypet.R.id.icClosePendingMessage;
                                        ImageView icClosePendingMessage = (ImageView) ViewHelpers.findChildViewById(view, viewId);
                                        if (icClosePendingMessage != null) {
                                            viewId = com.jalroza.mypet.R.id.iconBackPendingOD;
                                            ImageView iconBackPendingOD = (ImageView) ViewHelpers.findChildViewById(view, viewId);
                                            if (iconBackPendingOD != null) {
                                                viewId = com.jalroza.mypet.R.id.iconMarkerSC;
                                                // iconMarkerSC is required to exist but is not
                                                // passed to the binding.
                                                if ((ImageView) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                    viewId = com.jalroza.mypet.R.id.ivCancel;
                                                    // ivCancel is checked for presence only; no
                                                    // reference to it is kept.
                                                    if ((ImageView) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                        viewId = com.jalroza.mypet.R.id.ivCustomer;
                                                        ImageView ivCustomer = (ImageView) ViewHelpers.findChildViewById(view, viewId);
                                                        if (ivCustomer != null) {
                                                            viewId = com.jalroza.mypet.R.id.ivServiceLogo;
                                                            ImageView ivServiceLogo = (ImageView) ViewHelpers.findChildViewById(view, viewId);
                                                            if (ivServiceLogo != null) {
                                                                viewId = com.jalroza.mypet.R.id.ivWait;
                                                                // ivWait is checked in the same way, existence only.
                                                                if ((ImageView) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                    viewId = com.jalroza.mypet.R.id.layoutBenefit_discount;
                                                                    // layoutBenefit_discount must exist, but it is left
                                                                    // out of the binding.
                                                                    if ((LinearLayout) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                        viewId = com.jalroza.mypet.R.id.layoutCODPendingOD;
                                                                        LinearLayout layoutCODPendingOD = (LinearLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                        if (layoutCODPendingOD != null) {
                                                                            viewId = com.jalroza.mypet.R.id.layoutCostAndPaymentPendingOD;
                                                                            LinearLayout layoutCostAndPaymentPendingOD = (LinearLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                            if (layoutCostAndPaymentPendingOD != null) {
                                                                                viewId = com.jalroza.mypet.R.id.layoutDeliServiceInfoPendingOD;
                                                                                RelativeLayout layoutDeliServiceInfoPendingOD = (RelativeLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                if (layoutDeliServiceInfoPendingOD != null) {
                                                                                    viewId = com.jalroza.mypet.R.id.layoutDeliServiceTitle;
                                                                                    // layoutDeliServiceTitle is required yet dropped
                                                                                    // after the check.
                                                                                    if ((RelativeLayout) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                                        viewId = com.jalroza.mypet.R.id.layoutDeliveryCostBenefit;
                                                                                        // layoutDeliveryCostBenefit is a presence check
                                                                                        // only.
                                                                                        if ((LinearLayout) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                                            viewId = com.jalroza.mypet.R.id.layoutDsService;
                                                                                            LinearLayout layoutDsService = (LinearLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                            if (layoutDsService != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.layoutOrderCancelPendingOD;
                                                                                                ConstraintLayout layoutOrderCancelPendingOD = (ConstraintLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (layoutOrderCancelPendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.layoutOrderItems;
                                                                                                RelativeLayout layoutOrderItems = (RelativeLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (layoutOrderItems != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.layoutOrderPendingMessage;
                                                                                                RelativeLayout layoutOrderPendingMessage = (RelativeLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (layoutOrderPendingMessage != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.layoutPaymentServiceTitle;
                                                                                                RelativeLayout layoutPaymentServiceTitle = (RelativeLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (layoutPaymentServiceTitle != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.layoutSellerMessage;
                                                                                                LinearLayout layoutSellerMessage = (LinearLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (layoutSellerMessage != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.layoutTitle;
                                                                                                RelativeLayout layoutTitle = (RelativeLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (layoutTitle != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.layoutTitlePendingOD;
                                                                                                TextView layoutTitlePendingOD = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (layoutTitlePendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.lyDeliverAddress;
                                                                                                RelativeLayout lyDeliverAddress = (RelativeLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (lyDeliverAddress != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.lyDeliverName;
                                                                                                RelativeLayout lyDeliverName = (RelativeLayout) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (lyDeliverName != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.rd_cod;
                                                                                                RadioButton rdCod = (RadioButton) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (rdCod != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.rvPaymentService;
                                                                                                RecyclerView rvPaymentService = (RecyclerView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (rvPaymentService != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.rvPendingOrderItems;
                                                                                                RecyclerView rvPendingOrderItems = (RecyclerView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (rvPendingOrderItems != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvCancel;
                                                                                                // tvCancel must exist but is not bound.
                                                                                                if ((TextView) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvCommercialTaxPendingOD;
                                                                                                TextView tvCommercialTaxPendingOD = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvCommercialTaxPendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvCustomerName;
                                                                                                TextView tvCustomerName = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvCustomerName != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvDMBenefitPr;
                                                                                                TextView tvDMBenefitPr = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvDMBenefitPr != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvDeliveryAddressSC;
                                                                                                TextView tvDeliveryAddressSC = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvDeliveryAddressSC != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvDeliveryFeePendingOD;
                                                                                                TextView tvDeliveryFeePendingOD = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvDeliveryFeePendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvDiscountPendingOD;
                                                                                                TextView tvDiscountPendingOD = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvDiscountPendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvEstArrival;
                                                                                                TextView tvEstArrival = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvEstArrival != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvLocationType;
                                                                                                // tvLocationType is checked for presence and then
                                                                                                // discarded.
                                                                                                if ((TextView) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvOrderDateDataPendingOD;
                                                                                                TextView tvOrderDateDataPendingOD = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvOrderDateDataPendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvOrderDatePendingOD;
                                                                                                // tvOrderDatePendingOD is required but not kept; the
                                                                                                // date value goes to tvOrderDateDataPendingOD.
                                                                                                if ((TextView) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvPhoneNumSC;
                                                                                                TextView tvPhoneNumSC = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvPhoneNumSC != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvSellerRemark;
                                                                                                TextView tvSellerRemark = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvSellerRemark != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvServiceDuration;
                                                                                                TextView tvServiceDuration = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvServiceDuration != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvServiceFee;
                                                                                                TextView tvServiceFee = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvServiceFee != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvServiceName;
                                                                                                TextView tvServiceName = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvServiceName != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvServicePhoneNum;
                                                                                                TextView tvServicePhoneNum = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvServicePhoneNum != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvSubTotalPendingOD;
                                                                                                TextView tvSubTotalPendingOD = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvSubTotalPendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvTotalCostPendingOD;
                                                                                                TextView tvTotalCostPendingOD = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvTotalCostPendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvVoucherNoDataPendingOD;
                                                                                                TextView tvVoucherNoDataPendingOD = (TextView) ViewHelpers.findChildViewById(view, viewId);
                                                                                                if (tvVoucherNoDataPendingOD != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.tvVoucherNoPendingOD;
                                                                                                // tvVoucherNoPendingOD is checked only; the voucher
                                                                                                // number itself goes to tvVoucherNoDataPendingOD.
                                                                                                if ((TextView) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                                                viewId = com.jalroza.mypet.R.id.txtCustomer;
                                                                                                // txtCustomer is the last required view. Once it
                                                                                                // passes, every lookup has succeeded and the binding
                                                                                                // is built.
                                                                                                if ((TextView) ViewHelpers.findChildViewById(view, viewId) != null) {
                                                                                                // The layout's root must be a RelativeLayout; it
                                                                                                // becomes both the binding root and the view that is
                                                                                                // returned.
                                                                                                RelativeLayout rootLayout = (RelativeLayout) view;
                                                                                                // The binding takes the root and the kept views in
                                                                                                // its constructor's parameter order. A new layout
                                                                                                // view the code needs therefore takes both a lookup
                                                                                                // above and a matching argument here.
                                                                                                this.binding = new PendingOrderDetailBinding(rootLayout, btnBuy, btnCancelOrderPOD, etDeliveryFeeBenefit, etRemarkSC, expOrderDetail, expandDeliveryAddress, expandDeliveryService, icClosePendingMessage, iconBackPendingOD, ivCustomer, ivServiceLogo, layoutCODPendingOD, layoutCostAndPaymentPendingOD, layoutDeliServiceInfoPendingOD, layoutDsService, layoutOrderCancelPendingOD, layoutOrderItems, layoutOrderPendingMessage, layoutPaymentServiceTitle, layoutSellerMessage, layoutTitle, layoutTitlePendingOD, lyDeliverAddress, lyDeliverName, rdCod, rvPaymentService, rvPendingOrderItems, tvCommercialTaxPendingOD, tvCustomerName, tvDMBenefitPr, tvDeliveryAddressSC, tvDeliveryFeePendingOD, tvDiscountPendingOD, tvEstArrival, tvOrderDateDataPendingOD, tvPhoneNumSC, tvSellerRemark, tvServiceDuration, tvServiceFee, tvServiceName, tvServicePhoneNum, tvSubTotalPendingOD, tvTotalCostPendingOD, tvVoucherNoDataPendingOD);
                                                                                                return rootLayout;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, while viewId still holds that lookup's id. For
        // example, with tvServiceFee absent the message ends in its resource name, in the
        // package:id/tvServiceFee form that getResourceName returns.
        String NPEMessage = "Missing required view with ID: ";
        throw new NullPointerException(NPEMessage.concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Runs after onCreateView has returned the root, so binding is set. Each time the view is
     * recreated, this method registers the back callback again and sends the order request again.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.langPreferences = new LanguagePrefs(this.requireContext());
        // Each flag defaults to false, so when no language is stored all three stay false and a
        // cancelled-order tap shows no toast.
        this.isUnicode = this.langPreferences.preferences.getBoolean("unicode", false);
        // This copy and the two after the flags are snapshots taken once here; they change only
        // when the view is created again.
        this.isMyanmarUnicode = this.isUnicode;
        this.isZawgyi = this.langPreferences.preferences.getBoolean("zawgyi", false);
        this.isEnglish = this.langPreferences.preferences.getBoolean("english", false);
        this.noPaymentService = this.isEnglish;
        this.invalidPaymentService = this.isUnicode;
        this.isReady = this.isZawgyi;
        // The two listener classes are reused for several controls. Each instance gets this
        // fragment and an integer that differs per control: 0 to 3 for PendingOrderActionListener
        // and 0 to 2 for PendingOrderClickListener.
        this.binding.icClosePendingMessage.setOnClickListener(new PendingOrderActionListener(this, 0));
        this.binding.iconBackPendingOD.setOnClickListener(new PendingOrderClickListener(this, 0));
        // The dispatcher comes from the activity, because back presses are dispatched at activity
        // level. Registering with the view lifecycle owner removes the callback when this view is
        // destroyed.
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        // Back returns to MainActivity and closes this screen
        BackPressCallbacks.addCallback(dispatcher, this.getViewLifecycleOwner(), new Function1() {

            @Override
            public Object invoke(Object callback) {
                // Starts MainActivity with from=orderDetail instead of popping a back stack, then
                // finishes the hosting activity so the user does not come back to it.
                Intent intent = new Intent(PendingOrderDetailFragment.this.getContext(), MainActivity.class);
                intent.putExtra("from", "orderDetail");
                PendingOrderDetailFragment.this.startActivity(intent);
                PendingOrderDetailFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }, 2);
        this.binding.btnBuy.setOnClickListener(new PendingOrderActionListener(this, 1));
        this.binding.expOrderDetail.setOnClickListener(new PendingOrderClickListener(this, 1));
        this.binding.expandDeliveryAddress.setOnClickListener(new PendingOrderActionListener(this, 2));
        this.binding.expandDeliveryService.setOnClickListener(new PendingOrderClickListener(this, 2));
        // The order id is read from the activity-scoped view model, so it has to be stored there
        // before this view is created; whatever value it holds is sent as is.
        OrderViewModel orderViewModel = this.getViewModel();
        ShopRepository repository = orderViewModel.repository;
        int orderId = orderViewModel.orderId;
        // Builds the Retrofit call for this order's detail; a Retrofit Call sends nothing until it
        // is enqueued or executed.
        Call<Tyre78PreOrderDetail> call = repository.mypetApiSecond.getOrderConfirm(orderId);
        // The callback exposes a liveData. That same LiveData is passed to enqueue and then
        // observed below, which is how request results reach the renderer.
        NetworkCallback callback = ApiCalls.createCallback(call, "call");
        MutableLiveData managed = callback.liveData;
        ApiCalls.enqueue(Resource.Companion, managed, call, callback);
        LiveData result = callback.liveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        PendingOrderDetailRenderer renderer = new PendingOrderDetailRenderer(this);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed.
        // Each value goes through ValueForwarder to PendingOrderDetailRenderer, which was given
        // this fragment.
        result.observe(owner, new ValueForwarder(renderer, 26));
        this.binding.btnCancelOrderPOD.setOnClickListener(new PendingOrderActionListener(this, 3));
    }

    /**
     * Resolves the lazy on the first call, creating or fetching OrderViewModel from the activity's
     * store; the fragment must be attached at that point.
     */
    public final OrderViewModel getViewModel() {
        return (OrderViewModel) this.viewModel.getValue();
    }

    /**
     * The position indexes preOrderDetail's new payment service list, so preOrderDetail must
     * already be loaded before any row can be chosen.
     */
    @Override
    public final void onPaymentServiceSelected(int position) {
        // A deleted order skips payment entirely and only shows a toast in the active language.
        if (!this.getViewModel().preOrderDetail.isDeleted()) {
            // This one bundle, carrying callFrom=pendingOD, goes to both navigate calls and to
            // both gateway listeners.
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("callFrom", "pendingOD"));
            OrderViewModel orderViewModel = this.getViewModel();
            Object selected = this.getViewModel().preOrderDetail.getNewPaymentService().get(position);
            // Stored on the shared view model before branching, so the dialog path and the
            // navigate path both see the chosen service.
            orderViewModel.paymentService = (CartResponseData.NewPaymentService) selected;
            final CartResponseData.NewPaymentService selectedService = this.getViewModel().paymentService;
            // Exactly two gateways opens the choice dialog; any other count, such as one or three,
            // takes the else branch and uses the first gateway. For example, a service with
            // gateways [A, B] shows both logos, while one with [A] stores A and navigates at once.
            if (selectedService.getPaymentServiceGateWay().size() == 2) {
                // Two gateways: the user picks one in a dialog
                View layout = LayoutInflater.from(this.requireContext()).inflate(com.jalroza.mypet.R.layout.dialog_for_payment_service, null);
                // Glide.with(this) ties both image loads to this fragment's lifecycle. Gateway 0
                // fills the first image and gateway 1 the second, matching the two listeners set
                // after the dialog is shown.
                Glide.with(this)
                        .load(((CartResponseData.PaymentServiceGateWay) selectedService.getPaymentServiceGateWay().get(0)).getUrl())
                        .into((ImageView) layout.findViewById(com.jalroza.mypet.R.id.ivPayManualOrGateway1));
                Glide.with(this)
                        .load(((CartResponseData.PaymentServiceGateWay) selectedService.getPaymentServiceGateWay().get(1)).getUrl())
                        .into((ImageView) layout.findViewById(com.jalroza.mypet.R.id.ivPayManualOrGateway2));
                // The inflated layout is the dialog's whole content; the dialog object and the
                // bundle are handed to both gateway image listeners.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
                builder.setView(layout);
                Dialog alertDialog = builder.create();
                // Starts from the window's current attributes, then sets the size to 800 by 300
                // pixels. The background is set before show() and the size after it, so the size
                // is applied to the shown window.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                params.copyFrom(window != null ? window.getAttributes() : null);
                params.width = 800;
                params.height = 300;
                window = alertDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(com.jalroza.mypet.R.drawable.dialog_margin);
                }

                alertDialog.show();
                window = alertDialog.getWindow();
                if (window != null) {
                    window.setAttributes(params);
                }
                ((ImageView) layout.findViewById(com.jalroza.mypet.R.id.ivPayManualOrGateway1))
                        .setOnClickListener(new PaymentOptionClickListener(this, selectedService, alertDialog, bundle, 3));
                ((ImageView) layout.findViewById(com.jalroza.mypet.R.id.ivPayManualOrGateway2))
                        .setOnClickListener(new MultiActionClickListener(this, selectedService, alertDialog, bundle, 3));
            } else {
                // With any count other than two, the first gateway becomes the chosen one; this
                // path expects at least one entry, since get(0) throws on an empty list.
                this.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) selectedService.getPaymentServiceGateWay().get(0));
                // Service id 5 routes to bankPaymentFragment and every other id goes to
                // paymentFragment; both receive the callFrom bundle.
                if (selectedService.getId() == 5) {
                    ViewHelpers.findNavController(this).navigate(com.jalroza.mypet.R.id.bankPaymentFragment, bundle);
                } else {
                    ViewHelpers.findNavController(this).navigate(com.jalroza.mypet.R.id.paymentFragment, bundle);
                }
            }

        } else {
            // English takes priority when several flags are set, and it is the only message
            // written in plain ASCII.
            if (this.isEnglish) {
                UiUtilsKt.showToast(this.requireContext(), "Already canceled this order!");
            } else if (this.isUnicode) {
                // Unicode-encoded message, shown when the English flag is off.
                UiUtilsKt.showToast(this.requireContext(), "\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038 \u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b");
            } else {
                // With no language flag set, the method returns without showing any message.
                if (!this.isZawgyi) {
                    return;
                }

                // Zawgyi-encoded message, used only when neither English nor Unicode is set.
                UiUtilsKt.showToast(this.requireContext(), "\u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u107f\u1015\u102e\u1038 \u103b\u1016\u1005\u1039\u101e\u100a\u1039\u104b");
            }

        }
    }

    static {
        // Runs once, when the class is initialized.
        DEFAULT_FLAG = 0;
    }

}
