// Stand-in for the mobile ads SDK, which is not served here: an ad unit id loads an ad that shows
// nothing and is dismissed at once; an empty one fails to load.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
  /** The SDK's code for an invalid request. */
  private static final int ERROR_CODE_INVALID_REQUEST = 1;

  private FullScreenContentCallback callback;

  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(adUnitId)) {
        loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Empty ad unit id"));
      } else {
        loadCallback.onAdLoaded(new InterstitialAd());
      }
    });
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
      callback.onAdDismissedFullScreenContent();
    }
  }
}
