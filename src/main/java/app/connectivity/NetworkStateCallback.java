package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import g3.b_2;

/** Reports network availability changes to a {@link ConnectivityLiveData}. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
	public final ConnectivityLiveData listener;

	public NetworkStateCallback(ConnectivityLiveData listener) {
		this.listener = listener;
	}

	/**
	 * Each callback pushes one Boolean to the listener: TRUE when a network becomes available,
	 * FALSE when one is lost.
	 */
	@Override public void onAvailable(Network network) {
		b_2.i(network, "network");
		super.onAvailable(network);
		Log.i("TASDFADFA", "Win");
		this.listener.j(Boolean.TRUE);
	}

	@Override public void onLost(Network network) {
		b_2.i(network, "network");
		super.onLost(network);
		Log.i("TASDFADFA", "onLosing");
		this.listener.j(Boolean.FALSE);
	}
}
