package app.points;

/**
 * Texts of the cart's "can't use points here" notice (tv_not_allow_to_use_points).
 */
public final class PointsMessages {
    private PointsMessages() {
    }

    /**
     * Empty when both coupon and member point benefits may be used; otherwise names the ones that may not.
     */
    public static String buildNotAllowedMessage(int language, boolean canUseCouponPoints, boolean canUseMemberPoints) {
        if (canUseCouponPoints && canUseMemberPoints) {
            return "";
        }
        if (!canUseCouponPoints && !canUseMemberPoints) {
            return "Coupon and member point benefits can't be used with this cart.";
        }
        return canUseCouponPoints ? "Member point benefits can't be used with this cart." : "Coupon benefits can't be used with this cart.";
    }

    /**
     * Shown when the cart allows no points (unit quantity 0).
     */
    public static String build(boolean shippingFeeEnabled, int pointRateLimit, int language, boolean includeFromToPrice, boolean availableForBuyingWithPoints, String pointsLabel) {
        if (pointRateLimit == 0 && !availableForBuyingWithPoints) {
            return "Purchase with member " + pointsLabel + " is not available for this cart.";
        }
        return buildNotAllowedMessage(language, includeFromToPrice, shippingFeeEnabled);
    }
}
