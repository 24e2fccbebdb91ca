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
public class TextMeasurer {

  private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

  private TextAppearance textAppearance;

  // Marks the cached width as stale and notifies the delegate once the font is ready
  private final TextAppearanceFontCallback fontCallback =
      new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
          TextMeasurer.this.textWidthDirty = true;
          TextDrawableDelegate delegate = TextMeasurer.this.delegate.get();
          if (delegate != null) {
            delegate.onTextSizeChange();
          }
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean synchronous) {
          if (synchronous) {
            return;
          }
          TextMeasurer.this.textWidthDirty = true;
          TextDrawableDelegate delegate = TextMeasurer.this.delegate.get();
          if (delegate != null) {
            delegate.onTextSizeChange();
          }
        }
      };

  // Cached text width
  private float textWidth;
  // Whether the cached text width has to be measured again
  private boolean textWidthDirty = true;

  /**
   * Held weakly so this measurer does not keep the delegate alive; a cleared delegate just skips
   * notifications.
   */
  private WeakReference<TextDrawableDelegate> delegate = new WeakReference<>(null);

  public interface TextDrawableDelegate {
    int[] getState();

    void onTextSizeChange();

    boolean onStateChange(int[] state);
  }

  public TextMeasurer(TextDrawableDelegate textDelegate) {
    setDelegate(textDelegate);
  }

  public TextAppearance getTextAppearance() {
    return textAppearance;
  }

  public TextPaint getTextPaint() {
    return textPaint;
  }

  private float calculateTextWidth(CharSequence charSequence) {
    if (charSequence == null) {
      return 0.0f;
    }
    return textPaint.measureText(charSequence, 0, charSequence.length());
  }

  /**
   * While the cache is valid the argument is ignored, so callers changing the text must call
   * setTextWidthDirty(true) first. Null text measures as 0.
   */
  public float getTextWidth(String text) {
    if (!textWidthDirty) {
      return textWidth;
    }
    float width = calculateTextWidth(text);
    textWidth = width;
    textWidthDirty = false;
    return width;
  }

  public void setDelegate(TextDrawableDelegate textDelegate) {
    this.delegate = new WeakReference<>(textDelegate);
  }

  /**
   * Does nothing when the same font object is passed again. Null clears the font and still
   * notifies the delegate.
   */
  public void setTextAppearance(TextAppearance font, Context context) {
    if (this.textAppearance != font) {
      this.textAppearance = font;
      if (font != null) {
        font.updateMeasureState(context, textPaint, fontCallback);
        TextDrawableDelegate textDelegate = delegate.get();
        if (textDelegate != null) {
          // Copies the delegate's drawable state into the paint between updateMeasureState and
          // updateDrawState, so updateDrawState sees the current state.
          textPaint.drawableState = textDelegate.getState();
        }
        font.updateDrawState(context, textPaint, fontCallback);
        textWidthDirty = true;
      }
      TextDrawableDelegate delegate = this.delegate.get();
      if (delegate != null) {
        delegate.onTextSizeChange();
        delegate.onStateChange(delegate.getState());
      }
    }
  }

  public void setTextWidthDirty(boolean dirty) {
    this.textWidthDirty = dirty;
  }

  /**
   * Requires a font set through setTextAppearance; with none set this throws.
   */
  public void updateTextPaintDrawState(Context context) {
    textAppearance.updateDrawState(context, textPaint, fontCallback);
  }
}
