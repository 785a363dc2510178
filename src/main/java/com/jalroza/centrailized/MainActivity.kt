/*
 * Runs the app's main screen: a bottom navigation bar whose tabs swap the navigation host between
 * home, order, notification and profile fragments by installing a graph with a new start
 * destination. onCreate reads the stored session and then refreshes or clears it. It also fetches
 * application settings to store point-unit names and feature flags and to offer an update,
 * observes the notification count that drives the tab badge, and watches connectivity to raise a
 * no-internet dialog. Intents carrying a redirect action are routed by handleRedirect to search,
 * profile, product detail or shop screens. Push broadcasts are received only between onResume and
 * onPause, and onResume also re-reads language and login flags, relabels the tabs and restores the
 * selected tab, relying on onCreate having assigned sharedPref, langSharedPref,
 * notificationReceiver and navController.
 */
package com.jalroza.centrailized

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.login.LoginManager
import com.google.android.material.badge.BadgeDrawable
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.jalroza.centrailized.model.request.RefreshTokenAccess
import com.jalroza.centrailized.model.response.ApplicationSetting
import com.jalroza.centrailized.model.response.CountResponse
import com.jalroza.centrailized.model.response.OrderDataForShopDoora
import com.jalroza.centrailized.model.response.UserToken
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.centrailized.ui.profile.ProfileActivity
import com.jalroza.centrailized.ui.search.SearchActivity
import com.jalroza.mypet.R
import com.jalroza.mypet.databinding.ActivityMainBinding
import com.jalroza.mypet.databinding.LayoutAppDownloaderBinding
import app.connectivity.ConnectivityLiveData
import app.repository.GetApplicationSettingCoroutine
import shop.ShopLauncher
import util.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import app.startup.ClickHandler
import app.startup.WelcomeCountdown
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import animation.notification.NetworkChecker
import animation.notification.NoInternetDialog
import app.viewmodel2.AccountViewModel
import app.viewmodel2.FlagsViewModel
import app.viewmodel2.ProductHomeViewModel
import java.util.Calendar
import kotlin.properties.Delegates

class MainActivity : AppCompatActivity(), NoInternetDialog.RetryListener {
    /**
     * Set just before downloadReceiver is registered in showDialogForDownload; onDestroy checks it
     * because Context.unregisterReceiver throws IllegalArgumentException for a receiver that was
     * never registered.
     */
    private var isReceiverRegistered = false
    private lateinit var connectivityLiveData: ConnectivityLiveData
    /**
     * Last value reported by connectivityLiveData; onRetry reads it to decide whether the dialog
     * may close.
     */
    private var isConnected = false
    /**
     * Menu item id of the current tab. onResume maps it back to a fragment id, and its initial 0
     * falls into the home case there.
     */
    private var selectedMenuId : Int = 0

    private var isBadgeResetPending = false
    private lateinit var navController: NavHostController
    /**
     * Backing cache for navGraph. The getter returns it only when it is not the very instance the
     * controller now holds (an identity check), so every setGraph call receives a different
     * object. runCatching turns a failure reading navController.graph into null, so a cached graph
     * is returned before any graph is installed. For example, after setGraph(g1) the next read
     * finds g1 installed, inflates g2, caches it and returns it.
     */
    private var inflatedGraph: NavGraph? = null
    // Navigation 2.7 keeps its back stack when setGraph gets the graph it already holds: a tab switch
    // then sets the start destination on a fresh copy of the graph.
    private var navGraph: NavGraph
        get() = inflatedGraph?.takeIf { it !== runCatching { navController.graph }.getOrNull() }
            ?: navController.navInflater.inflate(R.navigation.nav_controller_main).also { inflatedGraph = it }
        set(value) { inflatedGraph = value }
    /**
     * Created in onCreate and used with a non-null assertion in onResume, onPause and onDestroy,
     * so those callbacks rely on onCreate having reached that assignment.
     */
    private var notificationReceiver: BroadcastReceiver? = null
    /**
     * Created by updateNotificationBadge the first time the count is positive; once initialized,
     * every later call refreshes it even when the count drops to zero.
     */
    private lateinit var badge: BadgeDrawable

    lateinit var sharedPref: DataPrefs
    private var userId: Int = 0

    private lateinit var langSharedPref: LanguagePrefs

    /**
     * Assigned each time showDialogForDownload builds the update dialog; downloadReceiver writes
     * the completion text into its link button.
     */
    lateinit var updateDialogBinding: LayoutAppDownloaderBinding
    /**
     * Delegates.notNull throws IllegalStateException if read before the first assignment in
     * onCreate. onResume reloads both login flags, so a login stored while another screen was in
     * front is seen by the tab checks.
     */
    private var IS_LOGIN by Delegates.notNull<Boolean>()
    private var IS_FACEBOOK_LOGIN by Delegates.notNull<Boolean>()
    /**
     * The language flags are loaded from LanguagePrefs. When none is true, handleRedirect adds no
     * title extra and onResume falls back to the Unicode tab labels.
     */
    private var isUnicode = false
    private var isZawgyi = false

