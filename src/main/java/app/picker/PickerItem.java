/*
 * Defines the item kinds a picker list can hold, each of which reports a long stable ID. Empty is
 * a single shared placeholder, and Image wraps a URI together with its selection order and the
 * PickerViewData styling. Image defines value equality over all three fields.
 */
package app.picker;

import android.net.Uri;

import java.util.Objects;

public abstract class PickerItem {

    public abstract long getStableId();

    public static final class Empty extends PickerItem {
        public static final Empty INSTANCE = new Empty();

        @Override
        public final long getStableId() {
            // Every Empty item shares ID 0, so two placeholders in one list cannot be told apart
            // by ID.
            return 0L;
        }
    }

    public static final class Image extends PickerItem {
        public final Uri imageUri;
        public final int selectedIndex;
        public final PickerViewData viewData;

        public Image(Uri imageUri, int selectedIndex, PickerViewData viewData) {
            this.imageUri = imageUri;
            this.selectedIndex = selectedIndex;
            this.viewData = viewData;
        }

        @Override
        public final int hashCode() {
            // The hash mixes the URI, the index and the view data with multiplier 31, matching the
            // fields that equals checks.
            int result = imageUri.hashCode() * 31;
            result = (result + Integer.hashCode(selectedIndex)) * 31;
            return viewData.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Image(imageUri=" + imageUri + ", selectedIndex=" + selectedIndex
                    + ", viewData=" + viewData + ')';
        }

        @Override
        public final long getStableId() {
            // The ID comes from the URI's int hash widened to long, so it stays the same when
            // selectedIndex or viewData change. Two different URIs with equal hashes would share
            // an ID.
            return imageUri.hashCode();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Image)) {
                return false;
            }
            Image other = (Image) o;
            if (!Objects.equals(imageUri, other.imageUri)) {
                return false;
            }
            if (selectedIndex != other.selectedIndex) {
                return false;
            }
            if (!Objects.equals(viewData, other.viewData)) {
                return false;
            }
            return true;
        }
    }
}
