/*
 * Holds the fragment_chat layout's views, found once by bind under their resource ids. Four fields
 * are second names for views already held, so both names refer to the same object and a change
 * made through one shows through the other. There is no inflate method: callers inflate the
 * LinearLayout-rooted layout themselves and pass its root to bind.
 */
package com.jalroza.mypet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalroza.mypet.R;

/** View binding of layout fragment_chat. */
public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ShimmerFrameLayout homePageHolder;
    @NonNull
    public final ImageView imgBtnBack;
    @NonNull
    public final ImageView ivRefreshAnimation;
    @NonNull
    public final ImageView ivRefreshChat;
    @NonNull
    public final ImageView ivSendMessage;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final TextView tvTitle;

    public final ProgressBar nextPageLoading;

    /** The title shows the message count; the list of messages. Same views under the names the paging code reads. */
    public final TextView tvMessageCount;

    public final RecyclerView rvMessages;

    /** The send button and the input under the names the chat listeners read. */
    public final ImageView tvEditPhoneNumber;

    public final EditText resendOtp;

    /**
     * Private, so bind is the only way to get an instance, and every field is filled from a lookup
     * that succeeded.
     */
    private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull ShimmerFrameLayout homePageHolder, @NonNull ImageView imgBtnBack,
            @NonNull ImageView ivRefreshAnimation, @NonNull ImageView ivRefreshChat,
            @NonNull ImageView ivSendMessage, @NonNull RecyclerView rvMessage, @NonNull TextView tvTitle,
            @NonNull ProgressBar nextPageLoading) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.homePageHolder = homePageHolder;
        this.imgBtnBack = imgBtnBack;
        this.ivRefreshAnimation = ivRefreshAnimation;
        this.ivRefreshChat = ivRefreshChat;
        this.ivSendMessage = ivSendMessage;
        this.rvMessage = rvMessage;
        this.tvTitle = tvTitle;
        this.nextPageLoading = nextPageLoading;
        // The aliases take the same arguments rather than new lookups; for example tvMessageCount
        // and tvTitle hold one TextView, and setting text on either changes both.
        this.tvMessageCount = tvTitle;
        this.rvMessages = rvMessage;
        this.tvEditPhoneNumber = ivSendMessage;
        this.resendOtp = etInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the nine views up in a fixed order, and the first one missing ends the search. If
     * etInput is found but homePageHolder is not, id still holds R.id.homePageHolder at the break,
     * so the exception names that view and the later seven are never looked up.
     */
    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int id = R.id.etInput;
        missingId: {
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) break missingId;
            id = R.id.homePageHolder;
            ShimmerFrameLayout homePageHolder = ViewBindings.findChildViewById(rootView, id);
            if (homePageHolder == null) break missingId;
            id = R.id.imgBtnBack;
            ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnBack == null) break missingId;
            id = R.id.ivRefreshAnimation;
            ImageView ivRefreshAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshAnimation == null) break missingId;
            id = R.id.ivRefreshChat;
            ImageView ivRefreshChat = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshChat == null) break missingId;
            id = R.id.ivSendMessage;
            ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivSendMessage == null) break missingId;
            id = R.id.rvMessage;
            RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.nextPageLoading;
            ProgressBar nextPageLoading = ViewBindings.findChildViewById(rootView, id);
            if (nextPageLoading == null) break missingId;
            // Reached only when all nine lookups succeeded; the root must also be a LinearLayout,
            // otherwise this cast throws ClassCastException.
            return new FragmentChatBinding((LinearLayout) rootView, etInput, homePageHolder, imgBtnBack,
                    ivRefreshAnimation, ivRefreshChat, ivSendMessage, rvMessage, tvTitle,
                    nextPageLoading);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
