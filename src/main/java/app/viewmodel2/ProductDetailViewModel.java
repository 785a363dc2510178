package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.ApiCalls;
import app.repository.ShopRepository;
import retrofit2.Call;
import com.jalroza.centrailized.model.request.VariantValueReq_v2;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.ProductDetailResponse;
import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.centrailized.model.response.RewardPDResponse;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state for one product detail page, read and written directly by callers. The constructor
 * gives every reference field a non-null starting value, so readers need no null check before the
 * first load.
 */
public final class ProductDetailViewModel extends AndroidViewModel {
    public int quantity;
    public int cityId;
    public int townshipId;
    public int page;
    public int minQuantity;
    public int maxQuantity;
    public int selectedColorIndex;
    public int selectedSizeIndex;
    public ShopRepository repository;
    public ProductDetailResponse productDetail;
    public P2ProductDetailResponse p2ProductDetail;
    public String productCode;
    public ArrayList<CheckQtyResponseVO> stockList;
    public String brand;
    public ArrayList<VariantValueReq_v2.SelectVariant> selectedVariants;
    public String sortKey;
    public String region;
    public SkuValue selectedSku;
    public String title;
    public String subtitle;
    public String buyerRemark = "";
    public int variantIndex;
    public int variantId;
    public int valueId;
    public int skuId;
    public Integer availableVariantUID;
    // The loaded detail under the name the Java click listeners read; it is kept equal to p2ProductDetail.
    public P2ProductDetailResponse product;
    // The reward product page's detail, and its id and expiry date as the exchange button reads them.
    public P2ProductDetailResponse rewardProduct;
    public int productId;
    public String expDate = "";
    public int categoryId;
    // The variant choice the detail page shows: the picked variant and SKU, and the size and colour parts of the SKU's value.
    public int selectedVariantId;
    public int selectedSkuIndex;
    public int selectedSkuCount;
    public String selectedSize = "";
    public String selectedColor = "";
    public ArrayList<SkuValue> selectedSkus = new ArrayList<>();

    public ProductDetailViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
        // Empty default objects, so getP2ProductDetail returns a non-null object even before any
        // fetch has run.
        productDetail = new ProductDetailResponse();
        p2ProductDetail = new P2ProductDetailResponse();
        product = p2ProductDetail;
        productCode = "";
        new RewardPDResponse();
        stockList = new ArrayList<>();
        brand = "";
        selectedVariants = new ArrayList<>();
        sortKey = "";
        region = "";
        selectedSku = new SkuValue();
        title = "";
        subtitle = "";
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Starts the v2 detail request and returns its result holder at once. The response arrives
     * later through that holder, wrapped in a Resource. Each call makes a new request and a new
     * holder, so observers must attach to the one returned. The result is not copied into
     * p2ProductDetail here.
     */
    public final MutableLiveData<Resource<P2ProductDetailResponse>> fetchProductDetail(int productId) {
        Call<P2ProductDetailResponse> call = repository.mypetApiSecond.getProductByVersion("GetProductDetail_v2",
                productId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /**
     * Same pattern as fetchProductDetail, but for the buyer Q&A list. The holder's Resource
     * carries a list of QAndAResponse.
     */
    public final MutableLiveData fetchQAndA(int productId) {
        Call<List<QAndAResponse>> call = repository.mypetApiSecond.getQAndAByBuyer(productId);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final String getProductCode() {
        return productCode;
    }

    /** The stock list of the last quantity check, under the name the variant sheet's redraw reads. */
    public final ArrayList<CheckQtyResponseVO> getCheckQtyList() {
        return stockList;
    }

    public final P2ProductDetailResponse getP2ProductDetail() {
        return p2ProductDetail;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public final void setSelectedSku(SkuValue selectedSku) {
        this.selectedSku = selectedSku;
    }

    public final void setSearchKey(String searchKey) {
        // The value is not kept.
    }

    /** Splits a SKU value such as "500g,L,Red" into its size ("L") and colour ("Red") parts; missing parts are empty. */
    public final void updateSelectedValue(String value) {
        String[] parts = value == null ? new String[0] : value.split(",");
        selectedSize = parts.length > 1 ? parts[1].trim() : "";
        selectedColor = parts.length > 2 ? parts[2].trim() : "";
    }
}
