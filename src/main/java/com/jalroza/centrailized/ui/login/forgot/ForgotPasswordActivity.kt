/*
 * Hosts the forgot-password navigation graph and chooses its start from the destination extra:
 * "reset" opens resetPasswordFragment, anything else opens forgotPasswordFragment. The start is
 * set on the inflated graph before setGraph, because a graph's start destination has to be fixed
 * when it is attached.
 */
package com.jalroza.centrailized.ui.login.forgot

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.mypet.R
import util.StatusBarHelper

class ForgotPasswordActivity : AppCompatActivity() {
    /**
     * Finishes the activity after the default back handling runs, so back always closes this
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this)
        setContentView(R.layout.activity_forgot_password)
        // A missing extra becomes the string "null" through toString(), which never equals
        // "reset", so it falls to the forgot-password start.
        val destination = (intent.getStringExtra("destination") as String?).toString()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_forgot_password)
        val navController = navHostFragment.navController

        if (destination == "reset")
            graph.setStartDestination(R.id.resetPasswordFragment)
        else {
            graph.setStartDestination(R.id.forgotPasswordFragment)

        }
        navController.setGraph(graph, null)

    }

}
