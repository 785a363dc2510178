// Stand-in for the shop's REST backend: the in-memory data, its seed and the shared rules
// (tokens, OTP, prices, delivery fees, member levels, orders), for the tests and the local start.
package backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static backend.ShopServer.err;
import static backend.ShopServer.m;

final class Store {
    static final int POINT_VALUE = 10;
    static final long FREE_DELIVERY_FROM = 100000;
    /** The shop's delivery times, offered on every day of the delivery date screen. */
    static final String[][] DELIVERY_TIMES = {{"09:00", "12:00"}, {"12:00", "15:00"}, {"15:00", "18:00"}};
    /** Order statuses as the app numbers them (its status filter's tabs, the order rows): 1 ordered to 4 sent, 5 cancelled, 6 waiting for the final price. */
    static final int ST_PENDING = 1, ST_CONFIRMED = 2, ST_DELIVERING = 3, ST_COMPLETED = 4, ST_CANCELLED = 5, ST_WAIT_PRICE = 6;
    static final int PAY_PENDING = 1, PAY_APPROVED = 2, PAY_REJECTED = 3, PAY_UNPAID = 4;
    static final String[] ORDER_STATUS = {"", "Ordered", "Packaged", "Sending", "Sent", "Cancelled", "Waiting for Final Price"};
    static final String[] PAY_STATUS = {"", "Pending", "Paid", "Rejected", "Unpaid"};

    String baseUrl = "";
    // The released app version and its direct download link that GetApplicationSetting reports.
    String androidVersion = "1.0";
    String apkLink = "";
    long accessTtl = 7 * 86400, refreshTtl = 60 * 86400;
    private final SecureRandom rnd = new SecureRandom();
    private int seq = 1000;

    static final class User {
        int id, cityId, townshipId, language = 1, points, selectedAddress;
        String name, phone = "", email = "", password = "", facebookId = "", dob = "", logo = "", created, pendingPhone;
        boolean verified, resetVerified;
        String cartAddress, cartRemark = "", delivDate = "", delivFrom = "", delivTo = "";
        int cartCityId, cartTownshipId;
        final Set<String> usedCodes = new HashSet<>();
        final Map<Integer, String> wish = new LinkedHashMap<>();
    }

    static final class Tok {
        String access, refresh;
        int userId;
        long accessExp, refreshExp;
    }

    static final class Otp {
        String code;
        long expires;
    }

    static final class Category {
        int id, parent;
        String name;
    }

    static final class Brand {
        int id;
        String name, desc;
        boolean popular;
    }

    static final class Sku {
        int id, stock, sold;
        int[] values;
        long price;
    }

    static final class Product {
        int id, categoryId, brandId, promotePercent, rewardPoint;
        String name, desc, created;
        long fromPrice, toPrice;
        boolean getOne;
        String clip = "";
        int[] variants = {};
        int[] tags = {};
        final List<Sku> skus = new ArrayList<>();
    }

    static final class CartLine {
        int id, userId, productId, skuId, qty;
        String remark = "", unpaired = "";
    }

    static final class Address {
        int id, userId, cityId, townshipId;
        String label, address, landmark;
    }

    static final class Line {
        int productId, skuId, qty;
        long price, finalPrice;
        int rewardPoint;
        String remark = "", unpaired = "";
    }

    static final class Payment {
        int id, serviceId, bankId, statusId;
        String phone = "", remark = "", image = "", date, sellerRemark = "";
    }

    static final class Order {
        int id, userId, statusId, paymentServiceId, pointsUsed, earn, deliveryServiceId, cityId, townshipId, deliveryStatusId;
        /** The member discount's percentage that the order was placed with (its level's; none for a reward order). */
        int discountPct;
        String voucher, date, name, phone, address, landmark = "", remark = "", deliveryDate = "", transactionId = "";
        String cancelNote = "", takeNote = "", sendingNote = "", sentNote = "", sellerRemark = "";
        long totalAmt, deliveryFee, discount, shipOff, pointDiscount;
        boolean reward, approvedFinal, fromTo;
        final List<Line> lines = new ArrayList<>();
        final List<Payment> payments = new ArrayList<>();

        long net() {
            return Math.max(0, totalAmt - discount + deliveryFee - shipOff - pointDiscount);
        }
    }

    static final class Notification {
        int id, userId;
        String title, body, date, action, ref;
        boolean seen;
    }

    static final class Message {
        int id, orderId, senderTypeId, createdBy;
        String sender, text, date;
    }

    static final class PointLog {
        int id, userId, point, typeId, orderId, productCount;
        String typeName, remark, date, voucher = "";
        long totalAmt;
    }

    static final class Question {
        int id, productId, userId;
        String name, text, date, answer, answerDate;
    }

    record Level(int id, String name, int min, int max, int pct, int shipOff, boolean freeDelivery, int rate, String color) {
    }

