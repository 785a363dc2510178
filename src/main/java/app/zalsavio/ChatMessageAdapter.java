/*
 * Shows chat messages in a RecyclerView and picks one of two row layouts per message:
 * item_receive_layout for messages typed "Receiver" and item_sent_layout for all others. The view
 * type is the layout resource id itself. onCreateViewHolder inflates the matching layout, looks up
 * each required child in turn and wraps them in a binding held by a PreOrderViewHolder subclass,
 * failing with the name of the first missing id. onBindViewHolder fills in the text, date and type
 * label, plus the profile image for received rows, and attaches a click listener to each row.
 * ChatMessageDiffCallback matches rows by message id and compares their contents with equals.
 */
package app.zalsavio;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.ZalsaVio;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import app.binding.SwitchableLayoutBinding;
import app.binding.VariantViewBinding;

import address.ViewClickListener;

import app.clicklisteners.DispatchClickListener;

import app.util.ViewInflater;

import app.chat.network.ApiConstants;

import helpers.AppUtils;

/**
 * Raw ListAdapter of ZalsaVio.ChatMessage items, which is why every item from getItem is cast.
 */
public final class ChatMessageAdapter
        extends ListAdapter {

    /**
     * MessageGroupAdapter passes its own listener to each nested instance it creates.
     */
    public final OnChatActionListener listener;

    /**
     * The callback takes no arguments, so it carries nothing about which message was tapped.
     */
    public interface OnChatActionListener {
        void onChatAction();
    }

    /**
     * Stateless shared instance that is handed to the ListAdapter constructor.
     */
    public static final class ChatMessageDiffCallback extends DiffUtil.ItemCallback {

        public static final ChatMessageDiffCallback INSTANCE = new ChatMessageDiffCallback();

        @Override
        public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            // Relies on ChatMessage's equals, so a row with the same id but unequal contents is
            // rebound.
            return Objects.equals((ZalsaVio.ChatMessage) oldItem, (ZalsaVio.ChatMessage) newItem);
        }

        @Override
        public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            // Rows are matched by id, so an edited message keeps its row and is only rebound.
            return ((ZalsaVio.ChatMessage) oldItem).getId() == ((ZalsaVio.ChatMessage) newItem).getId();
        }
    }

    public ChatMessageAdapter(OnChatActionListener listener) {
        super(ChatMessageDiffCallback.INSTANCE);
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // A null item and any type other than "Receiver", e.g. "Sender" or an unknown value, all
        // get the sent layout.
        ZalsaVio.ChatMessage chatMessage = (ZalsaVio.ChatMessage) getItem(position);
        if (chatMessage != null) {
            String messageType = chatMessage.getMessageType();
            if (Objects.equals(messageType, "Receiver"))
                return R.layout.item_receive_layout;
            Objects.equals(messageType, "Sender");
        }
        return R.layout.item_sent_layout;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // id tracks the child being looked up so the exception names the first missing one; e.g.
        // if tvReceiverName is absent, id is R.id.tvReceiverName when the throw is reached.
        int id = R.id.iv_dot_name;
        if (viewType == R.layout.item_receive_layout) {
            View view = ViewInflater.inflate(parent, R.layout.item_receive_layout, parent, false);
            ImageView imageView = (ImageView) AppUtils.findChildViewById(view, R.id.iv_dot_name);
            if (imageView != null) {
                id = R.id.ivReceiverProfile;
                CircleImageView circleImageView = (CircleImageView) AppUtils.findChildViewById(view, R.id.ivReceiverProfile);
                if (circleImageView != null) {
                    id = R.id.tvFromReceiverMessage;
                    TextView textView = (TextView) AppUtils.findChildViewById(view, R.id.tvFromReceiverMessage);
                    if (textView != null) {
                        id = R.id.tvReceiverName;
                        TextView textView2 = (TextView) AppUtils.findChildViewById(view, R.id.tvReceiverName);
                        if (textView2 != null) {
                            id = R.id.tvSentDateFromReceiver;
                            TextView textView3 = (TextView) AppUtils.findChildViewById(view, R.id.tvSentDateFromReceiver);
                            if (textView3 != null) {
                                id = R.id.tvTypeFromReceiver;
                                TextView textView4 = (TextView) AppUtils.findChildViewById(view, R.id.tvTypeFromReceiver);
                                if (textView4 != null) {
                                    // Received rows get a SecondaryViewHolder around a
                                    // VariantViewBinding that holds the root and the six children
                                    // found above.
                                    return new PreOrderViewHolder.SecondaryViewHolder(
                                            new VariantViewBinding((ConstraintLayout) view, imageView, circleImageView, textView, textView2, textView3, textView4, 9));
                                }
                            }
                        }
                    }
                }
            }
            // Reached as soon as any lookup in the chain returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Only the two layout ids that getItemViewType returns are accepted; any other viewType is
        // rejected.
        if (viewType != R.layout.item_sent_layout) {
            throw new IllegalArgumentException("Invalid viewType Provider");
        }
        View view = ViewInflater.inflate(parent, R.layout.item_sent_layout, parent, false);
        ImageView imageView2 = (ImageView) AppUtils.findChildViewById(view, R.id.iv_dot_name);
        if (imageView2 != null) {
            id = R.id.ivSellerProfile;
            CircleImageView circleImageView2 = (CircleImageView) AppUtils.findChildViewById(view, R.id.ivSellerProfile);
            if (circleImageView2 != null) {
                id = R.id.tvFromSenderMessage;
                TextView timeValTxt = (TextView) AppUtils.findChildViewById(view, R.id.tvFromSenderMessage);
                if (timeValTxt != null) {
                    id = R.id.tvSenderName;
                    TextView senderNameTxt = (TextView) AppUtils.findChildViewById(view, R.id.tvSenderName);
                    if (senderNameTxt != null) {
                        id = R.id.tvSentDateFromSender;
                        TextView textView5 = (TextView) AppUtils.findChildViewById(view, R.id.tvSentDateFromSender);
                        if (textView5 != null) {
                            id = R.id.tvTypeFromSender;
                            TextView typeTxt = (TextView) AppUtils.findChildViewById(view, R.id.tvTypeFromSender);
                            if (typeTxt != null) {
                                // Sent rows get a ProductViewHolder around a
                                // SwitchableLayoutBinding; the constructor takes the profile image
                                // after the name text, not in lookup order.
                                return new PreOrderViewHolder.ProductViewHolder(
                                        new SwitchableLayoutBinding((ConstraintLayout) view,
                                                imageView2, timeValTxt, senderNameTxt, circleImageView2, textView5, typeTxt));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View clickTarget;
        View.OnClickListener listenerVar;
        // The cast assumes holders made by onCreateViewHolder, both of which are
        // PreOrderViewHolder subclasses.
        PreOrderViewHolder preOrderViewHolder = (PreOrderViewHolder) viewHolder;
        ZalsaVio.ChatMessage chatMessage = (ZalsaVio.ChatMessage) getItem(position);
        // A null item leaves the row exactly as it was.
        if (chatMessage != null) {
            Log.d("TASDFSADFASDFa", "bind: " + chatMessage);
            if (preOrderViewHolder instanceof PreOrderViewHolder.SecondaryViewHolder) {
                PreOrderViewHolder.SecondaryViewHolder secondaryViewHolder = (PreOrderViewHolder.SecondaryViewHolder) preOrderViewHolder;
                // In the received binding, subtitleText gets the sender name and titleText gets
                // the message body.
                secondaryViewHolder.binding.subtitleText.setText(chatMessage.getSenderName());
                secondaryViewHolder.binding.titleText.setText(chatMessage.getMessage());
                View typeView = (TextView) secondaryViewHolder.binding.contentView;
                // The type label and its dot are visible (0, View.VISIBLE) only for a non-empty
                // order message type and gone (8, View.GONE) otherwise, so "" hides both.
                typeView.setVisibility(chatMessage.getOrderMessageType().length() > 0 ? 0 : 8);
                View dotView = (ImageView) secondaryViewHolder.binding.indicatorView;
                dotView.setVisibility(chatMessage.getOrderMessageType().length() > 0 ? 0 : 8);
                // An empty created date hides the date text instead of formatting it; a non-empty
                // one is formatted through ApiConstants.formatDate.
                if (chatMessage.getCreatedDate().length() > 0) {
                    ((TextView) secondaryViewHolder.binding.footerText).setText(ApiConstants.INSTANCE.formatDate(chatMessage.getCreatedDate(), 1));
                    View dateView = (TextView) secondaryViewHolder.binding.footerText;
                    dateView.setVisibility(0);
                } else {
                    View dateView = (TextView) secondaryViewHolder.binding.footerText;
                    dateView.setVisibility(8);
                }
                ((TextView) secondaryViewHolder.binding.contentView).setText(chatMessage.getOrderMessageType());
                ((RequestBuilder) ((RequestBuilder) Glide.with(secondaryViewHolder.binding.getConstraintRoot())
                        .load(chatMessage.getProfileUrl()).placeholder(R.drawable.iv_profie_cus)).centerCrop())
                        .into((CircleImageView) secondaryViewHolder.binding.secondaryView);
                // After Glide loads the profile URL centre-cropped into the circular image, with
                // iv_profie_cus as placeholder, the received row gets a DispatchClickListener
                // built from this adapter.
                clickTarget = preOrderViewHolder.itemView;
                listenerVar = new DispatchClickListener(this, 11);
            } else {
                // Any other holder type returns without a click listener.
                if (!(preOrderViewHolder instanceof PreOrderViewHolder.ProductViewHolder)) {
                    return;
                }
                PreOrderViewHolder.ProductViewHolder productViewHolder = (PreOrderViewHolder.ProductViewHolder) preOrderViewHolder;
                ((TextView) productViewHolder.binding.primaryView).setText(chatMessage.getMessage());
                // The date follows the same rule as in received rows: it is shown only when the
                // created date is non-empty.
                if (chatMessage.getCreatedDate().length() > 0) {
                    ((TextView) productViewHolder.binding.tertiaryView).setText(ApiConstants.INSTANCE.formatDate(chatMessage.getCreatedDate(), 1));
                    View dateView = (TextView) productViewHolder.binding.tertiaryView;
                    dateView.setVisibility(0);
                } else {
                    View dateView = (TextView) productViewHolder.binding.tertiaryView;
                    dateView.setVisibility(8);
                }
                // In the sent binding, the field recyclerView is used as the type label and
                // imageView as its dot.
                View typeView = (TextView) productViewHolder.binding.recyclerView;
                typeView.setVisibility(chatMessage.getOrderMessageType().length() > 0 ? 0 : 8);
                View dotView = productViewHolder.binding.imageView;
                dotView.setVisibility(chatMessage.getOrderMessageType().length() > 0 ? 0 : 8);
                ((TextView) productViewHolder.binding.recyclerView).setText(chatMessage.getOrderMessageType());
                TextView secondaryTxt = (TextView) productViewHolder.binding.secondaryView;
                // The sender name is shown only when ApiConstants.SHOW_SENDER_NAME is true;
                // otherwise the row shows the fixed text "You".
                secondaryTxt.setText(ApiConstants.SHOW_SENDER_NAME ? chatMessage.getSenderName() : "You");
                clickTarget = preOrderViewHolder.itemView;
                // Sent rows get a ViewClickListener, also built from this adapter.
                listenerVar = new ViewClickListener(this, 14);
            }
            // One call serves both branches, each of which has chosen its own target and listener.
            clickTarget.setOnClickListener(listenerVar);
        }
    }
}
