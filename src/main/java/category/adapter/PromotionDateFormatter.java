package category.adapter;

import android.view.View;
import android.widget.TextView;

import animation.notification.UiUtilsKt;

/**
 * Shows a promotion's date range ("15 Mar 2024 - 30 Mar 2024") on a tile or detail page; with a
 * date missing the view is hidden. Callers pass 1 (tiles) or 2 (product page); both show the same
 * text.
 */
public final class PromotionDateFormatter {
    public static void setPromotionDates(View view, String start, String end, int style) {
        if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (view instanceof TextView) {
            ((TextView) view).setText(UiUtilsKt.formatDateForDisplay(start) + " - " + UiUtilsKt.formatDateForDisplay(end));
        }
    }

    public static void setPromotionDate(View view, String start, String end, int style) {
        setPromotionDates(view, start, end, style);
    }

    public static void setDateRange(View view, String start, String end, int style) {
        setPromotionDates(view, start, end, style);
    }

    public static void formatPromotionDate(View view, String start, String end, int style) {
        setPromotionDates(view, start, end, style);
    }

    public static void formatPromotionDates(View view, String start, String end, int style) {
        setPromotionDates(view, start, end, style);
    }

    public static void formatRange(View view, String start, String end, int style) {
        setPromotionDates(view, start, end, style);
    }
}
