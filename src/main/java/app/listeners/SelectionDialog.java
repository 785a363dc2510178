package app.listeners;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that the dispatcher's kind 0 cancels.
 */
public class SelectionDialog extends Dialog {
    public SelectionDialog(Context context) {
        super(context);
    }
}
