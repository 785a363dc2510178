/*
 * Shows a form for adding a new delivery address or editing a saved one, chosen by the required
 * "callFor" argument ("add" or "edit"). onCreateView inflates the binding and reads the language
 * and font flags from LanguagePrefs. When editing, it also fills the city, township, address and
 * landmark fields from the account view model's selected address, and in both modes it starts
 * observing the city list. onViewCreated then preselects one of the Home, Work or Other labels and
 * attaches click listeners to the back icon, the label rows and the save controls. Both view
 * models are scoped to the hosting activity, so the city and address they hold are shared with any
 * other fragment of that activity; updateSelectedLocation reads that shared city to refresh the
 * city text and reload townships.
 */
package com.jalroza.centrailized.ui.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.model.response.TownData;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;

import app.alarm.ui.ClickDispatcher;
import app.binding.DeliveryAddressBinding;
import app.binding.MixedLayoutBinding;
import app.brand.listeners.ClickAction;
import app.cart.AddressObserver;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.AddressViewModel;

import address.AddressLabelClickListener;
import address.AddressResponseObserver;
import address.AddressSaveClickListener;

import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChangeAddressFragment extends Fragment {

   public static final int NONE = 0;

   /**
    * Set in onCreateView and null before it; every access checks it and throws Kotlin's
    * uninitialized-property exception instead of a NullPointerException, so no view code may run
    * before onCreateView.
    */
   public DeliveryAddressBinding binding;
   public String labelName = "";
   public String callFor = "";
   /**
    * These three flags are copied from LanguagePrefs on every onCreateView, using the keys
    * "english", "unicode" and "zawgyi" with false as the default.
    */
   public boolean englishLanguage;
   public boolean unicodeFont;
   public boolean zawgyiFont;
   public LanguagePrefs langSharedPref;
   /**
    * Display names for the city and township: emptied in add mode and copied from the saved
    * address in edit mode; an empty or null value makes onCreateView show the "Select ..."
    * placeholder instead.
    */
   public String cityName = "";
   public String townshipName = "";
   public TownData townData = new TownData(null, 1, null);
   public LoadingDialog activityHelper;
   public boolean isSaving;
   /** While true, the township chooser stays closed. */
   public boolean hasLoaded;

   /**
    * The owner, extras and factory all come from requireActivity(), so this AccountViewModel is
    * the activity's instance, not one private to this fragment; it is created on first getValue()
    * and cannot be reached before the fragment is attached.
    */
   public final ViewModelLazy profileViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            () -> this.requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> this.requireActivity().getDefaultViewModelProviderFactory()
      );

   /**
    * Scoped to the activity the same way, so the selectedCity written here in edit mode is the
    * same object other screens of that activity read and change.
    */
   public final ViewModelLazy addressViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(AddressViewModel.class),
            () -> this.requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> this.requireActivity().getDefaultViewModelProviderFactory()
      );

   /**
    * Created on first access from requireContext(), so it can only be read while the fragment is
    * attached.
    */
   public final kotlin.Lazy lazyApiClient$delegate;

   public ChangeAddressFragment() {
      new CityListResponse(null, 1, null);
      // The lambda is not run here; requireContext() is only called when the lazy value is first
      // requested, after attachment.
      this.lazyApiClient$delegate = kotlin.LazyKt.lazy(() -> new DataPrefs(requireContext()));
   }

   /**
    * Unlike onCreateView, which observes getCities() with mode 0, this asks the repository for
    * cities using the account view model's cartRequest and observes with mode 1; the observer
    * stops with the view lifecycle, so this must run while the view exists.
    */
   public final void observeCityList() {
      getProfileViewModel()
               .getRepository()
               .fetchCities(getProfileViewModel().cartRequest)
               .observe(getViewLifecycleOwner(), new AddressResponseObserver(this, 1));
   }

   /**
    * Requests the townships of one city id and observes them for the view's lifetime; the id is
    * passed into the observer together with mode 1.
    */
   public final void observeTownshipList(int cityId) {
      getProfileViewModel()
               .getRepository()
               .getTownships(cityId)
               .observe(getViewLifecycleOwner(), new AddressObserver(this, cityId, 1));
   }

   /**
    * Reacts to the city held in the shared AddressViewModel; any callFor other than "add" or
    * "edit" does nothing.
    */
   public final void updateSelectedLocation() {
      if (Intrinsics.areEqual(this.callFor, "add")) {
         // An id of 0 means no city has been picked yet, so neither the label nor the township
         // list is touched.
         if (this.getAddressViewModel().selectedCity.getId() == 0) {
            return;
         }

         DeliveryAddressBinding viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         viewBinding.tvChooseCity.setText(this.getAddressViewModel().selectedCity.getName());

         this.observeTownshipList(this.getAddressViewModel().selectedCity.getId());
      } else {
         if (!Intrinsics.areEqual(this.callFor, "edit")) {
            return;
         }

         // Here the guard is on the saved address's city, but the township request below uses the
         // shared selectedCity, which onCreateView seeded from that same address; it may since
         // have been changed through the shared view model.
         if (this.getProfileViewModel().selectedAddress.getCityId() == 0) {
            return;
         }

         this.observeTownshipList(this.getAddressViewModel().selectedCity.getId());
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflation happens on every view creation, so the binding always points at the newest
      // views.
      this.binding = DeliveryAddressBinding.inflate(inflater, container);
      this.activityHelper = new LoadingDialog(this.requireActivity());
      this.langSharedPref = new LanguagePrefs(this.requireContext());
      Bundle arguments = this.getArguments();
      // A missing argument bundle or a missing "callFor" key gives null, and checkNotNull then
      // throws, so this fragment must always be opened with that argument.
      String callForArgument = arguments != null ? arguments.getString("callFor") : null;
      Intrinsics.checkNotNull(callForArgument);
      this.callFor = callForArgument;
      // Cleared on each view creation; the account view model is activity-scoped, so a true value
      // left by an earlier screen would otherwise still be seen.
      this.getProfileViewModel().addressLoaded = false;
      LanguagePrefs prefs = this.langSharedPref;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
      }

      this.englishLanguage = prefs.preferences.getBoolean("english", false);
      prefs = this.langSharedPref;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
      }

      this.unicodeFont = prefs.preferences.getBoolean("unicode", false);
      prefs = this.langSharedPref;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
      }

      this.zawgyiFont = prefs.preferences.getBoolean("zawgyi", false);
      // In add mode the names are cleared so the placeholders below show; in edit mode both names
      // and the text fields come from the account view model's selectedAddress.
      if (Intrinsics.areEqual(this.callFor, "add")) {
         this.cityName = "";
         this.townshipName = "";
      } else if (Intrinsics.areEqual(this.callFor, "edit")) {
         this.cityName = this.getProfileViewModel().selectedAddress.getCityName();
         this.townshipName = this.getProfileViewModel().selectedAddress.getTownshipName();
         DeliveryAddressBinding viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         TextView townshipChooser = viewBinding.tvChooseTownship;
         Intrinsics.checkNotNullExpressionValue(townshipChooser, "binding.tvChooseTownship");
         // The township chooser is shown only for cities 104 and 260.
         int hasTownships;
         if (this.getProfileViewModel().selectedAddress.getCityId() != 104 && this.getProfileViewModel()
                  .selectedAddress
                  .getCityId() != 260) {
            hasTownships = 0;
         } else {
            hasTownships = 1;
         }

         int visibility;
         // 0 and 8 are View.VISIBLE and View.GONE; for example city id 104 gives hasTownships 1
         // and a visible chooser, while city id 5 gives 0 and hides it.
         if (hasTownships != 0) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         townshipChooser.setVisibility(visibility);
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         viewBinding.tvChooseCity.setText(this.cityName);
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         viewBinding.tvChooseTownship.setText(this.townshipName);
         Log.i("TASDFADFAFAD", "onCreateView: " + this.getProfileViewModel().selectedAddress.getCityName() + " "
                  + this.getProfileViewModel().selectedAddress.getCityId());
         // Seeds the shared selectedCity with the saved address's id and name, so
         // updateSelectedLocation and any city or township chooser start from the address being
         // edited.
         this.getAddressViewModel().selectedCity.setId(this.getProfileViewModel().selectedAddress.getCityId());
         this.getAddressViewModel().selectedCity.setName(this.cityName);
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         // Sets the city text again from the saved address; the value matches cityName assigned
         // above, so the result is the same.
         viewBinding.tvChooseCity.setText(this.getProfileViewModel().selectedAddress.getCityName());
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         viewBinding.tvChooseTownship.setText(this.getProfileViewModel().selectedAddress.getTownshipName());
      }

      // Address and landmark text are only prefilled when editing; in add mode the inputs keep
      // whatever the layout provides.
      if (Intrinsics.areEqual(this.callFor, "edit")) {
         DeliveryAddressBinding viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         EditText input = (EditText) viewBinding.addressInput;
         String text = this.getProfileViewModel().selectedAddress.getAddress();
         input.setText(text);
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         input = (EditText) viewBinding.landmarkInput;
         text = this.getProfileViewModel().selectedAddress.getLandmark();
         input.setText(text);
      }

      // Starts the city list observation with mode 0 for the lifetime of the view.
      this.getProfileViewModel()
               .getRepository()
               .getCities()
               .observe(this.getViewLifecycleOwner(), new AddressResponseObserver(this, 0));
      DeliveryAddressBinding viewBinding;
      // While citiesLoading is true, the chooser texts are left as set above (or as the layout
      // default in add mode) and no placeholder is written.
      if (!this.getAddressViewModel().citiesLoading) {
         // In add mode cityName was just emptied, so this branch always falls through to "Select
         // City" there; in edit mode it shows the saved name unless that name is empty.
         if (this.cityName != null && this.cityName.length() != 0) {
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.tvChooseCity.setText(this.cityName);
         } else {
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.tvChooseCity.setText("Select City");
         }

         if (this.townshipName != null && this.townshipName.length() != 0) {
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.tvChooseTownship.setText(this.townshipName);
         } else {
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.tvChooseTownship.setText("Select Township");
         }
      }

      // Both choosers get the same bundle carrying callFrom = "myAccount".
      Bundle chooserArgs = BundleKt.bundleOf(new Pair<>("callFrom", "myAccount"));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Each listener receives this fragment, the shared bundle and its own number, which the
      // listener uses to choose what to do.
      viewBinding.tvChooseCity.setOnClickListener(new ClickDispatcher(this, chooserArgs, 23));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.tvChooseTownship.setOnClickListener(new ClickAction(this, chooserArgs, 24));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The scroll view is the binding's root and is what the fragment manager attaches to the
      // container.
      NestedScrollView root = viewBinding.getScrollView();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      DeliveryAddressBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RelativeLayout backPressLayout = (RelativeLayout) viewBinding.layoutBackPress1;
      Intrinsics.checkNotNullExpressionValue(backPressLayout, "binding.layoutBackPress1");
      // 0 is View.VISIBLE; the back-press bar is made visible in both modes.
      backPressLayout.setVisibility(0);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The back icon, the Home row and the Other row share one listener class and are told apart
      // by 0, 1 and 2; the same holds for the save icon, the Work row and the save button with
      // AddressSaveClickListener.
      viewBinding.backIcon.setOnClickListener(new AddressLabelClickListener(this, 0));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      MixedLayoutBinding mixedLayout = (MixedLayoutBinding) viewBinding.mixedLayout;
      ((ImageView) mixedLayout.secondaryView).setOnClickListener(new AddressSaveClickListener(this, 0));
      // In add mode the label comes from labelName, which is kept on this instance, so a label set
      // before the view was rebuilt is selected again; an empty name selects Home.
      if (Intrinsics.areEqual(this.callFor, "add")) {
         boolean labelEmpty;
         if (this.labelName != null && this.labelName.length() != 0) {
            labelEmpty = false;
         } else {
            labelEmpty = true;
         }

         // Each branch marks the row and its icon as selected and sets that row's text to
         // colorBlack; nothing here clears the other rows, so it relies on them starting
         // unselected.
         if (labelEmpty) {
            this.labelName = "Home";
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((LinearLayout) viewBinding.homeLayout).setSelected(true);
            viewBinding.homeIcon.setSelected(true);
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView labelView = (TextView) viewBinding.homeLabel;
            labelView.setTextColor(ContextCompat.getColor(this.requireContext(), com.jalroza.mypet.R.color.colorBlack));
         } else if (Intrinsics.areEqual(this.labelName, "Home")) {
            this.labelName = "Home";
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((LinearLayout) viewBinding.homeLayout).setSelected(true);
            viewBinding.homeIcon.setSelected(true);
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView labelView = (TextView) viewBinding.homeLabel;
            labelView.setTextColor(ContextCompat.getColor(this.requireContext(), com.jalroza.mypet.R.color.colorBlack));
         } else if (Intrinsics.areEqual(this.labelName, "Work")) {
            this.labelName = "Work";
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((LinearLayout) viewBinding.workLayout).setSelected(true);
            viewBinding.workIcon.setSelected(true);
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView labelView = (TextView) viewBinding.workLabel;
            labelView.setTextColor(ContextCompat.getColor(this.requireContext(), com.jalroza.mypet.R.color.colorBlack));
         } else {
            this.labelName = "Other";
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((LinearLayout) viewBinding.otherLayout).setSelected(true);
            viewBinding.otherIcon.setSelected(true);
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView labelView = (TextView) viewBinding.otherLabel;
            labelView.setTextColor(ContextCompat.getColor(this.requireContext(), com.jalroza.mypet.R.color.colorBlack));
         }
      } else {
         // In edit mode the label comes from the saved address instead of labelName; a label other
         // than Home, Work or Other selects no row and leaves labelName unchanged.
         if (Intrinsics.areEqual(this.callFor, "edit")) {
            String selectedLabel = this.getProfileViewModel().selectedAddress.getLabelName();
            TextView labelView;
            // Java's string switch: it jumps on hashCode and then confirms with equals, so a
            // different string with a matching hash still breaks out without selecting anything.
            switch (selectedLabel.hashCode()) {
               // 2255103 is "Home".hashCode(): 72·31³ + 111·31² + 109·31 + 101 = 2144952 + 106671
               // + 3379 + 101.
               case 2255103:
                  if (!selectedLabel.equals("Home")) {
                     break;
                  }

                  this.labelName = "Home";
                  viewBinding = this.binding;
                  if (viewBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  ((LinearLayout) viewBinding.homeLayout).setSelected(true);
                  viewBinding.homeIcon.setSelected(true);
                  viewBinding = this.binding;
                  if (viewBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  labelView = (TextView) viewBinding.homeLabel;
                  labelView.setTextColor(ContextCompat.getColor(this.requireContext(), com.jalroza.mypet.R.color.colorBlack));
                  break;
               // 2702129 is "Work".hashCode(): 87·29791 + 111·961 + 114·31 + 107.
               case 2702129:
                  if (!selectedLabel.equals("Work")) {
                     break;
                  }

                  this.labelName = "Work";
                  viewBinding = this.binding;
                  if (viewBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  ((LinearLayout) viewBinding.workLayout).setSelected(true);
                  viewBinding.workIcon.setSelected(true);
                  viewBinding = this.binding;
                  if (viewBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  labelView = (TextView) viewBinding.workLabel;
                  labelView.setTextColor(ContextCompat.getColor(this.requireContext(), com.jalroza.mypet.R.color.colorBlack));
                  break;
               case 76517104:
                  if (!selectedLabel.equals("Other")) {
                     break;
                  }

                  this.labelName = "Other";
                  viewBinding = this.binding;
                  if (viewBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  ((LinearLayout) viewBinding.otherLayout).setSelected(true);
                  viewBinding.otherIcon.setSelected(true);
                  viewBinding = this.binding;
                  if (viewBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  labelView = (TextView) viewBinding.otherLabel;
                  labelView.setTextColor(ContextCompat.getColor(this.requireContext(), com.jalroza.mypet.R.color.colorBlack));
                  break;
            }
         }

      }

      // Label rows get their listeners only after the preselection above, so setting the initial
      // state here does not trigger them.
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ((LinearLayout) viewBinding.homeLayout).setOnClickListener(new AddressLabelClickListener(this, 1));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ((LinearLayout) viewBinding.workLayout).setOnClickListener(new AddressSaveClickListener(this, 1));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ((LinearLayout) viewBinding.otherLayout).setOnClickListener(new AddressLabelClickListener(this, 2));
      // The save button shares the listener class with the save icon but gets its own number, 2.
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ((MaterialButton) viewBinding.saveButton).setOnClickListener(new AddressSaveClickListener(this, 2));
   }

   /**
    * The first call creates or fetches the activity's AddressViewModel, so it needs the fragment
    * to be attached.
    */
   public final AddressViewModel getAddressViewModel() {
      return (AddressViewModel) this.addressViewModel$delegate.getValue();
   }

   /**
    * Returns the activity-scoped AccountViewModel, whose selectedAddress drives edit mode and
    * whose repository provides the city and township data.
    */
   public final AccountViewModel getProfileViewModel() {
      return (AccountViewModel) this.profileViewModel$delegate.getValue();
   }

}
