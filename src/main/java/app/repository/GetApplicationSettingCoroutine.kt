package app.repository

import retrofit2.HttpException
import androidx.lifecycle.LiveDataScope
import app.network.getErrorMessage
import com.jalroza.centrailized.model.response.ApplicationSetting
import com.jalroza.centrailized.network.Resource

/**
 * Caches the fetched setting locally and reports loading, then success or error, through the given
 * scope.
 */
class GetApplicationSettingCoroutine (private val repository: ShopRepository){
    suspend operator fun invoke(
        emit: LiveDataScope<Resource<ApplicationSetting>>
    ) {
        emit.emit(Resource.loading())
        try {
            val myExampleData = repository.authApiSecond.getApplicationSetting(45)
            // Runs only after the fetch succeeds, so a failed request leaves the previously cached
            // setting untouched.
            repository.database.applicationSettingDao().deleteApplicationSetting()
            repository.database.applicationSettingDao().insertApplicationSetting(myExampleData)
            emit.emit(Resource.success(myExampleData))
        } catch (exception: HttpException) {
            emit.emit(Resource.error(exception.t?.getErrorMessage()))
        } catch (exception: Exception) {
            emit.emit(Resource.error(exception.localizedMessage))
        }
    }
}
