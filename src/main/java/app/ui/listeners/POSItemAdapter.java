package app.ui.listeners;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog screen whose close control the dispatcher's kind 0 serves: a close click dismisses it.
 */
public class POSItemAdapter extends DialogFragment {
    public static final TagClickListener companion = new TagClickListener();

    public void onCloseClicked() {
        dismiss();
    }

    public static final class TagClickListener {
    }
}
