/*
 * Handles the pet-list response for the profile screen. Success with data stores the list and
 * total count in the fragment's PetViewModel and then asks the fragment to show the pet section.
 * An error hides the pet layout. Success without data and any other status do nothing.
 */
package address;

import android.view.View;

import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.ProfileBinding2;
import app.viewmodel2.PetViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PetListHandler extends Lambda implements Function1 {
    /**
     * Fragment whose binding and PetViewModel are updated.
     */
    public final ProfileFragment fragment;

    public PetListHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // status ordinal: 0 success, 1 error
        int ordinal = resource.getStatus().ordinal();
        // Ordinal 0 takes the else-if below, ordinal 1 hides the section, and every other ordinal
        // falls through to return.
        if (ordinal != 0) {
            if (ordinal == 1) {
                ProfileBinding2 profileBinding = this.fragment.binding;
                if (profileBinding != null) {
                    View view = profileBinding.petLy;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.petLy");
                    // GONE (8) removes the pet area from the layout instead of only hiding it.
                    view.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (resource.getData() != null) {
            ProfileFragment profileFragment = this.fragment;
            KProperty<Object>[] kPropertyArr = ProfileFragment.delegatedProperties;
            PetViewModel petViewModel = profileFragment.getPetViewModel();
            // The payload is cast to PetInfo without a check; a null list makes the parameter
            // check below throw before the view model is touched.
            ArrayList<PetResponse> petInfoList = ((PetInfo) resource.getData()).getPetInfoList();
            Objects.requireNonNull(petViewModel);
            Intrinsics.checkNotNullParameter(petInfoList, "<set-?>");
            petViewModel.petList = petInfoList;
            // The total count is stored in the view model's petType field, separate from the list
            // size.
            this.fragment.getPetViewModel().petType = ((PetInfo) resource.getData()).getTotalCount();
            // Runs only after both the list and the count are stored, so the section is built from
            // the new values.
            ProfileFragment.showPetSection(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
