package landing

import animation.notification.showToast
import com.jalroza.centrailized.model.response.MessageResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.home.HomeFragment

/**
 * Result of saving a favourite from the home list [key]. The row already shows the new state, so
 * only a failure is reported to the user.
 */
class SaveCallback(
    val key: String,
    val getOne: Boolean,
    val fragment: HomeFragment,
    val promoted: Boolean,
) : (Resource<MessageResponse>) -> Unit {
    override fun invoke(resource: Resource<MessageResponse>) {
        if (resource.status == Resource.Status.ERROR && fragment.isAdded) {
            showToast(fragment.requireContext(), resource.errorMsg.toString())
        }
    }
}
