/*
 * Hosts the product detail screens in a navigation host and chooses which one opens first from the
 * launching intent's "from" extra. onCreate inflates the nav_productdetail graph, sets its start
 * destination from that extra and hands the graph to the host's controller. The companion object
 * is itself the IntentFactory, so callers build the launch intent through it.
 */
package com.jalroza.centrailized.ui.productdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.mypet.R
import util.StatusBarHelper
import app.viewmodel2.ProductDetailViewModel

class ProductDetailActivity : AppCompatActivity() {

    /**
     * Scoped to this activity, so fragments in the nav host that use activityViewModels get this
     * same instance and see the values set in onCreate.
     */
    private val viewModel: ProductDetailViewModel by viewModels()
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this@ProductDetailActivity)
        setContentView(R.layout.activity_product_detail)

        // A missing "productID" extra gives 0.
        val productId = intent.getIntExtra("productID", 0)
        val from = intent.getStringExtra("from")
        // The product id goes into the shared view model's quantity field, which
        // ProductDetailP2Fragment reads in onViewCreated to load the product.
        viewModel.quantity = productId

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_productDetail_fragment) as NavHostFragment

        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_productdetail)
        navController = navHostFragment.navController as NavHostController

        val startDestination = when (from) {
            "productDetail" -> {
                R.id.fragmentProductDetailP2
            }
            "rewardProductDetail" -> {
                // Only the reward screen also gets the "rewardExpDate" extra, kept in sortKey;
                // toString turns a missing extra into the text "null".
                viewModel.sortKey = intent.getStringExtra("rewardExpDate").toString()
                R.id.fragmentRewardProductDetail
            }
            else -> {
                // Any other or missing "from" value falls back to the product detail page.
                R.id.fragmentProductDetailP2
            }
        }

        // The start destination has to be on the graph before setGraph, because the controller
        // opens it as the graph is installed.
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, null)
    }

    interface IntentFactory {
        fun createIntent(context: Context): Intent
        /**
         * newIntent and create both delegate to createIntent, so an implementer supplies only that
         * one method.
         */
        fun newIntent(context: Context): Intent = createIntent(context)
        fun create(context: Context): Intent = createIntent(context)
    }

    companion object : IntentFactory {
        /**
         * Exposes the companion as a static field for Java callers.
         */
        @JvmField
        val intentFactory: IntentFactory = this

        override fun createIntent(context: Context): Intent {
            return Intent(context, ProductDetailActivity::class.java)
        }
    }

}
