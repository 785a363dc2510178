/*
 * Holds the values for one image-flying animation: the source and target views, the circular image
 * and its bitmap, the start and end coordinates, the duration and the listener. Callers fill the
 * public fields directly.
 */
package animation.notification;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

public final class AnimationState {
    public View fromView;
    public View toView;
    public CircleImageView imageView;
    public Bitmap bitmap;
    public float startX;
    public float endX;
    public float startY;
    public float endY;
    /**
     * The duration is in milliseconds and is 1000 unless a caller sets it.
     */
    public int durationMillis = 1000;
    public Animator.AnimatorListener listener;
    /**
     * The activity is held weakly, so this state object does not keep a finished activity alive.
     */
    public WeakReference<Activity> activityRef;

    /**
     * The flying view is the same field as imageView.
     */
    public CircleImageView getFlyingView() {
        return imageView;
    }

    public void setFlyingView(CircleImageView flyingView) {
        this.imageView = flyingView;
    }
}
