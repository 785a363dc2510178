/*
 * Caches at most one animation object per animation kind, each built with the shared listener;
 * IndicatorAnimator fills a slot on first use and reuses it afterwards.
 */
package app.animation;

import ic.c_2;
import ic.e_2;
import ic.f;
import ic.g_2;
import ic.h_2;
import ic.j_2;
import ic.l_2;
import ic.m_2;
import ic.n_2;

/* Lazily created animations, one per indicator animation type. */
public final class AnimatorHolder {
  public c_2 colorAnimation;

  public g_2 scaleAnimation;

  public n_2 wormAnimation;

  public j_2 slideAnimation;

  public f fillAnimation;

  public m_2 thinWormAnimation;

  public e_2 dropAnimation;

  public l_2 swapAnimation;

  public h_2 scaleDownAnimation;

  /**
   * Handed to every animation constructor.
   */
  public AnimationListener owner;

  public AnimatorHolder(AnimationListener animationListener) {
    this.owner = animationListener;
  }

  public interface AnimationListener {
  }
}
