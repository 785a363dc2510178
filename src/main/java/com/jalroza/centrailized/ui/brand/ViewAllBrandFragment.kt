/*
 * Shows a brand browser: a grid of popular brands above a full brand list, plus a search box whose
 * queries replace the list with paged search results. onCreateView builds the view binding by
 * hand, and onViewCreated starts the full-brand fetch and the popular-brands query, passing this
 * fragment to BrandDataObserver and BrandSearchObserver instances that receive the results. The
 * text watcher and the scroll listener share searchQuery, page, scrollDragged and searchResults:
 * typing resets the paging, and reaching the list end advances it. Every other member reads
 * binding, so onCreateView must assign it first.
 */
package com.jalroza.centrailized.ui.brand

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.kaopiz.kprogresshud.KProgressHUD
import com.jalroza.centrailized.model.response.Brand
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO
import com.jalroza.centrailized.network.NetworkCallback
import com.jalroza.centrailized.network.Resource
import com.jalroza.mypet.R
import databinding.FragmentViewAllBrandMypetBinding
import animation.notification.LoadingDialog
import app.brand.listeners.BrandDataObserver
import app.brand.listeners.BrandSearchObserver
import app.viewmodel2.ProductHomeViewModel

/**
 * Acts as the click listener for all three adapters it creates, passing itself to each
 * constructor.
 */
