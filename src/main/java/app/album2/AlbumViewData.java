/*
 * Display settings for an album screen: status bar and action bar colours, the title, the grid
 * span counts for portrait and landscape, the thumbnail size, a maximum count and a flag for
 * showing the count. The constructor fixes the light-status-bar flag to false and the up-indicator
 * drawable to null. Every field, including those two fixed ones, takes part in equality, hashing
 * and the text form, always in declaration order.
 */
package app.album2;

import android.graphics.drawable.Drawable;



import kotlin.jvm.internal.Intrinsics;

public final class AlbumViewData {

    public final int colorStatusBar;
    public final boolean isStatusBarLight;
    public final int colorActionBar;
    public final int colorActionBarTitle;
    public final String titleActionBar;
    public final Drawable drawableHomeAsUpIndicator;
    public final int albumPortraitSpanCount;
    public final int albumLandscapeSpanCount;
    public final int albumThumbnailSize;
    public final int maxCount;
    public final boolean isShowCount;

    /**
     * The Kotlin check throws if titleActionBar is null. None of the integer arguments are
     * range-checked; span counts, thumbnail size and maxCount are stored exactly as passed.
     */
    public AlbumViewData(int colorStatusBar, int colorActionBar, int colorActionBarTitle, String titleActionBar, int albumPortraitSpanCount, int albumLandscapeSpanCount, int albumThumbnailSize, int maxCount, boolean isShowCount) {
        Intrinsics.checkNotNullParameter(titleActionBar, "titleActionBar");
        this.colorStatusBar = colorStatusBar;
        this.isStatusBarLight = false;
        this.colorActionBar = colorActionBar;
        this.colorActionBarTitle = colorActionBarTitle;
        this.titleActionBar = titleActionBar;
        this.drawableHomeAsUpIndicator = null;
        this.albumPortraitSpanCount = albumPortraitSpanCount;
        this.albumLandscapeSpanCount = albumLandscapeSpanCount;
        this.albumThumbnailSize = albumThumbnailSize;
        this.maxCount = maxCount;
        this.isShowCount = isShowCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumViewData)) {
            return false;
        }
        AlbumViewData albumViewData = (AlbumViewData) other;
        // Fields are compared in declaration order, and the first mismatch returns false. The two
        // fixed fields always match between instances built by this constructor.
        if (this.colorStatusBar != albumViewData.colorStatusBar) {
            return false;
        }
        if (this.isStatusBarLight != albumViewData.isStatusBarLight) {
            return false;
        }
        if (this.colorActionBar != albumViewData.colorActionBar) {
            return false;
        }
        if (this.colorActionBarTitle != albumViewData.colorActionBarTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleActionBar, albumViewData.titleActionBar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableHomeAsUpIndicator, albumViewData.drawableHomeAsUpIndicator)) {
            return false;
        }
        if (this.albumPortraitSpanCount != albumViewData.albumPortraitSpanCount) {
            return false;
        }
        if (this.albumLandscapeSpanCount != albumViewData.albumLandscapeSpanCount) {
            return false;
        }
        if (this.albumThumbnailSize != albumViewData.albumThumbnailSize) {
            return false;
        }
        if (this.maxCount != albumViewData.maxCount) {
            return false;
        }
        if (this.isShowCount != albumViewData.isShowCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order, multiplying the running total by 31
        // before each next field, so every field's position changes its weight.
        int hashCode = Integer.hashCode(this.colorStatusBar) * 31;
        // Booleans contribute 1 for true and 0 for false.
        int statusBarLight = this.isStatusBarLight ? 1 : 0;
        int a2 = ((((hashCode + statusBarLight) * 31 + Integer.hashCode(this.colorActionBar)) * 31 + Integer.hashCode(this.colorActionBarTitle)) * 31 + this.titleActionBar.hashCode()) * 31;
        // A null drawable, which is what the constructor sets, contributes 0.
        Drawable drawable = this.drawableHomeAsUpIndicator;
        // Because maxCount is added just before the final multiply by 31, changing maxCount by 1
        // and nothing else changes the hash by 31, apart from int overflow.
        int a3 = (((((a2 + (drawable == null ? 0 : drawable.hashCode())) * 31 + Integer.hashCode(this.albumPortraitSpanCount)) * 31 + Integer.hashCode(this.albumLandscapeSpanCount)) * 31 + Integer.hashCode(this.albumThumbnailSize)) * 31 + Integer.hashCode(this.maxCount)) * 31;
        int showCount = this.isShowCount ? 1 : 0;
        // isShowCount is added last without any multiply, so flipping it alone changes the hash by
        // exactly 1.
        return a3 + showCount;
    }

    @Override
    public String toString() {
        StringBuilder d = new StringBuilder("AlbumViewData(colorStatusBar=");
        d.append(this.colorStatusBar);
        d.append(", isStatusBarLight=");
        d.append(this.isStatusBarLight);
        d.append(", colorActionBar=");
        d.append(this.colorActionBar);
        d.append(", colorActionBarTitle=");
        d.append(this.colorActionBarTitle);
        d.append(", titleActionBar=");
        d.append(this.titleActionBar);
        d.append(", drawableHomeAsUpIndicator=");
        d.append(this.drawableHomeAsUpIndicator);
        d.append(", albumPortraitSpanCount=");
        d.append(this.albumPortraitSpanCount);
        d.append(", albumLandscapeSpanCount=");
        d.append(this.albumLandscapeSpanCount);
        d.append(", albumThumbnailSize=");
        d.append(this.albumThumbnailSize);
        d.append(", maxCount=");
        d.append(this.maxCount);
        d.append(", isShowCount=");
        return d.append(this.isShowCount).append(')').toString();
    }
}
