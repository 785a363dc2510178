/*
 * Handles taps on a promotion row in one of three ways chosen by kind: raising the count, adding
 * to the cart or toggling the wish list. The count increase writes through the adapter's shared
 * quantity field and stops at the first SKU's stock with a toast. Add-to-cart forwards the shown
 * count, URL, position and price to the adapter's add-to-cart listener under "promo". The
 * wish-list toggle treats the save layout's selected state as membership, recomputes the shown
 * total and reports the new state to the save listener.
 */
package app.landing;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.centrailized.ui.home.PromotionAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import app.binding.LandingItemBinding;
import animation.notification.UiUtilsKt;
import app.startup.StageNames;

// النوع 0: زيادة الكمية

// النوع 1: إضافة للسلة

// غير ذلك: تبديل حالة قائمة الأمنيات

public final class PromotionItemClickListener implements View.OnClickListener {
    /**
     * 0 raises the count, 1 adds to the cart, and anything else toggles the wish list.
     */
    public final int kind;
    public final PromotionAdapter adapter;
    public final PromotionAdapter.PromotionViewHolder holder;
    public final PromotionItems item;

    public PromotionItemClickListener(PromotionAdapter.PromotionViewHolder holder, PromotionItems item, PromotionAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    /**
     * Takes its arguments in another order and always builds a count-increase listener (kind 0).
     */
    public PromotionItemClickListener(PromotionAdapter adapter, PromotionAdapter.PromotionViewHolder holder, PromotionItems item) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    private final void onIncreaseQuantityClick(View it) {
        PromotionAdapter fieldAdapter = this.adapter;
        PromotionAdapter.PromotionViewHolder fieldHolder = this.holder;
        PromotionItems fieldItem = this.item;

        // Parsed from this row's text on each tap, which replaces the adapter-wide quantity left
        // by any other row.
        fieldAdapter.quantity = StageNames.readTextAsInt((TextView) fieldHolder.binding.productCountText);
        int leftQty = fieldItem.getLeftQtyForFirstSkuValue();
        int quantity = fieldAdapter.quantity;
        // The count increments only while the stock left for the first SKU is greater than the current
        // count, e.g. stock 6 and count 3 shows 4. Otherwise a toast reports the stock.
        if (leftQty > quantity) {
            fieldAdapter.quantity = quantity + 1;
            ((ImageButton) fieldHolder.binding.removeButton).setSelected(true);
            ((TextView) fieldHolder.binding.productCountText).setText(String.valueOf(fieldAdapter.quantity));
            return;
        }

        Context context = fieldHolder.itemView.getContext();
        // At the limit, for example stock 6 with a count of 6, the count stays and the toast reads
        // "Only 6 stock exist."
        UiUtilsKt.showToast(context, "Only " + fieldItem.getLeftQtyForFirstSkuValue() + " stock exist.");
    }

    private final void onAddToCartClick(View it) {
        PromotionAdapter.PromotionViewHolder holder = this.holder;
        PromotionItems promotionItems = this.item;
        PromotionAdapter adapter = this.adapter;
        // Only a count above zero reaches the cart listener, and the count is parsed again for the
        // call itself.
        if (StageNames.readTextAsInt((TextView) holder.binding.productCountText) > 0) {
            String url = promotionItems.getUrl();
            // A null or empty URL becomes an empty string, and any other value is fetched again
            // from the item.
            if (url == null || url.length() == 0) {
                url = "";
            } else {
                url = promotionItems.getUrl();
            }
            // Sends the product id rather than a row id, and narrows the original price with an
            // int cast before passing it on.
            adapter.addToCartListener.addToCart(promotionItems.getProductId(),
                    StageNames.readTextAsInt((TextView) holder.binding.productCountText), url, holder.getBindingAdapterPosition(), "promo",
                    (int) promotionItems.getOriginalPrice(), promotionItems.getName());
        }
    }

    private final void onWishListClick(View v) {
        PromotionAdapter.PromotionViewHolder fieldHolder = this.holder;
        PromotionItems fieldItem = this.item;
        PromotionAdapter fieldAdapter = this.adapter;
        int productId;
        boolean selected;
        SaveItemListener saveListener;
        // A selected layout means the item is in the wish list now, so this branch removes it and
        // reports false. The shown total comes from the item's stored total: a total of 7 shows 6
        // when the heart image is selected and 7 when it is not.
        if (fieldHolder.binding.saveMyPageLayout.isSelected()) {
            LandingItemBinding binding = fieldHolder.binding;
            ((TextView) binding.saveTotalText)
                    .setText(String.valueOf(binding.saveImage.isSelected() ? fieldItem.getTotalWishList() - 1
                    : fieldItem.getTotalWishList()));
            fieldHolder.binding.saveMyPageLayout.setSelected(false);
            saveListener = fieldAdapter.saveListener;
            productId = fieldItem.getProductId();
            selected = false;
        } else {
            // Adding reports true. With a total of 7 it shows 7 if the heart image is already
            // selected and 8 otherwise.
            LandingItemBinding binding = fieldHolder.binding;
            ((TextView) binding.saveTotalText)
                    .setText(String.valueOf(binding.saveImage.isSelected() ? fieldItem.getTotalWishList()
                    : fieldItem.getTotalWishList() + 1));
            fieldHolder.binding.saveMyPageLayout.setSelected(true);
            saveListener = fieldAdapter.saveListener;
            productId = fieldItem.getProductId();
            selected = true;
        }
        // The reported position is the row's adapter position at tap time.
        SaveItemListener.SaveItemListenerDefaults.onSave(saveListener, productId, selected, "promo", fieldHolder.getBindingAdapterPosition(), 0, 16, null);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: // النوع 0: زيادة الكمية
                this.onIncreaseQuantityClick(view);
                break;

            case 1: // النوع 1: إضافة للسلة
                this.onAddToCartClick(view);
                break;

            default: // تبديل حالة قائمة الأمنيات
                this.onWishListClick(view);
                break;
        }
    }
}
