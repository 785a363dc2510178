/*
 * Shows a paged list of point-history records for one of four point types, switched by tabs.
 * onCreateView binds the views and sets the title from stored preferences; onViewCreated reads the
 * user id, takes the starting type from the shared MemberViewModel's sortIndex, then calls
 * setupHistoryList and loadPointHistory. setupHistoryList resets page to 1 and attaches a new
 * adapter over the view model's list for the current type, and loadPointHistory writes each
 * fetched page into that same list. A scroll listener raises page and loads again when a drag
 * reaches the last row, so page, pointType and shouldLoadMore are state shared by all these calls.
 */
package com.jalroza.centrailized.ui.member_point

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.jalroza.centrailized.model.response.PointHistory
import com.jalroza.centrailized.network.NetworkCallback as ApiCallback
import com.jalroza.centrailized.network.Resource
import com.jalroza.mypet.R
import app.binding.SwitchableLayoutBinding
import app.reward.ui.EndlessScrollListener
import app.reward.ui.PointHistoryAdapter
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import app.viewmodel2.MemberViewModel
import kotlin.properties.Delegates

class MemberPointHistoryFragment : Fragment() {
    private var firstVisibleItem: Int = 0
    /**
     * Holds the layout manager's total item count, not a position, as onScrolled sets it.
     */
    private var lastVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    /**
     * Page number sent with the next request; setupHistoryList resets it to 1 and onScrolled
     * raises it.
     */
    private var page = 1
    /**
     * Set when the user starts a drag and cleared on the first load-more attempt, so one drag can
     * ask for at most one further page.
     */
    private var shouldLoadMore = false
    /**
     * Point type sent to the API, 1 to 4; historyListOf maps each to one view-model list.
     */
    private var pointType = 1
    /**
     * Kept so setupHistoryList can remove the previous listener, since it runs again on every tab
     * change.
     */
    private var endlessScrollListener: EndlessScrollListener? = null

    /**
     * Delegates.notNull makes these three throw if read before onCreateView assigns them.
     */
    private var isEnglish: Boolean by Delegates.notNull()
    private var isUnicode: Boolean by Delegates.notNull()
    private var isZawgyi: Boolean by Delegates.notNull()
    private val settings: LanguagePrefs by lazy { LanguagePrefs(requireContext()) }

    /**
     * Assigned in onCreateView; onViewCreated reads the user id from it afterwards.
     */
    lateinit var sharedPreference: DataPrefs
    /**
     * Holds the point unit read in onCreateView; it labels the title and is passed to each
     * adapter.
     */
    var userName: String = ""

    private lateinit var binding: SwitchableLayoutBinding
    private val pointViewModel: MemberViewModel by activityViewModels()
    lateinit var historyAdapter: PointHistoryAdapter
    /**
     * Holds only the latest loaded page, not the whole list; the scroll listener uses its size to
     * decide whether to ask for another page.
     */
    var pointHistories: ArrayList<PointHistory> = ArrayList()

    @SuppressLint("StringFormatMatches")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        val view = inflater.inflate(R.layout.fragment_member_point_history, container, false)

