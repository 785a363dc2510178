package app.callback;

/**
 * Single-method callback that receives a result's values in this fixed parameter order.
 */
public interface EventCallback {
    void onResult(int orientation, int timeFrom, String noState,
                  int timeTo, String errorState, int i, String errorMessage);
}