    record Township(int id, int cityId, String name, long fee, int serviceId, int fromDay, int toDay) {
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Tok> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Brand> brands = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, String> variantNames = new LinkedHashMap<>(), valueNames = new LinkedHashMap<>(), tags = new LinkedHashMap<>();
    final Map<Integer, Integer> valueVariant = new HashMap<>();
    final Map<Integer, String> cities = new LinkedHashMap<>();
    final Map<Integer, Township> townships = new LinkedHashMap<>();
    final Map<Integer, String[]> deliveryServices = new LinkedHashMap<>();
    final Map<Integer, String[]> banks = new LinkedHashMap<>();
    final Map<Integer, String[]> paymentServices = new LinkedHashMap<>();
    final Map<String, Integer> couponCodes = new HashMap<>();
    final List<Level> levels = List.of(
            new Level(1, "Silver", 0, 999, 0, 0, false, 1000, "#9E9E9E"),
            new Level(2, "Gold", 1000, 4999, 3, 1000, false, 800, "#C9A227"),
            new Level(3, "Platinum", 5000, 999999, 5, 0, true, 500, "#5E6B7A"));
    final List<CartLine> cart = new ArrayList<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<PointLog> pointLogs = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    final List<Map<String, Object>> recommended = new ArrayList<>();

    Store() {
        seed();
    }

    int next() {
        return ++seq;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    static long epoch() {
        return System.currentTimeMillis() / 1000;
    }

    String img(String name) {
        return baseUrl + "/img/" + name + ".png";
    }

    String saveFile(byte[] data) {
        if (data == null || data.length == 0) return "";
        String name = "up" + next();
        files.put(name, data);
        return img(name);
    }

    String saveBase64(String b64) {
        if (b64 == null || b64.isEmpty()) return "";
        try {
            return saveFile(java.util.Base64.getMimeDecoder().decode(b64));
        } catch (IllegalArgumentException e) {
            throw err(400, "Image is not valid base64.");
        }
    }

    // ---- accounts, tokens, OTP ----

    String randomToken() {
        StringBuilder sb = new StringBuilder();
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 48; i++) sb.append(abc.charAt(rnd.nextInt(abc.length())));
        return sb.toString();
    }

    Tok issue(User u) {
        Tok t = new Tok();
        t.access = randomToken();
        t.refresh = randomToken();
        t.userId = u.id;
        t.accessExp = epoch() + accessTtl;
        t.refreshExp = epoch() + refreshTtl;
        byAccess.put(t.access, t);
        byRefresh.put(t.refresh, t);
        return t;
    }

    Tok refresh(String refreshToken) {
        Tok old = byRefresh.get(refreshToken);
        if (old == null || old.refreshExp < epoch()) throw err(401, "Refresh token is invalid or expired.");
        // The refresh token is spent; the access token it replaces runs until its own expiry, so a
        // request sent with it while the refresh is under way still goes through.
        byRefresh.remove(old.refresh);
        return issue(users.get(old.userId));
    }

    void revokeAll(int userId) {
        byAccess.values().removeIf(t -> t.userId == userId);
        byRefresh.values().removeIf(t -> t.userId == userId);
    }

    User userForToken(String access) {
        Tok t = byAccess.get(access);
        return t == null || t.accessExp < epoch() ? null : users.get(t.userId);
    }

    User byPhoneOrEmail(String key) {
        for (User u : users.values())
            if (!key.isEmpty() && (key.equals(u.phone) || key.equalsIgnoreCase(u.email))) return u;
        return null;
    }

    User userById(int id) {
        User u = users.get(id);
        if (u == null) throw err(404, "User not found.");
        return u;
    }

    static void checkPhone(String phone) {
        if (!phone.matches("09\\d{7,9}")) throw err(400, "Phone number must start with 09 and have 9 to 11 digits.");
    }

    void sendOtp(String phone) {
        Otp o = new Otp();
        o.code = String.format("%06d", rnd.nextInt(1_000_000));
        o.expires = epoch() + 300;
        otps.put(phone, o);
    }

    void checkOtp(String phone, String code) {
        Otp o = otps.get(phone);
        if (o == null || !o.code.equals(code)) throw err(400, "The verification code is incorrect.");
        if (o.expires < epoch()) throw err(400, "The verification code has expired. Please resend.");
        otps.remove(phone);
    }

    Map<String, Object> tokenView(Tok t) {
        return m("accessToken", t.access, "accessTokenExpiration", (int) accessTtl, "refreshToken", t.refresh,
                "tokenExpired", (int) t.accessExp);
    }

    Map<String, Object> userView(User u) {
        return m("id", u.id, "name", u.name, "phoneNo", u.phone, "email", u.email, "cityId", u.cityId,
                "townshipId", u.townshipId, "passwordReset", u.resetVerified, "facebookId", u.facebookId, "dateOfBirth", u.dob);
    }

    // ---- catalogue ----

    Product product(int id) {
        Product p = products.get(id);
        if (p == null) throw err(404, "Product not found.");
        return p;
    }

    Sku sku(Product p, int skuId) {
        for (Sku s : p.skus) if (s.id == skuId || skuId == 0 && p.skus.size() == 1) return s;
        throw err(404, "This variant of " + p.name + " does not exist.");
    }

    static long unit(Product p, Sku s) {
        return p.promotePercent > 0 ? s.price * (100 - p.promotePercent) / 100 : s.price;
    }

    String skuText(Sku s) {
        List<String> names = new ArrayList<>();
        for (int v : s.values) names.add(valueNames.get(v));
        return names.isEmpty() ? "Default" : String.join(" / ", names);
    }

    int stock(Product p) {
        return p.skus.stream().mapToInt(s -> s.stock).sum();
    }

    int sold(Product p) {
        return p.skus.stream().mapToInt(s -> s.sold).sum();
    }

    int wishCount(Product p) {
        return (int) users.values().stream().filter(u -> u.wish.containsKey(p.id)).count();
    }

    boolean isSubOf(Product p, int categoryId) {
        if (categoryId == 0 || p.categoryId == categoryId) return true;
        Category c = categories.get(p.categoryId);
        return c != null && c.parent == categoryId;
    }

