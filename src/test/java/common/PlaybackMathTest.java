/*
 * Checks SelectionData's mapping between a playback position and a 0 to 100 progress value in both
 * directions, and TimeFormatter's format past an hour.
 */
package common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlaybackMathTest {

  @Test
  public void progressAndSeekPositionMapBothWaysAndAtTheEnds() {
    SelectionData selection = new SelectionData();
    assertEquals(0, selection.getProgress(0, 6000));
    assertEquals(50, selection.getProgress(3000, 6000));
    assertEquals(100, selection.getProgress(6000, 6000));
    // A zero duration must give 0, not fail.
    assertEquals(0, selection.getProgress(0, 0));
    assertEquals(0, selection.getSeekPosition(0, 6000));
    assertEquals(3000, selection.getSeekPosition(50, 6000));
    assertEquals(6000, selection.getSeekPosition(100, 6000));
    // Long tracks do not overflow on the way.
    assertEquals(3_000_000, selection.getSeekPosition(selection.getProgress(3_000_000, 6_000_000), 6_000_000));
  }

  @Test
  public void timePastAnHourShowsHours() {
    // 3,723,000 ms is 3,600,000 + 120,000 + 3,000, that is 1 h 2 min 3 s, each field padded to two
    // digits.
    assertEquals("01:02:03", TimeFormatter.format(3_723_000));
  }
}
