/*
 * Carries four int values between screens; because the class implements Parcelable, it can travel
 * inside a Bundle or Intent. writeToParcel writes productId, variantId, price and quantity in that
 * order, and CREATOR reads them back in the same order. The two must change together, because
 * swapping one write would silently swap fields on the receiving side.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Parcel;
import android.os.Parcelable;

/** One line of a direct checkout from the variant sheet: product, chosen variant, unit price and quantity. */
public final class CheckoutItem implements Parcelable {
    public final int productId;
    public final int variantId;
    public final int price;
    public final int quantity;

    public CheckoutItem(int productId, int variantId, int price, int quantity) {
        this.productId = productId;
        this.variantId = variantId;
        this.price = price;
        this.quantity = quantity;
    }

    public int getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeInt(variantId);
        dest.writeInt(price);
        dest.writeInt(quantity);
    }

    public static final Creator<CheckoutItem> CREATOR = new Creator<CheckoutItem>() {
        @Override
        public CheckoutItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four reads line up with the
            // constructor's parameter order.
            return new CheckoutItem(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public CheckoutItem[] newArray(int size) {
            return new CheckoutItem[size];
        }
    };
}
