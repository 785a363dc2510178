/*
 * Shows a searchable list of cities and, when one is tapped, a dialog asking to confirm it.
 * onCreateView inflates the layout and builds the binding, which onViewCreated then relies on
 * throughout. onViewCreated reads three language flags, picks the city list from an
 * activity-scoped ViewModel according to the callFrom argument, fills a RecyclerView through
 * CityAdapter, and filters that list as the search text changes. CityAdapter reports taps back to
 * onCityClick, whose dialog text depends on the flags read in onViewCreated, so that method must
 * have run first.
 */
package com.jalroza.centrailized.ui.cart;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart2.CityAdapter;

import app.binding.MemberCardBinding;


import com.jalroza.centrailized.model.response.City;
import com.jalroza.mypet.R;

import app.cart.DialogDismissListener;
import app.cart.DismissDialogClickListener;

import app.startup.ClickHandler;

import animation.notification.LanguagePrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.listeners.ViewClickListener;


import kotlin.text.StringsKt;

import helpers.HashUtils;

import app.viewmodel2.AccountViewModel;
import app.viewmodel2.AddressViewModel;
import app.viewmodel2.CartCheckoutViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;


/**
 * Implements CityAdapter.OnCityClickListener so that the adapter built in onViewCreated can hand
 * tapped rows to onCityClick.
 */
