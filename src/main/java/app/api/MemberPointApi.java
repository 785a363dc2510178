/*
 * Retrofit declaration of the member-point endpoints: level configuration, point history, current
 * points, system settings, redeem codes, buyer-facing member info and seller rates. Each method
 * returns a Call that sends nothing until it is executed or enqueued, and the paths resolve
 * against the Retrofit base URL. Query names are sent exactly as written, and their casing differs
 * between endpoints, such as ApplicationConfigId and applicationConfigId.
 */
package app.api;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.jalroza.centrailized.model.response.ConfigLevelBenefit;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.model.response.PointHistory;
import com.jalroza.centrailized.model.response.RedeemPointResponse;

import java.util.List;

public interface MemberPointApi {
    @GET("MemberPoint/GetConfigLevel")
    Call<List<MemberLevel>> getConfigLevels(
            @Query("ApplicationConfigId") int appConfigId);

    /**
     * PageNumber, PageSize, SearchType and UserId are all passed through unchanged as query
     * values.
     */
    @GET("MemberPoint/GetMemberPointHistoryBuyer")
    Call<List<PointHistory>> getPointHistory(
            @Query("SearchType") int searchType,
            @Query("UserId") int userId,
            @Query("PageNumber") int page,
            @Query("PageSize") int pageSize,
            @Query("ApplicationConfigId") int appConfigId);

    /**
     * Uses capitalised UserId, unlike the userId of getMemberInfoForBuyer.
     */
    @GET("MemberPoint/GetMemberPointByUserId")
    Call<MPResponse> getMemberPointByUserId(
            @Query("UserId") int userId,
            @Query("ApplicationConfigId") int appConfigId);

    @GET("MemberPoint/GetSystemSetting")
    Call<MemberPointSystemSetting> getSystemSetting(
            @Query("ApplicationConfigId") int appConfigId);

    /**
     * A POST that carries the code and user as query parameters and sends no request body.
     */
    @POST("MemberPoint/InputRedeemCode")
    Call<RedeemPointResponse> inputRedeemCode(
            @Query("RedeemCode") String code,
            @Query("UserId") int userId,
            @Query("applicationConfigId") int appConfigId);

    // Xem thông tin level khách hàng theo Id.
    @GET("MemberPoint/GetConfigLevelById")
    Call<ConfigLevelBenefit> getConfigLevelById(
            @Query("Id") int levelId,
            @Query("ApplicationConfigId") int appConfigId);

    // Xem thông tin thành viên của khách hàng theo userId (dùng khi mua hàng)
    @GET("MemberPoint/GetMemberInfoForBuyerView")
    Call<MemberInfo> getMemberInfoForBuyer(
            @Query("userId") int userId,
            @Query("applicationConfigId") int appConfigId);

    /**
     * The boolean isForProductList is written into the query as true or false.
     */
    @GET("MemberPoint/GetMemberPointSellerRate")
    Call<List<MemberPointProduct>> getSellerRates(
            @Query("applicationConfigId") int appConfigId,
            @Query("ConfigLevelId") int configLevelId,
            @Query("isForProductList") boolean isForProductList);
}
