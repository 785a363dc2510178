/*
 * Hosts the user-address navigation graph and chooses its start from two intent extras. The
 * callFrom extra sets the loading flag on the activity-scoped FlaggedViewModel, and the
 * destination extra picks the first fragment. The graph is inflated by hand so its start
 * destination can be set before setGraph attaches it.
 */
package com.jalroza.centrailized.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.mypet.R
import util.StatusBarHelper
import app.viewmodel2.FlaggedViewModel

class SelectUserAddressActivity : AppCompatActivity(R.layout.activity_select_user_address) {
    private val viewModel: FlaggedViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {

        StatusBarHelper.applyStatusBar(this)
        super.onCreate(savedInstanceState)

        val callFrom = intent.getStringExtra("callFrom")
        val destination = intent.getStringExtra("destination")
        // Only "FbLogin" and "Login" change the flag; a missing or any other callFrom leaves
        // loading as the view model already holds it.
        if (callFrom == "FbLogin") {
            viewModel.loading = true
        } else if (callFrom == "Login") {
            viewModel.loading = false
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_address_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_user_address)
        navController =
            navHostFragment.navController as NavHostController

        // Only the exact value "addPhone" starts at the phone-number fragment; a null or any other
        // destination starts at addAndChangeAddressFragment.
        graph.setStartDestination(if (destination == "addPhone") R.id.addPhoneNumberFragment else R.id.addAndChangeAddressFragment)
        navController.setGraph(graph, null)

    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
}
