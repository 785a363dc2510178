/*
 * Shows a grid of letter tiles for browsing brands and, once a search runs, a list of the brands
 * found, with requests going through the activity-scoped ProductHomeViewModel. initView binds the
 * layout by hand and fails on the first absent view; onViewCreated then hands each tile a listener
 * object that holds this fragment. searchBrands asks for page 1 and leaves the grid, showBrands
 * fills the RecyclerView, and LetterScrollListener calls loadNextPage for later pages when
 * scrolling stops on the last row. isLoading and nextPageLoading together keep one page request in
 * flight at a time, and isOnSearchHome decides whether back leaves the screen or returns to the
 * grid.
 */
package com.jalroza.centrailized.ui.brand

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.kaopiz.kprogresshud.KProgressHUD
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO
import com.jalroza.mypet.R
import app.binding.FragmentBrandChaSearchBinding
import app.brand.listeners.AlphabetClickListener
import app.brand.listeners.LetterTabClickListener
import observers.ResourceObserver
import pagination.NextPageObserver
import app.viewmodel2.ProductHomeViewModel

class BrandChaSearchFragment : Fragment(), BrandSearchAdapter.BrandSearchClickListener {

    /**
     * Scoped to the activity, so values written here, such as recommendPage and sortKey in
     * onItemClick, are what the brand detail screen finds after navigation.
     */
    val viewModel: ProductHomeViewModel by activityViewModels()
    /**
     * Assigned in initView during onCreateView, so it can only be read from onCreateView onward.
     */
    lateinit var binding: FragmentBrandChaSearchBinding
    /**
     * Replaced with a new adapter on every showBrands call rather than updated in place.
     */
    lateinit var brandAdapter: BrandSearchAdapter
    /**
     * Built in onViewCreated, so showProgress and hideProgress throw if called before the view
     * exists.
     */
    lateinit var kProgressHUD: KProgressHUD
    /**
     * loadNextPage reads the current page number and total_Pages from this value; a null value
     * counts as nothing loaded yet and leads to a page 1 request.
     */
    var pageResult: MutableLiveData<BrandSearchAlphabetResponseVO> = MutableLiveData()
    var brandList = ArrayList<BrandSearchAlphabetListResponseVO>()
    var brandListResult: MutableLiveData<List<BrandSearchAlphabetListResponseVO>> = MutableLiveData()
    /**
     * Set by a scroll listener just before it calls loadNextPage, so that several idle states on
     * the last row send one request instead of one each.
     */
    var isLoading = false
        // The letter listeners clear it when scrolled off the last row, but not while a next page is
        // on its way: pageResult still names the page before it, and that page would be asked again.
        set(value) { field = value || nextPageLoading }
    /** Set from loadNextPage's request until NextPageObserver has its result. */
    var nextPageLoading = false
    /**
     * True while the letter grid is shown; searchBrands clears it, and clearAll and the back
     * handler set it again.
     */
    var isOnSearchHome = true

