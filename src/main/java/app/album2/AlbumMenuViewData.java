/*
 * Menu styling data for an album screen. Only the menu text colour comes from the caller; the
 * button flag, done-button drawable and done-menu text are fixed by the constructor. Equality,
 * hash and text form cover all four fields.
 */
package app.album2;

import android.graphics.drawable.Drawable;


import kotlin.jvm.internal.Intrinsics;

public final class AlbumMenuViewData {

    public final boolean hasButtonInAlbumActivity;
    public final Drawable drawableDoneButton;
    public final String strDoneMenu;
    public final int colorTextMenu;

    /**
     * Every instance has hasButtonInAlbumActivity false and a null drawable and text. Two
     * instances are therefore equal exactly when their colours match.
     */
    public AlbumMenuViewData(int colorTextMenu) {
        this.hasButtonInAlbumActivity = false;
        this.drawableDoneButton = null;
        this.strDoneMenu = null;
        this.colorTextMenu = colorTextMenu;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumMenuViewData)) {
            return false;
        }
        AlbumMenuViewData albumMenuViewData = (AlbumMenuViewData) other;
        if (this.hasButtonInAlbumActivity != albumMenuViewData.hasButtonInAlbumActivity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableDoneButton, albumMenuViewData.drawableDoneButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strDoneMenu, albumMenuViewData.strDoneMenu)) {
            return false;
        }
        if (this.colorTextMenu != albumMenuViewData.colorTextMenu) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The reassignment when true leaves the flag as it was. The flag contributes 1 when true
        // and 0 when false.
        boolean z = this.hasButtonInAlbumActivity;
        int i = 0;
        if (z) {
            z = true;
        }
        int i2 = (z ? 1 : 0) * 31;
        Drawable drawable = this.drawableDoneButton;
        // A null drawable or null text contributes 0 instead of calling hashCode on it.
        int hashCode = (i2 + (drawable == null ? 0 : drawable.hashCode())) * 31;
        String str = this.strDoneMenu;
        if (str != null) {
            i = str.hashCode();
        }
        // Example with the constructor's defaults and colour 5: i2 = 0, hashCode = (0 + 0) * 31 =
        // 0, i = 0, and the result is 5 + (0 + 0) * 31 = 5.
        return Integer.hashCode(this.colorTextMenu) + ((hashCode + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder d = new StringBuilder("AlbumMenuViewData(hasButtonInAlbumActivity=");
        d.append(this.hasButtonInAlbumActivity);
        d.append(", drawableDoneButton=");
        d.append(this.drawableDoneButton);
        d.append(", strDoneMenu=");
        // A null strDoneMenu, the constructor's value, shows up in the output as the word null.
        d.append((Object) this.strDoneMenu);
        d.append(", colorTextMenu=");
        return d.append(this.colorTextMenu).append(')').toString();
    }
}
