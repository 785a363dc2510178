/*
 * Click handler for the payment screen that either navigates back or builds and submits an order
 * request. With mode 0 it only navigates up. With any other mode it reads the fragment's callFrom
 * value: for "cart" it copies totals, discounts, delivery and payment details from the checkout
 * view model into its OrderReq, and for "rewardCart" it does the same from the reward view model
 * into its RedeemOrderReq. The filled request is sent through the repository's API service, and
 * its LiveData is observed on the fragment's view lifecycle so that a result handler reacts to the
 * response.
 */
package app.quanerio;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.observers.CallbackForwarder;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import com.google.gson.Gson;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.RedeemRewardViewModel;

import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.RedeemOrderReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.payment.KpayFragment;

import java.util.ArrayList;

import retrofit2.Call;
import androidx.navigation.fragment.NavHostFragment;

public final class KpayClickListener implements View.OnClickListener{

    public final KpayFragment fragment;
    /**
     * mode picks the action: 0 navigates up and every other value submits an order. Both fields
     * are final, so one listener instance always performs the same action.
     */
    public final int mode;
    public KpayClickListener(KpayFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // Case 0 ends with break, and the check below excludes mode 0, so a back click never
        // builds an order.
        switch (mode) {
            case 0:
                // Navigate back
                NavHostFragment.findNavController(fragment).navigateUp();
            break;
            default:
            break;
        }
        if(mode != 0){
            KpayFragment kpayFragment = fragment;
            int defaultState = KpayFragment.DEFAULT_STATE;

            String callFrom = kpayFragment.callFrom;
            // Any callFrom other than "cart" or "rewardCart", including null, makes the click do
            // nothing; equals is called on the literal, so a null value raises no exception.
            if ("cart".equals(callFrom)) {
                // An empty product list means no request is built or sent.
                if (!kpayFragment.getCartViewModel().cart.getProductInfo().isEmpty()) {
                    CartCheckoutViewModel viewModel = kpayFragment.getCartViewModel();
                    // Without member points no member point discount applies
                    if (!viewModel.cart.isMemberpoint()) {
                        viewModel.cart.setMemberPointAmountOffDiscount(0.0);
                        viewModel.cart.setMemberPointPercentageDiscount(0.0);
                        viewModel.cart.setMemberPointShippingFeeAmountOff(0.0);
                    }
                    viewModel.orderReq.setTotalAmt(viewModel.cart.getTotalAmt());
                    viewModel.orderReq.setChargesForExtraWeight(viewModel.cart.isChargesForExtraWeight());
                    // The int casts drop the fraction, so an amount-off of 150.75 is sent as 150.
                    viewModel.orderReq.setMemberPointAmountOffDiscount((int) viewModel.cart.getMemberPointAmountOffDiscount());
                    // The percentage comes from the view model's discountPercent, not from the
                    // cart, so zeroing the cart's percentage above does not change this value.
                    viewModel.orderReq.setMemberPointPercentageDiscount(viewModel.discountPercent);
                    viewModel.orderReq.setMemberPointShippingFeeAmountOff((int) viewModel.cart.getMemberPointShippingFeeAmountOff());
                    viewModel.orderReq.setFreeDelivery(viewModel.freeDelivery);
                    viewModel.orderReq.setBenefitNetAmt((int) viewModel.cart.getBenefitNetAmt());
                    viewModel.orderReq.setBenefitTotalAmt((int) viewModel.cart.getBenefitTotalAmt());
                    viewModel.orderReq.setPoint(viewModel.pointsUsed);
                    viewModel.orderReq.setPointRate(viewModel.netPoints);

                    // When delivery is shown, the main option is used if useMainDelivery is set;
                    // otherwise the secondary option is used for the two listed city ids, and the
                    // cart's own fee for any other city. Every branch adds extraDeliveryFee and
                    // sends the cart's net amount unchanged. For example, a main fee of 2000 with
                    // an extra fee of 500 gives 2500.
                    if (viewModel.cart.isShowDelivery()) {
                        if (viewModel.useMainDelivery) {
                            viewModel.orderReq.setDeliveryFee(viewModel.mainDelivery.getDeliveryFee() + viewModel.extraDeliveryFee);
                            viewModel.orderReq.setNetAmt(viewModel.cart.getNetAmt());
                        } else if (viewModel.cart.getDeliveryInfo().getCityId() == 260 || viewModel.cart.getDeliveryInfo().getCityId() == 140) {
                            // Cities 260 and 140 take the fee of the chosen other option service
                            viewModel.orderReq.setDeliveryFee(viewModel.secondaryDelivery.getDeliveryFee() + viewModel.extraDeliveryFee);
                            viewModel.orderReq.setNetAmt(viewModel.cart.getNetAmt());
                        } else {
                            viewModel.orderReq.setDeliveryFee(viewModel.cart.getDeliveryFee() + viewModel.extraDeliveryFee);
                            viewModel.orderReq.setNetAmt(viewModel.cart.getNetAmt());
                        }
                    } else {
                        // With delivery hidden, the cart's fee plus the extra fee is still sent.
                        viewModel.orderReq.setDeliveryFee(viewModel.cart.getDeliveryFee() + viewModel.extraDeliveryFee);
                        viewModel.orderReq.setNetAmt(viewModel.cart.getNetAmt());
                    }

                    Iterable cartProducts = viewModel.cart.getProductInfo();
                    // collectionSizeOrDefault sizes the list to the product count when the
                    // products form a Collection, and to 10 otherwise.
                    ArrayList<OrderReq.ProductInfo> productInfoList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cartProducts, 10));

                    for (CartResponseData.ProductInfo it : (Iterable<CartResponseData.ProductInfo>) cartProducts) {
                        // Each cart line becomes an order line with its price, product, quantity
                        // and SKU; the last two arguments are always empty strings.
                        productInfoList.add(new OrderReq.ProductInfo(it.getPrice(), it.getProductId(), it.getQty(),
                                it.getSkuId(), "", ""));
                    }
                    viewModel.orderReq.setProductInfo(productInfoList);

                    // Recipient details are copied field by field onto the request's existing
                    // delivery info object, so any fields not set here keep their earlier values.
                    viewModel.orderReq.getDeliveryInfo().setAddress(viewModel.cart.getDeliveryInfo().getAddress());
                    viewModel.orderReq.getDeliveryInfo().setCityId(viewModel.cart.getDeliveryInfo().getCityId());
                    viewModel.orderReq.getDeliveryInfo().setDeliveryDate("2021-01-11T10:41:48.054Z");
                    viewModel.orderReq.getDeliveryInfo().setName(viewModel.cart.getDeliveryInfo().getName());
                    viewModel.orderReq.getDeliveryInfo().setPhoNo(viewModel.cart.getDeliveryInfo().getPhoNo());
                    viewModel.orderReq.getDeliveryInfo().setRemark(viewModel.cart.getDeliveryInfo().getRemark());
                    OrderReq.DeliveryInfo deliveryInfo = viewModel.orderReq.getDeliveryInfo();

                    String landmark = viewModel.cart.getDeliveryInfo().getLandmark();
                    // A null or empty landmark is sent as an empty string, so this field never
                    // carries null.
                    deliveryInfo.setLandMark(landmark != null && landmark.length() != 0 ? landmark : "");

                    viewModel.orderReq.getDeliveryInfo().setTownshipId(viewModel.cart.getDeliveryInfo().getTownshipId());
                    // Only the main delivery path attaches selected delivery info. On the cart
                    // path, it is cleared.
                    if (viewModel.useMainDelivery) {
                        // String.valueOf turns the estimated day values into text; for example, 3
                        // becomes "3".
                        viewModel.orderReq.getDeliveryInfo().setFromTime((String.valueOf(viewModel.mainDelivery.getFromEstDeliveryDay())));
                        viewModel.orderReq.getDeliveryInfo().setToTime((String.valueOf(viewModel.mainDelivery.getToEstDeliveryDay())));
                        // The selected delivery record mirrors the main delivery option, with an
                        // empty second argument and the flag argument fixed to true.
                        viewModel.orderReq.getDeliveryInfo().setSelectedDeliveryInfo(
                                new OrderReq.SelectedDeliveryInfo(viewModel.mainDelivery.getDeliveryFee(),
                                        "",viewModel.mainDelivery.getDeliveryServiceId(),
                                        viewModel.mainDelivery.getDeliveryServiceName(),
                                        viewModel.mainDelivery.getContactPh(),
                                        viewModel.mainDelivery.getFromEstDeliveryDay(),
                                        viewModel.mainDelivery.getId(),
                                        true,viewModel.mainDelivery.getImgPath(),
                                        viewModel.mainDelivery.getToEstDeliveryDay()));

                    } else {
                        viewModel.orderReq.getDeliveryInfo().setFromTime((String.valueOf(viewModel.cart.getDeliveryInfo().getFromEstDeliveryDay())));
                        viewModel.orderReq.getDeliveryInfo().setToTime((String.valueOf(viewModel.cart.getDeliveryInfo().getToEstDeliveryDay())));
                        viewModel.orderReq.getDeliveryInfo().setSelectedDeliveryInfo(new OrderReq.SelectedDeliveryInfo());
                    }

                    // The payment info is fetched again before each setter, but every call reaches
                    // the same request's payment info. The bank id is always 0 on this path.
                    OrderReq.PaymentInfo paymentInfo = viewModel.orderReq.getPaymentInfo();
                    paymentInfo.setBankId(0);
                    paymentInfo = viewModel.orderReq.getPaymentInfo();
                    // The approval image field is filled with orderNote, and its extension is
                    // fixed to "jpg".
                    paymentInfo.getApprovalImage().setApprovalImage(viewModel.orderNote);
                    paymentInfo = viewModel.orderReq.getPaymentInfo();
                    paymentInfo.getApprovalImage().setApprovalImageExtension("jpg");
                    paymentInfo = viewModel.orderReq.getPaymentInfo();
                    // The service id comes from the chosen payment gateway; the phone number and
                    // remark come from the payment entries held in the view model.
                    paymentInfo.setPaymentServiceId(viewModel.paymentGateway.getId());
                    paymentInfo = viewModel.orderReq.getPaymentInfo();
                    paymentInfo.setPhoNo(viewModel.paymentPhoneNo);
                    paymentInfo = viewModel.orderReq.getPaymentInfo();
                    paymentInfo.setRemark(viewModel.paymentRemark);
                    Log.i("ASDFADFADA", "createOrderAPICall: 1");
                    // The whole request is serialised with Gson and written to the debug log.
                    Log.d("TASDFDASFDAS", "getPurchase: " + new Gson().toJson(viewModel.orderReq));

                    ShopRepository repository = viewModel.repository;
                    OrderReq orderReq = viewModel.orderReq;
                    // The call is created here and handed to ApiCalls.enqueue together with the
                    // callback's LiveData, which is observed below for the result.
                    Call<PostOrderResponse> call = repository.getApiService().postOrderByKbzPay(orderReq);
                    NetworkCallback callback = ApiCalls.callbackFor(call, "call");
                    MutableLiveData liveData = callback.liveData;
                    ApiCalls.enqueue(Resource.Companion, liveData, call, callback);
                    LiveData result = callback.liveData;
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view. Observing with it stops delivering results once that view is
                    // destroyed.
                    LifecycleOwner lifecycleOwner = kpayFragment.getViewLifecycleOwner();
                    KpayPaymentResultHandler resultHandler = new KpayPaymentResultHandler(kpayFragment);
                    result.observe(lifecycleOwner, new CallbackForwarder(resultHandler, 3));

                }
            } else if ("rewardCart".equals(callFrom)) {
                // The reward path follows the same pattern as the cart path, and an empty reward
                // cart sends nothing.
                if (!kpayFragment.getRewardViewModel().cartDetail.getProductInfo().isEmpty()) {
                    RedeemRewardViewModel viewModel = kpayFragment.getRewardViewModel();

                    // Totals, the extra-weight flag and both point totals are copied from the
                    // reward cart detail; the platform is always set to 1.
                    viewModel.redeemOrder.setTotalAmt(viewModel.cartDetail.getTotalAmt());
                    viewModel.redeemOrder.setChargesForExtraWeight(viewModel.cartDetail.isChargesForExtraWeight());
                    viewModel.redeemOrder.setTotalPoint(viewModel.cartDetail.getTotalPoint());
                    viewModel.redeemOrder.setMyOwnPoint(viewModel.cartDetail.getMyOwnPoint());
                    viewModel.redeemOrder.setPlatForm(1);
                    RedeemOrderReq redeemOrder = viewModel.redeemOrder;
                    Iterable rewardProducts = viewModel.cartDetail.getProductInfo();
                    ArrayList<RedeemOrderReq.ProductInfo> productInfoList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rewardProducts, 10));

