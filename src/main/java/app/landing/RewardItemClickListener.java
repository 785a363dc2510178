/*
 * Handles taps on reward list rows. A row counts as the exchange entry only when its product id is
 * -1 and it sits at the last position of the adapter's reward list. That row opens the profile
 * screen with account_operation set to "exchange_reward". Kind 0 reacts to nothing else, while any
 * other kind opens the product detail screen for all other rows.
 */
package app.landing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;

// النوع 0: يفتح شاشة استبدال المكافأة فقط للعنصر الأخير ذي المعرف -1

// غير ذلك: مثل النوع 0، وإلا يفتح صفحة تفاصيل المنتج

public final class RewardItemClickListener implements View.OnClickListener {
    public final int kind;

    // أعضاء (Fields):
    public final Context context;
    public final ProductRewardList.ProductRewardItem reward;
    public final RecyclerView.ViewHolder holder;
    /**
     * Only its rewardList size is read, to find the last position.
     */
    public final RewardListAdapter adapter;

    public RewardItemClickListener(ProductRewardList.ProductRewardItem rewardItem, RewardListAdapter adapter, RecyclerView.ViewHolder holder, Context context, int type) {
        this.kind = type;
        this.reward = rewardItem;
        this.adapter = adapter;
        this.holder = holder;
        this.context = context;
    }

    private final void onExchangeRewardClick(View view) {
        ProductRewardList.ProductRewardItem requestMobile = this.reward;
        RewardListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Context context = this.context;

        // Example: with four rewards, a tapped holder at position 3 with product id -1 opens the
        // exchange screen. The same id at position 2 does nothing for this kind.
        if (requestMobile.getProductId() == -1 && adapter.rewardList.size() - 1 == holder.getBindingAdapterPosition()) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("account_operation", "exchange_reward");
            context.startActivity(intent);
        }
    }

    private final void onRewardClick(View view) {
        ProductRewardList.ProductRewardItem requestMobile = this.reward;
        RewardListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Context context = this.context;

        // Uses the same exchange test as kind 0. A row that fails it, for example product id 42 at
        // any position, falls through to product detail.
        if (requestMobile.getProductId() == -1 && adapter.rewardList.size() - 1 == holder.getBindingAdapterPosition()) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("account_operation", "exchange_reward");
            context.startActivity(intent);
        } else {
            ProductDetailActivity.IntentFactory intentFactory = ProductDetailActivity.intentFactory;

            // Carries the source tag, the reward's product id and its expiry date as extras.
            Intent intent = intentFactory.createIntent(context);
            intent.putExtra("from", "rewardProductDetail");
            intent.putExtra("productID", requestMobile.getProductId());
            intent.putExtra("rewardExpDate", requestMobile.getExpiredDate());
            context.startActivity(intent);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: // النوع 0
                this.onExchangeRewardClick(view);
                break;

            default:
                this.onRewardClick(view);
                break;
        }
    }
}
