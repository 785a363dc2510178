/*
 * Extends a view's saved state with a map of named Bundles that travel through a Parcel after the
 * superclass state. writeToParcel writes the super state, the entry count, all keys and then all
 * Bundles, and the Parcel constructor reads them back in that same order, pairing the i-th key
 * with the i-th Bundle. CREATOR rebuilds instances and passes a class loader through when one is
 * given.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/** Saved state of {@link AbsSavedState} that also keeps extra Bundles keyed by name. */
public final class ExtendableSavedState extends AbsSavedState {
	public final SimpleArrayMap<String, Bundle> states;

	public ExtendableSavedState(Parcel in, ClassLoader loader) {
		super(in, loader);
		int size = in.readInt();
		String[] keys = new String[size];
		in.readStringArray(keys);
		Bundle[] states = new Bundle[size];
		in.readTypedArray(states, Bundle.CREATOR);

		this.states = new SimpleArrayMap<>(size);
		// An entry count of 0 leaves an empty map.
		for (int i = 0; i < size; i++) this.states.put(keys[i], states[i]);
	}

	@Override public String toString() {
		return new StringBuilder("ExtendableSavedState{")
			.append(Integer.toHexString(System.identityHashCode(this)))
			.append(" states=").append(states)
			.append("}").toString();
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(getSuperState(), flags);

		int size = states.size();
		dest.writeInt(size);
		String[] keys = new String[size];
		Bundle[] states = new Bundle[size];
		for (int i = 0; i < size; i++) {
			keys[i] = this.states.keyAt(i);
			states[i] = this.states.valueAt(i);
		}
		dest.writeStringArray(keys);
		// The count is written before the arrays because the reading constructor sizes both arrays
		// from it.
		dest.writeTypedArray(states, 0);
	}

	public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
		@Override public ExtendableSavedState createFromParcel(Parcel in) {
			return new ExtendableSavedState(in, null);
		}

		// The loader reaches the super constructor so the saved super state can be unparceled; the
		// one-argument variant passes null instead.
		@Override public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
			return new ExtendableSavedState(in, loader);
		}

		@Override public ExtendableSavedState[] newArray(int size) {
			return new ExtendableSavedState[size];
		}
	};

	public ExtendableSavedState(Parcelable superState) {
		super(superState);
		states = new SimpleArrayMap<>();
	}
}
