package app.observers;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;

/**
 * Result of saving a favourite from a product list. The row already shows the new state, so only a
 * failure is reported to the user.
 */
public final class ResultObserver implements Observer<Resource<MessageResponse>> {
    private final Fragment fragment;

    public ResultObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<MessageResponse> resource) {
        if (resource.getStatus() == Resource.Status.ERROR && fragment.isAdded()) {
            Toast.makeText(fragment.requireContext(), String.valueOf(resource.getErrorMsg()), Toast.LENGTH_SHORT).show();
        }
    }
}
