package common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Makes a flame flicker: its alpha and size waver around their full values, scaled about the
 * view's bottom centre, where the flame sits on the wick.
 */
public class FlickerAnimation extends Animation {
  private final View view;
  private final float periodMs;

  public FlickerAnimation(View view, float periodMs) {
    this.view = view;
    this.periodMs = periodMs;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    double phase = 2 * Math.PI * interpolatedTime * getDuration() / periodMs;
    // Two waves of unrelated periods, so the flicker doesn't look regular; between -1 and 1.
    float flicker = (float) ((Math.sin(phase) + Math.sin(phase * 2.3 + 1)) / 2);
    t.setAlpha(0.85f + 0.15f * flicker);
    float scale = 1f + 0.06f * flicker;
    t.getMatrix().setScale(scale, scale, view.getWidth() / 2f, view.getHeight());
  }
}
