/*
 * Handles bottom navigation menu selections for MainActivity. When bottomNav.z is set and the
 * tapped item is already selected, only the home item resets the graph to homeFragment, and the
 * call returns true. Otherwise, when bottomNav.y is set, the item picks a pending destination,
 * with a login check for notification, order and profile. The graph is then re-set on the nav
 * controller, and the call returns false.
 */
package app.nav

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.nav.g_2
import com.jalroza.centrailized.MainActivity
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.mypet.R

class NavItemListener(private val bottomNav: g_2) :
    MenuBuilder.Callback {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        bottomNav.z?.let { listener ->
            val destInt: Int = R.id.homeFragment
            // Reselecting the current item returns true for any item, but only menuHome does
            // anything beyond recording selectedMenuId.
            if (item.itemId == bottomNav.selectedItemId) {
                ((listener as p0.b_2).u as MainActivity).let {
                    it.selectedMenuId = item.itemId
                    when (it.selectedMenuId) {
                        R.id.menuHome -> {
                            it.appViewModel.shouldShowHeader = true
                            it.pendingDestinationId = destInt
                            // The destination is passed to navGraph.n, and the graph is then
                            // re-set on navController with no start arguments.
                            it.navGraph.n(it.pendingDestinationId as Int)
                            it.navController.setGraph(it.navGraph, null)
                        }
                    }
                }
                return true
            }
        }
        // Reached when z is null or the tapped item differs from the selected one.
        bottomNav.y?.let { listener ->
            ((listener as j1.s_2).u as MainActivity).let {
                it.selectedMenuId = item.itemId
                when (it.selectedMenuId) {
                    R.id.menuHome -> {
                        it.pendingDestinationId = R.id.homeFragment
                    }

                    R.id.menuAlarm -> {
                        it.pendingDestinationId = R.id.alarmFragment
                    }

                    R.id.menuNotification -> {
                        it.isBadgeResetPending = true
                        it.updateNotificationBadge()
                        // Without either login, LoginActivity is started with extra "main" naming
                        // the tab, and pendingDestinationId keeps its earlier value, so the block
                        // below re-navigates to that value if it is non-null.
                        if (!it.isLoggedIn() && !it.isFacebookLogin) {
                            val intent = Intent(it, LoginActivity::class.java)
                            intent.putExtra("main", "noti")
                            it.startActivity(intent)
                        } else {
                            it.pendingDestinationId = R.id.notificationFragment
                        }
                    }

                    R.id.menuOrder -> {
                        if (!it.isLoggedIn() && !it.isFacebookLogin) {
                            val intent = Intent(it, LoginActivity::class.java)
                            intent.putExtra("main", "order")
                            it.startActivity(intent)
                        } else {
                            it.pendingDestinationId = R.id.orderFragment
                        }
                    }

                    R.id.menuProfile -> {
                        if (!it.isLoggedIn() && !it.isFacebookLogin) {
                            val intent = Intent(it, LoginActivity::class.java)
                            intent.putExtra("main", "profile")
                            it.startActivity(intent)
                        } else {
                            it.pendingDestinationId = R.id.profileFragment
                        }
                    }

                    else -> {
                        // Any other item falls back to homeFragment.
                        it.pendingDestinationId = R.id.homeFragment
                    }


                }
                val destinationId = it.pendingDestinationId
                if (destinationId != null) {
                    // Navigate
                    it.navGraph.n(destinationId)
                    it.navController.setGraph(it.navGraph, null)
                }
            }
        }
        // false is returned whenever the reselect path did not return true, including after
        // navigation.
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

}
