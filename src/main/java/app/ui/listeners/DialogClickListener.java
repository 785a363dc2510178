/*
 * Handles clicks for five different dialogs through one DialogInterface.OnClickListener, choosing
 * the action from a kind number fixed when the listener is built. Kind 0 rebuilds a POS item
 * adapter's dialog content, kind 1 removes every cart item, kind 2 cancels a pending order, kind 3
 * sends each wishlist item to the cart, and every other kind runs the registration photo picker.
 * The owner fragment is cast to the type its kind expects at click time, so pairing a kind with
 * the wrong owner throws ClassCastException only when the dialog is clicked. The list branches
 * show a loading dialog and then start one LiveData request per item, each observed on the owner's
 * view lifecycle.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import animation.notification.LoadingDialog;
import app.cart.CartFragmentObserver;
import app.observers.CallbackForwarder;
import app.observers.ResourceObserver2;
import app.orderdetail.PendingOrderCancelHandler;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import com.jalroza.centrailized.ui.registration.RegisterFragment;

import config.DialogConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 3 falls to the registration branch,
     * which needs a RegisterFragment owner.
     */
    public final int kind;
    /**
     * Kept as a plain Fragment and cast per branch, so one field serves all five owner types.
     */
    public final Fragment owner;
    public DialogClickListener(Fragment owner, int id) {
        this.kind = id;
        this.owner = owner;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the default branch reads which. The other branches act the same whichever button or
        // item was clicked.
        switch (this.kind) {
            case 0: {
                // Builds a fresh content view with createContentView(false) and swaps it into the
                // adapter's dialog. It then reapplies the stored config, and a null dialog or null
                // config just skips that step.
                POSItemAdapter adapter = ((POSItemAdapter) this.owner);
                POSItemAdapter.TagClickListener companion = POSItemAdapter.companion;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                View view = adapter.createContentView(false);
                Dialog dialog = adapter.dialog;
                if (dialog != null) {
                    dialog.setContentView(view);
                }
                DialogConfig config = adapter.config;
                if (config != null) {
                    adapter.applyConfig(config);
                    return;
                }
                return;
            }
            case 1: {
                CartFragment cartFragment = (CartFragment) this.owner;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // The list is read once only to fix the loop bound. Each pass re-reads the cart
                // from the view model by index, and an empty cart shows the loading dialog but
                // sends no removal request.
                ArrayList<CartResponseData.ProductInfo> productInfo = cartFragment.getCartViewModel().cart.getProductInfo();
                cartFragment.getLoadingDialog().show();
                int size = productInfo.size();
                for (int index = 0; index < size; index++) {
                    int productId = cartFragment.getCartViewModel().cart.getProductInfo().get(index).getProductId();
                    int skuId = cartFragment.getCartViewModel().cart.getProductInfo().get(index).getSkuId();
                    int trnId = cartFragment.getCartViewModel().cart.getProductInfo().get(index).getTrnCartId();
                    // Starts one removeFromCart request per item, each with its own
                    // CartFragmentObserver of kind 2 bound to the view lifecycle. For example, a
                    // three-item cart sends three requests that are observed separately.
                    cartFragment.getCartViewModel().removeFromCart(productId, trnId, skuId).observe(cartFragment.getViewLifecycleOwner(), new CartFragmentObserver(cartFragment, 2));
                }
                return;
            }
            case 2: {
                PendingOrderDetailFragment orderFragment = (PendingOrderDetailFragment) this.owner;
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                // Cancels the order whose id is held in the view model, and the result reaches
                // PendingOrderCancelHandler through a CallbackForwarder of kind 2.
                orderFragment.getViewModel().cancelOrder(orderFragment.getViewModel().orderId).observe(orderFragment.getViewLifecycleOwner(), new CallbackForwarder(new PendingOrderCancelHandler(orderFragment), 2));
                return;
            }
            case 3: {
                WishListFragment wishListFragment = (WishListFragment) this.owner;
                int initialPosition = WishListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(wishListFragment, "this$0");
                List<WishListItemResponse> list = wishListFragment.getWishListViewModel().wishList;
                // The loading dialog is held in the field cartHelper. A null value means the
                // late-initialised property was never set, and the code throws
                // UninitializedPropertyAccessException under the name "loadingDialog" before
                // anything is shown.
                LoadingDialog loadingDialog = wishListFragment.cartHelper;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.show();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    int productId = wishListFragment.getWishListViewModel().wishList.get(index).getProductId();
                    // One updateCartItem(productId, false) request goes out per wishlist entry.
                    // Each observer gets its entry's index and the list captured before the loop.
                    wishListFragment.getWishListViewModel().updateCartItem(productId, false).observe(wishListFragment.getViewLifecycleOwner(), new ResourceObserver2(wishListFragment, index, list, 1));
                }
                return;
            }
            default: {
                RegisterFragment registerFragment = (RegisterFragment) this.owner;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // Button or item 0 opens the gallery, and any other index takes the camera path
                // below.
                if (which == 0) {
                    Intent pickIntent = null;
                    // On API 33 and up the gallery pick starts at once with request code 1000,
                    // with no storage permission check.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        registerFragment.startActivityForResult(intent, 1000);
                        return;
                    } else {
                        FragmentActivity activity = registerFragment.requireActivity();
                        boolean granted = false;
                        // Below API 33 both storage permissions must already be granted before the
                        // gallery opens. Any that are missing are requested with code 1000, and
                        // this click then ends without opening a picker.
                        String[] requested = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                        Iterable<String> permissions = CollectionsKt.listOf(requested);
                        ArrayList missing = new ArrayList();
                        for (String permission : permissions) {
                            // A missing permission is one whose check result equals -1,
                            // PackageManager.PERMISSION_DENIED; the double negative adds exactly
                            // those.
                            if (!(activity.checkCallingOrSelfPermission(permission) != -1)) {
                                missing.add(permission);
                            }
                        }
                        if (!missing.isEmpty()) {
                            ActivityCompat.requestPermissions(activity, (String[]) missing.toArray(new String[missing.size()]), 1000);
                        } else {
                            granted = true;
                        }
                        if (granted) {
                            pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        }
                        // pickIntent is still null whenever permissions were just requested, so
                        // the method returns here instead of starting the picker.
                        if (pickIntent == null) {
                            return;
                        }
                        pickIntent.setType("image/*");
                        registerFragment.startActivityForResult(pickIntent, 1000);
                        return;
                    }
                }
                // The camera path checks write-storage and camera permissions only below API 33,
                // requesting any missing ones with code 2000 and returning. On API 33 and up,
                // openCamera runs with no check here.
                if (Build.VERSION.SDK_INT < 33) {
                    FragmentActivity activity = registerFragment.requireActivity();
                    boolean granted = false;
                    String[] requested = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                    Iterable<String> permissions = CollectionsKt.listOf(requested);
                    ArrayList missing = new ArrayList();
                    for (String permission : permissions) {
                        if (!(activity.checkCallingOrSelfPermission(permission) != -1)) {
                            missing.add(permission);
                        }
                    }
                    if (!missing.isEmpty()) {
                        ActivityCompat.requestPermissions(activity, (String[]) missing.toArray(new String[missing.size()]), 2000);
                    } else {
                        granted = true;
                    }
                    if (!granted) {
                        return;
                    }
                }
                registerFragment.openCamera();
                return;
            }
        }
    }
}
