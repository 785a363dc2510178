package app.api;

import ag.b_2;

import cg.f;
import cg.o_2;
import cg.t_2;

import com.jalroza.centrailized.model.response.ConfigLevelBenefit;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.model.response.PointHistory;
import com.jalroza.centrailized.model.response.RedeemPointResponse;

import java.util.List;

/**
 * Each method maps one MemberPoint endpoint, and every call carries the app configuration id. The
 * key strings are sent exactly as written. Their casing differs between methods, for example
 * ApplicationConfigId and applicationConfigId, so keep each key as it is.
 */
public interface MemberPointApi {
    @f("MemberPoint/GetConfigLevel")
    b_2<List<MemberLevel>> getConfigLevels(
            @t_2("ApplicationConfigId") int appConfigId);

    /**
     * The caller drives paging through PageNumber and PageSize. SearchType and UserId are
     * forwarded unchanged.
     */
    @f("MemberPoint/GetMemberPointHistoryBuyer")
    b_2<List<PointHistory>> getPointHistory(
            @t_2("SearchType") int searchType,
            @t_2("UserId") int userId,
            @t_2("PageNumber") int page,
            @t_2("PageSize") int pageSize,
            @t_2("ApplicationConfigId") int appConfigId);

    @f("MemberPoint/GetMemberPointByUserId")
    b_2<MPResponse> getMemberPointByUserId(
            @t_2("UserId") int userId,
            @t_2("ApplicationConfigId") int appConfigId);

    @f("MemberPoint/GetSystemSetting")
    b_2<MemberPointSystemSetting> getSystemSetting(
            @t_2("ApplicationConfigId") int appConfigId);

    @o_2("MemberPoint/InputRedeemCode")
    b_2<RedeemPointResponse> inputRedeemCode(
            @t_2("RedeemCode") String code,
            @t_2("UserId") int userId,
            @t_2("applicationConfigId") int appConfigId);

    // Xem thông tin level khách hàng theo Id.
    @f("MemberPoint/GetConfigLevelById")
    b_2<ConfigLevelBenefit> getConfigLevelById(
            @t_2("Id") int levelId,
            @t_2("ApplicationConfigId") int appConfigId);

    // Xem thông tin thành viên của khách hàng theo userId (dùng khi mua hàng)
    @f("MemberPoint/GetMemberInfoForBuyerView")
    b_2<MemberInfo> getMemberInfoForBuyer(
            @t_2("userId") int userId,
            @t_2("applicationConfigId") int appConfigId);

    /**
     * Here the configuration id key is lowercase and comes first, and isForProductList goes out as
     * a boolean value.
     */
    @f("MemberPoint/GetMemberPointSellerRate")
    b_2<List<MemberPointProduct>> getSellerRates(
            @t_2("applicationConfigId") int appConfigId,
            @t_2("ConfigLevelId") int configLevelId,
            @t_2("isForProductList") boolean isForProductList);
}
