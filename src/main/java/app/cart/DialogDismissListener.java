/*
 * Closes an AlertDialog when a view is clicked, with one listener class serving two screens that
 * are chosen by the kind passed to the constructor. Both branches do the same work: check that the
 * stored dialog is non-null, then dismiss it.
 */
package app.cart;

import android.view.View;

import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses a dialog; kind 0 is used by ChooseCityFragment, any other kind by ChooseTownshipFragment.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissListener(androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        androidx.appcompat.app.AlertDialog currentDialog = this.dialog;
        switch (kind) {
            case 0:
                androidx.appcompat.app.AlertDialog cityDialog = currentDialog;
                int defaultIndex = ChooseCityFragment.DEFAULT_INDEX;
                // Throws NullPointerException naming the captured dialog if none was given, before
                // dismiss is attempted.
                Intrinsics.checkNotNullParameter(cityDialog, "$dialog");
                cityDialog.dismiss();
                return;
            default:
                androidx.appcompat.app.AlertDialog townshipDialog = currentDialog;
                int townshipDefaultIndex = ChooseTownshipFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(townshipDialog, "$dialog");
                // Same check and dismiss as the city branch, so both kinds behave alike.
                townshipDialog.dismiss();
                return;
        }
    }
}
