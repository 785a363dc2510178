/*
 * Handles two kinds of taps on a popular-item row. Kind 0 adds the shown count to the cart through
 * the adapter's add-to-cart listener. Any other kind sets the save heart from the item's isFav
 * flag and reports it to the save listener under "pop".
 */
package app.landing;

import android.view.View;
import android.widget.TextView;

import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.centrailized.ui.home.HomeSectionAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import app.startup.StageNames;

// النوع 0: إضافة للسلة

// غير ذلك: حفظ العنصر في المفضلة

public final class PopularItemClickListener implements View.OnClickListener {
    public final int kind;

    public final HomeSectionAdapter adapter;
    public final PopularItems item;
    public final HomeSectionAdapter.HomeSectionViewHolder holder;

    public PopularItemClickListener(HomeSectionAdapter.HomeSectionViewHolder holder, PopularItems item, HomeSectionAdapter adapter, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    private final void onAddToCartClick(View view) {
        HomeSectionAdapter.HomeSectionViewHolder holder = this.holder;
        PopularItems item = this.item;
        HomeSectionAdapter adapter = this.adapter;

        // Nothing is sent while the count text reads zero or less, for example a fresh row showing
        // 0.
        if (StageNames.readTextAsInt((TextView) holder.binding.productCountText) > 0) {
            String path = item.getUrl();
            // A null or empty URL becomes an empty string, so the cart call never receives null;
            // any other value is read again from the item.
            if (path == null || path.length() == 0) {
                path = "";
            } else {
                path = item.getUrl();
            }

            // The quantity is parsed from the text a second time. The call also carries the row
            // position, the "popular" source tag, the original price and the name.
            adapter.addToCartListener.addToCart(item.getId(), StageNames.readTextAsInt((TextView) holder.binding.productCountText),
                    path, holder.getBindingAdapterPosition(), "popular", item.getOriginalPrice(), item.getName());
        }
    }

    private final void onSaveClick(View view) {
        HomeSectionAdapter.HomeSectionViewHolder holder = this.holder;
        PopularItems item = this.item;
        HomeSectionAdapter adapter = this.adapter;

        // The heart's selection is set to the opposite of the item's isFav and then read back as
        // the flag to report.
        holder.binding.saveImage.setSelected(!item.isFav());
        SaveItemListener saveListener = adapter.saveListener;

        int itemId = item.getId();
        boolean isFav = holder.binding.saveImage.isSelected();
        int position = holder.getBindingAdapterPosition();

        SaveItemListener.SaveItemListenerDefaults.onSave(saveListener, itemId, isFav, "pop", position, 0, 16, null);
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: // النوع 0 (إضافة للسلة)
                this.onAddToCartClick(it);
                break;

            default: // حفظ/مفضلة
                this.onSaveClick(it);
                break;
        }
    }
}
