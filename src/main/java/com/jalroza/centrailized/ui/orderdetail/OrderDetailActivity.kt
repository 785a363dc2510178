/*
 * Opens an order's detail screens. The order number comes from the orderID extra or, when the
 * activity is launched with a data URI, from the URI's first path segment. It is stored in the
 * shared OrderViewModel, and then the order-detail navigation graph is loaded and the screen moves
 * to a fragment chosen by the OrderStatusID extra.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel2.OrderViewModel
import com.jalroza.mypet.R
import util.StatusBarHelper

class OrderDetailActivity : AppCompatActivity() {

    private val viewModel: OrderViewModel by viewModels()

    /**
     * Activity Function
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this@OrderDetailActivity)
        setContentView(R.layout.activity_order_detail)

        // Both extras default to 0 when absent, so a launch with no extras and no URI works on
        // order 0.
        val orderID = intent.getIntExtra("orderID" , 0)
        val orderStatusId = intent.getIntExtra("OrderStatusID" , 0)

        Log.i("TAGASGSdSDS", "onCreate: " + orderStatusId)

        viewModel.pageStep = orderID

        val url = intent.data
        if (url != null) {
            val pathSegments: List<String> = url.pathSegments
            try {
                // A path like /123 gives 123. A non-numeric or missing segment throws, the error
                // is swallowed, and the orderID extra stays in place.
                viewModel.pageStep = pathSegments[0].toInt()
            } catch (e: Exception) {
            }
        }
        // The detail screens' actions (cancel, voucher) read the order as orderId.
        viewModel.orderId = viewModel.pageStep

        // find the host fragment
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        // get the navigation controller
        val navController = host.navController

        // inflate my graph
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_order_detail)

        // set graph
        navController.setGraph(graph, null)

        // navigate to the correct fragment
        val destinationID = when (orderStatusId) {
            // Statuses 6 and 7 get the pending-order screen. Navigating pushes it on top of the
            // graph's start destination.
            6, 7 -> R.id.pendingOrderDetailFragment
            else -> R.id.orderDetailHomeFragment
        }
        navController.navigate(destinationID, null)

    }
}
