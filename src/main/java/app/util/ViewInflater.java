/*
 * Groups small view helpers: inflating a layout with a parent's context, forwarding a network call
 * to ApiCalls.enqueue, and comparing a string resource with a given value. The comparison has
 * eight public names. The seven besides stringEquals just return its result, so any of them gives
 * the same answer for the same arguments.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    /**
     * Only parent's context is used here. The view is inflated into root with attach passed
     * through, so root may be null or a different group from parent.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    // Posts LOADING into liveData and enqueues call; see ApiCalls.enqueue.
    public static <T> void enqueue(com.jalroza.centrailized.network.Resource.Factory companion,
            androidx.lifecycle.MutableLiveData<com.jalroza.centrailized.network.Resource<T>> liveData,
            retrofit2.Call<T> call, com.jalroza.centrailized.network.NetworkCallback<T> callback) {
        app.repository.ApiCalls.enqueue(companion, liveData, call, callback);
    }

    // True when the string resource resId, read through the view's context, equals value.
    public static boolean stringEquals(View view, int resId, String value) {
        return view.getContext().getString(resId).equals(value);
    }

    /**
     * The comparison is case-sensitive: if the resource text is "on", then value "on" gives true,
     * while "On" or null gives false.
     */
    public static boolean getConfig(View view, int resId, String value) {
        return stringEquals(view, resId, value);
    }

    public static boolean getBoolean(View view, int resId, String value) {
        return stringEquals(view, resId, value);
    }

    public static boolean getBooleanSetting(View view, int resId, String value) {
        return stringEquals(view, resId, value);
    }

    public static boolean readFlag(View view, int resId, String value) {
        return stringEquals(view, resId, value);
    }

    public static boolean isFlagEnabled(View view, int resId, String value) {
        return stringEquals(view, resId, value);
    }

    public static boolean resourceEquals(View view, int resId, String value) {
        return stringEquals(view, resId, value);
    }

    public static boolean isStringResourceEqual(View view, int resId, String value) {
        return stringEquals(view, resId, value);
    }
}
