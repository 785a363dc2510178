/*
 * Reacts to a refresh result by reloading some of the HomeFragment's home sections, chosen by the
 * section named in source. Only a resource whose status is the first Status constant starts any
 * reload. The refreshNew and refreshPromo flags decide whether new items and promotions are
 * reloaded in the cases that consider them.
 */
package app.landing;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeRefreshObserver extends Lambda implements Function1 {
    public final String source;
    public final boolean refreshNew;
    public final HomeFragment fragment;
    public final boolean refreshPromo;

    public HomeRefreshObserver(final String source, final boolean refreshNew, final HomeFragment fragment, final boolean refreshPromo) {
        super(1);
        this.source = source;
        this.refreshNew = refreshNew;
        this.fragment = fragment;
        this.refreshPromo = refreshPromo;
    }

    @Override
    public final Object invoke(final Object o) {
        final Resource resource = (Resource) o;
        // ordinal() == 0 matches only the first Status constant; any other status returns Unit
        // without reloading anything.
        if (resource.getStatus().ordinal() == 0) {
            // Reload the sections that were not the source of this refresh
            switch (this.source) {
                // "buyone" and "promo" reload the same sections and never reload new items or
                // promotions, whatever the flags say.
                case "buyone":
                case "promo": {
                    this.fragment.loadBuyOneItems();
                    this.fragment.loadCategories();
                    break;
                }
                // After break, control goes on to loadPopularItems below the switch.
                case "new": {
                    if (this.refreshNew) {
                        this.fragment.loadNewItems();
                    }
                    if (this.refreshPromo) {
                        this.fragment.loadPromotions();
                    }
                    this.fragment.loadCategories();
                    break;
                }
                case "pop": {
                    this.fragment.loadBuyOneItems();
                    if (this.refreshNew) {
                        this.fragment.loadNewItems();
                    }
                    if (this.refreshPromo) {
                        this.fragment.loadPromotions();
                    }
                    this.fragment.loadCategories();
                    // Returning here skips loadPopularItems, so a refresh whose source is "pop"
                    // does not reload the popular section.
                    return Unit.INSTANCE;
                }
                // Any other source reloads buy-one items and, if flagged, new items and
                // promotions, but not categories; a null source throws NullPointerException at the
                // string switch.
                default: {
                    if (this.refreshNew) {
                        this.fragment.loadNewItems();
                    }
                    if (this.refreshPromo) {
                        this.fragment.loadPromotions();
                    }
                    this.fragment.loadBuyOneItems();
                    break;
                }
            }
            // Every case except "pop" reaches this call.
            this.fragment.loadPopularItems();
        }
        return Unit.INSTANCE;
    }
}
