/*
 * Holds the views of one home-feed category item and builds that holder from a layout. inflate
 * creates the item_home_category view tree and hands its root to bind. bind looks up each child by
 * ID in a fixed order and passes the five found views, with the root, to the constructor. The
 * first ID that is not found stops the lookup and becomes an exception naming that resource, so a
 * binding is only built when every child is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalroza.mypet.R;

/**
 * Binding of item_home_category: one category section of the home feed with its title, image, "view more" labels and product row.
 */
public final class ItemHomeCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView imageCategory1;
    @NonNull
    public final RecyclerView rvCategory1;
    @NonNull
    public final TextView tvCategory1;
    @NonNull
    public final TextView tvViewMore;
    @NonNull
    public final TextView tvViewMoreCategory1;

    public ItemHomeCategoryBinding(@NonNull LinearLayout root, @NonNull ImageView imageCategory1, @NonNull RecyclerView rvCategory1, @NonNull TextView tvCategory1, @NonNull TextView tvViewMore, @NonNull TextView tvViewMoreCategory1) {
        this.root = root;
        this.imageCategory1 = imageCategory1;
        this.rvCategory1 = rvCategory1;
        this.tvCategory1 = tvCategory1;
        this.tvViewMore = tvViewMore;
        this.tvViewMoreCategory1 = tvViewMoreCategory1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated unattached and added afterwards, so the parent still supplies layout
     * parameters. parent may be null only when attachToParent is false, since addView is called on
     * it otherwise.
     */
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the first
        // missing view. For example, if imageCategory1 is found but rvCategory1 is not, the
        // message names rvCategory1 and the remaining three lookups never run.
        int id;
        missingId: {
            id = R.id.imageCategory1;
            ImageView imageCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (imageCategory1 == null) {
                break missingId;
            }
            id = R.id.rvCategory1;
            RecyclerView rvCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory1 == null) {
                break missingId;
            }
            id = R.id.tvCategory1;
            TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory1 == null) {
                break missingId;
            }
            id = R.id.tvViewMore;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }
            id = R.id.tvViewMoreCategory1;
            TextView tvViewMoreCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreCategory1 == null) {
                break missingId;
            }
            // The root is cast to LinearLayout here, so a layout whose root is another type fails
            // with ClassCastException instead of the missing-view message.
            return new ItemHomeCategoryBinding((LinearLayout) rootView, imageCategory1, rvCategory1, tvCategory1, tvViewMore, tvViewMoreCategory1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
