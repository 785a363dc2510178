/*
 * Reacts to Resource updates from LiveData for two screens, with switchIndex choosing the screen
 * and therefore how owner and payload are cast. Index 0 treats owner as a NotificationActivity and
 * payload as the tapped NotificationResponse. There, loading shows a progress helper and error
 * hides it and shows a Snackbar. Success records a result string and starts a screen chosen from
 * the notification's redirect action. Any other index treats owner as a WishListFragment and
 * payload as its list, and success empties the shown list when the handled position is the last
 * one. Owner, position and payload are fixed at construction, so each instance serves one request.
 */
package app.observers;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.notification.NotificationActivity;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.mypet.R;

import java.util.List;

import app.binding.NotificationViewBinding;
import app.binding.OtpDialogBinding;

public final class ResourceObserver2 implements Observer {
    /**
     * 0 selects the notification path and every other value selects the wish-list path; the owner
     * and payload passed in must match that choice, or the casts in onChanged throw
     * ClassCastException.
     */
    public final int switchIndex;
    public final Object owner;
    /**
     * Index of the item the request concerned; it prefixes the notification result string, and on
     * the wish-list path it is compared with the list's last index.
     */
    public final int position;
    public final Object payload;

    public ResourceObserver2(Object owner, int position, Object payload, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.switchIndex) {
            case 0: {
                NotificationActivity notificationActivity = (NotificationActivity) this.owner;
                int position = this.position;
                NotificationResponse notificationResponse = (NotificationResponse) this.payload;
                Resource resource = (Resource) value;
                // Status ordinals: 0 success, 1 error, 2 loading
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    // The helper is dismissed before the null check, so a success with no body
                    // still clears the progress indicator but starts nothing.
                    notificationActivity.connectionHelper.dismiss();
                    MessageResponse messageResponse = (MessageResponse) resource.getData();
                    if (messageResponse != null) {
                        // Joins position and server message with a slash, e.g. position 2 with
                        // message "Done" gives "2/Done".
                        notificationActivity.pendingResult = position + "/" + messageResponse.getMessage();
                        String redirectAction = notificationResponse.getRedirectAction();
                        Intent intent;
                        // Stays null when none of isEnglish, isUnicode or isZawgyi is set, and
                        // then no "Name" extra is added to the intent.
                        String name = null;
                        // A missing or unknown action opens the buy-one-get-one list
                        switch (redirectAction != null ? redirectAction : "") {
                            case "New arrival product":
                                intent = new Intent(notificationActivity, SearchActivity.class);
                                intent.putExtra("searchType", 4);
                                intent.putExtra("categoryID", 0);
                                intent.putExtra("from", "home");
                                if (notificationActivity.isEnglish) {
                                    name = notificationActivity.getResources().getString(R.string.newItem_eng);
                                } else if (notificationActivity.isUnicode) {
                                    name = notificationActivity.getResources().getString(R.string.newItem_uni);
                                } else if (notificationActivity.isZawgyi) {
                                    name = notificationActivity.getResources().getString(R.string.newItem_zg);
                                }
                                break;
                            case "Best selling product":
                                intent = new Intent(notificationActivity, SearchActivity.class);
                                intent.putExtra("searchType", 7);
                                intent.putExtra("categoryID", 0);
                                intent.putExtra("from", "home");
                                if (notificationActivity.isEnglish) {
                                    name = notificationActivity.getResources().getString(R.string.popularItems_eng);
                                } else if (notificationActivity.isUnicode) {
                                    name = notificationActivity.getResources().getString(R.string.popularItems_uni);
                                } else if (notificationActivity.isZawgyi) {
                                    name = notificationActivity.getResources().getString(R.string.popularItems_zg);
                                }
                                break;
                            case "GetOrderDetail": {
                                intent = new Intent(notificationActivity, OrderDetailActivity.class);
                                String referenceAttribute = notificationResponse.getReferenceAttribute();
                                // parseInt throws NumberFormatException if the reference attribute
                                // is null or not a decimal integer, and that happens before any
                                // activity is started.
                                intent.putExtra("orderID", Integer.parseInt(referenceAttribute));
                                break;
                            }
                            case "Discount product":
                            case "Promotion Products":
                                intent = new Intent(notificationActivity, SearchActivity.class);
                                intent.putExtra("searchType", 5);
                                intent.putExtra("categoryID", 0);
                                intent.putExtra("from", "home");
                                if (notificationActivity.isEnglish) {
                                    name = notificationActivity.getResources().getString(R.string.promotionItems_eng);
                                } else if (notificationActivity.isUnicode) {
                                    name = notificationActivity.getResources().getString(R.string.promotionItems_uni);
                                } else if (notificationActivity.isZawgyi) {
                                    name = notificationActivity.getResources().getString(R.string.promotionItems_zg);
                                }
                                break;
                            case "Product Detail": {
                                intent = new Intent(notificationActivity, ProductDetailActivity.class);
                                intent.putExtra("from", "productDetail");
                                String referenceAttribute = notificationResponse.getReferenceAttribute();
                                // As with orders, a non-numeric or null reference attribute makes
                                // parseInt throw, so the product screen needs a numeric id.
                                intent.putExtra("productID", Integer.parseInt(referenceAttribute));
                                break;
                            }
                            case "Buy 1 Get 1 Products":
                            default:
                                // Unlike the other search branches, this one sets no "from" extra,
                                // and English and Unicode share the English title string.
                                intent = new Intent(notificationActivity, SearchActivity.class);
                                intent.putExtra("searchType", 9);
                                intent.putExtra("categoryID", 0);
                                if (notificationActivity.isEnglish || notificationActivity.isUnicode) {
                                    name = notificationActivity.getResources().getString(R.string.buy_one_get_one_eng);
                                } else if (notificationActivity.isZawgyi) {
                                    name = notificationActivity.getResources().getString(R.string.buy_one_get_one_zg);
                                }
                                break;
                        }
                        if (name != null) {
                            intent.putExtra("Name", name);
                        }
                        // Every branch of the redirect switch assigns intent, so each successful
                        // response with a body starts exactly one activity.
                        notificationActivity.startActivity(intent);
                    }
                } else if (ordinal == 1) {
                    notificationActivity.connectionHelper.dismiss();
                    NotificationViewBinding binding = notificationActivity.binding;
                    // String.valueOf turns a null error message into the text "null"; the duration
                    // -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make((RelativeLayout) binding.layoutServiceItem, String.valueOf(resource.getErrorMsg()), -1).show();
                } else if (ordinal == 2) {
                    // Only the loading status shows the helper; success and error both dismiss it.
                    notificationActivity.connectionHelper.show();
                }
                return;
            }
            default: {
                // Reached for every switchIndex other than 0; payload is the list that position
                // indexes into.
                WishListFragment wishListFragment = (WishListFragment) this.owner;
                int position = this.position;
                List wishList = (List) this.payload;
                Resource resource = (Resource) value;
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    wishListFragment.cartHelper.dismiss();
                    // The last removed item clears the whole list
                    if (position == wishList.size() - 1) {
                        wishListFragment.cartHelper.dismiss();
                        wishListFragment.getWishListViewModel().wishList.clear();
                        wishListFragment.adapter.notifyDataSetChanged();
                        // Visibility 8 is View.GONE, so the text view bound as sendOtpTextView is
                        // hidden once the list is cleared.
                        OtpDialogBinding binding = wishListFragment.binding;
                        ((TextView) binding.sendOtpTextView).setVisibility(8);
                    }
                    // After the clear above, this check is always true, so the last-item case
                    // always calls observeWishList; otherwise the call happens only if the view
                    // model's list was already empty.
                    if (wishListFragment.getWishListViewModel().wishList.isEmpty()) {
                        wishListFragment.observeWishList();
                    }
                } else if (ordinal == 1) {
                    // An error only dismisses the helper. There is no loading branch here, so
                    // nothing is shown while the request runs.
                    wishListFragment.cartHelper.dismiss();
                }
                return;
            }
        }
    }
}
