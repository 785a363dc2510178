package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.centrailized.network.Resource

/**
 * The banks as the pay-again bank screen reads them: a success with the list (empty when the body
 * is empty) or a failure with the server's message. The loading state is not passed on.
 */
fun ShopRepository.getBankLiveData(): LiveData<Result<List<BankResponse>>> {
    val result = MediatorLiveData<Result<List<BankResponse>>>()
    result.addSource(getBanks()) { resource ->
        when (resource.status) {
            Resource.Status.SUCCESS -> result.value = Result.success(resource.data ?: emptyList())
            Resource.Status.ERROR -> result.value = Result.failure(IllegalStateException(resource.errorMsg))
            else -> Unit
        }
    }
    return result
}
