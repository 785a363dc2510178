/*
 * Shows one of two web pages in a WebView, choosing the page and title from the pageType of a
 * MemberViewModel that is resolved through the hosting activity's store, factory and creation
 * extras. onCreateView inflates the layout, builds the binding from four required children, then
 * sets the title, starts the load, wires the back button and enables JavaScript. A WebViewClient
 * on the same WebView hides the progress bar and reveals the page when loading finishes, or shows
 * an error snackbar and hides the page on a load error. The binding field is the state shared
 * between onCreateView and those callbacks.
 */
package com.jalroza.centrailized.ui.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.SelectAddressBinding;
import app.viewmodel2.MemberViewModel;

import address.ViewClickListener;

import com.jalroza.mypet.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;




public final class UserManualGuideFragment extends Fragment {
  public static final int DEFAULT_STATE = 0;
  /**
   * Null until onCreateView assigns it; every later read, including those in the WebViewClient
   * callbacks, goes through a check that throws UninitializedPropertyAccessException on null.
   */
  public SelectAddressBinding binding;
  public final ViewModelLazy viewModel$delegate;

  public UserManualGuideFragment() {
    super();
    // All three suppliers read from requireActivity(), so the MemberViewModel lives in the
    // activity's ViewModelStore and is shared with that activity rather than scoped to this
    // fragment.
    this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new ViewModelStoreSupplier(this), new ActivityViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
  }

  @Override // androidx.fragment.app.Fragment
  @SuppressLint({"SetJavaScriptEnabled"})
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_user_manual_guide, container, false);
    // Required children are looked up in turn; the id of the first missing one is reported.
    SelectAddressBinding inflatedBinding = null;
    // missingId is moved forward before each lookup, so when a lookup returns null it still names
    // that view; e.g. a missing prg_bar leaves missingId at R.id.prg_bar and skips the remaining
    // lookups.
    int missingId = R.id.iv_back;
    ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_back);
    if (ivBack != null) {
      missingId = R.id.prg_bar;
      ProgressBar prgBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.prg_bar);
      if (prgBar != null) {
        missingId = R.id.tv_title;
        TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title);
        if (tvTitle != null) {
          missingId = R.id.webUserManual;
          WebView webUserManual = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webUserManual);
          if (webUserManual != null) {
            // Going by the casts below, otpButton holds the WebView, emailOrPhoneLayout the title
            // TextView, emailOrPhoneInput the ProgressBar and backIcon the back ImageView.
            inflatedBinding = new SelectAddressBinding((ConstraintLayout) view, ivBack, prgBar, tvTitle, webUserManual, 4);
          }
        }
      }
    }
    // Null here only when one of the four lookups failed; getResourceName turns the saved id into
    // its resource name for the message.
    if (inflatedBinding == null) {
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    this.binding = inflatedBinding;
    SelectAddressBinding webClientBinding = this.binding;
    SelectAddressBinding rootBinding = null;
    // throwUninitializedPropertyAccessException always throws, so the following null assignment is
    // never reached; the same guard repeats before each later read of binding.
    if (webClientBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      webClientBinding = null;
    }
    ((WebView) webClientBinding.otpButton).setWebViewClient(new WebViewClient());
    // getValue creates or fetches the ViewModel on first use; only a pageType of 13 selects the
    // manual title and address, and any other value takes the else branch.
    if (((MemberViewModel) this.viewModel$delegate.getValue()).pageType == 13) {
      SelectAddressBinding titleBinding = this.binding;
      if (titleBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        titleBinding = null;
      }
      ((TextView) titleBinding.emailOrPhoneLayout).setText(getString(R.string.user_manual_guides));
      SelectAddressBinding webBinding = this.binding;
      if (webBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        webBinding = null;
      }
      ((WebView) webBinding.otpButton).loadUrl("https://manual.example/");
    } else {
      SelectAddressBinding titleBinding = this.binding;
      if (titleBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        titleBinding = null;
      }
      ((TextView) titleBinding.emailOrPhoneLayout).setText("MyPet ID Detail");
      SelectAddressBinding webBinding = this.binding;
      if (webBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        webBinding = null;
      }
      ((WebView) webBinding.otpButton).loadUrl("https://profile.example/");
    }
    SelectAddressBinding backBinding = this.binding;
    if (backBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      backBinding = null;
    }
    ((ImageView) backBinding.backIcon).setOnClickListener(new ViewClickListener(this, 0));
    SelectAddressBinding settingsBinding = this.binding;
    if (settingsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      settingsBinding = null;
    }
    ((WebView) settingsBinding.otpButton).getSettings().setJavaScriptEnabled(true);
    SelectAddressBinding clientBinding = this.binding;
    if (clientBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      clientBinding = null;
    }
    ((WebView) clientBinding.otpButton).setWebViewClient(new WebViewClient() {
      @Override // android.webkit.WebViewClient
      public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        SelectAddressBinding currentBinding = UserManualGuideFragment.this.binding;
        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          currentBinding = null;
        }
        ProgressBar prgBar = (ProgressBar) currentBinding.emailOrPhoneInput;
        Intrinsics.checkNotNullExpressionValue(prgBar, "binding.prgBar");
        // 8 is View.GONE and 0 is View.VISIBLE, so a finished load swaps the spinner for the page;
        // webView is null-checked before use.
        prgBar.setVisibility(8);
        if (webView != null) {
          webView.setVisibility(0);
        }
      }

      @Override // android.webkit.WebViewClient
      public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        SelectAddressBinding currentBinding = UserManualGuideFragment.this.binding;
        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          currentBinding = null;
        }
        ConstraintLayout root = currentBinding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        animation.notification.UiUtilsKt.showErrorSnackbar(root, "Could not load data? Please Try Again.", requireContext());
        if (webView != null) {
          webView.setVisibility(8);
        }
      }
    });
    // rootBinding stays null only on the throw path, so root comes from the binding built above.
    SelectAddressBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    } else {
      rootBinding = currentBinding;
    }
    ConstraintLayout root = rootBinding.getConstraintRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }
}
