/*
 * Exposes network connectivity as Boolean LiveData and listens to the system only while the
 * LiveData has active observers.
 */
package app.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

import androidx.lifecycle.MutableLiveData

class ConnectivityLiveData(application: Application) : MutableLiveData<@JvmSuppressWildcards Boolean>() {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The callback is a single field, so onInactive unregisters the same instance that onActive
     * registered.
     */
    private val networkCallback = NetworkStateCallback(this)

    override fun onActive() {
//        1. setup a connection object and
//        2. listen if its available or not
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        // Stops system callbacks while there are no active observers.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
