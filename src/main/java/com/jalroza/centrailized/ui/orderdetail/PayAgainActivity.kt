/*
 * Opens the pay-again flow from a deep link whose path segments carry the order and payment
 * details. onCreate inflates the layout, checks for the fragment container and copies the segments
 * into the shared OrderViewModel. It then calls setUpNav, which picks the first screen from the
 * third segment. With no data URI or a malformed path, no graph is set and the container stays
 * empty.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.activity.viewModels
import app.binding.ConstraintRootBinding
import app.viewmodel2.OrderViewModel
import com.jalroza.mypet.R
import util.StatusBarHelper
import androidx.viewbinding.ViewBindings

class PayAgainActivity : AppCompatActivity() {

    lateinit var binding: ConstraintRootBinding
    private val viewModel: OrderViewModel by viewModels()

    /**
     * Custom Functions
     */

    private fun setUpNav(payType: Int) {
        // Marks the view model as approved before any pay-again fragment is created from the
        // graph.
        viewModel.hasApproval = true
        Log.d("TASDFASFASF", "setUpNav: $payType ${viewModel.pageStep} ${viewModel.tabIndex} ${viewModel.voucherNo}")
        val destination =
            if (payType == 5) R.id.payAgainWithBankPaymentFragment else R.id.payAgainFragment2

        // find the host fragment
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        // get the navigation controller
        val navController = host.navController

        // inflate my graph
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_pay_again)

        // start at the fragment for this pay type
        graph.setStartDestination(destination)

        // set graph
        navController.setGraph(graph, null)
    }

    /**
     * Activity Function
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View = layoutInflater.inflate(R.layout.activity_pay_again, null, false)
        // The binding is built by hand, so the container lookup is checked first and a missing
        // view fails fast with its resource name.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container) == null) {
            val resourceName = view.resources.getResourceName(R.id.fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ConstraintRootBinding(view as ConstraintLayout, 0)
        StatusBarHelper.applyStatusBar(this)
        setContentView(binding.root)

        val url = intent.data
        if (url != null) {
            val urlStr: List<String> = url.pathSegments

            val pageStep = urlStr.getOrNull(0)?.toIntOrNull()
            val tabIndex = urlStr.getOrNull(1)?.toIntOrNull()
            val pageCount = urlStr.getOrNull(2)?.toIntOrNull()
            // The path needs at least five segments, and the first three must be numeric. For
            // example, /42/1/5/x/AB~12 gives pageStep 42, tabIndex 1, pageCount 5 and voucherNo
            // AB/12.
            if (urlStr.size < 5 || pageStep == null || tabIndex == null || pageCount == null) {
                Log.i("TASDFADFAF", "onCreate: error ${url.pathSegments}")
                return
            }

            viewModel.pageStep = pageStep
            // The pay-again screens send the order as orderId.
            viewModel.orderId = pageStep
            viewModel.tabIndex = tabIndex
            viewModel.pageCount = pageCount
            viewModel.paymentDate = urlStr[3]
            // A tilde stands in for a slash, since a real slash would split the voucher into extra
            // path segments.
            viewModel.voucherNo = urlStr[4].replace("~", "/")


            try {
                // pageCount doubles as the pay type: 5 starts the bank-payment screen and any
                // other value starts payAgainFragment2. Failures here are only logged.
                setUpNav(pageCount)
            } catch (e: Exception) {
                Log.i("TASDFADFAF", "onCreate: error ${url.pathSegments}")
            }


        }


    }
}
