/*
 * Holds the order-detail layout's views for direct access. inflate builds the layout, finds each
 * view by id and passes the results by position to the constructor, which stores them in final
 * fields. Its eight sections are held as bindings made by their own bind methods, two of them of
 * type OrderActionsBinding. includePaymentHis, includeChat, viewLineMsg, includeInfo and
 * orderDetailLy are set from the same arguments as seventhSlot, thirdSlot, viewThird, fourthSlot
 * and constraintLayoutSecond, so each pair names one object.
 */
package app.order.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BrandDetailBinding;
import app.binding.ChatBoxBinding;
import app.binding.MiscItemBinding;
import app.binding.OrderActionsBinding;
import app.binding.OrderSummaryBinding;
import app.binding.PaymentOrderBinding;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailBinding implements ViewBinding {
    public final CardView cardView;
    public final ImageButton imageButtonLeft;
    public final ImageButton imageButtonRight;
    public final ImageView imageViewFifth;
    public final ImageView imageViewFirst;
    public final ImageView imageViewFourth;
    public final ImageView imageViewSecond;
    public final ImageView imageViewSixth;
    public final ImageView imageViewThird;
    public final LinearLayout linearLayoutMain;
    /**
     * Bound from includeOrderActions. sixthSlot has the same type but comes from
     * includeOrderActionsLower, so swapping their arguments compiles but exchanges the two
     * sections.
     */
    public final OrderActionsBinding firstSlot;
    /**
     * Bound from includePaymentInfo, the twelfth constructor argument.
     */
    public final PaymentInfoBinding eighthSlot;
    public final OrderSummaryBinding secondSlot;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final ConstraintLayout constraintLayoutSecond;
    public final ConstraintLayout rootLayout;
    public final DeliveryCardBinding fourthSlot;
    /**
     * Made by MiscItemBinding.bindPaymentHistory rather than a plain bind, from the
     * includePaymentHis id.
     */
    public final MiscItemBinding seventhSlot;
    // The payment-history include under its layout name (address.ViewClickListener case 19).
    public final MiscItemBinding includePaymentHis;
    public final OrderActionsBinding sixthSlot;
    public final PaymentOrderBinding fifthSlot;
    public final View viewFifth;
    /**
     * viewFirst to viewFifth come from viewOrderStatusLine, viewDeliveryLine, viewLineMsg,
     * viewPaymentHistory and viewActionsLine, in that order; only viewThird has a second name.
     */
    public final View viewFirst;
    public final View viewFourth;
    public final View viewSecond;

    @Override
    public final View getRoot() {
        // Returns the view found under the rootLayout id, not the value that inflate returned.
        return this.rootLayout;
    }

    public final View viewThird;
    public final ChatBoxBinding thirdSlot;

    /** The chat panel (thirdSlot) and the line above it, under the names the chat coroutine reads. */
    public final ChatBoxBinding includeChat;

    public final View viewLineMsg;

    /** The customer/delivery card (fourthSlot) and the detail body under the names the listeners read. */
    public final DeliveryCardBinding includeInfo;

    public final ConstraintLayout orderDetailLy;

    /**
     * Takes 27 parameters in a different order from the field declarations. Neighbours of one
     * type, such as imageViewThird to imageViewFifth or the five plain Views at the end, compile
     * if swapped but bind the wrong views.
     */
    public OrderDetailBinding(ConstraintLayout rootLayout, CardView cardView, ImageButton imageButtonLeft, ImageButton imageButtonRight, OrderActionsBinding firstSlot, OrderSummaryBinding secondSlot, ChatBoxBinding thirdSlot, DeliveryCardBinding fourthSlot, PaymentOrderBinding fifthSlot, OrderActionsBinding sixthSlot, MiscItemBinding seventhSlot, PaymentInfoBinding eighthSlot, ImageView imageViewFirst, ImageView imageViewSecond, TextView textViewFirst, ImageView imageViewThird, ImageView imageViewFourth, ImageView imageViewFifth, LinearLayout linearLayoutMain, ConstraintLayout constraintLayoutSecond, TextView textViewSecond, ImageView imageViewSixth, View viewFirst, View viewSecond, View viewThird, View viewFourth, View viewFifth) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageButtonLeft = imageButtonLeft;
        this.imageButtonRight = imageButtonRight;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.includePaymentHis = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.textViewFirst = textViewFirst;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.imageViewFifth = imageViewFifth;
        this.linearLayoutMain = linearLayoutMain;
        this.constraintLayoutSecond = constraintLayoutSecond;
        this.textViewSecond = textViewSecond;
        this.imageViewSixth = imageViewSixth;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.viewFifth = viewFifth;
        this.includeChat = thirdSlot;
        this.viewLineMsg = viewThird;
        this.includeInfo = fourthSlot;
        this.orderDetailLy = constraintLayoutSecond;
    }

    /**
     * Inflates the chat module's order-detail screen (fragment_shop_doora_order_detail) and binds its
     * views and its eight sections, in the constructor's order.
     */
    public static OrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, so every lookup below searches
        // parent's subtree. With false, it returns the new layout, which is not added to parent.
        View root = inflater.inflate(com.jalroza.mypet.R.layout.fragment_shop_doora_order_detail, parent, attachToParent);
        // findViewById returns null for an absent id, and casting null succeeds, so a missing
        // plain view leaves a null field instead of failing here. A view of another class throws
        // ClassCastException. The id-to-field mapping differs from CartItemBinding: here
        // ivCloseOrderDetail becomes imageViewFirst and ivCloseBanner becomes imageViewFourth,
        // while tvUnseenCount is still textViewFirst.
        return new OrderDetailBinding((ConstraintLayout) root.findViewById(com.jalroza.mypet.R.id.rootLayout),
                (CardView) root.findViewById(com.jalroza.mypet.R.id.cardUnseen),
                (ImageButton) root.findViewById(com.jalroza.mypet.R.id.imageButtonLeft),
                (ImageButton) root.findViewById(com.jalroza.mypet.R.id.imageButtonRight),
                OrderActionsBinding.bind(root.findViewById(com.jalroza.mypet.R.id.includeOrderActions)),
                OrderSummaryBinding.bind(root.findViewById(com.jalroza.mypet.R.id.includeOrderSummary)),
                ChatBoxBinding.bind(root.findViewById(com.jalroza.mypet.R.id.includeChatBox)),
                DeliveryCardBinding.bind(root.findViewById(com.jalroza.mypet.R.id.includeDeliveryCard)),
                PaymentOrderBinding.bind(root.findViewById(com.jalroza.mypet.R.id.includeOrderStatus)),
                OrderActionsBinding.bind(root.findViewById(com.jalroza.mypet.R.id.includeOrderActionsLower)),
                MiscItemBinding.bindPaymentHistory(root.findViewById(com.jalroza.mypet.R.id.includePaymentHis)),
                PaymentInfoBinding.bind(root.findViewById(com.jalroza.mypet.R.id.includePaymentInfo)),
                (ImageView) root.findViewById(com.jalroza.mypet.R.id.ivCloseOrderDetail),
                (ImageView) root.findViewById(com.jalroza.mypet.R.id.ivOrderIcon),
                (TextView) root.findViewById(com.jalroza.mypet.R.id.tvUnseenCount),
                (ImageView) root.findViewById(com.jalroza.mypet.R.id.ivOrderStatusBanner),
                (ImageView) root.findViewById(com.jalroza.mypet.R.id.ivCloseBanner),
                (ImageView) root.findViewById(com.jalroza.mypet.R.id.ivOrderFooterLeft),
                (LinearLayout) root.findViewById(com.jalroza.mypet.R.id.lyOrderBanner),
                (ConstraintLayout) root.findViewById(com.jalroza.mypet.R.id.lyOrderDetailBody),
                (TextView) root.findViewById(com.jalroza.mypet.R.id.tvOrderBanner),
                (ImageView) root.findViewById(com.jalroza.mypet.R.id.ivOrderFooterRight),
                root.findViewById(com.jalroza.mypet.R.id.viewOrderStatusLine),
                root.findViewById(com.jalroza.mypet.R.id.viewDeliveryLine),
                root.findViewById(com.jalroza.mypet.R.id.viewLineMsg),
                root.findViewById(com.jalroza.mypet.R.id.viewPaymentHistory),
                root.findViewById(com.jalroza.mypet.R.id.viewActionsLine));
    }

}
