/*
 * Robolectric tests of TextMeasurer. One checks that the width cache ignores new text until it is
 * marked stale. The other checks that setting a text appearance copies its size into the paint and
 * tells the delegate only when a different appearance object is passed.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.material.resources.TextAppearance;
import com.md.ganeshmahimaapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextMeasurerTest {

  /** Counts how often the measurer tells it that the text size changed. */
  private static class Delegate implements TextMeasurer.TextDrawableDelegate {
    /**
     * Counts the calls to onTextSizeChange.
     */
    int changes;

    @Override
    public int[] getState() {
      return new int[0];
    }

    @Override
    public void onTextSizeChange() {
      changes++;
    }

    @Override
    public boolean onStateChange(int[] state) {
      return false;
    }
  }

  @Test
  public void widthIsCachedUntilMarkedStale() {
    TextMeasurer measurer = new TextMeasurer(new Delegate());
    // A new measurer starts dirty, so this call measures null and caches 0.
    assertEquals(0f, measurer.getTextWidth(null), 0f);
    measurer.setTextWidthDirty(true);
    float shortWidth = measurer.getTextWidth("Om");
    assertTrue(shortWidth > 0);
    // The cache is still valid, so the longer text returns the width of "Om".
    assertEquals(shortWidth, measurer.getTextWidth("Om Namah Shivaya"), 0f);
    measurer.setTextWidthDirty(true);
    assertTrue(measurer.getTextWidth("Om Namah Shivaya") > shortWidth);
  }

  @Test
  public void textAppearanceUpdatesPaintAndTellsDelegateOnce() {
    Context context = RuntimeEnvironment.getApplication();
    Delegate delegate = new Delegate();
    TextMeasurer measurer = new TextMeasurer(delegate);
    TextAppearance appearance = new TextAppearance(context, R.style.TextAppearance_AppCompat_Display1);
    measurer.setTextAppearance(appearance, context);
    assertEquals(appearance.textSize, measurer.getTextPaint().getTextSize(), 0f);
    // Only the direct notification in setTextAppearance is counted here, because the font callback
    // returns without notifying when it is marked synchronous.
    assertEquals(1, delegate.changes);
    // The same object again makes setTextAppearance return early, so the count stays at 1.
    measurer.setTextAppearance(appearance, context);
    assertEquals(1, delegate.changes);
  }
}
