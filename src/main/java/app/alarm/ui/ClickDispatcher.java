/*
 * Routes clicks from many screens and list rows through one listener. The integer type chosen at
 * construction picks a branch in onClick, which casts target and payload to the types that branch
 * expects. The branch then forwards to a listener, updates quantity or selection state, or starts
 * an activity or navigation. The three fields are set once in the constructor and only read
 * afterwards, so one instance always runs the same branch. Which object goes in target and which
 * in payload differs between branches, so callers must pass them in the order each branch casts
 * them.
 */
package app.alarm.ui;

import welbeNo.RecommendBrandAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.cart2.PaymentServiceAdapter;

import app.gallery.ImageCardAdapter;

import app.landing.RewardListAdapter;

import app.binding.ProductDetailP2Binding;
import app.binding.FragmentProductRewardDetailV2Binding;
import app.binding.ProductDetailP2ContentBinding;

import app.productdetail.ProductClipAdapter;

import app.startup.StageNames;

import app.viewmodel2.ProductDetailViewModel;

import category.adapter.CategoryAdapter;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;
import com.jalroza.centrailized.model.response.CurrencyType;
import com.jalroza.centrailized.model.response.MainCategory;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.model.response.ProductClip;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.RecommendBrand;
import com.jalroza.centrailized.ui.alarm.AlarmListAdapter;
import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.centrailized.ui.brand.BrandAdapter;
import com.jalroza.centrailized.ui.brand.BrandItemAdapter;
import com.jalroza.centrailized.ui.brand.BrandSearchAdapter;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.centrailized.ui.home.CurrencyTypeAdapter;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.centrailized.ui.home.HomeSectionAdapter;
import com.jalroza.centrailized.ui.home.NewItemsAdapter;
import com.jalroza.centrailized.ui.home.ProductListAdapter;
import com.jalroza.centrailized.ui.home.PromotionAdapter;
import com.jalroza.centrailized.ui.order.OrderHistoryAdapter;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.productdetail.ProductImageListActivity;
import com.jalroza.centrailized.ui.productdetail.VideoPlayerActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.centrailized.ui.profile.ProfileAddressAdapter;
import com.jalroza.centrailized.ui.profile.petList.PetListAdapter;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.mypet.R;



import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import membership.adapters.PointProductAdapter;

import welbeNo.RecommendProductAdapter;

import alarm.Alarm;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;