    List<String> categorySteps(int categoryId) {
        List<String> steps = new ArrayList<>();
        for (Category c = categories.get(categoryId); c != null; c = categories.get(c.parent)) steps.add(0, c.name);
        return steps;
    }

    Map<String, Object> listItem(Product p, User u) {
        Sku first = p.skus.get(0);
        Category c = categories.get(p.categoryId);
        long price = first.price;
        return m("id", p.id, "productId", p.id, "name", p.name, "createdDate", p.created, "originalPrice", price,
                "promotePercent", p.promotePercent, "promotePrice", unit(p, first), "promoteType", p.promotePercent > 0 ? "Percentage" : "",
                "url", img("p" + p.id), "imageUrl", img("p" + p.id), "price", price, "isFav", u != null && u.wish.containsKey(p.id),
                "IsFav", u != null && u.wish.containsKey(p.id), "isGetOne", p.getOne, "totalWishList", wishCount(p),
                "totalOrder", sold(p), "orderCount", sold(p), "qty", stock(p), "skuValueSize", p.skus.size(),
                "leftQtyForFirstSkuValue", first.stock, "firstSkuValue", skuText(first), "firstSkuId", first.id, "isState", 0,
                "hasFromToPrice", p.fromPrice > 0, "fromPrice", p.fromPrice, "toPrice", p.toPrice,
                "productCategoryId", p.categoryId, "subCategoryId", p.categoryId, "subCategoryName", c == null ? "" : c.name,
                "tagId", tagList(p));
    }

    private List<Integer> tagList(Product p) {
        List<Integer> l = new ArrayList<>();
        for (int t : p.tags) l.add(t);
        return l;
    }

    Map<String, Object> skuValue(Product p, Sku s) {
        return m("skuId", s.id, "value", skuKey(s), "qty", s.stock, "soldQty", s.sold, "originalPrice", s.price,
                "promotePrice", unit(p, s), "promotePercent", p.promotePercent, "grandPrice", unit(p, s),
                "memberPointEarn", (int) (unit(p, s) / levels.get(0).rate()), "point", p.rewardPoint, "fixedAmount", 0,
                "rewardAmount", 0, "rewardPercent", 0, "isShowLeftQty", true, "isShowSoldQty", true, "canPreOrder", false,
                "bestBeforeDate", "", "expireDate", "", "manufactureDate", "", "productPreOrder", "",
                "productSkuImages", List.of(m("id", s.id, "productId", p.id, "skuId", s.id, "thumbnailUrl", img("p" + p.id + "s" + s.id),
                        "url", img("p" + p.id + "s" + s.id), "isMain", true)),
                "promoteType", m("isPromoteGoldRate", false, "isPromoteStylePrice", false, "isPromoteAdditionalPrice", false,
                        "isPromoteOriginalPrice", p.promotePercent == 0),
                "additionalList", List.of(), "fromPrice", p.fromPrice, "toPrice", p.toPrice, "hasFromToPrice", p.fromPrice > 0,
                "goldPrice", 0, "stylePrice", 0);
    }

    Map<String, Object> brandView(Brand b) {
        return m("id", b.id, "name", b.name, "description", b.desc, "logoUrl", img("b" + b.id), "url", img("b" + b.id),
                "isPopular", b.popular, "updatedDate", "2024-01-01T00:00:00");
    }

