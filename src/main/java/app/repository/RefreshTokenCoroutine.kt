/*
 * Requests a new session token with the given refresh response, saves the returned access and
 * refresh tokens to preferences and reports the outcome to a Flow collector as loading, then
 * success or error.
 */
package app.repository

import retrofit2.HttpException
import android.util.Log
import com.jalroza.centrailized.model.RefreshTokenResponse
import com.jalroza.centrailized.model.response.Token
import com.jalroza.centrailized.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenCoroutine(private val response: RefreshTokenResponse,private val authRepository: AuthRepository) {
    suspend operator fun invoke(
        emit: FlowCollector<Resource<Token>>
    ) {
        try {
            Log.d("TASDDFASDFADFSA", "getRefreshTokenWorker")
            emit.emit(Resource.Companion.loading())

            val refreshToken = authRepository.authApi.refreshSessionToken(response)
            // Tokens are saved only when the access token is longer than 30 characters, yet
            // success is emitted either way; a 20-character token reaches the collector but is not
            // stored.
            if (refreshToken.accessToken.length > 30) {
                authRepository.prefs.putString("token", refreshToken.accessToken)
                authRepository.prefs.putString("refresh_token", refreshToken.refreshToken)
            }

            emit.emit(Resource.Companion.success(refreshToken))
        } catch (e: HttpException) {
            // Both failure branches report the exception's localized message.
            emit.emit(Resource.Companion.error(e.localizedMessage))

        } catch (e: Exception) {
            emit.emit(Resource.Companion.error(e.localizedMessage))
        }
    }
}
