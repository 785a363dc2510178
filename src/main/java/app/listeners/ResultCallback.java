/*
 * Adapter that passes each selection-dialog result, with its input bundle and output, unchanged to
 * the host binding's onResultReceived.
 */
package app.listeners;

import android.os.Bundle;

import results.ResultOutput;

public final class ResultCallback implements SelectionDialog.ResultListener {

    public final ContentBinding host;

    public ResultCallback(ContentBinding host) {
        this.host = host;
    }

    @Override
    public final void onResult(Bundle input, ResultOutput output) {
        ContentBinding host = this.host;
        host.onResultReceived(input, output);
    }
}