        // Binds the layout's views, failing on the first one that is missing
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val imgBack = ViewBindings.findChildViewById<ImageView>(view, R.id.img_back)
            ?: throw missingView(R.id.img_back)
        val loadingLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loadingLayout)
            ?: throw missingView(R.id.loadingLayout)
        val lyMp = ViewBindings.findChildViewById<LinearLayout>(view, R.id.lyMp)
            ?: throw missingView(R.id.lyMp)
        val pointTitle = ViewBindings.findChildViewById<TextView>(view, R.id.pointTitle)
            ?: throw missingView(R.id.pointTitle)
        val rvPointHistoryList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPointHistoryList)
            ?: throw missingView(R.id.rvPointHistoryList)
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
            ?: throw missingView(R.id.tabLayout)
        // The root is cast to ConstraintLayout, so a layout with any other root type fails here
        // with ClassCastException.
        binding = SwitchableLayoutBinding(
            view as ConstraintLayout,
            imgBack,
            loadingLayout,
            lyMp,
            pointTitle,
            rvPointHistoryList,
            tabLayout
        )

        requireActivity()
        sharedPreference = DataPrefs(requireContext())
        // A missing point unit becomes "Points", as on the payment screens.
        userName = (sharedPreference.preferences.getString("Paws", null) as String?) ?: "Points"
        isUnicode = settings.preferences.getBoolean("unicode", false)
        isZawgyi = settings.preferences.getBoolean("zawgyi", false)
        isEnglish = settings.preferences.getBoolean("english", false)
        // English takes precedence over Unicode; with every flag false, the default, the title
        // takes the last branch.
        if (isEnglish) {
            (binding.tertiaryView as TextView).text = "$userName History"
        } else if (isUnicode) {
            (binding.tertiaryView as TextView).text = "$userName မှတ်တမ်းများ"
        } else {
            (binding.tertiaryView as TextView).text = "$userName မွတ္တမ္းမ်ား"
        }
        return binding.root
    }

    fun loadPointHistory(userId: Int, pointType: Int) {
        Log.d("TASDFASDFAS", "pointHistoryAPICall: $pointType $userId")
        // The page is captured now so the reply is handled for the page it was requested for, even
        // if page changes before the reply arrives.
        val requestPage = page
        val call = pointViewModel.repository.memberPointApi.getPointHistory(pointType, userId, requestPage, 10, 45)
        // Each call gets its own callback and LiveData; LOADING is set before enqueue, and
        // observing afterwards still delivers the latest value, whether LOADING or a reply that
        // already arrived, while the view lifecycle stops delivery once the view is destroyed.
        val callback = ApiCallback<List<PointHistory>>()
        callback.result.value = Resource.loading(null)
        call.enqueue(callback)
        callback.result
            .observe(viewLifecycleOwner, Observer { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        // The page goes into the view model's list of this point type, which the
                        // adapter shows; page 1 starts the list again.
                        binding.rootLayout.visibility = View.GONE
                        // A null body is treated as an empty page.
                        val items = result.data ?: emptyList()
                        // Replaced by each reply, e.g. a second page of 3 items leaves size 3,
                        // which later stops paging in onScrolled.
                        pointHistories = ArrayList(items)
                        // pointType here is the parameter, so a reply lands in the list of the
                        // type it was requested for, even after a tab switch.
                        val list = historyListOf(pointType)
                        // Page 1 replaces the list and later pages append, e.g. 10 items and then
                        // 4 leave 14 rows.
                        if (requestPage == 1) list.clear()
                        list.addAll(items)
                        historyAdapter.notifyDataSetChanged()
                    }
                    Resource.Status.LOADING -> {
                        binding.rootLayout.visibility = View.VISIBLE
                    }
                    // An error hides the loading view and leaves the list as it was.
                    Resource.Status.ERROR -> {
                        binding.rootLayout.visibility = View.GONE
                    }
                }
            })
    }
    /** The view model's list for a point type, the same choice setupHistoryList makes. */
    private fun historyListOf(type: Int): java.util.ArrayList<Any?> = when (type) {
        2 -> pointViewModel.pointsList
        3 -> pointViewModel.historyList
        4 -> pointViewModel.rewardList
        else -> pointViewModel.levelList
    }

    /**
     * Builds a fresh adapter over the view-model list for pointType and resets page to 1; the list
     * keeps its old rows until the page-1 reply clears it.
     */
    fun setupHistoryList() {
        page = 1
        when (pointType) {
            2 -> historyAdapter =
                PointHistoryAdapter(
                    pointViewModel.pointsList,
                    userName
                )
            3 -> historyAdapter =
                PointHistoryAdapter(
                    pointViewModel.historyList,
                    userName
                )
            4 -> historyAdapter =
                PointHistoryAdapter(
                    pointViewModel.rewardList,
                    userName
                )
            else ->
                historyAdapter =
                    PointHistoryAdapter(
                        pointViewModel.levelList,
                        userName
                    )
        }


        val recyclerView = binding.recyclerView as RecyclerView
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.isItemPrefetchEnabled = false
        recyclerView.layoutManager = linearLayoutManager
        // Drops the listener from an earlier call so listeners do not pile up across tab switches.
        endlessScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(
            EndlessScrollListener(
                linearLayoutManager
            ).also { endlessScrollListener = it }
        )
        (binding.recyclerView as RecyclerView).adapter = historyAdapter


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.imageView.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // A missing user id reads as 0 and is still sent to the API.
        val userId = sharedPreference.preferences.getInt(getString(R.string.key_user_id), 0)
        (binding.quaternaryView as TabLayout).getTabAt(pointViewModel.sortIndex - 1)?.select()
        pointType = pointViewModel.sortIndex

        // Setup history list
        setupHistoryList()


        // Applied only after setupHistoryList ran with type 0; both 0 and 1 use levelList, so the
        // adapter and the loaded page still match.
        if (pointType == 0) pointType = 1
        loadPointHistory(userId, pointType)

        (binding.quaternaryView as TabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions 0 to 2 map to types 1 to 3; any other position, a null tab included,
                // maps to type 4.
                when (tab?.position) {
                    0 -> {
                        pointType = 1
                        // Setup history list
                        setupHistoryList()
                    }
                    1 -> {
                        pointType = 2
                        // Setup history list
                        setupHistoryList()
                    }
                    2 -> {
                        pointType = 3
                        // Setup history list
                        setupHistoryList()
                    }
                    else -> {
                        pointType = 4
                        // Setup history list
                        setupHistoryList()
                    }
                }
                // Every new tab selection loads page 1 of its type, because setupHistoryList has
                // just reset page; reselecting the same tab does nothing.
                loadPointHistory(userId, pointType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })






        (binding.recyclerView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = (binding.recyclerView as RecyclerView).layoutManager
                firstVisibleItem =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                lastVisibleItem =
                    layoutManager.itemCount
                visibleItemCount = layoutManager.childCount

                // Fires when the first visible position plus the visible child count equals the
                // item count, e.g. position 5 plus 5 children equals 10 items, so the last row is
                // on screen.
                if (shouldLoadMore && firstVisibleItem + visibleItemCount == lastVisibleItem) {
                    //End of List
                    shouldLoadMore = false
                    //Load More Data
                    if (pointHistories.size >= 8) {
                        page++
                        loadPointHistory(userId, pointType)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This AbsListView constant has the same value, 1, as RecyclerView's dragging
                // state, so only a user drag sets the flag; scrolls not started by a drag never
                // do.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    shouldLoadMore = true
                }
            }
        }
        )

    }

}