public final class ChooseCityFragment extends Fragment implements CityAdapter.OnCityClickListener {
    public static final int DEFAULT_INDEX = 0;
    public CityAdapter cityAdapter;
    /**
     * Starts as an empty list and is replaced by a ViewModel's list in onViewCreated. When
     * callFrom matches none of the cases it stays empty, and the list shows no rows.
     */
    public List<City> cities = new ArrayList();
    /**
     * Holds the first character of each city name, in the same order as cities.
     */
    public ArrayList<String> firstLetters;
    public String callFrom;
    /**
     * Each of these flags is read from LanguagePrefs in onViewCreated and defaults to false when
     * the key is absent. onCityClick tests them in a fixed order: isEnglish, then isUnicode, then
     * isZawgyi.
     */
    public boolean isEnglish;
    public boolean isUnicode;
    public boolean isZawgyi;
    public LanguagePrefs langPrefs;
    /**
     * Assigned only in onCreateView. Every later access checks it and throws an
     * uninitialized-property exception while it is still null.
     */
    public MemberCardBinding binding;
    /**
     * All three lazies pass suppliers for the activity's store, creation extras and default
     * factory, so each ViewModel is scoped to the host activity and shared with other code that
     * uses the same store. Nothing is created until getValue is first called, and that call needs
     * the fragment to be attached because the suppliers call requireActivity.
     */
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class),
            new ChooseCityStoreSupplier(this),
            new ChooseCityActivityStoreSupplier(this), new ChooseCityFactorySupplier(this)
    );
    /**
     * Resolves to an AddressViewModel, whose cityList supplies the cities in the myAccount and
     * registration cases.
     */
    public final ViewModelLazy cityViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressViewModel.class),
            new ChooseCityStoreSupplierAlt(this),
            new ChooseCityActivityStoreSupplierAlt(this), new ChooseCityFactorySupplierAlt(this)
    );
    public final ViewModelLazy addressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ChooseCityStoreSupplierB(this),
            new ChooseCityActivityStoreSupplierB(this), new ChooseCityFactorySupplierB(this)
    );

    /**
     * Casts the lazy's value to its ViewModel type. The first call creates the ViewModel in the
     * activity's store or fetches the one already there.
     */
    public final AddressViewModel getCityViewModel() {
        return (AddressViewModel) cityViewModel.getValue();
    }

    public final CartCheckoutViewModel getCartViewModel() {
        return (CartCheckoutViewModel) cartViewModel.getValue();
    }

    /**
     * Expects binding to have been set by onCreateView; otherwise the first binding check throws.
     * The order of steps matters: the language flags are read before anything else, the list is
     * chosen before the adapter is built, and the adapter is built before the search watcher that
     * reads it.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LanguagePrefs languagePrefs = new LanguagePrefs(requireContext());
        langPrefs = languagePrefs;
        // langPrefs was assigned a new object just above, so the null branches that throw for
        // langSharedPref are not reached from this path.
        isUnicode = languagePrefs.prefs.getBoolean("unicode", false);
        LanguagePrefs languagePrefs2 = langPrefs;
        if (languagePrefs2 != null) {
            isZawgyi = languagePrefs2.prefs.getBoolean("zawgyi", false);
            LanguagePrefs languagePrefs3 = langPrefs;
            if (languagePrefs3 != null) {
                isEnglish = languagePrefs3.prefs.getBoolean("english", false);
                MemberCardBinding memberCardBinding = binding;
                if (memberCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) memberCardBinding.imageView).setOnClickListener(new ViewClickListener(this, 6));
                BaseBundle arguments = getArguments();
                // String.valueOf turns a missing bundle or a missing key into the text "null".
                // callFrom is therefore never null afterwards, and such a call matches none of the
                // cases below.
                callFrom = String.valueOf(arguments != null ? arguments.getString("callFrom") : null);
                // In the "cart" case the list comes from CartCheckoutViewModel's cities;
                // "myAccount" and "registration" both take AddressViewModel's cityList. The field
                // ends up referring to the ViewModel's own list object, not a copy of it.
                if (Intrinsics.areEqual(callFrom, "cart")) {
                    cities = getCartViewModel().cities;
                } else {
                    String str = callFrom;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                        throw null;
                    } else if (Intrinsics.areEqual(str, "myAccount")) {
                        cities = getCityViewModel().cityList;
                    } else {
                        String str2 = callFrom;
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                            throw null;
                        } else if (Intrinsics.areEqual(str2, "registration")) {
                            cities = getCityViewModel().cityList;
                        }
                    }
                }
                // Rebuilt from scratch each time, so a second onViewCreated does not append
                // letters to the old ones.
                firstLetters = new ArrayList();
                for (City city : cities) {
                    ArrayList<String> arrayList = firstLetters;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("charAry");
                        throw null;
                    }
                    // substring(0, 1) needs a non-empty name, and an empty name throws
                    // StringIndexOutOfBoundsException. For example, "Yangon" adds "Y".
                    String substring = city.getName().substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    arrayList.add(substring);
                }
                // The adapter receives the same list object as cities, with this fragment as its
                // click listener.
                cityAdapter = new CityAdapter(cities, this);
                Context requireContext = requireContext();
                // A LinearLayoutManager is vertical by default. Its orientation is read below so
                // that the divider lines follow the scroll direction.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext);
                MemberCardBinding memberCardBinding2 = binding;
                if (memberCardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) memberCardBinding2.listView).setLayoutManager(linearLayoutManager);
                MemberCardBinding memberCardBinding3 = binding;
                if (memberCardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) memberCardBinding3.listView;
                CityAdapter cityAdapter2 = cityAdapter;
                if (cityAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
                    throw null;
                }
                recyclerView.setAdapter(cityAdapter2);
                MemberCardBinding memberCardBinding4 = binding;
                if (memberCardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = ((RecyclerView) memberCardBinding4.listView).getContext();
                int orientation = linearLayoutManager.getOrientation();
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, orientation);
                MemberCardBinding memberCardBinding5 = binding;
                if (memberCardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) memberCardBinding5.listView).addItemDecoration(dividerItemDecoration);
                MemberCardBinding memberCardBinding6 = binding;
                if (memberCardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) memberCardBinding6.avatarView).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Runs after every edit of the search field. It rebuilds cityAdapter's
                        // cities from its filteredCities: an empty query puts back everything in
                        // filteredCities, and any other query keeps only the matches.
                        CityAdapter cityAdapter3 = cityAdapter;
                        if (cityAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
                            throw null;
                        }
                        String valueOf = String.valueOf(editable);
                        cityAdapter3.cities.clear();
                        if (valueOf.length() == 0) {
                            cityAdapter3.cities.addAll(cityAdapter3.filteredCities);
                        } else {
                            // Keep cities whose name starts with or contains the typed text
                            for (City city2 : (ArrayList<City>) cityAdapter3.filteredCities) {
                                // Both the name and the query are lower-cased with the default
                                // locale before matching. For example, "yAn" keeps "Yangon"
                                // through the prefix test, "gon" fails the prefix test but passes
                                // contains, and a name without the text hits continue and is
                                // skipped.
                                String name = city2.getName();
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                String lowerCase = name.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                Locale locale2 = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                                String lowerCase2 = valueOf.toLowerCase(locale2);
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                if (!StringsKt.startsWith(lowerCase, lowerCase2, false)) {
                                    String name2 = city2.getName();
                                    Locale locale3 = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale3, "getDefault()");
                                    String lowerCase3 = name2.toLowerCase(locale3);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                                    Locale locale4 = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale4, "getDefault()");
                                    String lowerCase4 = valueOf.toLowerCase(locale4);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                                    if (!StringsKt.contains(lowerCase3, lowerCase4, false)) {
                                        continue;
                                    }
                                }
                                cityAdapter3.cities.add(city2);
                            }
                        }
                        // notifyDataSetChanged redraws the current adapter. The next statements
                        // then replace that adapter on the RecyclerView with a new CityAdapter
                        // built from this fragment's cities list and listener.
                        cityAdapter3.notifyDataSetChanged();
                        MemberCardBinding memberCardBinding7 = binding;
                        if (memberCardBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) memberCardBinding7.listView).setAdapter(new CityAdapter(cities, ChooseCityFragment.this));
                        // The clear icon is shown as soon as there is text; emptying the field
                        // hides it again.
                        if (String.valueOf(editable).length() > 0) {
                            MemberCardBinding memberCardBinding8 = binding;
                            if (memberCardBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = (ImageView) memberCardBinding8.secondaryView;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.iconClearCity");
                            imageView.setVisibility(0);
                        } else {
                            ((ImageView) binding.secondaryView).setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Intrinsics.checkNotNullParameter(s, "s");
                    }
                });
                // This listener is attached last. What a tap does is decided by ViewClickListener,
                // which receives this fragment and the value 4.
                MemberCardBinding memberCardBinding7 = binding;
                if (memberCardBinding7 != null) {
                    ((ImageView) memberCardBinding7.secondaryView).setOnClickListener(new app.ui.listeners.ViewClickListener(this, 4));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
        throw null;
    }

    /**
     * Called by CityAdapter when a row is tapped. It inflates the confirmation layout with no
     * parent, fills tvCityName according to the language flags, shows the layout in an AlertDialog
     * and wires the dialog's three controls.
     */
    @Override
    public void onCityClick(City city) {
        Intrinsics.checkNotNullParameter(city, "city");
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_for_confirm_address, null);
        // Only the first true flag applies, and if none is true, tvCityName keeps the text from
        // the layout. The English case puts a prefix before the city name; the other two append a
        // fixed suffix after it.
        if (isEnglish) {
            HashUtils.bindText(new StringBuilder("Current Location "), city.getName(), (TextView) inflate.findViewById(R.id.tvCityName));
        } else if (isUnicode) {
            TextView textView = (TextView) inflate.findViewById(R.id.tvCityName);
            HashUtils.bindText(new StringBuilder().append(city.getName()), " \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u100a\u103a", textView);
        } else if (isZawgyi) {
            TextView textView2 = (TextView) inflate.findViewById(R.id.tvCityName);
            HashUtils.bindText(new StringBuilder().append(city.getName()), " \u1000\u102d\u102f \u1031\u1090\u103c\u1038\u1001\u103a\u101a\u1039\u1019\u100a\u1039", textView2);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(inflate);
        AlertDialog create = builder.create();
        // Starts from a copy of the dialog window's current attributes, then overrides the width
        // and height to 600 by 400 pixels before they are applied.
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        Window window = create.getWindow();
        attributes.copyFrom(window != null ? window.getAttributes() : null);
        attributes.width = 600;
        attributes.height = 400;
        Window window2 = create.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
        }
        Window window3 = create.getWindow();
        if (window3 != null) {
            window3.setAttributes(attributes);
        }
        // The lookups come after show() because an AlertDialog installs its content views only
        // when it is created during show. checkNotNull throws if an id is absent from the inflated
        // layout.
        create.show();
        View findViewById = create.findViewById(R.id.tvChooseAddress);
        Intrinsics.checkNotNull(findViewById);
        ((TextView) findViewById).setOnClickListener(new ClickHandler(this, city, create, 2));
        // The cancel view and the close view each get a listener built with this dialog.
        View findViewById2 = create.findViewById(R.id.tvCancelAddress);
        Intrinsics.checkNotNull(findViewById2);
        ((TextView) findViewById2).setOnClickListener(new DismissDialogClickListener(create, 0));
        View findViewById3 = create.findViewById(R.id.dialogCloseConfirmAddress);
        Intrinsics.checkNotNull(findViewById3);
        ((ImageView) findViewById3).setOnClickListener(new DialogDismissListener(create, 0));
    }

    /**
     * Inflates the layout with the given container and attachToRoot set to false, because the
     * fragment manager adds the returned view itself. Each required child is looked up in turn. If
     * one is missing, a NullPointerException naming it is thrown and binding stays unset.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_choose_city, viewGroup, false);
        // missingId always holds the id looked up last, so the exception names the first required view
        // that is missing.
        int missingId = R.id.etCityInput;
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
        if (editText != null) {
            missingId = R.id.iconBackSearchCity;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
            if (imageView != null) {
                missingId = R.id.iconClearCity;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                if (imageView2 != null) {
                    missingId = R.id.iconSearchCity;
                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                    if (imageView3 != null) {
                        missingId = R.id.rvCityListParent;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                        if (recyclerView != null) {
                            // All five children were found, so binding is assigned and its root
                            // LinearLayout becomes the fragment's view.
                            binding = new MemberCardBinding((LinearLayout) inflate, editText, imageView, imageView2, imageView3, recyclerView, 1);
                            LinearLayout linearLayout = binding.getLinearRoot();
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
