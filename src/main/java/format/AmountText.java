package format;

import app.cart.PriceFormatter;

/** An amount with thousands separators and a unit, appended to a prefix. */
public final class AmountText {
    private AmountText() {
    }

    public static String build(long amount, StringBuilder prefix, String suffix) {
        return PriceFormatter.appendPrice(amount, prefix, suffix);
    }
}
