/*
 * Supplies the first intro slide by inflating its layout without attaching it, so the hosting
 * pager adds the returned view itself.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalroza.mypet.R;

public final class IntroSlideOneFragment extends Fragment {
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
       View v = inflater.inflate(R.layout.fragment_introslider1, container, false);
        return v;
    }
}
