/*
 * Routes clicks on the product detail screen to actions on a shared ProductDetailP2Fragment. The
 * integer clickAction, fixed at construction, picks the branch. Many branches read or change
 * public fragment state, such as the variant selection lists, selectedUnit, isPriceReset,
 * productIDList, contactNumber and the bottom-sheet dialogs, so the order of clicks matters: the
 * chat sheet branch stores contactNumber before the dial branch reads it. The add-to-cart branches
 * check login eligibility, then either finish the selection through the fragment or prompt for the
 * next missing variant. The chat sheet branch builds a binding, hides empty contact rows and
 * attaches further listeners for dialing, messaging and the website.
 */
package app.productdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import animation.notification.AppUtilsKt;
import animation.notification.UiUtilsKt;
import app.binding.ItemBinding;
import app.util.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

// Click handler for the product detail screen; clickAction selects which view was clicked.
public final class ProductDetailClickListener2 implements View.OnClickListener {
    /**
     * Branch selector for onClick; values 0 to 14 have their own cases, and every other value,
     * such as 15, opens the contact website.
     */
    public final int clickAction;
    /**
     * Fragment whose fields and methods every branch reads or changes; it must be attached, since
     * several branches call requireContext or requireActivity.
     */
    public final ProductDetailP2Fragment fragment;

