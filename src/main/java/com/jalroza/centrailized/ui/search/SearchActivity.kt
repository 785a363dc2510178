/*
 * Opens the search flow: it copies the launch intent's extras into its own fields and the
 * activity-scoped SearchViewModel, then inflates the nav_search graph. The graph's start screen is
 * chosen by searchType before the graph is attached. Because the view model is filled before
 * setGraph, the first destination can read those values. Both newIntent and Launcher build an
 * intent with no extras, so every extra falls back to its default.
 */
package com.jalroza.centrailized.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.jalroza.mypet.R
import util.StatusBarHelper
import app.viewmodel2.SearchViewModel

class SearchActivity : AppCompatActivity() {
    /**
     * Extras absent from the intent leave these at 0, empty or null.
     */
    var categoryId = 0
    var searchType = 0
    /**
     * Replaced in onCreate by getIntegerArrayListExtra, which yields null when "tagIDList" is
     * absent.
     */
    var tagIds: ArrayList<Int>? = ArrayList()
    var searchName: String = ""
    var fromSource : String?= null
    val viewModel: SearchViewModel by viewModels()
    companion object {
        // @JvmField exposes launcher to Java as a plain static field.
        @JvmField
        val launcher = Launcher()

        fun newIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }
    lateinit var navController: NavHostController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBar(this)
        val view = getLayoutInflater().inflate(R.layout.activity_search, null, false)
        // Only presence is checked here; the hosted fragment is fetched through
        // supportFragmentManager further down.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.navHostSearchFragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.navHostSearchFragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)
        categoryId = getIntent().getIntExtra("categoryID",0)
        searchType = getIntent().getIntExtra("searchType",0)
        // An absent extra becomes an empty string.
        searchName = (getIntent().getStringExtra("Name") as String?) ?: ""
        // Extra keys are case-sensitive: "High" feeds loadingMore and "low" feeds hasMoreResults.
        val tmpHigh = getIntent().getBooleanExtra("High", false)
        val tmpLow = getIntent().getBooleanExtra("low", false)
        viewModel.loadingMore = tmpHigh
        viewModel.filterText =  (getIntent().getStringExtra("url") as String?) ?: ""
        viewModel.hasMoreResults = tmpLow
        fromSource =  getIntent().getStringExtra("from")
        // Only "productDetail" and "home" change the flags, and only "productDetail" also sets
        // searchActive; any other value leaves both untouched.
        if(!fromSource.isNullOrEmpty()) {
            if (fromSource == "productDetail") {
                viewModel.filterEnabled = true
                viewModel.searchActive = true
            }
            else if(fromSource == "home"){
                viewModel.filterEnabled = true
            }
        }
        tagIds = getIntent().getIntegerArrayListExtra("tagIDList")
        getIntent().getStringExtra("pName")

        viewModel.categoryId = categoryId
        viewModel.searchType = searchType
        viewModel.searchName = searchName

        // Throws NullPointerException if no fragment is registered under this id, or
        // ClassCastException if it is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostSearchFragment) as NavHostFragment
        val graphInflater = navHostFragment.navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.nav_search)
        val activeNavController = navHostFragment.navController as NavHostController
        navController = activeNavController
        // The search type picks the screen the navigation graph opens on
        val startDestination = when (searchType) {
            0 -> R.id.fragmentIntroSearch
            6 -> {
                viewModel.filterEnabled = true
                R.id.categoryItemListFragment
            }
            10 -> R.id.fragmentCategory
            else -> R.id.fragmentDetailSearch
        }
        // The start destination must be set before setGraph, because setGraph navigates to it
        // straight away.
        navGraph.setStartDestination(startDestination)
        activeNavController.setGraph(navGraph, null)
    }

    /**
     * Builds the same extra-less intent as newIntent.
     */
    class Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }
}
