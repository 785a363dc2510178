package html;

import android.text.Html;
import android.text.Spanned;

/** Renders the small HTML snippets (font colours) the order screens build. */
public final class HtmlTextUtil {
    private HtmlTextUtil() {
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