    /** Values of the first variant, or those of variantIndex that go with an already chosen value. */
    List<Map<String, Object>> variantValues(Product p, int variantIndex, int chosenValue) {
        Map<Integer, Integer> stockByValue = new LinkedHashMap<>();
        if (variantIndex >= p.variants.length) return new ArrayList<>();
        for (Sku s : p.skus) {
            if (chosenValue != 0 && !contains(s.values, chosenValue)) continue;
            stockByValue.merge(s.values[variantIndex], s.stock, Integer::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        stockByValue.forEach((v, q) -> list.add(m("valueId", v, "valueName", valueNames.get(v), "statusCode", q > 0 ? 200 : 400,
                "message", q > 0 ? "" : "Out of stock", "ref", "", "url", img("v" + v))));
        return list;
    }

    static boolean contains(int[] a, int v) {
        for (int x : a) if (x == v) return true;
        return false;
    }

    // ---- member points ----

    Level level(int points) {
        Level found = levels.get(0);
        for (Level l : levels) if (points >= l.min()) found = l;
        return found;
    }

    Map<String, Object> configBenefit(Level l) {
        return m("configLevelId", l.id(), "configLevelName", l.name(),
                "percentageDiscount", m("isPercentageDiscount", l.pct() > 0, "percentage", l.pct(), "amountOff", 0,
                        "isAvailableforPromotionItems", true, "isAvailableforBuyingItemsWithMemberPoint", false),
                "shippingFeeDiscount", m("isShippingFeeDiscount", l.shipOff() > 0 || l.freeDelivery(), "isFreeDelivery", l.freeDelivery(),
                        "amountOff", l.shipOff(), "isAvailableforPromotionItems", true, "isAvailableforBuyingItemsWithMemberPoint", false));
    }

    Map<String, Object> ownPoint(User u) {
        Level l = level(u.points);
        return m("userId", u.id, "totalPoint", u.points, "levelId", l.id(), "levelName", l.name(), "levelUrl", img("level" + l.id()),
                "maxPoint", l.max(), "neededPointsforNextLevel", l.id() < levels.size() ? l.max() + 1 - u.points : 0,
                "expiredDate", LocalDate.now().plusYears(1).toString(), "unit", "Paws", "unitQty", POINT_VALUE, "configBenefit", configBenefit(l));
    }

    /**
     * typeId is the kind under which the app's point history draws the entry: 1 earned on an order, 2 used on
     * an order, 4 given (a gain), 8 deducted, 9 points expired.
     */
    void addPoints(User u, int points, int typeId, String typeName, String remark, Order o) {
        u.points = Math.max(0, u.points + points);
        PointLog log = new PointLog();
        log.id = next();
        log.userId = u.id;
        log.point = points;
        log.typeId = typeId;
        log.typeName = typeName;
        log.remark = remark;
        log.date = now();
        if (o != null) {
            log.orderId = o.id;
            log.voucher = o.voucher;
            log.totalAmt = o.totalAmt;
            log.productCount = o.lines.stream().mapToInt(x -> x.qty).sum();
        }
        pointLogs.add(0, log);
    }

    // ---- delivery ----

    Township township(int id) {
        Township t = townships.get(id);
        if (t == null) throw err(400, "Please select a valid township.");
        return t;
    }

    Map<String, Object> deliveryService(Township t, long fee) {
        String[] d = deliveryServices.get(t.serviceId());
        return m("id", t.serviceId(), "deliveryServiceId", t.serviceId(), "deliveryServiceName", d[0], "name", d[0], "contactPh", d[1],
                "phNo", d[1], "imgPath", img("ds" + t.serviceId()), "deliveryFee", fee, "serviceAmount", fee, "default", true,
                "isDefault", true, "fromEstDeliveryDay", t.fromDay(), "toEstDeliveryDay", t.toDay(), "gateName", "",
                "deliveryCompEmail", "", "availableCity", List.of(m("cityId", t.cityId(), "cityName", cities.get(t.cityId()), "id", t.cityId())));
    }

    /** Totals of a list of lines for a user: level discount, delivery fee, free delivery and point use. */
    final class Totals {
        long total, fee, discount, shipOff, pointDiscount;
        int points;
        boolean free, fromTo;
        Level level;

        Totals(User u, List<Line> lines, int townshipId, int usePoints) {
            level = level(u.points);
            for (Line l : lines) {
                total += l.price * l.qty;
                fromTo |= product(l.productId).fromPrice > 0;
            }
            Township t = townships.get(townshipId);
            fee = t == null || lines.isEmpty() ? 0 : t.fee();
            discount = total * level.pct() / 100;
            free = total >= FREE_DELIVERY_FROM || level.freeDelivery();
            shipOff = free ? fee : Math.min(fee, level.shipOff());
            if (usePoints < 0) throw err(400, "Points cannot be negative.");
            if (usePoints > u.points) throw err(400, "You have only " + u.points + " points.");
            if (usePoints > maxPoints()) throw err(400, "You can use at most " + maxPoints() + " points for this order.");
            points = usePoints;
            pointDiscount = (long) usePoints * POINT_VALUE;
        }

        long benefitTotal() {
            return total - discount;
        }

        long benefitNet() {
            return benefitTotal() + fee - shipOff;
        }

        int maxPoints() {
            return (int) Math.min(Integer.MAX_VALUE, benefitNet() / POINT_VALUE);
        }
    }

    Line line(int productId, int skuId, int qty, String remark, String unpaired) {
        Product p = product(productId);
        Sku s = sku(p, skuId);
        if (qty <= 0) throw err(400, "Quantity must be at least 1.");
        Line l = new Line();
        l.productId = p.id;
        l.skuId = s.id;
        l.qty = qty;
        l.price = unit(p, s);
        l.finalPrice = l.price;
        l.rewardPoint = p.rewardPoint;
        l.remark = remark;
        l.unpaired = unpaired;
        return l;
    }

    List<Map<String, Object>> issues(List<Line> lines) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Line l : lines) {
            Product p = product(l.productId);
            Sku s = sku(p, l.skuId);
            if (s.stock < l.qty)
                list.add(m("action", s.stock == 0 ? "remove" : "update", "productId", p.id, "productName", p.name, "qty", s.stock,
                        "reason", s.stock == 0 ? "Out of stock" : "Only " + s.stock + " left", "skuId", s.id));
        }
        return list;
    }

    List<Map<String, Object>> newPaymentServices() {
        List<Map<String, Object>> list = new ArrayList<>();
        int ser = 0;
        for (Map.Entry<Integer, String[]> e : paymentServices.entrySet()) {
            List<Map<String, Object>> gateways = new ArrayList<>();
            if (e.getKey() == 1) banks.forEach((id, b) -> gateways.add(m("id", id, "isPaymentGateWay", false, "name", b[0], "url", img("bank" + id))));
            else gateways.add(m("id", e.getKey(), "isPaymentGateWay", !e.getValue()[1].equals("Cash"), "name", e.getValue()[0], "url", img("ps" + e.getKey())));
            list.add(m("id", e.getKey(), "name", e.getValue()[0], "paymentType", e.getValue()[1], "serNo", ++ser, "url", img("ps" + e.getKey()),
                    "paymentServiceGateWay", gateways));
        }
        return list;
    }

    List<Map<String, Object>> paymentServiceList() {
        List<Map<String, Object>> list = new ArrayList<>();
        paymentServices.forEach((id, s) -> list.add(m("id", id, "imgUrl", img("ps" + id), "name", s[0])));
        return list;
    }

