/*
 * Routes clicks from several order-detail controls through one listener class, picking the
 * behavior by the action id fixed at construction. Three branches hide a notification banner, one
 * folds the delivery-address section, and two open or close a note in the remark area shared by
 * all notes. One branch either confirms and starts an order cancel or shows a toast saying it
 * cannot. All state lives on the fragment. The step-note flags hasTakeNote, hasSendingNote and
 * hasSentNote are written both here and in OrderStepClickListener, so the two classes must keep
 * them consistent.
 */
package app.orderdetail;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import animation.notification.UiUtilsKt;
import app.binding.OrderDetailBinding;
import app.cart.DismissListener;

/**
 * Keeps no state beyond its two final fields. Every flag it flips lives on the fragment, so other
 * listeners on the same fragment see the change at once.
 */
public final class OrderDetailActionListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 success banner, 1 cancel banner, 2 delivery-address fold, 3 sending
     * note, 4 cancel note, 5 cancel order. Any other value hides the check banner.
     */
    public final int actionId;
    /**
     * Its binding must be set for every branch except 5, otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    public final OrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Only case 2 uses this. It is the value stored in both the toggle icon's selected state
        // and the fragment flag. It stays true when the address section has just been hidden and
        // is cleared when the section is shown.
        boolean expanded = true;
        switch (actionId) {
            case 0: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null binding means the view is not bound yet.
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                OrderDetailBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View successNotification = (ConstraintLayout) binding.includeNotification.notiSuccess;
                Intrinsics.checkNotNullExpressionValue(successNotification, "binding.includeNotification.notiSuccess");
                // 8 is View.GONE, so the banner is removed from layout rather than only made
                // invisible.
                successNotification.setVisibility(8);
                return;
            }
            // Same as case 0 but for the order-cancel banner.
            case 1: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderDetailBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View cancelNotification = (ConstraintLayout) binding.includeNotification.notiOrderCancel;
                Intrinsics.checkNotNullExpressionValue(cancelNotification, "binding.includeNotification.notiOrderCancel");
                cancelNotification.setVisibility(8);
                return;
            }
            case 2: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImageView toggleIcon;
                // Toggle, whatever the flag's name suggests. When the flag is false, the address
                // section is hidden and the flag becomes true. When it is true, the section is
                // shown and the flag becomes false. Example: two clicks starting from false hide
                // and then show the section, ending at false again.
                if (!fragment.isAwaitingConfirmation) {
                    OrderDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View deliveryAddressLayout = binding.layoutDeliveryAddress;
                    Intrinsics.checkNotNullExpressionValue(deliveryAddressLayout, "binding.layoutDeliveryAddress");
                    deliveryAddressLayout.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    toggleIcon = binding.ivDeliveryAddressToggle;
                } else {
                    OrderDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View deliveryAddressLayout = binding.layoutDeliveryAddress;
                    Intrinsics.checkNotNullExpressionValue(deliveryAddressLayout, "binding.layoutDeliveryAddress");
                    // 0 is View.VISIBLE.
                    deliveryAddressLayout.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    toggleIcon = binding.ivDeliveryAddressToggle;
                    expanded = false;
                }
                // Icon and flag are written from the same value, so they cannot disagree after a
                // click.
                toggleIcon.setSelected(expanded);
                fragment.isAwaitingConfirmation = expanded;
                return;
            }
            // Sending-note toggle. The remark area is shared with the take, sent and cancel notes,
            // so opening this note hides the other step icons.
            case 3: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Does nothing unless the order status id is above 2. For example, id 2 ignores
                // the click and id 3 toggles the note.
                if (fragment.getViewModel().orderDetail.getOrderStatus().getId() > 2) {
                    // false means this note is not open, so the branch below opens it. true runs
                    // the closing branch.
                    if (!fragment.hasSendingNote) {
                        String sendingNote = fragment.getViewModel().orderDetail.getSendingNote();
                        // The expression yields 0 only for a non-null, non-empty note. Both null
                        // and "" take the else branch, which hides the remark area.
                        if ((sendingNote != null && sendingNote.length() != 0 ? 0 : 1) == 0) {
                            OrderDetailBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View sendingIcon = binding.ivSending;
                            Intrinsics.checkNotNullExpressionValue(sendingIcon, "binding.ivSending");
                            sendingIcon.setVisibility(0);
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
                            // BufferType.EDITABLE stores the note in the shared text view as an
                            // Editable.
                            binding.remarkSellerNoteText.setText(fragment.getViewModel().orderDetail.getSendingNote(), TextView.BufferType.EDITABLE);
                        } else {
                            OrderDetailBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View remarkLayout = binding.lyRemarkSellerNote;
                            Intrinsics.checkNotNullExpressionValue(remarkLayout, "binding.lyRemarkSellerNote");
                            // With no note the remark area stays hidden and no sending icon
                            // appears. The step is still marked open below, so the next click runs
                            // the closing branch.
                            remarkLayout.setVisibility(8);
                        }
                        OrderDetailBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View packagedIcon = binding.ivPackaged;
                        Intrinsics.checkNotNullExpressionValue(packagedIcon, "binding.ivPackaged");
                        // Hides the packaged and sent icons so that only the sending icon can show
                        // alongside the shared remark area.
                        packagedIcon.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View sentIcon = binding.ivSent;
                        Intrinsics.checkNotNullExpressionValue(sentIcon, "binding.ivSent");
                        sentIcon.setVisibility(8);
                        // Marks the sending note as the only open step note. Clearing the other
                        // two flags lets OrderStepClickListener open those notes on their next
                        // click instead of running their closing branch. hasCancelNote is left
                        // untouched.
                        fragment.hasTakeNote = false;
                        fragment.hasSendingNote = true;
                        fragment.hasSentNote = false;
                    } else {
                        // Closing branch: hides all three step icons and the remark area,
                        // whichever note the area was showing.
                        OrderDetailBinding binding = fragment.binding;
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
                        View packagedIcon = binding.ivPackaged;
                        Intrinsics.checkNotNullExpressionValue(packagedIcon, "binding.ivPackaged");
                        packagedIcon.setVisibility(8);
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
                        // Only this flag is cleared. The other two step flags were set false when
                        // this note was opened.
                        fragment.hasSendingNote = false;
                    }
                }
                return;
            }
            // Cancel-note toggle with no status check. It changes only ivCancel, the remark area
            // and hasCancelNote, and leaves the step icons and step flags as they are.
            case 4: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.hasCancelNote) {
                    String cancelNote = fragment.getViewModel().orderDetail.getCancelNote();
                    // A non-null, non-empty cancel note shows the cancel icon and its text. A null
                    // or empty note only hides the remark area.
                    if ((cancelNote != null && cancelNote.length() != 0 ? 0 : 1) == 0) {
                        OrderDetailBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View cancelIcon = binding.ivCancel;
                        Intrinsics.checkNotNullExpressionValue(cancelIcon, "binding.ivCancel");
                        cancelIcon.setVisibility(0);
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
                        binding.remarkSellerNoteText.setText(fragment.getViewModel().orderDetail.getCancelNote(), TextView.BufferType.EDITABLE);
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
                    // Set even when the note is empty, so the next click always runs the hiding
                    // branch.
                    fragment.hasCancelNote = true;
                } else {
                    OrderDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View cancelIcon = binding.ivCancel;
                    Intrinsics.checkNotNullExpressionValue(cancelIcon, "binding.ivCancel");
                    cancelIcon.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View remarkLayout = binding.lyRemarkSellerNote;
                    Intrinsics.checkNotNullExpressionValue(remarkLayout, "binding.lyRemarkSellerNote");
                    remarkLayout.setVisibility(8);
                    // Clears the flag so the next click runs the opening branch again.
                    fragment.hasCancelNote = false;
                }
                return;
            }
            // Cancel-order action. While the order is not closed, a confirmation dialog is shown.
            // Once it is closed, only a toast explains why nothing happens.
            case 5: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.isOrderClosed) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setMessage("Are you sure! you want to cancel this order?");
                    String string = "OK";
                    // OK hands off to CancelOrderConfirmListener, which sends the cancel request.
                    // Nothing is requested until the user confirms.
                    builder.setPositiveButton(string, new CancelOrderConfirmListener(fragment));
                    // The negative button uses a shared listener from DismissListener.
                    builder.setNegativeButton("Cancel", DismissListener.ORDER_DETAIL_DISMISS);
                    AlertDialog dialog = builder.create();
                    // show() must come before getButton, because AlertDialog buttons do not exist
                    // until the dialog is shown, and getButton returns null earlier.
                    dialog.show();
                    // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE. Both
                    // buttons get the same parsed text color.
                    dialog.getButton(-2).setTextColor(Color.parseColor("#D3950B"));
                    dialog.getButton(-1).setTextColor(Color.parseColor("#D3950B"));
                } else {
                    Context context;
                    String message;
                    // isDeleted picks the already-cancelled text, and otherwise the cannot-cancel
                    // text is used. Within each, the language flags are tried in the order
                    // isEnglish, isUnicode, isZawgyi, and the first one set wins.
                    if (fragment.isDeleted) {
                        if (fragment.isEnglish) {
                            context = fragment.requireContext();
                            message = "Already cancelled this order!";
                        } else if (fragment.isUnicode) {
                            context = fragment.requireContext();
                            message = "\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038 \u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b";
                        } else if (!fragment.isZawgyi) {
                            return;
                        } else {
                            context = fragment.requireContext();
                            message = "\u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u107f\u1015\u102e\u1038 \u103b\u1016\u1005\u1039\u101e\u100a\u1039\u104b";
                        }
                    } else if (fragment.isEnglish) {
                        context = fragment.requireContext();
                        message = "Can not cancel this order!";
                    } else if (fragment.isUnicode) {
                        context = fragment.requireContext();
                        message = "\u1021\u1031\u102c\u103a\u1012\u102b\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u104d \u1019\u101b\u1015\u102b\u104b";
                    } else if (!fragment.isZawgyi) {
                        return;
                    } else {
                        context = fragment.requireContext();
                        message = "\u1031\u1021\u102c\u1039\u1012\u102b\u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u104d \u1019\u101b\u1015\u102b\u104b";
                    }
                    // Shows the text chosen by isDeleted and the first language flag that is set.
                    UiUtilsKt.showToast(context, message);
                }
                return;
            }
            // Any action id outside 0 to 5, for example 6 or -1, hides the check banner.
            default: {
                OrderDetailFragment fragment = this.fragment;
                int initialState = OrderDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderDetailBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View checkNotification = (ConstraintLayout) binding.includeNotification.notiCheck;
                Intrinsics.checkNotNullExpressionValue(checkNotification, "binding.includeNotification.notiCheck");
                checkNotification.setVisibility(8);
                return;
            }
        }
    }

    /**
     * Parameters come as fragment then id, the reverse of the field order, so callers must pass
     * them in this order.
     */
    public OrderDetailActionListener(OrderDetailFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
