package common;

import java.util.Locale;

public final class TimeFormatter {

  private TimeFormatter() {
  }

  /** Milliseconds as HH:MM:SS, each part two digits as the player's end time shows it. */
  public static String format(int ms) {
    int seconds = ms / 1000;
    return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
  }
}
