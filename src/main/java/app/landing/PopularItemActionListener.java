/*
 * Handles taps on a popular-item row in the home section list, and kind decides between a quantity
 * increase, a wish-list toggle and opening the product. The increase reads the row's count into
 * the adapter's shared quantity and steps it up against the first SKU's stock, showing a toast at
 * the limit. The wish-list toggle treats the save layout's selected state as current membership,
 * rewrites the displayed total and reports the new state to the adapter's save listener under
 * "pop". Product taps send the item id to the adapter's popular-items callback.
 */
package app.landing;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.centrailized.ui.home.HomeSectionAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import app.binding.LandingItemBinding;
import animation.notification.UiUtilsKt;
import app.startup.StageNames;

// النوع 0: زيادة الكمية

// النوع 1: تبديل حالة قائمة الأمنيات

// غير ذلك: النقر على العنصر

public final class PopularItemActionListener implements View.OnClickListener {
    /**
     * 0 increases the quantity, 1 toggles the wish list, and anything else opens the product.
     */
    public final int kind;
    public final HomeSectionAdapter adapter;
    public final HomeSectionAdapter.HomeSectionViewHolder holder;
    public final PopularItems item;

    public PopularItemActionListener(HomeSectionAdapter adapterInstance, HomeSectionAdapter.HomeSectionViewHolder holderInstance, PopularItems requestMobile, int type) {
        super();
        this.kind = type;
        this.adapter = adapterInstance;
        this.holder = holderInstance;
        this.item = requestMobile;
    }

    /**
     * Holds the same fields, takes them in another order and fixes kind at 1, so it always builds
     * a wish-list listener.
     */
    public PopularItemActionListener(HomeSectionAdapter.HomeSectionViewHolder holderInstance, PopularItems requestMobile, HomeSectionAdapter adapterInstance) {
        super();
        this.kind = 1;
        this.holder = holderInstance;
        this.item = requestMobile;
        this.adapter = adapterInstance;
    }

    private final void onIncreaseQuantityClick(View v) {
        HomeSectionAdapter fieldAdapter = this.adapter;
        HomeSectionAdapter.HomeSectionViewHolder fieldHolder = this.holder;
        PopularItems fieldItem = this.item;

        fieldAdapter.quantity = StageNames.readTextAsInt((TextView) fieldHolder.binding.productCountText);
        // At the limit, for example leftQty 3 with a count of 3, the test fails and the toast
        // reads "Only 3 stock exist." instead.
        int leftQty = fieldItem.getLeftQtyForFirstSkuValue();
        int quantity = fieldAdapter.quantity;
        // The count increments only while the stock left for the first SKU is greater than the current
        // count, e.g. stock 4 and count 1 shows 2.
        if (leftQty > quantity) {
            fieldAdapter.quantity = quantity + 1;
            ((ImageButton) fieldHolder.binding.removeButton).setSelected(true);
            ((TextView) fieldHolder.binding.productCountText).setText(String.valueOf(fieldAdapter.quantity));
            return;
        }

        Context context = fieldHolder.itemView.getContext();
        UiUtilsKt.showToast(context, "Only " + fieldItem.getLeftQtyForFirstSkuValue() + " stock exist.");
    }

    private final void onWishListClick(View v) {
        HomeSectionAdapter.HomeSectionViewHolder fieldHolder = this.holder;
        PopularItems fieldItem = this.item;
        HomeSectionAdapter fieldAdapter = this.adapter;
        SaveItemListener saveListener;
        int id;
        boolean selected;
        // The save layout's selected state stands for current membership. The total shown is
        // derived from the item's stored total and the heart image's state, not from the text
        // already on screen.
        if (fieldHolder.binding.saveMyPageLayout.isSelected()) {
            // Removal example: a total of 10 shows 9 when the heart image is selected and 10 when
            // it is not.
            LandingItemBinding binding = fieldHolder.binding;
            ((TextView) binding.saveTotalText)
                    .setText(String.valueOf(binding.saveImage.isSelected() ? fieldItem.getTotalWishList() - 1
                    : fieldItem.getTotalWishList()));
            fieldHolder.binding.saveMyPageLayout.setSelected(false);
            saveListener = fieldAdapter.saveListener;
            id = fieldItem.getId();
            selected = false;
        } else {
            // Adding example: a total of 10 shows 10 when the heart image is already selected and
            // 11 when it is not. The heart is never changed here, so with it selected, repeated
            // taps alternate between 9 and 10.
            LandingItemBinding binding = fieldHolder.binding;
            ((TextView) binding.saveTotalText)
                    .setText(String.valueOf(binding.saveImage.isSelected() ? fieldItem.getTotalWishList()
                    : fieldItem.getTotalWishList() + 1));
            fieldHolder.binding.saveMyPageLayout.setSelected(true);
            saveListener = fieldAdapter.saveListener;
            id = fieldItem.getId();
            selected = true;
        }
        // Reports the state just set, together with the row's adapter position at tap time.
        SaveItemListener.SaveItemListenerDefaults.onSave(saveListener, id, selected, "pop", fieldHolder.getBindingAdapterPosition(), 0, 16, null);
    }

    private final void onItemClick(View v) {
        HomeSectionAdapter fieldAdapter = this.adapter;
        RecyclerView.ViewHolder fieldHolder = this.holder;
        PopularItems fieldItem = this.item;
        HomeSectionAdapter.PopularItemsCallback itemClickListener = fieldAdapter.itemClickListener;
        fieldHolder.getBindingAdapterPosition();
        itemClickListener.onProductClick(fieldItem.getId());
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.onIncreaseQuantityClick(v);
                return;

            case 1:
                this.onWishListClick(v);
                return;

            default:
                this.onItemClick(v);
                return;
        }
    }
}
