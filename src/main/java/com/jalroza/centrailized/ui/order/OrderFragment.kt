/*
 * Shows the user's order history as a paged, filterable list and hands a tapped order on to the
 * shop screen. onCreateView binds each required view into a FragmentOrderBinding. onViewCreated
 * reads preferences for the user id, point name and language flags, then wires the list, scroll
 * paging, swipe refresh, search box, both status spinners and both date pickers. Filter state
 * lives in @JvmField fields, several reached under a second Kotlin name through property
 * delegation. Each list load sends the current filters and page to
 * OrderViewModel.loadOrderHistory, whose LiveData is observed on the view lifecycle by listener
 * classes built with this fragment.
 */
package com.jalroza.centrailized.ui.order

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.jalroza.centrailized.model.response.OrderDataForShopDoora
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.mypet.R
import databinding.FragmentOrderBinding
import app.cart2.DialogButtonListener
import helper.enqueue
import shop.ShopLauncher
import app.order.observer.EditorActionHandler
import app.order.observer.OrderDialogClickListener
import app.order.observer.OrderItemClickListener
import app.order.observer.OrderListObserver
import app.order.observer.OrderRefreshListener
import app.order.observer.OrderStateObserver
import observer.PaginationObserver
import pl.droidsonroids.gif.GifImageView
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import animation.notification.DataPrefs
import app.repository.ApiCalls
import helpers.HashUtils
import app.viewmodel2.FlagsViewModel
import app.viewmodel2.OrderViewModel
import java.util.ArrayList

class OrderFragment : Fragment(), OrderHistoryAdapter.OnItemClickListener, View.OnClickListener{
    /**
     * Both view models are scoped to the host activity, so they outlive this fragment's view and
     * are shared with anything else in that activity that asks for the same types.
     */
    val orderViewModel: OrderViewModel by activityViewModels()
    val refreshViewModel by activityViewModels<FlagsViewModel>()
    /**
     * Created in onViewCreated over orderItems and currencyName; it must not be read before then.
     */
    lateinit var orderHistoryAdapter: OrderHistoryAdapter
    lateinit var orderItems: ArrayList<OrderHistoryItem>

    // Pagination related properties
    lateinit var checkingList: ArrayList<OrderHistoryItem>
    /**
     * Starts at 1, goes back to 1 on each spinner change and in resetFilters, and rises by one for
     * each further page the scroll listener requests.
     */
    @JvmField
    var pageNumber = 1 // Current page number
    @JvmField
    var pageSize = 10 // Items per page
    /**
     * Set to true by a finger drag and cleared as soon as the end of the list is reached, so one
     * drag starts at most one page request.
     */
    var isLoadingMore = false // Flag to prevent multiple pagination requests
    lateinit var manager: LinearLayoutManager
    /**
     * Reads and writes of layoutManager go straight to manager through the property reference, so
     * both names always hold the same instance; it is assigned in onViewCreated before the scroll
     * listener reads it.
     */
    var layoutManager: LinearLayoutManager by this::manager
    /**
     * These three are refreshed on each scroll event and used only for the end-of-list test.
     */
    var firstVisibleItem: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    // Filter related properties
    // The Java listeners read the filters under their own names; the Kotlin names stand for them.
    @JvmField
    var selectedKeyword = ""
    @JvmField
    var secondFilter = 0
    @JvmField
    var firstFilter = 0
    @JvmField
    var orderDate = ""
    @JvmField
    var paymentDate = ""
    /**
     * Shares storage with selectedKeyword; the search box writes it. It is a separate field from
     * searchKeyword, which is what the list loads send.
     */
    var searchText by this::selectedKeyword
    @JvmField
    var searchKeyword = ""
    /**
     * orderStatusIndex is stored in secondFilter and paymentStatusIndex in firstFilter; both hold
     * spinner positions, with 0 as the first entry.
     */
    var orderStatusIndex by this::secondFilter
    var paymentStatusIndex by this::firstFilter
    /**
     * Both date filters are set back to empty by the spinners and by resetFilters.
     */
    var orderDateFilter by this::orderDate
    var paymentDateFilter by this::paymentDate

