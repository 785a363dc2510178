/*
 * Gives view models one place to start shop, cart, address, reward and phone-verification requests
 * against several REST services. The constructor needs an Application that is an ITApplication
 * whose buyer database is already set, and it builds each Retrofit service through
 * ApiClientFactory. Every request method follows the same path: it gets a Call from a service,
 * makes a NetworkCallback for it with ApiCalls.newCallback, and hands both to ApiCalls.enqueue,
 * which posts LOADING before it starts the call. The method then returns the callback's result
 * LiveData. Many short methods only forward to another method, giving the same request under other
 * names.
 */
package app.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import animation.notification.DataPrefs;

import app.api.ApiClientFactory;
import app.api.AuthApi;
import app.api.MemberPointApi;
import app.api.NotificationApi;
import app.api.ProductOrderApi;

import com.google.gson.JsonObject;


import com.jalroza.centrailized.ITApplication;
import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.model.request.RemoveFromCartReq;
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

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds every API service once, in the constructor. Each request method starts one call and
 * returns the MutableLiveData that was passed to enqueue for that call.
 */
public final class ShopRepository {
    /**
     * Taken from the ITApplication in the constructor; construction fails if the application has
     * not set it yet.
     */
    public final BuyerDatabase database;
    /**
     * The store service that every store request method here calls and that getApiService returns;
     * apiService refers to this same instance.
     */
    public final ProductOrderApi mypetApiSecond;
    public final DataPrefs preferences;
    public final ProductOrderApi mypetApi;
    /**
     * Read only once, when memberPointApi is built, so assigning a new value later does not change
     * where that service sends requests.
     */
    public String baseUrl;
    /**
     * The service getCartCount calls.
     */
    public final NotificationApi coreShopApi;
    public final AuthApi authApi;
    /**
     * The auth service used by changeAddress, resendOtp and the phone-number methods; api refers
     * to this same instance.
     */
    public final AuthApi authApiSecond;
    public final MemberPointApi memberPointApi;
    public final AuthApi api;
    public final ProductOrderApi apiService;

