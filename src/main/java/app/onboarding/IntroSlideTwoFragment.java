/*
 * Supplies the second intro slide, inflating its layout unattached so the hosting pager adds the
 * returned view to the container itself.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalroza.mypet.R;

public final class IntroSlideTwoFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        View vc = inflater.inflate(R.layout.fragment_introslider2, container, false);
        return vc;
    }
}
