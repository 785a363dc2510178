/*
 * Opens the product detail screen for a reward product and passes three extras: the source tag
 * "rewardProductDetail", the product id and the reward's expiry date. Both kinds end the same way,
 * and a non-zero kind only reads one static value first.
 */
package app.landing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;

// كلا النوعين يفتحان صفحة تفاصيل منتج المكافأة

public final class RewardDetailClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Used both to build the intent and to start the activity.
     */
    public final Context context;
    public final ProductRewardList.ProductRewardItem reward;

    public RewardDetailClickListener(Context context, ProductRewardList.ProductRewardItem reward, int kind) {
        this.kind = kind;
        this.context = context;
        this.reward = reward;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.context;
        ProductRewardList.ProductRewardItem reward = this.reward;
        if (this.kind != 0) {
            int viewType = RewardListAdapter.RewardViewHolder.VIEW_TYPE_DEFAULT;
        }
        // The intent comes from the detail activity's factory, and the extras are added to it
        // afterwards.
        ProductDetailActivity.IntentFactory intentFactory = ProductDetailActivity.intentFactory;
        Intent intent = intentFactory.createIntent(context);
        intent.putExtra("from", "rewardProductDetail");
        intent.putExtra("productID", reward.getProductId());
        intent.putExtra("rewardExpDate", reward.getExpiredDate());
        context.startActivity(intent);
    }
}
