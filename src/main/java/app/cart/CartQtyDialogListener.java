/*
 * Handles the click on a cart quantity dialog: it walks the cart's product list looking for the
 * entry that matches the chosen item, then calls CartCheckoutViewModel.removeFromCart with the
 * captured old quantity, SKU id and unit id. The result is observed by a CartObserver with id 3,
 * which takes that class's default branch, and the dialog is then dismissed. Which list position
 * indexes depends on isAltList and on whether productInfos is empty.
 */
package app.cart;

import android.content.DialogInterface;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.ui.cart.CartFragment;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CartQtyDialogListener implements DialogInterface.OnClickListener {
    public final boolean $isAltList;
    public final CartFragment $this_quantityDialog;
    public final int $oldQty;
    public final int $position;
    public final int $skuId;
    public final int $unitId;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean isAltList = this.$isAltList;
        CartFragment cartFragment = this.$this_quantityDialog;
        int position = this.$position;
        int skuId = this.$skuId;
        int unitId = this.$unitId;
        int oldQty = this.$oldQty;
        boolean staticFlag = CartFragment.isCodEnabled;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        // With isAltList set, position indexes selectedProducts; a cart entry matches when both
        // its product id and its SKU id agree with that item.
        if (isAltList) {
            Iterator iterator = ((Iterable) cartFragment.getCartViewModel().cart.getProductInfo()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                // Stops the walk if the int index has wrapped negative after more than
                // Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CartResponseData.ProductInfo productInfo = (CartResponseData.ProductInfo) iterator.next();
                if (productInfo.getProductId() == cartFragment.getCartViewModel().selectedProducts.get(position).getProductId() && productInfo.getSkuId() == cartFragment.getCartViewModel().selectedProducts.get(position).getSkuId()) {
                    ((CartResponseData.ProductInfo) cartFragment.getCartViewModel().cart.getProductInfo().get(index)).getQty();
                }
                index = nextIndex;
            }
        } else if (!cartFragment.getCartViewModel().productInfos.isEmpty()) {
            Iterator iterator2 = ((Iterable) cartFragment.getCartViewModel().cart.getProductInfo()).iterator();
            int index2 = 0;
            while (iterator2.hasNext()) {
                int nextIndex2 = index2 + 1;
                if (index2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CartResponseData.ProductInfo productInfo2 = (CartResponseData.ProductInfo) iterator2.next();
                if (productInfo2.getProductId() == cartFragment.getCartViewModel().productInfos.get(position).getProductId() && productInfo2.getSkuId() == cartFragment.getCartViewModel().productInfos.get(position).getSkuId()) {
                    ((CartResponseData.ProductInfo) cartFragment.getCartViewModel().cart.getProductInfo().get(index2)).getQty();
                }
                index2 = nextIndex2;
            }
        } else {
            ((CartResponseData.ProductInfo) cartFragment.getCartViewModel().cart.getProductInfo().get(position)).getQty();
        }
        // removeFromCart uses the values captured at construction; the observer is tied to the
        // view lifecycle owner, so it stops when the fragment's view is destroyed.
        cartFragment.getCartViewModel().removeFromCart(oldQty, skuId, unitId).observe(cartFragment.getViewLifecycleOwner(), new CartObserver(cartFragment, 3));
        dialogInterface.dismiss();
    }

    /**
     * Parameter order differs from field order: position and oldQty come before skuId and unitId.
     */
    public CartQtyDialogListener(boolean isAltList, CartFragment cartFragment, int position, int oldQty, int skuId, int unitId) {
        this.$isAltList = isAltList;
        this.$this_quantityDialog = cartFragment;
        this.$position = position;
        this.$oldQty = oldQty;
        this.$skuId = skuId;
        this.$unitId = unitId;
    }
}
