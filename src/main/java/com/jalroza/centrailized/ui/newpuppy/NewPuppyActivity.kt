/*
 * Hosts the new-puppy flow. After applying the status bar styling and the layout, it finds the
 * navigation host fragment, inflates the nav_new_puppy graph through that host's controller, and
 * installs the graph on the controller, which is kept in the public navController field.
 */
package com.jalroza.centrailized.ui.newpuppy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import util.StatusBarHelper
import com.jalroza.mypet.R

class NewPuppyActivity : AppCompatActivity() {

    lateinit var navController : NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this)
        setContentView(R.layout.activity_new_puppy)

        // The cast throws ClassCastException if the view with ID navNewPuppy is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navNewPuppy) as NavHostFragment

        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_new_puppy)
        navController = navHostFragment.navController as NavHostController

        (navController as NavHostController).setGraph(navGraph,null)
    }

}
