/*
 * Routes each Resource update to one of three screens chosen by kind, casting owner to that screen
 * and branching on the ordinal of the resource's status. For the two notification screens, ordinal
 * 0 merges the returned list and hides every loader, ordinal 2 shows a loader, and ordinal 1 hides
 * loaders and shows a no-notifications toast or view. For these screens, mode 1 marks a first-page
 * load. For the wish list, ordinal 0 removes the item at position mode and retitles the screen,
 * and ordinal 1 shows an error snackbar. Every branch reads the owner's fields and stops through
 * Intrinsics.throwUninitializedPropertyAccessException when one is null.
 */
package app.observers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import app.binding.NotificationViewBinding;
import app.binding.OtpDialogBinding;
import app.viewmodel2.NotificationViewModel;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.notification.NotificationActivity;
import com.jalroza.centrailized.ui.notification.NotificationFragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/** Observes API resources for the notification screens and the wish list. */
public final class ResourceObserver implements Observer {
	/** 0: notification activity, 1: notification fragment, else: wish list. */
	public final int kind;
	/** Load mode for notifications (1 = first page), item position for the wish list. */
	public final int mode;
	/**
	 * Its runtime type must match kind, because onChanged casts it without a check. A mismatch throws
	 * ClassCastException.
	 */
	public final Object owner;