    /**
     * Casting the application throws ClassCastException when it is not an ITApplication. A
     * buyerDatabase that is still null throws UninitializedPropertyAccessException naming
     * database, so this repository can be built only after the application has set that field.
     */
    public ShopRepository(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.preferences = new DataPrefs(application);
        SharedPreferences preferences = application.getSharedPreferences("Language", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        BuyerDatabase buyerDatabase = ((ITApplication) application).buyerDatabase;
        if (buyerDatabase != null) {
            this.database = buyerDatabase;
            this.preferences.preferences.getString("token", null);
            this.preferences.preferences.getString("deviceID", null);
            preferences.getString("language", null);
            this.baseUrl = "https://api.retail.example/memberpoint/api/";
            // Services get the application context rather than the Application reference passed
            // in, so they hold no narrower context.
            Context applicationContext = application.getApplicationContext();
            ApiClientFactory factory = ApiClientFactory.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
            this.mypetApi = (ProductOrderApi) factory.createService(ProductOrderApi.class, "https://api.retail.example/store/api/", applicationContext);
            this.coreShopApi = (NotificationApi) factory.createService(NotificationApi.class, "https://api.retail.example/core_v2/api/", applicationContext);
            this.mypetApiSecond = (ProductOrderApi) factory.createService(ProductOrderApi.class, "https://api.retail.example/store/api/", applicationContext);
            this.authApi = (AuthApi) factory.createService(AuthApi.class, "https://api.retail.example/auth/api/", applicationContext);
            this.authApiSecond = (AuthApi) factory.createService(AuthApi.class, "https://api.retail.example/auth/api/", applicationContext);
            // These two fields are aliases, not separate clients: api and authApiSecond are one
            // object, and apiService and mypetApiSecond are another, so code using either name
            // reaches the same client.
            this.api = this.authApiSecond;
            this.apiService = this.mypetApiSecond;
            // Depends on baseUrl having been assigned above; moving this line before that
            // assignment would pass null as the base URL.
            this.memberPointApi = (MemberPointApi) factory.createService(MemberPointApi.class, this.baseUrl, applicationContext);
        } else {
            // The Kotlin helper throws, so throw null is never reached, but it lets the Java
            // compiler treat this branch as ending abruptly, which the definite-assignment rules
            // for the final fields require.
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
    }

    public final MutableLiveData<Resource<MessageResponse>> addToCart(AddToCartRequestData addToCartReqData) {
        // A null request fails here before any call is made, unlike most methods here, which pass
        // their arguments on unchecked.
        Intrinsics.checkNotNullParameter(addToCartReqData, "addToCartReqData");
        Call<MessageResponse> call = this.mypetApiSecond.addToCart(addToCartReqData);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        // Results reach the caller only through callback.result, which is returned
        // unchanged below.
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    // Adds (isFav true) or removes a product from the signed-in buyer's wish list.
    public final MutableLiveData<Resource<MessageResponse>> saveToWishList(int productId, boolean isFav) {
        // productId and isFav go straight to the store service's wish-list call; no local copy of
        // the wish list is changed here.
        Call<MessageResponse> call = this.mypetApiSecond.updateWishlist(productId, isFav);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> changeAddress(ChangeAddressData changeAddressData) {
        // Goes to the auth service, while the create, update, delete and confirm address calls go
        // to the store service.
        Call<MessageResponse> call = this.authApiSecond.addAndChangeUserAddress(changeAddressData);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> confirmAddress(ConfirmAddressReq confirmAddressReq) {
        // Sends the chosen address to the store service; the returned LiveData shows LOADING until
        // the callback posts the outcome.
        Call<MessageResponse> call = this.mypetApiSecond.confirmSelectedAddress(confirmAddressReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> createDeliveryAddress(CreateDeliAddressReq createDeliAddressReq) {
        Call<MessageResponse> call = this.mypetApiSecond.createUserDeliveryAddress(createDeliAddressReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> deleteAddress(int addressId) {
        // addressId is sent as given, with no local check that it exists; success or failure is
        // known only from the Resource posted to the returned LiveData.
        Call<MessageResponse> call = this.mypetApiSecond.deleteUserDeliveryAddress(addressId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<List<BankResponse>>> getBanks() {
        // The LiveData first holds LOADING, and the callback later posts the bank list or the
        // failure to it.
        Call<List<BankResponse>> call = this.mypetApiSecond.getBank();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<com.jalroza.centrailized.model.response.DeliverySlotResponseData>> getDeliverySlot() {
        Call<com.jalroza.centrailized.model.response.DeliverySlotResponseData> call = this.mypetApiSecond.getDeliverySlot();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<CityListResponse>> getCities() {
        Call<CityListResponse> call = this.mypetApiSecond.getCity();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<CountResponse>> getCartCount() {
        // The count comes from the notification service's count call, not from the store service
        // that holds the cart.
        Call<CountResponse> call = this.coreShopApi.getNotificationCount();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<List<DeliveryAddressResp>>> getDeliveryAddresses() {
        Call<List<DeliveryAddressResp>> call = this.mypetApiSecond.getDeliveryAddress();
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> getMessage(int orderId) {
        // Posts order activity for orderId to the store service and exposes the MessageResponse it
        // answers with.
        Call<MessageResponse> call = this.mypetApiSecond.postOrderActivity(orderId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<PaymentServiceDetail>> getPaymentServiceDetail(int serviceId) {
        Call<PaymentServiceDetail> call = this.mypetApiSecond.getPaymentServiceDetail(serviceId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /** getProductRewards under the exchange-reward screen's name. */
    public final MutableLiveData<Resource<ProductRewardList>> fetchRewardList(int page, int size) {
        return getProductRewards(page, size);
    }

    public final MutableLiveData<Resource<ProductRewardList>> getProductRewards(int page, int size) {
        // page and size go straight to the V2 reward-list call with no local paging. For example,
        // getProductRewards(2, 20) asks the service for page 2 in pages of 20 and returns whatever
        // that page holds.
        Call<ProductRewardList> call = this.mypetApiSecond.getProductRewardListV2(page, size);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /** The city list for the address forms; the cart request the callers hold does not narrow it. */
    public final MutableLiveData<Resource<CityListResponse>> fetchCities(UpdateProductCartReq cartRequest) {
        return getCities();
    }

    public final MutableLiveData<Resource<TownData>> getTownships(int cityId) {
        // Forwards to getTown. Each call builds a new NetworkCallback and returns its result, so
        // calling it twice starts two requests.
        return getTown(cityId);
    }

    public final MutableLiveData<Resource<List<DeliveryAddressResp>>> getAddresses() {
        // Forwards to getDeliveryAddresses unchanged.
        return getDeliveryAddresses();
    }

    public final MutableLiveData<Resource<TownData>> getTown(int cityId) {
        // Fetches the townships for one city id from the store service.
        Call<TownData> call = this.mypetApiSecond.getTownship(cityId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<ArrayList<VariantValue>>> getVariantValues(VariantValueReq variantValueReq) {
        // Sends the whole request object to the store service and returns the variant values as an
        // ArrayList, the type that fetchVariants and fetchVariantValues pass on.
        Call<ArrayList<VariantValue>> call = this.mypetApiSecond.getVariantValue(variantValueReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /**
     * This method and fetchVariantValues both forward to getVariantValues unchanged.
     */
    public final MutableLiveData<Resource<ArrayList<VariantValue>>> fetchVariants(VariantValueReq variantValueReq) {
        return getVariantValues(variantValueReq);
    }

    public final MutableLiveData<Resource<ArrayList<VariantValue>>> fetchVariantValues(VariantValueReq variantValueReq) {
        return getVariantValues(variantValueReq);
    }

    public final MutableLiveData<Resource<JsonObject>> removeCartItem(int cartItemId) {
        // Wraps cartItemId in a RemoveFromCartReq whose other two values are fixed at zero, so
        // callers cannot set them here. For example, removeCartItem(42) sends
        // RemoveFromCartReq(42, 0, 0).
        Call<JsonObject> call = this.mypetApiSecond.removeFromCart(new RemoveFromCartReq(cartItemId, 0, 0));
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<UserMessageResponse>> resendOtp(OtpResendData otpResendData) {
        // Goes to the auth service's resend-code call with the caller's data unchanged.
        Call<UserMessageResponse> call = this.authApiSecond.resendCode(otpResendData);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /**
     * Returns a JsonObject rather than the MessageResponse the other cart writes return.
     */
    public final MutableLiveData<Resource<JsonObject>> updateProductCart(UpdateProductCartReq updateProductCartReq) {
        // A null request fails here before the Call is built, the same guard addToCart uses.
        Intrinsics.checkNotNullParameter(updateProductCartReq, "updateProductCartReq");
        Call<JsonObject> call = this.mypetApiSecond.updateProductCart(updateProductCartReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> updateDeliveryAddress(UpdateUserDeliAddressReq updateUserDeliAddressReq) {
        // The whole update request goes to the store service, with no merging against addresses
        // fetched earlier.
        Call<MessageResponse> call = this.mypetApiSecond.updateUserDeliveryAddress(updateUserDeliAddressReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> setAddressDefault(int addressId, boolean isDefault) {
        Call<MessageResponse> call = this.mypetApiSecond.updateWishlist(addressId, isDefault);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> updatePhoneNumber(UpdatePhoneNumber updatePhoneNumber) {
        // An auth-service request; verifying the changed number goes through verifyPhoneNumber as
        // a separate call.
        Call<MessageResponse> call = this.authApiSecond.updatePhoneNumber(updatePhoneNumber);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<UserTokenMessageResponse>> verifyPhoneNumber(PhoneNumberVerify phoneNumberVerify) {
        // The response type is UserTokenMessageResponse, not the MessageResponse that
        // updatePhoneNumber returns.
        Call<UserTokenMessageResponse> call = this.authApiSecond.verifyChangedPhoneNumber(phoneNumberVerify);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<UserTokenMessageResponse>> requestVerification(PhoneNumberVerify phoneNumberVerify) {
        // This method and verifyPhone both send the same verify request through verifyPhoneNumber;
        // neither starts a separate request-code step.
        return verifyPhoneNumber(phoneNumberVerify);
    }

    /** verifyPhoneNumber under the change-phone OTP screen's name. */
    public final MutableLiveData<Resource<UserTokenMessageResponse>> verifyPhone(PhoneNumberVerify phoneNumberVerify) {
        return verifyPhoneNumber(phoneNumberVerify);
    }

    public final ProductOrderApi getApiService() {
        // Returns the same store client that the store request methods here use, and the same
        // object that apiService holds.
        return mypetApiSecond;
    }
}
