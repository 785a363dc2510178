/*
 * Lets the user search a list of towns and confirm one in a dialog. onCreateView must run first:
 * it inflates the layout and fills binding. onViewCreated then uses binding to pick the town list
 * from an activity-scoped view model according to the "callFrom" argument and hand it to a
 * TownAdapter. It also hooks the search box so every text change refilters that adapter in place.
 * The adapter is given this fragment as its listener, and onTownSelected opens a confirmation
 * dialog whose confirm button gets a DispatchClickListener carrying the chosen town and the
 * dialog.
 */
package com.jalroza.centrailized.ui.cart;

import app.cart2.TownAdapter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;



import com.jalroza.centrailized.model.response.Town;
import com.jalroza.mypet.R;

import app.binding.SwitchableLayoutBinding;

import app.cart.DialogDismissListener;
import app.cart.DismissDialogClickListener;
import app.cart.DispatchClickListener;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.listeners.ViewClickListener;


import kotlin.text.StringsKt;

import app.viewmodel2.AccountViewModel;
import app.viewmodel2.AddressViewModel;
import app.viewmodel2.CartCheckoutViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class ChooseTownshipFragment extends Fragment implements TownAdapter.OnTownClickListener {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Created lazily on first getValue. The three lambdas supply, in order, the activity's
   * ViewModelStore, creation extras and factory, so this is the activity's CartCheckoutViewModel
   * and its townships list holds whatever other screens of that activity put there.
   */
  public final ViewModelLazy cartViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class),
      new ChooseTownshipFragment$b(this), new ChooseTownshipFragment$c(this), new ChooseTownshipFragment$d(this));
  /**
   * Scoped to the activity like the cart view model, with its own lambdas; its townList feeds both
   * the "myAccount" and "registration" callers.
   */
  public final ViewModelLazy addressViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressViewModel.class),
      new ChooseTownshipFragment$e(this), new ChooseTownshipFragment$f(this), new ChooseTownshipFragment$g(this));
  /**
   * Typed AccountViewModel despite the field name, and scoped to the activity like the other two.
   */
  public final ViewModelLazy townshipViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class),
      new ChooseTownshipFragment$h(this), new ChooseTownshipFragment$i(this), new ChooseTownshipFragment$j(this));

  public String callFrom;

  public SwitchableLayoutBinding binding;

  /**
   * Starts empty and is replaced by a view model's list rather than filled from it; if callFrom
   * matches no known caller it stays empty and nothing is listed.
   */
  public ArrayList<Town> towns = new ArrayList<Town>();

  // First letter of each town name
  public ArrayList<String> townshipNames;

  /**
   * Set in onViewCreated; the text watcher throws if it fires before this is assigned.
   */
  public TownAdapter townshipAdapter;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = getLayoutInflater().inflate(R.layout.fragment_choose_township, container, false);
    int id = R.id.etTownshipInput;
    // Each required child is looked up in turn, and id is updated to the view about to be checked,
    // so the exception names the first missing view. For example, a missing clear icon leaves id
    // at iconClearTownship.
    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etTownshipInput);
    if (editText != null) {
      id = R.id.iconBackSearchTownship;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconBackSearchTownship);
      if (imageView1 != null) {
        id = R.id.iconClearTownship;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconClearTownship);
        if (imageView2 != null) {
          id = R.id.iconSearchTownship;
          ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconSearchTownship);
          if (imageView3 != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTownShipListParent);
            if (recyclerView != null) {
              this.binding = new SwitchableLayoutBinding(linearLayout, editText, imageView1, imageView2, imageView3, linearLayout, recyclerView);
              Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
              return linearLayout;
            }
            id = R.id.rvTownShipListParent;
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    binding.imageView.setOnClickListener(new ViewClickListener(this, 5));
    requireActivity();
    BaseBundle arguments = getArguments();
    // The arguments must carry a "callFrom" string; if the bundle or the key is missing,
    // checkNotNull throws before any list is chosen.
    String callFromArg = (arguments != null) ? arguments.getString("callFrom") : null;
    Intrinsics.checkNotNull(callFromArg);
    this.callFrom = callFromArg;
    // "cart" shows the cart's township list, "myAccount" and "registration" both show the address
    // view model's townList, and any other value keeps the empty default.
    if (Intrinsics.areEqual(callFromArg, "cart")) {
      this.towns = getCartViewModel().townships;
    } else if (Intrinsics.areEqual(this.callFrom, "myAccount")) {
      this.towns = getAddressViewModel().townList;
    } else {
      String str1 = this.callFrom;
      if (str1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("callFrom");
        throw null;
      } 
      if (Intrinsics.areEqual(str1, "registration"))
        this.towns = getAddressViewModel().townList; 
    } 
    // Rebuilt in the same order as towns, so index i holds the first character of the name at
    // towns[i]; a town with an empty name makes substring throw StringIndexOutOfBoundsException.
    this.townshipNames = new ArrayList<String>();
    for (Town town : this.towns) {
      ArrayList<String> arrayList2 = this.townshipNames;
      if (arrayList2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("charAry");
        throw null;
      } 
      String firstLetter = town.getName().substring(0, 1);
      Intrinsics.checkNotNullExpressionValue(firstLetter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      arrayList2.add(firstLetter);
    } 
    this.townshipAdapter = new TownAdapter(this.towns, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);
    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
    TownAdapter townAdapter = this.townshipAdapter;
    if (townAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("townshipAdapter");
      throw null;
    } 
    recyclerView.setAdapter(townAdapter);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(((RecyclerView) binding.recyclerView).getContext(), linearLayoutManager.getOrientation());
    ((RecyclerView) binding.recyclerView).addItemDecoration(itemDecoration);
    ((EditText) binding.primaryView).addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {}

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
            TownAdapter townAdapter = ChooseTownshipFragment.this.townshipAdapter;
            if (townAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("townshipAdapter");
              throw null;
            } 
            String text = s.toString();
            Intrinsics.checkNotNullParameter(text, "text");
            // Filtering works in place: the adapter's visible towns list is emptied and refilled
            // from townsCopy, so the full set survives any query, and an empty query restores
            // every town in townsCopy order.
            townAdapter.towns.clear();
            if (text.length() == 0) {
              townAdapter.towns.addAll(townAdapter.townsCopy);
            } else {
              for (Town town : (ArrayList<Town>) townAdapter.townsCopy) {
                String townName = town.getName();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                townName = townName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(townName, "this as java.lang.String).toLowerCase(locale)");
                locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String query = text.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase(locale)");
                // Both strings are lowercased with the default locale, so matching ignores case; a
                // prefix match is added and continue skips the contains test, so no town is added
                // twice. Example: query "Ma" becomes "ma", "Mandalay" passes startsWith, "Kamayut"
                // fails it but passes contains, and both are kept in townsCopy order.
                if (StringsKt.startsWith(townName, query, false)) {
                  townAdapter.towns.add(town);
                  continue;
                } 
                String name = town.getName();
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                townName = name.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(townName, "this as java.lang.String).toLowerCase(locale)");
                Locale locale1 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale1, "getDefault()");
                query = text.toLowerCase(locale1);
                Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase(locale)");
                if (StringsKt.contains(townName, query, false))
                  townAdapter.towns.add(town); 
              } 
            } 
            // Any number of rows may have changed, so the adapter is told to rebind everything
            // instead of individual items.
            townAdapter.notifyDataSetChanged();
            TownAdapter townAdapter1 = ChooseTownshipFragment.this.townshipAdapter;
            if (townAdapter1 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("townshipAdapter");
              throw null;
            } 
            ((RecyclerView) ChooseTownshipFragment.this.binding.recyclerView).setAdapter(townAdapter1);
            // The view in tertiaryView is shown only while the box holds text and is set to GONE
            // once it is empty.
            if (s.toString().length() > 0) {
              ((ImageView) ChooseTownshipFragment.this.binding.tertiaryView).setVisibility(0);
            } else {
              ((ImageView) ChooseTownshipFragment.this.binding.tertiaryView).setVisibility(View.GONE);
            } 
          }
        });
    ((ImageView) binding.tertiaryView).setOnClickListener(new app.listeners.ViewClickListener(this, 7));
  }

  /**
   * Each getter creates its view model on first use; since the producers call requireActivity,
   * that first call must come while the fragment is attached.
   */
  public final AddressViewModel getAddressViewModel() {
    return (AddressViewModel) this.addressViewModel$delegate.getValue();
  }

  public final AccountViewModel getTownshipViewModel() {
    return (AccountViewModel) this.townshipViewModel$delegate.getValue();
  }

  public final CartCheckoutViewModel getCartViewModel() {
    return (CartCheckoutViewModel) this.cartViewModel$delegate.getValue();
  }

  @Override
  public final void onTownSelected(Town town) {
    Intrinsics.checkNotNullParameter(town, "town");
    // Inflated with no parent because the dialog supplies the container; the label shows the town
    // name followed by a fixed suffix.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_for_confirm_address, null);
    ((TextView) view.findViewById(R.id.tvCityName))
        .setText(town.getName()
        + " \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u100a\u103a");
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setView(view);
    AlertDialog dialog = builder.create();
    // Starts from the window's current attributes so only width and height change; 600 by 400 are
    // raw pixels, not scaled for screen density.
    WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    dialogParams.copyFrom((window != null) ? window.getAttributes() : null);
    dialogParams.width = 600;
    dialogParams.height = 400;
    window = dialog.getWindow();
    if (window != null)
      window.setBackgroundDrawableResource(R.drawable.dialog_margin); 
    window = dialog.getWindow();
    if (window != null)
      window.setAttributes(dialogParams); 
    // The dialog's custom view is installed when it is shown, so the lookups below come after
    // show(); checkNotNull throws if the layout lacks any of the three ids.
    dialog.show();
    View view1 = dialog.findViewById(R.id.tvChooseAddress);
    Intrinsics.checkNotNull(view1);
    ((TextView) view1).setOnClickListener(new DispatchClickListener(this, town, dialog, 0));
    View view2 = dialog.findViewById(R.id.tvCancelAddress);
    Intrinsics.checkNotNull(view2);
    ((TextView) view2).setOnClickListener(new DialogDismissListener(dialog, 1));
    View view3 = dialog.findViewById(R.id.dialogCloseConfirmAddress);
    Intrinsics.checkNotNull(view3);
    ((ImageView) view3).setOnClickListener(new DismissDialogClickListener(dialog, 1));
  }

}
