/*
 * Handles two kinds of click on the brand detail screen, picked by the mode given at construction.
 * Mode 0 starts the cart activity when either login check passes and the login activity otherwise.
 * Any other mode opens the brand's page: with no brand name it views brandId as a URI; otherwise
 * it asks the fragment to open the page when the package named in the string is installed, or
 * opens that package's store page when it is not. An exception on that path falls back to viewing
 * brandId as a URI.
 */
package app.brand.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import animation.notification.AppUtilsKt;


import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;



public final class BrandDetailActionListener implements View.OnClickListener {
	public final BrandDetailViewFragment fragment;

	public final int mode;

	@Override
	public final void onClick(View view) {
		 // Only 0 is matched, so 1, any larger value and any negative value all run the default
		 // branch.
		 switch (mode) {
			 // Opens the cart, or the login screen when the user is not logged in
			 case 0: {
				 BrandDetailViewFragment fragment = this.fragment;
				 KProperty<Object>[] property = BrandDetailViewFragment.delegatedProperties;
				 Intrinsics.checkNotNullParameter(fragment, "this$0");
				 // Each target gets one different extra: the cart intent carries callFor=cart and
				 // the login intent carries main=brand.
				 Intent intent = fragment.isLogin() || fragment.isFacebookLogin() ? new Intent(fragment.requireContext(), CartActivity.class).putExtra("callFor", "cart") : new Intent(fragment.requireContext(), LoginActivity.class).putExtra("main", "brand");
				 fragment.startActivity(intent);
				 return;
			 }

			 // Opens the Facebook page in the Facebook app, the Play Store entry of that app, or the web address
			 default: {
				 BrandDetailViewFragment fragment = this.fragment;
                 KProperty<Object>[] property = BrandDetailViewFragment.delegatedProperties;
				 Intrinsics.checkNotNullParameter(fragment, "this$0");
				 try {
					 String brandName = fragment.brandName;
					 // Null and zero length both count as empty, but a name made only of spaces
					 // does not, so it takes the installed-app path.
					 boolean brandNameIsEmpty = brandName == null || brandName.length() == 0;
					 if (brandNameIsEmpty) {
						 Intent intent = new Intent("android.intent.action.VIEW");
						 // brandId is trimmed before parsing, so leading or trailing spaces never
						 // reach the URI.
						 intent.setData(Uri.parse(StringsKt.trim(fragment.brandId).toString()));
						 fragment.startActivity(intent);
					 } else {
					     PackageManager packageManager = fragment.requireContext().getPackageManager();
						 Intrinsics.checkNotNullExpressionValue(packageManager, "requireContext().packageManager");
						 boolean isInstalledFlag = false;
						 try {
							 // getPackageInfo throws NameNotFoundException for an absent package,
							 // so reaching the next line proves it is installed.
							 packageManager.getPackageInfo("com.facebook.katana", 0);
							 isInstalledFlag = true;
						 } catch (PackageManager.NameNotFoundException ignored) {
							 // not installed
						 }
						 if (isInstalledFlag) {
							 fragment.openFacebookPage(fragment.brandName);
						 } else {
						     AppUtilsKt.openPlayStorePage(fragment.requireContext(), "com.facebook.katana");
						 }
					 }
				 } catch (Exception exception) {
				     // Catches a failure from either path above, such as no activity able to
				     // handle the intent, and retries with the plain URI view; an exception thrown
				     // here is not caught.
				     Intent intent = new Intent("android.intent.action.VIEW");
					 intent.setData(Uri.parse(StringsKt.trim(fragment.brandId).toString()));
					 fragment.startActivity(intent);
				 }
				 return;
			 }
		 }
	}

	public BrandDetailActionListener(BrandDetailViewFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}
}
