/*
 * A DialogFragment that takes its theme from a DialogConfig and dismisses itself when
 * onCloseClicked runs.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import config.DialogConfig;

/**
 * Dialog screen whose close control the dispatcher's kind 0 serves: a close click dismisses it.
 */
public class POSItemAdapter extends DialogFragment {
    public static final TagClickListener companion = new TagClickListener();

    public Dialog dialog;
    public DialogConfig config;

    public View createContentView(boolean editable) {
        // requireContext throws when the fragment is not attached.
        TextView view = new TextView(requireContext());
        view.setEnabled(editable);
        return view;
    }

    public void applyConfig(DialogConfig config) {
        this.config = config;
        // setStyle takes effect only if it is called before the dialog is created, so applyConfig
        // belongs before the fragment is shown.
        setStyle(STYLE_NORMAL, config.themeId);
    }

    public void onCloseClicked() {
        dismiss();
    }

    public static final class TagClickListener {
    }
}
