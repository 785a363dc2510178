/*
 * Declares the Retrofit endpoints for accounts and sessions: password, social and one-time-code
 * sign-in, registration, password and phone changes, profile edits, and settings read by an
 * application config id. Each method returns a Call that the Retrofit instance turns into one HTTP
 * request on a path relative to its base URL. A Call runs only once, so a retry needs clone(). Two
 * methods take a trailing Continuation and return Object instead, which is how Kotlin suspend
 * functions look from Java, so those must be called from a coroutine.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import com.jalroza.centrailized.model.FacebookUserData;
import com.jalroza.centrailized.model.ForgotPasswordData;
import com.jalroza.centrailized.model.RefreshTokenResponse;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.ChangeDOB;
import com.jalroza.centrailized.model.request.ChangeLanguageReq;
import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.model.request.RefreshTokenAccess;
import com.jalroza.centrailized.model.response.ApplicationSetting;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.ChangePasswordData;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.MyAccountResponse;
import com.jalroza.centrailized.model.response.OtpData;
import com.jalroza.centrailized.model.response.Policy;
import com.jalroza.centrailized.model.response.ResetPasswordData;
import com.jalroza.centrailized.model.response.SoldCountSettingVO;
import com.jalroza.centrailized.model.response.Token;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.centrailized.model.response.UserInfoForDigitalMemberCard;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.model.response.WishListCountSettingVO;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface AuthApi {

    @POST("Auth/changeDateOfBirth")
    Call<MessageResponse> changeDateOfBirth(@Body ChangeDOB changeDOB);

    @POST("Auth/ChangeLanguage")
    Call<MessageResponse> changeLanguage(@Body ChangeLanguageReq changeLanguageReq);

    @POST("Auth/verifychangedphonenumber")
    Call<UserTokenMessageResponse> verifyChangedPhoneNumber(@Body PhoneNumberVerify phoneNumberVerify);

    /**
     * The UserData argument is serialized into the request body by the Retrofit instance's
     * converter, and the reply is decoded into UserTokenResponse.
     */
    @POST("Auth/login")
    Call<UserTokenResponse> login(@Body UserData userData);

    @POST("Auth/forgotpassword")
    Call<UserTokenMessageResponse> forgotPassword(@Body ForgotPasswordData forgotPasswordData);

    @POST("Auth/passwordreset")
    Call<UserTokenMessageResponse> resetPassword(@Body ResetPasswordData resetPasswordData);

    @POST("Auth/verifyregister")
    Call<UserTokenResponse> verifyRegister(@Body OtpData otpData);

    /**
     * Posts to Auth/refreshtoken. refreshSessionToken below posts to Auth/refreshToken, a path
     * that differs only in letter case, and it takes a different body and result type.
     */
    @POST("Auth/refreshtoken")
    Call<UserToken> refreshAccessToken(@Body RefreshTokenAccess refreshTokenAccess);

    /**
     * Both ids are int, so they are always written, as in
     * Auth/myaccount?Id=5&ApplicationConfigId=2. A zero goes out as 0 and is never left out.
     */
    @GET("Auth/myaccount")
    Call<MyAccountResponse> getMyAccount(@Query("Id") int buyerId, @Query("ApplicationConfigId") int applicationConfigId);

    @POST("Auth/changepassword")
    Call<UserTokenMessageResponse> changePassword(@Body ChangePasswordData changePasswordData);

    @Multipart
    @POST("Auth/registration_V2")
    Call<UserMessageResponse> registerV2(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("Auth/changenameandlogo")
    Call<MessageResponse> changeNameAndLogo(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    /** The profile screen's name for changeNameAndLogo. */
    default Call<MessageResponse> uploadLogo(MultipartBody.Part file, Map<String, RequestBody> map) {
        // Builds a fresh Call for the same multipart request, so both names produce identical
        // traffic.
        return changeNameAndLogo(file, map);
    }

    @GET("Auth/GetTermsAndConditions")
    Call<List<Policy>> getTermsAndConditions(@Query("ApplicationConfigId") int applicationConfigId);

    /**
     * Retrofit treats a trailing Continuation as a suspend call and resumes it with the decoded
     * Token. From Java, the Object result is either that value or the coroutine suspension marker.
     * A non-success HTTP status resumes with an exception.
     */
    @POST("Auth/refreshToken")
    Object refreshSessionToken(@Body RefreshTokenResponse refreshTokenResponse, Continuation<? super Token> continuation);

    @POST("Auth/facebookLogin")
    Call<FacebookUserTokenResponse> facebookLogin(@Body FacebookUserData facebookUserData);

    @POST("Auth/resendcode")
    Call<UserMessageResponse> resendCode(@Body OtpResendData otpResendData);

    @POST("Auth/addandchangeuseraddress")
    Call<MessageResponse> addAndChangeUserAddress(@Body ChangeAddressData changeAddressData);

    /**
     * Carries no user id in the URL or body, so the only per-user input is in the headers, such as
     * the bearer token AuthInterceptor adds.
     */
    @GET("Auth/GetUserInfoForDigitalMemberCard")
    Call<UserInfoForDigitalMemberCard> getUserInfoForDigitalMemberCard();

    @GET("Auth/GetWishListCountSetting")
    Call<WishListCountSettingVO> getWishListCountSetting(@Query("applicationConfigId") int applicationConfigId);

    @GET("Auth/GetMemberPointSetting")
    Call<WishListCountSettingVO> getMemberPointSetting(@Query("applicationConfigId") int applicationConfigId);

    @GET("Auth/GetSoldCountSetting")
    Call<SoldCountSettingVO> getSoldCountSetting(@Query("applicationConfigId") int applicationConfigId);

    /**
     * A suspend call like refreshSessionToken, resumed with the decoded ApplicationSetting.
     */
    @GET("Auth/GetApplicationSetting")
    Object getApplicationSetting(@Query("applicationConfigId") int applicationConfigId, Continuation<? super ApplicationSetting> continuation);

    @POST("Auth/UpdatePhoneNumber")
    Call<MessageResponse> updatePhoneNumber(@Body UpdatePhoneNumber body);

}
