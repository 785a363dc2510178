/*
 * Shows promotion product cards in a RecyclerView. New lists go into the AsyncListDiffer, which
 * compares them with PromotionItemDiffCallback off the main thread and then sends the row changes
 * to this adapter; the item count and every bind read its current list. Each bind restyles the
 * card and shows or hides the quick-buy, wish-list and sold-count sections from the quickbuy
 * string resource, the two show flags and the item. It then picks the badge and price texts from
 * the promotion percent and the from-to range, loads the image with Glide, and attaches new click
 * helpers that hold this adapter, the holder and the item. The quantity field is one value for the
 * whole adapter, not one per row.
 */
package com.jalroza.centrailized.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.mypet.R;

import java.util.Objects;

import app.alarm.ui.ClickDispatcher;
import app.binding.LandingItemBinding;
import app.callback.EventCallback;
import app.cart.PriceFormatter;
import app.landing.NoOpClickListener;
import app.landing.PromotionItemClickListener;
import app.landing.PromotionItemFavouriteListener;
import app.repository.ApiCalls;
import app.startup.StageNames;
import animation.notification.UiUtilsKt;
import category.adapter.PromotionDateFormatter;
import app.util.ViewInflater;

public final class PromotionAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * Host callbacks; the bind code never calls them itself but passes this adapter, which holds
   * them, to the click helpers it creates.
   */
  public final ItemClickListener itemClickListener;
  public final SaveItemListener saveListener;
  public final EventCallback addToCartListener;
  /**
   * One count shared by every row rather than per item; it starts at 1 and is set back to 1
   * whenever a row in state 2 is bound.
   */
  public int quantity;
  /**
   * Not final, but a change shows only on rows bound afterwards, since nothing here re-notifies
   * the adapter.
   */
  public boolean showWishList;
  public boolean showSoldCount;
  /**
   * Owns the current list; new lists must be submitted through it, because getItemCount and
   * onBindViewHolder index only its current list.
   */
  public final AsyncListDiffer<PromotionItems> differ;

  public PromotionAdapter(boolean showWishList, boolean showSoldCount, ItemClickListener itemClickListener, SaveItemListener saveListener, EventCallback addToCartListener) {
    this.showWishList = showWishList;
    this.showSoldCount = showSoldCount;
    this.itemClickListener = itemClickListener;
    this.saveListener = saveListener;
    this.addToCartListener = addToCartListener;

    PromotionItemDiffCallback diffCallback = new PromotionItemDiffCallback();
    // Given this adapter, the differ itself issues the insert, remove, move and change calls once
    // a diff finishes, so the adapter needs no notify calls of its own.
    differ = new AsyncListDiffer<>(this, diffCallback);

    quantity = 1;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // There is one row layout, so viewType is not consulted.
    LandingItemBinding binding = LandingItemBinding.inflateLandingItem(LayoutInflater.from(parent.getContext()), parent);

    return new PromotionViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    PromotionViewHolder viewHolder = (PromotionViewHolder)holder;
    Object item = differ.getCurrentList().get(position);

    // The colours and zero elevations set below are applied on every bind, so a recycled card gets
    // this screen's styling whatever it showed before.
    PromotionItems items = (PromotionItems)item;

    ((TextView)(viewHolder.binding.promotePercentText)).setBackground(androidx.core.content.ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_promotion_mypet));
    ((TextView)(viewHolder.binding.promoPriceText)).setTextColor(viewHolder.itemView.getResources().getColor(R.color.colorPrimary));
    ((CardView)(viewHolder.binding.saveCard)).setElevation(0.0F);
    ((CardView)(viewHolder.binding.promoCard)).setCardBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.backgroundGrey));
    ((CardView)(viewHolder.binding.promoCard)).setCardElevation(0.0F);

    // Reads the count text already in this view: a count of 3 selects the minus button, while 1
    // leaves it unselected.
    viewHolder.binding.removeButton.setSelected(StageNames.readTextAsInt((TextView) viewHolder.binding.productCountText) > 1);

    TextView dateText = viewHolder.binding.dateText;
    PromotionDateFormatter.setDateRange(dateText
            ,items.getPromotionStartDate(),items.getPromotionEndDate(),1);

      // When the quickbuy string resource reads "true", the count controls and cart button are
      // shown and get fresh listeners; otherwise both are hidden and no listeners are set.
      if(ViewInflater.isStringResourceEqual(viewHolder.itemView, R.string.quickbuy, "true")){
          View addCountLayout = viewHolder.binding.addCountLayout;

          addCountLayout.setVisibility(View.VISIBLE);
          MaterialButton cartButton = (MaterialButton) viewHolder.binding.cartButton;
          cartButton.setVisibility(View.VISIBLE);
          viewHolder.binding.removeButton.setOnClickListener(new ClickDispatcher(viewHolder, this, 11));
          viewHolder.binding.addButton.setOnClickListener(new PromotionItemClickListener(this, viewHolder, items));
          viewHolder.binding.addCountLayout.setOnClickListener(NoOpClickListener.PROMOTION_CLICK);
          viewHolder.binding.cartButton.setOnClickListener(new PromotionItemClickListener(viewHolder, items, this, 1));
      } else {
          View addCountLayout = viewHolder.binding.addCountLayout;

          addCountLayout.setVisibility(View.GONE);
          MaterialButton cartButton = (MaterialButton) viewHolder.binding.cartButton;
          cartButton.setVisibility(View.GONE);
      }

      // With wish lists on, a positive total replaces the plain save icon with the counter layout,
      // so a total of 5 shows "5"; zero or less shows only the icon.
      if (this.showWishList) {
          if (items.getTotalWishList() > 0) {
              viewHolder.binding.saveImage.setVisibility(View.GONE);
              viewHolder.binding.saveMyPageLayout.setVisibility(View.VISIBLE);
              ((TextView)(viewHolder.binding.saveTotalText)).setVisibility(View.VISIBLE);
              ((TextView)(viewHolder.binding.saveTotalText)).setText(String.valueOf(items.getTotalWishList()));
          } else {
              viewHolder.binding.saveImage.setVisibility(View.VISIBLE);
              viewHolder.binding.saveMyPageLayout.setVisibility(View.GONE);
              ((TextView)(viewHolder.binding.saveTotalText)).setVisibility(View.GONE);
          }
      } else {
          View saveMyPageLayout = viewHolder.binding.saveMyPageLayout;
          saveMyPageLayout.setVisibility(View.GONE);
      }

    // The item state drives the progress bar and the cart button. State 1 shows the bar and hides
    // the cart button; state 2 also resets the shared quantity and the count text to 1; 0 or any
    // other value hides the bar. Outside state 1 the cart button follows quickbuy again, which
    // undoes any hiding left by an earlier state-1 bind of this recycled view.
    switch(items.isState()) {
      case 0: {
        ProgressBar progressBar = (ProgressBar) viewHolder.binding.progressBar;
        progressBar.setVisibility(View.GONE);
        MaterialButton cartButton = (MaterialButton) viewHolder.binding.cartButton;
        if(ViewInflater.isStringResourceEqual(viewHolder.itemView, R.string.quickbuy, "true")){
            cartButton.setVisibility(View.VISIBLE);
        } else {
            cartButton.setVisibility(View.GONE);
        }
        break;
      }

      case 1: {
        ProgressBar progressBar = (ProgressBar) viewHolder.binding.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        MaterialButton cartButton = (MaterialButton) viewHolder.binding.cartButton;
        cartButton.setVisibility(View.GONE);
        break;
      }

      case 2: {
        this.quantity = 1;
        ((TextView) viewHolder.binding.productCountText).setText("1");
        ProgressBar progressBar = (ProgressBar) viewHolder.binding.progressBar;
        progressBar.setVisibility(View.GONE);
        MaterialButton cartButton = (MaterialButton) viewHolder.binding.cartButton;
        if(ViewInflater.isStringResourceEqual(viewHolder.itemView, R.string.quickbuy, "true")){
            cartButton.setVisibility(View.VISIBLE);
        } else {
            cartButton.setVisibility(View.GONE);
        }
        break;
      }

      default: {
        ProgressBar progressBar = (ProgressBar) viewHolder.binding.progressBar;
        progressBar.setVisibility(View.GONE);
        MaterialButton cartButton = (MaterialButton) viewHolder.binding.cartButton;
        if(ViewInflater.isStringResourceEqual(viewHolder.itemView, R.string.quickbuy, "true")){
            cartButton.setVisibility(View.VISIBLE);
        } else {
            cartButton.setVisibility(View.GONE);
        }
      }
    }

    // Shown only when the flag is on and total orders are positive; for example, 12 orders give
    // "12 Sold".
    if (this.showSoldCount) {
      if (items.getTotalOrder() > 0) {
        View soldCountLayout = viewHolder.binding.soldCountLayout;
        soldCountLayout.setVisibility(View.VISIBLE);
        TextView textView = viewHolder.binding.soldText;
        String soldLabel = items.getTotalOrder() + " Sold";
        textView.setText(soldLabel);
      } else {
        viewHolder.binding.soldCountLayout.setVisibility(View.GONE);
      }
    } else {
      View soldCountLayout = viewHolder.binding.soldCountLayout;
      soldCountLayout.setVisibility(View.GONE);
    }

      boolean urlMissing;

      String url = items.getUrl();
      // Null and empty URLs both count as missing.
      urlMissing = url == null || url.length() == 0;

      if (!urlMissing) {
          // The same drawable serves as the placeholder while loading and as the image on failure.
          Glide.with((CardView)(viewHolder.binding.rootView)).load(items.getUrl()).error(R.drawable.ic_landing_item_background).placeholder(R.drawable.ic_landing_item_background).into(viewHolder.binding.itemImage);
      } else {
          // Clearing cancels any request still running for this recycled ImageView, so an older
          // item's image cannot land after the default drawable is set.
          Glide.with((CardView)(viewHolder.binding.rootView)).clear(viewHolder.binding.itemImage);
          viewHolder.binding.itemImage.setImageResource(R.drawable.ic_landing_item_background);
      }

          TextView itemNameText = viewHolder.binding.itemNameText;
          itemNameText.setText(items.getName());

           // Both save views mirror the favourite flag through their selected state.
           viewHolder.binding.saveMyPageLayout.setSelected(items.isFav());
           viewHolder.binding.saveImage.setSelected(items.isFav());

           // A zero percent means there is no discount badge: the badge shows "Buy 1 Get 1" only
           // for buy-one-get-one items and is hidden otherwise, and the original price is hidden.
           if (items.getPromotePercent() == 0) {
      ((TextView) viewHolder.binding.promotePercentText).setText((CharSequence)(!items.isGetOne() ? "" : "Buy 1 Get 1"));
      if (items.isGetOne()) {
        TextView promotePercentText = (TextView) viewHolder.binding.promotePercentText;
        promotePercentText.setVisibility(View.VISIBLE);
      } else {
        TextView promotePercentText = (TextView) viewHolder.binding.promotePercentText;
        promotePercentText.setVisibility(View.GONE);
      }
      ((TextView) viewHolder.binding.originalPriceText).setVisibility(View.GONE);

      TextView promoPriceText = (TextView) viewHolder.binding.promoPriceText;
      String priceLabel;
      // A from-to price shows a range: the from price formatted with separators, then " ~ ", then
      // the to price with "Ks" added by appendAndBuild. Otherwise the label is the original price
      // with " Ks".
      if (items.getHasFromToPrice()) {
        StringBuilder builder = new StringBuilder();
        builder = builder.append(UiUtilsKt.formatNumberWithSeparators(items.getFromPrice())).append(" ~ ");

        priceLabel = ApiCalls.appendAndBuild(items.getToPrice(), builder, "Ks");
      } else {
        priceLabel = ApiCalls.appendAndBuild((long) items.getOriginalPrice(), new StringBuilder(), " Ks");
      }

      promoPriceText.setText((CharSequence)priceLabel);
    } else {
      ((TextView) viewHolder.binding.promotePercentText).setText((CharSequence)(items.getPromotePercent() + "% Off"));
      // The badge text set just above, such as "20% Off" for 20, is always visible in this branch.
      TextView promotePercentText = (TextView) viewHolder.binding.promotePercentText;
      promotePercentText.setVisibility(View.VISIBLE);
      TextView originalPriceText = (TextView) viewHolder.binding.originalPriceText;
          int originalPriceVisibility;
          if (items.getHasFromToPrice()) {
              originalPriceVisibility = View.GONE;
          } else {
              originalPriceVisibility = View.VISIBLE;
          }
          originalPriceText.setVisibility(originalPriceVisibility);
          TextView promoPriceText = (TextView) viewHolder.binding.promoPriceText;
          String priceLabel;
          // In the single-price case this branch shows the promotion price, not the original one.
          if (items.getHasFromToPrice()) {
              StringBuilder builder = new StringBuilder();
              builder = builder.append(UiUtilsKt.formatNumberWithSeparators(items.getFromPrice())).append(" ~ ");

              priceLabel = ApiCalls.appendAndBuild(items.getToPrice(), builder, "Ks");
          } else {
              priceLabel = ApiCalls.appendAndBuild((long) items.getPromotePrice(), new StringBuilder(), " Ks");
          }

          promoPriceText.setText(priceLabel);
          TextView originalText = (TextView) viewHolder.binding.originalPriceText;
          // Written even when the view is hidden for a range, so it never keeps an older item's
          // price.
          PriceFormatter.setPriceText((long) items.getOriginalPrice(), new StringBuilder(), " Ks", originalText);

          // Strike through the original price
          originalText = (TextView) viewHolder.binding.originalPriceText;
          // OR-ing adds the flag while keeping the paint flags already set on the view.
          originalText.setPaintFlags(originalText.getPaintFlags() | 16);

      }


          // Listeners are rebuilt on every bind so that each holds the item now shown; a recycled
          // view would otherwise act on the item it showed before. The root click uses a different
          // PromotionItemFavouriteListener constructor from the one the save icon uses.
          viewHolder.binding.saveImage.setOnClickListener(new PromotionItemFavouriteListener(viewHolder, items, this));
          viewHolder.binding.saveMyPageLayout.setOnClickListener(new PromotionItemClickListener(viewHolder, items, this, 2));

          viewHolder.binding.rootView.setOnClickListener(new PromotionItemFavouriteListener(this, viewHolder, items));

  }

  @Override
  public int getItemCount() {
    // Counts the differ's current list, so the count changes only when a submitted diff is
    // applied.
    return differ.getCurrentList().size();
  }

  public static final class PromotionItemDiffCallback extends DiffUtil.ItemCallback<PromotionItems> {
    public PromotionItemDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(PromotionItems oldItem, PromotionItems newItem) {
      // Rows match by product id alone, so an item whose other fields change keeps its row.
      return oldItem.getProductId() == newItem.getProductId();
    }

    @Override
    public boolean areContentsTheSame(PromotionItems oldItem, PromotionItems newItem) {
      // Any new item with a nonzero state is reported as changed, so its row is rebound on every
      // submitted list; rows in state 0 are rebound only when equals finds a difference.
      return newItem.isState() != 0 ? false : Objects.equals(oldItem, newItem);
    }
  }

  /**
   * Holds the inflated binding; the binding's CardView root serves as the item view.
   */
  public final class PromotionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public static final int VIEW_TYPE_DEFAULT = 0;
    public final LandingItemBinding binding;

    public PromotionViewHolder(LandingItemBinding binding) {
      super((CardView) binding.rootView);
      this.binding = binding;
    }
  }

  public interface ItemClickListener {
    void onProductItemClick(int productId);
  }
}
