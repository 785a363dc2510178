package app.callback;

/**
 * Receives the product tapped in a product list.
 */
public interface ProductActionListener {
    void onVariantSelected(int productId);

    default void onItemClick(int productId) {
        onVariantSelected(productId);
    }
}