    private var isEnglish = false
    lateinit var binding: ActivityMainBinding
    /**
     * Token expiry, compared in onCreate against the current epoch time in seconds; 0 when nothing
     * is stored.
     */
    private var tokenExpDate = 0
    /**
     * Both token strings come from toString on a nullable read, so an absent preference becomes
     * the four-letter text "null" rather than an empty string.
     */
    private var refreshToken: String = ""
    private var accessToken: String = ""
    private var pendingDestinationId: Int? = null
    /**
     * Stays "1.0" when the package lookup fails; otherwise it is replaced by the installed
     * versionName.
     */
    private var currentVersion = "1.0"
    @JvmField var isDownloadCompleted = false
    @JvmField var lastRequestCode = 0
    /**
     * Assigned only in showDialogForDownload, so downloadApk works only after the update dialog
     * has been shown.
     */
    private lateinit var downloadManager: DownloadManager
    /**
     * Used both as the download title and as the file name inside the public Downloads directory.
     */
    private val apkFileName = "MyPet.apk"

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the empty callback means a denial changes nothing here.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Registered for DownloadManager.ACTION_DOWNLOAD_COMPLETE, whose value is the action string
     * checked below. The try keeps a failure while updating the dialog button from stopping the
     * toast.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "android.intent.action.DOWNLOAD_COMPLETE") {
                try {
                    isDownloadCompleted = true
                    updateDialogBinding.btnUpdateFromLink.text = "Download Completed"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(this@MainActivity, "Download Completed", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Switches from the welcome overlays to the main layout and records showWelcomeScreen as
     * false, so the next onCreate skips the welcome branch. It also marks the home tab selected
     * and keeps selectedMenuId in step, so onResume restores home.
     */
    fun hideWelcomeScreens() {
        // The window must draw system bar backgrounds, and the translucent status flag must be
        // off, for the statusBarColor assignment below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = resources.getColor(R.color.white)

        sharedPref.putBoolean("showWelcomeScreen", false)

        binding.includeWelcome.root.visibility = View.GONE
        binding.includeWelcome1.root.visibility = View.GONE
        appViewModel.isWelcomeShown = false
        // postValue hands the value to the main thread later, so observers of visible run after
        // this method returns.
        appViewModel.visible.postValue(true)

        binding.layoutMain.visibility = View.VISIBLE
        binding.bottomNavBar.menu.findItem(R.id.menuHome).isChecked  = true
        selectedMenuId = R.id.menuHome
    }

    /**
     * ResourceType lint is suppressed because color resource ids are passed to getString, which
     * returns the color's text value. Every branch that reaches startActivity assigns
     * redirectIntent; the two shop branches launch through ShopLauncher and return instead.
     * id.toInt() throws NumberFormatException for a non-numeric id. Only the final branch catches
     * it, so the other branches pass it to the caller.
     */
    @SuppressLint("ResourceType")
    fun handleRedirect(action: String, id: String) {
        val redirectIntent: Intent
        when (action) {
            "New arrival product" -> {
                // Search branches open SearchActivity with category 0 and their own searchType;
                // the localized Name is chosen by checking English, then Unicode, then Zawgyi.
                redirectIntent = Intent(this, SearchActivity::class.java)
                redirectIntent.putExtra("searchType", 4)
                redirectIntent.putExtra("categoryID", 0)
                redirectIntent.putExtra("from", "home")
                if (isEnglish) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.newItem_eng))
                } else if (isUnicode) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.newItem_uni))
                } else if (isZawgyi) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.newItem_zg))
                }
            }
            "Best selling product" -> {
                redirectIntent = Intent(this, SearchActivity::class.java)
                redirectIntent.putExtra("searchType", 7)
                redirectIntent.putExtra("categoryID", 0)
                redirectIntent.putExtra("from", "home")
                if (isEnglish) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.popularItems_eng))
                } else if (isUnicode) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.popularItems_uni))
                } else if (isZawgyi) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.popularItems_zg))
                }
            }
            "GetOrderDetail" -> {
                // Paws falls back to "Points" when unset; onCreate also stores "Points" there
                // before the settings load.
                val paws = sharedPref.preferences.getString("Paws", null) ?: "Points"
                val coinsColor = getString(R.color.coinsColorHome)
                val appName = getString(R.string.app_name)
                val data = Gson().toJson(OrderDataForShopDoora(1, paws, coinsColor, 45, appName, 1))
                // An absent token reaches ShopLauncher as the text "null".
                val token = (sharedPref.preferences.getString("token", null) as String?).toString()
                val orderId = id.toInt()
                // Unlike the final branch, this call always passes false for the message flag, and
                // its exceptions are not caught here.
                ShopLauncher.launch(this, token, packageName, orderId, data, false, 3584)
                return
            }
            "Discount product", "Promotion Products" -> {
                redirectIntent = Intent(this, SearchActivity::class.java)
                redirectIntent.putExtra("searchType", 5)
                redirectIntent.putExtra("categoryID", 0)
                redirectIntent.putExtra("from", "home")
                if (isEnglish) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.promotionItems_eng))
                } else if (isUnicode) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.promotionItems_uni))
                } else if (isZawgyi) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.promotionItems_zg))
                }
            }
            "Buy 1 Get 1 Products" -> {
                redirectIntent = Intent(this, SearchActivity::class.java)
                redirectIntent.putExtra("searchType", 9)
                redirectIntent.putExtra("categoryID", 0)
                if (isEnglish || isUnicode) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.buy_one_get_one_eng))
                } else if (isZawgyi) {
                    redirectIntent.putExtra("Name", resources.getString(R.string.buy_one_get_one_zg))
                }
            }
            "GetMemberPointHistory" -> {
                // The numeric id is sent as the list position for ProfileActivity.
                redirectIntent = Intent(this, ProfileActivity::class.java)
                redirectIntent.putExtra("account_operation", "MemberPoint_History")
                redirectIntent.putExtra("position", id.toInt())
            }
            "Product Detail" -> {
                redirectIntent = Intent(this, ProductDetailActivity::class.java)
                redirectIntent.putExtra("from", "productDetail")
                redirectIntent.putExtra("productID", id.toInt())
            }
            else -> {
                // Catches every other action. Only "GetOrderMessage" sets the message flag; any
                // unrecognized action, including the "null" text produced when redirectAction is
                // absent, opens the shop screen with the flag false. Failures, such as a
                // non-numeric id, are logged and the redirect is dropped.
                try {
                    val paws = sharedPref.preferences.getString("Paws", null) ?: "Points"
                    val isOrderMessage = action == "GetOrderMessage"
                    val coinsColor = getString(R.color.coinsColorHome)
                    val appName = getString(R.string.app_name)
                    val orderData = OrderDataForShopDoora(1, paws, coinsColor, 45, appName, 1)
                    val data = Gson().toJson(orderData)
                    val token = (sharedPref.preferences.getString("token", null) as String?).toString()
                    val orderId = id.toInt()
                    ShopLauncher.launch(this, token, packageName, orderId, data, isOrderMessage, 2560)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
                return
            }
        }
        startActivity(redirectIntent)
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.applyStatusBar(this)
        // Notification posting needs a runtime grant only from API 33 (TIRAMISU), so the request
        // is made there alone.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
        sharedPref = DataPrefs(this@MainActivity)
        // Reset to "Points" on every start; the settings response overwrites it on success.
        sharedPref.putString("Paws", "Points")

        refreshToken =
            (sharedPref.preferences.getString("refresh_token", null) as String?).toString()
        accessToken = (sharedPref.preferences.getString("token", null) as String?).toString()
        tokenExpDate =
            sharedPref.preferences.getInt("token_expDate", 0)
        userId = sharedPref.preferences.getInt("user_id", 0)

        IS_LOGIN = sharedPref.preferences.getBoolean(
            getString(R.string.key_is_login), false
        )
        IS_FACEBOOK_LOGIN = sharedPref.preferences.getBoolean(
            getString(R.string.key_is_facebook_register), false
        )
        val isShowWelcomeScreen = sharedPref.preferences.getBoolean(
            "showWelcomeScreen", false
        )
        // Current time in whole seconds, the unit that tokenExpDate is compared in.
        val ct = Calendar.getInstance().timeInMillis / 1000
        try {
            // Handled before the session check and the UI setup. The language flags are loaded
            // here because handleRedirect reads them and onResume, which normally loads them, has
            // not run yet. Exceptions from the redirect are logged so that onCreate continues.
            val receivedIntent = intent.getStringExtra("gotoRedirect") ?: ""
            Log.d("TASDFASDFASDFAS", "onReceive: $receivedIntent")
            if (receivedIntent == "yes") {
                langSharedPref = LanguagePrefs(this)
                isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
                isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false)
                isEnglish = langSharedPref.preferences.getBoolean("english", false)
                val orderID = intent.getStringExtra("orderID") ?: "0"
                // A missing orderID becomes "0", and a missing redirectAction becomes the text
                // "null", which falls to handleRedirect's final branch.
                handleRedirect(intent.getStringExtra("redirectAction").toString(), orderID)
            }
        }catch (exp: Exception){
            exp.printStackTrace()
        }
        // The refresh-token length picks the path. An empty token clears the session, and 20 or
        // more characters may refresh it. Anything from 1 to 19 characters clears it as well,
        // which covers the text "null" (4 characters) produced when no token is stored.
        if (refreshToken.length == 0) {
            try {
                sharedPref.clear()
                // userId was read before the clear, so the topic unsubscribed is the stored
                // user's.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(
                    userId.toString())
                // The Facebook session is ended only for accounts that registered through it.
                if (IS_FACEBOOK_LOGIN) {
                    LoginManager.getInstance().logOut()
                }
                sharedPref.clear()
            }catch (exp: Exception){
                exp.printStackTrace()
            }
        } else if (refreshToken.length >= 20) {
            // Refresh the access token once it is close to expiring
            if (ct >= tokenExpDate - 260100) {
                // Refresh starts once ct reaches tokenExpDate minus 260100. For example, a
                // tokenExpDate of 1,000,000 triggers from ct 739,900, and a stored 0 triggers on
                // every launch.
                val requestData = RefreshTokenAccess(accessToken, refreshToken, 45)
                // The observer is bound to this activity's lifecycle. Only the preferences receive
                // the new tokens and expiry; the fields read above keep their earlier values for
                // this instance. Loading and error leave the stored values untouched.
                cartViewModel.refreshToken(requestData)
                    .observe(this) { resource ->
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                // A null payload leaves the stored tokens as they were.
                                val t = resource.data as UserToken?
                                if (t != null) {
                                    sharedPref.putString(
                                        "token", t.accessToken
                                    )
                                    sharedPref.putString(
                                        "refresh_token", t.refreshToken
                                    )
                                    sharedPref.putInt(
                                        "token_expDate", t.tokenExpired
                                    )

                                }
                            }
                            Resource.Status.LOADING -> {}
                            Resource.Status.ERROR -> {
                            }
                        }
                    }
            }
        } else {
            try {
                sharedPref.clear()
                FirebaseMessaging.getInstance().unsubscribeFromTopic(
                    userId.toString())
                if (IS_FACEBOOK_LOGIN) {
                    LoginManager.getInstance().logOut()
                }
                sharedPref.clear()
            }catch (exp: Exception){
                exp.printStackTrace()
            }
        }

        try {
            // versionName of the installed package, compared below with the version advertised in
            // the settings.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val repository = appViewModel.repository
        // The liveData builder runs the block on Dispatchers.IO once it is observed. The 5000 ms
        // timeout lets it keep running for five seconds after the activity stops observing before
        // it is cancelled.
        liveData(Dispatchers.IO, 5000L) {
            GetApplicationSettingCoroutine(repository)(this)
        }.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    Log.d("TASDFASFDAS", "onCreate: " + resource.data)


                    sharedPref.putBoolean(
                        "ShowWishListCount",
                        (resource.data as ApplicationSetting?)?.isShowWishListCount ?: false
                    )
                    // Without settings, the point type defaults to "Points".
                    val pointType = (resource.data as ApplicationSetting?)?.pointType?:"Points"

                    // Builds the singular unit by dropping one trailing s of either case. "Points"
                    // gives "Point", "PAWS" gives "PAW" and "Gem" stays "Gem". An empty type
                    // leaves lastOrNull null, so the empty text is stored.
                    val lastChar = pointType.lastOrNull()?.toString()?.lowercase()
                    var paw = pointType
                    if (lastChar == "s") {
                        paw = pointType.dropLast(1)
                    }
                    sharedPref.putString("one_point_unit", paw)
                    // Paws keeps the full name as received, unlike one_point_unit.
                    sharedPref.putString(
                        "Paws", (resource.data as ApplicationSetting?)?.pointType ?: "Points"
                    )
                    sharedPref.putBoolean(
                        "mP",
                        (resource.data as ApplicationSetting?)?.isMemberpoint ?: false
                    )
                    sharedPref.putBoolean(
                        "ShowSoldCount",
                        (resource.data as ApplicationSetting?)?.isShowSoldListCount ?: false
                    )
                    // An empty advertised version is replaced by the installed one, so the
                    // comparison finds them equal and no dialog appears; a null version skips the
                    // check entirely.
                    var cV = (resource.data as ApplicationSetting?)?.androidVersion

                    cV = if(cV == "")  currentVersion else {
                        (resource.data as ApplicationSetting?)?.androidVersion
                    }

                    if (cV != null) {
                        // Both versions are reduced by versionPart before comparison. Remote
                        // "2.1.5" becomes "21.5" and installed "2.1" becomes "21"; isNewerVersion
                        // then finds 5 greater than the padded 0, so the update dialog opens.
                        val remoteV = versionPart(cV)
                        val currentV = versionPart(currentVersion)


                        if (isNewerVersion(remoteV, currentV)) {
                            (resource.data as ApplicationSetting?)?.let {
                                // A null apkLink is passed on as an empty string.
                                showDialogForDownload(it.androidVersion, it.apkLink ?: "")
                            }

                        }
                    }
                }
                Resource.Status.LOADING -> {
                    // While the request is in flight, Paws reads "Points".
                    sharedPref.putString("Paws", "Points")
                }
                Resource.Status.ERROR -> {
                    Log.d("TASDFASFDAS", "onCreate: " + resource.errorMsg)
                    // getString returns null for a unit that was never stored, and toString turns
                    // it into the text "null" checked next. In that case "Paws" minus its final s,
                    // which is "Paw", is stored as a default; an existing unit is left alone.
                    val promotionunit = sharedPref.preferences.getString(
                        "one_point_unit", null
                    ).toString()
                    if (promotionunit == "null") {
                        val lastChar = "Paws".last().toString().lowercase()
                        var paw = "Paws"
                        if (lastChar == "s") {
                            paw = "Paws".dropLast(1)
                        }
                        sharedPref.putString(
                            "one_point_unit", paw
                        )
                    }
                }
            }
        }
        // cartCount receives the count from the response's noti field, or 0 when the payload or
        // field is null, and the badge is redrawn from it.
        cartViewModel.getRepository().getCartCount().observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    cartViewModel.cartCount = (resource.data as CountResponse?)?.noti?.count ?: 0
                    (resource.data as CountResponse?)?.shopcart?.count
                    updateNotificationBadge()
                }
                Resource.Status.LOADING -> {}
                Resource.Status.ERROR -> {}
            }
        }
        // First-launch path: only the first welcome overlay is visible and the main layout stays
        // hidden while WelcomeCountdown runs; isWelcomeShown is set on the shared view model.
        if (isShowWelcomeScreen) {
            appViewModel.isWelcomeShown = true
            binding.includeFirstWelcome.root.visibility = View.VISIBLE
            binding.includeWelcome1.root.visibility = View.GONE
            binding.includeWelcome.root.visibility = View.GONE
            binding.layoutMain.visibility = View.GONE
            WelcomeCountdown(this).start()
        } else {
            binding.includeWelcome.root.visibility = View.GONE
            binding.includeWelcome1.root.visibility = View.GONE
            binding.layoutMain.visibility = View.VISIBLE
        }
        langSharedPref = LanguagePrefs(this)
        // Re-read after the session checks above, which may have cleared the preferences.
        userId = sharedPref.preferences.getInt("user_id", 0)
        intent.getStringExtra("from")


        // Shown at once when the device is offline at launch. The observer below shows it for
        // later drops and skips it while it is already showing.
        if (!NetworkChecker.isConnected(this)) {
            networkDialog.show(this)
        }
        connectivityLiveData = ConnectivityLiveData(application)
        // When emptyVisible emits true, the home tab is checked and the graph is reinstalled with
        // home as its start destination, so home replaces whatever screen was showing.
        connectionViewModel.emptyVisible.observe(this) { hideWelcomeWithInternetDialog ->
            if (hideWelcomeWithInternetDialog) {
                selectedMenuId = R.id.menuHome
                binding.bottomNavBar.menu.getItem(0).isChecked = true
                navGraph.setStartDestination(R.id.homeFragment)
                navController.setGraph(navGraph, null)
            }
        }
        // Null emissions match neither branch and are ignored.
        connectivityLiveData.observe(this) { isNetworkOnline ->
            if (isNetworkOnline == true) {
                isConnected = true
                connectionViewModel.progressVisible.postValue(true)
            } else if (isNetworkOnline == false) {
                isConnected = false
                val dialog = networkDialog.dialog
                if (dialog == null || !dialog.isShowing) {
                    networkDialog.show(this)
                }
            }
        }
        binding.bottomNavBar.setLabelVisibilityMode(1)
        val iconSizeInDp = 22f
        // Converts 22 dp to pixels for the current density and truncates the result: at density
        // 2.0 this is 44 px, and at 1.5 it is 33 px.
        val iconSizeInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            iconSizeInDp,
            resources.displayMetrics
        ).toInt()
        binding.bottomNavBar.setItemIconSize(iconSizeInPx)
        // A null tint list lets the icon drawables keep their own colors.
        binding.bottomNavBar.itemIconTintList = null
        binding.bottomNavBar.background = ContextCompat.getDrawable(
            this, R.drawable.bottom_nav_bg_mypet
        )
        // Menu positions are fixed throughout: 0 home, 1 alarm, 2 order, 3 notification, 4
        // profile; the tab code elsewhere indexes by these positions.
        binding.bottomNavBar.menu.getItem(0).icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_mypet_home)
        binding.bottomNavBar.menu.getItem(1).icon =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_access_alarms_24)
        binding.bottomNavBar.menu.getItem(2).icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_mypet_order)
        binding.bottomNavBar.menu.getItem(3).icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_mypet_noti)
        binding.bottomNavBar.menu.getItem(4).icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_mypet_profile)


        // Subscribes to a topic shared by all installs and to one named after the user id; with no
        // stored user, that name is "0".
        FirebaseMessaging.getInstance().subscribeToTopic("0045")
        FirebaseMessaging.getInstance().subscribeToTopic(userId.toString())
        updateNotificationBadge()
        // pushNotification clears any pending reset and redraws the badge; registrationComplete
        // resubscribes to the user's topic. The receiver is registered in onResume and removed in
        // onPause.
        notificationReceiver  = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "pushNotification" -> {
                        isBadgeResetPending = false
                        updateNotificationBadge()

                    }
                    "registrationComplete" -> {
                        FirebaseMessaging.getInstance().subscribeToTopic(userId.toString())
                    }
                }
            }
        }
        // The host fragment exists only once setContentView has inflated the layout, so this
        // lookup must stay after it. The navGraph assignment below fills the cache behind the
        // navGraph property.
        val host = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        val inflater = host.navController.navInflater
        navGraph = inflater.inflate(R.navigation.nav_controller_main)
        navController = host.navController as NavHostController
        // Entry with isMain opens the tab named by des: order, noti or profile. Home, an unknown
        // value, or the "null" text from an absent extra opens home. The extras are removed once
        // used, so later reads of this intent no longer see them.
        val openHome = intent.getBooleanExtra("isMain", false)
        val des = (intent.getStringExtra("des") as String?).toString()
        if (openHome) {

            when(des) {
                "order" -> {
                    selectedMenuId = R.id.menuOrder
                    binding.bottomNavBar.menu.getItem(2).isChecked = true
                }
                "noti" -> {
                    selectedMenuId = R.id.menuNotification
                    binding.bottomNavBar.menu.getItem(3).isChecked = true
                }
                "profile" -> {
                    selectedMenuId = R.id.menuProfile
                    binding.bottomNavBar.menu.getItem(4).isChecked = true
                }
                else -> {
                    selectedMenuId = R.id.menuHome
                    binding.bottomNavBar.menu.getItem(0).isChecked = true
                }
            }


            val finalDestination = when {
                des == "home" -> R.id.homeFragment
                des == "order" -> R.id.orderFragment
                des == "profile" -> R.id.profileFragment
                des == "noti" -> R.id.notificationFragment
                else -> R.id.homeFragment // Default
            }


            pendingDestinationId = finalDestination
            navGraph.setStartDestination(finalDestination)
            navController.setGraph(navGraph, null)
            intent.removeExtra("isMain")
            intent.removeExtra("des")
        }


        // With a reselect listener set, a tap on the current tab no longer calls the selection
        // listener and rebuilds the graph.
        binding.bottomNavBar.setOnNavigationItemReselectedListener { }
        // Guests may open only the home tab; any other tab starts LoginActivity and returns false,
        // so the bar keeps its current selection. An allowed tab reinstalls the graph with the
        // chosen fragment as its start destination.
        binding.bottomNavBar.setOnNavigationItemSelectedListener { item ->
            val destinationId = when (item.itemId) {
                R.id.menuOrder -> R.id.orderFragment
                R.id.menuNotification -> R.id.notificationFragment
                R.id.menuProfile -> R.id.profileFragment
                else -> R.id.homeFragment
            }
            if (destinationId == R.id.homeFragment || IS_LOGIN || IS_FACEBOOK_LOGIN) {
                selectedMenuId = item.itemId
                pendingDestinationId = destinationId
                navGraph.setStartDestination(destinationId)
                navController.setGraph(navGraph, null)
                true
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("main", "profile")
                startActivity(intent)
                false
            }
        }


    }

    private fun versionPart(version: String): String {
        val parts = version.split(".")
        return when (parts.size) {
            2 -> parts[0] + parts[1]
            3 -> parts[0] + parts[1] + "." + parts[2]
            else -> parts[0]
        }
    }

    /**
     * Compares dot-separated numeric segments from the left and treats absent segments as 0. For
     * "21.5" against "21" it compares 21 with 21, then 5 with 0, and returns true. Equal versions
     * return false. A segment that is not a number makes toLong throw NumberFormatException.
     */
    private fun isNewerVersion(remote: String, current: String): Boolean {
        val r = remote.split(".").map { it.toLong() }
        val c = current.split(".").map { it.toLong() }
        for (i in 0 until maxOf(r.size, c.size)) {
            val a = r.getOrElse(i) { 0L }
            val b = c.getOrElse(i) { 0L }
            if (a != b) return a > b
        }
        return false
    }

    /**
     * The dialog cannot be dismissed with back or by tapping outside. Opening it also gets the
     * DownloadManager and registers downloadReceiver, setting the flag so onDestroy knows to
     * unregister it. Clicks on the link button are handled by ClickHandler, which receives the APK
     * link, this activity and the dialog.
     */
    private fun showDialogForDownload(version: String?, apkLink: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        updateDialogBinding = LayoutAppDownloaderBinding.inflate(layoutInflater)
        dialog.setContentView(updateDialogBinding.root)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        updateDialogBinding.tvNewVersion.text = "MyPet Application version $version is out now"
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        isReceiverRegistered = true
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        updateDialogBinding.btnGotoPlayStore.setOnClickListener {
            // Opens this package's store listing through the market scheme.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        updateDialogBinding.btnUpdateFromLink.setOnClickListener(ClickHandler(apkLink, this, dialog, 0))
        dialog.show()
    }

    /**
     * Alias of downloadApk.
     */
    fun startApkDownload(url: String) = downloadApk(url)

    /**
     * Enqueues the APK into the public Downloads directory under apkFileName, with a system
     * notification shown during the download and after it completes. Completion reaches
     * downloadReceiver while it is registered. Needs downloadManager, which only
     * showDialogForDownload assigns.
     */
    fun downloadApk(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(apkFileName).setDescription("Apk is downloading...")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadManager.enqueue(request)
    }

    /**
     * Does nothing until the count is positive for the first time; afterwards the badge exists and
     * is refreshed on every call, and each refresh stores 0 under notificationCount. A pending
     * reset hides the badge and clears the flag. Otherwise a count below 1 hides it and a positive
     * count is shown, where maxCharacterCount 3 makes 150 display as "99+".
     */
    fun updateNotificationBadge() {
        if (cartViewModel.cartCount > 0 || ::badge.isInitialized) {
            badge = binding.bottomNavBar.getOrCreateBadge(R.id.menuNotification)

            badge.backgroundColor = ContextCompat.getColor(this, R.color.disablePink)
            badge.badgeTextColor = ContextCompat.getColor(this, R.color.colorWhite)
            badge.maxCharacterCount = 3
            badge.isVisible = true
            sharedPref.putInt("notificationCount", 0)

            if (isBadgeResetPending) {
                badge.clearNumber()
                badge.isVisible = false
                isBadgeResetPending = false
            } else {
                badge.isVisible = cartViewModel.cartCount >= 1
                if (cartViewModel.cartCount < 1) {
                    badge.clearNumber()
                    badge.isVisible = false
                } else {
                    badge.number = Math.max(0, cartViewModel.cartCount)
                }
            }
        }
    }

    /**
     * These delegates resolve on first access, so declaring them below the code that uses them
     * works. viewModels() ties the three view models to this activity's ViewModelStore, so they
     * survive configuration changes.
     */
    private val networkDialog: NoInternetDialog by lazy { NoInternetDialog(this) }
    private val appViewModel: ProductHomeViewModel by viewModels()
    private val connectionViewModel: FlagsViewModel by viewModels()
    private val cartViewModel: AccountViewModel by viewModels()

    override fun onDestroy() {
        Log.i("TASDFASDFA", "onDestroy: " + (selectedMenuId == R.id.menuProfile).toString())
        // LocalBroadcastManager ignores a receiver it no longer holds, so repeating onPause's
        // unregister call here has no effect.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver!!)
        if (isReceiverRegistered) {
            unregisterReceiver(downloadReceiver)
            isReceiverRegistered = false
        }
        super.onDestroy()

    }

    override fun onPause() {
        // Push broadcasts are handled only while the activity is resumed; onResume registers again
        // and redraws the badge to catch up.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.applyStatusBar(this)

        // Tab labels follow the stored language: English first, then Zawgyi, then the Unicode
        // strings, which also cover the case where no flag is set.
        isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false)

        isEnglish = langSharedPref.preferences.getBoolean("english", false)
        if (isEnglish) {
            binding.bottomNavBar.menu.getItem(0).setTitle(getString(R.string.home_eng))
            binding.bottomNavBar.menu.getItem(2).setTitle(getString(R.string.order_eng))
            binding.bottomNavBar.menu.getItem(1).setTitle(getString(R.string.alarm_eng))
            binding.bottomNavBar.menu.getItem(3).setTitle(getString(R.string.notiMyPet_eng))

            binding.bottomNavBar.menu.getItem(4).setTitle(getString(R.string.profileMyPet_eng))
        } else {
            if (isZawgyi ) {
                binding.bottomNavBar.menu.getItem(0).setTitle(getString(R.string.home_zg))
                binding.bottomNavBar.menu.getItem(2).setTitle(getString(R.string.order_zg))
                binding.bottomNavBar.menu.getItem(3).setTitle(getString(R.string.notification_zg))
                binding.bottomNavBar.menu.getItem(1).setTitle(getString(R.string.alarm_zg))
                binding.bottomNavBar.menu.getItem(4).setTitle(getString(R.string.profileMyPet_zg))
            } else {
                binding.bottomNavBar.menu.getItem(0).setTitle(getString(R.string.home_uni))
                binding.bottomNavBar.menu.getItem(2).setTitle(getString(R.string.order_uni))
                binding.bottomNavBar.menu.getItem(3).setTitle(getString(R.string.notification_uni))
                binding.bottomNavBar.menu.getItem(1).setTitle(getString(R.string.alarm_uni))
                binding.bottomNavBar.menu.getItem(4).setTitle(getString(R.string.profileMyPet_uni))
            }
        }
        // One receiver handles both actions; it is registered again on every resume after onPause
        // removed it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationReceiver!!,
            IntentFilter("registrationComplete")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationReceiver!!,
            IntentFilter("pushNotification")
        )

        IS_LOGIN = sharedPref.preferences.getBoolean(
            getString(R.string.key_is_login), false
        )
        IS_FACEBOOK_LOGIN = sharedPref.preferences.getBoolean(
            getString(R.string.key_is_facebook_register), false
        )


        // The alarm tab at position 1 is hidden on every resume.
        binding.bottomNavBar.menu.findItem(R.id.menuAlarm).isVisible = false

        updateNotificationBadge()

        // A guest gets the home tab checked.
        if (IS_FACEBOOK_LOGIN) {
        } else {
            if (!IS_LOGIN) {
                binding.bottomNavBar.menu.findItem(R.id.menuHome).isChecked = true

            }
        }

        // Returning from an order detail selects the order tab. Logged-in users get the order
        // fragment as the start destination, and guests are sent to LoginActivity with main set to
        // order. Removing the extra makes the next resume take the restore branch below.
        val from = (intent.getStringExtra("from") as String?).toString() == "orderDetail"

        var destinationId = R.id.orderFragment
        if (from) {
            selectedMenuId = R.id.menuOrder
            binding.bottomNavBar.menu.getItem(2).isChecked = true
            intent.removeExtra("from")
            if (IS_LOGIN || IS_FACEBOOK_LOGIN) {
                destinationId = R.id.orderFragment
                pendingDestinationId = destinationId
                navGraph.setStartDestination(destinationId)
                navController.setGraph(navGraph, null)
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("main", "order")
                startActivity(intent)
            }
        } else {
            // Restores the tab held in selectedMenuId. The graph is reinstalled only when the
            // controller shows a different destination, since each setGraph here installs a new
            // graph and resets the screen. For example, resuming on the order tab while already on
            // the order fragment changes nothing. Non-home tabs still need a login.
            destinationId = when (selectedMenuId) {
                R.id.menuHome -> R.id.homeFragment
                R.id.menuOrder -> R.id.orderFragment
                R.id.menuNotification -> R.id.notificationFragment
                R.id.menuProfile -> R.id.profileFragment
                else -> R.id.homeFragment
            }

            if (navController.currentDestination?.id != destinationId) {
                if (destinationId == R.id.homeFragment) {
                    pendingDestinationId = destinationId
                    navGraph.setStartDestination(destinationId)
                    navController.setGraph(navGraph, null)
                } else {
                    if (IS_LOGIN || IS_FACEBOOK_LOGIN) {
                        pendingDestinationId = destinationId
                        navGraph.setStartDestination(destinationId)
                        navController.setGraph(navGraph, null)
                    } else {
                        val intent = Intent(this, LoginActivity::class.java)
                        intent.putExtra("main", "profile")
                        startActivity(intent)
                    }
                }
            }
        }

        if (isEnglish) {
            binding.bottomNavBar.menu.getItem(0).setTitle(getString(R.string.home_eng))
            binding.bottomNavBar.menu.getItem(2).setTitle(getString(R.string.order_eng))
            binding.bottomNavBar.menu.getItem(1).setTitle(getString(R.string.alarm_eng))
            binding.bottomNavBar.menu.getItem(3).setTitle(getString(R.string.notiMyPet_eng))
            binding.bottomNavBar.menu.getItem(4).setTitle(getString(R.string.profileMyPet_eng))

        } else {
            if (isZawgyi) {
                binding.bottomNavBar.menu.getItem(0).setTitle(getString(R.string.home_zg))
                binding.bottomNavBar.menu.getItem(2).setTitle(getString(R.string.order_zg))
                binding.bottomNavBar.menu.getItem(3).setTitle(getString(R.string.notification_zg))
                binding.bottomNavBar.menu.getItem(1).setTitle(getString(R.string.alarm_zg))
                binding.bottomNavBar.menu.getItem(4).setTitle(getString(R.string.profileMyPet_zg))
            } else {
                binding.bottomNavBar.menu.getItem(0).setTitle(getString(R.string.home_uni))
                binding.bottomNavBar.menu.getItem(2).setTitle(getString(R.string.order_uni))
                binding.bottomNavBar.menu.getItem(3).setTitle(getString(R.string.notification_uni))
                binding.bottomNavBar.menu.getItem(1).setTitle(getString(R.string.alarm_uni))
                binding.bottomNavBar.menu.getItem(4).setTitle(getString(R.string.profileMyPet_uni))
            }
        }
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app has posted each time the activity resumes.
        notificationManager.cancelAll()
    }

    /**
     * Retry from the no-internet dialog: the current connectivity state is passed on to
     * progressVisible, and the dialog closes only when the device is online.
     */
    override fun onRetry() {
        connectionViewModel.progressVisible.postValue(isConnected)
        if (isConnected) {
            val dialog = networkDialog.dialog
            dialog?.dismiss()
        }
    }
}