class ViewAllBrandFragment : Fragment(), BrandAdapter.BrandClickListener,
    PopularBrandAdapter.PopularBrandClickListener, BrandSearchAdapter.BrandSearchClickListener {

    lateinit var binding: FragmentViewAllBrandMypetBinding
    lateinit var loadingHelper: LoadingDialog
    lateinit var brandAdapter: BrandAdapter
    lateinit var popularAdapter: PopularBrandAdapter
    lateinit var alphabetSearchAdapter: BrandSearchAdapter
    val viewModel: ProductHomeViewModel by activityViewModels()
    lateinit var progressHud: KProgressHUD
    /**
     * Search page to request next; reset to 1 for each new query and increased by one per
     * end-of-list load.
     */
    var page = 1
    var brandCount = 0
    /**
     * Set when the user starts dragging the list and cleared when the end is reached, so each drag
     * triggers at most one page load.
     */
    var scrollDragged = false
    /**
     * Its size is compared with 10 to decide whether a further page may exist.
     */
    var searchResults: ArrayList<BrandSearchAlphabetListResponseVO> = ArrayList()
    var brands: List<Brand> = ArrayList()
    /**
     * Renames the generated setter on the JVM, because the property setter and
     * setPopularBrands(List<Brand>) would otherwise have the same JVM signature.
     */
    @set:JvmName("assignPopularBrands")
    var popularBrands: List<Brand> = ArrayList()
    var searchLiveData = MutableLiveData<BrandSearchAlphabetResponseVO>()
    var alphabetList: ArrayList<BrandSearchAlphabetListResponseVO> = ArrayList()
    var searchQuery = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_view_all_brand_mypet, container, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var id = R.id.etSearchBrand
        run {
            val etSearchBrand = ViewBindings.findChildViewById<EditText>(view, R.id.etSearchBrand) ?: return@run
            id = R.id.ivBackAllBrands
            val ivBackAllBrands = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBackAllBrands) ?: return@run
            id = R.id.ivBrandChaSearch
            val ivBrandChaSearch = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBrandChaSearch) ?: return@run
            id = R.id.ivBrandSearch
            val ivBrandSearch = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBrandSearch) ?: return@run
            id = R.id.ivResultNotFound
            val ivResultNotFound = ViewBindings.findChildViewById<ImageView>(view, R.id.ivResultNotFound) ?: return@run
            id = R.id.layoutToolbarViewAllBrands
            val layoutToolbarViewAllBrands =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layoutToolbarViewAllBrands) ?: return@run
            // The root is used both as the binding root and as the clViewAllBrand field, so saving
            // or restoring scroll on clViewAllBrand acts on the root layout.
            val rootLayout = view as ConstraintLayout
            id = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar) ?: return@run
            id = R.id.rlBrandTitle
            val rlBrandTitle = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlBrandTitle) ?: return@run
            id = R.id.rlPopular
            val rlPopular = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlPopular) ?: return@run
            id = R.id.rlSearchBrand
            val rlSearchBrand = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlSearchBrand) ?: return@run
            id = R.id.rvAllBrandList
            val rvAllBrandList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvAllBrandList) ?: return@run
            id = R.id.rvPopularBrandList
            val rvPopularBrandList =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPopularBrandList) ?: return@run
            id = R.id.tvBrandNameBD
            val tvBrandNameBD = ViewBindings.findChildViewById<TextView>(view, R.id.tvBrandNameBD) ?: return@run
            id = R.id.tvTotalBrandAll
            val tvTotalBrandAll = ViewBindings.findChildViewById<TextView>(view, R.id.tvTotalBrandAll) ?: return@run
            id = R.id.tvTotalBrandCount
            val tvTotalBrandCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvTotalBrandCount) ?: return@run
            id = R.id.tvTotalBrandPopular
            val tvTotalBrandPopular =
                ViewBindings.findChildViewById<TextView>(view, R.id.tvTotalBrandPopular) ?: return@run
            binding = FragmentViewAllBrandMypetBinding(
                rootLayout, etSearchBrand, ivBackAllBrands, ivBrandChaSearch,
                ivBrandSearch, ivResultNotFound, layoutToolbarViewAllBrands, rootLayout, progressBar,
                rlBrandTitle, rlPopular, rlSearchBrand, rvAllBrandList, rvPopularBrandList,
                tvBrandNameBD, tvTotalBrandAll, tvTotalBrandCount, tvTotalBrandPopular
            )
            loadingHelper = LoadingDialog(requireActivity())
            return binding.root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressHud = KProgressHUD(requireContext())
        binding.ivBackAllBrands.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tied to viewLifecycleOwner, so it is removed when the view is destroyed; system Back
        // finishes the activity, while the toolbar arrow only pops the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        binding.rlSearchBrand.visibility = View.VISIBLE
        binding.ivBrandChaSearch.visibility = View.VISIBLE

        val call = viewModel.repository.mypetApiSecond.getBrand()
        val networkCallback = NetworkCallback<ArrayList<Brand>>()
        // The loading state is set before the call starts, and LiveData hands the latest value to
        // an observer when it attaches, so attaching after enqueue still delivers a result that is
        // already in.
        networkCallback.result.value = Resource.Companion.loading()
        call.enqueue(networkCallback)
        networkCallback.result.observe(viewLifecycleOwner, BrandDataObserver(this, 1))
        viewModel.getPopularBrands().observe(viewLifecycleOwner, BrandDataObserver(this, 0))

        val handler = Handler(Looper.getMainLooper())
        // Drops any pending delayed search when the view is destroyed, so a queued search cannot
        // touch binding after the view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacksAndMessages(null)
        })
        binding.etSearchBrand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Each keystroke cancels the previous pending search; typing "a" then "b" quickly
                // runs only the search for "ab", 600 ms after the last key.
                handler.removeCallbacksAndMessages(null)
                // Search only once typing has paused
                handler.postDelayed({
                    if (!s.isNullOrEmpty()) {
                        binding.rlPopular.visibility = View.GONE
                        binding.rlBrandTitle.visibility = View.GONE
                        searchQuery = s.toString()
                        page = 1
                        // A one-character query starts a fresh alphabet list and shows the
                        // progress bar.
                        if (s.length == 1) {
                            alphabetList.clear()
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        // Always requests page 1 here, matching the page reset above.
                        viewModel.searchBrands(s.toString(), 1).observe(
                            viewLifecycleOwner,
                            BrandSearchObserver(this@ViewAllBrandFragment, 0)
                        )

                        searchResults.clear()
                    } else {
                        binding.rlPopular.visibility = View.VISIBLE
                        binding.rlBrandTitle.visibility = View.VISIBLE
                        searchQuery = ""
                        // An empty box restores the unfiltered list; brands is copied because
                        // setBrandList takes an ArrayList.
                        setBrandList(ArrayList(brands))
                    }

                }, 600)

            }


        })

        binding.rvAllBrandList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // The cast holds because setBrandList and setAlphabetList both install a
                // LinearLayoutManager.
                val layoutManager = binding.rvAllBrandList.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.childCount
                val lastVisiblePosition = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                // Load the next page once a dragged list reaches its end
                if (scrollDragged && firstVisiblePosition + pastVisibleItems == lastVisiblePosition) {
                    scrollDragged = false
                    // Only a query whose result list holds exactly 10 entries is paged further, so
                    // a shorter page stops the loading.
                    if (searchQuery.isNotEmpty() && searchResults.size == 10) {
                        page++
                        binding.progressBar.visibility = View.VISIBLE
                        if (searchQuery != "") {
                            viewModel.searchBrands(searchQuery, page).observe(
                                viewLifecycleOwner,
                                BrandSearchObserver(this@ViewAllBrandFragment, 0)
                            )
                        }
                    }
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollDragged = true
                }
            }
        })

        binding.ivBrandChaSearch.setOnClickListener {
            // Clearing the text fires the watcher with an empty value, which restores the full
            // brand list after the delay.
            binding.etSearchBrand.text.clear()
        }
        // Reads the offset saved under the same key in onSaveInstanceState.
        if (savedInstanceState != null) {
            val position = savedInstanceState.getInt("SCROLL_POSITION")
            binding.clViewAllBrand.scrollY = position
        }

    }

    @SuppressLint("SetTextI18n")
    fun setBrandList(brand: ArrayList<Brand>) {
        brandAdapter = BrandAdapter(brand, this, "allBrands")
        binding.rvAllBrandList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvAllBrandList.adapter = brandAdapter


    }

    fun setAlphabetList(list: List<BrandSearchAlphabetListResponseVO>) {
        if (list.size >= 1) {
            binding.tvTotalBrandCount.visibility = View.GONE
            // Both branches leave the count label hidden, so the text set here only shows if
            // another part of the code makes the label visible.
            binding.tvTotalBrandCount.text = "$brandCount brands"
        } else {
            binding.tvTotalBrandCount.visibility = View.GONE
        }


        // Keep only the first entry of each brand
        val uniqueSet = HashSet<Any?>()
        val uniqueList = ArrayList<BrandSearchAlphabetListResponseVO>()

        for (person in list) {
            if (uniqueSet.add(person.brandId)) {
                uniqueList.add(person)
            }
        }

        alphabetSearchAdapter = BrandSearchAdapter(uniqueList, this)
        binding.rvAllBrandList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvAllBrandList.adapter = alphabetSearchAdapter

    }

    /**
     * Stores the clicked position and a sort key on the activity-scoped view model, so they
     * outlive this fragment when navigation moves to the detail screen.
     */
    override fun onItemClick(position: Int) {
        viewModel.recommendPage = position
        viewModel.sortKey = "all"
        findNavController().navigate(R.id.fragmentBrandDetail, null)
    }


    fun setPopularBrands(popularBrands: List<Brand>) {

        if (popularBrands.isEmpty()) {
            // Only hides the popular count label; a later non-empty list does not show it again
            // here.
            binding.tvTotalBrandPopular.visibility = View.GONE
        }

        popularAdapter = PopularBrandAdapter(popularBrands, this)
        // Lays out the popular brands four to a row.
        binding.rvPopularBrandList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvPopularBrandList.adapter = popularAdapter
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // If binding was never assigned, reading the lateinit property throws, and the catch only
        // logs it, so no scroll offset is saved.
        try {
            outState.putInt("SCROLL_POSITION", binding.clViewAllBrand.scrollY)
        } catch (e: Exception) {
            Log.d("mypet", "exception occur")
        }

    }

    /**
     * progressHud is assigned in onViewCreated, so calling this earlier fails on the uninitialized
     * lateinit property.
     */
    fun dismissProgress() {
        progressHud.dismiss()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