                    for (RewardCartDetail.ProductInfo it : (Iterable<RewardCartDetail.ProductInfo>) rewardProducts) {
                        // Each reward line carries its points, reward amount and percent, and its
                        // fixed and original prices; the last argument is always an empty string.
                        productInfoList.add(new RedeemOrderReq.ProductInfo(it.getPoint(), it.getProductId(),
                                it.getQty(), it.getRewardAmount(), it.getRewardPercent(), it.getSkuId(),
                                it.getFixedPrice(), it.getOriginalPrice(), ""));
                    }
                    redeemOrder.setProductInfo(productInfoList);

                    // Recipient details are copied in the same way as for a cart order, including
                    // the township id.
                    viewModel.redeemOrder.getDeliveryInfo().setAddress(viewModel.cartDetail.getDeliveryInfo().getAddress());
                    viewModel.redeemOrder.getDeliveryInfo().setCityId(viewModel.cartDetail.getDeliveryInfo().getCityId());
                    viewModel.redeemOrder.getDeliveryInfo().setDeliveryDate("2021-01-11T10:41:48.054Z");
                    viewModel.redeemOrder.getDeliveryInfo().setName(viewModel.cartDetail.getDeliveryInfo().getName());
                    viewModel.redeemOrder.getDeliveryInfo().setPhoNo(viewModel.cartDetail.getDeliveryInfo().getPhoNo());
                    viewModel.redeemOrder.getDeliveryInfo().setRemark(viewModel.cartDetail.getDeliveryInfo().getRemark());
                    viewModel.redeemOrder.getDeliveryInfo().setTownshipId(viewModel.cartDetail.getDeliveryInfo().getTownshipId());

