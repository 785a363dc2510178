/*
 * Handles each status emitted while a notification is marked seen, driving the loading dialog and
 * the redirect. NotificationFragment.onItemClick creates one per tap, carrying the tapped item and
 * its position.
 */
package com.jalroza.centrailized.ui.notification;

import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResourceHandler extends Lambda<Unit> implements Function1<Resource, Unit> {
    public final NotificationFragment fragment;
    public final NotificationResponse response;
    public final int position;

    @Override
    public final Unit invoke(Resource resource) {
        // Ordinal 2 shows the loading dialog. Ordinal 1 dismisses it, still redirects, and shows
        // the error text in a short snackbar. Ordinal 0 dismisses it and, when data is present,
        // records the result and redirects. Any other ordinal does nothing.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.loadingDialog.show();
                }
            } else {
                fragment.loadingDialog.dismiss();
                NotificationFragment.handleRedirect(fragment, response);
                Snackbar.make((RelativeLayout) fragment.binding.rootView, String.valueOf(resource.getErrorMsg()), -1).show();
            }
        } else {
            fragment.loadingDialog.dismiss();
            MessageResponse data = (MessageResponse) resource.getData();
            if (data != null) {
                // Stored before redirecting so onResume can apply it when the fragment returns;
                // position 3 with message "Success" gives "3/Success".
                NotificationFragment.pendingMessage = position + "/" + data.getMessage();
                NotificationFragment.handleRedirect(fragment, response);
            }
        }
        return Unit.INSTANCE;
    }

    public ResourceHandler(NotificationFragment fragment, NotificationResponse response, int position) {
        super(1);
        this.fragment = fragment;
        this.response = response;
        this.position = position;
    }
}
