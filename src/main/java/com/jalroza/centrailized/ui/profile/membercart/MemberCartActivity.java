/*
 * Shows a digital member card full screen. onCreate inflates the layout, checks that each required
 * view exists, wraps the views in a CartItemBinding, styles a few of them, and then requests the
 * card data through the AccountViewModel's repository. A LiveData observer reacts to each Resource
 * status in one of three ways. It fills the card from the response and saves those values in
 * DataPrefs, or fills the card from the saved values, or hides the card behind the loading dialog.
 * The loading dialog, DataPrefs and view model are each built lazily on first use, and the binding
 * is set before the observer is attached.
 */
package com.jalroza.centrailized.ui.profile.membercart;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.CartItemBinding;

import calls.CallbackFactory;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.UserInfoForDigitalMemberCard;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import compat.AppResources;



import retrofit2.Call;

import app.clicklisteners.DispatchClickListener;

import app.productdetail.ObserverCallbackAdapter;

import requests.ResourceRequests;

import res.FontLoader;

import util.StatusBarHelper;
import runtime.TypeRefs;

import text.StringOps;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;

import app.viewmodel2.AccountViewModel;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberCartActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned once in onCreate, after every view lookup succeeds. Each later read checks it for
     * null and throws UninitializedPropertyAccessException naming "binding" if it is still unset.
     */
    public CartItemBinding binding;
    /**
     * Lazy holder for the LoadingDialog. The dialog is built on the first getLoadingDialog call,
     * not in the constructor, which only stores the initializer.
     */
    public final Lazy loadingDialog;
    /**
     * Lazy holder for the DataPrefs instance that keeps the card values between responses. Once it
     * is built, every getPreferenceStore call returns that same object.
     */
    public final Lazy preferenceStore;
    /**
     * Resolves AccountViewModel on the first getValue call. It uses this activity's store, default
     * factory and default creation extras, each supplied by one of the small provider classes in
     * this package.
     */
    public final ViewModelLazy viewModel;

    public MemberCartActivity() {
        final class LoadingDialogInitializer extends Lambda implements Function0 {
            public LoadingDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialog(MemberCartActivity.this);
            }
        }
        // The initializer captures MemberCartActivity.this, so the dialog it builds is bound to
        // this activity instance.
        this.loadingDialog = LazyKt.lazy(new LoadingDialogInitializer());
        final class PreferenceStoreInitializer extends Lambda implements Function0 {
            public PreferenceStoreInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new DataPrefs(MemberCartActivity.this);
            }
        }
        this.preferenceStore = LazyKt.lazy(new PreferenceStoreInitializer());
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // TypeRefs.classOf supplies the class in the form ViewModelLazy takes. The store, factory
        // and extras providers are only invoked when getValue first runs, which here happens
        // inside onCreate.
        this.viewModel = new ViewModelLazy(TypeRefs.classOf(AccountViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
    }

    /**
     * Static so the nested observer can reach the dialog through an explicit activity argument.
     * Each call returns the same lazily built LoadingDialog.
     */
    public static final LoadingDialog getLoadingDialog(MemberCartActivity activity) {
        return (LoadingDialog) activity.loadingDialog.getValue();
    }

    public final DataPrefs getPreferenceStore() {
        return (DataPrefs) this.preferenceStore.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarHelper.setup(this);
        // Inflating with a null parent and attachToRoot false leaves the root detached.
        // setContentView attaches it later, once all lookups have passed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_member_cart, null, false);
        // missingId always holds the ID being looked up, so the exception at the end names the first view
        // that was missing.
        int missingId = R.id.cardMemberCart;
        // The lookups run in a fixed order and are nested, so each later view is only searched
        // once every earlier one was found.
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cardMemberCart);
        if (cardView != null) {
            missingId = R.id.cardQr;
            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cardQr) != null) {
                missingId = R.id.img_bg;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_bg);
                if (imageView != null) {
                    missingId = R.id.img_close;
                    ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_close);
                    if (imageButton != null) {
                        missingId = R.id.img_qrcode;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_qrcode);
                        if (imageView2 != null) {
                            // The cast assumes the layout's root is a ConstraintLayout. A
                            // different root type throws ClassCastException here rather than the
                            // missing-view exception.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            missingId = R.id.temp_acc_number;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.temp_acc_number);
                            if (textView != null) {
                                missingId = R.id.temp_end_date;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.temp_end_date);
                                if (textView2 != null) {
                                    missingId = R.id.temp_start_date;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.temp_start_date);
                                    if (textView3 != null) {
                                        missingId = R.id.tv_acc_number;
                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_acc_number);
                                        if (textView4 != null) {
                                            missingId = R.id.tv_app_name;
                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_app_name);
                                            if (textView5 != null) {
                                                missingId = R.id.tv_end_date;
                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_end_date);
                                                if (textView6 != null) {
                                                    missingId = R.id.tv_Name;
                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_Name);
                                                    if (textView7 != null) {
                                                        missingId = R.id.tv_start_date;
                                                        TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_start_date);
                                                        if (textView8 != null) {
                                                            missingId = R.id.tv_user_level;
                                                            TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_user_level);
                                                            if (textView9 != null) {
                                                                // Built only after all lookups succeed, so the
                                                                // binding receives only non-null views from this
                                                                // path.
                                                                this.binding = new CartItemBinding(constraintLayout, imageView, imageButton, imageView2, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                setContentView(constraintLayout);
                                                                CartItemBinding cartItemBinding3 = this.binding;
                                                                // This null check follows every read of binding. In
                                                                // onCreate it cannot throw, because binding was
                                                                // assigned just above, but the same pattern repeats
                                                                // for each access, including those inside the
                                                                // observer.
                                                                if (cartItemBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text
                                                                // is 20 scaled pixels and follows the user's
                                                                // font-size setting.
                                                                cartItemBinding3.quantity.setTextSize(2, 20.0f);
                                                                CartItemBinding cartItemBinding4 = this.binding;
                                                                if (cartItemBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                TextView textView10 = cartItemBinding4.quantity;
                                                                Typeface typeface = FontLoader.loadFont(this, R.font.los);
                                                                // checkNotNull throws NullPointerException if
                                                                // FontLoader returns null, so a font that fails to
                                                                // load stops onCreate here, before the request is
                                                                // sent.
                                                                Intrinsics.checkNotNull(typeface);
                                                                // Style 1 is Typeface.BOLD, applied on top of the
                                                                // loaded font.
                                                                textView10.setTypeface(typeface, 1);
                                                                CartItemBinding cartItemBinding5 = this.binding;
                                                                if (cartItemBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                TextView textView11 = cartItemBinding5.quantity;
                                                                textView11.setTextColor(AppResources.ContextColors.getColor(this, R.color.colorPrimary));
                                                                CartItemBinding cartItemBinding6 = this.binding;
                                                                if (cartItemBinding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((TextView) cartItemBinding6.fourthView).setTextColor(-16777216);
                                                                // 1024 is
                                                                // WindowManager.LayoutParams.FLAG_FULLSCREEN, passed
                                                                // as both value and mask. Only that flag changes,
                                                                // and the status bar is hidden.
                                                                getWindow().setFlags(1024, 1024);
                                                                getWindow().setNavigationBarColor(AppResources.ContextColors.getColor(this, R.color.memberBarCard));
                                                                CartItemBinding cartItemBinding7 = this.binding;
                                                                if (cartItemBinding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((ImageButton) cartItemBinding7.thirdView).setOnClickListener(new DispatchClickListener(this, 1));
                                                                // This is where the view model is resolved for the
                                                                // first time, which creates it through the three
                                                                // providers. The repository's authApiSecond builds
                                                                // the Retrofit Call for the card data, but a
                                                                // Retrofit Call sends nothing until it is enqueued
                                                                // or executed.
                                                                Call<UserInfoForDigitalMemberCard> call = ((AccountViewModel) this.viewModel.getValue()).getRepository().authApiSecond.getUserInfoForDigitalMemberCard();
                                                                // CallbackFactory.create pairs the call with a
                                                                // NetworkCallback. That callback's result field
                                                                // holds the LiveData that is used both for enqueuing
                                                                // and for observing below.
                                                                NetworkCallback result = CallbackFactory.create(call, "call");
                                                                MutableLiveData resultData = result.result;
                                                                // ResourceRequests.enqueue receives the LiveData,
                                                                // the call and the callback together. The observer
                                                                // is attached only afterwards. LiveData hands its
                                                                // latest value to an observer when it becomes
                                                                // active, so a value set before observe is still
                                                                // delivered.
                                                                ResourceRequests.enqueue(Resource.Companion, resultData, call, result);
                                                                LiveData results = result.result;
                                                                // Declared inside onCreate so it can reach the
                                                                // activity through MemberCartActivity.this. Every
                                                                // card update after the request runs through its
                                                                // invoke.
                                                                final class ResourceObserver extends Lambda implements Function1 {
                                                                    public ResourceObserver() {
                                                                        super(1);
                                                                    }

                                                                    // Ordinal 0 fills the card from the response and stores it,
                                                                    // ordinal 1 fills it from the stored values,
                                                                    // ordinal 2 hides it and shows the loading dialog.
                                                                    @Override
                                                                    public final Object invoke(Object o) {
                                                                        // The whole body sits inside try so that checked
                                                                        // exceptions from date parsing can leave invoke,
                                                                        // which, as a Function1 override, declares none.
                                                                        try {
                                                                            Resource resource = (Resource) o;
                                                                            // The branch is picked by the status enum's ordinal,
                                                                            // so reordering that enum's constants would change
                                                                            // which branch runs. Any ordinal other than 0, 1 or
                                                                            // 2 changes nothing and just returns Unit.
                                                                            int ordinal = resource.getStatus().ordinal();
                                                                            if (ordinal != 0) {
                                                                                if (ordinal != 1) {
                                                                                    if (ordinal == 2) {
                                                                                        // Hiding the whole root, rather than single fields,
                                                                                        // keeps any earlier card content out of sight while
                                                                                        // the dialog is showing.
                                                                                        CartItemBinding current = MemberCartActivity.this.binding;
                                                                                        if (current == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        View parentLayout = current.getRoot();
                                                                                        parentLayout.setVisibility(8);
                                                                                        // The first show call builds the LoadingDialog
                                                                                        // through the lazy holder.
                                                                                        MemberCartActivity.getLoadingDialog(MemberCartActivity.this).show();
                                                                                    }
                                                                                } else {
                                                                                    CartItemBinding current = MemberCartActivity.this.binding;
                                                                                    if (current == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    View parentLayout = current.getRoot();
                                                                                    // Visibility 0 is View.VISIBLE, which reverses the
                                                                                    // hiding done in the ordinal 2 branch.
                                                                                    parentLayout.setVisibility(0);
                                                                                    MemberCartActivity.getLoadingDialog(MemberCartActivity.this).dismiss();
                                                                                    // Each stored string passes through String.valueOf,
                                                                                    // so a key that was never written yields the
                                                                                    // four-letter text "null" rather than a null
                                                                                    // reference. That text is then shown, or handed to
                                                                                    // Glide, as it is.
                                                                                    String memberCart = String.valueOf(MemberCartActivity.this.getPreferenceStore().preferences.getString("MemberCart", null));
                                                                                    String qrCode = String.valueOf(MemberCartActivity.this.getPreferenceStore().preferences.getString("Qrcode", null));
                                                                                    DataPrefs prefs = MemberCartActivity.this.getPreferenceStore();
                                                                                    String userIdKey = MemberCartActivity.this.getString(R.string.key_user_id);
                                                                                    // The user ID is read under a key taken from string
                                                                                    // resources rather than a literal. It defaults to 0
                                                                                    // when absent, so the account field then shows "0".
                                                                                    int userId = prefs.preferences.getInt(userIdKey, 0);
                                                                                    String userName = String.valueOf(MemberCartActivity.this.getPreferenceStore().preferences.getString("UserName", null));
                                                                                    String startDate = String.valueOf(MemberCartActivity.this.getPreferenceStore().preferences.getString("StartDate", null));
                                                                                    String endDate = String.valueOf(MemberCartActivity.this.getPreferenceStore().preferences.getString("EndDate", null));
                                                                                    String memberLevel = String.valueOf(MemberCartActivity.this.getPreferenceStore().preferences.getString("MP_LEVEL", null));
                                                                                    // The default member-card drawable is shown as the
                                                                                    // placeholder while the stored background loads.
                                                                                    RequestBuilder<Drawable> cardRequest = (RequestBuilder) Glide.with(MemberCartActivity.this)
                                                                                            .load(memberCart)
                                                                                            .placeholder(R.drawable.ic_resource_default_member_card);
                                                                                    CartItemBinding cardBinding = MemberCartActivity.this.binding;
                                                                                    if (cardBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    cardRequest.into(cardBinding.icon);
                                                                                    RequestBuilder<Drawable> qrRequest = Glide.with(MemberCartActivity.this).load(qrCode);
                                                                                    CartItemBinding qrBinding = MemberCartActivity.this.binding;
                                                                                    if (qrBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    qrRequest.into(qrBinding.image);
                                                                                    CartItemBinding userIdBinding = MemberCartActivity.this.binding;
                                                                                    if (userIdBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The fields filled here match those filled in the
                                                                                    // ordinal 0 branch. originalPrice gets the user ID,
                                                                                    // label the name, fourthView the level, status the
                                                                                    // end date and badge the start date, so both paths
                                                                                    // fill the same views.
                                                                                    userIdBinding.originalPrice.setText(String.valueOf(userId));
                                                                                    CartItemBinding userNameBinding = MemberCartActivity.this.binding;
                                                                                    if (userNameBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    userNameBinding.label.setText(userName);
                                                                                    CartItemBinding levelBinding = MemberCartActivity.this.binding;
                                                                                    if (levelBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) levelBinding.fourthView).setText(memberLevel);
                                                                                    CartItemBinding endDateBinding = MemberCartActivity.this.binding;
                                                                                    if (endDateBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    endDateBinding.status.setText(endDate);
                                                                                    CartItemBinding startDateBinding = MemberCartActivity.this.binding;
                                                                                    if (startDateBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    startDateBinding.badge.setText(startDate);
                                                                                }
                                                                            } else {
                                                                                // Dismissed before anything is parsed, so the dialog
                                                                                // is already gone if a date below fails to parse and
                                                                                // the exception leaves invoke.
                                                                                MemberCartActivity.getLoadingDialog(MemberCartActivity.this).dismiss();
                                                                                MemberCartActivity activity = MemberCartActivity.this;
                                                                                // getData may return null. In that case the start
                                                                                // and end dates fall back, the end date is still
                                                                                // shown, and the whole data-dependent block below is
                                                                                // skipped, so nothing is saved.
                                                                                UserInfoForDigitalMemberCard data = (UserInfoForDigitalMemberCard) resource.getData();
                                                                                CartItemBinding current = activity.binding;
                                                                                if (current == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                View parentLayout = current.getRoot();
                                                                                parentLayout.setVisibility(0);
                                                                                // Without an end date the card is shown as valid for six more months.
                                                                                Calendar calendar = Calendar.getInstance();
                                                                                // Field 2 is Calendar.MONTH. add keeps the day of
                                                                                // month where it can and clamps it otherwise, so six
                                                                                // months after the 31st lands on the 30th when the
                                                                                // target month has only 30 days. The value comes
                                                                                // from the current time, so each status update
                                                                                // recomputes it.
                                                                                calendar.add(2, 6);
                                                                                Date sixMonthsLater = calendar.getTime();
                                                                                // The pattern has no zone field, so timestamps from
                                                                                // the server are read in the device's default time
                                                                                // zone and locale. A string that does not match the
                                                                                // pattern makes parse throw ParseException.
                                                                                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                                                                String memberStartDate;
                                                                                // A missing response or a missing start date falls
                                                                                // back to a fixed start timestamp in the same
                                                                                // pattern, so the parse below always gets a non-null
                                                                                // string.
                                                                                if (data == null
                                                                                        || (memberStartDate = data.getMember_StartDate()) == null) {
                                                                                    memberStartDate = "2022-02-15T15:57:42";
                                                                                }
                                                                                String memberEndDate;
                                                                                // An end date equal to the fixed placeholder value
                                                                                // becomes an empty string. That value, a null
                                                                                // response and a null end date all take the
                                                                                // six-month arm below.
                                                                                if (Intrinsics.areEqual(data != null ? data.getMemberPoint_EndDate() : null,
                                                                                        "0001-01-01T00:00:00")) {
                                                                                    memberEndDate = "";
                                                                                } else if (data != null) {
                                                                                    memberEndDate = data.getMemberPoint_EndDate();
                                                                                } else {
                                                                                    memberEndDate = null;
                                                                                }
                                                                                // The start date is kept as epoch milliseconds. It
                                                                                // is formatted twice later: once for the StartDate
                                                                                // preference and once for the badge.
                                                                                Date startDate = format.parse(memberStartDate);
                                                                                Intrinsics.checkNotNull(startDate);
                                                                                long startMillis = startDate.getTime();
                                                                                // The display form is day, abbreviated month name
                                                                                // and two-digit year, with the month name taken from
                                                                                // the device's default locale.
                                                                                SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yy");
                                                                                TextView endDateView;
                                                                                String endDateText;
                                                                                // Both arms set the same status view and differ only
                                                                                // in which date they format.
                                                                                if (memberEndDate != null && !Intrinsics.areEqual(memberEndDate, "")) {
                                                                                    Date endDate = format.parse(memberEndDate);
                                                                                    Intrinsics.checkNotNull(endDate);
                                                                                    long endMillis = endDate.getTime();
                                                                                    CartItemBinding endDateBinding = activity.binding;
                                                                                    if (endDateBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    endDateView = endDateBinding.status;
                                                                                    // DateFormat.format accepts a Number and treats it
                                                                                    // as epoch milliseconds, so the boxed long formats
                                                                                    // the same as the Date it came from.
                                                                                    endDateText = displayFormat.format(Long.valueOf(endMillis));
                                                                                } else {
                                                                                    CartItemBinding endDateBinding = activity.binding;
                                                                                    if (endDateBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    endDateView = endDateBinding.status;
                                                                                    endDateText = displayFormat.format(sixMonthsLater);
                                                                                }
                                                                                endDateView.setText(endDateText);
                                                                                // Saving and the data-specific fields happen only
                                                                                // here. A null response therefore leaves the stored
                                                                                // values, images, name, ID and level exactly as they
                                                                                // were.
                                                                                if (data != null) {
                                                                                    CartItemBinding cardBinding = activity.binding;
                                                                                    if (cardBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // String.valueOf stores the text "null" when the
                                                                                    // background URL is null, and the ordinal 1 branch
                                                                                    // later hands that text to Glide.
                                                                                    activity.getPreferenceStore().putString("MemberCart", String.valueOf(data.getBackgroundUrl()));
                                                                                    activity.getPreferenceStore().putString("Qrcode", data.getQrCode().toString());
                                                                                    DataPrefs startPrefs = activity.getPreferenceStore();
                                                                                    // The start date is stored already formatted, so the
                                                                                    // ordinal 1 branch can show it without parsing.
                                                                                    String startText = displayFormat.format(Long.valueOf(startMillis));
                                                                                    startPrefs.putString("StartDate", startText);
                                                                                    DataPrefs endPrefs = activity.getPreferenceStore();
                                                                                    CartItemBinding savedEndBinding = activity.binding;
                                                                                    if (savedEndBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // EndDate is read back from the status view, which
                                                                                    // holds whatever text was set above, so this line
                                                                                    // must stay after that setText. The stored value is
                                                                                    // the one on screen, including the six-month
                                                                                    // fallback.
                                                                                    endPrefs.putString("EndDate", savedEndBinding.status.getText().toString());
                                                                                    ((RequestBuilder) Glide.with(activity)
                                                                                            .load(data.getBackgroundUrl())
                                                                                            .placeholder(R.drawable.ic_resource_default_member_card))
                                                                                            .into(cardBinding.icon);
                                                                                    // Unlike the background, the QR image is loaded
                                                                                    // without a placeholder.
                                                                                    Glide.with(activity).load(data.getQrCode()).into(cardBinding.image);
                                                                                    // The ID shown here comes from the response. The
                                                                                    // ordinal 1 branch instead shows the ID stored under
                                                                                    // the resource key, which this branch does not
                                                                                    // write.
                                                                                    cardBinding.originalPrice.setText(String.valueOf(data.getUserId()));
                                                                                    // The level comes from the launching intent's
                                                                                    // memberLevel extra, not from the response. A
                                                                                    // missing extra becomes the text "null" through
                                                                                    // String.valueOf.
                                                                                    String level = String.valueOf(activity.getIntent().getStringExtra("memberLevel"));
                                                                                    TextView levelView = (TextView) cardBinding.fourthView;
                                                                                    String lowerLevel = level.toLowerCase(Locale.ROOT);
                                                                                    // Lower-casing in Locale.ROOT makes the check ignore
                                                                                    // case. "Gold" lacks "member" and is shown as "Gold
                                                                                    // Member", while "GOLD MEMBER" already contains it
                                                                                    // and is shown unchanged. A missing extra is shown
                                                                                    // as "null Member".
                                                                                    levelView.setText(!StringOps.contains(lowerLevel, "member", false)
                                                                                            ? level + " Member" : level);
                                                                                    DataPrefs levelPrefs = activity.getPreferenceStore();
                                                                                    CartItemBinding levelBinding = activity.binding;
                                                                                    if (levelBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // MP_LEVEL is read back from the view after the
                                                                                    // suffix is added, so the stored level already
                                                                                    // carries " Member" whenever it was appended.
                                                                                    levelPrefs.putString("MP_LEVEL", ((TextView) levelBinding.fourthView).getText().toString());
                                                                                    cardBinding.label.setText(data.getUserName());
                                                                                    // Formatting the same millis with the same format
                                                                                    // gives the same text that was stored under
                                                                                    // StartDate above.
                                                                                    cardBinding.badge.setText(displayFormat.format(Long.valueOf(startMillis)));
                                                                                }
                                                                            }
                                                                            // Function1 must return a value, and Unit.INSTANCE
                                                                            // stands for none.
                                                                            return Unit.INSTANCE;
                                                                        } catch (Throwable thrown) {
                                                                            // Any failure, including a ParseException from a bad
                                                                            // date, leaves invoke unchanged, and nothing in this
                                                                            // file catches it.
                                                                            throw rethrow(thrown);
                                                                        }
                                                                    }

                                                                    // Passes checked exceptions such as ParseException on unchanged.
                                                                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                                                        throw (T) thrown;
                                                                    }
                                                                }

                                                                // ObserverCallbackAdapter wraps the Function1 as the
                                                                // observer. observe ties it to this activity's
                                                                // lifecycle, so updates arrive only while the
                                                                // activity is at least started, and the observer is
                                                                // removed when the activity is destroyed.
                                                                results.observe(this, new ObserverCallbackAdapter(new ResourceObserver(), 11));
                                                                // Returning here keeps the successful path from
                                                                // reaching the missing-view exception below the
                                                                // nested ifs.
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
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. missingId holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