/**
 * Shared click listener: {@code type} selects the handler, {@code target} and
 * {@code payload} are the values the handler works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 28 have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int type;
    /**
     * Its role depends on type: it may be an adapter, a view holder, a fragment, a dialog, a
     * context or a clip. Each branch casts it, so a wrong object throws ClassCastException on the
     * first click, not at construction.
     */
    public final Object target;
    /**
     * The second value for the branch, cast like target. For example, type 6 expects the
     * NewItemsAdapter here with its view holder in target, while type 16 expects the dialog here
     * and the fragment in target.
     */
    public final Object payload;

    /**
     * Takes target and payload before type, unlike the field order. Nothing is checked here, so
     * mismatched types or nulls only surface when a click arrives.
     */
    public ClickDispatcher(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each branch casts its two values and lets Intrinsics.checkNotNullParameter throw
     * NullPointerException for a required null. It then performs its action and returns, and no
     * branch falls through to the next case.
     */
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                AlarmListAdapter this$0 = (AlarmListAdapter) target;
                Alarm $alarm = (Alarm) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($alarm, "$alarm");
                // Type 0 hands the captured alarm to the adapter's listener.
                this$0.listener.onAlarmClick($alarm);
                return;
            }
            case 1: {
                BrandSearchAdapter this$0 = (BrandSearchAdapter) target;
                BrandSearchAdapter.BrandSearchHomeViewHolder this$1 = (BrandSearchAdapter.BrandSearchHomeViewHolder) payload;
                int type = BrandSearchAdapter.BrandSearchHomeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // brandList and clickListener are read as late-initialised properties. A null list
                // throws UninitializedPropertyAccessException before any lookup, and the throw
                // null after that call is never reached.
                List<BrandSearchAlphabetListResponseVO> brands = this$0.brandList;
                if (brands != null) {
                    // Looks up the row by the holder's current binding position. The click
                    // therefore maps to the item shown at that position now, even after insertions
                    // or removals shifted rows.
                    Number brandId = brands.get(this$1.getBindingAdapterPosition()).getBrandId();
                    // A null brand id ends the click with no action. The listener is read only
                    // when an id exists, so a missing listener throws only for rows that have an
                    // id.
                    if (brandId != null) {
                        int id = brandId.intValue();
                        BrandSearchAdapter.BrandSearchClickListener brandSearchClickListener = this$0.clickListener;
                        if (brandSearchClickListener != null) {
                            brandSearchClickListener.onItemClick(id);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clickListener");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("brandList");
                    throw null;
                }
                return;
            }

            case 2: {
                BrandItemAdapter this$0 = (BrandItemAdapter) target;
                BrandItem $item = (BrandItem) payload;
                int type = BrandItemAdapter.BrandItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                // Type 2 forwards only the product id of the captured item to brandClickListener.
                this$0.brandClickListener.onProductClick($item.getProductId());
                return;
            }
            case 3: {
                BrandAdapter.BrandViewHolder this$1 = (BrandAdapter.BrandViewHolder) payload;

                int type = BrandAdapter.BrandViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter((((BrandAdapter) target)), "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // Unlike type 1, the listener is checked before the list. A missing listener
                // therefore throws even when brandList would also be missing.
                BrandAdapter.BrandClickListener brandClickListener = ((BrandAdapter) target).clickListener;
                if (brandClickListener != null) {
                    List<Brand> brandList = ((BrandAdapter) target).brandList;
                    if (brandList != null) {
                        brandClickListener.onItemClick(brandList.get(this$1.getBindingAdapterPosition()).getId());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("brandList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clickListener");
                    throw null;
                }
            }

            case 4: {
                DeliveryAddressFragment this$0 = (DeliveryAddressFragment) target;
                Bundle $b = (Bundle) payload;
                int num = DeliveryAddressFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($b, "$b");
                // Type 4 clears the selected city in the view model, setting the name to empty and
                // the id to 0, before navigating. No earlier city then stays recorded there when
                // the chooser opens, and $b is passed unchanged as the navigation arguments.
                this$0.getViewModel().selectedCity.setName("");
                this$0.getViewModel().selectedCity.setId(0);
                NavHostFragment.findNavController(this$0).navigate(R.id.action_deliveryAddressFragment_to_chooseCityFragment, $b);
                return;
            }
            case 5: {
                PaymentServiceAdapter.ServiceViewHolder this$1 = (PaymentServiceAdapter.ServiceViewHolder) payload;

                int type = PaymentServiceAdapter.ServiceViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(((PaymentServiceAdapter) target), "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                ((PaymentServiceAdapter) target).itemChooseListener.onPaymentServiceSelected(this$1.getBindingAdapterPosition());
                ((PaymentServiceAdapter) target).notifyDataSetChanged();
                return;
            }
            case 6: {
                NewItemsAdapter.ItemViewHolder this$0 = (NewItemsAdapter.ItemViewHolder) target;
                NewItemsAdapter this$1 = (NewItemsAdapter) payload;
                int num = NewItemsAdapter.ItemViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // Decrease the shown quantity; the minus button stays active while it is above 1
                if (StageNames.readTextAsInt(this$0.binding.quantityText) > 1) {
                    NewItemsAdapter newItemsAdapter = this$1;
                    // parseInt reads the text again and throws NumberFormatException if it is not
                    // a plain integer. For example, text "3" stores 2 in the adapter's quantity
                    // and keeps the minus button selected, while text "2" stores 1 and deselects
                    // it.
                    String obj = this$0.binding.quantityText.getText().toString();
                    int parseInt = Integer.parseInt(obj) - 1;
                    // The new quantity is kept on the adapter, not on the holder, so it is one
                    // value shared by every row of that adapter. The text is then set from that
                    // field.
                    newItemsAdapter.quantity = parseInt;
                    this$0.binding.decreaseButton.setSelected(parseInt > 1);
                    this$0.binding.quantityText.setText(String.valueOf(this$1.quantity));
                } else {
                    // When the guard fails, the quantity and text stay unchanged and only the
                    // minus button is deselected.
                    this$0.binding.decreaseButton.setSelected(false);
                }
                return;
            }
            case 7: {
                CurrencyTypeAdapter this$0 = (CurrencyTypeAdapter) target;
                CurrencyType $s = (CurrencyType) payload;
                int num = CurrencyTypeAdapter.CurrencyViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($s, "$s");
                // Type 7 passes the captured currency to the adapter's listener.
                this$0.listener.onCurrencySelected($s);
                return;
            }
            case 8: {
                ProductListAdapter.ProductViewHolder this$0 = (ProductListAdapter.ProductViewHolder) target;
                ProductListAdapter this$1 = (ProductListAdapter) payload;
                int num = ProductListAdapter.ProductViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // ProductListAdapter rows use the same decrement as type 6. For example, text "4"
                // becomes 3 in both the adapter's quantity and the text, and the minus button
                // stays selected because 3 > 1.
                if (StageNames.readTextAsInt(this$0.binding.quantityText) > 1) {
                    ProductListAdapter productListAdapter = this$1;
                    String obj = this$0.binding.quantityText.getText().toString();
                    int parseInt = Integer.parseInt(obj) - 1;
                    productListAdapter.quantity = parseInt;
                    this$0.binding.decreaseButton.setSelected(parseInt > 1);
                    this$0.binding.quantityText.setText(String.valueOf(this$1.quantity));
                } else {
                    this$0.binding.decreaseButton.setSelected(false);
                }
                return;
            }
            case 9: {
                HomeFragment this$0 = (HomeFragment) target;
                Dialog $dialog = (Dialog) payload;
                KProperty<Object>[] kPropertyArr = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                // Navigates with the pop-up banner's link id before dismissing the dialog that
                // showed it.
                this$0.navigateToSection(this$0.popUpBanner.getBannerLinkId());
                $dialog.dismiss();
                return;
            }
            case 10: {
                HomeSectionAdapter.HomeSectionViewHolder this$0 = (HomeSectionAdapter.HomeSectionViewHolder) target;
                HomeSectionAdapter this$1 = (HomeSectionAdapter) payload;
                int num = HomeSectionAdapter.HomeSectionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // Type 10 repeats the type 6 decrement for home-section rows. The casts require
                // the binding's quantityText to be a TextView and decreaseButton an ImageButton.
                if (StageNames.readTextAsInt((TextView) this$0.binding.quantityText) > 1) {
                    HomeSectionAdapter homeSectionAdapter = this$1;
                    String obj = ((TextView) this$0.binding.quantityText).getText().toString();
                    int parseInt = Integer.parseInt(obj) - 1;
                    homeSectionAdapter.quantity = parseInt;
                    ((ImageButton) this$0.binding.decreaseButton).setSelected(parseInt > 1);
                    ((TextView) this$0.binding.quantityText).setText(String.valueOf(this$1.quantity));
                } else {
                    ((ImageButton) this$0.binding.decreaseButton).setSelected(false);
                }
                return;
            }
            case 11: {
                PromotionAdapter.PromotionViewHolder this$0 = (PromotionAdapter.PromotionViewHolder) target;
                PromotionAdapter this$1 = (PromotionAdapter) payload;
                int num = PromotionAdapter.PromotionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // Promotion rows use the same decrement. Text "2" stores 1 in the adapter, sets
                // the text to "1" and deselects the minus button.
                if (StageNames.readTextAsInt((TextView) this$0.binding.quantityText) > 1) {
                    PromotionAdapter promotionAdapter = this$1;
                    String obj = ((TextView) this$0.binding.quantityText).getText().toString();
                    int parseInt = Integer.parseInt(obj) - 1;
                    promotionAdapter.quantity = parseInt;
                    ((ImageButton) this$0.binding.decreaseButton).setSelected(parseInt > 1);
                    ((TextView) this$0.binding.quantityText).setText(String.valueOf(this$1.quantity));
                } else {
                    ((ImageButton) this$0.binding.decreaseButton).setSelected(false);
                }
                return;
            }
            case 12: {
                Context $context = (Context) target;
                ProductRewardList.ProductRewardItem $reward = (ProductRewardList.ProductRewardItem) payload;
                int num = RewardListAdapter.RewardViewHolder.VIEW_TYPE_DEFAULT;
                // Only $reward goes through checkNotNullParameter. The context is then checked by
                // checkNotNullExpressionValue, which throws if it is null before the intent is
                // built.
                Intrinsics.checkNotNullParameter($reward, "$reward");
                ProductDetailActivity.IntentFactory intentFactory = ProductDetailActivity.intentFactory;
                Context context = $context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The intent from ProductDetailActivity's factory gets three extras: the from
                // marker rewardProductDetail, the reward's product id and its expiry date. The
                // activity is then started from the given context.
                Intent intent = intentFactory.createIntent(context);
                intent.putExtra("from", "rewardProductDetail");
                intent.putExtra("productID", $reward.getProductId());
                intent.putExtra("rewardExpDate", $reward.getExpiredDate());
                $context.startActivity(intent);
                return;
            }
            case 13: {
                CategoryAdapter.CategoryViewHolder this$0 = (CategoryAdapter.CategoryViewHolder) target;
                MainCategory $mainCategory = (MainCategory) payload;
                int type = CategoryAdapter.CategoryViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($mainCategory, "$mainCategory");
                // Type 13 delegates to the holder's openSearch with the captured main category.
                this$0.openSearch($mainCategory);
                return;
            }
            case 14: {
                OrderHistoryAdapter.OrderHistoryViewHolder this$0 = (OrderHistoryAdapter.OrderHistoryViewHolder) target;
                OrderHistoryItem $orderItem = (OrderHistoryItem) payload;
                int i = OrderHistoryAdapter.OrderHistoryViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($orderItem, "$orderItem");
                // Builds the intent on the row's own context and passes only the order id to
                // VoucherActivity.
                Intent intent = new Intent(this$0.itemView.getContext(), VoucherActivity.class);
                intent.putExtra("orderID", $orderItem.getOrderId());
                this$0.itemView.getContext().startActivity(intent);
                return;
            }
            case 15: {
                // Type 15 takes the dialog from target and the fragment from payload, the reverse
                // of type 16.
                Dialog $dialog = (AlertDialog) target;
                PayAgainFragment this$0 = (PayAgainFragment) payload;
                int i = PayAgainFragment.MAX_IMAGE_COUNT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is dismissed first. MainActivity opens with from=orderDetail only
                // when not standalone, while finish() on requireActivity() runs in both cases.
                $dialog.dismiss();
                if (!this$0.getViewModel().isCart) {
                    Intent intent2 = new Intent(this$0.requireContext(), MainActivity.class);
                    intent2.putExtra("from", "orderDetail");
                    this$0.startActivity(intent2);
                }
                this$0.requireActivity().finish();
                return;
            }
            case 16: {
                // Type 16 takes the fragment from target and the dialog from payload, and both of
                // its paths dismiss the dialog first.
                PayAgainWithBankPaymentFragment this$0 = (PayAgainWithBankPaymentFragment) target;
                Dialog $dialog = (AlertDialog) payload;
                int i2 = PayAgainWithBankPaymentFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // On the cart path the dialog is dismissed and the host is finished.
                if (this$0.getViewModel().isCart) {
                    $dialog.dismiss();
                    this$0.requireActivity().finish();
                } else {
                    // Off the cart path the fragment leaves through navigateUp, so the host
                    // activity stays open.
                    $dialog.dismiss();
                    NavHostFragment.findNavController(this$0).navigateUp();
                }
                return;
            }
            case 17: {
                androidx.appcompat.app.AlertDialog $dialog = (androidx.appcompat.app.AlertDialog) target;
                PendingOrderDetailFragment this$0 = (PendingOrderDetailFragment) payload;
                // Unlike types 15 and 16, type 17 also checks the dialog for null.
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                $dialog.dismiss();
                // Opens order detail for the view model's current order with OrderStatusID set to
                // 1. It then finishes the host, so pressing back does not return to the pending
                // screen.
                Intent intent3 = new Intent(this$0.requireContext(), OrderDetailActivity.class);
                intent3.putExtra("orderID", this$0.getViewModel().orderDetail.getOrderId());
                intent3.putExtra("OrderStatusID", 1);
                this$0.startActivity(intent3);
                this$0.requireActivity().finish();
                return;
            }
            case 18: {
                // In type 18 the target must be a Context that is also an Activity, since the
                // transition call casts it after startActivity.
                Context $context = (Context) target;
                ArrayList $imgList = (ArrayList) payload;
                int i3 = ImageCardAdapter.ImageCardHolder.viewType;
                Intrinsics.checkNotNullParameter($imgList, "$imgList");
                ProductImageListActivity.Companion companion = ProductImageListActivity.companion;
                Context context2 = $context;
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                Intent intent4 = new Intent(context2, ProductImageListActivity.class);
                // The list is copied into a new ArrayList before being added as a string list
                // extra, so the intent holds its own list instance.
                intent4.putStringArrayListExtra("productImgList", new ArrayList($imgList));
                $context.startActivity(intent4);
                ((Activity) $context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 19: {
                ProductClip $clip = (ProductClip) target;
                Context $context2 = (Context) payload;
                int i4 = ProductClipAdapter.ProductClipViewHolder.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter($clip, "$clip");
                CharSequence videoUrl = $clip.getClipPath();
                // A null or empty clip path ends the click without starting the player. Otherwise
                // the path is read again for the url extra.
                if (videoUrl == null || videoUrl.length() == 0) {
                    return;
                }
                Intent intent5 = new Intent($context2, VideoPlayerActivity.class);
                intent5.putExtra("url", $clip.getClipPath());
                $context2.startActivity(intent5);
                return;
            }
            case 20: {
                ProductDetailP2Fragment this$0 = (ProductDetailP2Fragment) target;
                Context $context3 = (Context) payload;
                KProperty<Object>[] kPropertyArr2 = ProductDetailP2Fragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($context3, "$context");
                // isDataReady is set before the check and cleared only after the cart launch. It
                // therefore stays true when the click falls through to goToLogin.
                this$0.isDataReady = true;
                // Either the variant condition or the cart condition is enough to open
                // CartActivity with callFor set to cart.
                if (this$0.isVariantEnabled() || this$0.isCartEnabled()) {
                    Intent intent6 = new Intent($context3, CartActivity.class);
                    intent6.putExtra("callFor", "cart");
                    this$0.startActivity(intent6);
                    this$0.isDataReady = false;
                    return;
                }
                this$0.goToLogin();
                return;
            }
            case 21: {
                ProductDetailP2Fragment this$0 = (ProductDetailP2Fragment) target;
                P2ProductDetailResponse $data = (P2ProductDetailResponse) payload;
                KProperty<Object>[] kPropertyArr3 = ProductDetailP2Fragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($data, "$data");
                // The product id comes from the captured response, not from a view model.
                int id = $data.getId();
                ProductDetailP2Binding binding = this$0.binding;
                // binding is late-initialised, so a null value throws
                // UninitializedPropertyAccessException before the wishlist call.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Passes the wishlist button's selected state as it is at click time. The button
                // is reached through the txtPointEarn field cast to ProductDetailP2ContentBinding.
                this$0.observeWishList(id, ((ProductDetailP2ContentBinding) binding.txtPointEarn).wishlistButton.isSelected());
                return;
            }
            case 22: {
                AlertDialog $dialog = (AlertDialog) target;
                ProductRewardDetailV2Fragment this$0 = (ProductRewardDetailV2Fragment) payload;
                int i5 = ProductRewardDetailV2Fragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is dismissed first, then the concatenated selections are stored as
                // the view model subtitle. The later unPair extra reads that subtitle back, so the
                // assignment must come before it.
                $dialog.dismiss();
                ProductDetailViewModel productViewModel = this$0.getProductViewModel();
                // Concatenates the two selections with no separator. For example, "Red" and "L"
                // give "RedL".
                String selection = this$0.firstSelection + this$0.secondSelection;
                Objects.requireNonNull(productViewModel);
                // This checks the value passed to the subtitle setter. Java string concatenation
                // always yields a non-null string, so the check cannot fail here.
                Intrinsics.checkNotNullParameter(selection, "<set-?>");
                productViewModel.subtitle = selection;
                CartActivity.Companion cartCompanion = CartActivity.Companion;
                Context context4 = this$0.requireContext();
                Intent intent7 = new Intent(context4, CartActivity.class);
                intent7.putExtra("callFor", "rewardCart");
                // productID comes from the view model's p2ProductDetail, and skuID is the
                // fragment's selectedPosition.
                intent7.putExtra("productID", this$0.getProductViewModel().p2ProductDetail.getId());
                intent7.putExtra("skuID", this$0.selectedPosition);
                FragmentProductRewardDetailV2Binding rewardBinding = this$0.binding;
                // binding is checked only after the intent has its first extras. A null binding
                // throws before the activity starts.
                if (rewardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The expiry date extra is whatever text the expiredDateText view currently shows.
                intent7.putExtra("ExpDate", rewardBinding.expiredDateText.getText().toString());
                intent7.putExtra("unPair", this$0.getProductViewModel().subtitle);
                this$0.startActivity(intent7);
                return;
            }
            case 23: {
                ChangeAddressFragment this$0 = (ChangeAddressFragment) target;
                Bundle $b = (Bundle) payload;
                int i6 = ChangeAddressFragment.NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($b, "$b");
                // Like type 4, type 23 resets the address view model's selected city before
                // opening the city chooser with $b.
                this$0.getAddressViewModel().selectedCity.setName("");
                this$0.getAddressViewModel().selectedCity.setId(0);
                NavHostFragment.findNavController(this$0).navigate(R.id.action_changeAddressFragment_to_chooseCityFragment, $b);
                return;
            }
            case 24: {
                ProfileAddressAdapter.ProfileAddressViewHolder this$0 = (ProfileAddressAdapter.ProfileAddressViewHolder) target;
                ProfileAddressAdapter this$1 = (ProfileAddressAdapter) payload;
                int num = ProfileAddressAdapter.ProfileAddressViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // Profile address rows use the same decrement as type 6. For example, text "5"
                // leaves 4 both in the adapter's quantity and in the text.
                if (StageNames.readTextAsInt(this$0.binding.quantityText) > 1) {
                    ProfileAddressAdapter profileAddressAdapter = this$1;
                    String obj2 = this$0.binding.quantityText.getText().toString();
                    int parseInt2 = Integer.parseInt(obj2) - 1;
                    profileAddressAdapter.quantity = parseInt2;
                    ((ImageButton) this$0.binding.decreaseButton).setSelected(parseInt2 > 1);
                    this$0.binding.quantityText.setText(String.valueOf(this$1.quantity));
                } else {
                    ((ImageButton) this$0.binding.decreaseButton).setSelected(false);
                }
                return;
            }
            case 25: {
                PointProductAdapter.ProductViewHolder this$1 = (PointProductAdapter.ProductViewHolder) payload;
                int i7 = PointProductAdapter.ProductViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter((((PointProductAdapter) target)), "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                ((PointProductAdapter) target).listener.onItemSelected(this$1.getBindingAdapterPosition());
                ((PointProductAdapter) target).selectedPosition = this$1.getBindingAdapterPosition();
                ((PointProductAdapter) target).notifyDataSetChanged();
                return;
            }
            case 26: {
                PetListAdapter this$0 = (PetListAdapter) target;
                PetResponse $item = (PetResponse) payload;
                int i8 = PetListAdapter.PetListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                PetListAdapter.PetImageClickListener petImageClickListener = this$0.imageClickListener;
                PetResponse.PetProfile petIdImages = $item.getPetIdImages();
                // Falls back to an empty string when the pet has no id-image profile or its url is
                // null. The listener therefore always receives a non-null string.
                String imgUrl = "";
                if (petIdImages != null) {
                    String url = petIdImages.getImgUrl();
                    if (url != null) {
                        imgUrl = url;
                    }
                }
                petImageClickListener.onImageClick(imgUrl);
                return;
            }
            case 27: {
                RecommendProductAdapter.RecommendProductAdapterItemHolder this$0 = (RecommendProductAdapter.RecommendProductAdapterItemHolder) target;
                RecommendProductAdapter this$1 = (RecommendProductAdapter) payload;
                int viewType = RecommendProductAdapter.RecommendProductAdapterItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // Recommended product rows use the type 6 decrement. Text "2" stores 1, shows "1"
                // and deselects the minus button.
                if (StageNames.readTextAsInt((TextView) this$0.binding.quantityText) > 1) {
                    RecommendProductAdapter recommendProductAdapter = this$1;
                    String obj3 = ((TextView) this$0.binding.quantityText).getText().toString();
                    int parseInt3 = Integer.parseInt(obj3) - 1;
                    recommendProductAdapter.quantity = parseInt3;
                    ((ImageButton) this$0.binding.decreaseButton).setSelected(parseInt3 > 1);
                    ((TextView) this$0.binding.quantityText).setText(String.valueOf(this$1.quantity));
                } else {
                    ((ImageButton) this$0.binding.decreaseButton).setSelected(false);
                }
                return;
            }
            case 28: {
                RecommendBrandAdapter.BrandViewHolder this$0 = (RecommendBrandAdapter.BrandViewHolder) target;
                RecommendBrand $recommendBrand = (RecommendBrand) payload;
                int i10 = RecommendBrandAdapter.BrandViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($recommendBrand, "$recommendBrand");
                BrandActivity.Companion companion2 = BrandActivity.Companion;
                Context context3 = this$0.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
                // Opens BrandActivity in detail mode for the recommended brand's id, built and
                // started from the row view's context.
                Intent intent8 = new Intent(context3, BrandActivity.class);
                intent8.putExtra("brandType", "detail");
                intent8.putExtra("brandID", $recommendBrand.getId());
                this$0.itemView.getContext().startActivity(intent8);
                return;
            }

            default: {
                // Reached for every type not listed above. The casts expect the add-and-change
                // address fragment in target and a Bundle in payload.
                AddAndChangeAddressFragment this$0 = (AddAndChangeAddressFragment) target;
                Bundle $b = (Bundle) payload;
                int num = AddAndChangeAddressFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($b, "$b");
                // Navigation to the township chooser runs only while isSelectionPending is false.
                // Otherwise the click does nothing.
                if (!this$0.isSelectionPending) {
                    NavHostFragment.findNavController(this$0).navigate(R.id.action_addAndChangeAddressFragment_to_chooseTownshipFragment, $b);
                }
                return;
            }

        }
    }
}
