package app.refresh

import app.repository.AuthRepository
import app.repository.RefreshTokenCoroutine
import com.jalroza.centrailized.model.RefreshTokenResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.service.MyWorker
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class RefreshTokenSaver(private val worker: MyWorker, private val response: RefreshTokenResponse) {
    /**
     * Throws ClassCastException when worker.`apiClient$delegate`.value is not an AuthRepository, before any
     * request is built.
     */
    suspend fun save() {
        // Runs the refresh request and collects its results without using them.
        flow { RefreshTokenCoroutine(response, worker.`apiClient$delegate`.value as AuthRepository)(this) }.collect { _: Resource<*> -> }
    }
}
