/*
 * Immutable value holder for the picker screen's styling and limits: bar colors, the title, grid
 * span counts, thumbnail size, the maximum count and the selection-circle color. equals and
 * hashCode cover all fourteen fields in the same order, so equal instances always hash equally.
 * The constructor fixes three of those fields rather than taking them as arguments:
 * isStatusBarLight and isAutomaticClose are always false, and drawableHomeAsUpIndicator is always
 * null.
 */
package app.picker;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class PickerViewData {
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
    public final int colorSelectCircleStroke;
    public final boolean isAutomaticClose;
    public final int photoSpanCount;

    /**
     * Takes eleven values positionally, and several neighbouring parameters share the int type.
     * Passing the portrait and landscape span counts in the wrong order, for example, would still
     * compile.
     */
    public PickerViewData(int colorStatusBar, int colorActionBar, int colorActionBarTitle, String titleActionBar,
            int albumPortraitSpanCount, int albumLandscapeSpanCount, int albumThumbnailSize, int maxCount,
            boolean isShowCount, int colorSelectCircleStroke, int photoSpanCount) {
        this.colorStatusBar = colorStatusBar;
        // These three fields are the ones the constructor sets to constants. No instance built
        // here has a light status bar, an up-indicator drawable or automatic closing.
        isStatusBarLight = false;
        this.colorActionBar = colorActionBar;
        this.colorActionBarTitle = colorActionBarTitle;
        this.titleActionBar = titleActionBar;
        drawableHomeAsUpIndicator = null;
        this.albumPortraitSpanCount = albumPortraitSpanCount;
        this.albumLandscapeSpanCount = albumLandscapeSpanCount;
        this.albumThumbnailSize = albumThumbnailSize;
        this.maxCount = maxCount;
        this.isShowCount = isShowCount;
        this.colorSelectCircleStroke = colorSelectCircleStroke;
        isAutomaticClose = false;
        this.photoSpanCount = photoSpanCount;
    }

    @Override
    public final int hashCode() {
        // Each step computes (result + fieldHash) * 31, and the last field is added without a
        // multiply, so the hash is the sum of each field's hash times 31 raised to its distance
        // from the end. For example, with only photoSpanCount set to 3 and every other field 0,
        // false or null, the result is 3.
        int result = Integer.hashCode(colorStatusBar) * 31;
        result = (result + (isStatusBarLight ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(colorActionBar)) * 31;
        result = (result + Integer.hashCode(colorActionBarTitle)) * 31;
        // A null titleActionBar counts as 0. equals compares it with Objects.equals.
        result = (result + Objects.hashCode(titleActionBar)) * 31;
        // The drawable counts as 0 when null, which is always the case for instances from this
        // constructor.
        result = (result + (drawableHomeAsUpIndicator == null ? 0 : drawableHomeAsUpIndicator.hashCode())) * 31;
        result = (result + Integer.hashCode(albumPortraitSpanCount)) * 31;
        result = (result + Integer.hashCode(albumLandscapeSpanCount)) * 31;
        result = (result + Integer.hashCode(albumThumbnailSize)) * 31;
        result = (result + Integer.hashCode(maxCount)) * 31;
        result = (result + (isShowCount ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(colorSelectCircleStroke)) * 31;
        result = (result + (isAutomaticClose ? 1 : 0)) * 31;
        return Integer.hashCode(photoSpanCount) + result;
    }

    @Override
    public final String toString() {
        return "PickerViewData(colorStatusBar=" + colorStatusBar
                + ", isStatusBarLight=" + isStatusBarLight + ", colorActionBar=" + colorActionBar
                + ", colorActionBarTitle=" + colorActionBarTitle + ", titleActionBar=" + titleActionBar
                + ", drawableHomeAsUpIndicator=" + drawableHomeAsUpIndicator
                + ", albumPortraitSpanCount=" + albumPortraitSpanCount
                + ", albumLandscapeSpanCount=" + albumLandscapeSpanCount
                + ", albumThumbnailSize=" + albumThumbnailSize
                + ", maxCount=" + maxCount + ", isShowCount=" + isShowCount
                + ", colorSelectCircleStroke=" + colorSelectCircleStroke
                + ", isAutomaticClose=" + isAutomaticClose + ", photoSpanCount=" + photoSpanCount + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickerViewData)) {
            return false;
        }
        PickerViewData other = (PickerViewData) o;
        // The checks run in the same field order as hashCode and return at the first difference.
        if (colorStatusBar != other.colorStatusBar) {
            return false;
        }
        if (isStatusBarLight != other.isStatusBarLight) {
            return false;
        }
        if (colorActionBar != other.colorActionBar) {
            return false;
        }
        if (colorActionBarTitle != other.colorActionBarTitle) {
            return false;
        }
        if (!Objects.equals(titleActionBar, other.titleActionBar)) {
            return false;
        }
        // Objects.equals treats two null drawables as equal, which is the case whenever both
        // instances come from this constructor.
        if (!Objects.equals(drawableHomeAsUpIndicator, other.drawableHomeAsUpIndicator)) {
            return false;
        }
        if (albumPortraitSpanCount != other.albumPortraitSpanCount) {
            return false;
        }
        if (albumLandscapeSpanCount != other.albumLandscapeSpanCount) {
            return false;
        }
        if (albumThumbnailSize != other.albumThumbnailSize) {
            return false;
        }
        if (maxCount != other.maxCount) {
            return false;
        }
        if (isShowCount != other.isShowCount) {
            return false;
        }
        if (colorSelectCircleStroke != other.colorSelectCircleStroke) {
            return false;
        }
        if (isAutomaticClose != other.isAutomaticClose) {
            return false;
        }
        return photoSpanCount == other.photoSpanCount;
    }
}