    // Autocomplete related properties
    lateinit var autoSuggestList: ArrayList<String>
    /**
     * Replaced by a new adapter on every edit of the search box.
     */
    lateinit var autoSuggestAdapter: ArrayAdapter<String>
    /**
     * Filled from a language-specific string array in onViewCreated and shown by the order status
     * spinner.
     */
    var orderStatusList: ArrayList<String> = arrayListOf()
    var paymentStatusList: ArrayList<String> = arrayListOf()

    // State management properties
    var currencyName: String = "Points"
    @JvmField var isFirstLoad = true
    @JvmField
    var listType = 0
    /**
     * The user id read from preferences is kept in listType; it is 0 when the key is absent.
     */
    var userId by this::listType
    lateinit var loadingDialog: LoadingDialog
    lateinit var binding: FragmentOrderBinding
    /**
     * sharePref supplies the point name, user id and token; langSharePref supplies the three
     * language flags.
     */
    lateinit var sharePref: DataPrefs
    lateinit var langSharePref: LanguagePrefs
    /**
     * The flags are tested English first, then Unicode, then Zawgyi; where none is set, the
     * spinner lists fall back to the Unicode arrays.
     */
    @JvmField
    var isUnicode = false
    @JvmField
    var isZawgyi = false
    @JvmField
    var isEnglish = false

    /**
     * Builds the view binding by hand. It inflates with the fragment's own layoutInflater rather
     * than the passed inflater, looks up each view, and passes them to FragmentOrderBinding by
     * position, so the argument order must follow that constructor's parameter order.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_order, container, false)

        // Every view of the layout is required; the first missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnShop = findRequiredView<MaterialButton>(R.id.btn_shop)
        val contentView = findRequiredView<ConstraintLayout>(R.id.content_view)
        val customToolbar = findRequiredView<ConstraintLayout>(R.id.custom_toolbar)
        val etAutoSearch = findRequiredView<AutoCompleteTextView>(R.id.etAutoSearch)
        val ivFilter = findRequiredView<ImageView>(R.id.iv_filter)
        val ivOrderDate = findRequiredView<ImageView>(R.id.iv_order_date)
        val ivPaymentDate = findRequiredView<ImageView>(R.id.iv_payment_date)
        val loadingLayout = findRequiredView<LinearLayout>(R.id.loadingLayout)
        val noOrderLy = findRequiredView<LinearLayout>(R.id.noOrderLy)
        // The layout's root must be a ConstraintLayout; any other root type fails here with a
        // ClassCastException.
        val root = view as ConstraintLayout
        val orderDateContainer = findRequiredView<ConstraintLayout>(R.id.order_date_container)
        val paymentDateContainer = findRequiredView<ConstraintLayout>(R.id.payment_date_container)
        val pgBar = findRequiredView<GifImageView>(R.id.pgBar)
        val rvOrderList = findRequiredView<RecyclerView>(R.id.rvOrderList)
        val spOrderStatus = findRequiredView<FrameLayout>(R.id.sp_order_status)
        val spPaymentStatus = findRequiredView<FrameLayout>(R.id.sp_payment_status)
        val spinnerOrder = findRequiredView<AppCompatSpinner>(R.id.spinnerOrder)
        val spinnerPayment = findRequiredView<AppCompatSpinner>(R.id.spinnerPayment)
        val swipeToRefresh = findRequiredView<SwipeRefreshLayout>(R.id.swipeToRefresh)
        val tvCount = findRequiredView<TextView>(R.id.tvCount)
        val tvError = findRequiredView<TextView>(R.id.tvError)
        val tvErrorMsg = findRequiredView<TextView>(R.id.tv_error_msg)
        val tvOrderDate = findRequiredView<TextView>(R.id.tv_order_date)
        val tvOrderTitle = findRequiredView<TextView>(R.id.tvOrderTitle)
        val tvPaymentDate = findRequiredView<TextView>(R.id.tv_payment_date)
        // viewSuggest is looked up only so that a layout without it fails early; it is not passed
        // to the binding.
        findRequiredView<View>(R.id.viewSuggest)

        binding = FragmentOrderBinding(
            root,
            btnShop,
            contentView,
            customToolbar,
            etAutoSearch,
            ivFilter,
            ivOrderDate,
            ivPaymentDate,
            loadingLayout,
            noOrderLy,
            orderDateContainer,
            paymentDateContainer,
            pgBar,
            rvOrderList,
            spOrderStatus,
            spPaymentStatus,
            spinnerOrder,
            spinnerPayment,
            swipeToRefresh,
            tvCount,
            tvError,
            tvErrorMsg,
            tvOrderDate,
            tvOrderTitle,
            tvPaymentDate
        )
        return root
    }

    /**
     * Opens the shop screen for the tapped order. It builds an OrderDataForShopDoora carrying the
     * point name, point color, app name and the action as orderStatusId, encodes it with
     * HashUtils.encode, and passes it to ShopLauncher.launch with the saved token, the package
     * name and the position. The lint suppression covers reading a color resource through
     * getString.
     */
    @SuppressLint("ResourceType")
    override fun onOrderAction(position: Int, action: Int) {
        // Same "Paws" key and "Points" fallback that onViewCreated uses for currencyName.
        val pawsName = sharePref.preferences.getString("Paws", null) ?: "Points"
        // getString on a color resource returns the color's value as text, and that text becomes
        // pointColor.
        val coinColor = getString(R.color.coinsColorHome)
        val newAppName = getString(R.string.app_name)

        val orderData = OrderDataForShopDoora(
            lang = 1,
            pointUnit = pawsName,
            pointColor = coinColor,
            shopId = 45,
            appName = newAppName,
            orderStatusId = action
        )

        val hiddenOrderData = HashUtils.encode(orderData)
        val token = sharePref.preferences.getString("token", null).toString()

        // requireActivity throws IllegalStateException if the fragment is not attached when an
        // item is tapped.
        requireActivity().let {
            ShopLauncher.launch(it, token, it.packageName, position, hiddenOrderData, false)
        }
    }