	/**
	 * Branches compare getStatus().ordinal() with 0, 1 and 2, so reordering the status enum's
	 * constants changes which branch runs for a given status.
	 */
	@Override public final void onChanged(Object obj) {
		switch (this.kind) {
			case 0:
				// Kind 0 is the notification activity; here mode only matters in the ordinal 2
				// branch, and ordinal 0 always appends to itemList.
				NotificationActivity this$0 = (NotificationActivity)this.owner;
				Resource it = (Resource)obj;
				// A null owner throws here, before the status is read.
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				int ordinal = it.getStatus().ordinal();
				if (ordinal == 0) {
					LoadingDialog loadingDialog = this$0.connectionHelper;
					if (loadingDialog == null) {
						// If Intrinsics.throwUninitializedPropertyAccessException returns, "throw null" raises a NullPointerException, so a
						// missing field always stops this handler.
						Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
						throw null;
					}
                    // The dialog is dismissed before the list is touched, so it closes even if a
                    // later step throws.
                    loadingDialog.dismiss();
					// A null payload becomes an empty list, so the adapter is still notified and
					// the loaders still cleared; a null page leaves itemList unchanged.
					List newData = (List)it.getData();
					if (newData == null) {
						newData = new ArrayList();
					}
					// Kind 0 keeps its rows in the activity's own itemList; no view model is
					// involved.
					ArrayList arrayList = this$0.itemList;
					if (arrayList == null) {
						Intrinsics.throwUninitializedPropertyAccessException("itemList");
						throw null;
					}
					arrayList.addAll(newData);
					// checkingList holds only the latest page, not the merged list: with 10 rows
					// shown and a 5-item page, itemList has 15 and checkingList 5.
					this$0.checkingList = newData;
					RecyclerView.Adapter e_2Var = this$0.adapter;
					if (e_2Var == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					e_2Var.notifyDataSetChanged();
					NotificationViewBinding notificationViewBinding = this$0.binding;
					if (notificationViewBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// In every branch tvServiceCities is handled as a ProgressBar and
					// tvDeliServicePhoneNo as a SwipeRefreshLayout.
					ProgressBar progressBar = (ProgressBar)notificationViewBinding.tvServiceCities;
					Intrinsics.checkNotNullExpressionValue(progressBar, "binding.tvServiceCities");
					// Both the progress bar and the swipe spinner are cleared, since either may
					// have been started for this load.
					progressBar.setVisibility(View.GONE);
					NotificationViewBinding notificationViewBinding2 = this$0.binding;
					if (notificationViewBinding2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					((SwipeRefreshLayout) notificationViewBinding2.tvDeliServicePhoneNo).setRefreshing(false);
					return;
				}
				// Ordinal 2 only shows a loader: mode 1 uses the loading dialog, any other mode
				// the smaller progress bar.
				if (ordinal == 2) {
					NotificationViewBinding notificationViewBinding3 = this$0.binding;
					if (mode == 1) {
						if (notificationViewBinding3 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) notificationViewBinding3.tvDeliServicePhoneNo;
						// While the swipe spinner is already showing, the dialog is skipped so two
						// loaders are not shown at once.
						if (swipeRefreshLayout.isRefreshing()) {
							return;
						}
						LoadingDialog loadingDialog2 = this$0.connectionHelper;
						if (loadingDialog2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
							throw null;
						}
                        loadingDialog2.show();
						return;
					}
					if (notificationViewBinding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ProgressBar progressBar2 = (ProgressBar)notificationViewBinding3.tvServiceCities;
					// The progress bar stays visible until a later ordinal 0 or 1 value hides it.
					progressBar2.setVisibility(View.VISIBLE);
					return;
				}
				// Any ordinal other than 0, 1 or 2 is ignored.
				if (ordinal != 1) {
					return;
				}
				// Ordinal 1 first clears the dialog, the swipe spinner and the progress bar, then
				// picks a toast by language flag.
				LoadingDialog loadingDialog3 = this$0.connectionHelper;
				if (loadingDialog3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
					throw null;
				}
                loadingDialog3.dismiss();
				NotificationViewBinding notificationViewBinding4 = this$0.binding;
				if (notificationViewBinding4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((SwipeRefreshLayout) notificationViewBinding4.tvDeliServicePhoneNo).setRefreshing(false);
				NotificationViewBinding notificationViewBinding5 = this$0.binding;
				if (notificationViewBinding5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				ProgressBar progressBar3 = (ProgressBar)notificationViewBinding5.tvServiceCities;
				progressBar3.setVisibility(View.GONE);
				// Flags are tested in the order isEnglish, isUnicode, isZawgyi; the first one set
				// picks the toast text, and with none set no toast is shown.
				if (this$0.isEnglish) {
					UiUtilsKt.showToast(this$0,"There has no new notifications!");
					return;
				}
				if (this$0.isUnicode) {
					UiUtilsKt.showToast(this$0,"\u1021\u101e\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b!");
					return;
				}
				if (this$0.isZawgyi) {
					UiUtilsKt.showToast(this$0,"\u1021\u101e\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039\u1019\u103a\u102c\u1038 \u1019\u101b\u103d\u102d\u1031\u101e\u1038\u1015\u102b!");
					return;
				}
				return;
			case 1: {
                // Kind 1 is the notification fragment, which keeps its rows in the view model's
                // notifications list rather than on the screen.
                NotificationFragment fragment = (NotificationFragment) owner;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int status = resource.getStatus().ordinal();
                if (status == 0) {
                    LoadingDialog dialog = fragment.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    dialog.dismiss();
                    NotificationViewBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // binding.rootView is the view the mode 1 loading branch below makes visible,
                    // so it is hidden as soon as data arrives.
                    View layoutLoading = (LinearLayout) binding.rootView;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.rootView");
                    layoutLoading.setVisibility(View.GONE);
                    List newData = (List) resource.getData();
                    if (newData == null) {
                        newData = new ArrayList();
                    }
                    NotificationViewModel viewModel = fragment.getViewModel();
                    // Mode 1 replaces the view model list with this page and rebuilds the
                    // RecyclerView; other modes append to the list and notify the existing
                    // adapter. The ArrayList cast needs the payload to be an ArrayList, which the
                    // null fallback already is.
                    if (mode == 1) {
                        viewModel.notifications = (ArrayList) newData;
                        // Called after the replacement so the rebuilt list sees this page, not the
                        // previous one.
                        fragment.setupRecyclerView();
                    } else {
                        viewModel.notifications.addAll(newData);
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                    }
                    fragment.checkingList = newData;
                    // Read back from the view model after the update, so an appended page is
                    // judged by the merged list: with mode 2, 8 earlier items and an empty page,
                    // items has 8 entries and the empty view stays hidden.
                    Collection items = fragment.getViewModel().notifications;
                    // The empty view is shown only when a first page comes back empty.
                    boolean showEmpty = (items == null || items.isEmpty()) && mode == 1;
                    NotificationViewBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View noNotification = (LinearLayout) binding2.tvDeliveryCost;
                    Intrinsics.checkNotNullExpressionValue(noNotification, "binding.tvDeliveryCost");
                    // tvDeliveryCost and ivDeliService always get opposite visibilities, so
                    // exactly one of the empty view and the list is shown.
                    noNotification.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
                    NotificationViewBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View recyclerView = (RecyclerView) binding3.ivDeliService;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.ivDeliService");
                    recyclerView.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
                    NotificationViewBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar = (ProgressBar) binding4.tvServiceCities;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.tvServiceCities");
                    progressBar.setVisibility(View.GONE);
                    NotificationViewBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding5.tvDeliServicePhoneNo).setRefreshing(false);
                } else if (status == 1) {
                    // With mode 1 the empty view replaces the list; with any other mode the rows
                    // already shown stay visible.
                    if (mode == 1) {
                        NotificationViewBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View noNotification = (LinearLayout) binding.tvDeliveryCost;
                        Intrinsics.checkNotNullExpressionValue(noNotification, "binding.tvDeliveryCost");
                        noNotification.setVisibility(View.VISIBLE);
                        NotificationViewBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View recyclerView = (RecyclerView) binding2.ivDeliService;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.ivDeliService");
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Every loader is then cleared, whatever mode is.
                    LoadingDialog dialog = fragment.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    dialog.dismiss();
                    NotificationViewBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutLoading = (LinearLayout) binding3.rootView;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.rootView");
                    layoutLoading.setVisibility(View.GONE);
                    NotificationViewBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding4.tvDeliServicePhoneNo).setRefreshing(false);
                    NotificationViewBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) binding5.tvServiceCities).setVisibility(View.GONE);
                } else if (status == 2) {
                    NotificationViewBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View loadingView;
                    // Mode 1 shows the rootView loader unless the swipe spinner is already
                    // running, in which case nothing changes; other modes show the bottom progress
                    // bar.
                    if (mode == 1) {
                        if (((SwipeRefreshLayout) binding.tvDeliServicePhoneNo).isRefreshing()) {
                            return;
                        }
                        loadingView = (LinearLayout) binding.rootView;
                        Intrinsics.checkNotNullExpressionValue(loadingView, "binding.rootView");
                    } else {
                        loadingView = (ProgressBar) binding.tvServiceCities;
                    }
                    loadingView.setVisibility(View.VISIBLE);
                }
                return;
			}
			default: {
                // The default branch runs for kind 2, set by the two-argument constructor, and for
                // any other kind besides 0 and 1.
                WishListFragment fragment2 = (WishListFragment) owner;
                Resource it2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                int status2 = it2.getStatus().ordinal();
                if (status2 == 0) {
                    LoadingDialog dialog = fragment2.cartHelper;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    dialog.dismiss();
                    // mode holds the position of the removed item here
                    fragment2.getWishListViewModel().wishList.remove(mode);
                    RecyclerView.Adapter adapter = fragment2.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    TextView title;
                    String text;
                    // The title tracks the remaining count: with 3 items left it reads "My
                    // WishList ( 3 )"; with none the count is dropped and sendOtpTextView is
                    // hidden.
                    if (fragment2.getWishListViewModel().wishList.isEmpty()) {
                        OtpDialogBinding binding = fragment2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View clearView = (TextView) binding.sendOtpTextView;
                        Intrinsics.checkNotNullExpressionValue(clearView, "binding.sendOtpTextView");
                        clearView.setVisibility(View.GONE);
                        OtpDialogBinding binding2 = fragment2.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        title = (TextView) binding2.tvResendOTp;
                        text = "My WishList";
                    } else {
                        OtpDialogBinding binding = fragment2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        title = (TextView) binding.tvResendOTp;
                        text = new StringBuilder("My WishList ( ").append(fragment2.getWishListViewModel().wishList.size()).append(" )")
                                .toString();
                    }
                    title.setText(text);
                } else if (status2 == 1) {
                    OtpDialogBinding binding = fragment2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = binding.getLinearRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    UiUtilsKt.showErrorSnackbar(root, "Update fail!", fragment2.requireContext());
                    LoadingDialog dialog = fragment2.cartHelper;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    dialog.dismiss();
                }
                return;
			}
		}
	}

    /**
     * Wish-list observer: the fragment becomes owner and mode the position of the item to remove
     * when ordinal 0 arrives.
     */
    public ResourceObserver(WishListFragment owner, int mode) {
        // kind 2 routes onChanged to the default (wish list) branch.
        this.kind = 2;
        this.owner = owner;
        this.mode = mode;
    }

    /**
     * Arguments arrive in the order mode, owner, kind; kind 0 or 1 selects a notification screen,
     * and any other value selects the wish list.
     */
    public ResourceObserver(int mode, Object owner, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.owner = owner;
    }
}
