/*
 * Shows a payment slip. onCreateView inflates fragment_preview_view. onViewCreated then uses Glide
 * to load either the bundled kbzslip drawable or whatever OrderViewModel.orderNo holds into a
 * PhotoView, with the product drawable as placeholder, and wires the close icon. The IsKbz
 * argument chooses between the two sources.
 */
package com.jalroza.centrailized.ui.orderdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners.ViewClickListener;
import app.viewmodel2.OrderViewModel;

import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;


import com.bumptech.glide.Glide;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class SlipPreviewFragment extends Fragment {
    /**
     * The OrderViewModel is fetched or created only on the first getValue, and that happens only
     * in the non-KBZ branch.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class),
            new SlipPreviewViewModelStoreProducer(this), new SlipPreviewActivityStoreProducer(this),
            new SlipPreviewFactoryProducer(this));

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        boolean isKbz = false;
        try {
            // getBoolean returns false when the bundle has no IsKbz key, so only an explicit true
            // selects the KBZ slip.
            isKbz = requireArguments().getBoolean("IsKbz", false);
        } catch (Exception e) {
            // without arguments the regular slip is shown
        }
        PhotoView photoView = (PhotoView) view.findViewById(com.jalroza.mypet.R.id.image_preview);
        ImageView imageView = (ImageView) view.findViewById(com.jalroza.mypet.R.id.iconCloseSlip);
        RequestBuilder request;
        if (isKbz) {
            FragmentActivity activity = requireActivity();
            // Glide.with(activity) ties this load to the activity's lifecycle, not to this
            // fragment's.
            request = Glide.with(activity).load(Integer.valueOf(com.jalroza.mypet.R.drawable.kbzslip));
        } else {
            FragmentActivity activity = requireActivity();
            // Whatever orderNo holds is handed to Glide as the load model. It must be something
            // Glide can load, such as a URL or file path.
            request = Glide.with(activity).load(((OrderViewModel) this.viewModel$delegate.getValue()).orderNo);
        }
        ((RequestBuilder) request.placeholder(com.jalroza.mypet.R.drawable.product)).into(photoView);
        imageView.setOnClickListener(new ViewClickListener(this, 20));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the system attaches the returned view to container itself.
        return inflater.inflate(com.jalroza.mypet.R.layout.fragment_preview_view, container, false);
    }
}