                    // With express delivery, the chosen delivery service supplies both the time
                    // window and the fee. Otherwise the time window comes from otherOptionReward
                    // and the fee from the cart detail.
                    if (viewModel.expressDelivery) {
                        viewModel.redeemOrder.getDeliveryInfo().setFromTime(String.valueOf(viewModel.deliveryService.getFromEstDeliveryDay()));
                        viewModel.redeemOrder.getDeliveryInfo().setToTime(String.valueOf(viewModel.deliveryService.getToEstDeliveryDay()));

                        double netAmount;
                        double deliveryFee;
                        // With free delivery, netAmount and deliveryFee both equal the subtotal;
                        // otherwise both are the service fee plus the subtotal. For example, a fee
                        // of 1500 and a subtotal of 3000 give 4500 for each.
                        if (viewModel.cartDetail.isFreeDelivery()) {
                            netAmount = viewModel.subtotalAmount;
                            deliveryFee = viewModel.subtotalAmount;
                        } else {
                            netAmount = viewModel.deliveryService.getDeliveryFee() + viewModel.subtotalAmount;
                            deliveryFee = viewModel.deliveryService.getDeliveryFee() + viewModel.subtotalAmount;
                        }

                        viewModel.redeemOrder.setNetAmt(netAmount);
                        viewModel.redeemOrder.setDeliveryFee(deliveryFee);

                        // Only the express branch attaches a selected delivery record, with the
                        // flag argument set to true. The other branch leaves whatever the request
                        // already holds.
                        viewModel.redeemOrder.getDeliveryInfo().setSelectedDeliveryInfo(
                                new RedeemOrderReq.SelectedDeliveryInfoReward(
                                        viewModel.deliveryService.getDeliveryFee(),
                                        "",viewModel.deliveryService.getDeliveryServiceId(),
                                        viewModel.deliveryService.getDeliveryServiceName(),
                                        viewModel.deliveryService.getContactPh(),
                                        viewModel.deliveryService.getFromEstDeliveryDay(),
                                        viewModel.deliveryService.getId(),
                                        true,
                                        viewModel.deliveryService.getImgPath(),
                                        viewModel.deliveryService.getToEstDeliveryDay()
                                )
                        );
                    } else {
                        viewModel.redeemOrder.getDeliveryInfo().setFromTime(String.valueOf(viewModel.otherOptionReward.getFromEstDeliveryDay()));
                        viewModel.redeemOrder.getDeliveryInfo().setToTime(String.valueOf(viewModel.otherOptionReward.getToEstDeliveryDay()));

                        double netAmount;
                        double deliveryFee;
                        if (viewModel.cartDetail.isFreeDelivery()) {
                            netAmount = viewModel.subtotalAmount;
                            deliveryFee = viewModel.subtotalAmount;
                        } else {
                            // Here the fee is the cart detail's own delivery fee, not the
                            // service's; the same free-delivery rule and sum apply.
                            netAmount = viewModel.cartDetail.getDeliveryFee() + viewModel.subtotalAmount;
                            deliveryFee = viewModel.cartDetail.getDeliveryFee() + viewModel.subtotalAmount;
                        }

                        viewModel.redeemOrder.setNetAmt(netAmount);
                        viewModel.redeemOrder.setDeliveryFee(deliveryFee);
                    }

