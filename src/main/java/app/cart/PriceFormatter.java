/*
 * Formats a whole amount with the default locale's DecimalFormat and places it between a caller's
 * prefix builder and a suffix. Every TextView overload funnels into setPriceText.
 */
package app.cart;

import android.widget.TextView;

import java.text.DecimalFormat;

/** Writes a price as "<prefix><amount with separators><suffix>" into a TextView. */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    /**
     * Appends onto the caller's StringBuilder, so reusing it stacks prices. For example, prefix
     * "Total: " with 1234567 and an empty suffix gives "Total: 1,234,567" in an English locale,
     * and a second call adds another number after it.
     */
    public static String appendPrice(long amount, StringBuilder prefix, String suffix) {
        return prefix.append(new DecimalFormat().format(amount)).append(suffix).toString();
    }

    public static void setPriceText(long amount, StringBuilder prefix, String suffix, TextView view) {
        prefix.append(new DecimalFormat().format(amount));
        prefix.append(suffix);
        view.setText(prefix.toString());
    }

    public static void setPrice(long amount, StringBuilder prefix, String suffix, TextView view) {
        setPriceText(amount, prefix, suffix, view);
    }

    /**
     * The int amount widens to long, so both overloads format the same way.
     */
    public static void setPrice(int amount, StringBuilder prefix, String suffix, TextView view) {
        setPriceText(amount, prefix, suffix, view);
    }

    public static void appendPrice(long amount, StringBuilder prefix, String suffix, TextView view) {
        setPriceText(amount, prefix, suffix, view);
    }

    public static void formatPrice(long amount, StringBuilder prefix, String suffix, TextView view) {
        setPriceText(amount, prefix, suffix, view);
    }
}
