/*
 * Shows a coupon-redemption success screen: it inflates the layout, checks six required child
 * views in a fixed order and wraps them in a VariantViewBinding, then fills the subtitle and title
 * from the activity-scoped MemberViewModel. binding and fromSmall are set in onCreateView and read
 * in onViewCreated, so that order must hold. When the view appears, a chime plays and the footer
 * text grows in after a short delay. The back press and both clickable views close the whole
 * activity.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.jalroza.mypet.R
import app.binding.VariantViewBinding
import kotlinx.coroutines.delay
import app.viewmodel2.MemberViewModel

class SuccessCouponCodeFragment : Fragment() {
    /**
     * Assigned only when all six lookups succeed; if read before onCreateView returns, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VariantViewBinding
    lateinit var fromSmall: Animation
    companion object {
        const val defaultIndex = 0
        const val INIT_FLAG = 0
    }

    /**
     * Scoped to the activity, so this is the activity's MemberViewModel instance, not one owned by
     * this fragment.
     */
    private val viewModelFactory : MemberViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the container is used only for layout params, and the fragment
        // manager attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_success_coupon_code, container, false)
        // Each required child is looked up in turn; missingId names the first one not found
        var missingId = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnClose)
        if (btnClose != null) {
            missingId = R.id.img_back
            val imgBack = ViewBindings.findChildViewById<ImageButton>(view, R.id.img_back)
            if (imgBack != null) {
                missingId = R.id.layout_redeemPts
                val layoutRedeemPts = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_redeemPts)
                if (layoutRedeemPts != null) {
                    missingId = R.id.middleLy
                    val middleLy = ViewBindings.findChildViewById<LinearLayout>(view, R.id.middleLy)
                    if (middleLy != null) {
                        missingId = R.id.tv_getPoint
                        val tvGetPoint = ViewBindings.findChildViewById<TextView>(view, R.id.tv_getPoint)
                        if (tvGetPoint != null) {
                            missingId = R.id.tv_point_unit
                            val tvPointUnit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_point_unit)
                            if (tvPointUnit != null) {
                                // The cast requires the layout root to be a ConstraintLayout; any
                                // other root throws ClassCastException.
                                binding = VariantViewBinding(view as ConstraintLayout, btnClose, imgBack,
                                        layoutRedeemPts, middleLy, tvGetPoint, tvPointUnit)
                                fromSmall = AnimationUtils.loadAnimation(requireContext(),R.anim.fromsmall)
                                // filterText is read once here, so later changes to it do not
                                // update the subtitle.
                                binding.subtitleText.setText(viewModelFactory.filterText)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Thrown here, when the view is created, rather than as a null dereference later.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with the fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started, and it ends the activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        var mp = MediaPlayer.create(context, R.raw.chime)
        // The player releases itself when playback ends, so no reference needs to be kept.
        mp.setOnCompletionListener { it.release() }
        mp.start()
        with(binding){
            binding.secondaryView.setOnClickListener {
                requireActivity().finish()
            }
            binding.primaryImage.setOnClickListener {
                requireActivity().finish()
            }
            // Hidden until the short delay below, then revealed with the grow-in animation
            binding.footerText.setAlpha(0f)
            // The fragment's lifecycleScope runs this block only while the fragment is at least
            // started, and the delay resumes once it is.
            lifecycleScope.launchWhenStarted {
                delay(100);
                binding.footerText.setAlpha(1f);
                binding.footerText.startAnimation(fromSmall)
            }
        }
        // With pageIndex 50, for example, the title reads "+50".
        binding.titleText.setText("+"+viewModelFactory.pageIndex.toString())
    }
}
