/*
 * Shows chat messages grouped by date. Each row has a date header, two views that follow the
 * header's visibility, and a nested RecyclerView that gets its own ChatMessageAdapter filled with
 * that group's messages. Groups are matched in diffs by message date and compared with equals. The
 * header reads "Today" or "Yesterday" for a date less than one or two days in the past; older
 * dates get a "day Mon year" string built from the raw date text. Checked exceptions from date
 * parsing are rethrown unchanged through rethrow.
 */
package app.zalsavio;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.ZalsaVio;
import com.jalroza.orderdetail.data.model.ZalsaVioV2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.binding.OrderActionsBinding;

import app.util.ViewInflater;

import app.chat.network.ApiConstants;

import helpers.AppUtils;

/**
 * Raw ListAdapter of ZalsaVioV2.MessageListObj groups.
 */
public final class MessageGroupAdapter extends ListAdapter {
    /**
     * Handed to every nested ChatMessageAdapter created during binding.
     */
    public final ChatMessageAdapter.OnChatActionListener listener;

    public static final class MessageGroupDiffCallback extends DiffUtil.ItemCallback {

        public static final MessageGroupDiffCallback INSTANCE = new MessageGroupDiffCallback();

        @Override
        public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            return Objects.equals((ZalsaVioV2.MessageListObj) oldItem, (ZalsaVioV2.MessageListObj) newItem);
        }

        @Override
        public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            // Two groups with the same date string count as the same row, so a new message in an
            // existing day's group rebinds that row instead of inserting a new one.
            return Objects.equals(((ZalsaVioV2.MessageListObj) oldItem).getMessageDate(), ((ZalsaVioV2.MessageListObj) newItem).getMessageDate());
        }
    }

    public MessageGroupAdapter(ChatMessageAdapter.OnChatActionListener listener) {
        super(MessageGroupDiffCallback.INSTANCE);
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_parent_message_layout, parent, false);
        // As in ChatMessageAdapter, id tracks the current lookup so the exception names the first
        // missing child.
        int id = R.id.View1;
        View view1 = AppUtils.findChildViewById(view, R.id.View1);
        if (view1 != null) {
            id = R.id.View2;
            View view2 = AppUtils.findChildViewById(view, R.id.View2);
            if (view2 != null) {
                id = R.id.rvMessage;
                RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(view, R.id.rvMessage);
                if (recyclerView != null) {
                    id = R.id.tv_date;
                    TextView textView = (TextView) AppUtils.findChildViewById(view, R.id.tv_date);
                    if (textView != null) {
                        // During binding, voucherCard is used as the date text, proceedCard as the
                        // nested list, and cancelOrderCard and deleteOrderCard as the two other
                        // views.
                        return new MessageGroupViewHolder(
                                new OrderActionsBinding((ConstraintLayout) view, view1, view2, recyclerView, textView, 8));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Wrapping the body lets the checked ParseException from parse leave through rethrow
        // without a throws clause.
        try {
            MessageGroupViewHolder messageGroupViewHolder = (MessageGroupViewHolder) viewHolder;
            ZalsaVioV2.MessageListObj messageListObj = (ZalsaVioV2.MessageListObj) getItem(position);

            if (messageListObj != null) {
                Log.d("TASDFASFDAS", "bind: " + messageListObj);
                View dateView = (TextView) messageGroupViewHolder.binding.voucherCard;
                // An empty date hides the header (8).
                dateView.setVisibility(messageListObj.getMessageDate().length() > 0 ? 0 : 8);

                View view1 = messageGroupViewHolder.binding.cancelOrderCard;
                View tvDate = (TextView) messageGroupViewHolder.binding.voucherCard;
                // Each view copies the visibility that was just set on the header, so both show
                // and hide with it.
                view1.setVisibility(tvDate.getVisibility() == 0 ? 0 : 8);

                View view2 = messageGroupViewHolder.binding.deleteOrderCard;
                View tvDate2 = (TextView) messageGroupViewHolder.binding.voucherCard;
                view2.setVisibility(tvDate2.getVisibility() == 0 ? 0 : 8);

                if (messageListObj.getMessageDate().length() > 0) {
                    String ds = messageListObj.getMessageDate();
                    // Parsed in the default locale and time zone; text that does not match
                    // yyyy-MM-dd'T'HH:mm:ss throws ParseException.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(ds);
                    long when = date.getTime();

                    TextView textView2 = (TextView) messageGroupViewHolder.binding.voucherCard;

                    String date2 = messageListObj.getMessageDate();
                    long now = System.currentTimeMillis();
                    String timeAgo;
                    // Dates in the future and dates at or before the epoch give a null header
                    // text.
                    if (when <= now && when > 0L) {
                        final long diff = now - when;
                        Log.d("TASDFASDFAS", "getTimeAgo: " + diff + " " + now + " " + when);

                        // This counts elapsed milliseconds, not calendar days: a message from 23
                        // hours ago shows "Today" even if it fell on the previous date, and one
                        // from 30 hours ago shows "Yesterday".
                        if (diff < 86400000L) {
                            timeAgo = "Today";   // less than 1 day
                        } else if (diff < 172800000L) {
                            timeAgo = "Yesterday"; // less than 2 days
                        } else {
                            ApiConstants formatter = ApiConstants.INSTANCE;
                            List months = Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
                                    "Sep", "Oct", "Nov", "Dec");
                            // Splitting on '-', 'T' and ':' gives year, month, day, hour, minute
                            // and second in that order; the month number minus one indexes months,
                            // so parts with month "07" and day "05" produce "05 Jul" followed by
                            // the year.
                            List dateParts = Arrays.asList(date2.split("[-T:]", -1));
                            String dayOfMonth = (String) dateParts.get(2);
                            String monthName = ((String) months.get(Integer.parseInt((String) dateParts.get(1)) - 1)).substring(0, 3);
                            timeAgo = dayOfMonth + " " + monthName + " " + (String) dateParts.get(0);

                            Date date1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date2);
                            String textDashVal = formatter.formatDateTime(date1.getTime()).replace(" ", "/");
                            String dayNumber = (String) Arrays.asList(textDashVal.split("/", -1)).get(1);
                            String yearNumber = (String) Arrays.asList(textDashVal.split("/", -1)).get(2);
                        }
                    } else {
                        timeAgo = null;
                    }
                    // For the null case, the header is shown with empty text.
                    textView2.setText(timeAgo);
                }
                ChatMessageAdapter.OnChatActionListener chatListener = this.listener;
                // A new nested adapter is made on every bind, so a recycled row never keeps the
                // previous group's adapter.
                ListAdapter<ZalsaVio.ChatMessage, PreOrderViewHolder> chatAdapter = new ChatMessageAdapter(chatListener);

                RecyclerView recyclerView = (RecyclerView) messageGroupViewHolder.binding.proceedCard;
                Context context = messageGroupViewHolder.itemView.getContext();
                // Vertical (1) with reverseLayout true, so the first item of getMessageInfo is
                // laid out at the bottom.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, true));
                recyclerView.setAdapter(chatAdapter);
                chatAdapter.submitList(messageListObj.getMessageInfo());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter as well as the
     * binding used in onBindViewHolder.
     */
    public final class MessageGroupViewHolder extends RecyclerView.ViewHolder {
        public final OrderActionsBinding binding;

        public MessageGroupViewHolder(OrderActionsBinding binding) {
            // The binding's ConstraintLayout root becomes itemView.
            super(binding.asConstraintLayout());
            this.binding = binding;
        }
    }
}
