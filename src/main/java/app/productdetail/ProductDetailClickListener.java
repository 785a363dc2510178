/*
 * A single click handler for the product detail fragment, which picks one of many actions by an
 * integer code fixed at construction. Each branch reads the fragment and its product view model
 * and then does one of three things: starts an activity (search, brand, share chooser, an external
 * app page), moves to another destination through the NavController, or changes the fragment's
 * selection lists, image lists, flags and bound views directly. The handler keeps no state of its
 * own beyond its two final fields, so every effect lands on the fragment. Any code outside 0 to 15
 * falls into the default branch.
 */
package app.productdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import animation.notification.AppUtilsKt;
import animation.notification.UiUtilsKt;
import app.binding.OrderSummaryBinding;
import app.binding.ProductDetailP2ContentBinding;
import app.gallery.ImageCardAdapter;

import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;

/**
 * One instance is built per clickable view, with the code that view needs, so the many buttons on
 * the screen share this single class.
 */
public final class ProductDetailClickListener implements View.OnClickListener {
    /**
     * Chooses the branch taken in onClick. Codes 0 to 15 have their own case, and any other value
     * runs the default branch.
     */
    public final int action;
    /**
     * Owner of every binding, list and view model touched here. All branches call requireContext
     * or the NavController on it, so clicks must come while it is attached.
     */
    public final ProductDetailP2Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.action) {
            case 0:
                ProductDetailP2Fragment fragment = this.fragment;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("searchType", 6);
                intent.putExtra("from", "productDetail");
                intent.putExtra("categoryID", fragment.getProductViewModel().product.getProductCategoryId());
                // The last category step becomes the search title, so the product needs at least
                // one step, or get(size - 1) is asked for index -1.
                intent.putExtra("Name", fragment.getProductViewModel().product.getCategorySteps().get(fragment.getProductViewModel().product.getCategorySteps().size() - 1));
                fragment.requireContext().startActivity(intent);
                return;
            case 1:
                ProductDetailP2Fragment fragment2 = this.fragment;
                Context context2 = fragment2.requireContext();
                Intent intent2 = new Intent(context2, BrandActivity.class);
                intent2.putExtra("brandType", "detail");
                intent2.putExtra("brandID", fragment2.getProductViewModel().product.getBrand().getId());
                // Started from the fragment itself, unlike the search branches, which start from
                // the context.
                fragment2.startActivity(intent2);
                return;
            case 2:
                ProductDetailP2Fragment fragment3 = this.fragment;
                // Passing null arguments means the destination reads the product from shared
                // state, not from a bundle.
                NavHostFragment.findNavController(fragment3).navigate(R.id.fragmentQuesAndAns, null);
                return;
            case 3:
                ProductDetailP2Fragment fragment4 = this.fragment;
                OrderSummaryBinding orderSummaryBinding = fragment4.binding;
                TextView textView2 = ((ProductDetailP2ContentBinding) orderSummaryBinding.layoutDetailPD).tvSelectedVariant;
                // Starts true and is cleared only for an empty selectedVariantText, so the text
                // below adds the part after the comma only when one exists.
                boolean hasSelectedVariantText = true;
                if (fragment4.selectedVariantText.length() <= 0) {
                    hasSelectedVariantText = false;
                }
                // For example, a summary of "Size" with a selected text of "M" shows "Size,M", and
                // an empty selected text shows just "Size".
                textView2.setText(hasSelectedVariantText ? fragment4.variantSummary + "," + fragment4.selectedVariantText : fragment4.variantSummary);
                OrderSummaryBinding orderSummaryBinding2 = fragment4.binding;
                ((ProductDetailP2ContentBinding) orderSummaryBinding2.layoutDetailPD).layoutClearVariant.setVisibility(8);
                OrderSummaryBinding orderSummaryBinding3 = fragment4.binding;
                ((ProductDetailP2ContentBinding) orderSummaryBinding3.layoutDetailPD).etVariantSearch.setText("");
                OrderSummaryBinding orderSummaryBinding4 = fragment4.binding;
                View imgClearVariant = ((ProductDetailP2ContentBinding) orderSummaryBinding4.layoutDetailPD).imgClearVariant;
                imgClearVariant.setVisibility(8);
                OrderSummaryBinding orderSummaryBinding5 = fragment4.binding;
                ((ProductDetailP2ContentBinding) orderSummaryBinding5.layoutDetailPD).layoutSelectVariant.setVisibility(0);
                // Resets every piece of variant selection state in the view model and fragment to
                // its starting value, so a later buy-now check sees nothing chosen.
                fragment4.getProductViewModel().selectedVariantId = 0;
                fragment4.selectedPosition = "0";
                OrderSummaryBinding orderSummaryBinding6 = fragment4.binding;
                View rvSelectedSKUColorlist = ((ProductDetailP2ContentBinding) orderSummaryBinding6.layoutDetailPD).rvSelectedSKUColorlist;
                rvSelectedSKUColorlist.setVisibility(8);
                fragment4.getProductViewModel().selectedSkuIndex = 0;
                fragment4.getProductViewModel().selectedSize = "";
                fragment4.getProductViewModel().selectedColor = "";
                fragment4.getProductViewModel().selectedSkus.clear();
                // Cleared before the sheet opens, so the sheet for position "0" starts from an
                // empty selection.
                fragment4.selectedSkuValues.clear();
                fragment4.showVariantOneSheet(fragment4.selectedPosition);
                ArrayList<String> arrayList = fragment4.productImgList;
                // Puts back the default images, since a chosen variant may have replaced the
                // gallery contents. The list is cleared and refilled in place, so the adapter that
                // holds it sees the new items after notifyDataSetChanged.
                arrayList.clear();
                ArrayList arrayList2 = fragment4.productImgList;
                ArrayList<String> arrayList3 = fragment4.defaultProductImgList;
                arrayList2.addAll(arrayList3);
                OrderSummaryBinding orderSummaryBinding7 = fragment4.binding;
                TextView textView3 = ((ProductDetailP2ContentBinding) orderSummaryBinding7.layoutDetailPD).tvImageCounter;
                StringBuilder imageCounter = new StringBuilder("1/");
                ArrayList<String> arrayList4 = fragment4.defaultProductImgList;
                // The counter resets to the first image. With five default images it reads "1/5".
                textView3.setText(imageCounter.append(arrayList4.size()).toString());
                RecyclerView.Adapter adapter = fragment4.imageAdapter;
                adapter.notifyDataSetChanged();
                return;
            case 4:
                ProductDetailP2Fragment fragment5 = this.fragment;
                // Stored on the fragment before the checks, because validateSelections and
                // handleVariantAction below are given this same value.
                fragment5.selectedUnit = "buyNow";
                // When neither cart nor variant is enabled, the user is sent to login and no
                // selection is checked.
                if (fragment5.isCartEnabled() || fragment5.isVariantEnabled()) {
                    int size = fragment5.variants.size();
                    // Index of the first variant still to be picked, or -1 when no hint is shown.
                    int missingIndex = -1;
                    // A single variant named "Default" has nothing for the user to pick, so the
                    // selection is filled in automatically and checked at once.
                    if (size == 1) {
                        if (Objects.equals(fragment5.getProductViewModel().product.getVariant().get(0).getName(), "Default")) {
                            if (!fragment5.selectedSkuValues.isEmpty()) {
                                // The first slot is replaced rather than added to, so repeat
                                // clicks keep a single "Default" entry at index 0.
                                fragment5.selectedSkuValues.remove(0);
                            }
                            fragment5.selectedSkuValues.add(0, "Default");
                            if (!fragment5.selectedValues.isEmpty()) {
                                fragment5.selectedValues.clear();
                                // selectedValues is rebuilt to hold only the product's first
                                // variant value.
                                fragment5.selectedValues.add(0, fragment5.getProductViewModel().product.getVariantValues().get(0));
                            } else {
                                try {
                                    fragment5.selectedValues.add(0, fragment5.getProductViewModel().product.getVariantValues().get(0));
                                } catch (Exception e) {
                                    // If reading the first variant value throws, for example
                                    // because the list is empty, an empty VariantValue takes its
                                    // place so index 0 is still filled.
                                    fragment5.selectedValues.add(0, new VariantValue());
                                    e.printStackTrace();
                                }
                            }
                            fragment5.validateSelections(fragment5.selectedUnit);
                            return;
                        }
                        // For a single non-default variant, exactly one chosen value completes the
                        // selection. Zero or more than one leaves index 0 as the one to ask for.
                        if (fragment5.selectedSkuValues.size() == 1) {
                            fragment5.handleVariantAction(fragment5.selectedUnit);
                            return;
                        }
                        missingIndex = 0;
                    } else if (size == 2) {
                        if (fragment5.selectedSkuValues.size() == 2) {
                            fragment5.handleVariantAction(fragment5.selectedUnit);
                            return;
                        }
                        int size4 = fragment5.selectedSkuValues.size();
                        if (size4 == 0) {
                            missingIndex = 0;
                        } else if (size4 == 1) {
                            missingIndex = 1;
                        }
                    } else if (size == 3) {
                        if (fragment5.selectedSkuValues.size() == 3) {
                            fragment5.handleVariantAction(fragment5.selectedUnit);
                            return;
                        }
                        int size3 = fragment5.selectedSkuValues.size();
                        // For example, three variants with one choice made give missingIndex 1, so
                        // the toast names the second variant.
                        if (size3 == 0) {
                            missingIndex = 0;
                        } else if (size3 == 1) {
                            missingIndex = 1;
                        } else if (size3 == 2) {
                            missingIndex = 2;
                        }
                    } else if (size == 4) {
                        if (fragment5.selectedSkuValues.size() == 4) {
                            fragment5.handleVariantAction(fragment5.selectedUnit);
                            return;
                        }
                        int size2 = fragment5.selectedSkuValues.size();
                        if (size2 == 0) {
                            missingIndex = 0;
                        } else if (size2 == 1) {
                            missingIndex = 1;
                        } else if (size2 == 2) {
                            missingIndex = 2;
                        } else if (size2 == 3) {
                            missingIndex = 3;
                        }
                    } else {
                        return;
                    }
                    // When more values are chosen than there are variants, missingIndex stays -1.
                    // No toast is shown, but the sheet below still opens.
                    if (missingIndex >= 0) {
                        UiUtilsKt.showToast(fragment5.requireContext(), "Please select " + fragment5.variants.get(missingIndex).getName());
                    }
                    // Opened after the toast in each incomplete case, so the user can pick the
                    // value that was named.
                    fragment5.showVariantBottomSheet();
                    return;
                } else {
                    fragment5.goToLogin();
                    return;
                }
            case 5:
                ProductDetailP2Fragment fragment6 = this.fragment;
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                // The product's shared URL goes out as plain text through a system chooser titled
                // "Share", so the user picks the target app.
                intent3.putExtra("android.intent.extra.TEXT", fragment6.getProductViewModel().product.getSharedUrl());
                intent3.setType("text/plain");
                fragment6.startActivity(Intent.createChooser(intent3, "Share"));
                return;
            case 6:
                ProductDetailP2Fragment fragment7 = this.fragment;
                // Switches the media list between product clips and product images.
                if (fragment7.isImageCounterShown) {
                    fragment7.isImageCounterShown = false;
                    OrderSummaryBinding orderSummaryBinding8 = fragment7.binding;
                    ((ProductDetailP2ContentBinding) orderSummaryBinding8.layoutDetailPD).ivClipToggle.setImageResource(R.drawable.ic_gallery);
                    // A new clip adapter is built on each switch to clips, from the product's
                    // current clip list.
                    fragment7.clipAdapter = new ProductClipAdapter(fragment7.getProductViewModel().product.getProductClips());
                    OrderSummaryBinding orderSummaryBinding9 = fragment7.binding;
                    ((ProductDetailP2ContentBinding) orderSummaryBinding9.layoutDetailPD).rvProductClips.setLayoutManager(fragment7.layoutManager);
                    OrderSummaryBinding orderSummaryBinding10 = fragment7.binding;
                    RecyclerView recyclerView2 = ((ProductDetailP2ContentBinding) orderSummaryBinding10.layoutDetailPD).rvProductClips;
                    ProductClipAdapter productClipAdapter = fragment7.clipAdapter;
                    recyclerView2.setAdapter(productClipAdapter);
                    PagerSnapHelper snapHelper = fragment7.snapHelper;
                    OrderSummaryBinding orderSummaryBinding11 = fragment7.binding;
                    snapHelper.attachToRecyclerView(((ProductDetailP2ContentBinding) orderSummaryBinding11.layoutDetailPD).rvProductClips);
                    return;
                } else {
                    // Going back to images reuses the existing imageAdapter, so the gallery keeps
                    // its list, now counted from productImgList.
                    fragment7.isImageCounterShown = true;
                    OrderSummaryBinding orderSummaryBinding12 = fragment7.binding;
                    TextView textView4 = ((ProductDetailP2ContentBinding) orderSummaryBinding12.layoutDetailPD).tvImageCounter;
                    StringBuilder imageCounter2 = new StringBuilder("1/");
                    ArrayList<String> arrayList5 = fragment7.productImgList;
                    // The counter is rewritten to "1/N" because the view now shows images again
                    // from the start.
                    textView4.setText(imageCounter2.append(arrayList5.size()).toString());
                    OrderSummaryBinding orderSummaryBinding13 = fragment7.binding;
                    ((ProductDetailP2ContentBinding) orderSummaryBinding13.layoutDetailPD).ivClipToggle.setImageResource(R.drawable.ic_select_clip);
                    OrderSummaryBinding orderSummaryBinding14 = fragment7.binding;
                    ((ProductDetailP2ContentBinding) orderSummaryBinding14.layoutDetailPD).rvProductClips.setLayoutManager(fragment7.layoutManager);
                    OrderSummaryBinding orderSummaryBinding15 = fragment7.binding;
                    RecyclerView recyclerView3 = ((ProductDetailP2ContentBinding) orderSummaryBinding15.layoutDetailPD).rvProductClips;
                    ImageCardAdapter imageCardAdapter = fragment7.imageAdapter;
                    recyclerView3.setAdapter(imageCardAdapter);
                    PagerSnapHelper snapHelper2 = fragment7.snapHelper;
                    OrderSummaryBinding orderSummaryBinding16 = fragment7.binding;
                    snapHelper2.attachToRecyclerView(((ProductDetailP2ContentBinding) orderSummaryBinding16.layoutDetailPD).rvProductClips);
                    return;
                }
            case 7:
                ProductDetailP2Fragment fragment8 = this.fragment;
                NavHostFragment.findNavController(fragment8).navigate(R.id.fragmentShippingInfo, null);
                return;
            case 8:
                ProductDetailP2Fragment fragment9 = this.fragment;
                NavHostFragment.findNavController(fragment9).navigate(R.id.fragmentWarranty, null);
                return;
            case 9:
                ProductDetailP2Fragment fragment10 = this.fragment;
                // Unlike code 4, this path skips the per-variant checks and always hands "buyNow"
                // to validateSelections when cart or variant is enabled.
                fragment10.selectedUnit = "buyNow";
                if (fragment10.isCartEnabled() || fragment10.isVariantEnabled()) {
                    fragment10.validateSelections("buyNow");
                    return;
                } else {
                    fragment10.goToLogin();
                    return;
                }
            case 10:
                ProductDetailP2Fragment fragment11 = this.fragment;
                // No login check here: the "increase" request goes to validateSelections whatever
                // the cart state.
                fragment11.validateSelections("increase");
                return;
            case 11:
                ProductDetailP2Fragment fragment12 = this.fragment;
                NavHostFragment.findNavController(fragment12).navigate(R.id.action_fragmentProductDetailP2_to_getOneProductDetailFragment, null);
                return;
            case 12:
                ProductDetailP2Fragment fragment13 = this.fragment;
                Context context3 = fragment13.requireContext();
                Intent intent4 = new Intent(context3, SearchActivity.class);
                intent4.putExtra("searchType", 2);
                intent4.putExtra("from", "productDetail");
                // Expects a non-empty product category list and at least one category step. The
                // first category's URL drives this search, with categoryID set to 0.
                intent4.putExtra("url", fragment13.getProductViewModel().product.getProductCategory().get(0).getUrl());
                intent4.putExtra("categoryID", 0);
                intent4.putExtra("Name", fragment13.getProductViewModel().product.getCategorySteps().get(0));
                fragment13.requireContext().startActivity(intent4);
                return;
            case 13:
                ProductDetailP2Fragment fragment14 = this.fragment;
                Context context4 = fragment14.requireContext();
                Intent intent5 = new Intent(context4, SearchActivity.class);
                intent5.putExtra("searchType", 6);
                intent5.putExtra("from", "productDetail");
                intent5.putExtra("categoryID", 0);
                // Takes the third category step as the title, so the product must have at least
                // three steps.
                intent5.putExtra("Name", fragment14.getProductViewModel().product.getCategorySteps().get(2));
                fragment14.requireContext().startActivity(intent5);
                return;
            case 14:
                ProductDetailP2Fragment fragment15 = this.fragment;
                // Uses the first category step when steps exist, and otherwise the first product
                // category's own name. Either way the product category list must not be empty,
                // because its URL is read next.
                String productCategoryName = (!fragment15.getProductViewModel().product.getCategorySteps().isEmpty() ? fragment15.getProductViewModel().product.getCategorySteps().get(0) : fragment15.getProductViewModel().product.getProductCategory().get(0).getProductCategoryName());
                Context context5 = fragment15.requireContext();
                Intent intent6 = new Intent(context5, SearchActivity.class);
                intent6.putExtra("url", fragment15.getProductViewModel().product.getProductCategory().get(0).getUrl());
                intent6.putExtra("searchType", 2);
                // Unlike codes 12 and 13, the category ID comes from the view model rather than 0.
                intent6.putExtra("categoryID", fragment15.getProductViewModel().categoryId);
                intent6.putExtra("from", "productDetail");
                intent6.putExtra("Name", productCategoryName);
                fragment15.requireContext().startActivity(intent6);
                return;
            case 15:
                ProductDetailP2Fragment fragment16 = this.fragment;
                Dialog chatBottomSheetDialog = fragment16.chatBottomSheetDialog;
                // Dismisses only a dialog that is showing, so a click with the sheet closed does
                // nothing.
                if (chatBottomSheetDialog.isShowing()) {
                    Dialog chatBottomSheetDialog2 = fragment16.chatBottomSheetDialog;
                    chatBottomSheetDialog2.dismiss();
                }
                return;
            default:
                ProductDetailP2Fragment fragment17 = this.fragment;
                PackageManager packageManager = fragment17.requireContext().getPackageManager();
                // The package is counted as installed unless getPackageInfo throws
                // NameNotFoundException, which is how PackageManager reports a missing package.
                boolean isFacebookInstalled = true;
                try {
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    isFacebookInstalled = false;
                }
                if (isFacebookInstalled) {
                    String id = fragment17.contactInfo.getFaceBookId();
                    Intent intent7 = new Intent();
                    intent7.setAction("android.intent.action.VIEW");
                    intent7.setPackage("com.facebook.katana");
                    // The page ID comes from the fragment's contact info, and the intent is tied
                    // to that package so the page opens in that app.
                    intent7.setData(Uri.parse("fb://page/" + id));
                    fragment17.startActivity(intent7);
                    return;
                }
                // When the package is missing, the user is sent to its store page instead.
                AppUtilsKt.openPlayStorePage(fragment17.requireContext(), "com.facebook.katana");
                return;
        }
    }

    /**
     * The fragment is stored, not copied, so each branch sees its state as it is at click time.
     */
    public ProductDetailClickListener(ProductDetailP2Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
