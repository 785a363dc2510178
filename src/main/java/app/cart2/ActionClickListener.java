/*
 * Shared click listeners keyed by an integer action id fixed at construction, with five ready-made
 * instances for ids 0 to 4 that can be attached to any number of views; ServiceViewHolder in
 * PaymentServiceAdapter attaches serviceClick to its row container this way.
 */
package app.cart2;

import android.view.View;

import com.jalroza.centrailized.ui.home.HomeSectionAdapter;
import com.jalroza.centrailized.ui.home.NewItemsAdapter;
import com.jalroza.centrailized.ui.home.ProductListAdapter;
import com.jalroza.centrailized.ui.profile.ProfileAddressAdapter;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;

    /**
     * The preset names do not follow id order: homeClick holds 1 while serviceClick holds 0.
     */
    public static final ActionClickListener homeClick = new ActionClickListener(1);
    public static final ActionClickListener serviceClick = new ActionClickListener(0);
    public static final ActionClickListener orderClick = new ActionClickListener(2);
    public static final ActionClickListener detailClick = new ActionClickListener(3);
    public static final ActionClickListener profileClick = new ActionClickListener(4);

    public ActionClickListener(int actionId) {
        this.actionId = actionId;
    }

    // Consumes clicks on an item root; each case only reads a view holder constant.
    @Override
    public void onClick(View view) {
        // Ids 0 to 3 each have their own case; profileClick's id 4 and any other value, negative
        // ones included, go to the default case.
        switch (actionId) {
            case 0: {
                int i = PaymentServiceAdapter.ServiceViewHolder.VIEW_TYPE;
            }
            break;

            case 1: {
                int i = NewItemsAdapter.ItemViewHolder.defaultValue;
            }
            break;

            case 2: {
                int i = ProductListAdapter.ProductViewHolder.viewType;
            }
            break;

            case 3: {
                int i = HomeSectionAdapter.HomeSectionViewHolder.VIEW_TYPE;
            }
            break;

            default: {
                int i = ProfileAddressAdapter.ProfileAddressViewHolder.VIEW_TYPE;
            }
        }
    }
}
