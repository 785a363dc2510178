/*
 * Hosts the brand navigation graph and opens either the all-brands list or one brand's detail,
 * chosen by the brandType extra. A non-zero brandID is written into the activity-scoped
 * ProductHomeViewModel before navigation, so fragments sharing that view model can read it.
 */
package com.jalroza.centrailized.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.mypet.R
import util.StatusBarHelper
import app.viewmodel2.ProductHomeViewModel

class BrandActivity : AppCompatActivity() {

    lateinit var navController: NavHostController

    var brandId = 0
    var brandType = ""


    private val viewModel by viewModels<ProductHomeViewModel>()

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BrandActivity::class.java)
        }

        fun newIntent(context: Context): Intent = createIntent(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this)

        setContentView(R.layout.activity_brand)

        // A missing extra yields null, which toString turns into the text "null". Navigation then
        // falls to the empty else branch, and the graph's start destination stays shown.
        brandType = intent.getStringExtra("brandType").toString()
        brandId = intent.getIntExtra("brandID", 0)
        if (brandId!=0){
            viewModel.recommendPage = brandId
            viewModel.sortKey = "forDetail"
        }
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostBrandFragment) as NavHostFragment
        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_brand)
        navController = navHost.navController as NavHostController
        // The graph must be set before the navigate calls below, which resolve their ids against
        // it.
        navHost.navController.setGraph(graph, null)
        when(brandType){
            "all" -> navController.navigate(R.id.fragmentViewAllBrands)
            "detail" -> navController.navigate(R.id.fragmentBrandDetail)
            else ->{}
        }
    }

    /**
     * For "all", navigateUp runs after the default back handling has already run; any other type
     * closes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (brandType=="all"){
            navController.navigateUp()
        }else{
            finish()
        }
    }
}
