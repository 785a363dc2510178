/*
 * Shows a list of new items from the activity-scoped ProductHomeViewModel. The card binding is
 * built by hand from the inflated layout. When the view is created, the fragment wires back
 * handling, reads the login flags from preferences and starts loading. loadNewPuppies observes a
 * status-tagged resource and switches the loading and list layouts to match. On success it builds
 * a NewPuppyAdapter that reports item clicks and saves back to this fragment. A click opens
 * product detail. A save either sends the user to login or updates the item through
 * AccountViewModel.
 */
package com.jalroza.centrailized.ui.newpuppy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.MemberCardBinding
import app.listeners.ViewClickListener
import app.observers.ResultObserver
import app.viewmodel2.AccountViewModel
import app.viewmodel2.ProductHomeViewModel
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.mypet.R
import kotlin.properties.Delegates

class NewPuppyFragment : Fragment(), NewPuppyAdapter.NewPuppyItemClickListener, SaveItemListener {

    lateinit var binding: MemberCardBinding
    /**
     * Shared with the host activity, so fragments of the same activity get one instance, while
     * accountViewModel below lives only as long as this fragment.
     */
    private val homeViewModel by activityViewModels<ProductHomeViewModel>()
    lateinit var newPuppyItemAdapter: NewPuppyAdapter
    private val accountViewModel by viewModels<AccountViewModel>()
    lateinit var langSharedPref: LanguagePrefs
    lateinit var sharedPref: DataPrefs
    /**
     * The notNull delegate throws IllegalStateException if either flag is read before
     * onViewCreated assigns it.
     */
    var IS_LOGIN by Delegates.notNull<Boolean>()
    var IS_FACEBOOK_LOGIN by Delegates.notNull<Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_puppy, container, false)
        // Each child is looked up by ID, and a missing one fails at once with a
        // NullPointerException that names the resource, the same checks generated view binding
        // performs.
        val ivBackNewPuppyList =
            ViewBindings.findChildViewById<ImageView>(view, R.id.ivBackNewPuppyList)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivBackNewPuppyList))
        val ivNewPuppyBanner = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNewPuppyBanner)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivNewPuppyBanner))
        val loadingLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loadingLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loadingLayout))
        val rlNewPuppy = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlNewPuppy)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rlNewPuppy))
        val rvNewPuppy = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvNewPuppy)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvNewPuppy))
        // The cast requires the layout's root view to be a LinearLayout; anything else throws
        // ClassCastException.
        binding = MemberCardBinding(
            view as LinearLayout,
            ivBackNewPuppyList,
            ivNewPuppyBanner,
            loadingLayout,
            rlNewPuppy,
            rvNewPuppy
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so on first display loadNewPuppies runs twice, once here and
        // once from onViewCreated, and each call observes the LiveData that loadNewItems returns.
        loadNewPuppies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBackNewPuppyList.setOnClickListener(ViewClickListener(this, 17))
        // Back closes the whole activity instead of popping a navigation destination, and the
        // callback is dropped when the view lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        langSharedPref = LanguagePrefs(requireContext())
        sharedPref = DataPrefs(requireContext())
        // Missing keys fall back to false, and the user id falls back to 0.
        IS_LOGIN = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        IS_FACEBOOK_LOGIN =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        val accountId = sharedPref.preferences.getInt(getString(R.string.key_user_id), 0)
        val isEnglish = langSharedPref.preferences.getBoolean("english", false)
        val isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
        val isZawGyi = langSharedPref.preferences.getBoolean("zawgyi", false)
        loadNewPuppies()
    }

    private fun loadNewPuppies() {
        (homeViewModel.loadNewItems(6) as androidx.lifecycle.LiveData<com.jalroza.centrailized.network.Resource<List<NewItems>>>).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.rlNewPuppy.visibility = View.VISIBLE
                    // data is asserted non-null on SUCCESS. An empty list hides rlNewPuppy again,
                    // so the screen then shows neither the loader nor the list.
                    if (it.data!!.isNotEmpty()) {
                        // Each success builds a new adapter, and the cast throws if the list is
                        // not an ArrayList. This fragment is passed as both the item-click
                        // listener and the save listener.
                        newPuppyItemAdapter = NewPuppyAdapter(it.data as ArrayList<NewItems>, this,this)
                        binding.rvNewPuppy.layoutManager = LinearLayoutManager(
                            requireContext(), RecyclerView
                                .VERTICAL, false
                        )
                        binding.rvNewPuppy.setHasFixedSize(true)
                        binding.rvNewPuppy.adapter = newPuppyItemAdapter
                    } else binding.rlNewPuppy.visibility = View.GONE
                }
                Status.LOADING -> {
                    // Only the loader is shown here, and rlNewPuppy keeps whatever visibility it
                    // had.
                    binding.loadingLayout.visibility = View.VISIBLE
                }
                else -> {
                    // Every other status, such as an error, just hides the loader and leaves the
                    // list as it was.
                    binding.loadingLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onItemClick(productId: Int) {
        val i = ProductDetailActivity.newIntent(requireContext())
        // The detail screen gets a from marker of productDetail and the clicked product ID.
        i.putExtra("from", "productDetail")
        i.putExtra("productID", productId)
        requireContext().startActivity(i)
    }

    override fun onSave(productId: Int, wishlist: Boolean, path: String, quantity: Int, variant: Int) {
        // The flags are read again here rather than taken from IS_LOGIN and IS_FACEBOOK_LOGIN, so
        // a login made after onViewCreated counts. The login screen opens only when both flags are
        // false. Otherwise the wishlist state is sent, and the result goes to a ResultObserver
        // bound to this fragment.
        if(!sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false) && !sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register),false))
            startActivity(Intent(context, LoginActivity::class.java))
        else
            accountViewModel.updateCartItem(productId,wishlist).observe(viewLifecycleOwner,ResultObserver(this))
    }

}
