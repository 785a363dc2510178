package app.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.f0_2;

import animation.notification.DataPrefs;

import app.api.ApiClientFactory;
import app.api.AuthApi;
import app.api.MemberPointApi;
import app.api.NotificationApi;
import app.api.ProductOrderApi;

import cart.CartProductResult;


import com.jalroza.centrailized.ITApplication;
import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.model.request.UpdateProductCartReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.model.response.CountResponse;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.PaymentServiceDetail;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import extensions.AppExtensionsKt;

import http.ApiCall;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds every API service once, in the constructor. Each request method starts one call and
 * returns the f0_2 that was passed to enqueue for that call.
 */
public final class ShopRepository {
    public final BuyerDatabase database;
    public final ProductOrderApi mypetApiSecond;
    public final DataPrefs preferences;
    public final ProductOrderApi mypetApi;
    public String baseUrl;
    public final NotificationApi coreShopApi;
    public final AuthApi authApi;
    public final AuthApi authApiSecond;
    public final MemberPointApi memberPointApi;

    /**
     * The application must be an ITApplication whose buyerDatabase is already set. Any other
     * Application fails the cast, and a null database stops construction before any service is
     * built.
     */
    public ShopRepository(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.preferences = new DataPrefs(application);
        SharedPreferences preferences = application.getSharedPreferences("Language", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        BuyerDatabase buyerDatabase = ((ITApplication) application).buyerDatabase;
        if (buyerDatabase != null) {
            this.database = buyerDatabase;
            this.preferences.sharedPreferences.getString("token", null);
            this.preferences.sharedPreferences.getString("deviceID", null);
            preferences.getString("language", null);
            // memberPointApi reads baseUrl once, below. Assigning baseUrl later does not redirect
            // that service.
            this.baseUrl = "https://api.retail.example/memberpoint/api/";
            Context applicationContext = application.getApplicationContext();
            ApiClientFactory factory = ApiClientFactory.INSTANCE;
            // The application context, not the Application itself, goes to the factory. It is
            // null-checked under the name appContext.
            Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
            this.mypetApi = (ProductOrderApi) factory.createService(ProductOrderApi.class, "https://api.retail.example/store/api/", applicationContext);
            this.coreShopApi = (NotificationApi) factory.createService(NotificationApi.class, "https://api.retail.example/core_v2/api/", applicationContext);
            // This is built from the same store base URL as mypetApi but as its own instance.
            // Every store request below goes through this one.
            this.mypetApiSecond = (ProductOrderApi) factory.createService(ProductOrderApi.class, "https://api.retail.example/store/api/", applicationContext);
            this.authApi = (AuthApi) factory.createService(AuthApi.class, "https://api.retail.example/auth/api/", applicationContext);
            // This is a separate auth instance on the same URL as authApi. The address-change, OTP
            // and phone requests below use it.
            this.authApiSecond = (AuthApi) factory.createService(AuthApi.class, "https://api.retail.example/auth/api/", applicationContext);
            // Must stay after the baseUrl assignment. If moved above it, baseUrl would still be
            // null here.
            this.memberPointApi = (MemberPointApi) factory.createService(MemberPointApi.class, this.baseUrl, applicationContext);
        } else {
            // Reached when the database is not ready. Construction never completes, so no
            // repository exists without its services.
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
    }

    /**
     * Only this method and updateProductCart reject a null request up front. The others pass their
     * argument to the API as it is.
     */
    public final f0_2<Resource<MessageResponse>> addToCart(AddToCartRequestData addToCartReqData) {
        Intrinsics.checkNotNullParameter(addToCartReqData, "addToCartReqData");
        ApiCall<MessageResponse> call = this.mypetApiSecond.addToCart(addToCartReqData);
        // The call must exist before the callback is made. newCallback rejects a null call, so a
        // service returning null fails here before anything is enqueued.
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        // Results reach the caller only through callback.responseLiveData, which is returned
        // unchanged below.
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    /**
     * Goes to the auth service, not the store one. changeAddressData is passed on without a null
     * check.
     */
    public final f0_2<Resource<MessageResponse>> changeAddress(ChangeAddressData changeAddressData) {
        ApiCall<MessageResponse> call = this.authApiSecond.changeAddress(changeAddressData);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<MessageResponse>> confirmAddress(ConfirmAddressReq confirmAddressReq) {
        ApiCall<MessageResponse> call = this.mypetApiSecond.confirmAddress(confirmAddressReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<MessageResponse>> createDeliveryAddress(CreateDeliAddressReq createDeliAddressReq) {
        ApiCall<MessageResponse> call = this.mypetApiSecond.createDeliveryAddress(createDeliAddressReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    /**
     * addressId is sent as given, with no range check here.
     */
    public final f0_2<Resource<MessageResponse>> deleteAddress(int addressId) {
        ApiCall<MessageResponse> call = this.mypetApiSecond.deleteAddress(addressId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<List<BankResponse>>> getBanks() {
        ApiCall<List<BankResponse>> call = this.mypetApiSecond.getBanks();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<CityListResponse>> getCities() {
        ApiCall<CityListResponse> call = this.mypetApiSecond.getCities();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    /**
     * The only request on coreShopApi, which is built with the core_v2 base URL.
     */
    public final f0_2<Resource<CountResponse>> getCartCount() {
        ApiCall<CountResponse> call = this.coreShopApi.getCartCount();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<List<DeliveryAddressResp>>> getDeliveryAddresses() {
        ApiCall<List<DeliveryAddressResp>> call = this.mypetApiSecond.getDeliveryAddresses();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<PaymentServiceDetail>> getPaymentServiceDetail(int serviceId) {
        ApiCall<PaymentServiceDetail> call = this.mypetApiSecond.getPaymentServiceDetail(serviceId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    /**
     * page and size go to the server unchecked. No bounds or defaults are applied here.
     */
    public final f0_2<Resource<ProductRewardList>> getProductRewards(int page, int size) {
        ApiCall<ProductRewardList> call = this.mypetApiSecond.getProductRewards(page, size);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<TownData>> getTown(int cityId) {
        ApiCall<TownData> call = this.mypetApiSecond.getTown(cityId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<ArrayList<VariantValue>>> getVariantValues(VariantValueReq variantValueReq) {
        ApiCall<ArrayList<VariantValue>> call = this.mypetApiSecond.getVariantValues(variantValueReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<MessageResponse>> removeCartItem(int cartItemId) {
        ApiCall<MessageResponse> call = this.mypetApiSecond.removeCartItem(cartItemId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<UserMessageResponse>> resendOtp(OtpResendData otpResendData) {
        ApiCall<UserMessageResponse> call = this.authApiSecond.resendOtp(otpResendData);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    /**
     * Returns a CartProductResult rather than the MessageResponse the other cart writes return.
     */
    public final f0_2<Resource<CartProductResult>> updateProductCart(UpdateProductCartReq updateProductCartReq) {
        Intrinsics.checkNotNullParameter(updateProductCartReq, "updateProductCartReq");
        ApiCall<CartProductResult> call = this.mypetApiSecond.updateProductCart(updateProductCartReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<MessageResponse>> updateDeliveryAddress(UpdateUserDeliAddressReq updateUserDeliAddressReq) {
        ApiCall<MessageResponse> call = this.mypetApiSecond.updateDeliveryAddress(updateUserDeliAddressReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    /**
     * isDefault is forwarded as given, alongside addressId.
     */
    public final f0_2<Resource<MessageResponse>> setAddressDefault(int addressId, boolean isDefault) {
        ApiCall<MessageResponse> call = this.mypetApiSecond.setAddressDefault(addressId, isDefault);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    public final f0_2<Resource<MessageResponse>> updatePhoneNumber(UpdatePhoneNumber updatePhoneNumber) {
        ApiCall<MessageResponse> call = this.authApiSecond.updatePhoneNumber(updatePhoneNumber);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }

    /**
     * Answers with UserTokenMessageResponse, unlike updatePhoneNumber, which returns a
     * MessageResponse.
     */
    public final f0_2<Resource<UserTokenMessageResponse>> verifyPhoneNumber(PhoneNumberVerify phoneNumberVerify) {
        ApiCall<UserTokenMessageResponse> call = this.authApiSecond.verifyPhoneNumber(phoneNumberVerify);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        AppExtensionsKt.enqueue(Resource.Companion, callback.responseLiveData, call, callback);
        return callback.responseLiveData;
    }
}
