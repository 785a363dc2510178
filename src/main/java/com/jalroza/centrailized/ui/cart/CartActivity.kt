/*
 * Hosts the cart screens. It copies the launching intent's extras into the shared cart view model
 * and, for a "rewardCart" launch, into the reward view model. It then inflates the cart navigation
 * graph in code and opens either the reward-redeem destination or the plain cart destination. The
 * view models are filled before the graph is set, so the first fragment already finds its values
 * in place.
 */
package com.jalroza.centrailized.ui.cart

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.RedeemRewardViewModel
import com.jalroza.mypet.R
import util.StatusBarHelper

class CartActivity : AppCompatActivity() {
    private lateinit var navController: NavHostController
    private val rewardViewModel: RedeemRewardViewModel by viewModels()
    private val cartViewModel: CartCheckoutViewModel by viewModels()
    /**
     * Read from the "callFor" extra through toString(), so a missing extra becomes the text "null"
     * rather than an empty string; only the exact value "rewardCart" picks the reward path.
     */
    var callFor=""
    var source:String?=null


    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this)

        setContentView(R.layout.activity_cart)
        val uri = intent.data
        val segments = uri?.pathSegments
        callFor=(intent.getStringExtra("callFor") as String?).toString()
         source= (intent.getStringExtra("from") as String?).toString()
        if(source?.isNotEmpty() == true){
            val order_no= intent.getStringExtra("from")
        }

        cartViewModel.searchKeyword=(intent.getStringExtra("unPair") as String?).toString()
        // Each missing Int extra defaults to 0. The product, SKU and quantity extras are stored
        // under the view model's memberPoint field names, and the quantity is also copied into
        // pageIndex.
        cartViewModel.memberPointAmount =intent.getIntExtra("productID",0)
        cartViewModel.memberPointPercentage =intent.getIntExtra("skuID",0)
        cartViewModel.memberPointShippingOff =intent.getIntExtra("qty",0)
        cartViewModel.pageIndex= cartViewModel.memberPointShippingOff
        // A buy-now product id puts the cart fragment in buy-now mode (it reads pendingOrderId).
        cartViewModel.pendingOrderId = cartViewModel.memberPointAmount
        cartViewModel.remark= (intent.getStringExtra("BuyerRemark") as String?).toString()

        if(callFor.isNotEmpty()){
            if(callFor=="rewardCart"){
                // Here toString() turns a missing extra into the text "null", so unpairedValue and
                // couponCode are never null.
                val  unPair= intent.getStringExtra("unPair").toString()
                rewardViewModel.unpairedValue=unPair
                val pageNo= intent.getIntExtra("productID",0)
                rewardViewModel.pageNo= pageNo
                val orderCount= intent.getIntExtra("skuID",0)
                rewardViewModel.orderCount= orderCount
                val couponCode= intent.getStringExtra("ExpDate").toString()
                rewardViewModel.couponCode=couponCode
            }

        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostCartFragment) as NavHostFragment
        val graphInflater = navHostFragment.navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.nav_cart)
        // The graph is set in code instead of from the layout. The navigate call that follows then
        // pushes the chosen screen onto the back stack.
        navController = navHostFragment.navController as NavHostController
        navController.setGraph(navGraph, null)

        if (callFor == "rewardCart")
           navController.navigate(R.id.redeemCartFragment, null)
        else
            navController.navigate(R.id.cartFragment, null)
    }


}
