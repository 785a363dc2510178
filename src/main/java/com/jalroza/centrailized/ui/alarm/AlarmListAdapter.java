/*
 * Shows a list of alarms in a RecyclerView, one row per Alarm. onCreateViewHolder inflates the row
 * layout, checks that each required child view exists and wraps them in a VariantViewBinding held
 * by an AlarmViewHolder. onBindViewHolder then fills that row from the alarm at its position and
 * puts a ClickDispatcher on the row root. The alarm list and the click listener come from the
 * constructor and are shared with whatever built the adapter.
 */
package com.jalroza.centrailized.ui.alarm;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.mypet.R;

import java.util.ArrayList;

import animation.notification.AlarmCursorMapper;

import app.alarm.ui.ClickDispatcher;
import app.binding.VariantViewBinding;

import alarm.Alarm;

public final class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.AlarmViewHolder> {

    @NonNull
    public final AlarmListAdapter.AlarmClickListener listener;
    /**
     * Read on every bind and item count; because it is public and not final, a caller that
     * replaces or edits it must notify the adapter so RecyclerView redraws its rows.
     */
    public ArrayList<Alarm> alarmList;

    public AlarmListAdapter(ArrayList<Alarm> alarmList, @NonNull AlarmClickListener listener) {
        this.alarmList = alarmList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public AlarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_in_alarm, parent, false);
        // missingId is set to each view's id just before that view is looked up, so if the chain
        // stops early the exception below names the first view that was not found.
        int missingId = R.id.ivAlarmItem;
        ImageView alarmImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAlarmItem);
        if (alarmImage != null) {
            missingId = R.id.ivAlarmNext;
            ImageView nextImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAlarmNext);
            if (nextImage != null) {
                missingId = R.id.rlImageView;
                RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlImageView);
                if (imageLayout != null) {
                    missingId = R.id.tvAlarmTime;
                    TextView alarmTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTime);
                    if (alarmTimeText != null) {
                        missingId = R.id.tvAlarmTimeFormat;
                        TextView alarmTimeFormatText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTimeFormat);
                        if (alarmTimeFormatText != null) {
                            missingId = R.id.tvAlarmTitle;
                            TextView alarmTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTitle);
                            if (alarmTitleText != null) {
                                // The cast requires the row layout's root element to be a
                                // RelativeLayout; that root becomes the holder's itemView.
                                RelativeLayout root = (RelativeLayout) view;
                                VariantViewBinding binding = new VariantViewBinding(root, alarmImage, nextImage,
                                        imageLayout, alarmTimeText, alarmTimeFormatText, alarmTitleText);
                                return new AlarmViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return alarmList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmViewHolder viewHolder, int position) {
        Alarm alarm = (Alarm) alarmList.get(position);
        String image = alarm.image;
        // The image string is handed to Glide unchanged, loaded in the row's context and shown in
        // the primary image view.
        RequestBuilder<Drawable> drawableTypeRequest = Glide.with(viewHolder.itemView.getContext()).load(image);

        drawableTypeRequest.into((ImageView) viewHolder.binding.primaryImage);

        ((TextView) viewHolder.binding.footerText).setText(alarm.label);

        // Both the time text and its suffix are derived from the same alarm.time, going into the
        // title and subtitle views, while the label goes to the footer view.
        viewHolder.binding.titleText.setText(AlarmCursorMapper.formatTime12h(alarm.time));
        viewHolder.binding.subtitleText.setText(AlarmCursorMapper.formatAmPm(alarm.time));

        // A new dispatcher is built on each bind so the click carries the alarm now shown in this
        // row, along with the adapter and the value 0.
        viewHolder.binding.getRelativeRoot().setOnClickListener(new ClickDispatcher(
                this,
                alarm,
                0));
    }

    public interface AlarmClickListener {
        void onAlarmClick(@NonNull Alarm alarm);
    }


    public final class AlarmViewHolder extends RecyclerView.ViewHolder {
        public final VariantViewBinding binding;

        public AlarmViewHolder(VariantViewBinding binding) {
            super(binding.getRelativeRoot());
            this.binding = binding;
        }
    }
}
