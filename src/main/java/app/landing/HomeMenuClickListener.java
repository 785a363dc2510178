/*
 * Routes taps on home menu entries to HomeFragment actions, choosing by a kind code fixed at
 * construction. The kinds open search, the cart, the brand screen or item lists, or show a toast.
 * List titles come from string resources chosen by the fragment's isEnglish and isUnicode flags.
 * Kind 4 checks permissions before it continues.
 */
package app.landing;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeMenuClickListener(final HomeFragment homeFragment, final int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.fragment.openSearch();
                return;
            }
            case 1: {
                // English and Unicode share the same title
                int resId = R.string.buy_one_get_one_eng;
                // When either flag is set the title stays buy_one_get_one_eng; only when both are
                // false is resId switched to the _zg string.
                Resources resources;
                if (this.fragment.isEnglish || this.fragment.isUnicode) {
                    resources = this.fragment.getResources();
                } else {
                    resources = this.fragment.getResources();
                    resId = R.string.buy_one_get_one_zg;
                }
                String title = resources.getString(resId);
                // List type 9 is a fixed value here, while the default branch reads its list type
                // from the fragment.
                this.fragment.openItemList(9, 0, title, "");
                return;
            }
            case 2: {
                UiUtilsKt.showToast(this.fragment.requireContext(), "coming soon");
                return;
            }
            case 3: {
                Context context = this.fragment.requireContext();
                Intent intent = new Intent(context, BrandActivity.class);
                // The brand screen gets brandType "all" as its only extra.
                intent.putExtra("brandType", "all");
                this.fragment.startActivity(intent);
                return;
            }
            case 4: {
                // A request is made only when neither the required nor the optional permission is
                // granted; either one alone goes straight to onPermissionReady.
                if (!this.fragment.isPermissionGranted() && !this.fragment.isOptionalPermissionGranted()) {
                    this.fragment.requestPermission();
                } else {
                    this.fragment.onPermissionReady();
                }
                return;
            }
            case 5: {
                // List type 0 with id 0 and an empty title and url; kind 4 of
                // HomeSectionClickListener makes the same call.
                this.fragment.openItemList(0, 0, "", "");
                return;
            }
            case 6: {
                this.fragment.openCart();
                return;
            }
            default: {
                Resources resources;
                int resId;
                // isEnglish is checked before isUnicode, so with both set the _eng title wins;
                // unlike kind 1, the Unicode case gets its own _uni string.
                if (this.fragment.isEnglish) {
                    resources = this.fragment.getResources();
                    resId = R.string.newItem_eng;
                } else if (this.fragment.isUnicode) {
                    resources = this.fragment.getResources();
                    resId = R.string.newItem_uni;
                } else {
                    resources = this.fragment.getResources();
                    resId = R.string.newItem_zg;
                }
                String title = resources.getString(resId);
                // newItemType is read from the fragment at tap time rather than at construction.
                this.fragment.openItemList(this.fragment.newItemType, 0, title, "");
                return;
            }
        }
    }
}
