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
public class TextWidthTest {

  /** Counts how often the measurer tells it that the text size changed. */
  private static class Delegate implements t_2.b_2 {
    int changes;

    @Override
    public int[] getState() {
      return new int[0];
    }

    @Override
    public void a() {
      changes++;
    }

    @Override
    public boolean onStateChange(int[] state) {
      return false;
    }
  }

  @Test
  public void widthIsCachedUntilMarkedStale() {
    t_2 measurer = new t_2(new Delegate());
    assertEquals(0f, measurer.f(null), 0f);
    measurer.i(true);
    float shortWidth = measurer.f("Om");
    assertTrue(shortWidth > 0);
    assertEquals(shortWidth, measurer.f("Om Namah Shivaya"), 0f);
    measurer.i(true);
    assertTrue(measurer.f("Om Namah Shivaya") > shortWidth);
  }

  @Test
  public void textAppearanceUpdatesPaintAndTellsDelegateOnce() {
    Context context = RuntimeEnvironment.getApplication();
    Delegate delegate = new Delegate();
    t_2 measurer = new t_2(delegate);
    TextAppearance appearance = new TextAppearance(context, R.style.TextAppearance_AppCompat_Display1);
    measurer.h(appearance, context);
    assertEquals(appearance.textSize, measurer.e().getTextSize(), 0f);
    assertEquals(1, delegate.changes);
    measurer.h(appearance, context);
    assertEquals(1, delegate.changes);
  }
}
