package com.jalroza.centrailized.ui.productdetailphase2;

import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;

/**
 * Receives the value picked on the second variant level with its SKU.
 */
public interface OnVariantClickListener {
    void onVariant2ItemClick(VariantValue value, SkuValue skuValue, int position);
}
