/*
 * Reacts to Resource updates on the order detail screen, with the type given at construction
 * picking one of two behaviours for the same fragment. Type 0 handles the order detail load:
 * status ordinal 0 stores the response on the fragment's view model and binds it, ordinal 1 only
 * closes the loading dialog and shows the content, and ordinal 2 opens the dialog and hides the
 * content. Any other type follows an action on the order: ordinal 0 closes the dialog and calls
 * loadOrderDetail, ordinal 1 closes it, and ordinal 2 opens it.
 */
package app.orderdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import animation.notification.LoadingDialog;
import app.binding.OrderDetailBinding;
import app.viewmodel2.OrderViewModel;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import java.util.Objects;

public final class OrderDetailObserver implements Observer {
    /**
     * Selects which branch of onChanged runs: 0 is the detail load, and every other value takes
     * the action-result branch.
     */
    public final int type;
    public final OrderDetailFragment fragment;

    public OrderDetailObserver(OrderDetailFragment orderDetailFragment, int type) {
        this.type = type;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                // The cast expects every value posted to the observed data to be a Resource;
                // anything else throws ClassCastException.
                Resource resource = (Resource) obj;
                int ordinal = resource.getStatus().ordinal();
                // Only ordinals 0, 1 and 2 are handled; any other status leaves both the dialog
                // and the layout as they are.
                if (ordinal == 0) {
                    LoadingDialog loadingDialog = orderDetailFragment.sessionHelper;
                    loadingDialog.dismiss();
                    OrderDetailBinding orderDetailBinding = orderDetailFragment.binding;
                    View parentLayout = orderDetailBinding.parentLayout;
                    // Visibility 0 is View.VISIBLE, so the content hidden during loading
                    // reappears.
                    parentLayout.setVisibility(0);
                    OrderViewModel viewModel = orderDetailFragment.getViewModel();
                    Object data = resource.getData();
                    // A status-0 resource without data throws NullPointerException here, before
                    // the view model or any view is changed.
                    Objects.requireNonNull(data);
                    // The response is kept on the view model as well as being drawn by
                    // bindOrderDetail on the next line.
                    viewModel.orderDetail = (OrderDetailResponse) data;
                    orderDetailFragment.bindOrderDetail((OrderDetailResponse) resource.getData());
                } else if (ordinal == 1) {
                    LoadingDialog loadingDialog2 = orderDetailFragment.sessionHelper;
                    loadingDialog2.dismiss();
                    OrderDetailBinding orderDetailBinding2 = orderDetailFragment.binding;
                    View parentLayout2 = orderDetailBinding2.parentLayout;
                    // The content is shown again but nothing is bound, so the views keep whatever
                    // they held before.
                    parentLayout2.setVisibility(0);
                } else if (ordinal == 2) {
                    LoadingDialog loadingDialog3 = orderDetailFragment.sessionHelper;
                    loadingDialog3.show();
                    OrderDetailBinding orderDetailBinding3 = orderDetailFragment.binding;
                    View parentLayout3 = orderDetailBinding3.parentLayout;
                    // 8 is View.GONE: the content stays hidden until a later status-0 or status-1
                    // update makes it visible.
                    parentLayout3.setVisibility(8);
                }
                return;
            }
            default: {
                OrderDetailFragment orderDetailFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int ordinal2 = resource2.getStatus().ordinal();
                if (ordinal2 == 0) {
                    LoadingDialog loadingDialog4 = orderDetailFragment2.sessionHelper;
                    loadingDialog4.dismiss();
                    // Reload the order detail once the action has gone through.
                    orderDetailFragment2.loadOrderDetail();
                } else if (ordinal2 == 1) {
                    LoadingDialog loadingDialog5 = orderDetailFragment2.sessionHelper;
                    loadingDialog5.dismiss();
                } else if (ordinal2 == 2) {
                    // Unlike the type-0 branch, the content layout is left as it is while the
                    // dialog shows.
                    LoadingDialog loadingDialog6 = orderDetailFragment2.sessionHelper;
                    loadingDialog6.show();
                }
                return;
            }
        }
    }
}
