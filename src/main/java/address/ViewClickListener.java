/*
 * One View.OnClickListener class that performs one of 23 click actions, cases 0 to 21 plus a
 * default, on a target whose expected class depends on type. Each case casts target to that class,
 * so pairing a type with the wrong target throws ClassCastException, and each case then rejects a
 * null target. The actions close activities or dialogs, navigate within the nav graph or to other
 * activities, submit a coupon code and observe the reply, build the search tag grid, show or hide
 * views in list rows, and toggle image selection through a presenter. Many cases read
 * late-assigned fields and throw UninitializedPropertyAccessException when those are unset.
 */
package address;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalroza.centrailized.model.response.FAQTitleVO;
import com.jalroza.centrailized.model.response.RedeemPointResponse;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.UserManualGuideFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.BranoToFragment;
import com.jalroza.centrailized.ui.profile.petList.PetIDActivity;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.centrailized.ui.search.SearchWithCategoryFragment;
import com.jalroza.centrailized.ui.search.TagAdapter;
import com.jalroza.centrailized.ui.webview.WebViewActivity;
import com.jalroza.mypet.R;
import com.sangcomz.fishbun.ui.detail.ui.DetailImageActivity;

import animation.notification.NoInternetDialog;
import retrofit2.Call;
import app.binding.IntroSearchBinding;
import app.binding.OrderActionsBinding;
import app.binding.VariantViewBinding;
import app.delivery.DeliverySelectionDialog;
import app.delivery.InfoDialog;
import app.delivery.PaymentHistoryDialog;
import app.faq.FaqTitleViewHolder;
import app.order.ui.CartItemBinding;
import app.order.ui.OrderDetailBinding;
import app.zalsavio.ChatMessageAdapter;
import app.zalsavio.OrderItemAdapter;
import app.productdetail.ObserverCallbackAdapter;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.viewmodel2.FlaggedViewModel;
import app.viewmodel2.MemberViewModel;
import imagedetail.ImageDetailPresenter;
import imagepicker.PickerItemView;
import viewutil.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    /**
     * Receiver of the action, typed Object so the one class can serve every case; its runtime
     * class must match what the case for type casts it to.
     */
    public final Object target;

    /**
     * No checks happen here; a mismatched or null target fails only when the view is clicked.
     */
    public ViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch ends in a return or a throw, so no case falls through into the next.
        switch (this.type) {
            case 0:
                UserManualGuideFragment guideFragment = (UserManualGuideFragment) this.target;
                int guideState = UserManualGuideFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(guideFragment, "this$0");
                // Finishes the hosting activity rather than popping a destination, closing the
                // whole activity and not only this fragment.
                guideFragment.requireActivity().finish();
                return;
            case 1:
                CouponMemberPointFragment couponFragment = (CouponMemberPointFragment) this.target;
                int baseCode = CouponMemberPointFragment.BASE_CODE;
                Intrinsics.checkNotNullParameter(couponFragment, "this$0");
                MemberViewModel viewModel = couponFragment.getViewModel();
                VariantViewBinding variantViewBinding = couponFragment.binding;
                if (variantViewBinding != null) {
                    // The binding's content view is read as an EditText; the text is sent as
                    // typed, with no trimming or empty check here, together with the fragment's
                    // userId.
                    String code = ((EditText) variantViewBinding.contentView).getText().toString();
                    int userId = couponFragment.userId;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(code, "code");
                    ShopRepository repository = viewModel.repository;
                    Objects.requireNonNull(repository);
                    // The call is wrapped in a NetworkCallback that owns a MutableLiveData;
                    // enqueue receives that LiveData with the call, and the same LiveData is
                    // observed below. Observing after enqueue works for LiveData, which delivers
                    // its latest value to an observer once it becomes active.
                    Call<RedeemPointResponse> call = repository.memberPointApi.inputRedeemCode(code, userId, 45);
                    NetworkCallback callback = ApiCalls.newCallback(call, "call");
                    MutableLiveData liveData = callback.liveData;
                    ApiCalls.enqueue(Resource.Companion, liveData, call, callback);
                    LiveData result = callback.liveData;
                    // Bound to the view lifecycle owner, so the redeem result handler is dropped
                    // once the fragment's view is destroyed.
                    result.observe(couponFragment.getViewLifecycleOwner(), new ObserverCallbackAdapter(new com.jalroza.centrailized.ui.profile.exchangeCoupon.RedeemResultObserver(couponFragment), 10));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                SuccessCouponCodeFragment successFragment = (SuccessCouponCodeFragment) this.target;
                int successInitFlag = SuccessCouponCodeFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(successFragment, "this$0");
                // Like case 0, this finishes the hosting activity instead of navigating back.
                successFragment.requireActivity().finish();
                return;
            case 3:
                ExchangeRewardFragment rewardFragment = (ExchangeRewardFragment) this.target;
                int initPageIndex = ExchangeRewardFragment.INIT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(rewardFragment, "this$0");
                // The page is advanced before loading, so from page 1 the click loads page 2; each
                // click moves one page further.
                rewardFragment.page++;
                rewardFragment.loadRewardList();
                return;
            case 4:
                BranoToFragment levelsFragment = (BranoToFragment) this.target;
                int defaultId = BranoToFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(levelsFragment, "this$0");
                ((FlaggedViewModel) levelsFragment.pointsViewModel.getValue()).page = 4;
                // The points view model's page was just set to 4, so that value is in place before
                // the FAQ destination opens.
                ViewUtils.findNavController(levelsFragment).navigate(R.id.action_branoToFragment_to_FAQFragment, null);
                return;
            case 5:
                PetIDActivity petIdActivity = (PetIDActivity) this.target;
                int initialValue = PetIDActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(petIdActivity, "this$0");
                // The target here is the activity itself, so finishing it closes the screen
                // directly.
                petIdActivity.finish();
                return;
            case 6:
                PetListFragment petListFragment = (PetListFragment) this.target;
                int petListInitFlag = PetListFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(petListFragment, "this$0");
                // Pops one destination from the back stack instead of finishing the activity.
                ViewUtils.findNavController(petListFragment).navigateUp();
                return;
            case 7:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                int defaultPosition = CategoryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                // When the search view model's searchType equals 10 the click finishes the whole
                // activity; any other value pops one destination with navigateUp.
                if (categoryFragment.getSearchViewModel().searchType != 10) {
                    ViewUtils.findNavController(categoryFragment).navigateUp();
                    return;
                } else {
                    categoryFragment.requireActivity().finish();
                    return;
                }
            case 8:
                CategoryItemListFragment itemListFragment = (CategoryItemListFragment) this.target;
                KProperty<Object>[] kPropertyArr = CategoryItemListFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(itemListFragment, "this$0");
                // Logged-in users and guest sessions open CartActivity with callFor set to cart;
                // anyone else is sent to LoginActivity with main set to cate.
                if (itemListFragment.isLoggedIn() || itemListFragment.hasGuestSession()) {
                    itemListFragment.startActivity(new Intent(itemListFragment.requireContext(), CartActivity.class).putExtra("callFor", "cart"));
                    return;
                } else {
                    itemListFragment.startActivity(new Intent(itemListFragment.requireContext(), LoginActivity.class).putExtra("main", "cate"));
                    return;
                }
            case 9:
                IntroSearchFragment introSearchFragment = (IntroSearchFragment) this.target;
                int noSelection = IntroSearchFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(introSearchFragment, "this$0");
                // tagList must already be loaded, otherwise the helper throws naming mTagData.
                ArrayList<TagData> arrayList = introSearchFragment.tagList;
                if (arrayList != null) {
                    // A fresh TagAdapter replaces any earlier one, so every click rebuilds the
                    // grid from the current tagList.
                    introSearchFragment.tagAdapter = new TagAdapter(arrayList, introSearchFragment);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTagData");
                    throw null;
                }
                IntroSearchBinding introSearchBinding = introSearchFragment.binding;
                if (introSearchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) introSearchBinding.tagRecyclerView).setHasFixedSize(true);
                IntroSearchBinding introSearchBinding2 = introSearchFragment.binding;
                if (introSearchBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView tagRecyclerView = (RecyclerView) introSearchBinding2.tagRecyclerView;
                // Lays the tags out four per row.
                tagRecyclerView.setLayoutManager(new GridLayoutManager(introSearchFragment.getContext(), 4));
                IntroSearchBinding introSearchBinding3 = introSearchFragment.binding;
                if (introSearchBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView tagRecyclerView2 = (RecyclerView) introSearchBinding3.tagRecyclerView;
                TagAdapter tagAdapter = introSearchFragment.tagAdapter;
                if (tagAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tagAdapter");
                    throw null;
                }
                tagRecyclerView2.setAdapter(tagAdapter);
                // After the grid is attached, the more-tags layout is hidden with View.GONE (8),
                // so it no longer takes up space.
                IntroSearchBinding introSearchBinding4 = introSearchFragment.binding;
                if (introSearchBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) introSearchBinding4.moreTagsLayout).setVisibility(8);
                return;
            case 10:
                SearchWithCategoryFragment searchFragment = (SearchWithCategoryFragment) this.target;
                KProperty<Object>[] kPropertyArr2 = SearchWithCategoryFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                SearchActivity.Companion launchSearch = SearchActivity.Companion;
                Context context = searchFragment.requireContext();
                int categoryId = searchFragment.getCategoryViewModel().categoryId;
                String url = searchFragment.getCategoryViewModel().url;
                String name = searchFragment.brandName;
                // The intent is built here directly: searchType 2, the category id and url from
                // the category view model, the fragment's brandName and from set to home.
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("searchType", 2);
                intent.putExtra("categoryID", categoryId);
                intent.putExtra("url", url);
                intent.putExtra("Name", name);
                intent.putExtra("from", "home");
                // requireContext throws IllegalStateException if the fragment has been detached.
                searchFragment.requireContext().startActivity(intent);
                return;
            case 11:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                int webViewDefault = WebViewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                OrderActionsBinding orderActionsBinding = webViewActivity.binding;
                if (orderActionsBinding != null) {
                    // Web history takes priority: while the web view can go back, the click steps
                    // back one page, and only with no history left does the activity finish.
                    if (((WebView) orderActionsBinding.cardProceed).canGoBack()) {
                        OrderActionsBinding orderActionsBinding2 = webViewActivity.binding;
                        if (orderActionsBinding2 != null) {
                            ((WebView) orderActionsBinding2.cardProceed).goBack();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    webViewActivity.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 12:
                NoInternetDialog.RetryListener listener = (NoInternetDialog.RetryListener) this.target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Delegates to the retry listener passed in as target, with no other effect.
                listener.onRetry();
                return;
            case 13:
                FaqTitleViewHolder faqHolder = (FaqTitleViewHolder) this.target;
                int faqViewType = FaqTitleViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(faqHolder, "this$0");
                FAQTitleVO fAQTitleVO = (FAQTitleVO) faqHolder.item;
                // A holder not yet given an item holds null and ignores the click.
                if (fAQTitleVO != null) {
                    faqHolder.listener.onTitleClicked(fAQTitleVO);
                    return;
                }
                return;
            case 14:
                ChatMessageAdapter chatAdapter = (ChatMessageAdapter) this.target;
                Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                // Forwards to the adapter's listener; the clicked view is not passed on.
                chatAdapter.listener.onChatAction();
                return;
            case 15:
                OrderItemAdapter.OrderItemViewHolder holder = (OrderItemAdapter.OrderItemViewHolder) this.target;
                int remarkInitFlag = OrderItemAdapter.OrderItemViewHolder.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Collapses the remark: the full remark and see-less views are hidden with
                // View.GONE (8), while see-more and the remark message are shown with View.VISIBLE
                // (0).
                View fullRemark = holder.binding.tvFullRemark;
                Intrinsics.checkNotNullExpressionValue(fullRemark, "binding.tvFullRemark");
                fullRemark.setVisibility(8);
                View seeMore = holder.binding.tvSeeMore;
                Intrinsics.checkNotNullExpressionValue(seeMore, "binding.tvSeeMore");
                seeMore.setVisibility(0);
                View seeLess = holder.binding.tvSeeLess;
                Intrinsics.checkNotNullExpressionValue(seeLess, "binding.tvSeeLess");
                seeLess.setVisibility(8);
                View remarkMsg = holder.binding.tvRemarkMsg;
                Intrinsics.checkNotNullExpressionValue(remarkMsg, "binding.tvRemarkMsg");
                remarkMsg.setVisibility(0);
                return;
            case 16:
                DeliverySelectionDialog deliveryDialog = (DeliverySelectionDialog) this.target;
                int defaultSelection = DeliverySelectionDialog.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(deliveryDialog, "this$0");
                deliveryDialog.dismiss();
                return;
            case 17:
                InfoDialog infoDialog = (InfoDialog) this.target;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                // getLaunchIntentForPackage returns null when that downloads UI package has no
                // launchable activity, in which case nothing is started.
                Intent launchIntent = infoDialog.fragment.getPackageManager().getLaunchIntentForPackage("com.android.providers.downloads.ui");
                if (launchIntent != null) {
                    infoDialog.fragment.startActivity(launchIntent);
                }
                // finish runs in both outcomes, so the object held in infoDialog.fragment closes
                // even when no downloads screen opened.
                infoDialog.fragment.finish();
                return;
            case 18:
                CartItemBinding binding = (CartItemBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                View notiBoxLy = binding.linearLayoutMain;
                Intrinsics.checkNotNullExpressionValue(notiBoxLy, "binding.notiBoxLy");
                // Hides the box with View.GONE (8); nothing in this case shows it again.
                notiBoxLy.setVisibility(8);
                return;
            case 19:
                OrderDetailBinding orderBinding = (OrderDetailBinding) this.target;
                Intrinsics.checkNotNullParameter(orderBinding, "$binding");
                RecyclerView paymentHistoryList = (RecyclerView) orderBinding.includePaymentHis.rvPaymentHis;
                Intrinsics.checkNotNullExpressionValue(paymentHistoryList, "binding.includePaymentHis.rvPaymentHis");
                // The payment history list is shown (0, View.VISIBLE) while the checkbox is
                // checked and hidden (8, View.GONE) otherwise, so the list follows the checkbox
                // state at click time.
                paymentHistoryList.setVisibility(((CheckBox) orderBinding.includePaymentHis.cbPaymentHis).isChecked() ? 0 : 8);
                return;
            case 20:
                PaymentHistoryDialog paymentDialog = (PaymentHistoryDialog) this.target;
                int defaultIndex = PaymentHistoryDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentDialog, "this$0");
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                paymentDialog.listener.onDialogClosed();
                paymentDialog.dismiss();
                return;
            case 21:
                DetailImageActivity detailActivity = (DetailImageActivity) this.target;
                int detailInitFlag = DetailImageActivity.Y;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                ViewPager mVp = detailActivity.W;
                // A null pager leaves currentItem null and the click does nothing.
                Integer currentItem = mVp == null ? null : Integer.valueOf(mVp.getCurrentItem());
                if (currentItem != null) {
                    int currentPosition = currentItem.intValue();
                    ImageDetailPresenter mPresenter = detailActivity.U;
                    if (mPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Uri mUri = mPresenter.model.getImageUri(currentPosition);
                    // A position with no image uri ends the click without any change.
                    if (mUri != null) {
                        // Three outcomes: an already selected image is unselected; otherwise, at
                        // the limit, the view shows the limit with the maximum count and nothing
                        // is selected; otherwise the image is selected and, if that completes the
                        // selection, the view is asked to finish it.
                        if (mPresenter.model.isSelected(mUri)) {
                            mPresenter.model.unselect(mUri);
                        } else if (mPresenter.model.isLimitReached()) {
                            mPresenter.view.showLimitReached(mPresenter.model.getMaxCount());
                        } else {
                            mPresenter.model.select(mUri);
                            if (mPresenter.model.isSelectionComplete()) {
                                mPresenter.view.finishSelection();
                            }
                        }
                        // onSelectionChanged runs after every outcome with a uri, including the
                        // limit case where the selection did not change.
                        mPresenter.onSelectionChanged(mUri);
                        return;
                    }
                    return;
                }
                return;
            default:
                PickerItemView itemView = (PickerItemView) this.target;
                Intrinsics.checkNotNullParameter(itemView, "this$0");
                // Any type outside 0 to 21, negative values included, lands here and expects a
                // PickerItemView; the click is forwarded to its listener.
                itemView.listener.onItemClicked();
                return;
        }
    }
}
