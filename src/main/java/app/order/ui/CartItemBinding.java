/*
 * Holds the order-confirm layout's views for direct access. inflate builds the layout, finds each
 * view by id and passes the results by position to the constructor, which stores them in final
 * fields. The five sections are held as bindings made by their own bind methods from each
 * section's root view. includeInfo, includeOption and rootView are set from the same arguments as
 * priceControl, remarkControl and rootLayout, so each pair names one object.
 */
package app.order.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ChatBoxBinding;
import app.binding.OrderActionsBinding;
import app.binding.OrderSummaryBinding;
import app.binding.PaymentOrderBinding;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.jalroza.mypet.R;

public final class CartItemBinding implements ViewBinding {
    public final CardView cardView;
    public final ImageButton imageButtonLeft;
    public final ImageButton imageButtonRight;
    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final ImageView imageViewThird;
    public final LinearLayout linearLayoutMain;
    /**
     * inflate fills each section field from one include id: quantityControl from
     * includeOrderActions, remarkControl from includeOrderSummary, weightControl from
     * includeChatBox, priceControl from includeDeliveryCard and promoControl from
     * includeOrderStatus.
     */
    public final OrderActionsBinding quantityControl;
    public final OrderSummaryBinding remarkControl;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final ConstraintLayout constraintLayoutSecond;
    public final ConstraintLayout rootLayout;
    public final DeliveryCardBinding priceControl;
    public final PaymentOrderBinding promoControl;
    public final ChatBoxBinding weightControl;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public final View dividerView;

    /** The customer/delivery card, the summary with its options and the root under the names the confirm listeners read. */
    public final DeliveryCardBinding includeInfo;

    public final OrderSummaryBinding includeOption;

    /**
     * Same object as rootLayout, so rootView and getRoot always agree.
     */
    public final View rootView;

    /**
     * The parameters run in a different order from the field declarations, and callers must pass
     * them as inflate does. Neighbours of one type, such as the two ImageButtons, compile if
     * swapped but bind the wrong views.
     */
    public CartItemBinding(ConstraintLayout rootLayout, CardView cardView, ImageButton imageButtonLeft, ImageButton imageButtonRight, OrderActionsBinding quantityControl, OrderSummaryBinding remarkControl, ChatBoxBinding weightControl, DeliveryCardBinding priceControl, PaymentOrderBinding promoControl, ImageView imageViewFirst, ImageView imageViewSecond, TextView textViewFirst, ImageView imageViewThird, LinearLayout linearLayoutMain, ConstraintLayout constraintLayoutSecond, TextView textViewSecond, View dividerView) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageButtonLeft = imageButtonLeft;
        this.imageButtonRight = imageButtonRight;
        this.quantityControl = quantityControl;
        this.remarkControl = remarkControl;
        this.weightControl = weightControl;
        this.priceControl = priceControl;
        this.promoControl = promoControl;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.textViewFirst = textViewFirst;
        this.imageViewThird = imageViewThird;
        this.linearLayoutMain = linearLayoutMain;
        this.constraintLayoutSecond = constraintLayoutSecond;
        this.textViewSecond = textViewSecond;
        this.dividerView = dividerView;
        this.includeInfo = priceControl;
        this.includeOption = remarkControl;
        this.rootView = rootLayout;
    }

    /**
     * Inflates the chat module's order-confirm screen (fragment_shop_doora_order_confirm) and binds
     * its views and its five sections.
     */
    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent rather than the new layout, so the
        // lookups below search parent's subtree. With false, root is the new layout, which is not
        // added to parent.
        View root = inflater.inflate(R.layout.fragment_shop_doora_order_confirm, parent, attachToParent);
        // findViewById returns null for an absent id, and casting null succeeds, so a missing
        // plain view leaves a null field instead of failing here. A view of another class under an
        // id throws ClassCastException. Example of the position mapping: ivCloseBanner becomes
        // imageViewFirst, tvUnseenCount becomes textViewFirst and lyOrderConfirmBody becomes
        // constraintLayoutSecond.
        return new CartItemBinding((ConstraintLayout) root.findViewById(R.id.rootLayout),
                (CardView) root.findViewById(R.id.cardUnseen),
                (ImageButton) root.findViewById(R.id.imageButtonLeft),
                (ImageButton) root.findViewById(R.id.imageButtonRight),
                OrderActionsBinding.bind(root.findViewById(R.id.includeOrderActions)),
                OrderSummaryBinding.bind(root.findViewById(R.id.includeOrderSummary)),
                ChatBoxBinding.bind(root.findViewById(R.id.includeChatBox)),
                DeliveryCardBinding.bind(root.findViewById(R.id.includeDeliveryCard)),
                PaymentOrderBinding.bind(root.findViewById(R.id.includeOrderStatus)),
                (ImageView) root.findViewById(R.id.ivCloseBanner),
                (ImageView) root.findViewById(R.id.ivOrderIcon),
                (TextView) root.findViewById(R.id.tvUnseenCount),
                (ImageView) root.findViewById(R.id.ivOrderStatusBanner),
                (LinearLayout) root.findViewById(R.id.lyOrderBanner),
                (ConstraintLayout) root.findViewById(R.id.lyOrderConfirmBody),
                (TextView) root.findViewById(R.id.tvOrderBanner),
                root.findViewById(R.id.viewOrderConfirmLine));
    }

}
