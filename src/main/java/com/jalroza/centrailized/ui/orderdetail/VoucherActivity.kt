/*
 * Hosts the voucher navigation graph and decides which order it shows and which voucher screen
 * opens first. A deep link supplies the order id in its first path segment; otherwise the orderID
 * and IsPick extras fill the view model's count and loading before the graph is set.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

import app.viewmodel2.AddressFormViewModel

import com.jalroza.mypet.R

import util.StatusBarHelper

class VoucherActivity : AppCompatActivity(R.layout.activity_voucher) {

    lateinit var navController: NavHostController
    var orderId=0
    private val viewModel: AddressFormViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this)
        val appLinkData = intent.data

        // Check if the app was opened via a deep link
        if (appLinkData != null) {
            try {
                // With a path such as /57/1500.0, orderId becomes 57 and the second segment is
                // parsed only for the log; if the first segment is missing or not a number,
                // orderId stays 0 and the extras below are used.
                orderId = appLinkData.pathSegments[0].toInt()
                viewModel.count = orderId
                val data = appLinkData.pathSegments[1].toDouble()

                Log.i("TASDFADFAF", "onCreate: error $data ${appLinkData.pathSegments}")
            } catch (e: Exception) {
                Log.i("TASDFADFAF", "onCreate: error ${appLinkData.pathSegments}")

            }
        }
        findViewById<ImageView>(R.id.imgBtn_back).setOnClickListener {
            onBackPressed()
        }
        // This also runs when a deep link carried 0 or failed to parse, so those cases fall back
        // to the extras, which default to 0 and false.
        if(orderId==0){
             val data = intent.getBooleanExtra("IsPick",false)
             viewModel.loading =data
             val id= intent.getIntExtra("orderID",0)
             viewModel.count=id
        }
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_voucher_fragment) as NavHostFragment
        val graphInflater = navHostFragment.navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.nav_voucher)
        // The chat module's voucher link (<shop id>voucher://voucher/<order id>/<delivery fee>) opens
        // the A4 voucher; the order screens' extras (orderID, IsPick) open the POS one.
        if (appLinkData != null) navGraph.setStartDestination(R.id.a4VoucherFragment)
        navController = navHostFragment.navController as NavHostController
        navController.setGraph(navGraph, null)
    }

    companion object
}
