/*
 * Holds the home and product browsing state (paging counters, loading flags, category, brand,
 * product and banner lists, variant picks and home reload flags) and fetches categories, brands,
 * new items and brand products through a ShopRepository created with the ViewModel. Every fetch
 * builds a Retrofit Call, wraps it with ApiCalls.newCallback, enqueues it with the callback's
 * LiveData and returns that LiveData. Some fetches return a raw MutableLiveData, so their
 * observers receive Object and must cast the value to the matching Resource type. fetchCategories
 * and saveFavourite only forward to loadCategories and the repository.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
import retrofit2.Call;
import app.repository.ApiCalls;
import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.GetRecommendList;
import com.jalroza.centrailized.model.response.MainCategory;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.centrailized.model.response.ProductListByBrand;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;

public final class ProductHomeViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;
    /**
     * Page counters start at 0 and change only when callers assign them.
     */
    public int categoryPage;
    public int brandPage;
    public int productPage;
    public int recommendPage;
    public int sortIndex;
    /**
     * These LiveData flags have no value until set, so getValue returns null before the first
     * update.
     */
    public MutableLiveData<Boolean> recommendLoadingFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> brandLoadingFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> visible = new MutableLiveData<>();
    public boolean isWelcomeShown;
    public boolean hasMore;
    /**
     * initialized and brandsLoaded start true, unlike the other flags here, which start false.
     */
    public boolean initialized = true;
    public boolean brandsLoaded = true;
    /**
     * Starts null, unlike categories below, which starts as an empty list.
     */
    public List<CategoryItem> categoryList;
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ArrayList<NewItems> newItems = new ArrayList<>();
    public ArrayList<PopularItems> popularItems = new ArrayList<>();
    public ArrayList<ProductRewardList.ProductRewardItem> rewardItems = new ArrayList<>();
    public ArrayList<MainCategory> mainCategories = new ArrayList<>();
    public ArrayList<PromotionItems> promotionItems = new ArrayList<>();
    public ArrayList<BannerItem> banners = new ArrayList<>();
    /**
     * searchKeyword and sortKey start empty rather than null.
     */
    public String searchKeyword = "";
    public String sortKey = "";
    public ArrayList<Brand> brands = new ArrayList<>();
    public ArrayList<GetRecommendList.RecommendedList> recommendedList = new ArrayList<>();
    // The variant picks of the quick bottom sheet: the level picked, the level to load next, the picked value, the matched SKU.
    public int variantId;
    public int nextVariantId;
    public int valueId;
    public int skuId;

    public ProductHomeViewModel(Application application) {
        super(application);
        this.repository = new ShopRepository(application);
        // Allocated but never stored
        new ArrayList<>();
        new MainCategory();
        new SkuValue();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public final MutableLiveData<Resource<List<CategoryItem>>> loadCategories() {
        // Takes no arguments; the category list returned depends only on the server.
        Call<List<CategoryItem>> call = repository.mypetApiSecond.getMainCategory();
        NetworkCallback<List<CategoryItem>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<ArrayList<Brand>>> loadBrands() {
        Call<ArrayList<Brand>> call = repository.mypetApiSecond.getBrand();
        NetworkCallback<ArrayList<Brand>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData loadNewItems(int page) {
        // The first argument is fixed at 1; only page varies between calls.
        Call<List<NewItems>> call = repository.mypetApiSecond.getLandingProductLatest(1, page);
        NetworkCallback<List<NewItems>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData searchBrandsByAlphabet(String keyword, int page) {
        // Page size is fixed at 10, so page 2 asks for the next ten brands after page 1's ten.
        Call<BrandSearchAlphabetResponseVO> call = repository.mypetApiSecond.getBrandByAlphabet(keyword, page, 10);
        NetworkCallback<BrandSearchAlphabetResponseVO> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData loadProductsByBrand(int brandId, int page) {
        // brandId and page are forwarded with the same fixed page size of 10 as the brand
        // searches.
        Call<ProductListByBrand> call = repository.mypetApiSecond.getProductByBrand(brandId, page, 10);
        NetworkCallback<ProductListByBrand> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    // Brands marked popular (Miscellaneous/GetBrandbyPopular), for the all-brands screen's top row.
    public final MutableLiveData<Resource<List<Brand>>> getPopularBrands() {
        Call<List<Brand>> call = repository.mypetApiSecond.getBrandByPopular();
        // Unlike the brand searches, this takes no paging arguments.
        NetworkCallback<List<Brand>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData searchBrands(String keyword, int page) {
        // Same paging as searchBrandsByAlphabet (size 10) but queries getBrandByName with the
        // keyword.
        Call<BrandSearchAlphabetResponseVO> call = repository.mypetApiSecond.getBrandByName(keyword, page, 10);
        NetworkCallback<BrandSearchAlphabetResponseVO> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /** The home category tab chosen last; HomeFragment keeps it across views. */
    public MainCategory selectedCategory;
    /** Set before HomeFragment rebuilds itself, so the new view knows it is a refresh. */
    public boolean isHomeRefresh;
    /** True until HomeFragment has subscribed every home section once. */
    public boolean needsReload = true;
    /**
     * Starts false and is changed only by callers.
     */
    public boolean isReloaded;
    /**
     * Final, so an observer attached once keeps receiving values for the whole life of this
     * ViewModel.
     */
    public final MutableLiveData<Boolean> reloadEvent = new MutableLiveData<>();
    /**
     * These lists start empty; nothing in this class fills them.
     */
    public ArrayList<BannerItem> secondBanners = new ArrayList<>();
    public ArrayList<NewItems> buyOneItems = new ArrayList<>();
    public ArrayList<MainCategory> categoryProducts = new ArrayList<>();
    public ArrayList<CategoryItem> popularCategories = new ArrayList<>();

    /** The home screen's category list, as loadCategories fetches it. */
    public final MutableLiveData<Resource<List<CategoryItem>>> fetchCategories() {
        // Delegates to loadCategories, so each call sends a new request.
        return loadCategories();
    }

    /** Adds the product to, or removes it from, the signed-in user's wish list. */
    public final MutableLiveData<Resource<com.jalroza.centrailized.model.response.MessageResponse>> saveFavourite(int productId, boolean isFav) {
        // Returns the repository's LiveData unchanged; isFav chooses between adding and removing.
        return repository.saveToWishList(productId, isFav);
    }
}
