/*
 * Implements endless paging for the brand detail product list by watching scroll changes. On each
 * change it measures how far the last child of the nested scroll view reaches below the visible
 * window, and only a distance of exactly zero counts as the bottom. At the bottom, a fragment
 * holding at least eight items shows the progress indicator, hides the out-of-result text,
 * advances the fragment's page counter and asks the brand view model for that page, passing the
 * result to a BrandDetailResultObserver through ValueForwarder. With fewer than eight items it
 * hides the progress indicator and shows the out-of-result text instead.
 */
package app.brand.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BrandDetailBinding;
import app.startup.ValueForwarder;

import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;


import pl.droidsonroids.gif.GifImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


public final class BrandDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {
	public final BrandDetailViewFragment fragment;

	@Override
	public final void onScrollChanged() {
		BrandDetailViewFragment fragment = this.fragment;
		KProperty<Object>[] $property = BrandDetailViewFragment.delegatedProperties;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// Every read of fragment.binding is checked, so an unset binding throws before any view is
		// touched.
		BrandDetailBinding binding = fragment.binding;
		if (binding == null) {
		    Intrinsics.throwUninitializedPropertyAccessException("binding");
			binding = null;
		}
		// Bottom edge of the last child, measured in the scroll view's content coordinates.
		int bottom = ((NestedScrollView)binding.nestedScrollView).getChildAt(((NestedScrollView)binding.nestedScrollView).getChildCount() - 1).getBottom();
		BrandDetailBinding binding2_final = fragment.binding;
		if (binding2_final == null) {
		    Intrinsics.throwUninitializedPropertyAccessException("binding");
			binding2_final = null;
		}
		// Remaining distance is the content bottom minus viewport height plus scroll offset.
		// Example: bottom 2400, height 800, scrollY 1600 gives 0, the bottom; scrollY 1500 gives
		// 100 and nothing happens.
		int totalViewHeight = bottom - (((NestedScrollView)binding2_final.nestedScrollView).getHeight() + ((NestedScrollView)binding2_final.nestedScrollView).getScrollY());
		// Scrolled to the very bottom: load the next page if the list is long enough
		if (totalViewHeight == 0) {
			// Fewer than eight loaded items are treated as the whole list, so no further page is
			// requested.
			if (fragment.allItems.size() >= 8) {
				BrandDetailBinding binding_final = fragment.binding;
				if (binding_final == null) {
				    Intrinsics.throwUninitializedPropertyAccessException("binding");
					binding_final = null;
				}
				GifImageView gifImageView = (GifImageView) binding_final.progressBar;
				Intrinsics.checkNotNullExpressionValue(gifImageView, "binding.progressBar");
				gifImageView.setVisibility(View.VISIBLE);
				BrandDetailBinding binding2_final_nv = fragment.binding;
				if (binding2_final_nv == null) {
				    Intrinsics.throwUninitializedPropertyAccessException("binding");
					binding2_final_nv = null;
				}
				View view = binding2_final_nv.tvOutOfResult;
				Intrinsics.checkNotNullExpressionValue(view, "binding.tvOutOfResult");
				view.setVisibility(View.GONE);
				// The counter is raised before the request, so the call asks for the next page;
				// nothing here lowers it again if the load fails.
				fragment.currentPage++;
				LiveData loadItems = fragment.getBrandViewModel().loadProductsByBrand(fragment.getBrandViewModel().recommendPage, fragment.currentPage);
				LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
				BrandDetailResultObserver brandDetailResultObserver = new BrandDetailResultObserver(fragment);
				// Each bottom hit observes a new LiveData tied to the view lifecycle, so its
				// observer is removed when the fragment's view is destroyed.
				loadItems.observe(lifecycleOwner, new ValueForwarder(brandDetailResultObserver, 7));
			} else {
				BrandDetailBinding binding_final = fragment.binding;
				if (binding_final == null) {
				    Intrinsics.throwUninitializedPropertyAccessException("binding");
					binding_final = null;
				}
				GifImageView gifImageView = (GifImageView) binding_final.progressBar;
				Intrinsics.checkNotNullExpressionValue(gifImageView, "binding.progressBar");
				gifImageView.setVisibility(View.GONE);
				BrandDetailBinding binding2_final_nv = fragment.binding;
				if (binding2_final_nv == null) {
				    Intrinsics.throwUninitializedPropertyAccessException("binding");
					binding2_final_nv = null;
				}
				View view = binding2_final_nv.tvOutOfResult;
				Intrinsics.checkNotNullExpressionValue(view, "binding.tvOutOfResult");
                view.setVisibility(View.VISIBLE);
			}
		}
	}

	public BrandDetailScrollListener(BrandDetailViewFragment fragment) {
		this.fragment = fragment;
	}

}
