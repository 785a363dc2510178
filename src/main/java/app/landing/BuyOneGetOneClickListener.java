/*
 * Handles a tap on a buy-one-get-one entry by opening SearchActivity with fixed search extras and
 * a localized title. The three flags only choose which title string is sent.
 */
package app.landing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.home.NewItemsAdapter;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.mypet.R;

public final class BuyOneGetOneClickListener implements View.OnClickListener {
    public final NewItemsAdapter.ItemViewHolder holder;
    public final boolean isBuyOne;
    public final boolean isGetOne;
    public final boolean isZg;

    public BuyOneGetOneClickListener(NewItemsAdapter.ItemViewHolder itemViewHolder, boolean isBuyOne, boolean isGetOne, boolean isZg) {
        this.holder = itemViewHolder;
        this.isBuyOne = isBuyOne;
        this.isGetOne = isGetOne;
        this.isZg = isZg;
    }

    @Override
    public final void onClick(View view) {
        NewItemsAdapter.ItemViewHolder itemViewHolder = this.holder;
        boolean isBuyOne = this.isBuyOne;
        boolean isGetOne = this.isGetOne;
        boolean isZg = this.isZg;
        SearchActivity.Companion companion = SearchActivity.Companion;
        Context context = itemViewHolder.itemView.getContext();
        Intent intent = new Intent(context, SearchActivity.class);
        // searchType 9 and categoryID 0 are sent on every tap, whatever the flags.
        intent.putExtra("searchType", 9);
        intent.putExtra("categoryID", 0);
        // Either buy or get selects the English title. isZg is read only when both are false, and
        // with all three false no Name extra is added.
        if (isBuyOne || isGetOne) {
            String string = itemViewHolder.itemView.getContext().getResources().getString(R.string.buy_one_get_one_eng);
            intent.putExtra("Name", string);
        } else if (isZg) {
            String string2 = itemViewHolder.itemView.getContext().getResources().getString(R.string.buy_one_get_one_zg);
            intent.putExtra("Name", string2);
        }
        intent.putExtra("from", "home");
        // Starts the activity from the item view's context, the same one used to build the intent.
        itemViewHolder.itemView.getContext().startActivity(intent);
    }
}
