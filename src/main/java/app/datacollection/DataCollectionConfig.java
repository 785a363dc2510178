/*
 * Works out once, at construction, whether data collection starts enabled. A boolean under the
 * default-enabled key in the shared preferences file named after settingsName wins; failing that,
 * the same key in the app's manifest meta-data is used; failing both, the value is true. The
 * result lands in the mutable dataCollectionEnabled field beside the callback, and nothing here
 * reads either source again.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import compat.ContextHelper;
import events.CollectionCallback;

/** Wrapper class to indicate if data collection is enabled or disabled. */
public final class DataCollectionConfig {
    public final CollectionCallback callback;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(
            Context context, String settingsName, CollectionCallback callback) {
        Object lock = ContextHelper.lock;
        context = ContextHelper.DeviceStorage.createContext(context);
        SharedPreferences preferences =
                context.getSharedPreferences("com.google.firebase.common.prefs:" + settingsName, 0);
        this.callback = callback;
        // Default kept when neither the preferences nor the manifest carries the key.
        boolean enabled = true;
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            ApplicationInfo applicationInfo;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    applicationInfo =
                            packageManager.getApplicationInfo(
                                    context.getPackageName(), PackageManager.GET_META_DATA);
                } else {
                    applicationInfo = null;
                }
            } catch (PackageManager.NameNotFoundException emittedException) {
                // A missing package, or no package manager, counts as having no meta-data, so the
                // default true stays.
                applicationInfo = null;
            }
            if (applicationInfo != null && applicationInfo.metaData != null) {
                if (applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        }
        this.dataCollectionEnabled = enabled;
    }

}