    // ---- orders, notifications, chat ----

    Order order(User u, int id) {
        Order o = orders.get(id);
        if (o == null || o.userId != u.id) throw err(404, "Order not found.");
        return o;
    }

    void notify(int userId, String title, String body, String action, String ref) {
        Notification n = new Notification();
        n.id = next();
        n.userId = userId;
        n.title = title;
        n.body = body;
        n.date = now();
        n.action = action;
        n.ref = ref;
        notifications.add(0, n);
    }

    void chat(Order o, int senderTypeId, String sender, int createdBy, String text) {
        Message msg = new Message();
        msg.id = next();
        msg.orderId = o.id;
        msg.senderTypeId = senderTypeId;
        msg.sender = sender;
        msg.createdBy = createdBy;
        msg.text = text;
        msg.date = now();
        messages.add(msg);
    }

    void setStatus(Order o, int statusId, String note) {
        o.statusId = statusId;
        chat(o, 3, "System", 0, "Order " + o.voucher + " is now " + ORDER_STATUS[statusId] + (note.isEmpty() ? "" : ": " + note));
        notify(o.userId, "Order " + o.voucher, "Your order is now " + ORDER_STATUS[statusId] + ".", "GetOrderDetail", String.valueOf(o.id));
        User u = users.get(o.userId);
        if (statusId == ST_COMPLETED && o.earn > 0) addPoints(u, o.earn, 1, "Earned", "Points for order " + o.voucher, o);
    }

    /** Puts stock and points back when an order is cancelled. */
    void cancel(Order o, String note) {
        if (o.statusId != ST_PENDING && o.statusId != ST_WAIT_PRICE && o.statusId != ST_CONFIRMED)
            throw err(400, "This order can no longer be cancelled.");
        for (Line l : o.lines) {
            Sku s = sku(product(l.productId), l.skuId);
            s.stock += l.qty;
            s.sold -= l.qty;
        }
        User u = users.get(o.userId);
        int back = o.pointsUsed + (o.reward ? o.lines.stream().mapToInt(l -> l.rewardPoint * l.qty).sum() : 0);
        if (back > 0) addPoints(u, back, 4, "Refund", "Points returned for cancelled order " + o.voucher, o);
        o.cancelNote = note;
        setStatus(o, ST_CANCELLED, note);
    }

    Payment payment(int serviceId, int bankId, String phone, String remark, String image, int statusId) {
        if (!paymentServices.containsKey(serviceId)) throw err(400, "Please choose a payment method.");
        if ((serviceId == 1 || serviceId == 5) && !banks.containsKey(bankId)) throw err(400, "Please choose a bank.");
        Payment p = new Payment();
        p.id = next();
        p.serviceId = serviceId;
        p.bankId = bankId;
        p.phone = phone;
        p.remark = remark;
        p.image = image;
        p.statusId = statusId;
        p.date = now();
        return p;
    }

    Map<String, Object> paymentView(Payment p) {
        String[] bank = banks.get(p.bankId);
        String[] svc = paymentServices.get(p.serviceId);
        return m("id", p.id, "approveImg", p.image, "approvedImageList", p.image.isEmpty() ? List.of() : List.of(m("approvedImgUrl", p.image)),
                "bankId", p.bankId, "bankName", bank == null ? "" : bank[0], "bankLogo", bank == null ? "" : img("bank" + p.bankId),
                "isApproved", p.statusId == PAY_APPROVED, "phoneNo", p.phone, "remark", p.remark, "sellerRemark", p.sellerRemark,
                "rejectedBy", p.statusId == PAY_REJECTED ? "Shop" : "", "approvedBy", p.statusId == PAY_APPROVED ? "Shop" : "",
                "transactionDate", p.date, "paymentService", m("name", svc[0], "bankName", bank == null ? "" : bank[0], "imgPath", img("ps" + p.serviceId)),
                "paymentStatus", m("id", p.statusId, "name", PAY_STATUS[p.statusId]), "newPaymentService", List.of());
    }

    int paymentStatus(Order o) {
        return o.payments.isEmpty() ? PAY_UNPAID : o.payments.get(o.payments.size() - 1).statusId;
    }

    Map<String, Object> orderItem(Line l) {
        Product p = product(l.productId);
        Sku s = sku(p, l.skuId);
        return m("id", p.id, "productId", p.id, "name", p.name, "originalPrice", s.price, "price", l.finalPrice, "promotePrice", l.finalPrice,
                "promotePercent", p.promotePercent, "hasFromToPrice", p.fromPrice > 0, "fromPrice", p.fromPrice, "toPrice", p.toPrice,
                "amountOff", s.price - l.finalPrice, "skuId", s.id, "qty", l.qty, "sku", skuText(s), "skuValue", skuText(s), "url", img("p" + p.id),
                "fixedAmount", 0, "rewardPercent", 0, "buyerRemark", l.remark, "promoteFixedPrice", 0, "orderName", p.name, "isGetOne", p.getOne,
                "buyerUserId", "", "serverId", "", "point", l.rewardPoint);
    }

