/*
 * Backs the search and category screens: it runs product suggestion and search requests, stores
 * recent searches in the local database, and holds what the screens were opened with. Search
 * chooses between the guest API and the signed-in API from two stored login flags. Both request
 * methods return the callback's LiveData at once. Many properties are aliases with no storage of
 * their own, reading and writing another field, so setting mainCategoryId changes categoryId.
 * Recent-search writes run in viewModelScope, so they may be cancelled if the view model is
 * cleared first.
 */
package app.viewmodel2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import animation.notification.showToast
import com.jalroza.mypet.R
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.localdb.RecentSearch
import app.repository.ApiCalls
import app.repository.ShopRepository
import app.storage.LocalStore
import com.jalroza.centrailized.data.localdb.BuyerDatabase
import com.jalroza.centrailized.model.response.SearchCategoryData
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.network.Resource
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val repository = ShopRepository(application)
    val localStore = LocalStore(application)
    var id = 2
    var value = ""

    // search
    var searchText: String = ""
    var categoryList: List<SearchCategoryData> = ArrayList()
    var filterCode = ArrayList<String>()

    /**
     * Always passes the fixed arguments 1 and 10 with the text. The result type is star-projected,
     * and searchSuggestions casts it.
     */
    fun suggestSearch(searchText: String): MutableLiveData<*> {
        val call = repository.mypetApiSecond.getProductSuggestion(searchText, 1, 10)
        val networkCall = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        return networkCall.result
    }

    /**
     * The third search argument is always sent as "".
     */
    fun search(
        page: Int,
        productName: String,
        pageIndex: Int,
        filterCode: ArrayList<Int>,
        single: Int,
        sortType: Int,
        categoryId: Int
    ): MutableLiveData<Resource<SearchItem>> {
        // Both flags default to false, so a missing key counts as not logged in. For example, with
        // neither flag set the guest mypetApi is used; with the Facebook flag alone set,
        // mypetApiSecond is used.
        val isLoggedIn = repository.preferences.preferences.getBoolean("is_login_successful", false)
        // guests without any login use the guest service
        val call = (if (!repository.preferences.preferences.getBoolean("key_is_facebook_login", false) && !isLoggedIn)
            repository.mypetApi
        else
            repository.mypetApiSecond)
            .searchProducts(page, productName, "", pageIndex, filterCode, single, sortType, categoryId)
        val networkCall = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        return networkCall.result
    }

    var currentPage = 0
    var totalPages = 0
    var totalItems = 0
    var isLoadingMore = false
    var isLastPage = false
    var showNoResultsMessage = false
    var isSearching = false
    var filterHintVisible = false

    /**
     * Assumes localStore.database is a BuyerDatabase; any other type makes the cast throw inside
     * the coroutine.
     */
    fun saveRecentSearch(recentSearch: RecentSearch) {
        viewModelScope.launch {
            (localStore.database as BuyerDatabase).getRecentSearchDao().insertRecentSearch(recentSearch)
        }
    }

    /**
     * Deletes every stored recent search, not only those shown.
     */
    fun clearAllRecent() {
        viewModelScope.launch {
            (localStore.database as BuyerDatabase).getRecentSearchDao().deleteAllRecentSearches()
        }
    }

    // What the search screens were opened for (SearchActivity's extras): the mode, the category,
    // its name and image, the chosen sort, and whether back leaves the activity.
    @JvmField
    var searchType = 0
    /**
     * categoryType, searchPage and setSearchType all read or write searchType, so all of them
     * change together.
     */
    var categoryType: Int
        get() = searchType
        set(value) { searchType = value }
    @JvmField
    var categoryId = 0
    var mainCategoryId: Int
        get() = categoryId
        set(value) { categoryId = value }
    var categoryName = ""
    var searchName: String
        get() = categoryName
        set(value) { categoryName = value }
    // The chosen category's URL (its image), read by the listeners as url.
    @JvmField
    var url = ""
    /**
     * categoryImageUrl, filterText and setFilterText all read or write url. The JvmName on
     * filterText's setter avoids a clash with the setFilterText(String) function below.
     */
    var categoryImageUrl: String
        get() = url
        set(value) { url = value }
    var filterText: String
        get() = url
        @JvmName("assignFilterText")
        set(value) { url = value }

    fun setFilterText(url: String) {
        this.url = url
    }
    var isHighToLow = false
    /**
     * Stored in isHighToLow, so setting loadingMore also changes the sort flag. Java code calls
     * the setter assignLoadingMore.
     */
    var loadingMore: Boolean
        get() = isHighToLow
        @JvmName("assignLoadingMore")
        set(value) { isHighToLow = value }
    var isLowToHigh = false
    /**
     * Stored in isLowToHigh, so the two names always hold the same value.
     */
    var hasMoreResults: Boolean
        get() = isLowToHigh
        set(value) { isLowToHigh = value }
    var finishOnSearchBack = false
    /**
     * filterEnabled is stored in finishOnSearchBack, and searchActive below in finishOnBack.
     */
    var filterEnabled: Boolean
        get() = finishOnSearchBack
        set(value) { finishOnSearchBack = value }
    var finishOnBack = false
    var searchActive: Boolean
        get() = finishOnBack
        set(value) { finishOnBack = value }
    @JvmField
    var lastQuery = ""
    @JvmField
    var searchCleared = false
    private var showEmpty = false

    fun setSearchType(type: Int) {
        searchType = type
    }

    fun getShowEmpty(): Boolean = showEmpty

    fun setShowEmpty(value: Boolean) {
        showEmpty = value
    }

    /**
     * The cast is unchecked at run time, so a type mismatch shows up only when an observer reads
     * the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun searchSuggestions(searchText: String): MutableLiveData<Resource<Array<ProductSuggestionResponse>>> =
        suggestSearch(searchText) as MutableLiveData<Resource<Array<ProductSuggestionResponse>>>

    // Parameter names as the screens pass them: categoryType is the request's SearchType,
    // searchType its ProductCategoryId, list the tag ids and page the sort choice.
    fun searchProducts(categoryType: Int, name: String, searchType: Int, list: ArrayList<Int>, page: Int,
                       pageNumber: Int, pageSize: Int): MutableLiveData<Resource<SearchItem>> =
        search(categoryType, name, searchType, list, page, pageNumber, pageSize)

    fun saveItem(productId: Int, isFav: Boolean) = repository.saveToWishList(productId, isFav)

    fun addProductToCart(request: AddToCartRequestData) = repository.addToCart(request)

    fun insertRecentSearch(recentSearch: RecentSearch) = saveRecentSearch(recentSearch)

    // The category screen: main categories as loaded, the selected row (resultCount) and the
    // selected category's product category (recentCount).
    val categories = ArrayList<SearchCategoryData>()
    /**
     * resultCount is the selected category row; recentCount is its product category, which
     * openSearchAllDialog copies into searchType.
     */
    var resultCount = 0
    var recentCount = 0
    val searchPage: Int
        get() = searchType

    // "View all" lists every product of the selected category's product category.
    fun openSearchAllDialog(activity: Activity, context: Context, name: String,
                            cartViewModel: CartCheckoutViewModel, fragment: Fragment) {
        // searchType is set before navigating so the item list screen reads the selected product
        // category.
        searchType = recentCount
        categoryName = name
        fragment.findNavController().navigate(R.id.categoryItemListFragment)
    }

    // Tells a guest to sign in; with loginRequest 1 the sign-in screen opens.
    fun openNotLoginMessage(context: Context, navController: NavController, loginRequest: Int) {
        // The toast shows every time. The sign-in activity is opened by class name only when
        // loginRequest is 1.
        context.showToast("Please login first!")
        if (loginRequest == 1) {
            context.startActivity(Intent().setClassName(context, "com.jalroza.centrailized.ui.login.LoginActivity"))
        }
    }
}
