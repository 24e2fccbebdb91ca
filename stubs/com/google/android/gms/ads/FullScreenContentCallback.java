// Stand-in for the mobile ads SDK, which is not served here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

  public void onAdShowedFullScreenContent() {
  }

  public void onAdDismissedFullScreenContent() {
  }

  public void onAdFailedToShowFullScreenContent(AdError adError) {
  }
}
