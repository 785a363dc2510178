/*
 * Turns system network callbacks into boolean updates: onAvailable posts true and onLost posts
 * false to the ConnectivityLiveData given at construction, each after a log line.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;


/** Reports network availability changes to a {@link ConnectivityLiveData}. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
	public final ConnectivityLiveData listener;

	public NetworkStateCallback(ConnectivityLiveData listener) {
		this.listener = listener;
	}

	@Override public void onAvailable(Network network) {
		// A null network throws from the Kotlin check before the super call, the log line or any
		// post.
		Intrinsics.checkNotNullParameter(network, "network");
		super.onAvailable(network);
		Log.i("TASDFADFA", "Win");
		this.listener.postValue(Boolean.TRUE);
	}

	@Override public void onLost(Network network) {
		Intrinsics.checkNotNullParameter(network, "network");
		super.onLost(network);
		Log.i("TASDFADFA", "onLosing");
		this.listener.postValue(Boolean.FALSE);
	}
}
