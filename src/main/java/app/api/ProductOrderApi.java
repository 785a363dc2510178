/*
 * Declares the Retrofit endpoints for shopping: product search and listings, categories, brands,
 * banners, cart changes, delivery addresses, orders under several payment paths, reward
 * redemption, wish list, questions and vouchers. Each method maps to one HTTP request under the
 * Product, Order, Miscellaneous or MemberPoint paths and returns a Call that runs once. Parameters
 * typed int are always written into the query. Integer, String and list parameters are dropped
 * when null, so the declared type decides whether a missing value goes out as 0 or not at all.
 * Several paths take an encoded {version} segment chosen by the caller.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.CheckQtyRequestVO;
import com.jalroza.centrailized.model.request.CheckWavePayStatusReq;
import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.OrderCancelReq;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.OrderReqV2;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.request.PayAgainRequestDataV2;
import com.jalroza.centrailized.model.request.PurchaseOrderReq;
import com.jalroza.centrailized.model.request.RedeemOrderReq;
import com.jalroza.centrailized.model.request.RedeemOrderReqV2;
import com.jalroza.centrailized.model.request.RemoveFromCartReq;
import com.jalroza.centrailized.model.request.SaveQuestionRequest;
import com.jalroza.centrailized.model.request.UpdateDeliveryDateTimeReq;
import com.jalroza.centrailized.model.request.UpdateDeliveryInfoReq;
import com.jalroza.centrailized.model.request.UpdateProductCartReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.AllCategory;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.CategoryData;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.GetRecommendList;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.POSVoucher;
import com.jalroza.centrailized.model.response.PaymentServiceDetail;
import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.PopUpBanner;
import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.PostOrderResponse2c2p;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.ProductDetailForHomePage;
import com.jalroza.centrailized.model.response.ProductListByBrand;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.centrailized.model.response.RecommendedBuyer;
import com.jalroza.centrailized.model.response.RecommendedBuyerProducts;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.centrailized.model.response.SearchItem;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.model.response.VoucherResponse;
import com.jalroza.centrailized.model.response.WavePayResponse;
import com.jalroza.centrailized.model.response.WishListItemResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import com.google.gson.JsonObject;

public interface ProductOrderApi {

    /**
     * tagIds is written as one repeated key per element, so [3, 7] becomes tagIds=3&tagIds=7. An
     * empty list adds no key. ProductName and Sku drop out when null, while SearchType,
     * ProductCategoryId, Choose and the paging ints are always sent.
     */
    @GET("Product/ProductSearch")
    Call<SearchItem> searchProducts(@Query("SearchType") int searchType, @Query("ProductName") String productName,
                                    @Query("Sku") String sku, @Query("ProductCategoryId") int categoryId,
                                    @Query("tagIds") ArrayList<Integer> tagIds, @Query("Choose") int choose,
                                    @Query("PageNumber") int pageNumber, @Query("PageSize") int pageSize);

    @POST("Order/AddToCart")
    Call<MessageResponse> addToCart(@Body AddToCartRequestData addToCartRequestData);

    /**
     * Returns the raw JSON tree as a JsonObject, so the caller reads fields by name. The other
     * JsonObject calls here work the same way.
     */
    @POST("Order/removefromcart")
    Call<JsonObject> removeFromCart(@Body RemoveFromCartReq removeFromCartReq);


    /**
     * Paging goes in the query, so (1, 20) gives
     * Product/GetLandingProductLatest?PageNumber=1&PageSize=20.
     */
    @GET("Product/GetLandingProductLatest")
    Call<List<NewItems>> getLandingProductLatest(@Query("PageNumber") int pageNumber, @Query("PageSize") int pageSize);

    /**
     * Paging is boxed here, so passing null for both sends the bare path with no paging keys.
     */
    @GET("Product/GetLandingProductPromotion")
    Call<List<PromotionItems>> getLandingProductPromotion(@Query("PageNumber") Integer pageNumber, @Query("PageSize") Integer pageSize);

    @GET("Product/GetLandingProductPromotionBuyOneGetOne")
    Call<List<NewItems>> getLandingProductPromotionBuyOneGetOne(@Query("PageNumber") int pageNumber, @Query("PageSize") int pageSize);

    @GET("Product/GetBestSellingProduct")
    Call<List<PopularItems>> getBestSellingProduct(@Query("PageNumber") int pageNumber, @Query("PageSize") int pageSize);

    @GET("Product/GetProductByBrand")
    Call<ProductListByBrand> getProductByBrand(@Query("BrandId") int brandId, @Query("PageNumber") int pageNumber, @Query("PageSize") int pageSize);

    @GET("Product/GetRecommendedList")
    Call<GetRecommendList> getRecommendedList(@Query("PageNumber") int pageNumber, @Query("PageSize") int pageSize);

    /**
     * The size key is spelled pageSize here, unlike PageNumber, and Retrofit sends query keys
     * exactly as written.
     */
    @GET("Product/GetAllProductListBuyer")
    Call<AllCategory> getAllProductListBuyer(@Query("PageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @POST("Order/UpdateProductCart")
    Call<JsonObject> updateProductCart(@Body UpdateProductCartReq updateProductCartReq);

    @GET("Order/GetOrderConfirm")
    Call<Tyre78PreOrderDetail> getOrderConfirm(@Query("OrderId") int orderId);

    @GET("Miscellaneous/GetMainCategory")
    Call<List<CategoryItem>> getMainCategory();

    @GET("Miscellaneous/GetBannerList")
    Call<List<BannerItem>> getBannerList(@Query("bannerType") int type);

    @GET("Miscellaneous/GetBrand")
    Call<ArrayList<Brand>> getBrand();

    @GET("Miscellaneous/GetMainCategoryById")
    Call<CategoryData> getMainCategoryById(@Query("productCategoryId") int categoryId);

    @GET("Miscellaneous/GetTownship")
    Call<TownData> getTownship(@Query("CityId") int cityId);
    
    @GET("Miscellaneous/GetContactInfo")
    Call<ContactInfo> getContactInfo();

    @GET("Miscellaneous/GetCity")
    Call<CityListResponse> getCity();

    @GET("Miscellaneous/GetBank")
    Call<List<BankResponse>> getBank();

    @GET("Miscellaneous/GetPopupBanner")
    Call<PopUpBanner> getPopupBanner();

    @GET("Miscellaneous/GetPetInfoList")
    Call<PetInfo> getPetInfoList(@Query("UserId") int buyerId, @Query("PageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Shares its response type and paging with getBrandByName. The two differ only in path and in
     * whether the text goes out as Alphabet or Name, and a null text drops out.
     */
    @GET("Miscellaneous/GetBrandByAlphabet")
    Call<BrandSearchAlphabetResponseVO> getBrandByAlphabet(@Query("Alphabet") String search, @Query("PageNumber") int pageNumber, @Query("PageSize") int size);

    @GET("Miscellaneous/GetBrandByName")
    Call<BrandSearchAlphabetResponseVO> getBrandByName(@Query("Name") String search, @Query("PageNumber") int pageNumber, @Query("PageSize") int size);

    @GET("Miscellaneous/GetTag")
    Call<List<TagData>> getTag();

    @POST("Product/CheckQty")
    Call<ArrayList<CheckQtyResponseVO>> checkQty(@Body CheckQtyRequestVO checkQtyRequestVO);

    @POST("Order/PurchaseOrder")
    Call<PostOrderResponse> purchaseOrder(@Body PurchaseOrderReq purchaseOrderReq);


    /**
     * SearchText drops out when null, so a null search still sends the paging keys. The reply is
     * decoded into a plain array.
     */
    @GET("Product/GetProductNameSuggestion")
    Call<ProductSuggestionResponse[]> getProductSuggestion(@Query("SearchText") String search, @Query("PageNumber") int pageNumber, @Query("PageSize") int size);

    /**
     * Category and product ids are always sent, and the boxed paging values drop out when null.
     */
    @GET("Product/GetProductByRelatedCategry")
    Call<List<ProductByRelatedCategory>> getProductByRelatedCategory(@Query("CategoryId") int categoryId, @Query("ProductId") int productId, @Query("PageNumber") Integer pageNumber, @Query("PageSize") Integer pageSize);

    /**
     * Forwards its arguments unchanged, so either method name yields the same request.
     */
    default Call<List<ProductByRelatedCategory>> getRelatedProducts(int categoryId, int productId, Integer pageNumber, Integer pageSize) {
        return getProductByRelatedCategory(categoryId, productId, pageNumber, pageSize);
    }

    @GET("Miscellaneous/GetMainCategoryForHomePage")
    Call<List<CategoryItem>> getMainCategoryForHomePage();

    /**
     * With encoded true, the caller's string is inserted without percent-encoding. A value "a/b"
     * yields Product/a/b?ProductId=12, with the slash kept as a path separator.
     */
    @GET("Product/{version}")
    Call<P2ProductDetailResponse> getProductByVersion(@Path(value = "version", encoded = true) String url, @Query("ProductId") int productId);

    @GET("Product/GetQAndAByBuyer")
    Call<List<QAndAResponse>> getQAndAByBuyer(@Query("ProductId") int productId);

    @GET("Product/GetWishlist")
    Call<List<WishListItemResponse>> getWishlist();

    @GET("Order/GetDeliveryAddress")
    Call<List<DeliveryAddressResp>> getDeliveryAddress();

    @POST("Order/CreateUserDeliveryAddress")
    Call<MessageResponse> createUserDeliveryAddress(@Body CreateDeliAddressReq deliveryAddressReq);

    @GET("Order/GetNotificationBuyer")
    Call<List<NotificationResponse>> getNotificationBuyer(@Query("PageNumber") Integer pageNumber, @Query("PageSize") Integer size);

    @GET("Order/SeenNotification")
    Call<MessageResponse> markNotificationAsSeen(@Query("Id") int notificationId);

    /**
     * Shares the Order/{version} template with getCartByVersion and getOrderByVersion. The
     * caller's path value picks the endpoint, and the declared response type must fit it.
     * productId, skuId and qty are always sent, so qty 0 goes out as qty=0. unpairedVariantValues
     * and BuyerRemark drop out when null.
     */
    @GET("Order/{version}")
    Call<CartResponseData> getCartDetailByVersion(@Path(value = "version", encoded = true) String path, @Query("productId") int productId, @Query("skuId") int variantId, @Query("qty") int qty, @Query("unpairedVariantValues") String variants, @Query("BuyerRemark") String buyerRemark);

    /**
     * Only the path varies, so this method reaches any Order endpoint that needs no query and
     * answers with a CartResponseData body.
     */
    @GET("Order/{version}")
    Call<CartResponseData> getCartByVersion(@Path(value = "version", encoded = true) String path);

    @POST("Order/ConfirmSelectedAddress")
    Call<MessageResponse> confirmSelectedAddress(@Body ConfirmAddressReq confirmAddressReq);

    @POST("Order/BuyerOrderCancel")
    Call<MessageResponse> buyerOrderCancel(@Body OrderCancelReq orderCancelReq);

    @POST("Order/UpdateUserDeliveryAddress")
    Call<MessageResponse> updateUserDeliveryAddress(@Body UpdateUserDeliAddressReq updateUserDeliAddressReq);

    /**
     * The id goes in the query rather than the path, as in
     * Order/DeleteUserDeliveryAddress?DeliveryAddressId=8.
     */
    @DELETE("Order/DeleteUserDeliveryAddress")
    Call<MessageResponse> deleteUserDeliveryAddress(@Query("DeliveryAddressId") int addressId);

    @GET("Product/GetRecommendedByIdBuyer")
    Call<RecommendedBuyer> getRecommendedByIdBuyer(@Query("id") int brandId);

    @GET("Product/GetProductRewardList_V2")
    Call<ProductRewardList> getProductRewardListV2(@Query("PageNumber") int pageNumber, @Query("PageSize") int pageSize);

    @GET("Miscellaneous/GetMainCategoryForDetail")
    Call<List<SearchCategoryData>> getMainCategoryForDetail();

    /**
     * Both redemption calls decode into PostOrderResponse, like the plain order posts. They take
     * different bodies: RedeemOrderReqV2 here and RedeemOrderReq in redeemOrderByKbzPay.
     */
    @POST("MemberPoint/v2/RedeemOrder")
    Call<PostOrderResponse> redeemOrderV2(@Body RedeemOrderReqV2 redeemOrderReqV2);

    @POST("MemberPoint/RedeemOrderByKBZPay")
    Call<PostOrderResponse> redeemOrderByKbzPay(@Body RedeemOrderReq redeemOrderReq);

    @GET("Miscellaneous/GetBrandbyPopular")
    Call<List<Brand>> getBrandByPopular();

    /**
     * The two pay-again versions post distinct body types, and each returns raw JSON. The caller
     * reads whichever fields its version answers with.
     */
    @POST("Order/PaymentAgain")
    Call<JsonObject> paymentAgain(@Body PayAgainRequestData payAgainRequestData);

    @POST("Order/v2/PaymentAgain")
    Call<JsonObject> paymentAgainV2(@Body PayAgainRequestDataV2 payAgainRequestDataV2);


    /**
     * postOrderByKbzPay, postOrderByTctp and postOrderByWavePay post the same OrderReq body. They
     * decode into PostOrderResponse, PostOrderResponse2c2p and WavePayResponse respectively, while
     * postOrderV2 takes OrderReqV2.
     */
    @POST("Order/PostOrderByKBZPay")
    Call<PostOrderResponse> postOrderByKbzPay(@Body OrderReq orderReq);

    @POST("Order/PostOrderByTCTP")
    Call<PostOrderResponse2c2p> postOrderByTctp(@Body OrderReq orderReq);

    @POST("Order/v2/PostOrder")
    Call<PostOrderResponse> postOrderV2(@Body OrderReqV2 orderReqV2);

    @POST("Product/SaveQuestion")
    Call<JsonObject> saveQuestion(@Body SaveQuestionRequest saveQuestionRequest);

    @GET("MemberPoint/GetRewardProduct")
    Call<List<RewardProductResponse>> getRewardProduct(@Query("PageNumber") Integer pageNumber, @Query("PageSize") Integer size);

    /**
     * The same Order/{version} template again, with the id sent as orderId and the reply decoded
     * into OrderDetailResponse.
     */
    @GET("Order/{version}")
    Call<OrderDetailResponse> getOrderByVersion(@Path(value = "version", encoded = true) String path, @Query("orderId") int orderId);

    @POST("Order/UpdateDeliveryinfo")
    Call<JsonObject> updateDeliveryInfo(@Body UpdateDeliveryInfoReq updateDeliveryInfoReq);

    @POST("Order/UpdateDeliveryDateAndTime")
    Call<JsonObject> updateDeliveryDateAndTime(@Body UpdateDeliveryDateTimeReq updateDeliveryDateTimeReq);

    /** The delivery date screen's two weeks, the shop's delivery times and the cart's chosen slot. */
    @GET("Order/GetDeliverySlot")
    Call<com.jalroza.centrailized.model.response.DeliverySlotResponseData> getDeliverySlot();

    @POST("Product/GetVariantValue")
    Call<ArrayList<VariantValue>> getVariantValue(@Body VariantValueReq variantValueReq);

    @GET("Product/GetProductDetailForHomePage")
    Call<ProductDetailForHomePage> getProductDetailForHomePage(@Query("ProductId") int productId);

    /**
     * Builds exactly the same request as getProductDetailForHomePage, with the same path, key and
     * result type.
     */
    @GET("Product/GetProductDetailForHomePage")
    Call<ProductDetailForHomePage> getProductDetail(@Query("ProductId") int productId);

    /**
     * The user id, status filters and paging are int and always sent. VoucherNo, OrderDate and
     * PaymentDate drop out when null. So (7, null, 0, 2, null, null, 1, 10) gives
     * UserId=7&PaymentStatusId=0&OrderStatusId=2&PageNumber=1&PageSize=10.
     */
    @GET("Order/GetOrderHistory")
    Call<List<OrderHistoryItem>> getOrderHistory(@Query("UserId") int userId, @Query("VoucherNo") String voucherNo, @Query("PaymentStatusId") int paymentStatusId,
                                                 @Query("OrderStatusId") int orderStatusId, @Query("OrderDate") String orderDate, @Query("PaymentDate") String paymentDate,
                                                 @Query("PageNumber") int pageNumber, @Query("PageSize") int size);

    @GET("Order/GetPOSVoucher")
    Call<POSVoucher> getPosVoucher(@Query("orderId") int orderId);

    /**
     * The reply is decoded as a bare array of strings, and SearchText drops out when null.
     */
    @GET("Order/GetVoucherNoSuggestion")
    Call<String[]> getVoucherNoSuggestion(@Query("UserId") int userId, @Query("SearchText") String searchText,
                                          @Query("PageNumber") int pageNumber, @Query("PageSize") int size);

    @GET("Order/GetVoucher")
    Call<VoucherResponse> getVoucher(@Query("orderId") int orderId);

    // Wave Phone Pay
    @POST("Order/PostOrderByWavePay")
    Call<WavePayResponse> postOrderByWavePay(@Body OrderReq reqData);

    @POST("Order/CheckKPayStatus")
    Call<CheckKBZPayResponse> checkKPayStatus(@Query("transactionId") String transactionId);

    /**
     * Another body-less POST. The boolean is written as text, as in productId=12&isFav=false.
     */
    @POST("Product/UpdateWishlist")
    Call<MessageResponse> updateWishlist(@Query("productId") int productId, @Query("isFav") boolean isFav);

    @GET("Product/GetProductByrecommendedIdBuyer")
    Call<RecommendedBuyerProducts> getRecommendedProductsByBuyer(@Query("id") int id, @Query("PageNumber") int pageNumber, @Query("PageSize") int pageSize);

    @GET("Miscellaneous/GetPaymentServiceDetail")
    Call<PaymentServiceDetail> getPaymentServiceDetail(@Query("paymentServiceId") int paymentServiceId);

    /**
     * productId and skuId are always sent, and unpairedVariantValues drops out when null.
     */
    @GET("Order/GetCartDetailForReward_V2")
    Call<RewardCartDetail> getCartDetailForRewardV2(@Query("productId") int productId, @Query("skuId") int variantId, @Query("unpairedVariantValues") String unpairedVariantValues);

    /**
     * Decodes into the same CheckKBZPayResponse type as checkKPayStatus, but sends its input as a
     * JSON body instead of a query key.
     */
    @POST("Order/CheckWaveTransactionStatus")
    Call<CheckKBZPayResponse> checkWaveTransactionStatus(@Body CheckWavePayStatusReq paymentServiceId);

    /**
     * A body-less POST with the order id in the query as orderId.
     */
    @POST("Order/PostOrderActivity")
    Call<MessageResponse> postOrderActivity(@Query("orderId") int orderId);

}
