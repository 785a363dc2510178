/*
 * Routes clicks from the order-detail screen's status steps and sections through one listener
 * class, picking the behavior by the action id fixed at construction. Branches hide the fail
 * banner, fold the order-detail or payment-info section, or open or close the take or sent note in
 * the shared remark area. The remaining branch starts VoucherActivity for the current order. The
 * note branches share hasTakeNote, hasSendingNote and hasSentNote with OrderDetailActionListener,
 * and opening any step note marks it as the only open one. Each step reacts only once the order
 * status id passes its threshold: above 1 for take and above 3 for sent.
 */
package app.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;

import kotlin.jvm.internal.Intrinsics;

import app.binding.OrderDetailBinding;

/**
 * Keeps no state of its own. Every flag it flips lives on the fragment, so other listeners
 * attached to the same fragment see each change.
 */
public final class OrderStepClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 fail banner, 1 order-detail fold, 2 payment-info fold, 3 take note, 4
     * sent note. Any other value opens the voucher screen.
     */
    public final int actionId;
    /**
     * Its binding must be set for every branch except the voucher one, otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    public final OrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Used by cases 1 and 2. It is the value stored in both the toggle icon's selected state
        // and the fragment flag: true when the section has just been hidden, false when it has
        // just been shown.
        boolean expanded = true;
        switch (actionId) {
            case 0: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null binding means the view is not bound. The intrinsic call always throws, so
                // the throw null after it is unreachable.
                OrderDetailBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View failNotification = (ConstraintLayout) binding.includeNotification.notiFail;
                Intrinsics.checkNotNullExpressionValue(failNotification, "binding.includeNotification.notiFail");
                // GONE (8) takes the fail banner out of layout.
                failNotification.setVisibility(8);
                return;
            }
            case 1: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImageView orderDetailToggle;
                // When the flag is false, the section is hidden and the flag set true. When it is
                // true, the section is shown and the flag cleared. Starting from false, clicks
                // alternate hidden, shown, hidden.
                if (!fragment.isOrderDetailCollapsed) {
                    OrderDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View orderDetailLayout = binding.layoutOrderDetail;
                    Intrinsics.checkNotNullExpressionValue(orderDetailLayout, "binding.layoutOrderDetail");
                    orderDetailLayout.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    orderDetailToggle = binding.ivOrderDetailToggle;
                } else {
                    OrderDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View orderDetailLayout = binding.layoutOrderDetail;
                    Intrinsics.checkNotNullExpressionValue(orderDetailLayout, "binding.layoutOrderDetail");
                    orderDetailLayout.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    orderDetailToggle = binding.ivOrderDetailToggle;
                    expanded = false;
                }
                // Icon and flag take the same value, so they stay in step.
                orderDetailToggle.setSelected(expanded);
                fragment.isOrderDetailCollapsed = expanded;
                return;
            }
            // Same fold logic for the payment-info list, with its own flag, so folding one section
            // never changes the other.
            case 2: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImageView paymentToggle;
                // false means the payment list is showing and will be hidden. true means it is
                // hidden and will be shown.
                if (!fragment.isPaymentInfoCollapsed) {
                    OrderDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View paymentInfoView = binding.rvPaymentInfo;
                    Intrinsics.checkNotNullExpressionValue(paymentInfoView, "binding.rvPaymentInfo");
                    paymentInfoView.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paymentToggle = binding.ivPaymentInfoToggle;
                } else {
                    OrderDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View paymentInfoView = binding.rvPaymentInfo;
                    Intrinsics.checkNotNullExpressionValue(paymentInfoView, "binding.rvPaymentInfo");
                    paymentInfoView.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paymentToggle = binding.ivPaymentInfoToggle;
                    expanded = false;
                }
                // Selected icon state and isPaymentInfoCollapsed both become true exactly when the
                // list was just hidden.
                paymentToggle.setSelected(expanded);
                fragment.isPaymentInfoCollapsed = expanded;
                return;
            }
            case 3: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Take-note step is ignored while the status id is 1 or less. For example, id 2
                // allows it while the sent step, which needs more than 3, stays inert.
                if (fragment.getViewModel().orderDetail.getOrderStatus().getId() > 1) {
                    // false means the take note is not open, so the branch below opens it. true
                    // runs the closing branch.
                    if (!fragment.hasTakeNote) {
                        String takeNote = fragment.getViewModel().orderDetail.getTakeNote();
                        // Evaluates to 0 only for a non-null, non-empty note. Null or an empty
                        // string goes to the else branch.
                        if ((takeNote != null && takeNote.length() != 0 ? 0 : 1) == 0) {
                            OrderDetailBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View packagedIcon = binding.ivPackaged;
                            Intrinsics.checkNotNullExpressionValue(packagedIcon, "binding.ivPackaged");
                            packagedIcon.setVisibility(0);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View remarkLayout = binding.lyRemarkSellerNote;
                            Intrinsics.checkNotNullExpressionValue(remarkLayout, "binding.lyRemarkSellerNote");
                            remarkLayout.setVisibility(0);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Fills the shared remark text with the take note. BufferType.EDITABLE
                            // stores it as an Editable.
                            binding.remarkSellerNoteText.setText(fragment.getViewModel().orderDetail.getTakeNote(), TextView.BufferType.EDITABLE);
                        } else {
                            OrderDetailBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View remarkLayout = binding.lyRemarkSellerNote;
                            Intrinsics.checkNotNullExpressionValue(remarkLayout, "binding.lyRemarkSellerNote");
                            // With an empty note the area stays hidden and no icon shows. The step
                            // is still marked open below, so the next click closes it.
                            remarkLayout.setVisibility(8);
                        }
                        OrderDetailBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View sendingIcon = binding.ivSending;
                        Intrinsics.checkNotNullExpressionValue(sendingIcon, "binding.ivSending");
                        // Hides the other two step icons so only the packaged icon can show beside
                        // the shared remark area.
                        sendingIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View sentIcon = binding.ivSent;
                        Intrinsics.checkNotNullExpressionValue(sentIcon, "binding.ivSent");
                        sentIcon.setVisibility(8);
                        // Marks the take note as the only open step note. Clearing the other two
                        // flags lets their steps open on their next click instead of running their
                        // closing branch. hasCancelNote is untouched.
                        fragment.hasTakeNote = true;
                        fragment.hasSendingNote = false;
                        fragment.hasSentNote = false;
                    } else {
                        // Closing branch: hides all three step icons and the remark area,
                        // whichever note the area was showing.
                        OrderDetailBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View packagedIcon = binding.ivPackaged;
                        Intrinsics.checkNotNullExpressionValue(packagedIcon, "binding.ivPackaged");
                        packagedIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View sendingIcon = binding.ivSending;
                        Intrinsics.checkNotNullExpressionValue(sendingIcon, "binding.ivSending");
                        sendingIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View sentIcon = binding.ivSent;
                        Intrinsics.checkNotNullExpressionValue(sentIcon, "binding.ivSent");
                        sentIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View remarkLayout = binding.lyRemarkSellerNote;
                        Intrinsics.checkNotNullExpressionValue(remarkLayout, "binding.lyRemarkSellerNote");
                        remarkLayout.setVisibility(8);
                        // Only this flag is cleared. The other step flags were set false when this
                        // note was opened here.
                        fragment.hasTakeNote = false;
                    }
                }
                return;
            }
            case 4: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sent-note step, with the same pattern and the highest threshold: the status id
                // must be at least 4.
                if (fragment.getViewModel().orderDetail.getOrderStatus().getId() > 3) {
                    // false opens the sent note below. true runs the closing branch.
                    if (!fragment.hasSentNote) {
                        String sentNote = fragment.getViewModel().orderDetail.getSentNote();
                        // Yields 0 only for a non-null, non-empty sent note. Otherwise the remark
                        // area is just hidden.
                        if ((sentNote != null && sentNote.length() != 0 ? 0 : 1) == 0) {
                            OrderDetailBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View sentIcon = binding.ivSent;
                            Intrinsics.checkNotNullExpressionValue(sentIcon, "binding.ivSent");
                            sentIcon.setVisibility(0);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View remarkLayout = binding.lyRemarkSellerNote;
                            Intrinsics.checkNotNullExpressionValue(remarkLayout, "binding.lyRemarkSellerNote");
                            remarkLayout.setVisibility(0);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The shared remark text now holds the sent note, replacing any
                            // earlier note text.
                            binding.remarkSellerNoteText.setText(fragment.getViewModel().orderDetail.getSentNote(), TextView.BufferType.EDITABLE);
                        } else {
                            OrderDetailBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View remarkLayout = binding.lyRemarkSellerNote;
                            Intrinsics.checkNotNullExpressionValue(remarkLayout, "binding.lyRemarkSellerNote");
                            remarkLayout.setVisibility(8);
                        }
                        OrderDetailBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View packagedIcon = binding.ivPackaged;
                        Intrinsics.checkNotNullExpressionValue(packagedIcon, "binding.ivPackaged");
                        // Hides the packaged and sending icons so only the sent icon can show.
                        packagedIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View sendingIcon = binding.ivSending;
                        Intrinsics.checkNotNullExpressionValue(sendingIcon, "binding.ivSending");
                        sendingIcon.setVisibility(8);
                        // Marks the sent note as the only open step note, so the take and sending
                        // steps open fresh on their next click.
                        fragment.hasTakeNote = false;
                        fragment.hasSendingNote = false;
                        fragment.hasSentNote = true;
                    } else {
                        // Closing branch: clears every step icon and the remark area before
                        // resetting hasSentNote.
                        OrderDetailBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View sentIcon = binding.ivSent;
                        Intrinsics.checkNotNullExpressionValue(sentIcon, "binding.ivSent");
                        sentIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View packagedIcon = binding.ivPackaged;
                        Intrinsics.checkNotNullExpressionValue(packagedIcon, "binding.ivPackaged");
                        packagedIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View sendingIcon = binding.ivSending;
                        Intrinsics.checkNotNullExpressionValue(sendingIcon, "binding.ivSending");
                        sendingIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View remarkLayout = binding.lyRemarkSellerNote;
                        Intrinsics.checkNotNullExpressionValue(remarkLayout, "binding.lyRemarkSellerNote");
                        remarkLayout.setVisibility(8);
                        fragment.hasSentNote = false;
                    }
                }
                return;
            }
            // Any action id outside 0 to 4, for example 5, opens VoucherActivity for this order.
            default: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VoucherActivity.Companion companion = VoucherActivity.Companion;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, VoucherActivity.class);
                // Passes the view model's order id under "orderID" and its isPick value under
                // "IsPick". Intent extra keys are case-sensitive strings.
                intent.putExtra("orderID", fragment.getViewModel().orderId);
                intent.putExtra("IsPick", fragment.getViewModel().isPick);
                // Started from the fragment without finishing its activity, so the order-detail
                // screen stays below the voucher screen.
                fragment.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Parameters come as fragment then id, the reverse of the field order.
     */
    public OrderStepClickListener(OrderDetailFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
