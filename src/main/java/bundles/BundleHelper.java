/*
 * Builds an Android Bundle from key-value pairs by passing the array straight to the AndroidX
 * bundleOf helper.
 */
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** BundleKt.bundleOf under the address screens' name. */
public final class BundleHelper {
    private BundleHelper() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
