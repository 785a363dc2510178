/*
 * Chains a flight of an image to a target view after an earlier animator ends, reading its views
 * and numbers from a shared AnimationState. The flight and a shrink play in sequence, and
 * CleanupListener on that sequence frees the bitmap and detaches the image. The state's own
 * listener therefore sees the first animator's start and the final set's end.
 */
package animation.notification

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

/**
 * When the first animation ends, flies the image to the target view and shrinks it.
 * Also forwards the animation start to the listener from the initializer.
 */
class CartFlyListener : AnimatorListener {
    val view: AnimationState

    val scale: Float

    constructor(view: AnimationState,scale:Float) {
        this.view = view
        this.scale = scale
    }

    /**
     * This also runs when the earlier animator is cancelled, because Android calls onAnimationEnd
     * after onAnimationCancel. The state's imageView and toView must be non-null here.
     */
    override fun onAnimationEnd(animation: Animator) {
        val cartIconLocation = IntArray(2)
        val containerViewLocation = IntArray(2)
        view.imageView!!.getLocationOnScreen(containerViewLocation)
        view.toView!!.getLocationOnScreen(cartIconLocation)

        val containerViewY = view.imageView!!.y
        val containerViewX = view.imageView!!.x

        // The target X moves the cart's screen X into the image's parent coordinates and then adds
        // endX * 0.5f - scale * 0.5f; 2 * scale * 0.5f is just scale. Example: startX 200, endX
        // 40, scale 60, x 100, image screen x 120 and cart screen x 900 give (100 - 60) / 2 = 20,
        // then 100 + 900 - (20 + 120) = 860, plus -10, so 850.
        val firstAnimatorX = ObjectAnimator.ofFloat(view.imageView, View.X, containerViewX, view.endX * 0.5f - scale * 0.5f + (containerViewX + cartIconLocation[0] - ((view.startX * 0.5f - (2 * scale * 0.5f)) / 2 + containerViewLocation[0])))
        firstAnimatorX.interpolator = EaseOutInterpolator.INSTANCE

        // Y has the same shape with startY and endY. It moves linearly while X eases out, so the
        // path bends.
        val firstAnimatorY = ObjectAnimator.ofFloat(view.imageView, View.Y,
            containerViewY,
            containerViewY + cartIconLocation[1] - ((view.startY * 0.5f - (2 * scale * 0.5f)) / 2 + containerViewLocation[1]) + (view.endY * 0.5f - 0.5f * scale))
        firstAnimatorY.interpolator = LinearInterpolator()

        val firstSet = AnimatorSet()
        firstSet.playTogether(firstAnimatorX, firstAnimatorY)
        firstSet.duration = view.durationMillis.toLong()

        val secondSet = AnimatorSet()

        // Both animators in this set change scale, from 0.5 to 0, over 200 ms; nothing here
        // animates alpha.
        val alphaAnimator = ObjectAnimator.ofFloat(view.imageView, View.SCALE_Y, 0.5f, 0f)
        val scaleXAnimator = ObjectAnimator.ofFloat(view.imageView, View.SCALE_X, 0.5f, 0f)

        secondSet.duration = 200
        secondSet.playTogether(scaleXAnimator, alphaAnimator)

        //Finall Set
        val finalAnimatorSet = AnimatorSet()
        finalAnimatorSet.playSequentially(firstSet, secondSet)

        finalAnimatorSet.addListener(CleanupListener(view))
        finalAnimatorSet.start()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        if (view.listener != null)
            view.listener!!.onAnimationStart(animator)
    }

    /**
     * Forwards the animation end to the listener, then recycles the bitmap
     * and removes the flying image from its parent.
     */
    class CleanupListener(val state: AnimationState) : AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (state.listener != null)
                state.listener!!.onAnimationEnd(animation)

            state.bitmap!!.recycle()
            state.bitmap = null
            if (state.imageView!!.parent != null) {
                (state.imageView!!.parent as ViewGroup).removeView(state.imageView)
            }
            state.imageView = null
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