    /**
     * The view inflated here, with attachToRoot false, becomes binding.root, so the returned view
     * is the same object that initView checked.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_brand_cha_search, container, false)

        initView(view)
        requireActivity()
        return binding.root

    }

    /**
     * Precondition: the layout's root must be a ConstraintLayout, or the cast at the binding
     * constructor throws ClassCastException after every lookup has succeeded.
     */
    private fun initView(view: View) {
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Because missing returns Nothing, each Elvis makes its val non-null, and the first absent
        // id throws before any later lookup runs.
        val btnBack = ViewBindings.findChildViewById<ImageButton>(view, R.id.back_btn) ?: missing(R.id.back_btn)
        val ivCloseBrandSearchCha = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCloseBrandSearchCha)
            ?: missing(R.id.ivCloseBrandSearchCha)
        val ivResultNotFound = ViewBindings.findChildViewById<ImageView>(view, R.id.ivResultNotFound)
            ?: missing(R.id.ivResultNotFound)
        val llMainBrandCharSearchResult =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.llMainBrandCharSearchResult)
                ?: missing(R.id.llMainBrandCharSearchResult)
        val llMainChar = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llMainChar) ?: missing(R.id.llMainChar)
        val rlA = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlA) ?: missing(R.id.rlA)
        val rlAll = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlAll) ?: missing(R.id.rlAll)
        val rlB = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlB) ?: missing(R.id.rlB)
        val rlC = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlC) ?: missing(R.id.rlC)
        val rlD = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlD) ?: missing(R.id.rlD)
        val rlE = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlE) ?: missing(R.id.rlE)
        val rlF = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlF) ?: missing(R.id.rlF)
        val rlG = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlG) ?: missing(R.id.rlG)
        val rlH = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlH) ?: missing(R.id.rlH)
        val rlHash = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlHash) ?: missing(R.id.rlHash)
        val rlI = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlI) ?: missing(R.id.rlI)
        val rlJ = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlJ) ?: missing(R.id.rlJ)
        val rlK = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlK) ?: missing(R.id.rlK)
        val rlL = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlL) ?: missing(R.id.rlL)
        val rlM = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlM) ?: missing(R.id.rlM)
        val rlN = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlN) ?: missing(R.id.rlN)
        val rlO = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlO) ?: missing(R.id.rlO)
        val rlP = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlP) ?: missing(R.id.rlP)
        val rlQ = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlQ) ?: missing(R.id.rlQ)
        val rlR = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlR) ?: missing(R.id.rlR)
        val rlS = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlS) ?: missing(R.id.rlS)
        val rlT = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlT) ?: missing(R.id.rlT)
        val rlToolbar = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlToolbar) ?: missing(R.id.rlToolbar)
        val rlU = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlU) ?: missing(R.id.rlU)
        val rlV = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlV) ?: missing(R.id.rlV)
        val rlW = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlW) ?: missing(R.id.rlW)
        val rlX = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlX) ?: missing(R.id.rlX)
        val rlY = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlY) ?: missing(R.id.rlY)
        val rlZ = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlZ) ?: missing(R.id.rlZ)

        val rvBrandChaSearchResult = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvBrandChaSearchResult)
            ?: missing(R.id.rvBrandChaSearchResult)
        val tvA = ViewBindings.findChildViewById<TextView>(view, R.id.tvA) ?: missing(R.id.tvA)
        val tvAll = ViewBindings.findChildViewById<TextView>(view, R.id.tvAll) ?: missing(R.id.tvAll)
        val tvB = ViewBindings.findChildViewById<TextView>(view, R.id.tvB) ?: missing(R.id.tvB)
        val tvBrandCharSearchResult = ViewBindings.findChildViewById<TextView>(view, R.id.tvBrandCharSearchResult)
            ?: missing(R.id.tvBrandCharSearchResult)
        val tvC = ViewBindings.findChildViewById<TextView>(view, R.id.tvC) ?: missing(R.id.tvC)
        val tvChar = ViewBindings.findChildViewById<TextView>(view, R.id.tvChar) ?: missing(R.id.tvChar)
        val tvD = ViewBindings.findChildViewById<TextView>(view, R.id.tvD) ?: missing(R.id.tvD)
        val tvE = ViewBindings.findChildViewById<TextView>(view, R.id.tvE) ?: missing(R.id.tvE)
        val tvF = ViewBindings.findChildViewById<TextView>(view, R.id.tvF) ?: missing(R.id.tvF)
        val tvG = ViewBindings.findChildViewById<TextView>(view, R.id.tvG) ?: missing(R.id.tvG)
        val tvH = ViewBindings.findChildViewById<TextView>(view, R.id.tvH) ?: missing(R.id.tvH)
        val tvHash = ViewBindings.findChildViewById<TextView>(view, R.id.tvHash) ?: missing(R.id.tvHash)
        val tvI = ViewBindings.findChildViewById<TextView>(view, R.id.tvI) ?: missing(R.id.tvI)
        val tvJ = ViewBindings.findChildViewById<TextView>(view, R.id.tvJ) ?: missing(R.id.tvJ)
        val tvK = ViewBindings.findChildViewById<TextView>(view, R.id.tvK) ?: missing(R.id.tvK)
        val tvL = ViewBindings.findChildViewById<TextView>(view, R.id.tvL) ?: missing(R.id.tvL)
        val tvM = ViewBindings.findChildViewById<TextView>(view, R.id.tvM) ?: missing(R.id.tvM)
        val tvN = ViewBindings.findChildViewById<TextView>(view, R.id.tvN) ?: missing(R.id.tvN)
        val tvO = ViewBindings.findChildViewById<TextView>(view, R.id.tvO) ?: missing(R.id.tvO)
        val tvP = ViewBindings.findChildViewById<TextView>(view, R.id.tvP) ?: missing(R.id.tvP)
        val tvQ = ViewBindings.findChildViewById<TextView>(view, R.id.tvQ) ?: missing(R.id.tvQ)
        val tvR = ViewBindings.findChildViewById<TextView>(view, R.id.tvR) ?: missing(R.id.tvR)
        val tvS = ViewBindings.findChildViewById<TextView>(view, R.id.tvS) ?: missing(R.id.tvS)
        val tvT = ViewBindings.findChildViewById<TextView>(view, R.id.tvT) ?: missing(R.id.tvT)
        val tvU = ViewBindings.findChildViewById<TextView>(view, R.id.tvU) ?: missing(R.id.tvU)
        val tvV = ViewBindings.findChildViewById<TextView>(view, R.id.tvV) ?: missing(R.id.tvV)
        val tvW = ViewBindings.findChildViewById<TextView>(view, R.id.tvW) ?: missing(R.id.tvW)
        val tvX = ViewBindings.findChildViewById<TextView>(view, R.id.tvX) ?: missing(R.id.tvX)
        val tvY = ViewBindings.findChildViewById<TextView>(view, R.id.tvY) ?: missing(R.id.tvY)
        val tvZ = ViewBindings.findChildViewById<TextView>(view, R.id.tvZ) ?: missing(R.id.tvZ)

        // Takes the found views in the order the binding class expects; tvBrandCharSearchResult
        // and tvChar are passed after the RecyclerView, not next to the other letter views.
        binding = FragmentBrandChaSearchBinding(
            view as ConstraintLayout,
            btnBack,
            ivCloseBrandSearchCha,
            ivResultNotFound,
            llMainBrandCharSearchResult,
            llMainChar,
            rlA,
            rlAll,
            rlB,
            rlC,
            rlD,
            rlE,
            rlF,
            rlG,
            rlH,
            rlHash,
            rlI,
            rlJ,
            rlK,
            rlL,
            rlM,
            rlN,
            rlO,
            rlP,
            rlQ,
            rlR,
            rlS,
            rlT,
            rlU,
            rlV,
            rlW,
            rlX,
            rlY,
            rlZ,
            rvBrandChaSearchResult,
            tvBrandCharSearchResult,
            tvChar
        )

    }

    /**
     * Registers the back handler and wires every tile; both have to be done again for each new
     * view, because the back callback is tied to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new HUD is made for each view, tied to the current context.
        kProgressHUD = KProgressHUD(requireContext())
        // A page asked for under an earlier view never comes: its observer went with that view.
        nextPageLoading = false
        // Scoping the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // returning to this screen does not stack up duplicate handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // On the grid, back pops this destination; inside a result list it only returns to the
            // grid, so leaving takes two presses.
            if (isOnSearchHome) {
                findNavController().popBackStack()
            } else {
                isOnSearchHome = true
                showSearchHome()

            }
        }

        // Across these calls each code from 0 to 14 is given to exactly one LetterTabClickListener
        // and exactly one AlphabetClickListener; for example 12 goes to rlA with the first class
        // and to rlB with the second. Within one class, a code therefore picks out a single tile.
        binding.ivCloseBrandSearchCha.setOnClickListener(LetterTabClickListener(this, 0))
        binding.backBtn.setOnClickListener(AlphabetClickListener(this, 5))

        binding.rlAll.setOnClickListener(LetterTabClickListener(this, 11))
        binding.rlHash.setOnClickListener(AlphabetClickListener(this, 11))

        binding.rlA.setOnClickListener(LetterTabClickListener(this, 12))
        binding.rlB.setOnClickListener(AlphabetClickListener(this, 12))

        binding.rlC.setOnClickListener(LetterTabClickListener(this, 13))
        binding.rlD.setOnClickListener(AlphabetClickListener(this, 13))

        binding.rlE.setOnClickListener(LetterTabClickListener(this, 14))
        binding.rlF.setOnClickListener(AlphabetClickListener(this, 14))

        binding.rlG.setOnClickListener(AlphabetClickListener(this, 0))
        binding.rlH.setOnClickListener(LetterTabClickListener(this, 1))

        binding.rlI.setOnClickListener(AlphabetClickListener(this, 1))
        binding.rlJ.setOnClickListener(LetterTabClickListener(this, 2))

        binding.rlK.setOnClickListener(AlphabetClickListener(this, 2))
        binding.rlL.setOnClickListener(LetterTabClickListener(this, 3))

        binding.rlM.setOnClickListener(AlphabetClickListener(this, 3))
        binding.rlN.setOnClickListener(LetterTabClickListener(this, 4))

        binding.rlO.setOnClickListener(AlphabetClickListener(this, 4))
        binding.rlP.setOnClickListener(LetterTabClickListener(this, 5))

        binding.rlQ.setOnClickListener(LetterTabClickListener(this, 6))
        binding.rlR.setOnClickListener(AlphabetClickListener(this, 6))

        binding.rlS.setOnClickListener(LetterTabClickListener(this, 7))
        binding.rlT.setOnClickListener(AlphabetClickListener(this, 7))

        binding.rlU.setOnClickListener(LetterTabClickListener(this, 8))
        binding.rlV.setOnClickListener(AlphabetClickListener(this, 8))

        binding.rlW.setOnClickListener(LetterTabClickListener(this, 9))
        binding.rlX.setOnClickListener(AlphabetClickListener(this, 9))

        binding.rlY.setOnClickListener(LetterTabClickListener(this, 10))
        binding.rlZ.setOnClickListener(AlphabetClickListener(this, 10))
    }

    /**
     * Pairs with hideProgress; because it is cancellable the user can dismiss the HUD, and a dim
     * amount of 0.5 half-darkens the screen behind it.
     */
    fun showProgress() {
        kProgressHUD.setCancellable(true)
        kProgressHUD.setDimAmount(0.5f)
        kProgressHUD.show()
    }

    /**
     * Navigation passes no arguments, so the detail screen gets the tapped position only through
     * the shared view model, with sortKey reset to "all" each time.
     */
    override fun onItemClick(position: Int) {
        viewModel.recommendPage = position
        viewModel.sortKey = "all"
        findNavController()
                .navigate(
                        R.id.fragmentBrandDetail,
                        null
                )
    }

    // Requests the page after the last loaded one while the total page count allows it
    fun loadNextPage(keyword: String) {
        // Worked example: if page 2 of 5 is loaded, page becomes 3 and page 3 is requested. If
        // nothing is loaded, page is 0 and page 1 is requested.
        var page = pageResult.value?.page?.toInt() ?: 0
        // A missing total counts as 0, so with a nonzero page the check below fails and no request
        // is sent.
        val totalPages = pageResult.value?.total_Pages?.toInt() ?: 0
        // If page 5 of 5 is loaded, 5 < 5 is false and nothing happens: nextPageLoading stays
        // false and no progress is shown.
        if (page == 0 || page < totalPages) {
            page++
            showProgress()
            // Set before observing, so the isLoading setter keeps isLoading true while onScrolled
            // clears it, until NextPageObserver receives the result.
            nextPageLoading = true
            // Each call adds a new observer tied to the view lifecycle to the LiveData returned
            // for this keyword and page.
            viewModel
                .searchBrandsByAlphabet(keyword, page)
                .observe(viewLifecycleOwner, NextPageObserver(this, 5))
        }
    }

    /**
     * Always starts at page 1, and showing the back button here is what makes the result state
     * visible to the user.
     */
    fun searchBrands(keyword: String) {
        binding.backBtn.visibility = View.VISIBLE
        isOnSearchHome = false
        // ResourceObserver receives the first page; later pages come in through loadNextPage and
        // NextPageObserver.
        viewModel
            .searchBrandsByAlphabet(keyword, 1)
            .observe(viewLifecycleOwner, ResourceObserver(this, 9))
    }

    /**
     * Returns the screen to the letter grid by hiding every result view, including the not-found
     * image and the count text's container.
     */
    fun showSearchHome() {
        binding.llMainChar.visibility = View.VISIBLE
        binding.tvChar.visibility = View.GONE
        binding.backBtn.visibility = View.GONE
        binding.ivResultNotFound.visibility = View.GONE
        binding.llMainBrandCharSearchResult.visibility = View.GONE
        binding.rvBrandChaSearchResult.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun showBrands(list: List<BrandSearchAlphabetListResponseVO>) {
        // Any nonempty list shows a count, for example 12 items give "12 brands", while an empty
        // list shows the not-found image in place of the count.
        if (list.size >= 1) {
            binding.tvBrandCharSearchResult.text = "${list.size} brands"
            binding.tvBrandCharSearchResult.visibility = View.VISIBLE
            binding.ivResultNotFound.visibility = View.GONE
        } else {
            binding.tvBrandCharSearchResult.visibility = View.GONE
            binding.ivResultNotFound.visibility = View.VISIBLE
        }
        // A new adapter and a new LinearLayoutManager on each call mean the list shows the given
        // items from the top, with no earlier scroll position kept.
        brandAdapter = BrandSearchAdapter(list, this)
        binding.rvBrandChaSearchResult.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
        binding.rvBrandChaSearchResult.adapter = brandAdapter
    }

    // The letter listeners' names: a letter tile searches that letter; close and back return to
    // the letter grid (close leaves the screen when pressed again).
    @JvmField var filterCleared = false

    /**
     * The letter aliases only forward to searchBrands, so a search's behaviour lives there and not
     * in these names.
     */
    fun filterByLetter(letter: String) = searchBrands(letter)

    fun searchByLetter(letter: String) = searchBrands(letter)

    /**
     * Forwards to clearAll, which the listeners reach under this name as well.
     */
    fun clearFilter() = clearAll()

    /**
     * Does the same as the back handler's inner branch; it leaves pageResult and the adapter as
     * they are, so it does not reset paging state.
     */
    fun clearAll() {
        isOnSearchHome = true
        showSearchHome()
    }

    /**
     * Requires kProgressHUD to exist, so like showProgress it works only after onViewCreated.
     */
    fun hideProgress() {
        kProgressHUD.dismiss()
    }


    /**
     * Loads the next page of one letter's brands when scrolling settles on the last row; the
     * letters L to V use it under their own names.
     */
    open class LetterScrollListener(private val fragment: BrandChaSearchFragment, private val letter: String) :
        RecyclerView.OnScrollListener() {
        /**
         * Pages only when three things hold together: scrolling has stopped, no page is being
         * loaded, and the last visible row is the adapter's last item.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // For example, with 20 items and last visible position 19, 19 == 20 - 1 holds, so the
            // next page is requested once.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !fragment.isLoading &&
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == recyclerView.adapter!!.itemCount - 1) {
                // Set before loadNextPage, so a second idle state that arrives before the request
                // is sent cannot call it again.
                fragment.isLoading = true
                fragment.loadNextPage(letter)
            }
        }

        /**
         * Reopens paging once the list is scrolled away from its end; the fragment's isLoading
         * setter ignores this while a page request is outstanding.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // With first visible 5, 8 children on screen and 20 items, 13 < 20 clears the flag;
            // with first visible 12, 12 + 8 = 20 is not below 20, so the flag stays set.
            if (layoutManager.findFirstVisibleItemPosition() + recyclerView.childCount < layoutManager.itemCount) {
                fragment.isLoading = false
            }
        }
    }

    /**
     * Each subclass only fixes the keyword passed to loadNextPage, so the letter must match the
     * search whose pageResult is being paged.
     */
    class ScrollListenerL(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "L")
    class ScrollListenerM(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "M")
    class ScrollListenerN(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "N")
    class ScrollListenerO(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "O")
    class ScrollListenerP(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "P")
    class ScrollListenerQ(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "Q")
    class ScrollListenerR(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "R")
    class ScrollListenerS(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "S")
    class ScrollListenerT(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "T")
    class ScrollListenerU(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "U")
    class ScrollListenerV(fragment: BrandChaSearchFragment) : LetterScrollListener(fragment, "V")
}