    Map<String, Object> deliveryInfo(Order o) {
        Township t = townships.get(o.townshipId);
        Map<String, Object> svc = t == null ? m() : deliveryService(t, o.deliveryFee);
        return m("name", o.name, "phNo", o.phone, "phoNo", o.phone, "address", o.address, "landMark", o.landmark, "landmark", o.landmark,
                "remark", o.remark, "cityId", o.cityId, "cityName", cities.getOrDefault(o.cityId, ""), "townshipId", o.townshipId,
                "townshipName", t == null ? "" : t.name(), "deliveryDate", o.deliveryDate, "deliveryServiceId", o.deliveryServiceId,
                "deliveryService", svc, "mainDeliveryService", t == null ? List.of() : List.of(svc), "deliveryAmt", o.deliveryFee,
                "fromEstDeliveryDay", t == null ? 0 : t.fromDay(), "toEstDeliveryDay", t == null ? 0 : t.toDay(), "url", "");
    }

    /** Order detail, in the field names of both the store's and the order-chat module's models. */
    Map<String, Object> orderDetail(Order o) {
        User u = users.get(o.userId);
        List<Map<String, Object>> items = new ArrayList<>(), pays = new ArrayList<>();
        for (Line l : o.lines) items.add(orderItem(l));
        for (Payment p : o.payments) pays.add(paymentView(p));
        int unseen = (int) messages.stream().filter(x -> x.orderId == o.id && x.senderTypeId != 1).count();
        List<Integer> ids = new ArrayList<>();
        for (Order x : orders.values()) if (x.userId == o.userId) ids.add(x.id);
        int at = ids.indexOf(o.id);
        return m("orderId", o.id, "voucherNo", o.voucher, "orderDate", o.date, "userId", u.id, "userName", u.name, "userPhoneNo", u.phone,
                "email", u.email, "userUrl", u.logo, "orderStatus", m("id", o.statusId, "name", ORDER_STATUS[o.statusId]),
                "orderItem", items, "paymentInfo", pays, "paymentHistory", pays, "paymentService", paymentServiceList(),
                "newPaymentService", newPaymentServices(), "deliveryInfo", deliveryInfo(o), "totalAmt", o.totalAmt,
                "initialTotalAmt", o.totalAmt, "deliveryFee", o.deliveryFee, "discountPercent", 0, "discountPrice", o.discount,
                "handlingFee", 0, "tax", 0, "netAmt", o.net(), "isDeleted", false, "isSeller", false, "isAccountActive", true,
                "isProductReward", o.reward, "totalPoint", o.reward ? o.lines.stream().mapToInt(l -> l.rewardPoint * l.qty).sum() : 0,
                "unSeenCount", unseen, "orderName", "", "buyerMessage", "", "cancelNote", o.cancelNote,
                "orderCancelBy", o.statusId == ST_CANCELLED ? "Buyer" : "", "takeNote", o.takeNote, "sendingNote", o.sendingNote,
                "sentNote", o.sentNote, "sellerOrderConfirmRemark", o.sellerRemark, "memberPointPercentageDiscount", o.discountPct,
                "memberPointAmountOffDiscount", 0, "isFreeDelivery", o.shipOff > 0 && o.shipOff == o.deliveryFee,
                "memberPointShippingFeeAmountOff", o.shipOff, "benefitTotalAmt", o.totalAmt - o.discount,
                "benefitNetAmt", o.net() + o.pointDiscount, "point", o.pointsUsed, "pointRate", POINT_VALUE, "totalEarnPoint", o.earn,
                "totalAmtForFreeDeli", FREE_DELIVERY_FROM, "isApprovedFinalPrice", o.approvedFinal, "deliFeeChargesOnOrderEditor", false,
                "isShippingFeeAvailabelForBuyingItemsWithPoint", false, "isDiscountAvailabelForBuyingItemsWithPoint", false,
                "isChargesForExtraWeight", false, "isClassOrder", false, "isScoreOrder", false, "isCertificateOrder", false,
                "previousOrderId", at > 0 ? ids.get(at - 1) : 0, "nextOrderId", at >= 0 && at < ids.size() - 1 ? ids.get(at + 1) : 0,
                "orderCancelStatus", m("id", o.statusId == ST_CANCELLED ? 1 : 0, "name", o.statusId == ST_CANCELLED ? "Cancelled" : ""));
    }

    /** An order waiting for its final price, in the field names of both pre-order models. */
    Map<String, Object> preOrder(Order o) {
        User u = users.get(o.userId);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Line l : o.lines) {
            Product p = product(l.productId);
            Sku s = sku(p, l.skuId);
            items.add(m("productId", p.id, "skuId", s.id, "name", p.name, "qty", l.qty, "availableQty", s.stock, "price", l.finalPrice,
                    "promotePrice", l.finalPrice, "promotePercent", p.promotePercent, "hasFromToPrice", p.fromPrice > 0,
                    "setFromToPrice", o.approvedFinal, "fromPrice", p.fromPrice, "toPrice", p.toPrice, "promoteFromPrice", p.fromPrice,
                    "promoteToPrice", p.toPrice, "isGetOne", p.getOne, "productUrl", img("p" + p.id), "variation", skuText(s),
                    "sellerPointRate", POINT_VALUE, "pointRateForPriceDefine", 1.0 / level(u.points).rate(), "continueCurrentPromotionIfExpire", false));
        }
        return m("orderId", o.id, "voucherNo", o.voucher, "orderDate", o.date, "orderStatusId", o.statusId, "userId", u.id,
                "userName", u.name, "userPhoneNo", u.phone, "userUrl", u.logo, "platform", 1,
                "unSeenCount", (int) messages.stream().filter(x -> x.orderId == o.id && x.senderTypeId != 1).count(),
                "commercialTax", 0, "deliveryFee", o.deliveryFee, "discountTotal", o.discount, "deliveryInfo", deliveryInfo(o),
                "isShowDelivery", true, "isApprovedFinalPrice", o.approvedFinal, "totalAmt", o.totalAmt, "initialTotalAmt", o.totalAmt,
                "netAmt", o.net(), "isDelete", false, "isDeleted", false, "newPaymentService", newPaymentServices(), "productInfo", items,
                "isMemberpoint", true, "isChargesForExtraWeight", false, "isPromotion", false, "myOwnPoint", ownPoint(u),
                "totalAmtForFreeDeli", FREE_DELIVERY_FROM, "deliFeeChargesOnOrderEditor", false, "sellerOrderConfirmRemark", o.sellerRemark,
                "memberPointPercentageDiscount", o.discountPct, "memberPointAmountOffDiscount", 0,
                "isFreeDelivery", o.shipOff > 0 && o.shipOff == o.deliveryFee, "memberPointShippingFeeAmountOff", o.shipOff,
                "point", o.pointsUsed, "pointRate", POINT_VALUE,
                "memeberPointDiscount", m("memberPointPercentageDiscount", o.discountPct, "memberPointAmountOffDiscount", 0),
                "memberShippingFee", m("isFreeDelivery", o.shipOff > 0 && o.shipOff == o.deliveryFee, "memberPointShippingFeeAmountOff", o.shipOff));
    }

