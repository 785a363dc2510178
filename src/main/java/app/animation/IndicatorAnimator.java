/*
 * Runs the indicator's animations. Each call to animate reads the indicator's current type,
 * positions, sizes and duration. It then fetches the matching cached animation from
 * AnimatorHolder, creating it on first use, and refreshes its values when they changed. Before it
 * seeks or runs the animation, it sets the duration. Callers set interactive and progress before
 * calling animate. The object handled last is kept in animation, and every cached animation shares
 * the listener passed at construction.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.model.tuple.h_2;

import ic.c_2;
import ic.f;
import ic.g_2;
import ic.j_2;
import ic.l_2;
import ic.m_2;
import ic.n_2;

import z3.e_2;

public final class IndicatorAnimator {

  /**
   * The animation most recently seeked or run by animate; left unchanged for type ordinal 0 and
   * for ordinals outside 0 to 9.
   */
  public ic.b_2 animation;

  /**
   * Seek position passed to the chosen animation when interactive is true; ignored otherwise.
   */
  public float progress;

  /**
   * When true, animate seeks to progress instead of running the animation.
   */
  public boolean interactive;

  /**
   * Created once per animator, so cached animations and the animators built inside them survive
   * across animate calls.
   */
  public AnimatorHolder holder;

  /**
   * Same listener the holder hands to each animation; for type ordinal 0 animate casts it to
   * com.rd.a_2, and that cast throws ClassCastException for any other type.
   */
  public AnimatorHolder.AnimationListener listener;

  /**
   * Read afresh on every animate call, so changes to its fields take effect on the next call.
   */
  public lc.a_2 indicator;

  public IndicatorAnimator(lc.a_2 indicator, AnimatorHolder.AnimationListener animationListener) {
    this.holder = new AnimatorHolder(animationListener);
    this.listener = animationListener;
    this.indicator = indicator;
  }

  /* Picks the cached animation for the indicator's current type, refreshes its values and either runs it or seeks it to the stored progress. */
  public final void animate() {
    // The ordinal of indicator.a() picks the case below: ordinals 1 to 9 each own one cached
    // animation, 0 only calls the listener, and any other value does nothing.
    int ordinal = this.indicator.a().ordinal();
    // Only read by cases 6 and 7: case 6 clears it for non-forward moves, case 7 never clears it.
    boolean forward = true;
    switch (ordinal) {
      // Ordinal 0 touches no cached animation and leaves the animation field as it was.
      case 0:
        ((com.rd.a_2) this.listener).b(null);
        break;
      case 1: {
        lc.a_2 indicator = this.indicator;
        int endValue = indicator.l;
        int startValue = indicator.k;
        long duration = indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.colorAnimation == null) {
          animators.colorAnimation = new c_2(animators.owner);
        }
        c_2 colorAnimation = animators.colorAnimation;
        // New holders go in only when the animator c already exists and start or end changed, so
        // repeated calls with the same values keep the existing holders.
        if (colorAnimation.c != null && (colorAnimation.e != startValue || colorAnimation.f != endValue)) {
          colorAnimation.e = startValue;
          colorAnimation.f = endValue;
          PropertyValuesHolder startHolder = colorAnimation.e(false);
          PropertyValuesHolder reverseHolder = colorAnimation.e(true);
          colorAnimation.c.setValues(startHolder, reverseHolder);
        }
        // Duration is applied on every call, whether or not values were rebuilt.
        colorAnimation.b(duration);
        if (this.interactive) {
          colorAnimation.f(this.progress);
        } else {
          colorAnimation.c();
        }
        this.animation = colorAnimation;
        break;
      }
      case 2: {
        lc.a_2 indicator = this.indicator;
        int endValue = indicator.l;
        int startValue = indicator.k;
        int radius = indicator.c;
        float scaleFactor = indicator.j;
        long duration = indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.scaleAnimation == null) {
          animators.scaleAnimation = new g_2(animators.owner);
        }
        g_2 scaleAnimation = animators.scaleAnimation;
        // Unlike case 1, the values go through h on every call, with no change check here.
        scaleAnimation.h(startValue, endValue, radius, scaleFactor);
        scaleAnimation.b(duration);
        if (this.interactive) {
          scaleAnimation.f(this.progress);
        } else {
          scaleAnimation.c();
        }
        this.animation = scaleAnimation;
        break;
      }
      case 3: {
        lc.a_2 indicator = this.indicator;
        // When m is set the move runs from t to u, otherwise from v to t; for example, m false, v
        // 2 and t 3 move from position 2 to 3.
        boolean reversed = indicator.m;
        int startPosition = reversed ? indicator.t : indicator.v;
        int endPosition = reversed ? indicator.u : indicator.t;
        int startCoordinate = e_2.i(indicator, startPosition);
        int endCoordinate = e_2.i(this.indicator, endPosition);
        // The test is strict, so equal positions count as not forward.
        boolean isForward = endPosition > startPosition;
        int radius = this.indicator.c;
        long duration = this.indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.wormAnimation == null) {
          animators.wormAnimation = new n_2(animators.owner);
        }
        n_2 wormAnimation = animators.wormAnimation;
        // A true result from g triggers a full rebuild of the two-part sequence below.
        if (wormAnimation.g(startCoordinate, endCoordinate, radius, isForward)) {
          wormAnimation.c = wormAnimation.a();
          wormAnimation.d = startCoordinate;
          wormAnimation.e = endCoordinate;
          wormAnimation.f = radius;
          wormAnimation.g = isForward;
          h_2 value = wormAnimation.h;
          // Seeds h with the span around the start coordinate: start 40 and radius 10 give 30 to
          // 50.
          value.a = startCoordinate - radius;
          value.b = startCoordinate + radius;
          n_2.b_2 bounds = wormAnimation.e(isForward);
          // Each part gets half of a, so 350 yields two parts of 175, played one after the other;
          // only the second passes true.
          long halfDuration = wormAnimation.a / 2L;
          ValueAnimator firstAnimator = wormAnimation.f(bounds.a, bounds.b, halfDuration, false, wormAnimation.h);
          ValueAnimator secondAnimator = wormAnimation.f(bounds.c, bounds.d, halfDuration, true, wormAnimation.h);
          wormAnimation.c.playSequentially(firstAnimator, secondAnimator);
        }
        wormAnimation.b(duration);
        if (this.interactive) {
          // This type seeks through h rather than through f as cases 1 and 2 do.
          wormAnimation.h(this.progress);
        } else {
          wormAnimation.c();
        }
        this.animation = wormAnimation;
        break;
      }
      case 4: {
        lc.a_2 indicator = this.indicator;
        boolean reversed = indicator.m;
        int startPosition = reversed ? indicator.t : indicator.v;
        int endPosition = reversed ? indicator.u : indicator.t;
        int startCoordinate = e_2.i(indicator, startPosition);
        int endCoordinate = e_2.i(this.indicator, endPosition);
        long duration = this.indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.slideAnimation == null) {
          animators.slideAnimation = new j_2(animators.owner);
        }
        j_2 slideAnimation = animators.slideAnimation;
        // Same rule as case 1, applied to the two coordinates: a rebuild happens only when c
        // exists and a coordinate changed.
        if (slideAnimation.c != null && (slideAnimation.e != startCoordinate || slideAnimation.f != endCoordinate)) {
          slideAnimation.e = startCoordinate;
          slideAnimation.f = endCoordinate;
          // A single int holder keyed ANIMATION_COORDINATE replaces the old values; IntEvaluator
          // keeps the interpolated values integral.
          PropertyValuesHolder coordinateHolder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", startCoordinate, endCoordinate);
          coordinateHolder.setEvaluator(new IntEvaluator());
          ((ValueAnimator) slideAnimation.c).setValues(coordinateHolder);
        }
        slideAnimation.b(duration);
        if (this.interactive) {
          // This type seeks through d.
          slideAnimation.d(this.progress);
        } else {
          slideAnimation.c();
        }
        this.animation = slideAnimation;
        break;
      }
      case 5: {
        lc.a_2 indicator = this.indicator;
        int endValue = indicator.l;
        int startValue = indicator.k;
        int radius = indicator.c;
        int stroke = indicator.i;
        long duration = indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.fillAnimation == null) {
          animators.fillAnimation = new f(animators.owner);
        }
        f fillAnimation = animators.fillAnimation;
        // A change in start, end, radius or stroke triggers a rebuild, provided c exists.
        if (fillAnimation.c != null && (fillAnimation.e != startValue || fillAnimation.f != endValue || fillAnimation.h != radius || fillAnimation.i != stroke)) {
          fillAnimation.e = startValue;
          fillAnimation.f = endValue;
          fillAnimation.h = radius;
          fillAnimation.i = stroke;
          PropertyValuesHolder valueHolder = fillAnimation.e(false);
          PropertyValuesHolder valueReverseHolder = fillAnimation.e(true);
          PropertyValuesHolder radiusHolder = fillAnimation.g(false);
          PropertyValuesHolder radiusReverseHolder = fillAnimation.g(true);
          PropertyValuesHolder strokeHolder = fillAnimation.h(false);
          PropertyValuesHolder strokeReverseHolder = fillAnimation.h(true);
          // Six holders are set together: forward and reverse pairs from e, g and h, each called
          // with false and then true.
          fillAnimation.c.setValues(valueHolder, valueReverseHolder, radiusHolder, radiusReverseHolder, strokeHolder, strokeReverseHolder);
        }
        fillAnimation.b(duration);
        if (this.interactive) {
          fillAnimation.f(this.progress);
        } else {
          fillAnimation.c();
        }
        this.animation = fillAnimation;
        break;
      }
      case 6: {
        lc.a_2 indicator = this.indicator;
        boolean reversed = indicator.m;
        int startPosition = reversed ? indicator.t : indicator.v;
        int endPosition = reversed ? indicator.u : indicator.t;
        int startCoordinate = e_2.i(indicator, startPosition);
        int endCoordinate = e_2.i(this.indicator, endPosition);
        // Same strict test as case 3: equal positions clear forward.
        if (endPosition <= startPosition) {
          forward = false;
        }
        int radius = this.indicator.c;
        long duration = this.indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.thinWormAnimation == null) {
          animators.thinWormAnimation = new m_2(animators.owner);
        }
        m_2 thinWormAnimation = animators.thinWormAnimation;
        // k receives the coordinates, radius and direction on every call, with no change check
        // here.
        thinWormAnimation.k(startCoordinate, endCoordinate, radius, forward);
        thinWormAnimation.b(duration);
        if (this.interactive) {
          thinWormAnimation.j(this.progress);
        } else {
          thinWormAnimation.c();
        }
        this.animation = thinWormAnimation;
        break;
      }
      case 7: {
        lc.a_2 indicator = this.indicator;
        boolean reversed = indicator.m;
        int startPosition = reversed ? indicator.t : indicator.v;
        int endPosition = reversed ? indicator.u : indicator.t;
        int startCoordinate = e_2.i(indicator, startPosition);
        int endCoordinate = e_2.i(this.indicator, endPosition);
        // Uses indicator.f as the offset for horizontal orientation and indicator.e for any other.
        int offset = this.indicator.f;
        int verticalOffset = this.indicator.e;
        if (this.indicator.b() != lc.b_2.HORIZONTAL) {
          offset = verticalOffset;
        }
        int radius = this.indicator.c;
        // Radius 6 and offset 8 give startSize 26 and endSize 14.
        int startSize = radius * 3 + offset;
        int endSize = offset + radius;
        long duration = this.indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.dropAnimation == null) {
          animators.dropAnimation = new ic.e_2(animators.owner);
        }
        ic.e_2 dropAnimation = animators.dropAnimation;
        // Here b(duration) runs before the rebuild, which reads its durations from field a.
        dropAnimation.b(duration);
        // forward is always true in this case, so the ternary rebuilds whenever any of the five
        // stored values differs from the new ones; each rebuild replaces c with a fresh
        // AnimatorSet using an accelerate-decelerate interpolator.
        if (dropAnimation.d == startCoordinate && dropAnimation.e == endCoordinate && dropAnimation.f == startSize && dropAnimation.g == endSize && dropAnimation.h == radius ? false : forward) {
          AnimatorSet set = new AnimatorSet();
          set.setInterpolator(new AccelerateDecelerateInterpolator());
          dropAnimation.c = set;
          dropAnimation.d = startCoordinate;
          dropAnimation.e = endCoordinate;
          dropAnimation.f = startSize;
          dropAnimation.g = endSize;
          dropAnimation.h = radius;
          // Truncates toward zero: radius 6 and radius 7 both give 4.
          int scaledRadius = (int) (radius / 1.5);
          // The full value of a drives the coordinate, and each size and radius leg takes half; a
          // of 300 gives 150 per leg.
          long fullDuration = dropAnimation.a;
          long halfDuration = fullDuration / 2L;
          // Size, radius and coordinate start together, and the reverse size and radius legs start
          // once the first size leg ends. With radius 6 and offset 8, size goes 26 to 14 and back
          // while radius goes 6 to 4 and back, all during the coordinate move.
          ValueAnimator coordinateAnimator = dropAnimation.d(startCoordinate, endCoordinate, fullDuration, 1);
          ValueAnimator sizeAnimator = dropAnimation.d(startSize, endSize, halfDuration, 2);
          ValueAnimator radiusAnimator = dropAnimation.d(radius, scaledRadius, halfDuration, 3);
          ValueAnimator sizeReverseAnimator = dropAnimation.d(endSize, startSize, halfDuration, 2);
          ValueAnimator radiusReverseAnimator = dropAnimation.d(scaledRadius, radius, halfDuration, 3);
          ((AnimatorSet) dropAnimation.c).play(sizeAnimator).with(radiusAnimator).with(coordinateAnimator).before(sizeReverseAnimator)
              .before(radiusReverseAnimator);
        }
        if (this.interactive) {
          dropAnimation.e(this.progress);
        } else {
          dropAnimation.c();
        }
        this.animation = dropAnimation;
        break;
      }
      case 8: {
        lc.a_2 indicator = this.indicator;
        boolean reversed = indicator.m;
        int startPosition = reversed ? indicator.t : indicator.v;
        int endPosition = reversed ? indicator.u : indicator.t;
        int startCoordinate = e_2.i(indicator, startPosition);
        int endCoordinate = e_2.i(this.indicator, endPosition);
        long duration = this.indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.swapAnimation == null) {
          animators.swapAnimation = new l_2(animators.owner);
        }
        l_2 swapAnimation = animators.swapAnimation;
        // Rebuilds only when c exists and either coordinate changed, installing a forward holder
        // and a reverse holder that runs from end to start.
        if (swapAnimation.c != null && (swapAnimation.d != startCoordinate || swapAnimation.e != endCoordinate)) {
          swapAnimation.d = startCoordinate;
          swapAnimation.e = endCoordinate;
          PropertyValuesHolder coordinateHolder = swapAnimation.d("ANIMATION_COORDINATE", startCoordinate, endCoordinate);
          PropertyValuesHolder reverseHolder = swapAnimation.d("ANIMATION_COORDINATE_REVERSE", endCoordinate, startCoordinate);
          ((ValueAnimator) swapAnimation.c).setValues(coordinateHolder, reverseHolder);
        }
        swapAnimation.b(duration);
        if (this.interactive) {
          // This type seeks through e.
          swapAnimation.e(this.progress);
        } else {
          swapAnimation.c();
        }
        this.animation = swapAnimation;
        break;
      }
      case 9: {
        lc.a_2 indicator = this.indicator;
        int endValue = indicator.l;
        int startValue = indicator.k;
        int radius = indicator.c;
        float scaleFactor = indicator.j;
        long duration = indicator.r;
        AnimatorHolder animators = this.holder;
        if (animators.scaleDownAnimation == null) {
          animators.scaleDownAnimation = new ic.h_2(animators.owner);
        }
        ic.h_2 scaleDownAnimation = animators.scaleDownAnimation;
        // Takes the same inputs as case 2 but uses its own cached instance.
        scaleDownAnimation.h(startValue, endValue, radius, scaleFactor);
        scaleDownAnimation.b(duration);
        if (this.interactive) {
          scaleDownAnimation.f(this.progress);
        } else {
          scaleDownAnimation.c();
        }
        this.animation = scaleDownAnimation;
        break;
      }
      // Leaves the animation field and every cache untouched.
      default:
        break;
    }
  }
}
