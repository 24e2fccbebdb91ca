package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether ads show: the banner unless ads are removed, and how many interstitials were shown since
 * the last category click that went without one.
 */
public class AdManager {
  private static final String PREFS_NAME = "ads";
  private static final String KEY_AD_SHOW_TIMES = "ad_show_times";

  private static AdManager instance;

  public static synchronized AdManager getInstance() {
    if (instance == null) {
      instance = new AdManager();
    }
    return instance;
  }

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public boolean shouldShowBanner(Context context, boolean adsRemoved) {
    return !adsRemoved;
  }

  public int getAdShowTimes(Context context) {
    return preferences(context).getInt(KEY_AD_SHOW_TIMES, 0);
  }

  public void setAdShowTimes(Context context, int times) {
    preferences(context).edit().putInt(KEY_AD_SHOW_TIMES, times).apply();
  }
}
