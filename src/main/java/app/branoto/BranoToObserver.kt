/*
 * Maps each Resource status it receives onto the fragment's bound views. Loading shows the loading
 * layout, success reveals the data and detail sections and stores a non-empty member-level list,
 * and error hides the list and detail and shows a failure title. It keeps no state; it changes
 * only the binding, the fragment's branoTo and the view model's loadingFlag.
 */
package app.branoto

import android.view.View
import app.binding.FragmentBranoToBinding
import com.jalroza.centrailized.model.response.MemberLevel
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.profile.memberpoints.BranoToFragment
import kotlin.jvm.internal.Lambda

class BranoToObserver(private val fragment: BranoToFragment) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(resource: Any?) {
        // An argument that is not a Resource throws ClassCastException here, and any other status
        // changes nothing.
        when((resource as Resource<*>).status){


            Resource.Status.LOADING -> {
                // Only the loading layout changes; layoutData keeps its last visibility.
                fragment.binding.layoutLoading.visibility = View.VISIBLE
            }
            Resource.Status.SUCCESS -> {
                val binding: FragmentBranoToBinding = fragment.binding
                binding.layoutLoading.visibility = View.GONE
                binding.layoutData.visibility = View.VISIBLE
                binding.tvMemberLevelTitle.text = "Member Levels"
                binding.tvMemberLevelTitle.visibility = View.VISIBLE
                binding.rvMemberLevelTitle.visibility = View.VISIBLE
                binding.layoutMemberLevelDetail.root.visibility = View.VISIBLE

                // Null or empty data still shows the detail views but leaves branoTo as it
                // was.
                if(!(resource.data as Collection<*>?).isNullOrEmpty()) {
                    fragment.branoTo  = resource.data as ArrayList<MemberLevel>

                    // Raised only after branoTo has been replaced with a non-empty list.
                    fragment.getMemberLevelViewModel().loadingFlag.value = true

                }
            }


            // layoutData's visibility is left as it was.
            Resource.Status.ERROR -> {
                val binding: FragmentBranoToBinding = fragment.binding
                binding.tvMemberLevelTitle.visibility = View.VISIBLE
                binding.rvMemberLevelTitle.visibility = View.GONE
                binding.layoutMemberLevelDetail.root.visibility = View.GONE
                binding.layoutLoading.visibility = View.GONE
                binding.tvMemberLevelTitle.text = "Fail to load"
            }


        }
    }


}
