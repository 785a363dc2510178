// Stand-in for the shop's REST backend: the catalogue of the store API (/store/api/Product/...,
// /store/api/Miscellaneous/...), wish list and questions, for the tests and the local start.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.ShopServer.err;
import static backend.ShopServer.m;
import static backend.ShopServer.page;

final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(ShopServer s) {
        Store st = s.store;
        String p = "/store/api/Product/", x = "/store/api/Miscellaneous/";

        s.on("GET", p + "ProductSearch", r -> {
            int type = r.qi("SearchType", 0), cat = r.qi("ProductCategoryId", 0), choose = r.qi("Choose", 0);
            // The list kinds (4 new, 5 promotion, 7 best selling, 9 buy one get one) list all of their kind: the home's
            // "See all" sends its section title as ProductName.
            String name = List.of(4, 5, 7, 9).contains(type) ? "" : r.qs("ProductName").toLowerCase(Locale.ROOT), sku = r.qs("Sku").toLowerCase(Locale.ROOT);
            List<Integer> tagIds = new ArrayList<>();
            for (String t : r.qall("tagIds")) for (String part : t.split(",")) if (!part.isBlank()) tagIds.add(Integer.parseInt(part.trim()));
            Predicate<Store.Product> keep = q -> st.isSubOf(q, cat)
                    && (name.isEmpty() || q.name.toLowerCase(Locale.ROOT).contains(name)
                    || st.brands.get(q.brandId).name.toLowerCase(Locale.ROOT).contains(name))
                    && (sku.isEmpty() || q.skus.stream().anyMatch(k -> st.skuText(k).toLowerCase(Locale.ROOT).contains(sku)))
                    && (tagIds.isEmpty() || tagIds.stream().anyMatch(t -> Store.contains(q.tags, t)))
                    && (type != 5 || q.promotePercent > 0) && (type != 9 || q.getOne);
            Comparator<Store.Product> order = switch (type) {
                case 4 -> Comparator.comparing((Store.Product q) -> q.created).reversed();
                case 7 -> Comparator.comparingInt((Store.Product q) -> st.sold(q)).reversed();
                default -> Comparator.comparingInt(q -> q.id);
            };
            if (choose == 1) order = Comparator.comparingLong(q -> Store.unit(q, q.skus.get(0)));
            if (choose == 2) order = Comparator.comparingLong((Store.Product q) -> Store.unit(q, q.skus.get(0))).reversed();
            if (choose == 3) order = Comparator.comparing((Store.Product q) -> q.created).reversed();
            List<Store.Product> found = st.products.values().stream().filter(keep).sorted(order).collect(Collectors.toList());
            return m("count", found.size(), "productList", items(st, page(found, r.qi("PageNumber", 1), r.qi("PageSize", 10)), r.user),
                    "categorySteps", String.join(" > ", st.categorySteps(cat)), "bgUrl", cat == 0 ? "" : st.img("c" + cat));
        });

        s.on("GET", p + "GetLandingProductLatest", r -> items(st, page(sorted(st, Comparator.comparing((Store.Product q) -> q.created).reversed(), q -> true),
                r.qi("PageNumber", 1), r.qi("PageSize", 10)), r.user));
        s.on("GET", p + "GetLandingProductPromotion", r -> items(st, page(sorted(st, Comparator.comparingInt(q -> q.id), q -> q.promotePercent > 0),
                r.qi("PageNumber", 1), r.qi("PageSize", 10)), r.user));
        s.on("GET", p + "GetLandingProductPromotionBuyOneGetOne", r -> items(st, page(sorted(st, Comparator.comparingInt(q -> q.id), q -> q.getOne),
                r.qi("PageNumber", 1), r.qi("PageSize", 10)), r.user));
        s.on("GET", p + "GetBestSellingProduct", r -> items(st, page(sorted(st, Comparator.comparingInt((Store.Product q) -> st.sold(q)).reversed(), q -> true),
                r.qi("PageNumber", 1), r.qi("PageSize", 10)), r.user));

        s.on("GET", p + "GetProductByBrand", r -> {
            Store.Brand b = st.brands.get(r.qi("BrandId", 0));
            if (b == null) throw err(404, "Brand not found.");
            List<Store.Product> list = sorted(st, Comparator.comparingInt(q -> q.id), q -> q.brandId == b.id);
            return m("brandLogo", st.img("b" + b.id), "brandName", b.name, "url", st.img("b" + b.id), "description", b.desc,
                    "products", items(st, page(list, r.qi("PageNumber", 1), r.qi("PageSize", 10)), r.user));
        });

        s.on("GET", p + "GetRecommendedList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : page(st.recommended, r.qi("PageNumber", 1), r.qi("PageSize", 10)))
                list.add(m("id", rec.get("id"), "title", rec.get("title"), "thumbnailUrlMobile", st.img("rec" + rec.get("id")),
                        "productCount", ((List<?>) rec.get("products")).size(), "brandCount", ((List<?>) rec.get("brands")).size()));
            return m("recommendedTitle", "Recommended for you", "recommendedList", list);
        });

        s.on("GET", p + "GetRecommendedByIdBuyer", r -> {
            Map<String, Object> rec = recommended(st, r.qi("id", 0));
            List<Map<String, Object>> brands = new ArrayList<>();
            for (Object id : (List<?>) rec.get("brands")) {
                Store.Brand b = st.brands.get((Integer) id);
                brands.add(m("id", b.id, "name", b.name, "logoUrl", st.img("b" + b.id)));
            }
            return m("id", rec.get("id"), "title", rec.get("title"), "description", rec.get("title"), "coverUrlWeb", st.img("rec" + rec.get("id")),
                    "coverUrlMobile", st.img("rec" + rec.get("id")), "brands", brands);
        });

        s.on("GET", p + "GetProductByrecommendedIdBuyer", r -> {
            List<Store.Product> list = new ArrayList<>();
            for (Object id : (List<?>) recommended(st, r.qi("id", 0)).get("products")) list.add(st.product((Integer) id));
            return m("products", items(st, page(list, r.qi("PageNumber", 1), r.qi("PageSize", 10)), r.user));
        });

        s.on("GET", p + "GetAllProductListBuyer", r -> {
            List<Map<String, Object>> mains = new ArrayList<>();
            List<Store.Category> roots = st.categories.values().stream().filter(c -> c.parent == 0).collect(Collectors.toList());
            for (Store.Category c : page(roots, r.qi("PageNumber", 1), r.qi("pageSize", 10)))
                mains.add(m("id", c.id, "mainCategoryId", c.id, "name", c.name, "url", st.img("c" + c.id), "isFav", false,
                        "productListBuyers", items(st, sorted(st, Comparator.comparingInt(q -> q.id), q -> st.isSubOf(q, c.id)), r.user)));
            return m("mainCategory", mains);
        });

        s.on("POST", p + "CheckQty", r -> {
            Store.Product q = st.product(r.i("productId"));
            int value = r.i("valueId"), other = r.i("selectedVariantValueId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Sku k : q.skus) {
                if (value != 0 && !Store.contains(k.values, value) || other != 0 && !Store.contains(k.values, other)) continue;
                int next = k.values.length > 1 ? k.values[1] : k.values.length == 1 ? k.values[0] : 0;
                list.add(m("productId", q.id, "variantId", st.valueVariant.getOrDefault(next, 0), "variantValue", st.valueNames.getOrDefault(next, "Default"),
                        "valueId", next, "skuId", k.id, "qty", k.stock, "statusCode", k.stock > 0 ? 200 : 400, "url", st.img("v" + next)));
            }
            return list;
        });

        s.on("POST", p + "GetVariantValue", r -> {
            Store.Product q = st.product(r.i("productId"));
            int index = indexOf(q.variants, r.i("currentVariantId"));
            if (index < 0) throw err(400, "The product has no such variant.");
            return st.variantValues(q, index, r.i("selectedValueId"));
        });

        s.on("GET", p + "GetProductNameSuggestion", r -> {
            String text = r.qs("SearchText").toLowerCase(Locale.ROOT);
            List<Store.Product> list = sorted(st, Comparator.comparingInt(q -> q.id), q -> q.name.toLowerCase(Locale.ROOT).contains(text));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Product q : page(list, r.qi("PageNumber", 1), r.qi("PageSize", 10)))
                out.add(m("name", q.name, "imageUrl", st.img("p" + q.id)));
            return out;
        });

        s.on("GET", p + "GetProductByRelatedCategry", r -> {
            Store.Product base = st.product(r.qi("ProductId", 0));
            int cat = r.qi("CategoryId", base.categoryId);
            return items(st, page(sorted(st, Comparator.comparingInt(q -> q.id), q -> q.id != base.id && st.isSubOf(q, cat)),
                    r.qi("PageNumber", 1), r.qi("PageSize", 10)), r.user);
        });

        s.on("GET", p + "GetProductDetail_v2", r -> detail(st, st.product(r.qi("ProductId", 0)), r.user));

        s.on("GET", p + "GetProductDetailForHomePage", r -> {
            Store.Product q = st.product(r.qi("ProductId", 0));
            return m("id", q.id, "name", q.name, "promoteId", q.promotePercent > 0 ? q.id : 0, "promotePercent", q.promotePercent,
                    "promotePrice", Store.unit(q, q.skus.get(0)), "qty", st.stock(q), "leftQty", st.stock(q), "colorCatalogId", 0,
                    "variant", variants(st, q), "skuValue", skuValues(st, q), "variantValues", st.variantValues(q, 0, 0));
        });

        s.on("GET", p + "GetQAndAByBuyer", r -> {
            int id = st.product(r.qi("ProductId", 0)).id;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Question q : st.questions)
                if (q.productId == id) list.add(m("questionId", q.id, "userId", q.userId, "name", q.name, "text", q.text, "createdDateTime", q.date,
                        "anserResponse", q.answer == null ? m("answerId", 0, "text", "", "createdDateTime", "")
                                : m("answerId", q.id, "text", q.answer, "createdDateTime", q.answerDate)));
            return list;
        });

        s.on("POST", p + "SaveQuestion", r -> {
            Store.User u = r.user();
            Store.Product q = st.product(r.i("productId"));
            if (r.s("text").isEmpty()) throw err(400, "Please write your question.");
            Store.Question question = new Store.Question();
            question.id = st.next();
            question.productId = q.id;
            question.userId = u.id;
            question.name = u.name;
            question.text = r.s("text");
            question.date = Store.now();
            st.questions.add(0, question);
            return m("statusCode", 200, "message", "Your question was sent.", "questionId", question.id);
        });

        s.on("GET", p + "GetWishlist", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            u.wish.forEach((id, date) -> {
                Map<String, Object> item = st.listItem(st.product(id), u);
                item.put("whishListDate", date);
                list.add(0, item);
            });
            return list;
        });

        s.on("POST", p + "UpdateWishlist", r -> {
            Store.User u = r.user();
            Store.Product q = st.product(r.qi("productId", 0));
            boolean fav = Boolean.parseBoolean(r.qs("isFav"));
            if (fav) u.wish.putIfAbsent(q.id, Store.now());
            else u.wish.remove(q.id);
            return m("message", fav ? q.name + " was added to your wish list." : q.name + " was removed from your wish list.");
        });

        s.on("GET", p + "GetProductRewardList_V2", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Product q : page(sorted(st, Comparator.comparingInt(q -> q.id), q -> q.rewardPoint > 0), r.qi("PageNumber", 1), r.qi("PageSize", 10)))
                list.add(m("productId", q.id, "name", q.name, "productImgUrl", st.img("p" + q.id), "point", q.rewardPoint,
                        "expiredDate", java.time.LocalDate.now().plusMonths(3) + "T00:00:00", "isForSale", st.stock(q) > 0, "isFreeDelivery", false));
            return m("productRewardList", list);
        });

        s.on("GET", x + "GetMainCategory", r -> mainCategories(st));
        s.on("GET", x + "GetMainCategoryForHomePage", r -> mainCategories(st));

        s.on("GET", x + "GetMainCategoryById", r -> {
            Store.Category c = st.categories.get(r.qi("productCategoryId", 0));
            if (c == null) throw err(404, "Category not found.");
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Store.Category sub : st.categories.values())
                if (sub.parent == c.id)
                    subs.add(m("id", sub.id, "mainCategoryId", c.id, "name", sub.name, "url", st.img("c" + sub.id), "variant", List.of(),
                            "productCount", st.products.values().stream().filter(q -> q.categoryId == sub.id).count()));
            return m("id", c.id, "name", c.name, "url", st.img("c" + c.id), "videoUrl", "", "subCategory", subs);
        });

        s.on("GET", x + "GetMainCategoryForDetail", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Category c : st.categories.values()) {
                if (c.parent != 0) continue;
                List<Map<String, Object>> subs = new ArrayList<>(), brands = new ArrayList<>();
                for (Store.Category sub : st.categories.values())
                    if (sub.parent == c.id) subs.add(m("id", sub.id, "name", sub.name, "url", st.img("c" + sub.id), "subCategory2", List.of()));
                st.products.values().stream().filter(q -> st.isSubOf(q, c.id)).map(q -> q.brandId).distinct().forEach(b ->
                        brands.add(m("mainCategoryId", c.id, "brandId", b, "brandName", st.brands.get(b).name, "url", st.img("b" + b))));
                list.add(m("id", c.id, "productCategoryId", c.id, "name", c.name, "description", "All for your " + c.name.toLowerCase(Locale.ROOT),
                        "url", st.img("c" + c.id), "backgroundUrl", st.img("cbg" + c.id), "subCategory1", subs, "brand", brands));
            }
            return list;
        });

        s.on("GET", x + "GetBannerList", r -> {
            int type = r.qi("bannerType", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Product q : sorted(st, Comparator.comparingInt((Store.Product q) -> q.promotePercent).reversed(), q -> q.promotePercent > 0 || q.getOne))
                list.add(m("id", type * 100 + q.id, "bannerLinkId", 1, "name", q.name, "url", st.img("banner" + type + "_" + q.id), "productId", q.id,
                        "isWeb", 0, "width", 1080, "height", 540));
            for (Store.Brand b : st.brands.values())
                if (b.popular) list.add(m("id", type * 100 + 50 + b.id, "bannerLinkId", 2, "name", b.name, "url", st.img("banner" + type + "_b" + b.id),
                        "brandId", b.id, "isWeb", 0, "width", 1080, "height", 540));
            return list;
        });

        s.on("GET", x + "GetPopupBanner", r -> {
            Store.Product q = st.products.values().stream().max(Comparator.comparingInt(z -> z.promotePercent)).orElseThrow();
            return m("id", q.id, "url", st.img("popup" + q.id), "bannerLinkId", 1);
        });

        s.on("GET", x + "GetBrand", r -> st.brands.values().stream().map(st::brandView).collect(Collectors.toList()));
        s.on("GET", x + "GetBrandbyPopular", r -> st.brands.values().stream().filter(b -> b.popular).map(st::brandView).collect(Collectors.toList()));
        s.on("GET", x + "GetBrandByAlphabet", r -> {
            String letter = r.qs("Alphabet").toUpperCase(Locale.ROOT);
            return brandPage(st, b -> letter.equals("#") ? !Character.isLetter(b.name.charAt(0)) : b.name.toUpperCase(Locale.ROOT).startsWith(letter), r);
        });
        s.on("GET", x + "GetBrandByName", r -> {
            String name = r.qs("Name").toLowerCase(Locale.ROOT);
            return brandPage(st, b -> b.name.toLowerCase(Locale.ROOT).contains(name), r);
        });

        s.on("GET", x + "GetTag", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            st.tags.forEach((id, name) -> list.add(m("id", id, "name", name)));
            return list;
        });

        s.on("GET", x + "GetCity", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            st.cities.forEach((id, name) -> list.add(m("id", id, "name", name, "remark", "", "createdBy", 1, "createdDate", "2024-01-01")));
            return m("cityList", list);
        });

        s.on("GET", x + "GetTownship", r -> {
            int city = r.qi("CityId", 0);
            if (!st.cities.containsKey(city)) throw err(404, "City not found.");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Township t : st.townships.values())
                if (t.cityId() == city)
                    list.add(m("id", t.id(), "cityId", city, "name", t.name(), "description", "", "serviceAmount", t.fee(), "deliveryServiceId", t.serviceId(),
                            "deliveryServiceTimeId", 1, "fromEstDeliveryDay", t.fromDay(), "toEstDeliveryDay", t.toDay()));
            return m("townList", list);
        });

        s.on("GET", x + "GetContactInfo", r -> m("phoneNo", "09400000000", "messenger", "MyPet Shop", "messengerId", "mypetshop", "faceBook", "",
                "faceBookId", "", "website", "", "isShow", true));

        s.on("GET", x + "GetBank", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            st.banks.forEach((id, b) -> list.add(m("id", id, "name", b[0], "accountNo", b[1], "holderName", b[2], "url", st.img("bank" + id),
                    "selectUrl", st.img("bank" + id + "sel"))));
            return list;
        });

        s.on("GET", x + "GetPetInfoList", r -> {
            Store.User u = r.user();
            List<String> names = st.pets.getOrDefault(u.id, List.of());
            int size = Math.max(1, r.qi("pageSize", 10)), from = Math.max(0, r.qi("PageNumber", 1) - 1) * size;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = from; i < Math.min(names.size(), from + size); i++) {
                Map<String, Object> img = m("thumbnailUrl", st.img("pet" + u.id + "_" + i), "miniUrl", st.img("pet" + u.id + "_" + i), "imgUrl", st.img("pet" + u.id + "_" + i));
                list.add(m("id", i + 1, "name", names.get(i), "petProfileImage", img, "petIdCardImage", img));
            }
            return m("totalCount", names.size(), "petInfoList", list);
        });

        s.on("GET", x + "GetPaymentServiceDetail", r -> {
            int id = r.qi("paymentServiceId", 0);
            String[] svc = st.paymentServices.get(id);
            if (svc == null) throw err(404, "Payment service not found.");
            String[] bank = st.banks.get(1);
            return m("paymentServiceId", id, "name", svc[0], "paymentType", svc[1], "isActive", true, "isPaymentGateWay", !svc[1].equals("Cash"),
                    "accountNo", id == 1 ? bank[1] : "09400000000", "holderName", bank[2], "accountType", id == 1 ? "Bank" : "Wallet",
                    "url", st.img("ps" + id), "backgroundUrl", st.img("psbg" + id), "qrCodeUrl", st.img("psqr" + id));
        });
    }

    static List<Map<String, Object>> items(Store st, List<Store.Product> list, Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Product q : list) out.add(st.listItem(q, u));
        return out;
    }

    private static List<Store.Product> sorted(Store st, Comparator<Store.Product> order, Predicate<Store.Product> keep) {
        return st.products.values().stream().filter(keep).sorted(order).collect(Collectors.toList());
    }

    private static Map<String, Object> recommended(Store st, int id) {
        return st.recommended.stream().filter(x -> x.get("id").equals(id)).findFirst().orElseThrow(() -> err(404, "Recommendation not found."));
    }

    private static int indexOf(int[] a, int v) {
        for (int i = 0; i < a.length; i++) if (a[i] == v) return i;
        return -1;
    }

    private static List<Map<String, Object>> mainCategories(Store st) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Category c : st.categories.values())
            if (c.parent == 0) list.add(m("id", c.id, "name", c.name, "url", st.img("c" + c.id), "isFav", false));
        return list;
    }

    private static Map<String, Object> brandPage(Store st, Predicate<Store.Brand> keep, ShopServer.Req r) {
        List<Store.Brand> all = st.brands.values().stream().filter(keep).sorted(Comparator.comparing(b -> b.name)).collect(Collectors.toList());
        int size = r.qi("PageSize", 10), number = r.qi("PageNumber", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Brand b : page(all, number, size)) list.add(m("brandId", b.id, "brandName", b.name, "image", st.img("b" + b.id)));
        return m("page", number, "brands", list, "total_Pages", size <= 0 ? 1 : (all.size() + size - 1) / size, "total_Results", all.size());
    }

    private static List<Map<String, Object>> variants(Store st, Store.Product q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int v : q.variants) list.add(m("variantId", v, "name", st.variantNames.get(v)));
        // A product without choices carries the one variant "Default", as its SKU value reads.
        if (list.isEmpty()) list.add(m("variantId", 0, "name", "Default"));
        return list;
    }

    private static List<Map<String, Object>> skuValues(Store st, Store.Product q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Sku k : q.skus) list.add(st.skuValue(q, k));
        return list;
    }

    private static Map<String, Object> policy(int id, String title, String text) {
        return m("id", id, "serNo", 1, "title", title, "description", text, "createdBy", 1, "createdDate", "2024-01-01");
    }

    private static Map<String, Object> detail(Store st, Store.Product q, Store.User u) {
        Store.Sku first = q.skus.get(0);
        Store.Category c = st.categories.get(q.categoryId);
        List<Map<String, Object>> cats = new ArrayList<>(), tags = new ArrayList<>();
        for (Store.Category k = c; k != null; k = st.categories.get(k.parent))
            cats.add(0, m("productCategoryId", k.id, "productCategoryName", k.name, "isMainCategory", k.parent == 0, "url", st.img("c" + k.id), "isVariant", false));
        for (int t : q.tags) tags.add(m("id", t, "name", st.tags.get(t)));
        Map<String, Object> own = u == null ? null : st.ownPoint(u);
        return m("product_id", q.id, "product_name", q.name, "description", q.desc, "brand", st.brandView(st.brands.get(q.brandId)),
                "categorySteps", st.categorySteps(q.categoryId), "category_id", q.categoryId, "product_category", cats, "tags", tags,
                "original_price", first.price, "sell_product_price", first.price, "price_id", first.id,
                "promote_product_id", q.promotePercent > 0 ? q.id : 0, "promote_product_percentage", q.promotePercent,
                "promote_product_price", Store.unit(q, first), "has_from_to_price", q.fromPrice > 0, "from_price", q.fromPrice, "to_price", q.toPrice,
                "qty", st.stock(q), "leftqty", st.stock(q), "sold_out", st.sold(q), "is_fav", u != null && u.wish.containsKey(q.id),
                "mover_add_totalwishlist", st.wishCount(q), "mover_is_delete", st.sold(q), "recamed_point", q.rewardPoint,
                "own_points", own == null ? 0 : own.get("totalPoint"), "total_member_point_earn", Store.unit(q, first) / st.level(u == null ? 0 : u.points).rate(),
                "is_gold", false, "is_pre_order_available", false, "is_get_one_promotion", q.getOne, "color_catalog_id", 0,
                "expired_date", "", "message", "", "statusCode", 200, "shared_url", st.baseUrl + "/product/" + q.id,
                "product_images", List.of(m("id", q.id, "productId", q.id, "isMain", true, "url", st.img("p" + q.id), "thumbnailUrl", st.img("p" + q.id),
                        "createdBy", 1, "createdDate", q.created)),
                "product_clips", q.clip.isEmpty() ? List.of() : List.of(m("clipPath", q.clip, "name", q.name, "productId", q.id, "seqNo", 1)), "product_clip", m("clipPath", "", "name", "", "productId", q.id, "seqNo", 0), "size_guide", List.of(),
                "product_promotion", m("id", q.promotePercent > 0 ? q.id : 0, "productId", q.id, "percent", q.promotePercent, "fixedAmt", 0,
                        "totalAmt", Store.unit(q, first), "promoCode", "", "product", q.name, "createdBy", 1, "createdDate", q.created, "updatedBy", "", "updatedDate", ""),
                "installation", policy(1, "Installation", "No installation needed."), "warranty", policy(2, "Warranty", "Quality guaranteed."),
                "highlight_main", m("id", q.id, "productId", q.id, "isMain", true, "serNo", 1, "title", "Highlights", "body", q.desc),
                "return_policy", policy(3, "Return policy", "Unopened items may be returned within 7 days."),
                "shipping_price", policy(4, "Shipping", "Free delivery for orders from " + Store.FREE_DELIVERY_FROM + " Ks."),
                "sku_value", skuValues(st, q), "variant", variants(st, q), "variant_values", variantValues(st, q), "unpaired_variant_list", List.of(),
                "get_one_promotion_details", q.getOne ? getOne(st, q, first, c) : null);
    }

    /** A product without choices carries the one value "Default" of its "Default" variant, as its SKU value reads. */
    private static List<Map<String, Object>> variantValues(Store st, Store.Product q) {
        List<Map<String, Object>> list = st.variantValues(q, 0, 0);
        if (q.variants.length == 0) list.add(m("valueId", 0, "valueName", "Default", "statusCode", st.stock(q) > 0 ? 200 : 400,
                "message", st.stock(q) > 0 ? "" : "Out of stock", "ref", "", "url", ""));
        return list;
    }

    /** The free item of a buy-1-get-1 product: one more of the product itself, in its first SKU. */
    private static Map<String, Object> getOne(Store st, Store.Product q, Store.Sku first, Store.Category c) {
        return m("productId", q.id, "getOneProductId", q.id, "category", c == null ? "" : c.name, "getOneProductName", q.name,
                "getOneDescription", q.desc, "getOneOriginalPrice", first.price, "skuId", first.id, "isActive", true,
                "getOneProductImage", List.of(m("id", q.id, "productId", q.id, "isMain", true, "seqNo", 1, "url", st.img("p" + q.id),
                        "thumbnailUrl", st.img("p" + q.id))),
                "getProductDetailSkuValueForGetOne", m("skuId", first.id, "value", st.skuKey(first)), "url", st.img("p" + q.id));
    }
}
