/*
 * Handles two clicks on a brand product row, picked by which constructor built the listener:
 * (adapter, holder, item) sets mode 0 and (holder, adapter, item) sets mode 1. Mode 0 raises the
 * row's count by one, up to the first SKU's remaining stock, writing it both into the adapter's
 * quantity field and into the count text, and shows a stock toast once the limit is reached. Mode
 * 1 flips the save image's selection and reports the new state through the adapter's save
 * listener.
 */
package app.brand.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.ui.brand.BrandItemAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import app.startup.StageNames;

import animation.notification.UiUtilsKt;
import kotlin.jvm.internal.Intrinsics;


public final class BrandItemQuantityListener implements View.OnClickListener {
	public final BrandItemAdapter.BrandItemViewHolder holder;

	public final BrandItemAdapter adapter;

	public final BrandItem item;

	public final int mode;

	@Override
	public final void onClick(View view) {
		 switch (mode) {
			 case 0: {
				 BrandItemAdapter adapter = this.adapter;
				 BrandItemAdapter.BrandItemViewHolder holder = this.holder;
				 BrandItem item = this.item;
				 Intrinsics.checkNotNullParameter(adapter, "this$0");
				 Intrinsics.checkNotNullParameter(holder, "this$1");
				 Intrinsics.checkNotNullParameter(item, "$item");
				 // adapter.quantity is one field for all rows, so it is reloaded from this row's
				 // text first; without that the count of the last row clicked would be raised.
				 adapter.quantity = StageNames.readTextAsInt((TextView) holder.binding.productCountText);
				 String msg = "Only " + item.getLeftQtyForFirstSkuValue() + " stock exist.";
				 // Stock is compared with the count before it is incremented. When the count
				 // reaches stock, only a toast is shown and the count stays.
				 if (item.getLeftQtyForFirstSkuValue() > adapter.quantity) {
					 // Example: stock 3 and count 2 gives 3; the next click sees 3 > 3 as false
					 // and shows the toast instead.
					 adapter.quantity = (adapter.quantity + 1);
					 ((ImageButton) holder.binding.removeButton).setSelected(true);
					 TextView textView = (TextView) holder.binding.productCountText;
					 textView.setText(String.valueOf(adapter.quantity));
				 } else {
				     Context context = holder.itemView.getContext();
					 Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
					 UiUtilsKt.showToast(context, msg);
				 }
				 return;
			 }

			 default: {
				 BrandItemAdapter.BrandItemViewHolder holder = this.holder;
				 BrandItemAdapter adapter = this.adapter;
				 BrandItem item = this.item;
				 Intrinsics.checkNotNullParameter(holder, "this$0");
				 Intrinsics.checkNotNullParameter(adapter, "this$1");
				 Intrinsics.checkNotNullParameter(item, "$item");
				 ImageView saveImage = holder.binding.saveImage;
				 // XOR with true negates the flag, so each click flips the selection.
				 saveImage.setSelected(saveImage.isSelected() ^ true);
				 SaveItemListener saveItemListener = adapter.saveListener;
				 int productId = item.getProductId();
				 // The flag is read back after the flip, so the listener receives the state now
				 // shown.
				 SaveItemListener.SaveItemListenerDefaults.onSave(saveItemListener, productId, holder.binding.saveImage.isSelected(), null, 0, 0, 28, null);
				 return;
			 }
		 }
	}

	/**
	 * The two constructors differ only in argument order; swapping adapter and holder selects the
	 * other action.
	 */
	public BrandItemQuantityListener(BrandItemAdapter adapter, BrandItemAdapter.BrandItemViewHolder holder, BrandItem brandItem) {
		this.mode = 0;
		this.adapter = adapter;
		this.holder = holder;
		this.item = brandItem;
	}

    public BrandItemQuantityListener(BrandItemAdapter.BrandItemViewHolder holder, BrandItemAdapter adapter, BrandItem brandItem) {
		this.mode = 1;
		this.holder = holder;
		this.adapter = adapter;
		this.item = brandItem;
	}
}