    // ---- seed ----

    private Category cat(int id, int parent, String name) {
        Category c = new Category();
        c.id = id;
        c.parent = parent;
        c.name = name;
        categories.put(id, c);
        return c;
    }

    private void brand(int id, String name, boolean popular) {
        Brand b = new Brand();
        b.id = id;
        b.name = name;
        b.desc = name + " pet products";
        b.popular = popular;
        brands.put(id, b);
    }

    private Product prod(int id, String name, int cat, int brand, int promote, int reward, String created, int[] tags) {
        Product p = new Product();
        p.id = id;
        p.name = name;
        p.desc = name + ", made for happy pets.";
        p.categoryId = cat;
        p.brandId = brand;
        p.promotePercent = promote;
        p.rewardPoint = reward;
        p.created = created + "T09:00:00";
        p.tags = tags;
        products.put(id, p);
        return p;
    }

    private void sku(Product p, int id, long price, int stock, int sold, int... values) {
        Sku s = new Sku();
        s.id = id;
        s.price = price;
        s.stock = stock;
        s.sold = sold;
        s.values = values;
        p.skus.add(s);
    }

    private void township(int id, int city, String name, long fee, int service) {
        townships.put(id, new Township(id, city, name, fee, service, 1, city == 104 ? 2 : 4));
    }

