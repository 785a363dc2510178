/*
 * Value holder for the picker's menu styling, with equals, hashCode and toString written out field
 * by field. The only constructor sets colorTextMenu and fixes every other field: the two drawables
 * and strDoneMenu are null where they are declared, strAllDoneMenu is null and isUseAllDoneButton
 * is false. In practice, two instances therefore differ only in their text color.
 */
package app.picker;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class PickerMenuViewData {
    /**
     * These fields are final and initialized at their declaration, so the constructor cannot set
     * them and they are always null.
     */
    public final Drawable drawableDoneButton = null;
    public final Drawable drawableAllDoneButton = null;
    public final String strDoneMenu = null;
    public final int colorTextMenu;
    public final String strAllDoneMenu;
    public final boolean isUseAllDoneButton;

    public PickerMenuViewData(int colorTextMenu) {
        this.colorTextMenu = colorTextMenu;
        strAllDoneMenu = null;
        isUseAllDoneButton = false;
    }

    @Override
    public final int hashCode() {
        // With every other field null or false, the chain reduces to 961 * colorTextMenu, computed
        // with int overflow. For example, colorTextMenu 1 gives 0, 0, 0, then 31, then 961, plus
        // 0.
        int result = (drawableDoneButton == null ? 0 : drawableDoneButton.hashCode()) * 31;
        result = (result + (drawableAllDoneButton == null ? 0 : drawableAllDoneButton.hashCode())) * 31;
        result = (result + (strDoneMenu == null ? 0 : strDoneMenu.hashCode())) * 31;
        result = (result + Integer.hashCode(colorTextMenu)) * 31;
        result = (result + (strAllDoneMenu != null ? strAllDoneMenu.hashCode() : 0)) * 31;
        return result + (isUseAllDoneButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PickerMenuViewData(drawableDoneButton=" + drawableDoneButton
                + ", drawableAllDoneButton=" + drawableAllDoneButton + ", strDoneMenu=" + strDoneMenu
                + ", colorTextMenu=" + colorTextMenu + ", strAllDoneMenu=" + strAllDoneMenu
                + ", isUseAllDoneButton=" + isUseAllDoneButton + ')';
    }

    /**
     * The fields are compared in the same order in which hashCode mixes them, so equal instances
     * always hash equally.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickerMenuViewData)) {
            return false;
        }
        PickerMenuViewData other = (PickerMenuViewData) o;
        if (!Objects.equals(drawableDoneButton, other.drawableDoneButton)) {
            return false;
        }
        if (!Objects.equals(drawableAllDoneButton, other.drawableAllDoneButton)) {
            return false;
        }
        if (!Objects.equals(strDoneMenu, other.strDoneMenu)) {
            return false;
        }
        if (colorTextMenu != other.colorTextMenu) {
            return false;
        }
        if (!Objects.equals(strAllDoneMenu, other.strAllDoneMenu)) {
            return false;
        }
        return isUseAllDoneButton == other.isUseAllDoneButton;
    }
}
