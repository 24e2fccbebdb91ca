// Stand-in for the mobile ads SDK, which is not served here: an empty grey box where the banner
// would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.LTGRAY);
  }

  public void loadAd(AdRequest request) {
  }
}
