package com.jalroza.centrailized.ui.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.p;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.mypet.R;
import data.CartRepository;
import app.binding.DetailScreenBinding;
import ie.i_2;
import java.util.ArrayList;
import te.t_2;
import app.cart.OtpCountDownTimer2;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.CartCheckoutViewModel;

@SuppressLint("ResourceType")
public final class CartFragment extends p implements
        CartAdapter2.OnCartActionListener,
        CartAdapter.CartItemListener,
        DeliveryServiceAdapter.ServiceClickListener,
        PaymentServiceAdapter.ItemChooseListener, DeliveryServiceAdapter2.ServiceClickListener, MemberPointDialogFragment.PointSelectionListener {


    public DetailScreenBinding binding;

    // ViewModels
    public final w0_2 cartViewModel = (w0_2) r0_2.j(this,
            t_2.a(CartCheckoutViewModel.class),
            new CartStoreSupplier(this),
            new CartActivityStoreSupplier(this),
            new CartFactorySupplier(this));

    public final w0_2 deliveryViewModel = (w0_2) r0_2.j(this,
            t_2.a(AccountViewModel.class),
            new CartStoreSupplierAlt(this),
            new CartActivityStoreSupplierAlt(this),
            new CartFactorySupplierAlt(this));

    // Repositories
    public final i_2 lazyRepository;

    public ArrayList unavailableItems;


    public boolean isRefreshing;
    public Bundle savedState;


    public boolean isAddressMissing;


    public ArrayList<CartResponseData.NewPaymentService> newPaymentServiceList;
    public PaymentServiceAdapter cartPaymentAdapter;

    // Timers
    public ResendCountDownTimer countDownTimer;
    public OtpCountDownTimer2 cartSummaryAdapter;

    // Flags
    public boolean isOtpPending;

    /**
     * Static, so it is shared by all instances and outlives this fragment. populatePaymentServices
     * only ever sets it to true.
     */
    public static boolean isOrderInProgress;
    /**
     * Also static. It changes only when the response lists id 7; otherwise it keeps its previous
     * value.
     */
    public static boolean isCodEnabled;







    // =================== Payment & Checkout ===================

    public final void populatePaymentServices(CartResponseData cartData) {
        // Rebuilds the grid list from scratch on each call. The loop reads the response list, not
        // this copy, so removing items here never shifts the loop index.
        newPaymentServiceList.clear();
        newPaymentServiceList.addAll(cartData.getNewPaymentService());

        for (int i = 0; i < cartData.getNewPaymentService().size(); i++) {
            // Id 7 has no continue, so after setting the flag it is also dropped from the grid.
            // COD is enabled only for city ids 260 and 104, and only when codAva reads "true".
            if (cartData.getNewPaymentService().get(i).getId() == 7) {
                isCodEnabled = cartData.getDeliveryInfo().getCityId() == 260 || cartData.getDeliveryInfo().getCityId() == 104
                        ? "true".equals(O0(R.string.codAva))
                        : false;
                updatePaymentButtons();
            } else {
                // Id 31 is removed and raises the static flag. Because 31 is not 23, the check
                // below then continues unless the name is BuyWithPoint.
                if (cartData.getNewPaymentService().get(i).getId() == 31) {
                    newPaymentServiceList.remove(cartData.getNewPaymentService().get(i));
                    isOrderInProgress = true;
                    updatePaymentButtons();
                }
                // Any other id stays in the grid. A second remove of the same entry just returns
                // false and changes nothing.
                if (cartData.getNewPaymentService().get(i).getId() != 23 &&
                        !"BuyWithPoint".equals(cartData.getNewPaymentService().get(i).getName())) {
                    updatePaymentButtons();
                    continue;
                }
            }
            // Ids 7 and 23 and point purchases are kept out of the payment grid
            newPaymentServiceList.remove(cartData.getNewPaymentService().get(i));
        }

        cartPaymentAdapter = new PaymentServiceAdapter(newPaymentServiceList, this);
        // Shows four payment tiles per row.
        binding.historyRecycler.setLayoutManager(new GridLayoutManager(F0(), 4));
        binding.historyRecycler.setAdapter(cartPaymentAdapter);
    }

    @Override
    public final void onDelete(int position) {
        // position indexes unavailableItems, so it must match that list's current order.
        showConfirmDialog(
                position,
                ((CartResponseData.ProductInfo) unavailableItems.get(position)).getProductId(),
                ((CartResponseData.ProductInfo) unavailableItems.get(position)).getSkuId(),
                true,
                ((CartResponseData.ProductInfo) unavailableItems.get(position)).getTrnCartId()
        );
    }



    public final void updatePaymentButtons() {
        // Reads the static flags, so calling it repeatedly, as the loop does, only repaints to the
        // latest state.
        binding.layoutCOD.setVisibility(
                "true".equals(O0(R.string.codAva)) || isOrderInProgress
                        ? View.VISIBLE
                        : View.GONE
        );
        binding.lyPickBtn.setVisibility(isOrderInProgress ? View.VISIBLE: View.GONE);
        binding.lyCodBtn.setVisibility(isCodEnabled ? View.VISIBLE : View.GONE);
    }




    @Override
    public final void n1() {
        W = true;
    }




    public final void enableControls() {
        // 1. Cancel active timers (if any are running)
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (cartSummaryAdapter != null) {
            cartSummaryAdapter.cancel();
        }

        // 2. Re-enable all interactive components
        binding.button.setEnabled(true);
        binding.rightIcon.setEnabled(true);
        binding.submitButton.setEnabled(true);
        binding.innerBinding.c().setEnabled(true);

        // 3. Clear the pending flag
        isOtpPending = false;
    }

    public final CartRepository getRepository() {
        return (CartRepository) lazyRepository.getValue();
    }

    public final AccountViewModel getDeliveryViewModel() {
        return (AccountViewModel) deliveryViewModel.getValue();
    }

    public final CartCheckoutViewModel getCartViewModel() {
        return (CartCheckoutViewModel) cartViewModel.getValue();
    }

}
