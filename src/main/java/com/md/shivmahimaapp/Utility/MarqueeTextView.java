package com.md.shivmahimaapp.Utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that scrolls its lines upward at a steady pace. Once the last line has left the top,
 * the text comes in again from the bottom.
 */
public class MarqueeTextView extends AppCompatTextView {
  /** Milliseconds between one-pixel steps. */
  private static final long STEP_DELAY_MS = 40;

  private boolean scrolling;

  private final Runnable step = new Runnable() {
    @Override
    public void run() {
      int textHeight = getLayout() == null ? 0 : getLayout().getHeight() + getTotalPaddingTop();
      int next = getScrollY() + 1;
      scrollTo(0, next > textHeight ? -getHeight() : next);
      postDelayed(this, STEP_DELAY_MS);
    }
  };

  public MarqueeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Starts scrolling, or resumes it from where it was stopped. */
  public void startScroll() {
    if (!scrolling) {
      scrolling = true;
      postDelayed(step, STEP_DELAY_MS);
    }
  }

  /** Stops scrolling and keeps the text where it is. */
  public void stopScroll() {
    scrolling = false;
    removeCallbacks(step);
  }

  public boolean isScrolling() {
    return scrolling;
  }

  /** Stops scrolling and shows the text from its start. */
  public void reset() {
    stopScroll();
    scrollTo(0, 0);
  }
}
