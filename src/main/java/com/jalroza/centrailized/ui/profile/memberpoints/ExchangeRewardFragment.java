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




/**
 * Lists reward products fetched ten per request; rewardList collects items across requests and is
 * cleared only when a load for page 1 starts.
 */
public final class ExchangeRewardFragment extends Fragment {
   public static final int INIT_PAGE_INDEX = 0;
   public ListScreenBinding binding;
   public String pawsText;
   /**
    * Page number passed to fetchRewardList. It starts at 1, and page 1 is the only page that
    * resets rewardList.
    */
   public int page;
   public final Lazy prefsLazy;
   /**
    * Holds only the latest response's items and is replaced on every non-empty success, unlike
    * rewardList.
    */
   public ArrayList<ProductRewardList.ProductRewardItem> productList;
   /**
    * Final, so every adapter built later wraps this same list object. It is only cleared or
    * appended to.
    */
   public final ArrayList<ProductRewardList.ProductRewardItem> rewardList;
   public RewardListAdapter rewardAdapter;
   public final ViewModelLazy viewModel$delegate;

   public ExchangeRewardFragment() {
      super();
      this.page = 1;
      ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
         this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new ActivityStoreSupplier(this), new FragmentStoreSupplier(this), new FactorySupplier(this)
      );
      this.viewModel$delegate = viewModelLazy;
      // Label given to the adapter until o1 replaces it with the stored preference.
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

