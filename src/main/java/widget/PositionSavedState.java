/*
 * Carries a view's selected index, item count and scroll offset across state saving, on top of the
 * superclass state. writeToParcel appends the three ints after the parent's data, and the Parcel
 * constructor reads them back in the same order.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PositionSavedState extends View.BaseSavedState {

    /**
     * Parcelable requires this static CREATOR so the framework can rebuild the state from a
     * parcel.
     */
    public static final Parcelable.Creator<PositionSavedState> CREATOR =
            new Parcelable.Creator<PositionSavedState>() {

                public PositionSavedState createFromParcel(Parcel parcel) {
                    return new PositionSavedState(parcel);
                }

                public PositionSavedState[] newArray(int size) {
                    return new PositionSavedState[size];
                }

            };

    public int selectedIndex;
    public int itemCount;
    public int scrollOffset;

    public PositionSavedState(Parcel parcel) {
        super(parcel);

        // Reads must follow the write order in writeToParcel exactly; swapping them would mix up
        // the three values.
        selectedIndex = parcel.readInt();
        itemCount = parcel.readInt();
        scrollOffset = parcel.readInt();
    }

    /**
     * Used when saving; the three fields stay 0 until set.
     */
    public PositionSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);

        destination.writeInt(selectedIndex);
        destination.writeInt(itemCount);
        destination.writeInt(scrollOffset);
    }

}