                    // The bank id is 0 in both branches below.
                    viewModel.redeemOrder.getPaymentInfo().setBankId(0);
                    // Nothing to pay: no approval image and the delivery phone number
                    if (viewModel.cartDetail.isFreeDelivery() && viewModel.subtotalAmount <= 0.0) {
                        viewModel.redeemOrder.getPaymentInfo().getApprovalImage().setApprovalImage("");
                        viewModel.redeemOrder.getPaymentInfo().getApprovalImage().setApprovalImageExtension("jpg");
                        viewModel.redeemOrder.getPaymentInfo().setPaymentServiceId(viewModel.paymentService.getId());
                        viewModel.redeemOrder.getPaymentInfo().setPhoNo(viewModel.cartDetail.getDeliveryInfo().getPhoNo());
                        viewModel.redeemOrder.getPaymentInfo().setRemark((String)null);
                    } else {
                        // Otherwise the approval image field carries bankName and the phone field
                        // carries bankAccountNo, along with the gateway id and the payment remark.
                        viewModel.redeemOrder.getPaymentInfo().getApprovalImage().setApprovalImage(viewModel.bankName);
                        viewModel.redeemOrder.getPaymentInfo().getApprovalImage().setApprovalImageExtension("jpg");
                        viewModel.redeemOrder.getPaymentInfo().setPaymentServiceId(viewModel.paymentGateway.getId());
                        viewModel.redeemOrder.getPaymentInfo().setPhoNo(viewModel.bankAccountNo);
                        viewModel.redeemOrder.getPaymentInfo().setRemark(viewModel.paymentRemark);
                    }

                    ShopRepository repository = viewModel.repository;
                    redeemOrder = viewModel.redeemOrder;
                    // The redeem call is built and enqueued the same way as the cart order call,
                    // but through its own API method.
                    Call<PostOrderResponse> call = repository.getApiService().redeemOrderByKbzPay(redeemOrder);
                    NetworkCallback callback = ApiCalls.callbackFor(call, "call");
                    MutableLiveData liveData = callback.liveData;
                    ApiCalls.enqueue(Resource.Companion, liveData, call, callback);

                    // Results are observed on the fragment's view lifecycle through a
                    // KpayResultObserver, whereas the cart path wraps a result handler in a
                    // forwarding observer.
                    callback.liveData.observe(kpayFragment.getViewLifecycleOwner(), new KpayResultObserver(kpayFragment, 1));

                }
            }
        }
    }
}
