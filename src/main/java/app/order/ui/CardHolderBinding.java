/*
 * Wraps a card and the image inside it as a view binding. It also stores kind, but kind never
 * changes the result: both branches of each switch return the card field, so getRoot and
 * getCardView give the same view for every kind.
 */
package app.order.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class CardHolderBinding implements ViewBinding {
    public final CardView cardView;
    public final ImageView imageView;

    // Every layout variant uses the card as its root.
    public final CardView getCardView() {
        switch (kind) {
            case 0:
                return this.cardView;
            default:
                return this.cardView;
        }
    }

    /**
     * Set once in the constructor, and any int is accepted, including 0.
     */
    public final int kind;

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getCardView();
            default:
                return getCardView();
        }
    }

    public CardHolderBinding(CardView cardView, ImageView imageView, int kind) {
        this.kind = kind;
        this.cardView = cardView;
        this.imageView = imageView;
    }

}
