/*
 * Forwards each click on its view to one OtpClickListener, built once from the fragment and type.
 */
package handlers;

import android.view.View;

import address.OtpClickListener;

import com.jalroza.centrailized.ui.profile.OtpFragment;

/** The change-phone OTP screen's name for address.OtpClickListener. */
public final class OtpViewClickListener implements View.OnClickListener {
    private final OtpClickListener listener;

    /**
     * type is passed through unchanged, and the wrapped listener acts on it.
     */
    public OtpViewClickListener(OtpFragment fragment, int type) {
        this.listener = new OtpClickListener(fragment, type);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
