/*
 * Hosts the profile navigation graph and seeds it from the launching intent. onCreate copies
 * intent extras into three activity-scoped view models, picks the graph's start destination from
 * the requested operation string, then inflates the graph and installs it on the NavHostFragment.
 * onResume refreshes two login flags from shared preferences.
 */
package com.jalroza.centrailized.ui.profile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.mypet.R
import com.jalroza.mypet.databinding.ActivityProfileBinding
import util.StatusBarHelper
import app.viewmodel2.FlaggedViewModel
import app.viewmodel2.MemberViewModel
import app.viewmodel2.SessionViewModel
import kotlin.properties.Delegates

class ProfileActivity : AppCompatActivity() {
    private val webViewModel: MemberViewModel by viewModels()
    private val navViewModel: FlaggedViewModel by viewModels()
    private val profileViewModel: SessionViewModel by viewModels()

    /**
     * Delegates.notNull throws if either flag is read before onResume first assigns it.
     */
    private var IS_LOGIN by Delegates.notNull<Boolean>()
    private var IS_FACEBOOK_LOGIN by Delegates.notNull<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this)
        val binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to 13 when the extra is absent, and the same number is written to both
        // tabIndex and pageType.
        val webType = intent.getIntExtra("webType", 13)
        webViewModel.tabIndex = webType
        // The user-manual screen reads the same value as pageType.
        webViewModel.pageType = webType

        // A null or unrecognised operation matches no branch and opens the change-phone-number
        // screen. Each branch compares against a resource string resolved at runtime, and the
        // first branch that matches wins.
        val operate = intent.getStringExtra(getString(R.string.account_operation))
        // Start destination of the profile graph, chosen by the requested operation
        val fragment = when (operate) {
            getString(R.string.opr_rule) -> R.id.ruleFragment
            getString(R.string.opr_address) -> R.id.fragmentProfileSelectedAddress
            getString(R.string.opr_password) -> R.id.changePasswordFragment
            getString(R.string.member_point_operation) -> R.id.branoToFragment
            getString(R.string.get_reward_point_operation) -> R.id.fragmentGetReward
            getString(R.string.wish_list) -> R.id.wishListFragment
            "MemberPoint_History" -> R.id.memberPointHistoryFragment
            "coupon_code" -> R.id.couponMemberPointFragment
            "exchange_reward" -> R.id.exchangeRewardFragment
            getString(R.string.shop_locations) -> R.id.shopLocationsFragment
            getString(R.string.user_manual_guide) -> R.id.userManualGuideFragment
            getString(R.string.faqs) -> R.id.FAQFragment
            else -> R.id.changePhoneNumberFragment
        }

        // Both this flag and navViewModel.profile below fall back to false when the launching
        // intent omits "isProfile".
        profileViewModel.profile = intent.getBooleanExtra("isProfile", false)

        // Example: without a "position" extra, sortIndex here and navViewModel.page below both
        // become 0.
        val position = intent.getIntExtra("position", 0)
        webViewModel.sortIndex = position

        navViewModel.page = intent.getIntExtra("position", 0)

        (supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .also { host ->
                host.navController.run {
                    // The start destination must be replaced before setGraph, because setGraph
                    // navigates straight to the graph's start destination.
                    val graph = navInflater.inflate(R.navigation.nav_profile)
                    graph.apply { setStartDestination(fragment) }
                    setGraph(graph, null)
                    navViewModel.profile = intent.getBooleanExtra("isProfile", false)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Preferences are read again on every resume, and a missing key reads as false.
        val prefs = getSharedPreferences("DATA", MODE_PRIVATE)
        IS_LOGIN = prefs.getBoolean(getString(R.string.key_is_login), false)
        IS_FACEBOOK_LOGIN = prefs.getBoolean(getString(R.string.key_is_facebook_register), false)
    }
}
