/*
 * A search start screen. It builds its view binding by hand from the inflated layout, then wires
 * up the search box, the clear and back buttons, the recent-search list and the links to more
 * categories and tags. Typed text switches the search and clear icons and the two panels, stores
 * the latest non-empty text in searchQuery, and on each non-empty edit subscribes again to the
 * view model's suggestion data. Clicks arrive through the four adapter listener interfaces; each
 * one hides the keyboard and navigates. Three of them pass a slash-joined path under the
 * key_category_id argument.
 */
package com.jalroza.centrailized.ui.search

import animation.notification.FocusUtils
import animation.notification.hideKeyboardForFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentIntroSearchBinding
import app.localdb.RecentSearch
import app.viewmodel2.ProductHomeViewModel
import app.viewmodel2.SearchViewModel
import app.category.IntroSearchEditorActionListener
import com.jalroza.centrailized.data.localdb.BuyerDatabase
import com.jalroza.centrailized.model.response.CategoryItem
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.model.response.TagData
import com.jalroza.mypet.R
import java.util.Calendar

class IntroSearchFragment : Fragment(),
    CategoryAdapter.OnCategoryClickListener, RecentSearchAdapter.OnRecentClickListener,
    TagAdapter.TagClickListener, ProductSuggestionAdapter.OnSuggestionClickListener {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and onResume, so those callbacks
     * can read it directly.
     */
    lateinit var binding: FragmentIntroSearchBinding
    lateinit var tagList: ArrayList<TagData>
    private lateinit var categoryList: ArrayList<CategoryItem>
    private lateinit var featuredCategoryList: ArrayList<CategoryItem>
    /**
     * These getters read lateinit lists, so they throw UninitializedPropertyAccessException until
     * onViewCreated has assigned the lists.
     */
    val mCategoryItem get() = categoryList
    val categoryItem get() = featuredCategoryList
    lateinit var autoSuggestList: ArrayList<ProductSuggestionResponse>
    lateinit var categoryAdapter: CategoryAdapter
    private lateinit var autoSuggestAdapter: ProductSuggestionAdapter
    private lateinit var recentAdapter: RecentSearchAdapter
    lateinit var tagAdapter: TagAdapter
    /**
     * Both view models are scoped to the host activity, so other fragments in that activity share
     * their state, such as the search type and the show-empty flag.
     */
    private val categoryViewModel: ProductHomeViewModel by activityViewModels()
    /**
     * Holds the untrimmed text from the last non-empty onTextChanged. Emptying the box does not
     * reset it, so it can hold older text.
     */
    @JvmField var searchQuery = ""
    private var suggestionData: LiveData<*>? = null
    val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * First segment of the suggestion and recent-search routes, for example "1/dog food".
     */
    @JvmField var productType = 1
    /**
     * First segment of the tag route. For example, tag 7 in category 12 named "Red" gives
     * "3/12/Red/7".
     */
    private var subCategoryType = 3

    companion object {
        const val NO_SELECTION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_intro_search, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        // The arguments are positional, so their order must match the binding's constructor. The
        // layout root must be a NestedScrollView, or the cast throws.
        binding = FragmentIntroSearchBinding(
            view as NestedScrollView,
            findRequiredView(R.id.ivBackArrow),
            findRequiredView(R.id.ivClear),
            findRequiredView(R.id.ivImage1),
            findRequiredView(R.id.ivImage1Cat),
            findRequiredView(R.id.ivImage2),
            findRequiredView(R.id.ivImage2Cat),
            findRequiredView(R.id.ivImage3),
            findRequiredView(R.id.ivImage3Cat),
            findRequiredView(R.id.ivSearch),
            findRequiredView(R.id.layoutIntroSearch),
            findRequiredView(R.id.layoutIntroSearchResult),
            findRequiredView(R.id.layout_search_box),
            findRequiredView(R.id.layout_title_recent),
            findRequiredView(R.id.loadingLayout),
            findRequiredView(R.id.rlViewMoreCategory),
            findRequiredView(R.id.rlViewMoreTag),
            findRequiredView(R.id.rvIntroSearchList),
            findRequiredView(R.id.rvProductsCategory),
            findRequiredView(R.id.rvRecentSearch),
            findRequiredView(R.id.rvTagList),
            findRequiredView(R.id.tvCategory),
            findRequiredView(R.id.tvRecentSearch),
            findRequiredView(R.id.tvRemoveSearch),
            findRequiredView(R.id.tvSearchProducts),
            findRequiredView(R.id.tvSearchResult),
            findRequiredView(R.id.tvTag),
            findRequiredView(R.id.view)
        )
        return binding.root
    }

    override fun onCategoryClick(categoryId: Int, categoryName: String) {
        hideKeyboardForFragment()
        // The category reaches the next screen through the shared view model, not through a
        // navigation argument.
        searchViewModel.setSearchType(categoryId)
        findNavController().navigate(
            R.id.action_fragmentIntroSearch_to_fragmentCategory
        )
    }

    override fun onSuggestionClick(item: String) {
        hideKeyboardForFragment()
        // The saved entry is searchQuery, not the clicked item. Typing "dog" and tapping "dog
        // food" saves "dog" but navigates with "1/dog food". The timestamp is epoch milliseconds
        // stored as a string.
        val recentSearchItem = RecentSearch(
            searchQuery, "image path",
            Calendar.getInstance().timeInMillis.toString()
        )
        searchViewModel.saveRecentSearch(recentSearchItem)
        val hj = "$productType/$item"
        findNavController().navigate(
            R.id.fragmentDetailSearch,
            bundleOf(Pair(getString(R.string.key_category_id), hj))
        )
    }

    override fun onTagClick(tagId: Int, categoryId: Int, name: String) {
        hideKeyboardForFragment()
        val hj = "$subCategoryType/$categoryId/$name/$tagId"
        findNavController().navigate(
            R.id.fragmentDetailSearch,
            bundleOf(Pair(getString(R.string.key_category_id), hj))
        )
    }

    override fun onRecentClick(recentSearch: RecentSearch) {
        hideKeyboardForFragment()
        // A recent entry reopens the detail search with its stored content, for example "1/cat
        // toy".
        val hj = "$productType/${recentSearch.content}"
        findNavController().navigate(
            R.id.fragmentDetailSearch,
            bundleOf(Pair(getString(R.string.key_category_id), hj))
        )

    }

    override fun onResume() {
        super.onResume()
        // When the flag is set, the box is emptied and the intro panel shown again. Setting the
        // flag back to false makes this reset happen once per request.
        if (searchViewModel.getShowEmpty()) {
            binding.tvSearchProducts.text.clear()
            autoSuggestList.clear()
            searchViewModel.setShowEmpty(false)
            binding.layoutIntroSearch.visibility = View.VISIBLE
            binding.layoutIntroSearchResult.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivBackArrow.setOnClickListener { findNavController().popBackStack() }
        // Focus is requested so the user can type as soon as the screen opens.
        FocusUtils.requestFocusWhenReady(binding.tvSearchProducts)
        (searchViewModel.localStore.database as BuyerDatabase).getRecentSearchDao()
            .getRecentSearches().observe(viewLifecycleOwner) { recentList ->
            binding.layoutTitleRecent.visibility =
                if (recentList.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Each emission of the recent list builds a new adapter and layout manager. The title
            // row is hidden when the list is empty.
            recentAdapter =
                RecentSearchAdapter(recentList as ArrayList<RecentSearch>, this)

            binding.rvRecentSearch.layoutManager = LinearLayoutManager(context)
            binding.rvRecentSearch.setHasFixedSize(true)
            binding.rvRecentSearch.adapter = recentAdapter
        }
        binding.tvRemoveSearch.setOnClickListener {
            // No view changes directly here. The recent list can only change through the observer
            // above.
            searchViewModel.localStore.deleteAllRecentSearches()
        }

        // Must be created before the listeners below and before onResume, which all clear this
        // list.
        autoSuggestList = ArrayList()
        // IME_ACTION_GO saves the query; the search key goes to IntroSearchEditorActionListener. A
        // blank query is not saved after trimming.
        binding.tvSearchProducts.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // The query is trimmed before saving, so "  dog " is saved as "dog".
                val query = binding.tvSearchProducts.text.toString().trim()
                if (query.isNotEmpty()) {
                    val recentSearchItem = RecentSearch(
                        query, "image path",
                        Calendar.getInstance().timeInMillis.toString()
                    )
                    searchViewModel.saveRecentSearch(recentSearchItem)
                }
                // The intro panel is shown even for a blank query. Returning true consumes the GO
                // action.
                binding.layoutIntroSearch.visibility = View.VISIBLE
                true
            } else {
                // Every other action goes to a new IntroSearchEditorActionListener, which receives
                // this fragment.
                IntroSearchEditorActionListener(this).onEditorAction(v, actionId, event)
            }
        }
        // Clearing the text also fires onTextChanged with empty text, which swaps the clear icon
        // back to the search icon.
        binding.ivClear.setOnClickListener {
            binding.tvSearchProducts.text.clear()
            autoSuggestList.clear()
            binding.layoutIntroSearchResult.visibility = View.GONE
            binding.layoutIntroSearch.visibility = View.VISIBLE
        }

        // Listen for text changes in the search box
        binding.tvSearchProducts.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Empty text does not bring the intro panel back. Only the clear button, the GO
                // action and onResume show it again.
                if (s != null && s.isNotEmpty()) {
                    binding.ivSearch.visibility = View.GONE
                    binding.ivClear.visibility = View.VISIBLE
                    searchQuery = s.toString()
                    binding.layoutIntroSearch.visibility = View.GONE
                } else {
                    binding.ivSearch.visibility = View.VISIBLE
                    binding.ivClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

                // Whitespace-only text such as "  " makes no request here, even though
                // onTextChanged has already hidden the intro panel for it.
                val query = s.toString().trim()
                if (query.isNotEmpty()) {

                    // Each non-empty edit replaces the previous observer, tied to the view lifecycle.
                    suggestionData?.removeObservers(viewLifecycleOwner)
                    // The request uses the untrimmed searchQuery. The trimmed query only decides
                    // whether a request is made.
                    val suggestion = searchViewModel.suggestSearch(searchQuery)
                    suggestionData = suggestion
                    suggestion.observe(viewLifecycleOwner) {
                    }
                    // The result panel appears only when the list already has entries. It is shown
                    // before the adapter is rebuilt.
                    if (autoSuggestList.isNotEmpty()) {
                        binding.layoutIntroSearchResult.visibility = View.VISIBLE
                    }
                    // A new adapter over the same list is created and attached on every non-empty
                    // edit.
                    autoSuggestAdapter =
                        ProductSuggestionAdapter(autoSuggestList, this@IntroSearchFragment)

                    binding.rvIntroSearchList.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvIntroSearchList.adapter = autoSuggestAdapter

                }
            }
        })

        // Allocated but never used
        ArrayList<Any>()
        ArrayList<Any>()
        // Fresh lists are created each time the view is created, so data from an earlier view is
        // dropped.
        tagList = ArrayList()
        categoryList = ArrayList()
        featuredCategoryList = ArrayList()
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed.
        categoryViewModel.loadCategories().observe(viewLifecycleOwner) {
        }
        // The current categoryList is passed as a navigation argument under key_categories.
        binding.rlViewMoreCategory.setOnClickListener {
            hideKeyboardForFragment()
            findNavController().navigate(
                R.id.action_to_viewMoreCategoryFragment,
                bundleOf(Pair(getString(R.string.key_categories), categoryList)))
        }
        // The tag screen receives a fixed string under the "Resource.data" key, not the tag list.
        binding.rlViewMoreTag.setOnClickListener {
            hideKeyboardForFragment()
            findNavController().navigate(
                R.id.viewNoteAppTagFragment,
                bundleOf(Pair("Resource.data", "Noted App Color")))
        }
    }

}
