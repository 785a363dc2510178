/*
 * Converts a network PreOrderDetailResponse into the PreOrderDetail model in one pass. It first
 * reads every top-level value, narrowing several numeric amounts to int or long, then rebuilds
 * each product entry as a PreOrderDetail.ProductInfo, and finally passes all values positionally
 * to the PreOrderDetail constructor. Most objects, such as delivery info, weights, payment
 * services and point records, are passed through as the same references instead of being
 * converted. The mapper keeps no state, so it can be called with any number of responses in any
 * order.
 */
package app.orderdetail.mapper;

import kotlin.collections.CollectionsKt;

import com.jalroza.orderdetail.data.model.OrderDetailResponse;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import com.jalroza.orderdetail.data.model.PreOrderDetailResponse;

import java.util.ArrayList;

public final class PreOrderDetailMapper {

    public static final PreOrderDetail toPreOrderDetail(PreOrderDetailResponse response) {
        String userName = response.getUserName();
        int userId = response.getUserId();
        int platform = response.getPlatform();
        String userPhoneNo = response.getUserPhoneNo();
        String userUrl = response.getUserUrl();
        int unSeenCount = response.getUnSeenCount();
        Double commercialTax = response.getCommercialTax();
        // A null tax stays null. A present value is truncated toward zero, so 12.7 becomes 12 and
        // -3.9 becomes -3, and values beyond the int range clamp to Integer.MIN_VALUE or
        // MAX_VALUE. The delivery fee and the discount total below follow the same rule.
        Integer commercialTaxVal = commercialTax != null ? Integer.valueOf((int) commercialTax.doubleValue()) : null;
        Double deliveryFee = response.getDeliveryFee();
        Integer deliveryFeeVal = deliveryFee != null ? Integer.valueOf((int) deliveryFee.doubleValue()) : null;
        PreOrderDetail.DeliveryInfo deliveryInfo = response.getDeliveryInfo();
        Double discountTotal = response.getDiscountTotal();
        Integer discountVal = discountTotal != null ? Integer.valueOf((int) discountTotal.doubleValue()) : null;
        boolean isShowDelivery = response.isShowDelivery();
        boolean isApprovedFinalPrice = response.isApprovedFinalPrice();
        // The net amount is narrowed to long, so any fractional part is lost.
        long netAmt = (long) response.getNetAmt();
        boolean isDelete = response.isDelete();
        ArrayList<PreOrderDetail.NewPaymentService> newPaymentService = response.getNewPaymentService();
        String orderDate = response.getOrderDate();
        Integer orderId = response.getOrderId();
        
        Iterable<PreOrderDetailResponse.ProductInfo> productInfoList = response.getProductInfo();
        // Uses the list's size as the capacity when the Iterable is a Collection, and 10
        // otherwise. This only pre-sizes the list and does not limit how many products are mapped.
        int initialCapacity = CollectionsKt.collectionSizeOrDefault(productInfoList, 10);
        ArrayList<PreOrderDetail.ProductInfo> mappedProductInfos = new ArrayList<>(initialCapacity);
        for (PreOrderDetailResponse.ProductInfo productInfo : productInfoList) {
            // Map promotionGetOne, defaulting to empty if null
            OrderDetailResponse.PromotionGetOne promotionGetOneVal = productInfo.getPromotionGetOne();
            // A missing promotion becomes a fresh, default PromotionGetOne, so every mapped
            // product carries a non-null promotion object.
            OrderDetailResponse.PromotionGetOne promotionGetOne = promotionGetOneVal == null
                ? new OrderDetailResponse.PromotionGetOne()
                : productInfo.getPromotionGetOne();

            int availableQty = productInfo.getAvailableQty();
            // Adds the ordered quantity to the available quantity. For example, qty 2 and
            // availableQty 3 give 5. This sum is the first constructor argument, and the raw qty
            // is passed again separately further down.
            int totalQty = productInfo.getQty() + availableQty;
            // These (int) casts drop any fractional part of each price. The casts on the promotion
            // prices, the to-price and the seller point rate below do the same. The price,
            // promotion price and point rate for price definition keep their fractions.
            int fromPriceInt = (int) productInfo.getFromPrice();
            String itemName = productInfo.getName();
            Double itemPrice = productInfo.getPrice();
            int itemPromoPercentInt = (int) productInfo.getPromotePercent();
            Double itemPromoPrice = productInfo.getPromotePrice();
            int productIdVal = productInfo.getProductId();
            boolean hasFromToPriceVal = productInfo.getHasFromToPrice();
            boolean setFromToPriceVal = productInfo.getSetFromToPrice();
            boolean isGetOneVal = productInfo.isGetOne();
            int itemPromoFromPriceInt = (int) productInfo.getPromoteFromPrice();
            int itemPromoToPriceInt = (int) productInfo.getPromoteToPrice();
            String productUrlVal = productInfo.getProductUrl();
            int qtyVal = productInfo.getQty();
            Integer skuIdVal = productInfo.getSkuId();
            int itemToPriceInt = (int) productInfo.getToPrice();
            String itemVariationVal = productInfo.getVariation();
            PreOrderDetail.WeightVO weight = productInfo.getWeight();
            PreOrderDetail.WeightCalculationVO weightForCalculation = productInfo.getWeightForCalculation();
            int sellerPointVal = (int) productInfo.getSellerPointRate();
            double pointRateVal = productInfo.getPointRateForPriceDefine();
            String promoStartDate = productInfo.getPromotionStartDate();
            String promoEndDate = productInfo.getPromotionEndDate();
            
            // The arguments are positional, so their order must match the
            // PreOrderDetail.ProductInfo constructor exactly. Swapping two values of the same
            // type, such as the promotion from and to prices, would still compile. The last
            // argument is always false for every mapped product.
            PreOrderDetail.ProductInfo preOrderProductInfo = new PreOrderDetail.ProductInfo(
                totalQty,
                fromPriceInt,
                itemName,
                itemPrice,
                itemPromoPercentInt,
                itemPromoPrice,
                productIdVal,
                hasFromToPriceVal,
                setFromToPriceVal,
                isGetOneVal,
                promotionGetOne,
                itemPromoFromPriceInt,
                itemPromoToPriceInt,
                productUrlVal,
                qtyVal,
                skuIdVal,
                itemToPriceInt,
                itemVariationVal,
                weight,
                weightForCalculation,
                sellerPointVal,
                pointRateVal,
                promoStartDate,
                promoEndDate,
                false
            );

            mappedProductInfos.add(preOrderProductInfo);
        }

        double totalAmt = response.getTotalAmt();
        String voucherNoVal = response.getVoucherNo();
        boolean isMemberpoint = response.isMemberpoint();
        boolean isChargesForExtraWeight = response.isChargesForExtraWeight();
        PreOrderDetail.WeightFeeInfoVO weightFeeInfoVal = response.getWeightFeeInfo();
        boolean isPromotion = response.isPromotion();
        PreOrderDetail.OwnPoint myOwnPoint = response.getMyOwnPoint();
        // The free-delivery threshold, the member-point shipping-fee discount and the point rate
        // are all narrowed to int, dropping any fraction.
        int totalAmtForFreeDeli = (int) response.getTotalAmtForFreeDeli();
        int orderStatusId = response.getOrderStatusId();
        boolean isDeliFeeChargeOnOrderEditor = response.getDeliFeeChargesOnOrderEditor();
        double initialTotalAmt = response.getInitialTotalAmt();
        double memberPointPercentageDiscount = response.getMemberPointPercentageDiscount();
        double memberPointAmountOffDiscount = response.getMemberPointAmountOffDiscount();
        boolean isFreeDeli = response.isFreeDelivery();
        int memberPointShippingFeeAmt = (int) response.getMemberPointShippingFeeAmountOff();
        int pointVal = response.getPoint();
        int pointRateInt = (int) response.getPointRate();
        PreOrderDetail.MemberPointDiscount memberPointDiscount = response.getMemeberPointDiscount();
        PreOrderDetail.MemberShippingFee memberShippingFee = response.getMemberShippingFee();

        // The constructor takes its values in this fixed order, and the mapped product list is
        // passed in the position the response's own product list would take.
        return new PreOrderDetail(
            userName,
            userId,
            platform,
            userPhoneNo,
            userUrl,
            unSeenCount,
            commercialTaxVal,
            deliveryFeeVal,
            deliveryInfo,
            discountVal,
            isShowDelivery,
            isApprovedFinalPrice,
            netAmt,
            isDelete,
            newPaymentService,
            orderDate,
            orderId,
            mappedProductInfos,
            totalAmt,
            voucherNoVal,
            isMemberpoint,
            isChargesForExtraWeight,
            weightFeeInfoVal,
            isPromotion,
            myOwnPoint,
            totalAmtForFreeDeli,
            orderStatusId,
            isDeliFeeChargeOnOrderEditor,
            initialTotalAmt,
            memberPointPercentageDiscount,
            memberPointAmountOffDiscount,
            isFreeDeli,
            memberPointShippingFeeAmt,
            pointVal,
            pointRateInt,
            memberPointDiscount,
            memberShippingFee
        );
    }
}
