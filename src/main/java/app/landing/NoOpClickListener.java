/*
 * Provides click listeners with no visible effect: each of the two kinds reads one static value
 * from another class and returns without touching views or state.
 */
package app.landing;

import android.view.View;

import com.jalroza.centrailized.ui.home.PromotionAdapter;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;

import app.reflect.Property;

// كلا النوعين لا يفعلان شيئًا عند النقر

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Shared instance for kind 0, which takes the promotion branch.
     */
    public static final NoOpClickListener PROMOTION_CLICK;
    /**
     * Shared instance for kind 1, and any non-zero kind takes this same branch.
     */
    public static final NoOpClickListener QANDA_CLICK;
    public final int kind;

    static {
        PROMOTION_CLICK = new NoOpClickListener(0);
        QANDA_CLICK = new NoOpClickListener(1);
    }

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int viewType = PromotionAdapter.PromotionViewHolder.VIEW_TYPE_DEFAULT;
                return;
            }

            default: {
                Property<Object>[] delegatedProperties = QandAListFragment.delegatedProperties;
                return;
            }
        }
    }
}
