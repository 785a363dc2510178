package app.refresh

import app.repository.AuthRepository
import app.repository.RefreshTokenCoroutine
import com.jalroza.centrailized.model.RefreshTokenResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.service.MyWorker
import ff.j_2
import q3.m_2

class RefreshTokenSaver(private val worker: MyWorker, private val response: RefreshTokenResponse) {
    /**
     * Throws ClassCastException when worker.apiClient.value is not an AuthRepository, before any
     * request is built.
     */
    suspend fun save() {
        // Runs the refresh request and collects its results without using them.
        m_2.b(j_2(RefreshTokenCoroutine(response, worker.apiClient.value as AuthRepository, null))) { _: Resource<*> -> }
    }
}
