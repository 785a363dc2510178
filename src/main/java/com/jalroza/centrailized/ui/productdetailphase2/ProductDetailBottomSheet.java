/*
 * A bottom sheet that lets the user pick a product's variant values level by level, match the
 * picks to a SKU, keep the quantity within that SKU's stock, and then add to cart or go to buy
 * now. On view creation it requests the product detail and wires the add-to-cart, buy-now,
 * increase and reduce buttons; each passes an action name to checkVariantSelection, which runs
 * handleAction once every level has a pick or the only level is named Default. Picks arrive
 * through the three adapter callbacks, which store them by level index in selectedValues and
 * selectedValueNames and call loadVariantValues to fetch the next level. handleAction joins the
 * picked names, finds the matching SKU to set stockQty and the ViewModel's skuId, and then applies
 * the action. The language flags read in onCreateView choose the message text.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.ProductDetailForHomePage;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.mypet.R;

import calls.CallbackFactory;
import app.binding.VariantBottomSheetBinding;
import app.cart.PriceFormatter;
import app.startup.ValueForwarder;
import app.observers.CallbackForwarder;
import productdetail.ProductDetailHandler;
import requests.RequestStarter;
import animation.notification.LanguagePrefs;
import animation.notification.UiUtilsKt;
import app.viewmodel2.ProductHomeViewModel;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class ProductDetailBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements SkuVariantAdapter.OnVariantSelectedListener, VariantAdapter2.OnVariantClickListener, SkuVariantAdapter2.SkuVariantSelectionListener {
    public static final int DEFAULT_INDEX = 0;
    public final String imageUrl;
    public final int price;
    public final String productName;
    public final int productId;
    public final int initialQty;
    /**
     * Receives the request built in addToCart, and only when a SKU id has been matched.
     */
    public final AddToCartListener listener;
    /**
     * Stock of the SKU last matched in handleAction. It is 0 until a match is found; while it is 0
     * the order actions show a message instead of going ahead, and reduce does nothing.
     */
    public int stockQty;
    /**
     * Quantity to order. It starts at initialQty in onViewCreated; increase keeps it at or below
     * stockQty and reduce keeps it at or above 1.
     */
    public int orderQty;
    /**
     * Lazily created ProductHomeViewModel that holds the variant ids for the next fetch and the
     * matched skuId. Its store, extras and factory all come from this fragment through the
     * supplier classes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created on first access by PrefsSupplier, which needs the fragment attached to an activity;
     * it is first read in onCreateView.
     */
    public final Lazy prefsHelper;
    /**
     * Language flags read in onCreateView. Messages check isEnglish, then isUnicode, then
     * isZawgyi; when none is set the message text is left unchanged, though the view may still be
     * made visible.
     */
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;
    /**
     * Starts as an empty ProductDetailForHomePage; its variant list, variant values and SKU list
     * drive the selection and stock checks below.
     */
    public ProductDetailForHomePage product;

    /**
     * Names of the picked values: index 0 holds the first variant level, 1 the second, and so on.
     * handleAction joins them with commas to look up the SKU.
     */
    public ArrayList<String> selectedValueNames = new ArrayList<>();
    /**
     * The picked VariantValue objects, kept in step with selectedValueNames at the same level
     * index.
     */
    public ArrayList<VariantValue> selectedValues = new ArrayList<>();
    /**
     * Values fetched for the second and third levels by loadVariantValues; they are emptied when
     * an earlier level changes.
     */
    public ArrayList<VariantValue> variant2Values = new ArrayList<>();
    public ArrayList<VariantValue> variant3Values = new ArrayList<>();
    public SkuVariantAdapter variantAdapter;
    public VariantAdapter2 variant2Adapter;
    public SkuVariantAdapter2 variant3Adapter;
    /**
     * Position of the last first-level pick as text; it is reset to empty in onViewCreated.
     */
    public String selectedIndex = "";


    public VariantBottomSheetBinding binding;

    public ProductDetailBottomSheet(
            String imageUrl,
            int price,
            String name,
            int productId,
            int initialQty,
            AddToCartListener listener
    ) {
        super();
        this.imageUrl = imageUrl;
        this.price = price;
        this.productName = name;
        this.productId = productId;
        this.initialQty = initialQty;
        this.listener = listener;
        // The owner supplier returns this fragment, so ownerLazy resolves to the sheet itself and
        // the ViewModel store, extras and factory all come from it.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));

        // createViewModelLazy only keeps the suppliers; the ViewModel is obtained on the first
        // getViewModel call.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductHomeViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));

        this.prefsHelper = LazyKt.lazy(new PrefsSupplier());
        product = new ProductDetailForHomePage();

    }

    public final ProductHomeViewModel getViewModel() {
        return (ProductHomeViewModel) viewModel.getValue();
    }

    public final LanguagePrefs getPrefsHelper() {
        return (LanguagePrefs) prefsHelper.getValue();
    }

    /**
     * Runs the action only when each variant level has a pick. Otherwise it shows "Please select"
     * with the name of the first level still missing; for example, with three levels and two picks
     * the message names variant index 2. A single level named "Default" needs no pick, and a level
     * count outside 1 to 3 does nothing.
     */
    public final void checkVariantSelection(String action) {
        int variantCount = product.getVariant().size();

        if (variantCount == 1) {
            boolean isDefault = Objects.equals(
                    product.getVariant().get(0).getName(),
                    "Default"
            );

            if (isDefault) {
                handleAction(action);
            } else {
                // A single named level is complete once one name has been picked.
                if (selectedValueNames.size() == 1) {
                    binding.tvVariantMsg.setVisibility(View.GONE);
                    handleAction(action);
                } else {

                    binding.tvVariantMsg.setVisibility(View.VISIBLE);


                    binding.tvVariantMsg.setText(
                            "Please select " +
                                    product.getVariant().get(0).getName()
                    );

                    // A typed quantity that cannot be applied yet is put back to 1 while no stock
                    // is known (stockQty 0).
                    if (Objects.equals(action, "inputQty")) {
                        setDefaultQuantity();
                    }
                }
            }

        } else if (variantCount == 2) {

            if (selectedValueNames.size() == 2) {
                binding.tvVariantMsg.setVisibility(View.GONE);
                handleAction(action);

            } else {

                binding.tvVariantMsg.setVisibility(View.VISIBLE);


                // The number of picks equals the index of the next level to choose, so 0 picks
                // names level 0 and 1 pick names level 1.
                switch (selectedValueNames.size()) {

                    case 0:
                        binding.tvVariantMsg.setText("Please select " + product.getVariant().get(0).getName());
                        break;

                    case 1:
                        binding.tvVariantMsg.setText("Please select " + product.getVariant().get(1).getName());
                        break;
                }

                if (Objects.equals(action, "inputQty")) {
                    setDefaultQuantity();
                }
            }

        } else if (variantCount == 3) {

            if (selectedValueNames.size() == 3) {
                binding.tvVariantMsg.setVisibility(View.GONE);
                handleAction(action);

            } else {

                binding.tvVariantMsg.setVisibility(View.VISIBLE);


                switch (selectedValueNames.size()) {

                    case 0:
                        binding.tvVariantMsg.setText("Please select " + product.getVariant().get(0).getName());
                        break;

                    case 1:
                        binding.tvVariantMsg.setText("Please select " + product.getVariant().get(1).getName());
                        break;

                    case 2:
                        binding.tvVariantMsg.setText("Please select " + product.getVariant().get(2).getName());
                        break;
                }
            }
        }
    }

    /**
     * Records on the ViewModel the level just picked, the level after it and the picked value's
     * id, then asks the repository for the next level's values. position indexes the list shown at
     * that level: the product's variant values for "v1", variant2Values for "v2" and
     * variant3Values for "v3". The returned LiveData is observed with the fragment as lifecycle
     * owner.
     */
    public final void loadVariantValues(int position, String variantKey) {

        switch (variantKey) {

            case "v1":
                getViewModel().variantId = product.getVariant().get(0).getVariantId();
                getViewModel().nextVariantId = product.getVariant().get(1).getVariantId();
                getViewModel().valueId = product.getVariantValues().get(position).getValueId();
                break;

            case "v2":
                getViewModel().variantId = product.getVariant().get(1).getVariantId();
                getViewModel().nextVariantId = product.getVariant().get(2).getVariantId();
                getViewModel().valueId = variant2Values.get(position).getValueId();
                break;

            case "v3":
                getViewModel().variantId = product.getVariant().get(2).getVariantId();
                getViewModel().nextVariantId = product.getVariant().get(3).getVariantId();
                getViewModel().valueId = variant3Values.get(position).getValueId();
                break;
        }

        // The request reads the ids back from the ViewModel, so the switch above must run first.
        ProductHomeViewModel productViewModel = getViewModel();
        LiveData result = productViewModel.repository.fetchVariantValues(
                new VariantValueReq(productViewModel.nextVariantId, product.getId(),
                        productViewModel.valueId, productViewModel.variantId));

        result.observe(this, new CallbackForwarder(value -> {
            Resource resource = (Resource) value;

            // status ordinal 0 carries the loaded values, 1 an error
            switch (resource.getStatus().ordinal()) {

                case 0:
                    switch (variantKey) {

                        case "v1":
                            // Load second variant
                            variant2Values = (ArrayList<VariantValue>) resource.getData();
                            // A null payload becomes an empty list, so the setup method and later
                            // clear() calls still get a list.
                            if (variant2Values == null)
                                variant2Values = new ArrayList<>();
                            setupVariant2List("");
                            break;

                        case "v2":
                            // Load third variant
                            variant3Values = (ArrayList<VariantValue>) resource.getData();
                            if (variant3Values == null)
                                variant3Values = new ArrayList<>();
                            setupVariant3List("");
                            break;

                        case "v3":
                            // No further variant to load
                            break;
                    }
                    break;

                // The error text is shown in a snackbar on the sheet's root view, and the pick
                // lists stay as they were.
                case 1:
                    UiUtilsKt.showErrorSnackbar(
                            binding.root,
                            String.valueOf(resource.getErrorMsg()),
                            requireActivity()
                    );
                    break;
            }

            return Unit.INSTANCE;

        }, 5));
    }

    /**
     * Builds the first-level grid. When a first pick exists, the preselected position becomes the
     * index of the SKU whose skuId equals that pick's valueId; the loop does not stop, so the last
     * such index wins. Otherwise the caller's selectedVariant is passed unchanged. The adapter
     * also receives the product's color catalog id.
     */
    public final void setupVariantList(String selectedVariant) {
        List<SkuValue> variantList = product.getSkuValue();
        List<VariantValue> variantValueList = product.getVariantValues();
        if (!selectedValues.isEmpty()) {
            for (int i = 0; i < variantList.size(); i++) {
                if (variantList.get(i).getSkuId() == selectedValues.get(0).getValueId()) {
                    selectedVariant = String.valueOf(i);
                }
            }
        }
        variantAdapter = new SkuVariantAdapter(variantList, variantValueList, this,
                selectedVariant, product.getColorCatalogId());

        // Three spans lay the values out three per row; the manager and adapter are replaced on
        // each call.
        binding.rvVariant1.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.rvVariant1.setAdapter(variantAdapter);

        variantAdapter.notifyDataSetChanged();

    }


    /**
     * Works like the first level but over variant2Values. With two or more picks, the preselection
     * is the last index whose valueId equals the second pick's; this sheet is passed as the
     * adapter's listener.
     */
    public final void setupVariant2List(String selectedVariant) {
        List<VariantValue> variantValueList = variant2Values;
        List<SkuValue> variantList = product.getSkuValue();
        if (!selectedValues.isEmpty() && selectedValues.size() >= 2) {
            for (int i = 0; i < variantValueList.size(); i++) {
                if (variantValueList.get(i).getValueId() == selectedValues.get(1).getValueId()) {
                    selectedVariant = String.valueOf(i);
                }
            }
        }
        variant2Adapter = new VariantAdapter2(variantList, variant2Values, this,
                selectedVariant);

        binding.rvVariant2.setLayoutManager(new GridLayoutManager(requireContext(), 3));

        binding.rvVariant2.setAdapter(variant2Adapter);


    }

    /**
     * Third-level grid. An empty selection defaults to "0", and with three picks the first index
     * matching the third pick's valueId is used, because the loop stops there.
     */
    public final void setupVariant3List(String selectedVariant) {
        if (selectedVariant.length() == 0) {
            selectedVariant = "0";
        }
        List<VariantValue> variantValueList = variant3Values;
        List<SkuValue> variantList = product.getSkuValue();
        if (!selectedValues.isEmpty() && selectedValues.size() >= 3) {
            for (int i = 0; i < variantValueList.size(); i++) {
                if (variantValueList.get(i).getValueId() == selectedValues.get(2).getValueId()) {
                    selectedVariant = String.valueOf(i);
                    break;
                }
            }
        }
        variant3Adapter = new SkuVariantAdapter2(variantList, variant3Values, this,
                selectedVariant);
        binding.rvVariant3.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.rvVariant3.setAdapter(variant3Adapter);

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = VariantBottomSheetBinding.inflate(inflater, container);

        // Flags come from the LanguagePrefs preferences with false as the default. This is the
        // first read of prefsHelper, made after the fragment is attached, so requireActivity in
        // PrefsSupplier has an activity to return.
        isUnicode=getPrefsHelper().preferences.getBoolean("unicode",false);

        isZawgyi=getPrefsHelper().preferences.getBoolean("zawgyi",false);

        isEnglish=getPrefsHelper().preferences.getBoolean("english",false);
        return binding.root;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Each view creation resets the state, so the sheet starts with no stock and no SKU until
        // handleAction matches one.
        selectedIndex = "";

        stockQty = 0;

        getViewModel().skuId = 0;

        // Request the product detail and observe the result
        ProductHomeViewModel productViewModel = getViewModel();
        // The detail call is wrapped in a NetworkCallback whose liveData is observed with the
        // view's lifecycle owner, so updates stop once the view is destroyed; ProductDetailHandler
        // receives this sheet to apply the result.
        retrofit2.Call<ProductDetailForHomePage> call = productViewModel.repository.apiService.getProductDetail(productId);
        NetworkCallback callback = CallbackFactory.create(call, "call");
        RequestStarter.start(Resource.Companion, callback.liveData, call, callback);
        callback.liveData.observe(getViewLifecycleOwner(), new ValueForwarder(new ProductDetailHandler(this),28));

        // The sheet's controls hand their action to the selection check, which runs it once every
        // variant level has a pick; a typed quantity is taken when the keyboard's done key is pressed.
        binding.addToCartLayout.setOnClickListener(v -> checkVariantSelection("addToCartFromBsheet"));
        binding.buyNowLayout.setOnClickListener(v -> checkVariantSelection("buyNow"));
        binding.ivIncrease.setOnClickListener(v -> checkVariantSelection("increase"));
        binding.ivReduce.setOnClickListener(v -> checkVariantSelection("reduce"));
        binding.etQty.setOnEditorActionListener(new app.order.observer.EditorActionHandler(this, 1));


        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .centerCrop())
                .placeholder(R.drawable.ic_landing_item_background))
                .into(binding.ivProduct);

        // The quantity starts at initialQty, and the price passed in is shown with a " Ks" suffix
        // until a matched SKU's price may replace it in handleAction.
        orderQty = initialQty;
        binding.etQty.setText(String.valueOf(orderQty));
        binding.tvProductName.setText(productName);
            PriceFormatter.formatPrice((long) price, new StringBuilder(), " Ks", binding.tvPrice);

    }

    /**
     * First-level pick. The pick lists end up holding only this value and the deeper value lists
     * are emptied. Then the selection check runs if there is one level; otherwise the second level
     * is fetched.
     */
    @Override
    public void onVariantSelected(
            VariantValue variant,
            SkuValue sku,
            int position,
            List<Integer> popSkuValue,
            int availableCount
    ) {

        selectedIndex = String.valueOf(position);

        // This keeps index 0, but the clears below empty both lists anyway, so add(0, ...) leaves
        // exactly one entry in each.
        clearSelectionsAfter("v1Selected");

        if (!selectedValueNames.isEmpty())
            selectedValueNames.clear();
        selectedValueNames.add(0, variant.getValueName());

        if (!selectedValues.isEmpty())
            selectedValues.clear();
        selectedValues.add(0, variant);

        binding.tvSelectV1.setVisibility(View.GONE);

        int variantCount = product.getVariant().size();

        if (variantCount == 2) {

            if (!variant2Values.isEmpty())
                variant2Values.clear();

        } else if (variantCount == 3) {

            if (!variant2Values.isEmpty())
                variant2Values.clear();

            // With three levels, a non-empty third list is emptied, its adapter is refreshed and
            // the second-level prompt is shown. Any exception from the refresh, such as when
            // variant3Adapter is still null, is printed and ignored.
            if (!variant3Values.isEmpty()) {
                variant3Values.clear();

                try {
                    variant3Adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.tvSelectV2.setVisibility(View.VISIBLE);
            }
        }

        int totalVariants = product.getVariant().size();

        // With one level the pick completes the selection, so the check runs with an empty action.
        // That matches the SKU and updates stock and price in handleAction without running any
        // action case.
        if (totalVariants == 1) {
            checkVariantSelection("");
        } else {
            loadVariantValues(position, "v1");
        }
    }

    /**
     * Second-level pick. A first pick must already be in the lists, because add at index 1 on an
     * empty list throws IndexOutOfBoundsException.
     */
    @Override
    public void onVariantClicked(
            VariantValue variant,
            SkuValue sku,
            int position
    ) {
        // A position of -1 is treated as index 0 for the fetch, and in that case the grid is not
        // rebuilt.
        int valueIndex = (position == -1) ? 0 : position;

        if (selectedValueNames.size() == 2) {
            selectedValueNames.remove(1);
        }

        // With three picks [A, B, C], inserting X gives [A, X, B, C];
        // clearSelectionsAfter("v2Selected") below then trims the list to [A, X].
        selectedValueNames.add(1, variant.getValueName());

        if (selectedValues.size() == 2) {
            selectedValues.remove(1);
        }

        selectedValues.add(1, variant);

        clearSelectionsAfter("v2Selected");

        binding.tvSelectV2.setVisibility(View.GONE);

        if (position != -1) {
            setupVariant2List(String.valueOf(valueIndex));
        }

        if (!variant3Values.isEmpty()) {
            variant3Values.clear();
        }

        int totalVariants = product.getVariant().size();

        // With two levels the selection is complete, so the SKU match runs; otherwise the third
        // level is fetched using valueIndex into variant2Values.
        if (totalVariants == 2) {
            checkVariantSelection("");
        } else {
            loadVariantValues(valueIndex, "v2");
        }
    }

    /**
     * Third-level pick, stored at index 2 the same way. Two earlier picks must already be in the
     * lists for add at index 2 to succeed.
     */
    @Override
    public void onSkuVariantSelected(
            VariantValue variant,
            SkuValue sku,
            int position
    ) {

        if (selectedValueNames.size() == 3) {
            selectedValueNames.remove(2);
        }

        selectedValueNames.add(2, variant.getValueName());

        if (selectedValues.size() == 3) {
            selectedValues.remove(2);
        }

        selectedValues.add(2, variant);

        clearSelectionsAfter("v3Selected");

        binding.tvSelectV3.setVisibility(View.GONE);

        if (position != -1) {
            setupVariant3List(String.valueOf(position));
        }

        int totalVariants = product.getVariant().size();

        // With three levels this pick completes the selection, and the check with an empty action
        // runs the SKU match.
        if (totalVariants == 3) {
            checkVariantSelection("");
        } else {
            loadVariantValues(position, "v3");
        }
    }

    /**
     * Drops every pick deeper than the given level from both lists. It walks from the end so that
     * removals do not shift indexes it has yet to visit. For example, "v2Selected" maps to index
     * 1, so lists of size 4 lose indexes 3 and then 2. An unknown level string acts like
     * "v1Selected".
     */
    public final void clearSelectionsAfter(String level) {

        int index;

        switch (level) {

            case "v1Selected":
                index = 0;
                break;

            case "v2Selected":
                index = 1;
                break;

            case "v3Selected":
                index = 2;
                break;

            default:
                index = 0;
        }

        if (selectedValues.size() > index) {

            for (int i = selectedValues.size() - 1; i > index; i--) {
                selectedValues.remove(i);
            }
        }

        if (selectedValueNames.size() > index) {

            for (int i = selectedValueNames.size() - 1; i > index; i--) {
                selectedValueNames.remove(i);
            }
        }
    }

    /**
     * Puts the quantity back to 1 only while no stock is known (stockQty 0); otherwise nothing
     * changes.
     */
    public final void setDefaultQuantity() {
        if (stockQty == 0) {
            binding.etQty.setText("1", TextView.BufferType.EDITABLE);
            orderQty = 1;
        }
    }


    /**
     * Joins the picked names in level order with commas ("Red" and "L" give "Red,L") and compares
     * the result with each SKU's value. The first match sets stockQty and the ViewModel's skuId,
     * and it updates prices unless the first level is named "Default". If nothing matches,
     * stockQty and skuId keep their earlier values. The action name then selects one behavior; an
     * empty or unknown name stops after the match.
     */
    public final void handleAction(String action) {
        String selectedOption = "";

        int variantCount = product.getVariant().size();

        switch (variantCount) {

            case 1:
                selectedOption = selectedValueNames.get(0);
                break;

            case 2:
                selectedOption =
                        selectedValueNames.get(0) + "," +
                                selectedValueNames.get(1);
                break;

            case 3:
                selectedOption =
                        selectedValueNames.get(0) + "," +
                                selectedValueNames.get(1) + "," +
                                selectedValueNames.get(2);
                break;

            case 4:
                selectedOption =
                        selectedValueNames.get(0) + "," +
                                selectedValueNames.get(1) + "," +
                                selectedValueNames.get(2) + "," +
                                selectedValueNames.get(3);
                break;
        }

        boolean isSkuEmpty = (product.getSkuValue() == null ||
                product.getSkuValue().isEmpty());

        // Fixed message shown when the matched SKU has no stock; the isUnicode branch of
        // "increase" also uses it.
        String outOfStockMessage = "\u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b";

        if (!isSkuEmpty) {

            for (int i = 0, size = product.getSkuValue().size(); i < size; i++) {
                if (Objects.equals(
                        product.getSkuValue().get(i).getValue(),
                        selectedOption)) {
                    stockQty=product.getSkuValue().get(i).getQty();

                    getViewModel().skuId = product.getSkuValue().get(i).getSkuId();

                    binding.tvVariantMsg.setVisibility(stockQty == 0
                            ? View.VISIBLE
                            : View.GONE);

                    if (stockQty == 0) {
                        binding.tvVariantMsg.setText(outOfStockMessage);
                    }

                    boolean isDefault = Objects.equals(
                            product.getVariant().get(0).getName(),
                            "Default"
                    );

                    if (!isDefault) {

                        // A non-zero promote percent shows the promote price beside the original
                        // price struck through. Otherwise the strike flag is cleared and the promo
                        // view hidden, so switching SKUs resets the look.
                        if (product.getSkuValue().get(i).getPromotePercent() != 0) {

                            PriceFormatter.formatPrice(
                                    (long) product.getSkuValue().get(i).getPromotePrice(),
                                    new StringBuilder(),
                                    " Ks",
                                    binding.tvPromoPriceVSheet
                            );

                            binding.tvPromoPriceVSheet.setVisibility(View.VISIBLE);

                            PriceFormatter.formatPrice(
                                    (long) product.getSkuValue().get(i).getOriginalPrice(),
                                    new StringBuilder(),
                                    " Ks",
                                    binding.tvPrice
                            );

                            binding.tvPrice.setPaintFlags(
                                    binding.tvPrice.getPaintFlags()
                                            | Paint.STRIKE_THRU_TEXT_FLAG
                            );

                        } else {

                            PriceFormatter.formatPrice(
                                    (long) product.getSkuValue().get(i).getOriginalPrice(),
                                    new StringBuilder(),
                                    " Ks",
                                    binding.tvPrice
                            );

                            binding.tvPrice.setPaintFlags(
                                    binding.tvPrice.getPaintFlags()
                                            & ~Paint.STRIKE_THRU_TEXT_FLAG
                            );

                            binding.tvPromoPriceVSheet.setVisibility(View.GONE);
                        }
                    }

                    // Stops at the first SKU whose value matches the joined names.
                    break;
                }
            }
        }

        switch (action) {

            // Handled the same way as "addToCartFromBsheet": with stockQty 0 a message in the
            // chosen language is shown; otherwise addToCart runs.
            case "addToCart":
                if (stockQty == 0) {
                    binding.tvVariantMsg.setVisibility(View.VISIBLE);
                    if (isEnglish)
                        binding.tvVariantMsg.setText("you can not ordered because product is out of stock");
                    else if (isUnicode)
                        binding.tvVariantMsg.setText("product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    else if (isZawgyi)
                        binding.tvVariantMsg.setText("product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                } else {
                    binding.tvVariantMsg.setVisibility(View.GONE);
                    addToCart();
                }

                break;

            // With stock, orderQty goes down by 1 until it reaches 1. At 1 the field is set to 1
            // again and the reduce icon is shown disabled.
            case "reduce":
                if (stockQty != 0) {
                    if (orderQty > 1) {
                        orderQty--;
                        binding.etQty.setText(String.valueOf(orderQty), TextView.BufferType.EDITABLE);
                    } else if (orderQty == 1) {
                        binding.etQty.setText("1", TextView.BufferType.EDITABLE);

                        binding.ivReduce.setImageResource(
                                R.drawable.ic_reduce_count_disable
                        );
                    }
                }
                break;

            // Example: with stockQty 3 and orderQty 1, the reduce icon is re-enabled and orderQty
            // becomes 2. At 3 the increase icon is disabled and a limit message is shown instead.
            case "increase":
                if (stockQty != 0) {
                    if (orderQty < stockQty) {
                        binding.tvVariantMsg.setVisibility(View.GONE);
                        if (orderQty == 1) {
                            binding.ivReduce.setImageResource(
                                    R.drawable.ic_reduce_count
                            );
                        }
                        orderQty++;
                        binding.etQty.setText(String.valueOf(orderQty), TextView.BufferType.EDITABLE);

                    } else {
                        binding.ivIncrease.setImageResource(
                                R.drawable.ic_add_count_disable
                        );
                        binding.tvVariantMsg.setVisibility(View.VISIBLE);
                        if (isEnglish)
                            binding.tvVariantMsg.setText("No more products!");
                        else if (isUnicode)
                            binding.tvVariantMsg.setText("\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                        else if (isZawgyi)
                            binding.tvVariantMsg.setText("\u1015\u1005\u1065\u100a\u1039\u1038\u1021\u1031\u101b\u1021\u1010\u103c\u1000\u1039 \u1011\u1015\u1039\u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b");
                    }
                } else {
                    binding.tvVariantMsg.setVisibility(View.VISIBLE);
                    if (isEnglish)
                        binding.tvVariantMsg.setText("Can not order!");
                    else if (isUnicode)
                        binding.tvVariantMsg.setText(outOfStockMessage);
                    else if (isZawgyi)
                        binding.tvVariantMsg.setText("\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                }
                break;

            // Caps a quantity above stock: orderQty 7 with stockQty 5 shows "only 5 In Stock" and
            // sets both the field and orderQty to 5. A quantity of 0 is left alone.
            case "inputQty":
                if (orderQty != 0) {
                    if (orderQty > stockQty) {
                        binding.tvVariantMsg.setText("only "+stockQty+" In Stock");
                        binding.tvVariantMsg.setVisibility(View.VISIBLE);
                        binding.etQty.setText(String.valueOf(stockQty), TextView.BufferType.EDITABLE);

                        orderQty = stockQty;
                    } else {
                        binding.tvVariantMsg.setVisibility(View.GONE);
                    }
                }

                break;

            case "addToCartFromBsheet":
                if (stockQty == 0) {
                    binding.tvVariantMsg.setVisibility(View.VISIBLE);
                    if (isEnglish)
                        binding.tvVariantMsg.setText("you can not ordered because product is out of stock");
                    else if (isUnicode)
                        binding.tvVariantMsg.setText("product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    else if (isZawgyi)
                        binding.tvVariantMsg.setText("product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                } else {
                    binding.tvVariantMsg.setVisibility(View.GONE);
                    addToCart();
                }
                break;

            // Reads the login flags from the "DATA" preferences, where either flag counts as
            // logged in, and dismisses the sheet before choosing where to go. A logged-in user
            // goes to CartActivity with callFor "cartBuyNow", the product id, the SKU id and the
            // quantity. Anyone not logged in goes to LoginActivity.
            case "buyNow":
                if (stockQty == 0) {
                    binding.tvVariantMsg.setVisibility(View.VISIBLE);
                    if (isEnglish)
                        binding.tvVariantMsg.setText("you can not ordered because product is out of stock");
                    else if (isUnicode)
                        binding.tvVariantMsg.setText("product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    else if (isZawgyi)
                        binding.tvVariantMsg.setText("product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                } else {
                    binding.tvVariantMsg.setVisibility(View.GONE);
                    Intent intent;
                    SharedPreferences sharedPref = requireActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
                    boolean isLogin = sharedPref.getBoolean(getString(R.string.key_is_login), false);
                    boolean isFacebookLogin = sharedPref.getBoolean(getString(R.string.key_is_facebook_register), false);
                        dismiss();
                        Log.i("TASDFASAS", "processBuyNow: "+orderQty+" "+getViewModel().skuId);

                    if (isLogin || isFacebookLogin) {
                        // This check runs after dismiss(), so a zero quantity or SKU closes the
                        // sheet, shows only the toast and starts nothing.
                        if (orderQty == 0 || getViewModel().skuId == 0) {
                            UiUtilsKt.showToast(requireContext(), "Product Qty is 0");
                            return;
                        }
                        intent = new Intent(requireContext(), CartActivity.class);

                        intent.putExtra("callFor", "cartBuyNow");
                        intent.putExtra("productID", product.getId());
                        intent.putExtra("skuID", getViewModel().skuId);
                        intent.putExtra("qty", orderQty);
                    } else {
                        intent = new Intent(requireContext(), LoginActivity.class);
                    }
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Dismisses the sheet, then builds a request from the product id, orderQty and the ViewModel's
     * skuId; the listener receives it only when skuId is non-zero. If stockQty is 0, the quantity
     * is then reset to 0 and both buttons are shown disabled. A zero orderQty only shows a toast.
     */
    public final void addToCart() {
        dismiss();

        if (orderQty != 0) {
            AddToCartRequestData requestData = new AddToCartRequestData();
            requestData.setProductId(product.getId());
            requestData.setQty(orderQty);
            requestData.setSkuId(getViewModel().skuId);

            if (getViewModel().skuId != 0) {
                listener.onAddToCart(requestData);
            }

            if (stockQty == 0) {
                binding.etQty.setText("0", TextView.BufferType.EDITABLE);
                binding.ivIncrease.setImageResource(
                        R.drawable.ic_add_count_disable
                );
                binding.ivReduce.setImageResource(
                        R.drawable.ic_reduce_count_disable
                );
                orderQty = 0;
            }
        } else {
            UiUtilsKt.showToast(requireContext(), "Product Qty is 0");
        }
    }


    /**
     * Builds LanguagePrefs from the host activity when prefsHelper is first read; requireActivity
     * throws if the fragment is not attached at that point.
     */
    private final class PrefsSupplier extends Lambda implements Function0 {

        PrefsSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new LanguagePrefs(requireActivity());
        }
    }

    /**
     * Implemented by the host to send the request; addToCart calls it after dismissing the sheet,
     * and only for a matched SKU.
     */
    public interface AddToCartListener {

        void onAddToCart(final AddToCartRequestData data);
    }
}