    /**
     * Runs after onCreateView, since every step here uses binding. userId is read first because
     * the refresh observer, scroll listener, spinners and search box all send it. The layout
     * manager is assigned before the scroll listener that reads it. Spinners report their first
     * selection once laid out, so their listeners start the first load.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // With no activity, or no view with that id, the null-aware chain does nothing.
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavBar)?.visibility =
            View.VISIBLE
        sharePref = DataPrefs(requireContext())
        currencyName = sharePref.preferences.getString("Paws", null) ?: "Points"
        langSharePref = LanguagePrefs(requireContext())
        // The IsUploadProfile flag is set back to false every time this view is created.
        sharePref.putBoolean("IsUploadProfile", false)

        userId = sharePref.preferences.getInt(
            getString(R.string.key_user_id),
            0
        )

        // check global lang pref
        isUnicode = langSharePref.preferences.getBoolean("unicode", false)
        isZawgyi = langSharePref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharePref.preferences.getBoolean("english", false)

        loadingDialog = LoadingDialog(requireActivity())

        // The shop button and the toolbar both pop the fragment back stack.
        binding.btnShop.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        binding.customToolbar.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        binding.tvOrderTitle.setTextColor(resources.getColor(R.color.colorBlack))

        // Initialize the order history list array
        orderItems = ArrayList()

        // Setup layout manager for recyclerview
        layoutManager = LinearLayoutManager(context)
        // Observe the refresh flag
        refreshViewModel.progressVisible.observe(viewLifecycleOwner){ clearNotif ->
            if (clearNotif) {
                // When progressVisible emits true, the list reloads with the current filters and
                // the current page number, not page 1. LiveData hands a new observer its latest
                // value, so an already true flag reloads as soon as the view starts.
                loadOrders(userId, searchKeyword, paymentStatusIndex, orderStatusIndex, orderDateFilter, paymentDateFilter, pageNumber, pageSize)
            }
        }

        // The adapter gets orderItems and the point name read above.
        orderHistoryAdapter = OrderHistoryAdapter(orderItems, this, currencyName)
        binding.rvOrderList.layoutManager = layoutManager
        // Tells the RecyclerView that adapter changes do not alter its own size.
        binding.rvOrderList.setHasFixedSize(true)
        binding.rvOrderList.adapter = orderHistoryAdapter

        // Back sends the user to the home screen instead of popping this fragment. The callback is
        // tied to the view's lifecycle, so it is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        })

        // Setup recyclerview on scroll listener to implement pagination in order history
        binding.rvOrderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The end test passes only when the last item is on screen: with 10 items, first
            // visible 6 and 4 visible, 6 + 4 = 10 matches the total.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // Check if we need to load more data
                if (isLoadingMore && (visibleItemCount + firstVisibleItem) == totalItemCount) {
                    // Cleared before the request, so later scroll events of the same drag start no
                    // second one; the next drag sets it again.
                    isLoadingMore = false
                    // Further pages are requested only while checkingList holds more than 8 items.
                    // With 10, pageNumber goes from 1 to 2; with 8 or fewer, nothing is loaded.
                    if(checkingList.size > 8) {
                        // Increment page number and load more data
                        pageNumber++
                        binding.pgBar.visibility = View.VISIBLE
                        // Unlike loadOrders, this passes the filters directly in the view model's
                        // parameter order, and it shows pgBar instead of loadingLayout.
                        orderViewModel.loadOrderHistory(userId, searchKeyword, orderStatusIndex, paymentStatusIndex, orderDateFilter, paymentDateFilter, pageNumber, pageSize)
                            .observe(viewLifecycleOwner, PaginationObserver(this@OrderFragment, 22))
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // SCROLL_STATE_TOUCH_SCROLL has the same value as RecyclerView's dragging state,
                // so only a finger drag arms loading; a fling on its own does not.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isLoadingMore = true
                }
            }
        })

        // Implement swipe refresh layout for order history list
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh is handled by OrderRefreshListener, which receives this fragment.
        binding.swipeRefresh.setOnRefreshListener(OrderRefreshListener(this))

        // Implement autocomplete text for order history list
        autoSuggestList = ArrayList()
        // Item picks and the keyboard's editor action go to listener classes built with this
        // fragment.
        binding.etAutoSearch.onItemClickListener = OrderItemClickListener(this)
        binding.etAutoSearch.setOnEditorActionListener(EditorActionHandler(this, 0))
        binding.etAutoSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // onTextChanged runs before afterTextChanged, so searchText already holds the
                // whole current text when the request below is built.
                searchText = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // Search the first page of orders matching the typed text
                val call = orderViewModel.orderRepository.mypetApiSecond.getVoucherNoSuggestion(userId, searchText, 1, 10)
                // The call is wrapped by ApiCalls.newCallback and enqueued through Resource, and
                // OrderRefreshListener observes its result. A new request is sent on every edit.
                val networkCall = ApiCalls.newCallback(call, "call")
                Resource.Companion.enqueue(networkCall.result, call, networkCall)
                networkCall.result.observe(viewLifecycleOwner, OrderRefreshListener(this@OrderFragment))

                // ArrayAdapter keeps the list it is given, so the suggestions show whatever
                // autoSuggestList holds when the dropdown is drawn.
                autoSuggestAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, autoSuggestList)
                binding.etAutoSearch.setAdapter(autoSuggestAdapter)
            }
        })

        // Setup order status spinner
        orderStatusList = if(isEnglish) {
            // With no language flag set, the Unicode array is used, the same as when isUnicode is
            // set.
            resources.getStringArray(R.array.orderStatus_eng).toList() as ArrayList<String>
        } else if (isUnicode) {
            resources.getStringArray(R.array.orderStatus_uni).toList() as ArrayList<String>
        } else if (isZawgyi) {
            resources.getStringArray(R.array.orderStatus_zg).toList() as ArrayList<String>
        } else {
            resources.getStringArray(R.array.orderStatus_uni).toList() as ArrayList<String>
        }
        // arrayAdapter is reused below for the payment spinner.
        var arrayAdapter = ArrayAdapter(requireContext(), R.layout.row_custom_order_spinner_text_view, orderStatusList)
        binding.spinnerOrder.adapter = arrayAdapter

        binding.spinnerOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Android calls this for the initial selection as well, so the list loads page 1 once
            // the spinner is laid out.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A non-zero choice recolors the shown item view, the spinner's first child;
                // position 0 keeps the layout's color.
                if(position != 0) {
                    (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.orderListCount))
                }

                // Reset pagination variables
                orderDateFilter = ""
                paymentDateFilter = ""
                searchKeyword = ""
                pageNumber = 1
                // Only this spinner's index changes, and the payment index is kept, so the two
                // status filters apply together.
                orderStatusIndex = position
                // orderItems is emptied before the page 1 request for the new filter.
                orderItems.clear()

                // Load order data
                loadOrders(userId, searchKeyword, paymentStatusIndex, orderStatusIndex, orderDateFilter, paymentDateFilter, pageNumber, pageSize)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Chosen the same way as the order status list, with the Unicode array as the fallback.
        paymentStatusList = if (isEnglish) {
            resources.getStringArray(R.array.aryPaymentStatus_eng).toList() as ArrayList<String>
        } else if (isUnicode) {
            resources.getStringArray(R.array.aryPaymentStatus_uni).toList() as ArrayList<String>
        } else if (isZawgyi) {
            resources.getStringArray(R.array.aryPaymentStatus_zg).toList() as ArrayList<String>
        } else {
            resources.getStringArray(R.array.aryPaymentStatus_uni).toList() as ArrayList<String>
        }
        arrayAdapter = ArrayAdapter(requireContext(), R.layout.row_custom_order_spinner_text_view, paymentStatusList)
        binding.spinnerPayment.adapter = arrayAdapter

        binding.spinnerPayment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Same recoloring rule as the order spinner.
                if(position != 0) {
                    (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.orderListCount))
                }

                // Reset pagination variables
                orderDateFilter = ""
                paymentDateFilter = ""
                searchKeyword = ""
                pageNumber = 1
                // The order status index is kept, so both status filters apply together; the dates
                // and search keyword are cleared as above.
                paymentStatusIndex = position
                orderItems.clear()

                // Load order data
                loadOrders(userId, searchKeyword, paymentStatusIndex, orderStatusIndex, orderDateFilter,  paymentDateFilter, pageNumber, pageSize)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Both date containers go to onClick, which tells them apart by view id.
        binding.paymentDateContainer.setOnClickListener(this)
        binding.orderDateContainer.setOnClickListener(this)
    }

    /**
     * Shows a dialog with a DatePicker. type "order" or "payment" picks the title; any other type
     * keeps the layout's title. The OK label is set per language with no final else, so with no
     * flag set the layout's label stays.
     */
    fun showDatePicker(type: String, context: Context) {
        val builder = AlertDialog.Builder(context)
        // Inflated with a null parent because the AlertDialog supplies the container.
        val dialogView = layoutInflater.inflate(R.layout.layout_choose_date, null)
        builder.setView(dialogView)

        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)
        val okButton = dialogView.findViewById<Button>(R.id.btnOk)
        val closeImage = dialogView.findViewById<ImageView>(R.id.imgClose)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)

        if (isEnglish) {
            okButton.text = "OK"
        } else if (isUnicode) {
            okButton.text = "အိုကေ"
        } else if (isZawgyi) {
            okButton.text = "အိုေက"
        }

        if (type == "order") {
            if (isEnglish) {
                tvTitle.text = resources.getString(R.string.orderDate_eng)
            } else if (isUnicode){
                tvTitle.text = resources.getString(R.string.orderDate_uni)
            } else if (isZawgyi){
                tvTitle.text = resources.getString(R.string.orderDate_zg)
            }
        } else if (type == "payment") {
            if(isEnglish) {
                tvTitle.text = resources.getString(R.string.paymentDate_eng)
            } else if (isUnicode){
                tvTitle.text = resources.getString(R.string.paymentDate_uni)
            } else if (isZawgyi){
                tvTitle.text = resources.getString(R.string.paymentDate_zg)
            }
        }

        // Keeps the picker's inner text fields from taking focus, so no keyboard opens and the
        // date changes only through the picker's controls.
        datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        val alertDialog = builder.create()
        alertDialog.show()

        // OrderDialogClickListener receives the picker, the type, this fragment, the title view
        // and the dialog, so it can read the chosen date and close the dialog; the close image
        // dismisses through DialogButtonListener.
        okButton.setOnClickListener(OrderDialogClickListener(datePicker, type, this, tvTitle, alertDialog, 0))
        closeImage.setOnClickListener(DialogButtonListener(alertDialog, 2))
    }

    /**
     * Sets the filter fields back to their starting values: empty strings, status index 0 (equal
     * to DEFAULT_STATUS_INDEX) and page 1. It neither clears orderItems or selectedKeyword nor
     * starts a load.
     */
    fun resetFilters() {
        searchKeyword = ""
        orderDateFilter = ""
        orderStatusIndex = 0
        paymentStatusIndex = 0
        paymentDateFilter = ""
        pageNumber = 1
    }

    /**
     * The fifth parameter goes to the view model as orderDateFilter and the sixth as
     * paymentDateFilter. Callers here pass orderDateFilter then paymentDateFilter, so each date
     * reaches the view model under its own name; for example, an order date "x" with an empty
     * payment date arrives as orderDateFilter "x". The status indices follow their names.
     */
    fun loadOrders(
        userId: Int,
        searchKey: String,
        paymentStatusIndex: Int,
        orderStatusIndex: Int,
        paymentDateFilter: String,
        orderDateFilter: String,
        pageNumber: Int,
        pageSize: Int
    ) {
        // loadingLayout is shown before the request. OrderListObserver receives the page, keyword,
        // indices and both dates, with the dates in the order they were passed.
        binding.loadingLayout.visibility = View.VISIBLE
        orderViewModel.loadOrderHistory(
            userId = userId,
            searchKey = searchKey,
            orderStatusIndex = orderStatusIndex,
            paymentStatusIndex = paymentStatusIndex,
            orderDateFilter = paymentDateFilter,
            paymentDateFilter = orderDateFilter,
            pageNumber = pageNumber,
            pageSize = pageSize
        ).observe(viewLifecycleOwner, OrderListObserver(this, pageNumber, searchKey, orderStatusIndex, paymentStatusIndex, paymentDateFilter, orderDateFilter))
    }

    /**
     * Takes its arguments in the view model's parameter order and forwards them unchanged. It
     * shows no loading layout, and OrderStateObserver handles the result.
     */
    fun refreshOrders(
        userId: Int,
        searchKey: String,
        orderStatusIndex: Int,
        paymentStatusIndex: Int,
        orderDateFilter: String,
        paymentDateFilter: String,
        pageNumber: Int,
        pageSize: Int
    ) {
        // Load order data
        orderViewModel.loadOrderHistory(
            userId = userId,
            searchKey = searchKey,
            orderStatusIndex = orderStatusIndex,
            paymentStatusIndex = paymentStatusIndex,
            orderDateFilter = orderDateFilter,
            paymentDateFilter = paymentDateFilter,
            pageNumber = pageNumber,
            pageSize = pageSize
        ).observe(viewLifecycleOwner, OrderStateObserver(this, pageNumber, searchKey, orderStatusIndex, paymentStatusIndex, orderDateFilter, paymentDateFilter))
    }

    /**
     * Any other id, or a null view, is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.order_date_container -> {
                showDatePicker("order", requireContext())
            }
            R.id.payment_date_container -> {
                showDatePicker("payment", requireContext())
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    fun requireActivityContext(): Context = requireActivity()

    /**
     * Reading resources also needs an attached context and throws without one.
     */
    fun getResourcesOrThrow(): android.content.res.Resources = resources

    companion object {
        @JvmField
        val DEFAULT_STATUS_INDEX = 0
    }

}
