/*
 * Listens for scroll changes on the recommendation screen's scroll container and, when it is at
 * the very bottom with enough products held, asks the activity for more. Each scroll event
 * re-reads the binding, which must be set, and compares the last child's bottom edge with the
 * visible area.
 */
package welbeNo;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.jalroza.centrailized.ui.recommend.RecommendActivity;

import app.binding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Loads the next page of products once the list is scrolled to its bottom.
 */
public final class ScrollEndListener implements ViewTreeObserver.OnScrollChangedListener {
    public final RecommendActivity activity;
    /**
     * Page number captured when the listener is created; it is the value passed to
     * loadBuyerProducts, independent of the activity's own page counter.
     */
    public final int page;

    public ScrollEndListener(RecommendActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onScrollChanged() {
        RecommendActivity activity = this.activity;
        int page = this.page;
        KProperty<Object>[] delegates = RecommendActivity.propertyDelegates;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProfileBinding profileBinding = activity.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup nestedScrollView = (NestedScrollView) profileBinding.confirmButton;
        // Bottom edge of the last child, which is the full scrollable content height for a
        // NestedScrollView holding one child.
        int bottom = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getBottom();
        ProfileBinding heightBinding = activity.binding;
        if (heightBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = ((NestedScrollView) heightBinding.confirmButton).getHeight();
        ProfileBinding scrollBinding = activity.binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only page further when the bottom is reached and the last page was full.
        if (bottom - (((NestedScrollView) scrollBinding.confirmButton).getScrollY() + height) == 0 && activity.products.size() >= 8) {
            activity.page++;
            activity.products.clear();
            activity.loadBuyerProducts(page);
        }
    }
}
