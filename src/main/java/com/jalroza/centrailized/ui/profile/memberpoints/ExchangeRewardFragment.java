/*
 * Shows a paged list of exchangeable rewards, backed by a MemberViewModel kept in the host
 * activity's ViewModelStore. onCreateView inflates the layout and builds the ListScreenBinding.
 * onViewCreated reads the "Paws" label from DataPrefs, wires the back and listSecond buttons, then
 * calls loadRewardList. loadRewardList observes the repository's LiveData for the current page,
 * with a page size of 10, and switches the container, footer, list, title and message views by the
 * Resource status. Each successful page is appended to rewardList, which is handed to a freshly
 * built RewardListAdapter; page decides whether loading clears that list and which empty-result
 * layout appears.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.network.Resource;

import app.landing.RewardListAdapter;

import animation.notification.DataPrefs;

import app.binding.ListScreenBinding;


import java.util.ArrayList;
import java.util.Collection;



import app.viewmodel2.MemberViewModel;

import address.ViewClickListener;

import app.observers.CallbackForwarder;

import app.clicklisteners.DispatchClickListener;

import animation.notification.UiUtilsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;




public final class ExchangeRewardFragment extends Fragment {
   public static final int INIT_PAGE_INDEX = 0;
   /**
    * Assigned in onCreateView and read by the observer in loadRewardList, which is why that
    * observer is tied to the view lifecycle.
    */
   public ListScreenBinding binding;
   public String pawsText;
   /**
    * Page number passed to fetchRewardList, starting at 1; on page 1 a loading state clears
    * rewardList and an empty result shows the full empty layout.
    */
   public int page;
   public final Lazy prefsLazy;
   /**
    * Holds only the items of the most recent successful page; each success replaces it rather than
    * appending to it.
    */
   public ArrayList<ProductRewardList.ProductRewardItem> productList;
   /**
    * Accumulates items across pages and backs every RewardListAdapter built here; it is cleared
    * only when page 1 starts loading.
    */
   public final ArrayList<ProductRewardList.ProductRewardItem> rewardList;
   /**
    * Rebuilt on each successful non-empty page from the whole rewardList and the current pawsText.
    */
   public RewardListAdapter rewardAdapter;
   public final ViewModelLazy viewModel$delegate;

   public ExchangeRewardFragment() {
      super();
      this.page = 1;
      // The suppliers take the store and creation extras from the host activity and use the
      // activity's default factory, so the MemberViewModel is shared with the activity. It is not
      // created until getValue is first called.
      ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
         this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new ActivityStoreSupplier(this), new FragmentStoreSupplier(this), new FactorySupplier(this)
      );
      this.viewModel$delegate = viewModelLazy;
      // Label given to the adapter until onViewCreated replaces it with the stored preference.
      this.pawsText = "Paws";
      this.productList = new ArrayList<>();
      this.rewardList = new ArrayList<>();
      // Deferred so requireContext() is first called when the preferences are read, not while the fragment is
      // being constructed.
      final class PrefsProvider extends Lambda implements Function0 {
         PrefsProvider() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new DataPrefs(ExchangeRewardFragment.this.requireContext());
         }
      }

      // kotlin.LazyKt.lazy builds DataPrefs once, on the first getValue in onViewCreated, and
      // returns the same instance afterwards.
      this.prefsLazy = kotlin.LazyKt.lazy(new PrefsProvider());
   }

   public final void loadRewardList() {
      Log.i("TAGFADSSDF", "getRewardList: ");
      // Requests the page numbered by page, with 10 items per page; the success branch treats
      // exactly 10 returned items as a full page, so these two numbers go together.
      LiveData rewardData = ((MemberViewModel)this.viewModel$delegate.getValue()).repository.fetchRewardList(this.page, 10);
      // Observing with the view's lifecycle owner stops updates once the view is destroyed.
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      final class ResourceHandler extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object value) {
            Resource resource = (Resource) value;
            // status ordinal: 0 = success, 1 = error, 2 = loading
            switch (resource.getStatus().ordinal()) {
               case 1:
                  LinearLayout container = (LinearLayout) ExchangeRewardFragment.this.binding.container;
                  // Error: 8 is View.GONE, so the container hides and the message appears in a
                  // snackbar on the root; String.valueOf turns a null message into the text
                  // "null".
                  container.setVisibility(8);
                  ConstraintLayout root = (ConstraintLayout) ExchangeRewardFragment.this.binding.root;
                  UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), ExchangeRewardFragment.this.requireContext());
                  break;
               case 2:
                  container = (LinearLayout) ExchangeRewardFragment.this.binding.container;
                  // Loading: 0 is View.VISIBLE. On page 1 the old items are dropped so a reload
                  // does not duplicate them; later pages keep them for appending.
                  container.setVisibility(0);
                  if (ExchangeRewardFragment.this.page == 1) {
                     ExchangeRewardFragment.this.rewardList.clear();
                  }
                  break;
               case 0:
                  container = (LinearLayout) ExchangeRewardFragment.this.binding.container;
                  container.setVisibility(8);
                  ImageView background = (ImageView) ExchangeRewardFragment.this.binding.footer;
                  background.setVisibility(8);
                  ProductRewardList data = (ProductRewardList)resource.getData();
                  ProductRewardList payload = data;
                  // A null payload is replaced by a new ProductRewardList so getProductRewardList
                  // can still be called on it.
                  if (data == null) {
                     payload = new ProductRewardList();
                  }

                  Collection items = payload.getProductRewardList();
                  // A null item list and an empty one both take the else branch.
                  if (items != null && !items.isEmpty()) {
                     background = (ImageView) ExchangeRewardFragment.this.binding.footer;
                     background.setVisibility(8);
                     TextView errorText = (TextView) ExchangeRewardFragment.this.binding.titleText;
                     errorText.setVisibility(8);
                     RecyclerView rewardRecycler = (RecyclerView) ExchangeRewardFragment.this.binding.listFirst;
                     rewardRecycler.setVisibility(0);
                     ExchangeRewardFragment.this.productList = payload.getProductRewardList();
                     // a full page of 10 means more items may be loaded
                     if (ExchangeRewardFragment.this.productList.size() == 10) {
                        MaterialButton moreButton = (MaterialButton) ExchangeRewardFragment.this.binding.listSecond;
                        moreButton.setVisibility(0);
                        TextView noMoreText = (TextView) ExchangeRewardFragment.this.binding.messageText;
                        noMoreText.setVisibility(8);
                     } else {
                        MaterialButton moreButton = (MaterialButton) ExchangeRewardFragment.this.binding.listSecond;
                        moreButton.setVisibility(4);
                        TextView noMoreText = (TextView) ExchangeRewardFragment.this.binding.messageText;
                        noMoreText.setVisibility(0);
                     }

                     // Example: page 1 returns 10 items and rewardList holds 10; a later call with
                     // page 2 that returns 4 leaves 14, and the new adapter receives all 14.
                     ExchangeRewardFragment.this.rewardList.addAll(payload.getProductRewardList());
                     // A new adapter is built on every success instead of updating the old one, so
                     // it always takes the pawsText read in onViewCreated; setAdapter then
                     // replaces the previous adapter.
                     ExchangeRewardFragment.this.rewardAdapter = new RewardListAdapter(ExchangeRewardFragment.this.rewardList, false, ExchangeRewardFragment.this.pawsText);
                     rewardRecycler = (RecyclerView) ExchangeRewardFragment.this.binding.listFirst;
                     rewardRecycler.setHasFixedSize(true);
                     rewardRecycler = (RecyclerView) ExchangeRewardFragment.this.binding.listFirst;
                     RewardListAdapter adapter;
                     // rewardAdapter was assigned just above, so this check takes the first
                     // branch.
                     if (ExchangeRewardFragment.this.rewardAdapter != null) {
                        adapter = ExchangeRewardFragment.this.rewardAdapter;
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardAdapter");
                        adapter = null;
                     }

                     rewardRecycler.setAdapter(adapter);
                  } else {
                     // Empty first page: the list hides, titleText and the footer show, and both
                     // listSecond and messageText are hidden.
                     if (ExchangeRewardFragment.this.page == 1) {
                        RecyclerView rewardRecycler = (RecyclerView) ExchangeRewardFragment.this.binding.listFirst;
                        rewardRecycler.setVisibility(8);
                        TextView errorText = (TextView) ExchangeRewardFragment.this.binding.titleText;
                        errorText.setVisibility(0);
                        background = (ImageView) ExchangeRewardFragment.this.binding.footer;
                        background.setVisibility(0);
                        MaterialButton moreButton = (MaterialButton) ExchangeRewardFragment.this.binding.listSecond;
                        moreButton.setVisibility(8);
                        TextView noMoreText = (TextView) ExchangeRewardFragment.this.binding.messageText;
                        noMoreText.setVisibility(8);
                     } else {
                        // Empty later page: earlier items stay in the visible list; titleText and
                        // messageText show, the footer hides and listSecond becomes INVISIBLE.
                        TextView errorText = (TextView) ExchangeRewardFragment.this.binding.titleText;
                        errorText.setVisibility(0);
                        background = (ImageView) ExchangeRewardFragment.this.binding.footer;
                        background.setVisibility(8);
                        MaterialButton moreButton = (MaterialButton) ExchangeRewardFragment.this.binding.listSecond;
                        moreButton.setVisibility(4);
                        TextView noMoreText = (TextView) ExchangeRewardFragment.this.binding.messageText;
                        noMoreText.setVisibility(0);
                     }
                  }
            }

            return Unit.INSTANCE;
         }

         public ResourceHandler() {
            super(1);
         }
      }

      // Registers the handler, wrapped in CallbackForwarder, as an observer; LiveData delivers
      // values only while the view lifecycle is at least STARTED.
      rewardData.observe(viewLifecycleOwner, new CallbackForwarder(new ResourceHandler(), 16));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(com.jalroza.mypet.R.layout.fragment_exchange_reward, container, false);
      // missingId is set before each lookup, so when a lookup returns null the exception below
      // names that view. For example, a layout without tv_no_more fails with that view's full
      // resource name.
      int missingId = com.jalroza.mypet.R.id.ivBackRewards;
      ImageView ivBackRewards = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
      if (ivBackRewards != null) {
         missingId = com.jalroza.mypet.R.id.iv_search_background;
         ImageView ivSearchBackground = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
         if (ivSearchBackground != null) {
            missingId = com.jalroza.mypet.R.id.container;
            LinearLayout containerLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (containerLayout != null) {
               missingId = com.jalroza.mypet.R.id.listSecond;
               MaterialButton listSecond = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
               if (listSecond != null) {
                  missingId = com.jalroza.mypet.R.id.listFirst;
                  RecyclerView listFirst = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                  if (listFirst != null) {
                     missingId = com.jalroza.mypet.R.id.tv_error;
                     TextView tvError = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                     if (tvError != null) {
                        missingId = com.jalroza.mypet.R.id.tv_no_more;
                        TextView tvNoMore = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                        if (tvNoMore != null) {
                           missingId = com.jalroza.mypet.R.id.tvRewardsTitle;
                           TextView tvRewardsTitle = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                           if (tvRewardsTitle != null) {
                              // The inflated root is cast to ConstraintLayout, so a layout with a
                              // different root type would throw ClassCastException here.
                              ConstraintLayout root = (ConstraintLayout)view;
                              this.binding = new ListScreenBinding(root, ivBackRewards, ivSearchBackground, containerLayout, listSecond, listFirst, tvError, tvNoMore);
                              Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                              return (View)root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the nested lookups returned null; missingId still holds that
      // view's ID.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // An absent "Paws" preference keeps pawsText, the default
      // label.
      String paws = String.valueOf(((DataPrefs)this.prefsLazy.getValue()).preferences.getString("Paws", this.pawsText));
      this.pawsText = paws;
      Log.i("TASDAFAFA", "onViewCreated: " + this.pawsText);
      ListScreenBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // The binding is checked again before each use; throwUninitializedPropertyAccessException
      // throws, so a null binding never reaches setOnClickListener.
      binding.backButton.setOnClickListener(new DispatchClickListener(this, 2));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      ((MaterialButton) binding.listSecond).setOnClickListener(new ViewClickListener(this, 3));
      // Called last so that pawsText and both click listeners are set before the first page can
      // arrive.
      this.loadRewardList();
   }
}
