/*
 * Lists new items in rows that show an image, name, prices and promotion, with the save icon and
 * whole-row taps handed to click handlers. Which of two row kinds is built and bound depends on
 * show, which the constructor sets to true. With show, onCreateViewHolder inflates
 * view_holder_in_new_puppy_item into a StatusRowBinding and onBindViewHolder fills it from
 * newList. The other branch inflates row_landing_place_holder_item into a PaymentServiceBinding
 * and binds no data. Both branches check each required child and throw a NullPointerException
 * naming the first missing id.
 */
package com.jalroza.centrailized.ui.newpuppy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentServiceBinding;
import app.binding.StatusRowBinding;
import app.cart.DispatchClickListener;
import app.cart.PriceFormatter;
import app.startup.ClickHandler;
import app.util.ViewInflater;

import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.ui.home.SaveItemListener;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class NewPuppyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder and onBindViewHolder both branch on this, and the casts in binding rely
     * on them taking the same branch.
     */
    public final boolean show;

    /**
     * getItemCount and both bind branches read this list by position.
     */
    public final ArrayList<NewItems> newList;
    public final NewPuppyItemClickListener itemClickListener;
    public final SaveItemListener saveListener;

    public interface NewPuppyItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Throws for a null click or save listener, while newList gets no null check here.
     */
    public NewPuppyAdapter(ArrayList<NewItems> newList, NewPuppyItemClickListener itemClickListener, SaveItemListener saveListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(saveListener, "saveListener");
        this.newList = newList;
        this.itemClickListener = itemClickListener;
        this.saveListener = saveListener;
        this.show = true;
    }

    @Override
    public final int getItemCount() {
        return this.newList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.show) {
            // Inflated without attaching to parent; RecyclerView attaches the row itself.
            View baseView = ViewInflater.inflate(parent, R.layout.view_holder_in_new_puppy_item, parent, false);
            // rid always names the view being looked up, so a failed lookup leaves the message
            // pointing at that view; for example, a missing tvPromoItemPrice leaves rid as
            // R.id.tvPromoItemPrice.
            int rid = R.id.cvNewPuppyItem;
            CardView cvNewPuppyItem = (CardView) ViewBindings.findChildViewById(baseView, R.id.cvNewPuppyItem);
            if (cvNewPuppyItem != null) {
                rid = R.id.imgSave;
                ImageView imgSave = (ImageView) ViewBindings.findChildViewById(baseView, R.id.imgSave);
                if (imgSave != null) {
                    rid = R.id.ivItem;
                    ImageView ivItem = (ImageView) ViewBindings.findChildViewById(baseView, R.id.ivItem);
                    if (ivItem != null) {
                        rid = R.id.llPopular;
                        LinearLayout llPopular = (LinearLayout) ViewBindings.findChildViewById(baseView, R.id.llPopular);
                        if (llPopular != null) {
                            rid = R.id.tvItemName;
                            TextView tvItemName = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvItemName);
                            if (tvItemName != null) {
                                rid = R.id.tvOriginalItemPrice;
                                TextView tvOriginalItemPrice = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvOriginalItemPrice);
                                if (tvOriginalItemPrice != null) {
                                    rid = R.id.tvPopularItem;
                                    TextView tvPopularItem = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvPopularItem);
                                    if (tvPopularItem != null) {
                                        rid = R.id.tvPromoItemPrice;
                                        TextView tvPromoItemPrice = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvPromoItemPrice);
                                        if (tvPromoItemPrice != null) {
                                            rid = R.id.tvPromotePercent;
                                            TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvPromotePercent);
                                            if (tvPromotePercent != null) {
                                                // The layout's root must be a RelativeLayout, or
                                                // this cast throws ClassCastException.
                                                RelativeLayout relativeLayout = (RelativeLayout) baseView;
                                                // In onBindViewHolder, thirdView and subtitleText
                                                // are the promote-percent and original-price views,
                                                // as their null-check labels name them.
                                                StatusRowBinding bindingSaved = new StatusRowBinding(relativeLayout, cvNewPuppyItem, imgSave, ivItem, llPopular, tvItemName, tvOriginalItemPrice, tvPopularItem, tvPromoItemPrice, tvPromotePercent);

                                                return new NewPuppyViewHolder(bindingSaved);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup in the item branch returned null.
            String missingId = "Missing required view with ID: ";
            String message = missingId.concat(baseView.getResources().getResourceName(rid));
            throw new NullPointerException(message);
        }
        // The placeholder branch runs the same kind of check chain over a different layout.
        View baseView = ViewInflater.inflate(parent, R.layout.row_landing_place_holder_item, parent, false);
        int rid = R.id.card_promo;
        CardView cardPromo = (CardView) ViewBindings.findChildViewById(baseView, R.id.card_promo);
        if (cardPromo != null) {
            rid = R.id.ivItem;
            ImageView ivItem = (ImageView) ViewBindings.findChildViewById(baseView, R.id.ivItem);
            if (ivItem != null) {
                rid = R.id.layout_price;
                ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(baseView, R.id.layout_price);
                if (layoutPrice != null) {
                    rid = R.id.tvItemName;
                    TextView tvItemName = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvItemName);
                    if (tvItemName != null) {
                        rid = R.id.tvOriginalItemPrice;
                        TextView tvOriginalItemPrice = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvOriginalItemPrice);
                        if (tvOriginalItemPrice != null) {
                            rid = R.id.tvPromoItemPrice;
                            TextView tvPromoItemPrice = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvPromoItemPrice);
                            if (tvPromoItemPrice != null) {
                                rid = R.id.tvPromotePercent;
                                TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(baseView, R.id.tvPromotePercent);
                                if (tvPromotePercent != null) {
                                    // This layout's root must be a ConstraintLayout, or the cast
                                    // throws.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) baseView;
                                    PaymentServiceBinding bindingNormal = new PaymentServiceBinding(constraintLayout, cardPromo, ivItem, layoutPrice, tvItemName, tvOriginalItemPrice, tvPromoItemPrice, tvPromotePercent);

                                    return new PlaceholderViewHolder(bindingNormal);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the placeholder branch returned null.
        String missingId = "Missing required view with ID: ";
        String message = missingId.concat(baseView.getResources().getResourceName(rid));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.show) {
            NewPuppyViewHolder newPuppyViewHolder = (NewPuppyViewHolder) holder;
            NewItems newItems = this.newList.get(position);
            Intrinsics.checkNotNullExpressionValue(newItems, "newList[position]");
            NewItems item = newItems;
            // A null or empty url clears any pending Glide request on the recycled ImageView
            // before setting the background. Without the clear, an earlier load for another item
            // could still finish into this row.
            if (item.getUrl() == null || item.getUrl().length() == 0) {
                com.bumptech.glide.Glide.with(newPuppyViewHolder.binding.getRootLayout()).clear((ImageView) newPuppyViewHolder.binding.fourthView);
                ((ImageView) newPuppyViewHolder.binding.fourthView).setImageResource(R.drawable.ic_landing_item_background);
            } else {
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(newPuppyViewHolder.binding.getRootLayout()).load(item.getUrl())
                        .error(R.drawable.ic_landing_item_background)).placeholder(R.drawable.loading_animation))
                        .into((ImageView) newPuppyViewHolder.binding.fourthView);
            }
            newPuppyViewHolder.binding.titleText.setText(item.getName());
            // The save icon's selected state mirrors isFav, so the drawable can reflect whether
            // the item is saved.
            newPuppyViewHolder.binding.iconView.setSelected(item.isFav());
            // Any nonzero percent counts as a promotion. For example, percent 20, promote price
            // 8000 and original price 10000 show "20% Off" and the promote price in secondView.
            // The original price appears struck through in subtitleText, both priced through
            // PriceFormatter with the " Ks" suffix.
            if (item.getPromotePercent() != 0) {
                View thirdView = (TextView) newPuppyViewHolder.binding.thirdView;
                Intrinsics.checkNotNullExpressionValue(thirdView, "binding.tvPromotePercent");
                // 0 is View.VISIBLE; the views shown here may have been hidden by an earlier bind
                // of this recycled row.
                thirdView.setVisibility(0);
                ((TextView) newPuppyViewHolder.binding.thirdView).setText(item.getPromotePercent() + "% Off");
                View subtitleText = newPuppyViewHolder.binding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(subtitleText, "binding.tvOriginalItemPrice");
                subtitleText.setVisibility(0);
                TextView textView = (TextView) newPuppyViewHolder.binding.secondView;
                StringBuilder sb = new StringBuilder();
                PriceFormatter.setPriceText((long) item.getPromotePrice(), sb, " Ks", textView);
                TextView originalPriceView = newPuppyViewHolder.binding.subtitleText;
                StringBuilder originalPriceText = new StringBuilder();
                PriceFormatter.setPriceText((long) item.getOriginalPrice(), originalPriceText, " Ks", originalPriceView);
                TextView struckPriceView = newPuppyViewHolder.binding.subtitleText;
                // 0x10: strike-through
                struckPriceView.setPaintFlags(struckPriceView.getPaintFlags() | 16);
            } else {
                View percentView = (TextView) newPuppyViewHolder.binding.thirdView;
                Intrinsics.checkNotNullExpressionValue(percentView, "binding.tvPromotePercent");
                // 8 is View.GONE. The percent text is also emptied, and secondView carries the
                // original price alone.
                percentView.setVisibility(8);
                ((TextView) newPuppyViewHolder.binding.thirdView).setText("");
                TextView priceView = (TextView) newPuppyViewHolder.binding.secondView;
                StringBuilder sb2 = new StringBuilder();
                PriceFormatter.setPriceText((long) item.getOriginalPrice(), sb2, " Ks", priceView);
                View originalPriceView = newPuppyViewHolder.binding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(originalPriceView, "binding.tvOriginalItemPrice");
                originalPriceView.setVisibility(8);
            }
            // New listeners are set on every bind, replacing any from the row's previous item, so
            // taps always carry the item now shown; both handlers receive kind 4.
            newPuppyViewHolder.binding.iconView.setOnClickListener(new ClickHandler(newPuppyViewHolder, item, this, 4));
            newPuppyViewHolder.binding.getRootLayout().setOnClickListener(new DispatchClickListener(this, newPuppyViewHolder, item, 4));
            return;
        }
        // Placeholder rows bind no data; the item is only fetched, and the null check throws if
        // its list entry is null.
        PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
        NewItems placeholderItem = this.newList.get(position);
        Intrinsics.checkNotNullExpressionValue(placeholderItem, "newList[position]");
    }

    public final class NewPuppyViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        /**
         * onBindViewHolder reads all row views through this binding.
         */
        public final StatusRowBinding binding;

        public NewPuppyViewHolder(StatusRowBinding bindingSaved) {
            // The binding's root becomes the row's itemView.
            super(bindingSaved.getRootLayout());
            this.binding = bindingSaved;
        }
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(PaymentServiceBinding bindingSaved) {
            // Keeps no reference to the binding; only its root is handed to RecyclerView.
            super(bindingSaved.getConstraintRoot());
        }
    }
}
