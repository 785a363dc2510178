/*
 * Handles two clicks on a product row of the brand item list, picked by mode. Mode 0 adds to cart:
 * when the count shown in the row is above zero it passes the product id, that count, the url or
 * an empty string, the row's adapter position, a fixed tag, the original price cast to int and the
 * name to the adapter's add-to-cart listener. Any other mode toggles the selection of the row's
 * save layout, rewrites the shown save total and reports the new state through the adapter's save
 * listener.
 */
package app.brand.listeners;

import android.view.View;
import android.widget.TextView;

import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.ui.brand.BrandItemAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import app.startup.StageNames;
import kotlin.jvm.internal.Intrinsics;


public final class BrandItemClickListener implements View.OnClickListener {
	public final BrandItem item;
	public final BrandItemAdapter.BrandItemViewHolder holder;

	public final BrandItemAdapter adapter;

	public final int mode;

	@Override
	public final void onClick(View view) {
		BrandItemAdapter.BrandItemViewHolder holder = this.holder;
		BrandItem brandItem = this.item;
		BrandItemAdapter brandItemAdapter = this.adapter;
		int mode = this.mode;
		switch (mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(holder, "this$0");
				Intrinsics.checkNotNullParameter(brandItem, "$item");
				Intrinsics.checkNotNullParameter(brandItemAdapter, "this$1");
				// A count of zero or less means nothing to add, so the click does nothing.
				boolean quantityIsNotZero = StageNames.readTextAsInt((TextView) holder.binding.productCountText) > 0;
				if (quantityIsNotZero) {
					String url = brandItem.getUrl();
					// A null or empty url becomes an empty string, so the listener never receives
					// null for it.
					String sku = url == null || url.length() == 0 ? "" : brandItem.getUrl();
					// The cast to int cuts any fraction, so a floating price of 199.9 arrives as
					// 199.
					brandItemAdapter.addToCartListener.onResult(brandItem.getProductId(), StageNames.readTextAsInt((TextView) holder.binding.productCountText), sku, holder.getBindingAdapterPosition(), "tag", (int)brandItem.getOriginalPrice(), brandItem.getName());
				}
				return;
			}

			default: {
				Intrinsics.checkNotNullParameter(holder, "this$0");
				Intrinsics.checkNotNullParameter(brandItem, "$item");
				Intrinsics.checkNotNullParameter(brandItemAdapter, "this$1");
				if (holder.binding.saveMyPageLayout.isSelected()) {
					TextView saveTotalText = (TextView) holder.binding.saveTotalText;
					// Unsaving: the shown total is the item's wish-list count minus one only when
					// saveImage is selected. Example: count 5 shows 4 with saveImage selected and
					// 5 without.
					int n = brandItem.getTotalWishList() + (holder.binding.saveImage.isSelected() ? -1 : 0);
					saveTotalText.setText(String.valueOf(n));
					holder.binding.saveMyPageLayout.setSelected(false);
					SaveItemListener saveItemListener = brandItemAdapter.saveListener;
					int productId = brandItem.getProductId();
					// Only productId and the saved flag differ between the two branches; every
					// other argument is the same.
					SaveItemListener.SaveItemListenerDefaults.onSave(saveItemListener, productId, false, null, 0, 0, 28, null);
				} else {
					TextView saveTotalText = (TextView) holder.binding.saveTotalText;
					// Saving: one is added only when saveImage is not selected, so count 5 shows
					// 6, or 5 if saveImage is already selected; the base is always the item's
					// stored count, so repeated toggles do not accumulate.
					int n = brandItem.getTotalWishList() + (holder.binding.saveImage.isSelected() ? 0 : 1);
					saveTotalText.setText(String.valueOf(n));
					holder.binding.saveMyPageLayout.setSelected(true);
					SaveItemListener saveItemListener = brandItemAdapter.saveListener;
					int productId = brandItem.getProductId();
					SaveItemListener.SaveItemListenerDefaults.onSave(saveItemListener, productId, true, null, 0, 0, 28, null);
				}
				return;
			}
		}
	}

	public BrandItemClickListener(BrandItemAdapter.BrandItemViewHolder holder, BrandItem item, BrandItemAdapter adapter, int mode) {
		this.mode = mode;
		this.holder = holder;
		this.item = item;
		this.adapter = adapter;
	}
}
