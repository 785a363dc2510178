package app.callback;

/**
 * Single-method callback that receives a result's values in this fixed parameter order.
 */
public interface EventCallback {
    void onResult(int orientation, int timeFrom, String noState,
                  int timeTo, String errorState, int i, String errorMessage);

    // The list adapters' quick add to cart hands the same values on under these names.
    default void addToCart(int orientation, int timeFrom, String noState,
                           int timeTo, String errorState, int i, String errorMessage) {
        onResult(orientation, timeFrom, noState, timeTo, errorState, i, errorMessage);
    }

    default void onAddToCart(int orientation, int timeFrom, String noState,
                             int timeTo, String errorState, int i, String errorMessage) {
        onResult(orientation, timeFrom, noState, timeTo, errorState, i, errorMessage);
    }
}