    /**
     * Stores both values with no check on clickAction, so an unknown code reaches the default
     * branch.
     */
    public ProductDetailClickListener2(ProductDetailP2Fragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends with a return, so exactly one action runs per click; case 10 is the only
        // one that can end by throwing.
        switch (this.clickAction) {
            case 0:
                // When isPriceReset is set, the stored variant dialog is shown as is; otherwise
                // showVariantBottomSheet is called. variantBottomSheetDialog must be non-null on
                // the first path.
                if (fragment.isPriceReset) {
                    Dialog variantDialog = fragment.variantBottomSheetDialog;
                    variantDialog.show();
                    return;
                }
                fragment.showVariantBottomSheet();
                return;
            case 1:
                ViewUtils.findNavController(fragment).navigate(R.id.fragmentQuesAndAns, null);
                return;
            case 2:
                // Cleared before leaving, so the next variant click (case 0) goes through
                // showVariantBottomSheet instead of reusing the stored dialog.
                fragment.isPriceReset = false;
                ViewUtils.findNavController(fragment).navigate(R.id.fragmentHighLight, null);
                return;
            case 3:
                // Recorded on the fragment so that handleVariantAction and validateSelections
                // receive the same action name for this flow.
                fragment.selectedUnit = "addToCart";
                // Users with neither cart nor variant access are sent to login; otherwise the
                // selection is checked against the number of variants.
                if (!fragment.isCartEnabled() && !fragment.isVariantEnabled()) {
                    fragment.goToLogin();
                } else {
                    // Only products with one to four variants are handled; any other size,
                    // including zero, returns without action.
                    int size = fragment.variants.size();
                    if (size != 1) {
                        if (size != 2) {
                            if (size != 3) {
                                if (size != 4) {
                                    return;
                                }
                                // All four variants have a selected SKU value, so the selection is
                                // complete and is handed to handleVariantAction.
                                if (fragment.selectedSkuValues.size() == 4) {
                                    fragment.handleVariantAction(fragment.selectedUnit);
                                    return;
                                }
                                // selectedSkuValues is filled in variant order, so its size is the
                                // index of the first variant not yet chosen. Example: with 4
                                // variants and 2 selected, the toast names variants.get(2). A
                                // count above 3 gives no toast, but the sheet still opens.
                                int selectedCount = fragment.selectedSkuValues.size();
                                if (selectedCount == 0) {
                                    UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(0)).getName());
                                } else if (selectedCount == 1) {
                                    UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(1)).getName());
                                } else if (selectedCount == 2) {
                                    UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(2)).getName());
                                } else if (selectedCount == 3) {
                                    UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(3)).getName());
                                }
                                // Reopens the variant sheet so the user can pick the missing
                                // value.
                                fragment.showVariantBottomSheet();
                                return;
                            }
                            // Same completeness check as the four-variant case, here with three
                            // variants.
                            if (fragment.selectedSkuValues.size() == 3) {
                                fragment.handleVariantAction(fragment.selectedUnit);
                                return;
                            }
                            // The count indexes the next variant to ask for; with 3 variants and 0
                            // selected, the toast names variants.get(0).
                            int selectedCount = fragment.selectedSkuValues.size();
                            if (selectedCount == 0) {
                                UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(0)).getName());
                            } else if (selectedCount == 1) {
                                UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(1)).getName());
                            } else if (selectedCount == 2) {
                                UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(2)).getName());
                            }
                            fragment.showVariantBottomSheet();
                            return;
                        }
                        // Two-variant case: when both are chosen, the selection is complete.
                        if (fragment.selectedSkuValues.size() == 2) {
                            fragment.handleVariantAction(fragment.selectedUnit);
                            return;
                        }
                        // With 2 variants and 1 selected, the toast names variants.get(1); any
                        // count other than 0 or 1 skips the toast and only opens the sheet.
                        int selectedCount = fragment.selectedSkuValues.size();
                        if (selectedCount == 0) {
                            UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(0)).getName());
                        } else if (selectedCount == 1) {
                            UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(1)).getName());
                        }
                        fragment.showVariantBottomSheet();
                        return;
                    }
                    // A single variant named "Default" needs no user choice, so it is filled in
                    // from the product detail data rather than from fragment.variants. That data
                    // must hold at least one variant and one SKU value.
                    if (Objects.equals(((Variant) fragment.getProductViewModel().p2ProductDetail.getVariant().get(0)).getName(), "Default")) {
                        String value = ((SkuValue) fragment.getProductViewModel().p2ProductDetail.getSkuValue().get(0)).getValue();
                        Collection<?> variantValues = fragment.getProductViewModel().p2ProductDetail.getVariantValues();
                        // Uses the first variant value when the list has any; otherwise it builds
                        // a new VariantValue whose last argument is that same first SKU value, so
                        // selectedValues always gets an entry.
                        VariantValue variantValue = variantValues != null && !variantValues.isEmpty() ? (VariantValue) fragment.getProductViewModel().p2ProductDetail.getVariantValues().get(0) : new VariantValue("", "", 0, "", 0, ((SkuValue) fragment.getProductViewModel().p2ProductDetail.getSkuValue().get(0)).getValue());
                        // Slot 0 is replaced rather than appended, so repeated clicks keep a
                        // single SKU value; selectedValues is emptied for the same reason.
                        if (!fragment.selectedSkuValues.isEmpty()) {
                            fragment.selectedSkuValues.remove(0);
                        }
                        fragment.selectedSkuValues.add(0, value);
                        if (!fragment.selectedValues.isEmpty()) {
                            fragment.selectedValues.clear();
                        }
                        fragment.selectedValues.add(0, variantValue);
                        // validateSelections, not handleVariantAction, finishes this path, with
                        // selectedUnit still "addToCart".
                        fragment.validateSelections(fragment.selectedUnit);
                        return;
                    }
                    // A single variant that is not "Default": one selected SKU value completes it;
                    // otherwise the user is told to pick it and the sheet opens.
                    if (fragment.selectedSkuValues.size() == 1) {
                        fragment.handleVariantAction(fragment.selectedUnit);
                        return;
                    } else {
                        UiUtilsKt.showToast(fragment.requireContext(), "Please select " + ((Variant) fragment.variants.get(0)).getName());
                    }
                    fragment.showVariantBottomSheet();
                    return;
                }
                return;
            case 4:
                // Product state is reset before either leaving the screen or loading another
                // product.
                fragment.resetProductState();
                // productIDList holds the viewed product IDs in order; with one entry or fewer
                // there is no earlier product, so the activity is finished.
                if (fragment.productIDList == null || fragment.productIDList.isEmpty() || fragment.productIDList.size() <= 1) {
                    fragment.requireActivity().finish();
                    return;
                }
                // Go back to the previously viewed product (the entry before the last one).
                fragment.getProductViewModel().quantity = fragment.productIDList.get(fragment.productIDList.size() - 2).intValue();
                // Example: with [5, 9, 12] the product with ID 9 is loaded and 12 is removed,
                // leaving [5, 9]. Each back click shortens the list by one until one entry is
                // left.
                fragment.loadVariantDetail(fragment.productIDList.get(fragment.productIDList.size() - 2).intValue());
                fragment.productIDList.remove(fragment.productIDList.size() - 1);
                return;
            case 5:
                ViewUtils.findNavController(fragment).navigate(R.id.fragmentReturnPolicy, null);
                return;
            case 6:
                ViewUtils.findNavController(fragment).navigate(R.id.fragmentRatingAndReview, null);
                return;
            case 7:
                // Dismisses the variant sheet only while it is showing; the dialog field must be
                // non-null.
                Dialog shownDialog = fragment.variantBottomSheetDialog;
                if (shownDialog.isShowing()) {
                    Dialog dialogToDismiss = fragment.variantBottomSheetDialog;
                    dialogToDismiss.dismiss();
                }
                return;
            case 8:
                // Same login gate as case 3, but validation gets "addToCartFromBsheet" and
                // selectedUnit is left unchanged.
                if (!fragment.isCartEnabled() && !fragment.isVariantEnabled()) {
                    fragment.goToLogin();
                } else {
                    fragment.validateSelections("addToCartFromBsheet");
                }
                return;
            case 9:
                // Passes "reduce" to validateSelections without any login gate.
                fragment.validateSelections("reduce");
                return;
            case 10:
                // A new dialog and layout are created on every click, replacing the previous
                // chatBottomSheetDialog reference.
                fragment.chatBottomSheetDialog = new BottomSheetDialog(fragment.requireContext());
                final View chatView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_chat_bottom_sheet, null, false);
                // missingViewId always holds the ID being looked up. If any lookup returns null,
                // control falls through to the throw below, which names that view.
                int missingViewId = R.id.tvCancelChatBS;
                TextView cancelView = (TextView) ViewUtils.findChildViewById(chatView, R.id.tvCancelChatBS);
                if (cancelView != null) {
                    missingViewId = R.id.tvContactNumber;
                    TextView contactView = (TextView) ViewUtils.findChildViewById(chatView, R.id.tvContactNumber);
                    if (contactView != null) {
                        missingViewId = R.id.tvContactNumber1;
                        TextView secondContactView = (TextView) ViewUtils.findChildViewById(chatView, R.id.tvContactNumber1);
                        if (secondContactView != null) {
                            missingViewId = R.id.tvFacebook;
                            TextView facebookView = (TextView) ViewUtils.findChildViewById(chatView, R.id.tvFacebook);
                            if (facebookView != null) {
                                missingViewId = R.id.tvMessanger;
                                TextView messengerView = (TextView) ViewUtils.findChildViewById(chatView, R.id.tvMessanger);
                                if (messengerView != null) {
                                    missingViewId = R.id.tvWebsite;
                                    TextView websiteView = (TextView) ViewUtils.findChildViewById(chatView, R.id.tvWebsite);
                                    if (websiteView != null) {
                                        missingViewId = R.id.view1;
                                        View contactDivider = ViewUtils.findChildViewById(chatView, R.id.view1);
                                        if (contactDivider != null) {
                                            missingViewId = R.id.viewFb;
                                            View facebookDivider = ViewUtils.findChildViewById(chatView, R.id.viewFb);
                                            if (facebookDivider != null) {
                                                missingViewId = R.id.viewMes;
                                                View messengerDivider = ViewUtils.findChildViewById(chatView, R.id.viewMes);
                                                if (messengerDivider != null) {
                                                    missingViewId = R.id.viewPh;
                                                    View phoneDivider = ViewUtils.findChildViewById(chatView, R.id.viewPh);
                                                    if (phoneDivider != null) {
                                                        // All ten child views were found, so they are bound
                                                        // together with the inflated root, which is cast to
                                                        // LinearLayout.
                                                        fragment.chartBinding = new ItemBinding((LinearLayout) chatView, cancelView, contactView, secondContactView, facebookView, messengerView, websiteView, contactDivider, facebookDivider, messengerDivider, phoneDivider, 1);
                                                        BottomSheetDialog chatDialog = fragment.chatBottomSheetDialog;
                                                        ItemBinding binding = fragment.chartBinding;
                                                        chatDialog.setContentView(binding.getRoot());
                                                        fragment.chatBottomSheetDialog.setCancelable(true);
                                                        // The sheet is shown before its rows are filled; the
                                                        // text and visibility changes below still apply to
                                                        // the open sheet.
                                                        fragment.chatBottomSheetDialog.show();
                                                        // Holder for the second contact number, read when its view is clicked.
                                                        final String[] number2 = {""};
                                                        // A null or empty phone number hides the first
                                                        // contact row and its divider with visibility 8
                                                        // (GONE), and leaves contactNumber as it was.
                                                        String phoneNo = fragment.contactInfo.getPhoneNo();
                                                        if (phoneNo == null || phoneNo.length() == 0) {
                                                            ((TextView) fragment.chartBinding.tvContactNumber).setVisibility(8);
                                                            fragment.chartBinding.viewPh.setVisibility(8);
                                                        } else if (fragment.contactInfo.getPhoneNo().contains(",")) {
                                                            // With a limit of -1, split keeps empty parts, so
                                                            // "a, b" gives "a" and "b", and "a," gives "a" and
                                                            // an empty second number. Only the first two parts
                                                            // are used.
                                                            String[] phoneNumbers = fragment.contactInfo.getPhoneNo().split(",", -1);
                                                            fragment.contactNumber = phoneNumbers[0].trim();
                                                            number2[0] = phoneNumbers[1].trim();
                                                            // The second row is made visible (0 is VISIBLE) only
                                                            // when the second number is non-empty; it is not
                                                            // hidden here otherwise.
                                                            if (number2[0].length() > 0) {
                                                                ((TextView) fragment.chartBinding.tvContactNumber1).setVisibility(0);
                                                                fragment.chartBinding.view1.setVisibility(0);
                                                                ((TextView) fragment.chartBinding.tvContactNumber1).setText("(Contact 2) " + number2[0]);
                                                            }
                                                        } else {
                                                            // Without a comma, the whole string becomes the
                                                            // single contact number that case 13 dials.
                                                            fragment.contactNumber = fragment.contactInfo.getPhoneNo();
                                                        }
                                                        // Each optional channel hides its row when its ID or
                                                        // address is null or empty; the messenger and
                                                        // faceBookId rows also hide their dividers.
                                                        String messengerId = fragment.contactInfo.getMessengerId();
                                                        if (messengerId == null || messengerId.length() == 0) {
                                                            ((TextView) fragment.chartBinding.tvMessanger).setVisibility(8);
                                                            fragment.chartBinding.viewMes.setVisibility(8);
                                                        }
                                                        String faceBookId = fragment.contactInfo.getFaceBookId();
                                                        if (faceBookId == null || faceBookId.length() == 0) {
                                                            ((TextView) fragment.chartBinding.tvFacebook).setVisibility(8);
                                                            fragment.chartBinding.viewFb.setVisibility(8);
                                                        }
                                                        String website = fragment.contactInfo.getWebsite();
                                                        if (website == null || website.length() == 0) {
                                                            ((TextView) fragment.chartBinding.tvWebsite).setVisibility(8);
                                                        }
                                                        ((TextView) fragment.chartBinding.tvContactNumber).setText("(Contact) " + fragment.contactNumber);
                                                        ((TextView) fragment.chartBinding.tvMessanger).setText("(Messenger) " + fragment.contactInfo.getMessenger());
                                                        ((TextView) fragment.chartBinding.tvFacebook).setText("(Facebook) " + fragment.contactInfo.getFaceBook());
                                                        ((TextView) fragment.chartBinding.tvCancelChatBS).setOnClickListener(new ProductDetailClickListener(fragment, 15));
                                                        ((TextView) fragment.chartBinding.tvContactNumber).setOnClickListener(new ProductDetailClickListener2(fragment, 13));
                                                        ((TextView) fragment.chartBinding.tvContactNumber1).setOnClickListener(new View.OnClickListener() {
                                                            @Override // android.view.View.OnClickListener
                                                            public final void onClick(View clickedView) {
                                                                // ACTION_DIAL opens the dialer with the number
                                                                // filled in but does not place the call, so no call
                                                                // permission is needed.
                                                                Intent dialIntent = new Intent("android.intent.action.DIAL");
                                                                dialIntent.setData(Uri.parse("tel:" + number2[0]));
                                                                fragment.startActivity(dialIntent);
                                                                // After dialing, the chat sheet is dismissed if it
                                                                // still exists and is showing.
                                                                BottomSheetDialog openDialog = fragment.chatBottomSheetDialog;
                                                                if (openDialog != null && openDialog.isShowing()) {
                                                                    openDialog.dismiss();
                                                                }
                                                            }
                                                        });
                                                        ((TextView) fragment.chartBinding.tvMessanger).setOnClickListener(new ProductDetailClickListener2(fragment, 14));
                                                        ((TextView) fragment.chartBinding.tvFacebook).setOnClickListener(new ProductDetailClickListener(fragment, 16));
                                                        TextView websiteText = (TextView) fragment.chartBinding.tvWebsite;
                                                        websiteText.setText("(Website) " + fragment.contactInfo.getWebsite());
                                                        ((TextView) fragment.chartBinding.tvWebsite).setOnClickListener(new ProductDetailClickListener2(fragment, 15));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; the exception message carries
                // the resource name of that missing view.
                String resourceName = chatView.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 11:
                // Sends searchType 6 with categoryID 0. The Name extra is the second entry of
                // getCategorySteps, so at least two steps must exist.
                Context categoryContext = fragment.requireContext();
                Intent categoryIntent = new Intent(categoryContext, SearchActivity.class);
                categoryIntent.putExtra("searchType", 6);
                categoryIntent.putExtra("from", "productDetail");
                categoryIntent.putExtra("categoryID", 0);
                categoryIntent.putExtra("Name", (String) fragment.getProductViewModel().p2ProductDetail.getCategorySteps().get(1));
                fragment.requireContext().startActivity(categoryIntent);
                return;
            case 12:
                Context tagContext = fragment.requireContext();
                Intent tagIntent = new Intent(tagContext, SearchActivity.class);
                tagIntent.putExtra("searchType", 3);
                // Here the categoryID extra is filled from the view model's page field.
                tagIntent.putExtra("categoryID", fragment.getProductViewModel().page);
                // The title string comes from the first true flag, checked in order:
                // englishLanguage, isSilverMember, isDisabled. When none is set, no Name extra is
                // added.
                if (fragment.englishLanguage) {
                    tagIntent.putExtra("Name", fragment.getResources().getString(R.string.relatedProductByTag_eng));
                } else if (fragment.isSilverMember) {
                    tagIntent.putExtra("Name", fragment.getResources().getString(R.string.relatedProductByTag_uni));
                } else if (fragment.isDisabled) {
                    tagIntent.putExtra("Name", fragment.getResources().getString(R.string.relatedProductByTag_zg));
                }
                tagIntent.putExtra("from", "productDetail");
                tagIntent.putExtra("pName", fragment.getProductViewModel().p2ProductDetail.getName());
                // The tag ID list goes into the intent as a whole, through the Serializable
                // putExtra overload.
                ArrayList<Integer> tagIds = fragment.tagAryList;
                tagIntent.putExtra("tagIDList", tagIds);
                fragment.startActivity(tagIntent);
                return;
            case 13:
                // Dials contactNumber, which case 10 sets; Uri.fromParts puts the number in the
                // scheme-specific part.
                fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", fragment.contactNumber, null)));
                return;
            case 14:
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // so messengerInstalled ends as either 1 or 0.
                PackageManager packageManager = fragment.requireContext().getPackageManager();
                int messengerInstalled;
                try {
                    packageManager.getPackageInfo("com.facebook.orca", 0);
                    messengerInstalled = 1;
                } catch (PackageManager.NameNotFoundException e) {
                    messengerInstalled = 0;
                }
                if (messengerInstalled != 0) {
                    String chatMessengerId = fragment.contactInfo.getMessengerId();
                    Intent messengerIntent = new Intent();
                    messengerIntent.setAction("android.intent.action.VIEW");
                    messengerIntent.setPackage("com.facebook.orca");
                    // The URI is built from getMessengerId, while the row label shows
                    // getMessenger. setPackage limits the intent to the installed package.
                    messengerIntent.setData(Uri.parse("https://m.me/" + chatMessengerId));
                    fragment.startActivity(messengerIntent);
                    return;
                }
                // When the package is not installed, its store page opens instead.
                AppUtilsKt.openPlayStorePage(fragment.requireContext(), "com.facebook.orca");
                return;
            default:
                // Reached for code 15 and any other code not listed above. Uri.parse turns the
                // website string into the data URI, and any app that handles VIEW can open it.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.contactInfo.getWebsite())));
                return;
        }
    }
}
