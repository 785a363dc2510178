/*
 * Handles taps on BrandDetailViewFragment. The action number fixed at construction chooses between
 * leaving the screen, contacting the brand through an installed app or its store page, and
 * expanding or collapsing the description. Each branch reads or writes state the fragment owns:
 * the view model's sortKey, brandName, brandId, isFirstLoad and the view binding.
 */
package app.brand.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import animation.notification.AppUtilsKt;

import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;

public final class BrandDetailClickListener implements View.OnClickListener {
    public final BrandDetailViewFragment detailFragment;
    /**
     * 0 means back navigation and 1 means contact; any other value falls to the description
     * toggle.
     */
    public final int action;

    public BrandDetailClickListener(BrandDetailViewFragment fragment, final int action) {
        this.action = action;
        this.detailFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                BrandDetailViewFragment fragment = detailFragment;
                // Only a sortKey equal to all pops one destination off the navigation stack. Every
                // other value, null included, finishes the hosting activity.
                if (Intrinsics.areEqual(fragment.getBrandViewModel().sortKey, "all")) {
                    NavHostFragment.findNavController(fragment).navigateUp();

                } else {
                    fragment.requireActivity().finish();
                }
                break;
            }
            case 1: {
                BrandDetailViewFragment fragment = detailFragment;
                // Opens Messenger when it is installed; on any failure the link is opened instead
                try {
                    Context context = fragment.requireContext();
                    PackageManager packageManager = context.getPackageManager();

                    boolean isMessengerInstalled;
                    try {
                        // The returned package info is not used; only whether the call throws
                        // NameNotFoundException sets the flag.
                        packageManager.getPackageInfo("com.facebook.orca", 0);
                        isMessengerInstalled = true;
                    } catch (PackageManager.NameNotFoundException exception) {
                        isMessengerInstalled = false;
                    }

                    if (isMessengerInstalled) {
                        fragment.openMessenger(fragment.brandName);
                    } else {
                        // When the package is missing, the store page for that package is opened
                        // instead.
                        AppUtilsKt.openPlayStorePage(fragment.requireContext(), "com.facebook.orca");
                    }
                } catch (Exception exception) {
                    // Any other exception from the steps above, such as requireContext throwing,
                    // lands here and views brandId, with its whitespace trimmed, as a URI.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(StringsKt.trim(fragment.brandId).toString()));
                    fragment.startActivity(intent);
                }
                break;
            }
            default: {
                BrandDetailViewFragment fragment = detailFragment;
                // Toggles the highlights text between expanded and collapsed
                if (fragment.isFirstLoad) {
                    View viewAllHighLights = fragment.binding.tvViewAllHighLights;
                    viewAllHighLights.setVisibility(View.GONE);
                    fragment.isFirstLoad = false;
                    // 100 lines serves as the expanded limit; the collapsed limit set below is 5.
                    fragment.binding.tvBrandDescription.setMaxLines(100);
                } else {
                    fragment.isFirstLoad = true;
                    fragment.binding.tvViewAllHighLights.setText("ViewMore...");
                    fragment.binding.tvViewAllHighLights.setVisibility(View.VISIBLE);
                    fragment.binding.tvBrandDescription.setMaxLines(5);
                }
                break;
            }
        }
    }
}
