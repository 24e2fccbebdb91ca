package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

/**
 * Measures text with one shared anti-aliased paint and caches the last width until it is marked
 * stale.
 */
public class t_2 {

  private final TextPaint a = new TextPaint(1);

  private TextAppearance f;

  // Marks the cached width as stale and notifies the delegate once the font is ready
  private final TextAppearanceFontCallback b =
      new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
          t_2.this.d = true;
          b_2 delegate = t_2.this.e.get();
          if (delegate != null) {
            delegate.a();
          }
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean synchronous) {
          if (synchronous) {
            return;
          }
          t_2.this.d = true;
          b_2 delegate = t_2.this.e.get();
          if (delegate != null) {
            delegate.a();
          }
        }
      };

  // Cached text width
  private float c;
  // Whether the cached text width has to be measured again
  private boolean d = true;

  /**
   * Held weakly so this measurer does not keep the delegate alive; a cleared delegate just skips
   * notifications.
   */
  private WeakReference<b_2> e = new WeakReference<>(null);

  public interface b_2 {
    int[] getState();

    void a();

    boolean onStateChange(int[] state);
  }

  public t_2(b_2 textDelegate) {
    g(textDelegate);
  }

  public TextAppearance d() {
    return f;
  }

  public TextPaint e() {
    return a;
  }

  private float c(CharSequence charSequence) {
    if (charSequence == null) {
      return 0.0f;
    }
    return a.measureText(charSequence, 0, charSequence.length());
  }

  /**
   * While the cache is valid the argument is ignored, so callers changing the text must call
   * i(true) first. Null text measures as 0.
   */
  public float f(String text) {
    if (!d) {
      return c;
    }
    float width = c(text);
    c = width;
    d = false;
    return width;
  }

  public void g(b_2 textDelegate) {
    this.e = new WeakReference<>(textDelegate);
  }

  /**
   * Does nothing when the same font object is passed again. Null clears the font and still
   * notifies the delegate.
   */
  public void h(TextAppearance font, Context context) {
    if (this.f != font) {
      this.f = font;
      if (font != null) {
        font.updateMeasureState(context, a, b);
        b_2 textDelegate = e.get();
        if (textDelegate != null) {
          // Copies the delegate's drawable state into the paint between updateMeasureState and
          // updateDrawState, so updateDrawState sees the current state.
          a.drawableState = textDelegate.getState();
        }
        font.updateDrawState(context, a, b);
        d = true;
      }
      b_2 delegate = e.get();
      if (delegate != null) {
        delegate.a();
        delegate.onStateChange(delegate.getState());
      }
    }
  }

  public void i(boolean dirty) {
    this.d = dirty;
  }

  /**
   * Requires a font set through h; with none set this throws.
   */
  public void j(Context context) {
    f.updateDrawState(context, a, b);
  }
}
