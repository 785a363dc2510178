/*
 * Holds the endpoint names as static strings. The static block runs at class load and replaces
 * each default with its "V2/" form, so readers see the V2 paths unless code reassigns them later.
 */
package animation.notification;

public final class ApiEndpoints {
    public static final ApiEndpoints INSTANCE;
    public static String cartDetail = "GetCartDetail";
    public static String orderDetail = "GetOrderDetail";
    public static String cartDetailForBuyNow = "GetCartDetailForBuyNow";

    static {
        INSTANCE = new ApiEndpoints();
        cartDetail = "V2/GetCartDetail";
        orderDetail = "V2/GetOrderDetail";
        cartDetailForBuyNow = "V2/GetCartDetailForBuyNow";
    }
}