    private void seed() {
        cat(1, 0, "Dog");
        cat(2, 0, "Cat");
        cat(3, 0, "Small Pets");
        cat(11, 1, "Dog Food");
        cat(12, 1, "Dog Toys & Beds");
        cat(21, 2, "Cat Food");
        cat(22, 2, "Cat Litter & Furniture");
        cat(31, 3, "Bird & Fish Supplies");
        brand(1, "Happy Paws", true);
        brand(2, "PurrFect", true);
        brand(3, "Tail Wag", false);
        brand(4, "Nibbles", false);
        // The shop's other brands, none with products yet: 17 in all, so the home's brand section offers "view more" (over 16).
        String[] more = {"Aqua World", "Birdie Treats", "Bunny Meadow", "Chirpy", "Fluffy Coat", "Golden Bowl", "Hamster Haven",
                "Kibble King", "Meadow Farm", "Nature's Bite", "Pet Pal", "Whisker Care", "Zoo Garden"};
        for (int i = 0; i < more.length; i++) brand(5 + i, more[i], false);
        variantNames.put(1, "Size");
        variantNames.put(2, "Colour");
        TreeMap<Integer, String> values = new TreeMap<>(Map.of(101, "1.5 kg", 102, "3 kg", 103, "10 kg", 104, "S", 105, "L", 201, "Red", 202, "Blue"));
        values.forEach((id, name) -> {
            valueNames.put(id, name);
            valueVariant.put(id, id / 100);
        });
        tags.put(1, "New");
        tags.put(2, "Best Seller");
        tags.put(3, "Sale");

        Product p = prod(1, "Adult Dog Dry Food", 11, 1, 10, 0, "2024-05-01", new int[]{2, 3});
        p.variants = new int[]{1};
        sku(p, 11, 15000, 20, 35, 101);
        sku(p, 12, 28000, 10, 12, 102);
        sku(p, 13, 85000, 0, 4, 103);
        p = prod(2, "Puppy Wet Food Can", 11, 1, 0, 50, "2024-06-10", new int[]{1});
        sku(p, 21, 2500, 100, 60);
        p = prod(3, "Rope Chew Toy", 12, 3, 0, 0, "2024-06-20", new int[]{1});
        p.variants = new int[]{2, 1};
        sku(p, 31, 4000, 8, 3, 201, 104);
        sku(p, 32, 6000, 5, 1, 201, 105);
        sku(p, 33, 4000, 0, 2, 202, 104);
        sku(p, 34, 6000, 6, 0, 202, 105);
        p = prod(4, "Cat Tuna Treats", 21, 2, 20, 30, "2024-04-15", new int[]{3});
        p.getOne = true;
        sku(p, 41, 3500, 40, 22);
        p = prod(5, "Clumping Cat Litter 10L", 22, 2, 0, 0, "2024-03-01", new int[]{2});
        p.clip = "https://aws-clips.invalid/p5.mp4";
        sku(p, 51, 12000, 30, 18);
        p = prod(6, "Cat Scratching Post", 22, 2, 0, 0, "2024-06-25", new int[]{1});
        sku(p, 61, 45000, 3, 1);
        p = prod(7, "Bird Seed Mix", 31, 4, 0, 20, "2024-02-10", new int[]{});
        sku(p, 71, 3000, 50, 9);
        p = prod(8, "Custom Pet Bed", 12, 3, 0, 0, "2024-06-28", new int[]{1});
        p.fromPrice = 30000;
        p.toPrice = 60000;
        sku(p, 81, 30000, 10, 0);

        // Under the ids the app's code gives them: its address forms show the township row for 104 and 260 only; for
        // another city they take its first township, and the app sends 313 when none is chosen.
        cities.put(104, "Yangon");
        cities.put(260, "Mandalay");
        cities.put(3, "Naypyitaw");
        deliveryServices.put(1, new String[]{"Shop Rider", "09400000001"});
        deliveryServices.put(2, new String[]{"City Express", "09400000002"});
        township(1, 104, "Kamayut", 2000, 1);
        township(2, 104, "Sanchaung", 2000, 1);
        township(3, 104, "Hlaing", 2500, 1);
        township(4, 260, "Chanayethazan", 3000, 2);
        township(5, 260, "Maha Aungmye", 3000, 2);
        township(313, 3, "Zabuthiri", 3500, 2);
        banks.put(1, new String[]{"KBZ Bank", "0011223344556", "Pet Shop Co."});
        banks.put(2, new String[]{"AYA Bank", "0099887766554", "Pet Shop Co."});
        // Each kind under the id the app's code gives it: the cart opens KBZPay for 2, the bank slip screen for 5 and
        // 2C2P for 24 to 30; it sends 7 for cash on delivery, 31 for pickup and 23 when nothing is left to pay.
        paymentServices.put(1, new String[]{"Bank Transfer", "Bank"});
        paymentServices.put(2, new String[]{"KBZPay", "KBZPay"});
        paymentServices.put(5, new String[]{"Bank Slip", "Bank"});
        paymentServices.put(7, new String[]{"Cash on Delivery", "Cash"});
        paymentServices.put(23, new String[]{"Paid with Points", "Cash"});
        paymentServices.put(24, new String[]{"Card (2C2P)", "2C2P"});
        paymentServices.put(31, new String[]{"Pick up at the Shop", "Cash"});
        couponCodes.put("PAWS100", 100);
        couponCodes.put("PAWS500", 500);
        recommended.add(m("id", 1, "title", "Everything for your new puppy", "products", List.of(1, 2, 3, 8), "brands", List.of(1, 3)));
        recommended.add(m("id", 2, "title", "Cat essentials", "products", List.of(4, 5, 6), "brands", List.of(2)));

        User u = new User();
        u.id = 1;
        u.name = "Test User";
        u.phone = "09123456789";
        u.email = "test.user@example.com";
        u.password = "secret1";
        u.verified = true;
        u.cityId = 104;
        u.townshipId = 1;
        u.dob = "1990-01-01";
        u.created = "2024-01-01T10:00:00";
        users.put(u.id, u);
        Address a = new Address();
        a.id = next();
        a.userId = u.id;
        a.label = "Home";
        a.address = "No. 1, Main Road";
        a.landmark = "Near the market";
        a.cityId = 104;
        a.townshipId = 1;
        addresses.put(a.id, a);
        u.selectedAddress = a.id;
        addPoints(u, 1200, 4, "Bonus", "Welcome bonus", null);
        // A buyer who signed up with Facebook and has not verified a phone number yet: checkout asks for it.
        // Fixed ids below the running sequence, so the ids handed out later stay the same.
        User fb = new User();
        fb.id = 2;
        fb.name = "Facebook Buyer";
        fb.phone = "09250000001";
        fb.facebookId = "fb-unverified-buyer";
        fb.cityId = 104;
        fb.townshipId = 1;
        fb.created = "2024-02-01T10:00:00";
        users.put(fb.id, fb);
        Address home = new Address();
        home.id = 900;
        home.userId = fb.id;
        home.label = "Home";
        home.address = "No. 5, Lake Road";
        home.landmark = "";
        home.cityId = 104;
        home.townshipId = 1;
        addresses.put(home.id, home);
        fb.selectedAddress = home.id;
        // Two earlier questions of that buyer on the puppy food, newest first; the shop answered the older one.
        question(951, "Is the can resealable?", "2024-06-14T09:00:00", null);
        question(950, "Does it suit a small puppy?", "2024-06-12T09:00:00", "Yes, from 8 weeks on.");
    }

    private void question(int id, String text, String date, String answer) {
        Question q = new Question();
        q.id = id;
        q.productId = 2;
        q.userId = 2;
        q.name = "Facebook Buyer";
        q.text = text;
        q.date = date;
        q.answer = answer;
        q.answerDate = answer == null ? null : "2024-06-13T10:00:00";
        questions.add(q);
    }

    /** The SKU's values as the app looks a choice up: joined by commas with no spaces, e.g. "Red,L". */
    String skuKey(Sku s) {
        return skuText(s).replace(" / ", ",");
    }

    /** The shop's setting that turns the pet ID section on; the pets each user registered, by user id. */
    boolean usePetId;
    final Map<Integer, List<String>> pets = new HashMap<>();
}
