package common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import model.MediaCategory;

/**
 * The category chosen on the menu screen, kept across screens, and the mapping between a player
 * position and the 0–100 seek bar.
 */
public class SelectionData {
  private static final String PREFS_NAME = "selection";
  private static final String KEY_CATEGORY = "category";

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  /** Chalisa until a category has been chosen. */
  public static MediaCategory getSelectionData(Context context) {
    return MediaCategory.valueOf(preferences(context).getString(KEY_CATEGORY, MediaCategory.CHALISA.name()));
  }

  public static void setSelectionData(Context context, MediaCategory category) {
    preferences(context).edit().putString(KEY_CATEGORY, category.name()).apply();
  }

  /** Shows the stored category on the page as its title. */
  public static void applySelection(Activity activity) {
    activity.setTitle(getSelectionData(activity).getHeaderName(activity));
  }

  /** The position as a percentage of the duration; 0 while the duration is unknown. */
  public int getProgress(long positionMs, long durationMs) {
    if (durationMs <= 0) {
      return 0;
    }
    return (int) (positionMs * 100 / durationMs);
  }

  /** The position in milliseconds that a 0–100 progress stands for. */
  public int getSeekPosition(int progress, int durationMs) {
    return (int) ((long) progress * durationMs / 100);
  }
}
