/*
 * Turns each status update of a pending-order detail request into screen state on the fragment.
 * Ordinal 2 shows the loading dialog and hides the root, ordinal 1 dismisses it and shows an error
 * snackbar, and ordinal 0 dismisses it, shows the root and fills every section from the returned
 * order. On ordinal 0 the order is stored in the view model first, and later steps both read it
 * back from there and write the chosen delivery service, the delivery-day range and two adapters
 * into fragment and view model fields. Most cost and service sections appear only when the order's
 * final price is approved.
 */
package app.orderdetail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.Collection;

import animation.notification.UiUtilsKt;
import app.binding.PendingOrderDetailBinding;
import app.cart.PriceFormatter;
import app.cart2.PaymentServiceAdapter;
import app.order.ui2.PreOrderItemAdapter;
import app.viewmodel2.OrderViewModel;
import format.AmountText;
import text.TextViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders the pending order detail result into the fragment's views.
 */
public final class PendingOrderDetailRenderer extends Lambda implements Function1 {

    /**
     * Fragment whose binding, view model and fields this renderer reads and writes; every view
     * access below goes through it rather than through cached views.
     */
    public final PendingOrderDetailFragment fragment;

    public PendingOrderDetailRenderer(PendingOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        // The status ordinal chooses the branch; an ordinal other than 0, 1 or 2 leaves the screen
        // exactly as it was.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    PendingOrderDetailFragment.getLoadingDialog(this.fragment).show();
                    // Each read of the binding is checked for null, and a null binding throws
                    // UninitializedPropertyAccessException naming binding, so the throw null after
                    // it is never reached. The same check repeats before every view access below,
                    // because the binding is fetched afresh from the fragment each time.
                    PendingOrderDetailBinding pendingOrderDetailBinding = this.fragment.binding;
                    if (pendingOrderDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = pendingOrderDetailBinding.root;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    // The root is hidden while the dialog shows, so an earlier render is not
                    // visible behind it; the ordinal 0 branch makes it visible again.
                    view.setVisibility(View.GONE);
                }
            } else {
                PendingOrderDetailFragment.getLoadingDialog(this.fragment).dismiss();
                PendingOrderDetailBinding pendingOrderDetailBinding = this.fragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = pendingOrderDetailBinding.root;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                // String.valueOf shows a null error message as the text null. The root keeps
                // whatever visibility it had, so after a loading update it stays hidden.
                UiUtilsKt.showErrorSnackbar(relativeLayout, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
            }
        } else {
            PendingOrderDetailFragment.getLoadingDialog(this.fragment).dismiss();
            PendingOrderDetailBinding pendingOrderDetailBinding1 = this.fragment.binding;
            if (pendingOrderDetailBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = pendingOrderDetailBinding1.root;
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            view.setVisibility(View.VISIBLE);
            OrderViewModel viewModel = this.fragment.getViewModel();
            Object data = resource.getData();
            // checkNotNull throws if the order is null, before any section is filled, although the
            // root has already been made visible.
            Intrinsics.checkNotNull(data);
            // The order must be stored here first, because the remark step below reads the
            // delivery remark back through viewModel.preOrderDetail.
            viewModel.preOrderDetail = (Tyre78PreOrderDetail) data;
            PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
            Tyre78PreOrderDetail data1 = (Tyre78PreOrderDetail) resource.getData();
            // A deleted order shows the cancel layout and hides both the seller message and the
            // pending message.
            if (data1.isDeleted()) {
                PendingOrderDetailBinding pendingOrderDetailBinding2 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding2 != null) {
                    View view1 = pendingOrderDetailBinding2.layoutOrderCancelPendingOD;
                    Intrinsics.checkNotNullExpressionValue(view1, "binding.layoutOrderCancelPendingOD");
                    view1.setVisibility(View.VISIBLE);
                    PendingOrderDetailBinding pendingOrderDetailBinding3 = pendingOrderDetailFragment.binding;
                    if (pendingOrderDetailBinding3 != null) {
                        View view2 = pendingOrderDetailBinding3.layoutSellerMessage;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutSellerMessage");
                        view2.setVisibility(View.GONE);
                        PendingOrderDetailBinding pendingOrderDetailBinding4 = pendingOrderDetailFragment.binding;
                        if (pendingOrderDetailBinding4 != null) {
                            View view3 = pendingOrderDetailBinding4.layoutOrderPendingMessage;
                            Intrinsics.checkNotNullExpressionValue(view3, "binding.layoutOrderPendingMessage");
                            view3.setVisibility(View.GONE);
                            PendingOrderDetailBinding pendingOrderDetailBinding5 = pendingOrderDetailFragment.binding;
                            if (pendingOrderDetailBinding5 != null) {
                                View view4 = pendingOrderDetailBinding5.layoutSellerMessage;
                                Intrinsics.checkNotNullExpressionValue(view4, "binding.layoutSellerMessage");
                                view4.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // For an order that is not deleted, exactly one of the two messages shows: the
                // seller message when the final price is approved, the pending message otherwise.
                PendingOrderDetailBinding pendingOrderDetailBinding6 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding6 != null) {
                    View view1 = pendingOrderDetailBinding6.layoutSellerMessage;
                    Intrinsics.checkNotNullExpressionValue(view1, "binding.layoutSellerMessage");
                    view1.setVisibility(data1.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
                    PendingOrderDetailBinding pendingOrderDetailBinding7 = pendingOrderDetailFragment.binding;
                    if (pendingOrderDetailBinding7 != null) {
                        View view2 = pendingOrderDetailBinding7.layoutOrderPendingMessage;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutOrderPendingMessage");
                        view2.setVisibility(!data1.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            String sellerOrderConfirmRemark = data1.getSellerOrderConfirmRemark();

            // tvSellerRemark is written only for a non-empty remark; a null or empty remark leaves
            // whatever text the view already held.
            boolean flag = sellerOrderConfirmRemark == null || sellerOrderConfirmRemark.length() == 0;
            if (!flag) {
                PendingOrderDetailBinding pendingOrderDetailBinding8 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding8 != null) {
                    pendingOrderDetailBinding8.tvSellerRemark.setText(sellerOrderConfirmRemark);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            PendingOrderDetailBinding pendingOrderDetailBinding9 = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view1 = pendingOrderDetailBinding9.btnCancelOrderPOD;
            Intrinsics.checkNotNullExpressionValue(view1, "binding.btnCancelOrderPOD");
            // The cancel button appears only for orders that are not deleted, the opposite of the
            // cancel layout shown in the deleted branch above.
            view1.setVisibility(!data1.isDeleted() ? View.VISIBLE : View.GONE);
            PendingOrderDetailBinding pendingOrderDetailBinding10 = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = pendingOrderDetailBinding10.etRemarkSC;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.etRemarkSC");
            // The remark field, payment title, cost section and order title all use the same
            // approved-final-price test, so they appear and vanish together.
            view2.setVisibility(data1.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
            String remark = pendingOrderDetailFragment.getViewModel().preOrderDetail.getDeliveryInfo().getRemark();

            // Both branches write a remark into etRemarkSC and then attach a new RemarkWatcher for
            // the fragment. The non-empty branch reads the remark through the view model copy, the
            // other reads it from data1 and so writes its null or empty value. setText runs before
            // the watcher is added, so filling the field does not notify the new watcher.
            boolean flag1 = remark == null || remark.length() == 0;
            PendingOrderDetailBinding pendingOrderDetailBinding;
            if (!flag1) {
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding != null) {
                    pendingOrderDetailBinding.etRemarkSC.setText(pendingOrderDetailFragment.getViewModel().preOrderDetail.getDeliveryInfo().getRemark());
                    pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                    if (pendingOrderDetailBinding != null) {
                        TextView textView = pendingOrderDetailBinding.etRemarkSC;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.etRemarkSC");
                        textView.addTextChangedListener(new RemarkWatcher(pendingOrderDetailFragment));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding != null) {
                    pendingOrderDetailBinding.etRemarkSC.setText(data1.getDeliveryInfo().getRemark());
                    pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                    if (pendingOrderDetailBinding != null) {
                        TextView textView = pendingOrderDetailBinding.etRemarkSC;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.etRemarkSC");
                        textView.addTextChangedListener(new RemarkWatcher(pendingOrderDetailFragment));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = pendingOrderDetailBinding.layoutPaymentServiceTitle;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.layoutPaymentServiceTitle");
            view3.setVisibility(data1.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = pendingOrderDetailBinding.layoutCostAndPaymentPendingOD;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.layoutCostAndPaymentPendingOD");
            view4.setVisibility(data1.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view5 = pendingOrderDetailBinding.layoutTitlePendingOD;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.layoutTitlePendingOD");
            view5.setVisibility(data1.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            pendingOrderDetailBinding.tvVoucherNo.setText(String.valueOf(data1.getVoucherNo()));
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Glide requests are bound to the root view, so they follow that view's lifecycle.
            RequestManager requestManager = Glide.with(pendingOrderDetailBinding.root);
            String userUrl = data1.getUserUrl();

            // A null user URL is replaced by an empty string before loading, so Glide is never
            // handed a null model for imgUser.
            RequestBuilder<Drawable> requestBuilder =
                    requestManager.load(userUrl == null ? "" : userUrl);
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into(pendingOrderDetailBinding.imgUser);
            // A non-zero deliveryServiceId starts a lookup in the main delivery service list. With
            // 0 the day range comes straight from the delivery info and the service layout is
            // hidden.
            if (data1.getDeliveryInfo().getDeliveryServiceId() != 0) {
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view6 = pendingOrderDetailBinding.layoutDsService;
                Intrinsics.checkNotNullExpressionValue(view6, "binding.layoutDsService");
                // The service layout is first shown or hidden by the approval flag; the loop below
                // may hide it again when an entry does not match.
                view6.setVisibility(data1.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
                Collection<Tyre78PreOrderDetail.DeliveryServicePreOrder> mainDeliveryService = data1.getDeliveryInfo().getMainDeliveryService();
                // A null or empty service list clears isDeliveryServiceSelected, hides the layout
                // and takes the day range from the delivery info.
                boolean flag2 = mainDeliveryService == null || mainDeliveryService.isEmpty();
                if (!flag2) {
                    ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> mainDeliveryService1 = data1.getDeliveryInfo().getMainDeliveryService();
                    Intrinsics.checkNotNull(mainDeliveryService1);
                    int size = mainDeliveryService1.size();
                    // Linear search by index for the entry whose id equals the order's
                    // deliveryServiceId. Each non-matching entry before the match clears the
                    // selection flag, hides the layout and resets the days; the match overwrites
                    // all of that and breaks. Example: ids [3, 5] with deliveryServiceId 5 hide
                    // the layout at i = 0, then at i = 1 store the entry, set the flag true and
                    // show the layout if the price is approved. With no match, the last state is
                    // flag false and layout hidden.
                    for (int i = 0; i < size; i++) {
                        ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> mainDeliveryService2 = data1.getDeliveryInfo().getMainDeliveryService();
                        Intrinsics.checkNotNull(mainDeliveryService2);
                        if (data1.getDeliveryInfo().getDeliveryServiceId() ==
                                mainDeliveryService2.get(i).getDeliveryServiceId()) {
                            ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> mainDeliveryService3 = data1.getDeliveryInfo().getMainDeliveryService();
                            Intrinsics.checkNotNull(mainDeliveryService3);
                            Tyre78PreOrderDetail.DeliveryServicePreOrder selectedDeliveryService = mainDeliveryService3.get(i);
                            Intrinsics.checkNotNullExpressionValue(selectedDeliveryService, "data.deliveryInfo.mainDeliveryService!![i]");
                            Tyre78PreOrderDetail.DeliveryServicePreOrder deliveryItem = selectedDeliveryService;
                            OrderViewModel orderViewModel = pendingOrderDetailFragment.getViewModel();
                            // The matched entry and a true selection flag are written to the view
                            // model, where other users of the view model can read them.
                            orderViewModel.selectedDeliveryService = deliveryItem;
                            pendingOrderDetailFragment.getViewModel().isDeliveryServiceSelected = true;
                            // Each end of the day range prefers the service's own value and falls
                            // back to the delivery info value when it is null. The two ends are
                            // chosen independently, so one range can mix the two sources.
                            if (deliveryItem.getFromEstDeliveryDay() != null) {
                                pendingOrderDetailFragment.fromEstDeliveryDay = deliveryItem.getFromEstDeliveryDay();
                            } else {
                                pendingOrderDetailFragment.fromEstDeliveryDay = data1.getDeliveryInfo().getFromEstDeliveryDay();
                            }
                            if (deliveryItem.getToEstDeliveryDay() != null) {
                                pendingOrderDetailFragment.toEstDeliveryDay = deliveryItem.getToEstDeliveryDay();
                            } else {
                                pendingOrderDetailFragment.toEstDeliveryDay = data1.getDeliveryInfo().getToEstDeliveryDay();
                            }
                            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                            if (pendingOrderDetailBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // One drawable serves both as the placeholder while loading and as the
                            // image shown if the load fails. The casts restore the RequestBuilder
                            // type that placeholder and error return.
                            RequestBuilder imgRequest = (RequestBuilder)
                                    ((RequestBuilder) Glide.with(pendingOrderDetailBinding.root)
                                            .load(deliveryItem.getImgPath())
                                            .placeholder(R.drawable.ic_landing_item_background))
                                            .error(R.drawable.ic_landing_item_background);
                            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                            if (pendingOrderDetailBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            imgRequest.into(pendingOrderDetailBinding.imgDeliveryService);
                            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                            if (pendingOrderDetailBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = pendingOrderDetailBinding.tvDeliveryServiceName;
                            ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> mainDeliveryService4 = data1.getDeliveryInfo().getMainDeliveryService();
                            Intrinsics.checkNotNull(mainDeliveryService4);
                            // The name is read again from the list at index i, which is the
                            // matched entry held in deliveryItem.
                            textView.setText(mainDeliveryService4.get(i).getDeliveryServiceName());
                            PendingOrderDetailBinding pendingOrderDetailBinding11 = pendingOrderDetailFragment.binding;
                            if (pendingOrderDetailBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView1 = pendingOrderDetailBinding11.tvDeliveryServiceFee;
                            StringBuilder stringBuilder2 = new StringBuilder();
                            Number deliveryFee = deliveryItem.getDeliveryFee();
                            // The fee is shown as the number from formatNumberWithSeparators
                            // followed by Ks.
                            StringBuilder appValue = stringBuilder2.append(deliveryFee != null ? UiUtilsKt.formatNumberWithSeparators(deliveryFee.longValue()) : null).append(" Ks");
                            textView1.setText(appValue.toString());
                            PendingOrderDetailBinding pendingOrderDetailBinding12 = pendingOrderDetailFragment.binding;
                            if (pendingOrderDetailBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Builds text such as Est Arrival : 2 - 4 Days when fromEstDeliveryDay
                            // is 2 and toEstDeliveryDay is 4, using the values chosen just above.
                            pendingOrderDetailBinding12.tvEstArrival.setText(new StringBuilder("Est Arrival : ")
                                    .append(pendingOrderDetailFragment.fromEstDeliveryDay).append(" - ")
                                    .append(pendingOrderDetailFragment.toEstDeliveryDay).append(" Days").toString());
                            PendingOrderDetailBinding pendingOrderDetailBinding14 = pendingOrderDetailFragment.binding;
                            if (pendingOrderDetailBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pendingOrderDetailBinding14.tvDeliveryServicePhone.setText(deliveryItem.getContactPh());
                            // Repeats the approval-based visibility set before the loop, so a
                            // matched service shows its layout only for approved orders.
                            pendingOrderDetailBinding14.layoutDsService.setVisibility(data1.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
                            // Breaking here keeps later non-matching entries from hiding the
                            // layout or resetting the flag and days.
                            break;
                        } else {
                            // These resets are provisional, since a later matching entry
                            // overwrites the flag, the layout visibility and both days.
                            pendingOrderDetailFragment.getViewModel().isDeliveryServiceSelected = false;
                            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                            if (pendingOrderDetailBinding != null) {
                                View view7 = pendingOrderDetailBinding.layoutDsService;
                                Intrinsics.checkNotNullExpressionValue(view7, "binding.layoutDsService");
                                view7.setVisibility(View.GONE);
                                pendingOrderDetailFragment.fromEstDeliveryDay = data1.getDeliveryInfo().getFromEstDeliveryDay();
                                pendingOrderDetailFragment.toEstDeliveryDay = data1.getDeliveryInfo().getToEstDeliveryDay();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    pendingOrderDetailFragment.getViewModel().isDeliveryServiceSelected = false;
                    pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                    if (pendingOrderDetailBinding != null) {
                        View view7 = pendingOrderDetailBinding.layoutDsService;
                        Intrinsics.checkNotNullExpressionValue(view7, "binding.layoutDsService");
                        view7.setVisibility(View.GONE);
                        pendingOrderDetailFragment.fromEstDeliveryDay = data1.getDeliveryInfo().getFromEstDeliveryDay();
                        pendingOrderDetailFragment.toEstDeliveryDay = data1.getDeliveryInfo().getToEstDeliveryDay();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // Unlike the empty-list path, this path does not write isDeliveryServiceSelected,
                // so the view model keeps whatever value it held before.
                pendingOrderDetailFragment.fromEstDeliveryDay = data1.getDeliveryInfo().getFromEstDeliveryDay();
                pendingOrderDetailFragment.toEstDeliveryDay = data1.getDeliveryInfo().getToEstDeliveryDay();
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding != null) {
                    View view6 = pendingOrderDetailBinding.layoutDsService;
                    Intrinsics.checkNotNullExpressionValue(view6, "binding.layoutDsService");
                    view6.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Concatenating with an empty string turns the order date into a String for
            // formatDateForDisplay, whatever its declared type.
            pendingOrderDetailBinding.tvOrderDate.setText(String.valueOf(UiUtilsKt.formatDateForDisplay(data1.getOrderDate() + "")));
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = pendingOrderDetailBinding.tvName;
            // String.valueOf shows a null delivery name as the text null.
            textView.setText(String.valueOf(data1.getDeliveryInfo().getName()));
            TextView addressView;
            StringBuilder addrApp;
            String addressTail;
            // The township is compared with one fixed all-township label. On a match the township
            // is left out, giving address, city; otherwise the text is address, city, township.
            // Each builder ends with a comma and space before the tail goes to
            // TextViews.appendAndSetText along with tvAddress.
            if (!Intrinsics.areEqual(data1.getDeliveryInfo().getTownshipName(),
                    "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressView = pendingOrderDetailBinding.tvAddress;
                addrApp = new StringBuilder();
                addrApp.append(data1.getDeliveryInfo().getAddress());
                addrApp.append(", ");
                addrApp.append(data1.getDeliveryInfo().getCityName());
                addrApp.append(", ");
                addressTail = data1.getDeliveryInfo().getTownshipName();
            } else {
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressView = pendingOrderDetailBinding.tvAddress;
                addrApp = new StringBuilder();
                addrApp.append(data1.getDeliveryInfo().getAddress());
                addrApp.append(", ");
                addressTail = data1.getDeliveryInfo().getCityName();
            }
            TextViews.appendAndSetText(addrApp, addressTail, addressView);
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // String.valueOf converts the phone value to text even when it is not already a
            // String.
            pendingOrderDetailBinding.tvPhone.setText(String.valueOf(data1.getDeliveryInfo().getPhNo()));
            // The cost breakdown is filled only for approved orders; for other orders these views
            // keep the text they already had.
            if (data1.isApprovedFinalPrice()) {
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tvDeliveryDays uses the day range settled by the delivery service step, so that
                // step has to run before this one.
                TextView textView1 = pendingOrderDetailBinding.tvDeliveryDays;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(pendingOrderDetailFragment.fromEstDeliveryDay);
                stringBuilder2.append(" - ");
                stringBuilder2.append(pendingOrderDetailFragment.toEstDeliveryDay);
                stringBuilder2.append(" Days");
                textView1.setText(stringBuilder2.toString());
                // The subtotal adds the discount back onto totalAmt, and the cast to long drops
                // any fraction: totalAmt 9000 with discountTotal 1000 shows 10000 before
                // formatting. The same sum is the base for the member-point percentage below.
                double totalAmt = data1.getTotalAmt() +
                        data1.getDiscountTotal();
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = pendingOrderDetailBinding.tvSubTotal;
                // Each price line passes the amount, a fresh builder, the Ks suffix and its target
                // view to PriceFormatter.setPriceText.
                PriceFormatter.setPriceText((long) totalAmt, new StringBuilder(), " Ks", textView2);
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = pendingOrderDetailBinding.tvDeliveryFee;
                StringBuilder stringBuilder3 = new StringBuilder();
                PriceFormatter.setPriceText(data1.getDeliveryFee(), stringBuilder3, " Ks", textView3);
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = pendingOrderDetailBinding.tvDiscount;
                StringBuilder stringBuilder4 = new StringBuilder();
                PriceFormatter.setPriceText(data1.getDiscountTotal(), stringBuilder4, " Ks", textView4);
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = pendingOrderDetailBinding.tvCommercialTax;
                StringBuilder stringBuilder5 = new StringBuilder();
                PriceFormatter.setPriceText(data1.getCommercialTax(), stringBuilder5, " Ks", textView5);
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = pendingOrderDetailBinding.tvNetAmount;
                StringBuilder stringBuilder6 = new StringBuilder();
                PriceFormatter.setPriceText(data1.getNetAmt(), stringBuilder6, " Ks", textView6);
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView7 = pendingOrderDetailBinding.tvShippingFeeDiscount;
                StringBuilder stringBuilder7;
                int deliveryFee;
                // Free delivery shows the whole delivery fee as the shipping discount; otherwise
                // the member-point shipping amount off is shown.
                if (data1.isFreeDelivery()) {
                    stringBuilder7 = new StringBuilder();
                    deliveryFee = data1.getDeliveryFee();
                } else {
                    stringBuilder7 = new StringBuilder();
                    deliveryFee = data1.getMemberPointShippingFeeAmountOff();
                }
                PriceFormatter.setPriceText(deliveryFee, stringBuilder7, " Ks", textView7);
                pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView8 = pendingOrderDetailBinding.tvMemberPointDiscount;
                String memberPointText;
                // A non-zero percentage takes precedence over the fixed amount off. Percentage 5
                // on a subtotal of 10000 gives (int)(5 * 10000 / 100) = 500, and the cast
                // truncates any fraction. Only with a zero percentage is
                // getMemberPointAmountOffDiscount used.
                if (data1.getMemberPointPercentageDiscount() != 0) {
                    memberPointText = AmountText.build((int) (data1.getMemberPointPercentageDiscount() * totalAmt / 100), new StringBuilder(), " Ks");
                } else {
                    StringBuilder stringBuilder8 = new StringBuilder();
                    memberPointText = AmountText.build(data1.getMemberPointAmountOffDiscount(), stringBuilder8, " Ks");
                }
                textView8.setText(memberPointText);
            }
            // The product adapter is built with the approval flag and kept in pendingAdapter, then
            // attached to rvProducts under a vertical LinearLayoutManager. This step runs for
            // every order, approved or not.
            pendingOrderDetailFragment.pendingAdapter = new PreOrderItemAdapter(data1.getProductInfo(), data1.isApprovedFinalPrice());
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            pendingOrderDetailBinding.rvProducts.setLayoutManager(new LinearLayoutManager(pendingOrderDetailFragment.requireContext()));
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = pendingOrderDetailBinding.rvProducts;
            PreOrderItemAdapter preOrderItemAdapter = pendingOrderDetailFragment.pendingAdapter;
            if (preOrderItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pendingAdapter");
                throw null;
            }
            recyclerView.setAdapter(preOrderItemAdapter);
            // Scans the payment services by index for id 7. Each entry before it hides
            // layoutCODPendingOD; on finding it the layout is shown, the entry is removed and the
            // loop breaks, so the removal never shifts an index the loop still uses. Example: ids
            // [2, 7, 4] hide the layout at index 0, show it at index 1 and leave [2, 4]. An empty
            // list leaves the layout's visibility unchanged.
            int length1 = data1.getNewPaymentService().size() - 1;
            if (length1 >= 0) {
                for (int codVal = 0; codVal <= length1; codVal++) {
                    // Payment service id 7 is cash on delivery, shown in its own layout
                    if (data1.getNewPaymentService().get(codVal).getId() == 7) {
                        PendingOrderDetailBinding pendingOrderDetailBinding15 = pendingOrderDetailFragment.binding;
                        if (pendingOrderDetailBinding15 != null) {
                            View view8 = pendingOrderDetailBinding15.layoutCODPendingOD;
                            Intrinsics.checkNotNullExpressionValue(view8, "binding.layoutCODPendingOD");
                            view8.setVisibility(View.VISIBLE);
                            // Removing from the list returned by data1 means the payment adapter
                            // below does not list this service.
                            data1.getNewPaymentService().remove(codVal);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PendingOrderDetailBinding pendingOrderDetailBinding16 = pendingOrderDetailFragment.binding;
                        if (pendingOrderDetailBinding16 != null) {
                            View view8 = pendingOrderDetailBinding16.layoutCODPendingOD;
                            Intrinsics.checkNotNullExpressionValue(view8, "binding.layoutCODPendingOD");
                            view8.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
            // The adapter receives the list after any removal, together with the fragment, and is
            // kept in paymentListAdapter before being attached.
            pendingOrderDetailFragment.paymentListAdapter = new PaymentServiceAdapter(data1.getNewPaymentService(), pendingOrderDetailFragment);
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Payment services are laid out four per row in a grid; the context comes from
            // getContext rather than requireContext.
            pendingOrderDetailBinding.rvPaymentServices.setLayoutManager(new GridLayoutManager(pendingOrderDetailFragment.getContext(), 4));
            pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
            if (pendingOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView1 = pendingOrderDetailBinding.rvPaymentServices;
            PaymentServiceAdapter paymentServiceAdapter = pendingOrderDetailFragment.paymentListAdapter;
            if (paymentServiceAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentListAdapter");
                throw null;
            }
            recyclerView1.setAdapter(paymentServiceAdapter);
        }
        // Function1 needs a return value, so Unit.INSTANCE is returned on every path, including
        // unmatched ordinals.
        return Unit.INSTANCE;
    }
}
