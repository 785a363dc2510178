/*
 * Shows order details in a navigation host whose start screen is picked in onCreate from shared
 * ApiConstants state, then attaches the graph with no start arguments.
 */
package com.jalroza.orderdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.mypet.R
import app.chat.network.ApiConstants
import app.orderdetail.viewmodel.ChatViewModel

class ShopDooraOrderDetailActivity: AppCompatActivity() {

    init {
        // Resolves the Kotlin class of the chat view model when the activity is created
        ChatViewModel::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_doora_order_detail)

        // The chat flag is checked first, so it overrides any order status.
        val startDestination = if(ApiConstants.isChat){
            R.id.chatFragment
        }
        else{
            // Status 6 opens the confirm screen; every other status opens the detail screen.
            if (ApiConstants.orderData.orderStatusId != 6) {
                R.id.shopDooraOrderDetailFragment
            } else {
                R.id.shopDooraOrderConfirmFragment
            }
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        // This must happen before setGraph, which navigates to the start destination as soon as
        // the graph is attached.
        navGraph.setStartDestination(startDestination)
        navController.setGraph(navGraph, null)
    }


}
