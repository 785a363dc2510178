// Stand-in for the shop's REST backend: the member-point API (/memberpoint/api/MemberPoint/...)
// and the reward routes of the store API (balance, history, levels, coupon codes, reward
// redemption), for the tests and the local start.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.ShopServer.Req;
import static backend.ShopServer.err;
import static backend.ShopServer.m;
import static backend.ShopServer.page;

/**
 * Serves the member-point and reward endpoints from the shared in-memory Store, answering each
 * request with maps keyed by the field names the app reads. The balance, history, coupon and
 * buyer-view handlers pass through self, which answers 403 when the user id in the query differs
 * from the caller's and otherwise returns the caller. InputRedeemCode normalises the code to
 * trimmed upper case, and adding it to the user's usedCodes set is what makes a second use fail
 * with 400. Reward orders reject any line whose rewardPoint is not positive, then go to
 * OrderRoutes.place with reward set, using payment service 23 when the body names none.
 */
final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(ShopServer s) {
        Store st = s.store;
        String mp = "/memberpoint/api/MemberPoint/";

        s.on("GET", mp + "GetConfigLevel", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Level l : st.levels) list.add(level(st, l));
            return list;
        });

        s.on("GET", mp + "GetConfigLevelById", r -> {
            int id = r.qi("Id", 0);
            Store.Level l = st.levels.stream().filter(x -> x.id() == id).findFirst().orElseThrow(() -> err(404, "Level not found."));
            Map<String, Object> view = level(st, l);
            view.put("statusCode", 200);
            return view;
        });

        s.on("GET", mp + "GetMemberPointByUserId", r -> {
            Store.User u = self(r, "UserId");
            Store.Level l = st.level(u.points);
            Store.Level next = st.levels.stream().filter(x -> x.id() == l.id() + 1).findFirst().orElse(null);
            Store.Address a = st.addresses.get(u.selectedAddress);
            return m("userId", u.id, "totalPoint", u.points, "memberLevel", l.name(), "configLevelId", l.id(), "maxPoint", l.max(),
                    "description", "Level " + l.name(), "expiredDate", java.time.LocalDate.now().plusYears(1) + "T00:00:00", "unit", "Paws",
                    "nextLevel", next == null ? "" : next.name(), "neededPointsforNextLevel", String.valueOf(next == null ? 0 : next.min() - u.points),
                    "url", st.img("level" + l.id()), "colorCode", l.color(), "userPhoneNo", u.phone, "userAddress", a == null ? "" : a.address,
                    "pointsExpired", java.time.LocalDate.now().plusYears(1) + "T00:00:00", "levelExpired", java.time.LocalDate.now().plusYears(1) + "T00:00:00");
        });

        s.on("GET", mp + "GetMemberPointHistoryBuyer", r -> {
            Store.User u = self(r, "UserId");
            // The app's tabs: 1 all, 2 earned, 3 used, 4 expired.
            int type = r.qi("SearchType", 1);
            List<Store.PointLog> found = new ArrayList<>();
            for (Store.PointLog p : st.pointLogs) {
                boolean expired = p.typeId == 9 || p.typeId == 10;
                if (p.userId == u.id && (type == 2 ? p.point > 0 : type == 3 ? p.point < 0 && !expired : type != 4 || expired)) found.add(p);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.PointLog p : page(found, r.qi("PageNumber", 1), r.qi("PageSize", 10)))
                list.add(m("id", p.id, "userId", u.id, "point", Math.abs(p.point), "pointTypeName", p.typeName, "configMemberPointTypeId", p.typeId,
                        "remark", p.remark, "note", p.remark, "createdDate", p.date + ".000", "timeAgo", p.date, "createdByName", "System",
                        "levelName", st.level(u.points).name(), "url", st.img("pt" + p.typeId), "productCount", p.productCount, "totalAmt", p.totalAmt,
                        "voucherNo", p.voucher, "orderId", p.orderId == 0 ? "" : String.valueOf(p.orderId), "statusCode", 200));
            return list;
        });

        s.on("GET", mp + "GetSystemSetting", r -> m("unitType", 1, "levelSettingType", 1, "expiredSettingType", 1,
                "memberPointExpiredSetting", m("memberPointExpiredDate", 1, "memberPointExpiredPeriodType", "Year"),
                "memberLevelExpiredSetting", m("memberLevelExpiredPeriod", 1, "memberLevelExpiredPeriodType", "Year")));

        s.on("POST", mp + "InputRedeemCode", r -> {
            Store.User u = self(r, "UserId");
            String code = r.qs("RedeemCode").trim().toUpperCase(java.util.Locale.ROOT);
            Integer points = st.couponCodes.get(code);
            if (points == null) return m("points", 0, "statusCode", 404, "message", "This coupon code is not valid.");
            if (!u.usedCodes.add(code)) return m("points", 0, "statusCode", 400, "message", "You have already used this coupon code.");
            st.addPoints(u, points, 4, "Coupon", "Coupon code " + code, null);
            return m("points", points, "statusCode", 200, "message", points + " points were added.");
        });

        s.on("GET", mp + "GetMemberInfoForBuyerView", r -> {
            Store.User u = self(r, "userId");
            Store.Level l = st.level(u.points);
            return m("userId", u.id, "name", u.name, "totalPoint", u.points, "memberLevel", l.name(), "memberLevelUrl", st.img("level" + l.id()),
                    "url", u.logo, "qrCodeUrl", st.img("qr" + u.id), "message", "");
        });

        s.on("GET", mp + "GetMemberPointSellerRate", r -> {
            int only = r.qi("ConfigLevelId", 0);
            boolean withProducts = Boolean.parseBoolean(r.qs("isForProductList"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Level l : st.levels) {
                if (only != 0 && l.id() != only) continue;
                List<Map<String, Object>> products = new ArrayList<>();
                if (withProducts) for (Store.Product p : st.products.values())
                    products.add(m("productId", p.id, "productName", p.name, "url", st.img("p" + p.id), "productPrice", Store.unit(p, p.skus.get(0))));
                list.add(m("id", l.id(), "configLevelId", l.id(), "configLevelName", l.name(), "amount", l.rate(), "point", 1,
                        "updatedDate", "2024-01-01T00:00:00", "pointRateProductList", products));
            }
            return list;
        });

        s.on("GET", "/store/api/MemberPoint/GetRewardProduct", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<Store.Product> rewards = st.products.values().stream().filter(p -> p.rewardPoint > 0).toList();
            for (Store.Product p : page(rewards, r.qi("PageNumber", 1), r.qi("PageSize", 0)))
                list.add(m("id", p.id, "productId", p.id, "name", p.name, "point", p.rewardPoint, "qty", st.stock(p), "originalPrice", p.skus.get(0).price,
                        "fixedAmount", 0, "rewardAmount", 0, "rewardPercent", 0, "url", st.img("p" + p.id),
                        "startDate", java.time.LocalDate.now() + "T00:00:00", "endDate", java.time.LocalDate.now().plusMonths(3) + "T00:00:00"));
            return list;
        });

        s.on("GET", "/store/api/Order/GetCartDetailForReward_V2", r -> {
            Store.User u = r.user();
            Store.Product p = st.product(r.qi("productId", 0));
            if (p.rewardPoint <= 0) throw err(400, p.name + " cannot be bought with points.");
            Store.Sku k = st.sku(p, r.qi("skuId", 0));
            Store.Address to = OrderRoutes.deliveryTarget(st, u);
            Store.Township t = st.townships.get(to.townshipId);
            long fee = t == null ? 0 : t.fee();
            Map<String, Object> delivery = OrderRoutes.cartDelivery(st, u, to, fee);
            return m("productInfo", List.of(m("productId", p.id, "skuId", k.id, "name", p.name, "qty", 1, "availableQty", k.stock, "point", p.rewardPoint,
                            "price", 0, "promotePrice", 0, "originalPrice", k.price, "fixedPrice", 0, "rewardAmount", 0, "rewardPercent", 0,
                            "productUrl", st.img("p" + p.id), "variation", st.skuText(k), "buyerRemark", "", "unpairedVariantValues", r.qs("unpairedVariantValues"))),
                    "totalPoint", p.rewardPoint, "point", p.rewardPoint, "myOwnPoint", u.points, "totalAmt", 0, "deliveryFee", fee, "netAmt", fee,
                    "isFreeDelivery", fee == 0, "isShowDelivery", true, "deliveryInfo", delivery, "newPaymentService", st.newPaymentServices(),
                    "paymentService", st.paymentServiceList(), "isChargesForExtraWeight", false, "isMemberpoint", true);
        });

        ShopServer.Route redeem = r -> redeemOrder(st, r);
        s.on("POST", "/store/api/MemberPoint/v2/RedeemOrder", redeem);
        s.on("POST", "/store/api/MemberPoint/RedeemOrderByKBZPay", redeem);
    }

    private static Object redeemOrder(Store st, Req r) {
        Store.User u = r.user();
        List<Store.Line> lines = new ArrayList<>();
        for (JsonObject p : Req.a(r.body, "productInfo")) {
            Store.Line l = st.line(Req.i(p, "productId"), Req.i(p, "skuId"), Req.i(p, "qty"), "", Req.s(p, "unpairedVariantValues"));
            if (l.rewardPoint <= 0) throw err(400, st.product(l.productId).name + " cannot be bought with points.");
            lines.add(l);
        }
        int service = Req.i(Req.o(r.body, "paymentInfo"), "paymentServiceId");
        return OrderRoutes.place(st, u, r.body, lines, service == 0 ? 23 : service, true);
    }

    private static Map<String, Object> level(Store st, Store.Level l) {
        return m("id", l.id(), "name", l.name(), "description", l.name() + " members get " + l.pct() + "% off"
                        + (l.freeDelivery() ? " and free delivery" : l.shipOff() > 0 ? " and " + l.shipOff() + " Ks off delivery" : "") + ".",
                "minPoint", l.min(), "maxPoint", l.max(), "url", st.img("level" + l.id()), "bgColor", l.color(), "pointRate", l.rate(),
                "totalMember", st.users.values().stream().filter(u -> st.level(u.points) == l).count(), "recoveryPoint", 0,
                "configBenefit", st.configBenefit(l), "isExpiredDescShow", true, "pointsExpired", "1 year", "levelExpired", "1 year",
                "levelSetting", "Points", "expiredType", "Year");
    }

    private static Store.User self(Req r, String param) {
        Store.User u = r.user();
        if (r.qi(param, u.id) != u.id) throw err(403, "Forbidden");
        return u;
    }
}
