/*
 * Shows a category search screen backed by the activity-scoped SearchViewModel. On view creation
 * it requests the main category list and appends the result to the view model's categories. On
 * each resume it looks for the category whose id equals searchType and binds it. Binding loads the
 * category banner with Glide, sets the filter text from the category url, and fills a sub-category
 * list and, when present, a brand grid. Main-category clicks rebind the chosen category, and brand
 * clicks hand off to the brand screen.
 */
package com.jalroza.centrailized.ui.search

import kotlin.reflect.KProperty
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.centrailized.MainActivity
import com.jalroza.centrailized.model.response.SearchCategoryData
import com.jalroza.centrailized.network.NetworkCallback
import com.jalroza.centrailized.network.Resource
import com.jalroza.mypet.R
import binding.FragmentSearchWithCategoryBinding
import app.category.SubCategoryAdapter
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.ProductHomeViewModel
import app.viewmodel2.SearchViewModel
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import kotlin.properties.Delegates

class SearchWithCategoryFragment : Fragment(),
    MainCategoryAdapter.OnMainCategoryClickListener,  BrandAdapter.OnBrandClickListener {
    /**
     * Assigned in onCreateView, so every other method and listener here depends on that having run
     * first.
     */
    lateinit var binding: FragmentSearchWithCategoryBinding
    private lateinit var sharedPref: DataPrefs
    private lateinit var langSharedPref: LanguagePrefs
    lateinit var mainCategoryAdapter: MainCategoryAdapter
    private lateinit var subCategoryOneAdapter: SubCategoryAdapter
    private lateinit var brandListAdapter: BrandAdapter
    private val productSearchViewModel: ProductHomeViewModel by activityViewModels()
    val categoryViewModel: SearchViewModel by activityViewModels()
    private val brandViewModel by activityViewModels<CartCheckoutViewModel>()
    /**
     * Delegates.notNull throws if read before assignment; both flags are set in onViewCreated and
     * again in onResume before the cart listener can read them.
     */
    private var IS_LOGIN: Boolean by Delegates.notNull()
    private var IS_FACEBOOK_LOGIN: Boolean by Delegates.notNull()
    /**
     * Set by bindCategory and passed on to each new SubCategoryAdapter.
     */
    private var categoryName: String = ""
    /**
     * Written only by onMainCategoryClick and passed to the search-all dialog, so it keeps its
     * initial value until a main category is clicked.
     */
    @JvmField
    var brandName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        langSharedPref = LanguagePrefs(requireContext())
        val unicode = langSharedPref.preferences.getBoolean("unicode", false)
        val zawgyi = langSharedPref.preferences.getBoolean("zawgyi", false)
        val english = langSharedPref.preferences.getBoolean("english", false)
        // attachToRoot is false because the framework attaches the returned root view itself.
        binding =
            FragmentSearchWithCategoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so a login made on another screen counts as soon as this screen
        // is shown again.
        IS_LOGIN = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        IS_FACEBOOK_LOGIN =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        var found = false
        // Only the first category with a matching id is bound, and its productCategoryId becomes
        // recentCount; with an empty list nothing is bound here.
        for (i in 0 until categoryViewModel.categories.size) {
            if (categoryViewModel.categories[i].id == categoryViewModel.searchType) {
                categoryViewModel.recentCount =
                    categoryViewModel.categories[i].productCategoryId
                bindCategory(categoryViewModel.categories[i])
                found = true
                break
            }
        }
        // A matched category without a product category falls back to the first one
        if (found && categoryViewModel.recentCount == 0) {
            var categoryid = 0
            // Example: categories A(id 3, productCategoryId 0) and B(id 5, productCategoryId 0)
            // with searchType 5 bind B, then A, hide View all and leave recentCount at 0.
            if (categoryViewModel.categories.isNotEmpty()) {
                categoryViewModel.categories.apply {
                    bindCategory(this[0])
                    binding.viewAllBtn.visibility =
                        if (this[0].productCategoryId == 0) View.GONE else View.VISIBLE
                    categoryid = this[0].productCategoryId
                }
            }
            categoryViewModel.recentCount = categoryid
        }
    }

    /**
     * Builds new sub-category and brand adapters on each call, replacing the previous ones rather
     * than updating them.
     */
    fun bindCategory(model: SearchCategoryData) {
        var bannerImg = ""
        // With a null or empty URL nothing is loaded, so only the error placeholder is shown.
        if (model.backgroundUrl.isNullOrEmpty()) {
            Glide.with(requireContext()).asDrawable()
                .placeholder(R.drawable.category_cover_error_img)
                .into(binding.imgMainCategoryBanner)
            binding.imgMainCategoryBanner.visibility = View.VISIBLE

        } else {
            binding.imgMainCategoryBanner.visibility = View.VISIBLE
            // bannerImg carries the URL to SubCategoryAdapter only when the category has one.
            bannerImg = model.backgroundUrl

            Glide.with(requireContext()).asDrawable().load(model.backgroundUrl)
                .placeholder(R.drawable.ic_landing_item_background)
                .error((R.drawable.category_cover_error_img))
                .into(binding.imgMainCategoryBanner)
        }
        categoryName = model.name
        categoryViewModel.setFilterText(model.url)
        subCategoryOneAdapter =
            SubCategoryAdapter(
                model.subCategory1 as ArrayList<SearchCategoryData.SubCategory1>,
                categoryViewModel, categoryName, bannerImg
            )
        binding.rvSubCategory.layoutManager = LinearLayoutManager(context)
        binding.rvSubCategory.adapter = subCategoryOneAdapter

        // A null or empty brand list hides both brand views; otherwise this fragment is the
        // BrandAdapter's click listener.
        if (model.brand.isNullOrEmpty()) {
            binding.layoutByBrand.visibility = View.GONE
            binding.viewBybrand.visibility = View.GONE

        } else {
            binding.viewBybrand.visibility = View.VISIBLE
            binding.layoutByBrand.visibility = View.VISIBLE

            brandListAdapter =
                BrandAdapter(model.brand as ArrayList<SearchCategoryData.BrandByCategory>, this)
            // Brands are laid out three per row.
            binding.rvBrand.layoutManager = GridLayoutManager(context, 3)
            binding.rvBrand.adapter = brandListAdapter

        }
    }

    /**
     * The clicked id becomes both resultCount, which the new adapter receives, and searchType,
     * which onResume uses to rebind this category later.
     */
    override fun onMainCategoryClick(position: Int, id: Int, name: String) {
        categoryViewModel.resultCount = id
        categoryViewModel.recentCount =
            categoryViewModel.categories[position].productCategoryId
        categoryViewModel.setFilterText(categoryViewModel.categories[position].url)
        categoryViewModel.searchType = id
        // An empty name falls back to the first category's name.
        brandName = if (name == "") {
            categoryViewModel.categories[0].name
        } else {
            name
        }

        mainCategoryAdapter =
            MainCategoryAdapter(
                categoryViewModel.categories as ArrayList<SearchCategoryData>,
                this,
                categoryViewModel.resultCount
            )
        binding.rvMainCategoryCategorySearch.apply {
            layoutManager = LinearLayoutManager(this@SearchWithCategoryFragment.context,
                RecyclerView.VERTICAL, false)
            adapter = mainCategoryAdapter
        }
        // There is no break, so every category with this id is bound in turn and the last one ends
        // up shown.
        for (i in 0 until categoryViewModel.categories.size) {
            if (categoryViewModel.categories[i].id == id) {
                bindCategory(categoryViewModel.categories[i])
            }
        }

    }

    override fun onBrandClick(position: Int, name: String) {
        // Stored in the activity-scoped ProductHomeViewModel, which outlives this fragment; the
        // navigation itself passes no arguments.
        productSearchViewModel.recommendPage = position
        findNavController().navigate(R.id.action_fragmentCategory_to_fragmentBrand, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with this fragment as owner, so the callback is removed when it is destroyed.
        // Unless a screen was popped, the activity is then finished and MainActivity started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // This branch does not return, so when searchPage is 10 the code also reaches the
            // finish and MainActivity start below.
            if (categoryViewModel.searchPage == 10) {
                requireActivity().finish()
            } else {
                if (findNavController().popBackStack()) return@addCallback
            }
            requireActivity().finish()
            startActivity(Intent(activity, MainActivity::class.java))
        }

        // Created here, before the first onResume, which reads the login flags from it.
        sharedPref = DataPrefs(requireContext())
        IS_LOGIN = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        IS_FACEBOOK_LOGIN =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)

        val call = productSearchViewModel.repository.mypetApiSecond.getMainCategoryForDetail()
        val networkCallback = NetworkCallback<List<SearchCategoryData>>()
        // Set to loading before the call is enqueued, so the observers added below first receive
        // the loading state.
        networkCallback.result.value = Resource.Companion.loading()
        call.enqueue(networkCallback)
        // On success the fetched categories are appended to the shared list; on error the category
        // data layout is hidden.
        networkCallback.result.observe(viewLifecycleOwner) { resource ->
            resource.handleAdvanceObserver(
                error = {
                    binding.categoryDataLy.isGone = true
                }, success = {
                    binding.categoryDataLy.isVisible = true
                    it?.data?.let { categories ->
                        categoryViewModel.categories.addAll(categories)
                    }
                })
        }
        // The shared observer lists the main categories and binds the one of the search type.
        networkCallback.result.observe(viewLifecycleOwner, address.ResourceObserver(this, 6))
        // Unlike the back callback, a failed pop here neither finishes the activity nor starts
        // MainActivity.
        binding.icBackSearchCategory.setOnClickListener {
            if (categoryViewModel.searchPage == 10) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.viewAllBtn.setOnClickListener {

            // Reads the view id of the first child in the main category list; androidx get throws
            // if the list has no child yet.
            categoryViewModel.resultCount = binding.rvMainCategoryCategorySearch[0].id
            // The dialog opens once for each category whose id equals searchType, so it does not
            // open when none matches.
            for (i in 0 until categoryViewModel.categories.size) {
                if (categoryViewModel.categories[i].id == categoryViewModel.searchType)
                    categoryViewModel.openSearchAllDialog(
                        requireActivity(), requireContext(),
                        brandName, brandViewModel, this
                    )

            }
        }
        binding.imgCartSearchCategory.setOnClickListener {
            // Either login flag is enough to open the cart; otherwise the not-logged-in message is
            // shown instead of navigating.
            if (IS_LOGIN || IS_FACEBOOK_LOGIN) {
                findNavController().navigate(R.id.homePageCartFragment, null)
            } else {
                categoryViewModel.openNotLoginMessage(
                    requireContext(),
                    findNavController(), Constant.setAuthenticationLogin(requireContext()).toInt()
                )
            }

        }
    }


    companion object {
        /** The delegated login-flag properties, as the recovered listeners read them. */
        @JvmField
        val propertyRefs: Array<KProperty<Any?>> =
            arrayOf(SearchWithCategoryFragment::IS_LOGIN, SearchWithCategoryFragment::IS_FACEBOOK_LOGIN)
    }
}
