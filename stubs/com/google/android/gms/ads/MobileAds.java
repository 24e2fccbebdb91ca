// Stand-in for the mobile ads SDK, which is not served here: initialising has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

  public static void initialize(Context context) {
  }
}
