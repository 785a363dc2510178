package com.jalroza.centrailized.ui.productdetailphase2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.OrderSummaryBinding
import app.binding.ProductDetailP2ContentBinding
import app.binding.VariantBottomSheetBinding
import app.callback.EventCallback
import app.callback.ProductActionListener
import animation.notification.AnimationState
import animation.notification.CartFlyListener
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.ContactInfo
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.mypet.R
import common.ItemActions
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference

class ProductDetailP2Fragment : Fragment(), ProductActionListener,
    SkuVariantAdapter.OnVariantSelectedListener, VariantAdapter2.OnVariantClickListener, SkuVariantAdapter2.SkuSelectListener,
    VariantAdapter3.TagClickListener,SaveItemListener,EventCallback, ProductDetailBottomSheet.AddToCartListener,
    ItemActions.Listener, OrderSharePref.ReviewListener{

    private var availableStock: Int = 0
    private var quantity =0
    private lateinit var variantSheetBinding: VariantBottomSheetBinding
    private lateinit var binding: OrderSummaryBinding
    private  var contactInfo: ContactInfo? = null
    private var  selectedSkuCode:String?=""
    private var  addToCartRequest:AddToCartRequestData?=null


                    /**
                     * Flies a circular snapshot of pView over the window toward the cart view. The
                     * add-to-cart step sits in the listener stored on AnimationState, not in this
                     * method.
                     */
                    private fun flyImageToCart(pView: ImageView) {
                        val animationState = AnimationState()
                        animationState.apply {
                            activityRef = WeakReference(activity)
                            fromView = pView as ImageView?
                            startX = fromView!!.getWidth().toFloat()
                            startY = fromView!!.getHeight().toFloat()
                            durationMillis = 600
                            toView = (binding.includeContent as ProductDetailP2ContentBinding).cartView
                            endX = toView!!.getWidth().toFloat()
                            endY = toView!!.getWidth().toFloat()
                            listener=(object : android.animation.Animator.AnimatorListener{
                                override fun onAnimationStart(animation: Animator) {

                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    // A "tag" or "category" selection sends the prepared
                                    // addToCartRequest as it is. Any other selection builds a
                                    // fresh request from the view model and the current quantity.
                                    if(selectedSkuCode!="tag" && selectedSkuCode!="category") {
                                        val addToCartRequestData = AddToCartRequestData()
                                        addToCartRequestData.productId = getProductViewModel().quantity
                                        addToCartRequestData.qty = quantity
                                        addToCartRequestData.skuId= getProductViewModel().variantIndex
                                        // A variantIndex of 0 sends no request, but the stock
                                        // reset below still runs.
                                        if(getProductViewModel().variantIndex!=0) {
                                            addToCart(this@ProductDetailP2Fragment, addToCartRequestData)
                                        }
                                        // With no stock left, the sheet shows 0, both count
                                        // buttons take their disabled images, and quantity is
                                        // reset so a later request carries 0.
                                        if (availableStock == 0) {
                                            variantSheetBinding!!.quantityInput.setText("0", TextView.BufferType.EDITABLE)
                                            variantSheetBinding!!.increaseButton.setImageResource(R.drawable.ic_add_count_disable)
                                            variantSheetBinding!!.reduceButton.setImageResource(R.drawable.ic_reduce_count_disable)
                                            quantity = 0
                                        }


                                    }else{
                                      addToCart(this@ProductDetailP2Fragment,addToCartRequest)
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {

                                }

                                override fun onAnimationRepeat(animation: Animator) {

                                }

                            })

                        }

                        // Put a circular snapshot of the source image over the window's decor view
                        if (animationState.activityRef!!.get() != null) {
                            val decorView = animationState.activityRef!!.get()!!.window.decorView as ViewGroup
                            val sourceView = animationState.fromView!!
                            val width = sourceView.getWidth()
                            val height = animationState.fromView!!.getHeight()
                            val drawable: Drawable = BitmapDrawable()
                            // createBitmap throws when width or height is 0, so the source view
                            // must already be laid out.
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            drawable.setBounds(Rect(0, 0, width, height))
                            drawable.draw(canvas)
                            // The source is drawn into the bitmap, so the copy keeps its image
                            // after the source is hidden below.
                            sourceView.draw(canvas)
                            animationState.bitmap = bitmap
                            if (animationState.flyingView == null) {
                                animationState.flyingView = CircleImageView(animationState.activityRef!!.get())
                            }
                            animationState.flyingView!!.setImageBitmap(animationState.bitmap)
                            animationState.flyingView!!.borderWidth = 1
                            val location = IntArray(2)
                            animationState.fromView!!.getLocationOnScreen(location)
                            val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
                                animationState.fromView!!.getWidth(),
                                animationState.fromView!!.getHeight()
                            )
                            // Margins taken from getLocationOnScreen place the copy over the
                            // source when the decor view starts at the screen origin.
                            params.setMargins(location[0], location[1], 0, 0)
                            // Adding a view that already has a parent throws, so the copy is added
                            // only while detached.
                            if (animationState.flyingView!!.parent == null) {
                                decorView.addView(animationState.flyingView, params)
                            }
                        }
                        // INVISIBLE hides the source but keeps its layout space, so neighbouring
                        // views do not shift while only the copy appears to move.
                        animationState.fromView!!.visibility = View.INVISIBLE

                        // Shrink the snapshot into a circle the size of the cart view
                        val endRadius = Math.max(animationState.endX, animationState.endY) / 2
                        val startRadius = Math.max(animationState.startX, animationState.startY)
                        // The radius overshoots, dips, then settles; with endRadius 24 that is
                        // 25.2, 21.6, 24. ObjectAnimator calls setDrawableRadius on the target by
                        // name.
                        val radiusAnimator: Animator = ObjectAnimator.ofFloat(
                            animationState.flyingView,
                            "drawableRadius",
                            startRadius,
                            1.05f * endRadius,
                            0.9f * endRadius,
                            endRadius
                        )
                        radiusAnimator.interpolator = AccelerateInterpolator()
                        // Four values over 1000 ms split it into thirds: scale holds 1.0 for about
                        // 333 ms, shrinks to 0.5, then holds.
                        val scaleYAnimator = ObjectAnimator.ofFloat<View>(animationState.flyingView, View.SCALE_Y, 1.0f, 1.0f, 0.5f, 0.5f)
                        val scaleXAnimator = ObjectAnimator.ofFloat<View>(animationState.flyingView, View.SCALE_X, 1.0f, 1.0f, 0.5f, 0.5f)
                        val animatorSet = AnimatorSet()
                        // This duration overrides each child animator's own duration.
                        animatorSet.duration = 1000
                        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, radiusAnimator)
                        animatorSet.addListener(CartFlyListener(animationState, endRadius))
                        animatorSet.start()
                    }

}
