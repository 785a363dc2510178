/*
 * Handles taps on home section headers and shortcuts, choosing by a kind code to open search, the
 * cart or an item list in the HomeFragment. List titles follow the fragment's language flags, and
 * list types are read from fragment fields when the tap happens. Kind 3 marks the request as
 * coming from a section before the permission check.
 */
package app.landing;

import android.content.res.Resources;
import android.view.View;

import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.mypet.R;

public final class HomeSectionClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeSectionClickListener(final HomeFragment homeFragment, final int kind) {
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
                // Title follows the selected language and font
                Resources resources;
                int resId;
                // isEnglish takes precedence over isUnicode; when neither is set the _zg string is
                // used.
                if (this.fragment.isEnglish) {
                    resources = this.fragment.getResources();
                    resId = R.string.popularItems_eng;
                } else if (this.fragment.isUnicode) {
                    resources = this.fragment.getResources();
                    resId = R.string.popularItems_uni;
                } else {
                    resources = this.fragment.getResources();
                    resId = R.string.popularItems_zg;
                }
                String title = resources.getString(resId);
                // popularItemType is read at tap time, so a later change to the field applies to
                // the next tap.
                this.fragment.openItemList(this.fragment.popularItemType, 0, title, "");
                return;
            }
            case 2: {
                // Uses the first category's id, name and url with list type 10; with an empty
                // categoryList, get(0) throws IndexOutOfBoundsException.
                this.fragment.openItemList(10, this.fragment.categoryList.get(0).getId(), this.fragment.categoryList.get(0).getName(),
                        this.fragment.categoryList.get(0).getUrl());
                return;
            }
            case 3: {
                // The flag is set before branching, so it is already true when either
                // requestPermission or onPermissionReady runs.
                this.fragment.requestedFromSection = true;
                // One granted permission, required or optional, is enough to skip the request.
                if (!this.fragment.isPermissionGranted() && !this.fragment.isOptionalPermissionGranted()) {
                    this.fragment.requestPermission();
                } else {
                    this.fragment.onPermissionReady();
                }
                return;
            }
            case 4: {
                this.fragment.openItemList(0, 0, "", "");
                return;
            }
            case 5: {
                Resources resources;
                int resId;
                if (this.fragment.isEnglish) {
                    resources = this.fragment.getResources();
                    resId = R.string.promotionItems_eng;
                } else if (this.fragment.isUnicode) {
                    resources = this.fragment.getResources();
                    resId = R.string.promotionItems_uni;
                } else {
                    resources = this.fragment.getResources();
                    resId = R.string.promotionItems_zg;
                }
                String title = resources.getString(resId);
                // promotionItemType is read at tap time, in the same way as popularItemType above.
                this.fragment.openItemList(this.fragment.promotionItemType, 0, title, "");
                return;
            }
            default: {
                // Kind 6 and any other value outside 0 to 5 open the cart.
                this.fragment.openCart();
                return;
            }
        }
    }
}
