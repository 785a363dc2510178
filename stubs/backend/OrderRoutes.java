// Stand-in for the shop's REST backend: cart, delivery addresses, orders, payments, vouchers and
// notifications of the store API (/store/api/Order/...), the notification count of the core API
// (/core_v2/api/CentralCore/...) and the order chat API (/chat/api/...), for the tests and the
// local start.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.ShopServer.Req;
import static backend.ShopServer.err;
import static backend.ShopServer.m;
import static backend.ShopServer.page;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(ShopServer s) {
        Store st = s.store;
        String o = "/store/api/Order/", c = "/chat/api/";

        s.on("POST", o + "AddToCart", r -> {
            Store.User u = r.user();
            Store.Product p = st.product(r.i("productId"));
            Store.Sku k = st.sku(p, r.i("skuId"));
            if (r.i("qty") <= 0) throw err(400, "Quantity must be at least 1.");
            Store.CartLine line = st.cart.stream().filter(x -> x.userId == u.id && x.productId == p.id && x.skuId == k.id).findFirst().orElse(null);
            int qty = r.i("qty") + (line == null ? 0 : line.qty);
            if (qty > k.stock) throw err(400, k.stock == 0 ? p.name + " is out of stock." : "Only " + k.stock + " of " + p.name + " left in stock.");
            if (line == null) {
                line = new Store.CartLine();
                line.id = st.next();
                line.userId = u.id;
                line.productId = p.id;
                line.skuId = k.id;
                st.cart.add(line);
            }
            line.qty = qty;
            line.remark = r.s("buyerRemark");
            line.unpaired = r.s("unpairedVariantValues");
            return m("message", p.name + " was added to your cart.");
        });

        s.on("POST", o + "removefromcart", r -> {
            Store.User u = r.user();
            int id = r.i("trnCartId");
            boolean removed = st.cart.removeIf(x -> x.userId == u.id && (id != 0 ? x.id == id : x.productId == r.i("productId") && x.skuId == r.i("skuId")));
            if (!removed) throw err(404, "The item is not in your cart.");
            return cartResult(st, u, "The item was removed from your cart.");
        });

        s.on("POST", o + "UpdateProductCart", r -> {
            Store.User u = r.user();
            applyCart(st, u, Req.a(r.body, "productCarts"));
            return cartResult(st, u, "Your cart was updated.");
        });

        s.on("GET", o + "V2/GetCartDetail", r -> {
            Store.User u = r.user();
            List<Store.Line> lines = new ArrayList<>();
            for (Store.CartLine x : cartOf(st, u)) {
                Store.Line l = st.line(x.productId, x.skuId, x.qty, x.remark, x.unpaired);
                lines.add(l);
            }
            return cartView(st, u, lines, cartOf(st, u));
        });

        s.on("GET", o + "V2/GetCartDetailForBuyNow", r -> {
            Store.User u = r.user();
            Store.Line l = st.line(r.qi("productId", 0), r.qi("skuId", 0), r.qi("qty", 1), r.qs("BuyerRemark"), r.qs("unpairedVariantValues"));
            return cartView(st, u, List.of(l), null);
        });

        s.on("POST", o + "ConfirmSelectedAddress", r -> {
            Store.User u = r.user();
            Store.Address a = address(st, u, r.i("deliveryAddressId"));
            u.selectedAddress = a.id;
            u.cartAddress = null;
            applyCart(st, u, Req.a(r.body, "productCarts"));
            return m("message", "Delivery address " + a.label + " was selected.");
        });

        s.on("POST", o + "UpdateDeliveryinfo", r -> {
            Store.User u = AuthRoutes.self(r);
            Store.Township t = st.township(r.i("townshipId"));
            if (t.cityId() != r.i("cityId")) throw err(400, "The township is not in the chosen city.");
            if (r.s("address").isEmpty()) throw err(400, "Please enter the delivery address.");
            u.cartAddress = r.s("address");
            u.cartCityId = t.cityId();
            u.cartTownshipId = t.id();
            u.cartRemark = r.s("remark");
            applyCart(st, u, Req.a(r.body, "productCarts"));
            return cartResult(st, u, "Delivery information was updated.");
        });

        s.on("POST", o + "UpdateDeliveryDateAndTime", r -> {
            Store.User u = r.user();
            try {
                if (LocalDate.parse(r.s("deliveryDate").substring(0, Math.min(10, r.s("deliveryDate").length()))).isBefore(LocalDate.now()))
                    throw err(400, "The delivery date cannot be in the past.");
            } catch (java.time.format.DateTimeParseException e) {
                throw err(400, "The delivery date must look like 2024-12-31.");
            }
            u.delivDate = r.s("deliveryDate");
            u.delivFrom = r.s("deliveryFromTime");
            u.delivTo = r.s("deliveryToTime");
            applyCart(st, u, Req.a(r.body, "productCarts"));
            return cartResult(st, u, "Delivery date and time were updated.");
        });

        // The delivery date screen: this week and the next, the shop's delivery times, the first
        // day the cart's township can be served, the slots other buyers chose and this cart's slot.
        s.on("GET", o + "GetDeliverySlot", r -> {
            Store.User u = r.user();
            java.time.format.DateTimeFormatter shown = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH);
            LocalDate today = LocalDate.now();
            Store.Township ts = st.townships.get(deliveryTarget(st, u).townshipId);
            LocalDate first = today.plusDays(ts == null ? 0 : ts.fromDay());
            List<Map<String, Object>> times = new ArrayList<>();
            for (String[] t : Store.DELIVERY_TIMES) times.add(m("fromTime", t[0], "toTime", t[1]));
            List<Map<String, Object>> occupied = new ArrayList<>();
            for (Store.User v : st.users.values())
                if (v.id != u.id && !v.delivDate.isEmpty())
                    occupied.add(m("deliveryDate", v.delivDate, "fromTime", v.delivFrom, "toTime", v.delivTo));
            String chosen = u.delivDate.isEmpty() ? "()"
                    : LocalDate.parse(u.delivDate.substring(0, 10)).format(shown) + "(" + u.delivFrom + " - " + u.delivTo + ")";
            return m("weekOne", m("startDate", today + "T00:00:00", "endDate", today.plusDays(6) + "T00:00:00"),
                    "weekTwo", m("startDate", today.plusDays(7) + "T00:00:00", "endDate", today.plusDays(13) + "T00:00:00"),
                    "deliverySerivceTimeList", times, "occupiedList", occupied, "selectedDate", first.format(shown),
                    "userSelectedDeliveryDate", chosen);
        });

        s.on("GET", o + "GetDeliveryAddress", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Address a : st.addresses.values())
                if (a.userId == u.id)
                    list.add(m("id", a.id, "labelName", a.label, "address", a.address, "landmark", a.landmark, "cityId", a.cityId,
                            "cityName", st.cities.get(a.cityId), "townshipId", a.townshipId, "townshipName", st.township(a.townshipId).name(),
                            "selected", a.id == u.selectedAddress));
            return list;
        });

        s.on("POST", o + "CreateUserDeliveryAddress", r -> {
            Store.User u = r.user();
            Store.Address a = new Store.Address();
            a.id = st.next();
            a.userId = u.id;
            fillAddress(st, a, r.body);
            st.addresses.put(a.id, a);
            if (!st.addresses.containsKey(u.selectedAddress)) u.selectedAddress = a.id;
            return m("message", "Address " + a.label + " was saved.");
        });

        s.on("POST", o + "UpdateUserDeliveryAddress", r -> {
            Store.Address a = address(st, r.user(), r.i("id"));
            fillAddress(st, a, r.body);
            return m("message", "Address " + a.label + " was updated.");
        });

        s.on("DELETE", o + "DeleteUserDeliveryAddress", r -> {
            Store.User u = r.user();
            Store.Address a = address(st, u, r.qi("DeliveryAddressId", 0));
            st.addresses.remove(a.id);
            if (u.selectedAddress == a.id)
                u.selectedAddress = st.addresses.values().stream().filter(x -> x.userId == u.id).mapToInt(x -> x.id).findFirst().orElse(0);
            return m("message", "Address " + a.label + " was deleted.");
        });

        s.on("POST", o + "v2/PostOrder", r -> placeAndAnswer(st, r.user(), r.body));
        s.on("POST", o + "PostOrderByKBZPay", r -> placeAndAnswer(st, r.user(), r.body));
        s.on("POST", o + "PostOrderByTCTP", r -> placeAndAnswer(st, r.user(), r.body));
        s.on("POST", o + "PostOrderByWavePay", r -> {
            Map<String, Object> res = placeAndAnswer(st, r.user(), r.body);
            if ((int) res.get("orderId") == 0) throw err(400, "Some items are no longer available: " + res.get("productIssues"));
            return m("message", "Please complete the payment in WavePay.", "transaction_id", res.get("transactionId"),
                    "waveUrl", st.baseUrl + "/wave/" + res.get("transactionId"));
        });

        // KBZPay is a billing service that is not rebuilt: its stand-in never takes money, so a known transaction is unpaid.
        s.on("POST", o + "CheckKPayStatus", r -> paid(st, r.user(), r.qs("transactionId"), false));
        s.on("POST", o + "CheckWaveTransactionStatus", r -> paid(st, r.user(), waveTransaction(st, r.user(), r.s("transactionId")),
                r.s("status").equalsIgnoreCase("SUCCESS")));

        s.on("POST", o + "PostOrderActivity", r -> {
            Store.Order x = st.order(r.user(), r.qi("orderId", 0));
            st.chat(x, 3, "System", 0, "The shop has received order " + x.voucher + ".");
            return m("message", "Order " + x.voucher + " was received.");
        });

        s.on("POST", o + "BuyerOrderCancel", r -> {
            Store.Order x = st.order(r.user(), r.i("orderId"));
            st.cancel(x, "Cancelled by buyer");
            return m("message", "Order " + x.voucher + " was cancelled.");
        });

        ShopServer.Route payAgain = r -> {
            Store.User u = r.user();
            Store.Order x = st.order(u, r.i("orderId"));
            if (x.statusId == Store.ST_CANCELLED) throw err(400, "This order was cancelled.");
            int status = st.paymentStatus(x);
            if (status == Store.PAY_APPROVED) throw err(400, "This order is already paid.");
            if (status == Store.PAY_PENDING) throw err(400, "Your last payment is still being checked.");
            String image = r.body.has("approvalImage") && r.body.get("approvalImage").isJsonArray()
                    ? Req.a(r.body, "approvalImage").stream().map(i -> st.saveBase64(Req.s(i, "approvalImage"))).findFirst().orElse("")
                    : st.saveBase64(Req.s(Req.o(r.body, "approvalImage"), "approvalImage"));
            x.payments.add(st.payment(r.i("paymentServiceId"), r.i("bankId"), r.s("phoNo"), r.s("remark"), image, Store.PAY_PENDING));
            st.chat(x, 1, u.name, u.id, "I have paid again for order " + x.voucher + ".");
            return m("statusCode", 200, "message", "Your payment was sent and will be checked by the shop.");
        };
        s.on("POST", o + "PaymentAgain", payAgain);
        s.on("POST", o + "v2/PaymentAgain", payAgain);

        s.on("POST", o + "PurchaseOrder", r -> {
            Store.User u = r.user();
            Store.Order x = st.order(u, r.i("orderId"));
            if (x.statusId != Store.ST_WAIT_PRICE) throw err(400, "This order does not wait for a purchase.");
            if (!x.approvedFinal) throw err(400, "The shop has not set the final price yet.");
            JsonObject d = Req.o(r.body, "deliveryInfo");
            if (Req.i(d, "townshipId") != 0) setDelivery(st, x, d);
            JsonObject pay = Req.o(r.body, "paymentInfo");
            x.paymentServiceId = Req.i(pay, "paymentServiceId");
            x.payments.add(payment(st, x, pay));
            st.setStatus(x, Store.ST_PENDING, "");
            return postOrderResponse(st, x, List.of());
        });

        s.on("GET", o + "GetOrderConfirm", r -> st.preOrder(st.order(r.user(), r.qi("OrderId", 0))));
        s.on("GET", o + "V2/GetOrderDetail", r -> st.orderDetail(st.order(r.user(), r.qi("orderId", 0))));

        s.on("GET", o + "GetOrderHistory", r -> {
            Store.User u = r.user();
            if (r.qi("UserId", u.id) != u.id) throw err(403, "Forbidden");
            int status = r.qi("OrderStatusId", 0), pay = r.qi("PaymentStatusId", 0);
            String voucher = r.qs("VoucherNo"), date = r.qs("OrderDate");
            List<Store.Order> found = new ArrayList<>();
            for (Store.Order x : st.orders.values())
                if (x.userId == u.id && (status == 0 || x.statusId == status) && (pay == 0 || st.paymentStatus(x) == pay)
                        && x.voucher.contains(voucher) && x.date.startsWith(date)) found.add(0, x);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Order x : page(found, r.qi("PageNumber", 1), r.qi("PageSize", 10))) {
                Store.Product first = st.product(x.lines.get(0).productId);
                Store.Payment last = x.payments.isEmpty() ? null : x.payments.get(x.payments.size() - 1);
                list.add(m("orderId", x.id, "voucherNo", x.voucher, "orderDate", x.date, "createdDate", x.date, "orderStatusId", x.statusId,
                        "orderStatus", Store.ORDER_STATUS[x.statusId], "paymentStatusId", st.paymentStatus(x),
                        "paymentStatusName", Store.PAY_STATUS[st.paymentStatus(x)], "paymentDate", last == null ? "" : last.date,
                        "paymentServiceImgPath", st.img("ps" + x.paymentServiceId), "price", x.net(), "productUrl", st.img("p" + first.id),
                        "qty", x.lines.stream().mapToInt(l -> l.qty).sum(), "totalCount", found.size(),
                        "totalPoint", x.reward ? x.lines.stream().mapToInt(l -> l.rewardPoint * l.qty).sum() : 0,
                        "orderDescription", first.name + (x.lines.size() > 1 ? " and " + (x.lines.size() - 1) + " more" : "")));
            }
            return list;
        });

        s.on("GET", o + "GetVoucherNoSuggestion", r -> {
            Store.User u = r.user();
            List<String> list = st.orders.values().stream().filter(x -> x.userId == u.id && x.voucher.contains(r.qs("SearchText")))
                    .map(x -> x.voucher).collect(Collectors.toList());
            return page(list, r.qi("PageNumber", 1), r.qi("PageSize", 10));
        });

        s.on("GET", o + "GetVoucher", r -> voucher(st, st.order(r.user(), r.qi("orderId", 0))));
        s.on("GET", o + "GetPOSVoucher", r -> voucher(st, st.order(r.user(), r.qi("orderId", 0))));

        s.on("GET", o + "GetNotificationBuyer", r -> {
            Store.User u = r.user();
            List<Store.Notification> mine = st.notifications.stream().filter(n -> n.userId == u.id).collect(Collectors.toList());
            int unseen = (int) mine.stream().filter(n -> !n.seen).count();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Notification n : page(mine, r.qi("PageNumber", 1), r.qi("PageSize", 0)))
                list.add(m("id", n.id, "title", n.title, "body", n.body, "bodyEng", n.body, "bodyChn", n.body, "count", unseen, "isSeen", n.seen,
                        "url", "", "notificationDate", n.date, "redirectAction", n.action, "referenceAttribute", n.ref));
            return list;
        });

        s.on("GET", o + "SeenNotification", r -> {
            Store.User u = r.user();
            int id = r.qi("Id", 0);
            Store.Notification n = st.notifications.stream().filter(x -> x.id == id && x.userId == u.id).findFirst()
                    .orElseThrow(() -> err(404, "Notification not found."));
            n.seen = true;
            return m("message", "Success");
        });

        s.on("GET", "/core_v2/api/CentralCore/GetNotificationCount", r -> {
            Store.User u = r.user();
            return m("noti", m("count", st.notifications.stream().filter(n -> n.userId == u.id && !n.seen).count()),
                    "shopcart", m("count", cartOf(st, u).size()));
        });

        // Order chat API: paths chosen here, since the app's chat client names only methods.
        s.on("GET", c + "Order/GetOrderDetail", r -> st.orderDetail(st.order(r.user(), r.qi("orderId", 0))));
        s.on("GET", c + "Order/GetOrderConfirm", r -> {
            Store.User u = r.user();
            int id = r.qi("orderId", 0);
            if (id == 0) id = st.orders.values().stream().filter(x -> x.userId == u.id && x.statusId == Store.ST_WAIT_PRICE)
                    .mapToInt(x -> x.id).max().orElseThrow(() -> err(404, "No order waits for confirmation."));
            return st.preOrder(st.order(u, id));
        });
        s.on("GET", c + "Chat/GetChatOrder", r -> {
            Map<String, Object> res = chatPage(st, r, st.order(r.user(), r.qi("subOrderId", r.qi("orderId", 0))));
            List<Object> list = new ArrayList<>();
            ((Map<?, ?>) res.remove("byDate")).values().forEach(l -> list.addAll((List<?>) l));
            res.put("messageList", list);
            return res;
        });
        s.on("GET", c + "Chat/GetChatOrderV2", r -> {
            Map<String, Object> res = chatPage(st, r, st.order(r.user(), r.qi("orderId", 0)));
            List<Map<String, Object>> groups = new ArrayList<>();
            ((Map<?, ?>) res.remove("byDate")).forEach((d, l) -> groups.add(m("messageDate", d, "messageInfo", l)));
            res.put("messageLists", groups);
            return res;
        });
        s.on("POST", c + "Chat/SendMessage", r -> {
            Store.User u = r.user();
            Store.Order x = st.order(u, r.i("orderId"));
            if (r.s("message").isEmpty()) throw err(400, "Please write a message.");
            st.chat(x, r.i("senderTypeId") == 2 ? 2 : 1, u.name, u.id, r.s("message"));
            return m("statusCode", 200, "message", "Message sent.");
        });
        s.on("POST", c + "Order/ApproveFinalPrice", r -> {
            Store.Order x = st.order(r.user(), r.i("orderId"));
            if (x.statusId != Store.ST_WAIT_PRICE) throw err(400, "This order does not wait for a final price.");
            for (JsonObject d : Req.a(r.body, "orderDetailList")) {
                Store.Line line = x.lines.stream().filter(l -> l.productId == Req.i(d, "productId") && l.skuId == Req.i(d, "skuId")).findFirst()
                        .orElseThrow(() -> err(400, "The order has no such item."));
                Store.Product p = st.product(line.productId);
                long price = Req.l(d, "finalPrice");
                if (p.fromPrice > 0 && (price < p.fromPrice || price > p.toPrice))
                    throw err(400, "Final Price must be within " + p.fromPrice + " ~ " + p.toPrice + " Ks");
                line.finalPrice = price;
            }
            x.totalAmt = x.lines.stream().mapToLong(l -> l.finalPrice * l.qty).sum();
            x.discount = x.totalAmt * x.discountPct / 100;
            if (r.body.has("deliveryFee")) x.deliveryFee = Req.l(r.body, "deliveryFee");
            x.sellerRemark = r.s("sellerOrderConfirmRemark");
            x.approvedFinal = true;
            st.chat(x, 2, "Shop", 0, "The final price of order " + x.voucher + " is " + x.net() + " Ks.");
            return m("statusCode", 200, "message", "The final price was approved.");
        });
        s.on("POST", c + "Order/UpdateOrderStatus", r -> {
            Store.Order x = st.order(r.user(), r.i("orderId"));
            int to = r.i("orderStatusId");
            if (to == Store.ST_CANCELLED) st.cancel(x, r.s("takeNote"));
            else {
                if (to <= x.statusId || to > Store.ST_COMPLETED || x.statusId == Store.ST_CANCELLED)
                    throw err(400, "Order " + x.voucher + " cannot go from " + Store.ORDER_STATUS[x.statusId] + " to status " + to + ".");
                x.takeNote = r.s("takeNote");
                x.sentNote = r.s("sentNote");
                st.setStatus(x, to, "");
            }
            return m("statusCode", 200, "message", "Order status is " + Store.ORDER_STATUS[x.statusId] + ".");
        });
        s.on("POST", c + "Order/UpdateDeliveryStatus", r -> {
            Store.Order x = st.order(r.user(), r.i("orderId"));
            if (x.statusId == Store.ST_CANCELLED) throw err(400, "This order was cancelled.");
            x.deliveryStatusId = r.i("deliveryServiceStatusId");
            x.sendingNote = r.s("sendingNote");
            st.chat(x, 3, "System", 0, "Delivery status of " + x.voucher + " changed" + (x.sendingNote.isEmpty() ? "." : ": " + x.sendingNote));
            return m("statusCode", 200, "message", "Delivery status was updated.");
        });
        s.on("POST", c + "Order/UpdatePaymentStatus", r -> {
            Store.User u = r.user();
            int id = r.i("paymentInfoId"), to = r.i("paymentStatusId");
            if (to < Store.PAY_PENDING || to > Store.PAY_UNPAID) throw err(400, "Unknown payment status.");
            for (Store.Order x : st.orders.values())
                for (Store.Payment p : x.payments)
                    if (p.id == id && x.userId == u.id) {
                        p.statusId = to;
                        p.sellerRemark = r.s("sellerRemark");
                        st.chat(x, 3, "System", 0, "Payment of " + x.voucher + " is " + Store.PAY_STATUS[to] + ".");
                        return m("statusCode", 200, "message", "Payment status is " + Store.PAY_STATUS[to] + ".");
                    }
            throw err(404, "Payment not found.");
        });
        ShopServer.Route chatCancel = r -> {
            Store.Order x = st.order(r.user(), r.i("orderId"));
            st.cancel(x, r.s("cancelNote"));
            return m("statusCode", 200, "message", "Order " + x.voucher + " was cancelled.");
        };
        s.on("POST", c + "Order/CancelOrder", chatCancel);
        s.on("POST", c + "Order/CancelOrderLegacy", chatCancel);
    }

    static List<Store.CartLine> cartOf(Store st, Store.User u) {
        return st.cart.stream().filter(x -> x.userId == u.id).collect(Collectors.toList());
    }

    private static Map<String, Object> cartResult(Store st, Store.User u, String message) {
        return m("statusCode", 200, "message", message, "cartCount", cartOf(st, u).size());
    }

    private static void applyCart(Store st, Store.User u, List<JsonObject> items) {
        for (JsonObject item : items) {
            int id = Req.i(item, "trnCartId");
            Store.CartLine line = st.cart.stream().filter(x -> x.userId == u.id && (id != 0 ? x.id == id
                    : x.productId == Req.i(item, "productId") && x.skuId == Req.i(item, "skuId"))).findFirst().orElse(null);
            int qty = Req.i(item, "qty");
            if (line == null && qty <= 0) continue;
            if (line == null) throw err(404, "An item is no longer in your cart.");
            if (qty <= 0) {
                st.cart.remove(line);
                continue;
            }
            Store.Product p = st.product(line.productId);
            Store.Sku k = st.sku(p, line.skuId);
            if (qty > k.stock) throw err(400, "Only " + k.stock + " of " + p.name + " left in stock.");
            line.qty = qty;
            if (item.has("buyerRemark")) line.remark = Req.s(item, "buyerRemark");
            if (item.has("unpairedVariantValues")) line.unpaired = Req.s(item, "unpairedVariantValues");
        }
    }

    private static Store.Address address(Store st, Store.User u, int id) {
        Store.Address a = st.addresses.get(id);
        if (a == null || a.userId != u.id) throw err(404, "Address not found.");
        return a;
    }

    private static void fillAddress(Store st, Store.Address a, JsonObject b) {
        Store.Township t = st.township(Req.i(b, "townshipId"));
        if (t.cityId() != Req.i(b, "cityId")) throw err(400, "The township is not in the chosen city.");
        if (Req.s(b, "address").isEmpty()) throw err(400, "Please enter the address.");
        a.label = Req.s(b, "labelName").isEmpty() ? "Home" : Req.s(b, "labelName");
        a.address = Req.s(b, "address");
        a.landmark = Req.s(b, "landmark");
        a.cityId = t.cityId();
        a.townshipId = t.id();
    }

    /** Where the cart goes: the delivery info set for the cart, else the selected address. */
    static Store.Address deliveryTarget(Store st, Store.User u) {
        Store.Address a = new Store.Address();
        Store.Address sel = st.addresses.get(u.selectedAddress);
        if (u.cartAddress != null) {
            a.address = u.cartAddress;
            a.cityId = u.cartCityId;
            a.townshipId = u.cartTownshipId;
            a.landmark = "";
        } else if (sel != null) {
            a.address = sel.address;
            a.cityId = sel.cityId;
            a.townshipId = sel.townshipId;
            a.landmark = sel.landmark;
        } else {
            a.address = "";
            a.cityId = u.cityId;
            a.townshipId = u.townshipId;
            a.landmark = "";
        }
        return a;
    }

    static Map<String, Object> cartView(Store st, Store.User u, List<Store.Line> lines, List<Store.CartLine> cartLines) {
        Store.Address to = deliveryTarget(st, u);
        Store.Totals t = st.new Totals(u, lines, to.townshipId, 0);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            Store.Line l = lines.get(i);
            Store.Product p = st.product(l.productId);
            Store.Sku k = st.sku(p, l.skuId);
            items.add(m("trnCartId", cartLines == null ? 0 : cartLines.get(i).id, "productId", p.id, "skuId", k.id, "name", p.name,
                    "qty", l.qty, "availableQty", k.stock, "price", k.price, "promotePrice", l.price, "promotePercent", p.promotePercent,
                    "hasFromToPrice", p.fromPrice > 0, "fromPrice", p.fromPrice, "toPrice", p.toPrice, "productTypeId", 1,
                    "productUrl", st.img("p" + p.id), "variation", st.skuText(k), "isGetOne", p.getOne, "sellerPointRate", Store.POINT_VALUE,
                    "buyerRemark", l.remark, "unpairedVariantValues", l.unpaired));
        }
        Map<String, Object> delivery = cartDelivery(st, u, to, t.fee);
        return m("productInfo", items, "productIssues", st.issues(lines), "totalAmt", t.total, "deliveryFee", t.fee, "netAmt", t.total + t.fee,
                "isPromotion", lines.stream().anyMatch(l -> st.product(l.productId).promotePercent > 0), "isShowDelivery", true,
                "deliveryInfo", delivery, "newPaymentService", st.newPaymentServices(), "paymentService", st.paymentServiceList(),
                "myOwnPoint", st.ownPoint(u), "memberPointPercentageDiscount", t.discount, "memberPointAmountOffDiscount", 0,
                "memberPointShippingFeeAmountOff", t.shipOff, "isFreeDelivery", t.free, "benefitTotalAmt", t.benefitTotal(),
                "benefitNetAmt", t.benefitNet(), "maxAllowPoint", Math.min(u.points, t.maxPoints()), "totalAmtForFreeDeli", Store.FREE_DELIVERY_FROM,
                "isMemberpoint", true, "isChargesForExtraWeight", false, "isIncludeFromToPriceProduct", t.fromTo);
    }

    static Map<String, Object> cartDelivery(Store st, Store.User u, Store.Address to, long fee) {
        Store.Township ts = st.townships.get(to.townshipId);
        return m("userId", u.id, "name", u.name, "phoNo", u.phone, "isPhoneNoVerified", u.verified, "address", to.address,
                "landmark", to.landmark, "areaInfo", ts == null ? "" : ts.name() + " \u104a " + st.cities.getOrDefault(to.cityId, ""), "remark", u.cartRemark, "cityId", to.cityId, "cityName", st.cities.getOrDefault(to.cityId, ""),
                "townshipId", to.townshipId, "townshipName", ts == null ? "" : ts.name(), "deliveryAmt", fee, "deliveryServiceId", ts == null ? 0 : ts.serviceId(),
                "fromEstDeliveryDay", ts == null ? 0 : ts.fromDay(), "toEstDeliveryDay", ts == null ? 0 : ts.toDay(),
                "mainDeliveryService", ts == null ? List.of() : List.of(st.deliveryService(ts, fee)), "otherOptionService", List.of(),
                "deliveryDate", u.delivDate, "deliveryFromTime", u.delivFrom, "deliveryToTime", u.delivTo);
    }

    static void setDelivery(Store st, Store.Order x, JsonObject d) {
        Store.Township t = st.township(Req.i(d, "townshipId"));
        if (Req.i(d, "cityId") != 0 && t.cityId() != Req.i(d, "cityId")) throw err(400, "The township is not in the chosen city.");
        if (Req.s(d, "address").isEmpty()) throw err(400, "Please enter the delivery address.");
        x.name = Req.s(d, "name").isEmpty() ? x.name : Req.s(d, "name");
        x.phone = Req.s(d, "phoNo").isEmpty() ? x.phone : Req.s(d, "phoNo");
        x.address = Req.s(d, "address");
        x.landmark = Req.s(d, "landMark");
        x.remark = Req.s(d, "remark");
        x.deliveryDate = Req.s(d, "deliveryDate");
        x.cityId = t.cityId();
        x.townshipId = t.id();
        x.deliveryServiceId = t.serviceId();
    }

    /** A payment without a slip goes through a gateway (except cash), which gives a transaction id. */
    static Store.Payment payment(Store st, Store.Order x, JsonObject pay) {
        int serviceId = x.paymentServiceId;
        String image = pay.has("approvalImage") && pay.get("approvalImage").isJsonArray()
                ? Req.a(pay, "approvalImage").stream().map(i -> st.saveBase64(Req.s(i, "approvalImage"))).filter(v -> !v.isEmpty()).findFirst().orElse("")
                : st.saveBase64(Req.s(Req.o(pay, "approvalImage"), "approvalImage"));
        if ((serviceId == 1 || serviceId == 5) && image.isEmpty()) throw err(400, "Please attach the payment slip.");
        if (image.isEmpty() && !kind(st, serviceId).equals("Cash")) x.transactionId = st.randomToken().substring(0, 24);
        return st.payment(serviceId, Req.i(pay, "bankId"), Req.s(pay, "phoNo"), Req.s(pay, "remark"), image, image.isEmpty() ? Store.PAY_UNPAID : Store.PAY_PENDING);
    }

    /** Places an order from the lines sent; a line short of stock makes it fail with productIssues. */
    static Map<String, Object> place(Store st, Store.User u, JsonObject b, List<Store.Line> lines, int serviceId, boolean reward) {
        if (lines.isEmpty()) throw err(400, "Your cart is empty.");
        if (!u.verified) throw err(400, "Please verify your phone number first.");
        List<Map<String, Object>> issues = st.issues(lines);
        if (!issues.isEmpty()) return m("orderId", 0, "productIssues", issues, "nonceStr", "", "timestamp", (int) Store.epoch(), "transactionId", "");
        Store.Order x = new Store.Order();
        x.id = st.next();
        x.userId = u.id;
        x.name = u.name;
        x.phone = u.phone;
        x.date = Store.now();
        x.voucher = "V" + x.date.substring(0, 10).replace("-", "") + "-" + x.id;
        x.reward = reward;
        setDelivery(st, x, Req.o(b, "deliveryInfo"));
        x.lines.addAll(lines);
        Store.Totals t = st.new Totals(u, lines, x.townshipId, reward ? 0 : Req.i(b, "point"));
        x.totalAmt = reward ? 0 : t.total;
        x.discount = reward ? 0 : t.discount;
        x.discountPct = reward ? 0 : t.level.pct();
        x.deliveryFee = t.fee;
        x.shipOff = reward ? 0 : t.shipOff;
        x.pointsUsed = t.points;
        x.pointDiscount = t.pointDiscount;
        x.fromTo = t.fromTo;
        x.earn = reward ? 0 : (int) (x.net() / t.level.rate());
        int rewardCost = reward ? lines.stream().mapToInt(l -> l.rewardPoint * l.qty).sum() : 0;
        if (rewardCost > u.points) throw err(400, "You need " + rewardCost + " points but have " + u.points + ".");
        x.paymentServiceId = serviceId;
        // An order that waits for its final price is paid once the shop has set it (PurchaseOrder); till then its
        // payment is the service chosen, unpaid, or cash on delivery (7) when the app sends no payment (as its cart
        // does for such an order).
        JsonObject pay = Req.o(b, "paymentInfo");
        x.payments.add(x.fromTo ? st.payment(serviceId == 0 ? 7 : serviceId, Req.i(pay, "bankId"), "", "", "", Store.PAY_UNPAID) : payment(st, x, pay));
        for (Store.Line l : lines) {
            Store.Sku k = st.sku(st.product(l.productId), l.skuId);
            k.stock -= l.qty;
            k.sold += l.qty;
            if (!reward) st.cart.removeIf(c -> c.userId == u.id && c.productId == l.productId && c.skuId == l.skuId);
        }
        st.orders.put(x.id, x);
        if (t.points > 0) st.addPoints(u, -t.points, 2, "Used", "Points used for order " + x.voucher, x);
        if (rewardCost > 0) st.addPoints(u, -rewardCost, 2, "Redeemed", "Reward order " + x.voucher, x);
        x.statusId = x.fromTo ? Store.ST_WAIT_PRICE : Store.ST_PENDING;
        st.chat(x, 3, "System", 0, "Order " + x.voucher + " was placed" + (x.fromTo ? "; the shop will set the final price." : "."));
        st.notify(u.id, "Order " + x.voucher, "Thank you! Your order was placed.", "GetOrderDetail", String.valueOf(x.id));
        return postOrderResponse(st, x, issues);
    }

    /** Places the order that the app's request body b describes, for u. */
    static Map<String, Object> placeAndAnswer(Store st, Store.User u, JsonObject b) {
        List<Store.Line> lines = new ArrayList<>();
        for (JsonObject p : Req.a(b, "productInfo"))
            lines.add(st.line(Req.i(p, "productId"), Req.i(p, "skuId"), Req.i(p, "qty"), Req.s(p, "buyerRemark"), Req.s(p, "unpairedVariantValues")));
        return place(st, u, b, lines, Req.i(Req.o(b, "paymentInfo"), "paymentServiceId"), false);
    }

    /** The kind of a payment service (Bank, KBZPay, Cash, 2C2P, ...); "" for an id the shop does not offer. */
    static String kind(Store st, int serviceId) {
        String[] svc = st.paymentServices.get(serviceId);
        return svc == null ? "" : svc[1];
    }

    static Map<String, Object> postOrderResponse(Store st, Store.Order x, List<Map<String, Object>> issues) {
        String nonce = st.randomToken().substring(0, 32);
        Map<String, Object> res = m("orderId", x.id, "nonceStr", nonce, "timestamp", (int) Store.epoch(), "transactionId", x.transactionId,
                "productIssues", issues, "androidPackageName", kind(st, x.paymentServiceId).equals("KBZPay") ? "com.torvivel.kpaycustomer" : "");
        if (kind(st, x.paymentServiceId).equals("2C2P"))
            res.put("precreate", m("webPaymentUrl", st.baseUrl + "/2c2p/" + x.transactionId, "paymentToken", x.transactionId, "respCode", "0000", "respDesc", "Success"));
        else
            res.put("precreate", m("response", m("code", "0", "result", "SUCCESS", "msg", "success", "merch_order_id", x.voucher,
                    "prepay_id", x.transactionId, "orderInfo", "Order " + x.voucher, "mSign", "", "sign", "", "sign_type", "SHA256")));
        return res;
    }

    /**
     * The WavePay transaction a status check asks about: the one named, or else the buyer's newest
     * order placed through WavePay (the app's check names no transaction).
     */
    private static String waveTransaction(Store st, Store.User u, String tx) {
        if (!tx.isEmpty()) return tx;
        return st.orders.values().stream().filter(o -> o.userId == u.id && kind(st, o.paymentServiceId).equals("Wave") && !o.transactionId.isEmpty())
                .max(Comparator.comparingInt(o -> o.id)).map(o -> o.transactionId).orElse("");
    }

    private static Map<String, Object> paid(Store st, Store.User u, String tx, boolean success) {
        Store.Order x = st.orders.values().stream().filter(o -> o.userId == u.id && !tx.isEmpty() && tx.equals(o.transactionId)).findFirst()
                .orElseThrow(() -> err(404, "Transaction not found."));
        if (!success) throw err(400, "The payment was not completed.");
        Store.Payment p = x.payments.get(x.payments.size() - 1);
        if (p.statusId != Store.PAY_APPROVED) {
            p.statusId = Store.PAY_APPROVED;
            st.chat(x, 3, "System", 0, "Payment of " + x.voucher + " was received.");
        }
        return m("orderId", x.id);
    }

    /** The voucher number as a QR code, a PNG data URI as the voucher screens decode it. */
    static String qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix bits = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(bits.getWidth(), bits.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < bits.getHeight(); y++)
                for (int x = 0; x < bits.getWidth(); x++) image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> voucher(Store st, Store.Order x) {
        Store.User u = st.users.get(x.userId);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Line l : x.lines) {
            Store.Product p = st.product(l.productId);
            Store.Sku k = st.sku(p, l.skuId);
            items.add(m("productId", p.id, "skuId", k.id, "name", p.name, "sku", st.skuText(k), "qty", l.qty, "originalPrice", k.price,
                    "price", l.finalPrice * l.qty, "promotePrice", l.finalPrice, "promotePercent", p.promotePercent, "isGetOne", p.getOne));
        }
        Store.Payment pay = x.payments.isEmpty() ? null : x.payments.get(x.payments.size() - 1);
        String[] bank = pay == null ? null : st.banks.get(pay.bankId);
        String[] svc = st.paymentServices.get(x.paymentServiceId);
        Store.Township t = st.townships.get(x.townshipId);
        // "discount" is a discount beside the member's, which the POS voucher takes at its percentage off the total less
        // it; the stand-in gives none.
        return m("orderId", x.id, "voucherNo", x.voucher, "orderDate", x.date, "shopName", "MyPet Shop", "shopUrl", st.img("shop"),
                "address", "No. 9, Shop Street, Yangon", "phoneNo", "09400000000", "cashier", "Online", "taxplayerId", 0, "changed", 0,
                "buyerName", u.name, "buyerPhoneNo", x.phone, "buyerAddress", x.address + ", " + (t == null ? "" : t.name()) + ", " + st.cities.getOrDefault(x.cityId, ""),
                "buyerRemark", x.remark, "bankName", bank == null ? "" : bank[0], "paymentType", svc == null ? "" : svc[0], "itemList", items,
                "totalAmount", x.totalAmt, "initialTotalAmt", x.totalAmt, "discount", 0, "deliveryAmount", x.deliveryFee, "commercialTax", 0,
                "netAmount", x.net(), "qrCode", qrCode(x.voucher), "isProductReward", x.reward, "totalAmtForFreeDeli", Store.FREE_DELIVERY_FROM,
                "totalPoint", x.lines.stream().mapToInt(l -> x.reward ? l.rewardPoint * l.qty : 0).sum(),
                "memberPointPercentageDiscount", x.discountPct, "memberPointAmountOffDiscount", 0, "isFreeDelivery", x.shipOff > 0 && x.shipOff == x.deliveryFee,
                "memberPointShippingFeeAmountOff", x.shipOff, "benefitTotalAmt", x.totalAmt - x.discount, "benefitNetAmt", x.net() + x.pointDiscount,
                "point", x.pointsUsed, "pointRate", Store.POINT_VALUE, "totalEarnPoint", x.earn, "isChargesForExtraWeight", false,
                "isShippingFeeAvailabelForBuyingItemsWithPoint", false, "isDiscountAvailabelForBuyingItemsWithPoint", false, "deliFeeChargesOnOrderEditor", false);
    }

    /** One page of an order's messages, newest first, grouped by day under "byDate". */
    private static Map<String, Object> chatPage(Store st, Req r, Store.Order x) {
        List<Store.Message> all = new ArrayList<>();
        for (Store.Message msg : st.messages) if (msg.orderId == x.id) all.add(0, msg);
        int size = r.qi("PageSize", 20);
        Map<String, List<Map<String, Object>>> byDate = new java.util.LinkedHashMap<>();
        for (Store.Message msg : page(all, r.qi("PageNumber", 1), size))
            byDate.computeIfAbsent(msg.date.substring(0, 10), k -> new ArrayList<>()).add(message(st, msg));
        return m("total_Pages", (all.size() + size - 1) / size, "total_Results", all.size(), "byDate", byDate);
    }

    private static Map<String, Object> message(Store st, Store.Message msg) {
        String[] types = {"", "Buyer", "Seller", "System"};
        return m("id", msg.id, "orderId", msg.orderId, "senderTypeId", msg.senderTypeId, "senderType", types[msg.senderTypeId],
                "senderName", msg.sender, "orderMessageTypeId", msg.senderTypeId == 3 ? 2 : 1, "orderMessageType", msg.senderTypeId == 3 ? "Status" : "Text",
                "messageType", "Text", "message", msg.text, "createdDate", msg.date, "createdBy", msg.createdBy,
                "profileUrl", msg.senderTypeId == 1 ? st.users.get(st.orders.get(msg.orderId).userId).logo : st.img("shop"));
    }
}
