/*
 * Fetches the application setting from the remote API, replaces the locally stored copy with it
 * and reports progress through a LiveData scope: loading first, then success with the fetched
 * value or an error message.
 */
package app.repository

import retrofit2.HttpException
import androidx.lifecycle.LiveDataScope
import app.network.getErrorMessage
import com.jalroza.centrailized.model.response.ApplicationSetting
import com.jalroza.centrailized.network.Resource

class GetApplicationSettingCoroutine (private val repository: ShopRepository){
    suspend operator fun invoke(
        emit: LiveDataScope<Resource<ApplicationSetting>>
    ) {
        emit.emit(Resource.Companion.loading())
        try {
            val myExampleData = repository.authApiSecond.getApplicationSetting(45)
            // Deletion happens only after the fetch succeeds, so a failed request leaves the
            // stored setting in place.
            repository.database.getApplicationSettingDao().deleteApplicationSetting()
            repository.database.getApplicationSettingDao().insertApplicationSetting(myExampleData)
            emit.emit(Resource.Companion.success(myExampleData))
        } catch (exception: HttpException) {
            // HttpException is caught before the general Exception so its message can come from
            // the error response body.
            emit.emit(Resource.Companion.error(exception.response()?.getErrorMessage()))
        } catch (exception: Exception) {
            emit.emit(Resource.Companion.error(exception.localizedMessage))
        }
    }
}
