package com.jalroza.centrailized.ui.productdetailphase2;

/**
 * Receives a chosen option value; path "one" names the first option, any other the second.
 */
public interface OnVariantSelectedListener {
    void onVariantSelected(String value, int position, String path);
}