      this.prefsLazy = kotlin.LazyKt.lazy(new PrefsProvider());
   }

   /**
    * Requests the current page with a page size of 10 and observes the result. Each emission
    * updates the loading, list, empty and "no more" views.
    */
   public final void loadRewardList() {
      Log.i("TAGFADSSDF", "getRewardList: ");
      LiveData var1 = ((MemberViewModel)this.viewModel$delegate.getValue()).repository.fetchRewardList(this.page, 10);
      LifecycleOwner var21 = this.getViewLifecycleOwner();
      final class ResourceHandler extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object var1) {
            Resource resource = (Resource) var1;
            // status ordinal: 0 = success, 1 = error, 2 = loading
            switch (resource.getStatus().ordinal()) {
               // Error: hide the loading view and show the message. rewardList and the list views
               // keep their state, and String.valueOf turns a null message into "null".
               case 1:
                  LinearLayout var4 = (LinearLayout) ExchangeRewardFragment.this.binding.container;
                  var4.setVisibility(8);
                  ConstraintLayout var2 = (ConstraintLayout) ExchangeRewardFragment.this.binding.root;
                  UiUtilsKt.showErrorSnackbar(var2, String.valueOf(resource.getErrorMsg()), ExchangeRewardFragment.this.requireContext());
                  break;
               case 2:
                  var4 = (LinearLayout) ExchangeRewardFragment.this.binding.container;
                  var4.setVisibility(0);
                  // Clearing only for page 1 lets later pages append to what is already shown.
                  if (ExchangeRewardFragment.this.page == 1) {
                     ExchangeRewardFragment.this.rewardList.clear();
                  }
                  break;
               case 0:
                  var4 = (LinearLayout) ExchangeRewardFragment.this.binding.container;
                  var4.setVisibility(8);
                  ImageView var6 = (ImageView) ExchangeRewardFragment.this.binding.footer;
                  var6.setVisibility(8);
                  ProductRewardList var22 = (ProductRewardList)resource.getData();
                  ProductRewardList var11 = var22;
                  // A null payload is replaced by a default-constructed list rather than
                  // dereferenced.
                  if (var22 == null) {
                     var11 = new ProductRewardList();
                  }

                  Collection var7 = var11.getProductRewardList();
                  if (var7 != null && !var7.isEmpty()) {
                     var6 = (ImageView) ExchangeRewardFragment.this.binding.footer;
                     var6.setVisibility(8);
                     TextView var23 = (TextView) ExchangeRewardFragment.this.binding.titleText;
                     var23.setVisibility(8);
                     RecyclerView var24 = (RecyclerView) ExchangeRewardFragment.this.binding.listFirst;
                     var24.setVisibility(0);
                     ExchangeRewardFragment.this.productList = var11.getProductRewardList();
                     // a full page of 10 means more items may be loaded
                     if (ExchangeRewardFragment.this.productList.size() == 10) {
                        MaterialButton var9 = (MaterialButton) ExchangeRewardFragment.this.binding.listSecond;
                        var9.setVisibility(0);
                        TextView var10 = (TextView) ExchangeRewardFragment.this.binding.messageText;
                        var10.setVisibility(8);
                     } else {
                        MaterialButton var9 = (MaterialButton) ExchangeRewardFragment.this.binding.listSecond;
                        var9.setVisibility(4);
                        TextView var10 = (TextView) ExchangeRewardFragment.this.binding.messageText;
                        var10.setVisibility(0);
                     }

                     // Append first, then rebuild the adapter around the whole accumulated list so
                     // earlier pages stay visible.
                     ExchangeRewardFragment.this.rewardList.addAll(var11.getProductRewardList());
                     ExchangeRewardFragment.this.rewardAdapter = new RewardListAdapter(ExchangeRewardFragment.this.rewardList, false, ExchangeRewardFragment.this.pawsText);
                     var24 = (RecyclerView) ExchangeRewardFragment.this.binding.listFirst;
                     var24.setHasFixedSize(true);
                     var24 = (RecyclerView) ExchangeRewardFragment.this.binding.listFirst;
                     RewardListAdapter var27;
                     // rewardAdapter was assigned just above, so this check always passes here.
                     if (ExchangeRewardFragment.this.rewardAdapter != null) {
                        var27 = ExchangeRewardFragment.this.rewardAdapter;
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardAdapter");
                        var27 = null;
                     }

                     var24.setAdapter(var27);
                  } else {
                     // Nothing on the first page: hide the list and show the error text and
                     // background, with neither the button nor the end marker.
                     if (ExchangeRewardFragment.this.page == 1) {
                        RecyclerView var25 = (RecyclerView) ExchangeRewardFragment.this.binding.listFirst;
                        var25.setVisibility(8);
                        TextView var23 = (TextView) ExchangeRewardFragment.this.binding.titleText;
                        var23.setVisibility(0);
                        var6 = (ImageView) ExchangeRewardFragment.this.binding.footer;
                        var6.setVisibility(0);
                        MaterialButton var28 = (MaterialButton) ExchangeRewardFragment.this.binding.listSecond;
                        var28.setVisibility(8);
                        TextView var8 = (TextView) ExchangeRewardFragment.this.binding.messageText;
                        var8.setVisibility(8);
                     } else {
                        TextView var29 = (TextView) ExchangeRewardFragment.this.binding.titleText;
                        var29.setVisibility(0);
                        var6 = (ImageView) ExchangeRewardFragment.this.binding.footer;
                        var6.setVisibility(8);
                        MaterialButton var30 = (MaterialButton) ExchangeRewardFragment.this.binding.listSecond;
                        var30.setVisibility(4);
                        TextView var26 = (TextView) ExchangeRewardFragment.this.binding.messageText;
                        var26.setVisibility(0);
                     }
                  }
            }

            return Unit.INSTANCE;
         }

         public ResourceHandler() {
            super(1);
         }
      }

      // Every call registers a new observer on a fresh LiveData, so each load's results arrive
      // through its own ResourceHandler.
      var1.observe(var21, new CallbackForwarder(new ResourceHandler(), 16));
   }

   @Override
   public final View onCreateView(LayoutInflater var1, ViewGroup var2, Bundle var3) {
      Intrinsics.checkNotNullParameter(var1, "inflater");
      View var4 = var1.inflate(com.jalroza.mypet.R.layout.fragment_exchange_reward, var2, false);
      int var5 = com.jalroza.mypet.R.id.ivBackRewards;
      ImageView var8 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(var4, var5);
      if (var8 != null) {
         var5 = com.jalroza.mypet.R.id.iv_search_background;
         ImageView var10 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(var4, var5);
         if (var10 != null) {
            var5 = com.jalroza.mypet.R.id.container;
            LinearLayout var11 = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(var4, var5);
            if (var11 != null) {
               var5 = com.jalroza.mypet.R.id.listSecond;
               MaterialButton var12 = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(var4, var5);
               if (var12 != null) {
                  var5 = com.jalroza.mypet.R.id.listFirst;
                  RecyclerView var14 = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(var4, var5);
                  if (var14 != null) {
                     var5 = com.jalroza.mypet.R.id.tv_error;
                     TextView var13 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(var4, var5);
                     if (var13 != null) {
                        var5 = com.jalroza.mypet.R.id.tv_no_more;
                        TextView var16 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(var4, var5);
                        if (var16 != null) {
                           var5 = com.jalroza.mypet.R.id.tvRewardsTitle;
                           TextView var9 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(var4, var5);
                           if (var9 != null) {
                              ConstraintLayout var15 = (ConstraintLayout)var4;
                              this.binding = new ListScreenBinding(var15, var8, var10, var11, var12, var14, var13, var16);
                              Intrinsics.checkNotNullExpressionValue(var15, "binding.root");
                              return (View)var15;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached when a lookup returned null; the resource name identifies which view is
      // absent.
      String var7 = var4.getResources().getResourceName(var5);
      throw new NullPointerException("Missing required view with ID: ".concat(var7));
   }

   @Override
   public final void onViewCreated(View var1, Bundle var2) {
      Intrinsics.checkNotNullParameter(var1, "view");
      // An absent "Paws" preference keeps pawsText, the default
      // label.
      String var3 = String.valueOf(((DataPrefs)this.prefsLazy.getValue()).preferences.getString("Paws", this.pawsText));
      this.pawsText = var3;
      Log.i("TASDAFAFA", "onViewCreated: " + this.pawsText);
      ListScreenBinding var4 = this.binding;
      if (var4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         var4 = null;
      }

      var4.backButton.setOnClickListener(new DispatchClickListener(this, 2));
      var4 = this.binding;
      if (var4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         var4 = null;
      }

      ((MaterialButton) var4.listSecond).setOnClickListener(new ViewClickListener(this, 3));
      // Runs after both click listeners are attached, so the buttons respond once results arrive.
      this.loadRewardList();
   }
}
