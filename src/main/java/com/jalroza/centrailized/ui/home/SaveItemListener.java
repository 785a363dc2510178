package com.jalroza.centrailized.ui.home;

public interface SaveItemListener {
    void onSave(int productId, boolean isFav, String categoryId, int productPrice, int productState);

    public static final class SaveItemListenerDefaults {
        /**
         * Bit 4 replaces categoryId with "" and bit 8 zeroes the price. productState is always
         * passed on as 0, whatever the caller gives.
         */
        public static void onSave(SaveItemListener receiver, int productId, boolean isFav, String categoryId, int productPrice, int productState, int flag, Object marker) {
            if ((flag & 4) != 0) {
                categoryId = "";
            }

            if ((flag & 8) != 0) {
                productPrice = 0;
            }

            receiver.onSave(productId, isFav, categoryId, productPrice, 0);
        }
    }

    public static final class DefaultImpls {
        public static void saveItem$default(SaveItemListener receiver, int productId, boolean isFav, String categoryId, int productPrice, int productState, int flag, Object marker) {
            SaveItemListenerDefaults.onSave(receiver, productId, isFav, categoryId, productPrice, productState, flag, marker);
        }
    }
}
