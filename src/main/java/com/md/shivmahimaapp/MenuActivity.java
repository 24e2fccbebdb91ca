/*
 * Shows a navigation drawer and four category buttons, and opens MainPage after a button click,
 * sometimes after an interstitial ad. onCreate builds the views, then labels the buttons, then
 * attaches listeners and starts the first ad load. The interstitialAd field is shared by the
 * asynchronous load and show callbacks and by onClick, where null means no ad is ready. Whether a
 * click shows the ad depends on that field and on the count that AdManager stores for this
 * context.
 */
package com.md.shivmahimaapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import model.MediaCategory;

import common.AdManager;
import common.SelectionData;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.md.ganeshmahimaapp.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class MenuActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
  private AppCompatButton aartiButton;
  private AppCompatButton chalisaButton;
  /**
   * Null until a load succeeds, and reset to null after a dismissal or a show failure.
   */
  private InterstitialAd interstitialAd;
  private AppCompatButton mantraButton;
  private AdManager adManager;
  private AppCompatButton stutiButton;

  private final void setupViews() {
    overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
    adManager = AdManager.getInstance();
    chalisaButton = findViewById(R.id.btnChalisa);
    stutiButton = findViewById(R.id.btnStuti);
    aartiButton = findViewById(R.id.btnAarti);
    mantraButton = findViewById(R.id.btnMantra);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
    // syncState runs after the listener is added so the toolbar icon matches the drawer's current
    // open or closed state.
    androidx.appcompat.app.ActionBarDrawerToggle drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawerLayout.addDrawerListener(drawerToggle);
    drawerToggle.syncState();
    ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    AdView adView = findViewById(R.id.adView);
    // A banner request is made only when AdManager allows it; the early return keeps the view
    // visible, otherwise it is hidden.
    if (AdManager.getInstance().shouldShowBanner(this, false)) {
      adView.setVisibility(View.VISIBLE);
      AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);
      return;
    }
    adView.setVisibility(View.GONE);
  }

  /**
   * Static so the anonymous ad callbacks can replace the activity's ad reference; passing null
   * marks that no ad is ready.
   */
  public static final void setInterstitialAd(MenuActivity activity, InterstitialAd ad) {
    activity.interstitialAd = ad;
  }

  private final void setupButtons() {
    chalisaButton.setOnClickListener(this);
    stutiButton.setOnClickListener(this);
    aartiButton.setOnClickListener(this);
    mantraButton.setOnClickListener(this);
    loadInterstitialAd();
  }

  private final void loadInterstitialAd() {
    AdRequest adRequest = new AdRequest.Builder().build();
    // The load is asynchronous, so clicks before a callback runs see a null field and open
    // MainPage directly.
    InterstitialAd.load(this, getString(R.string.interestial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No new load starts here, so the field stays null until setupButtons runs again.
        MenuActivity.setInterstitialAd(MenuActivity.this, null);
      }

      @Override
      public void onAdLoaded(InterstitialAd ad) {
        MenuActivity.setInterstitialAd(MenuActivity.this, ad);
        // Opens the main page once the ad is dismissed
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
          @Override
          public void onAdDismissedFullScreenContent() {
            // An ad shows once, so the next one is loaded.
            MenuActivity.setInterstitialAd(MenuActivity.this, null);
            // The replacement load starts before navigating, so an ad may be ready when the user
            // comes back to this menu.
            loadInterstitialAd();
            Intent intent = new Intent(MenuActivity.this, MainPage.class);
            MenuActivity.this.startActivity(intent);
          }

          @Override
          public void onAdFailedToShowFullScreenContent(AdError adError) {
            // A show failure drops the ad and opens the main page, so this and later clicks
            // navigate without one.
            MenuActivity.setInterstitialAd(MenuActivity.this, null);
            MenuActivity.this.startActivity(new Intent(MenuActivity.this, MainPage.class));
          }

          @Override
          public void onAdShowedFullScreenContent() {
          }
        });
      }
    });
  }

  private final void setButtonLabels() {
    // Each label is resolved through this context from the category's header name.
    chalisaButton.setText(MediaCategory.CHALISA.getHeaderName(this));
    stutiButton.setText(MediaCategory.STUTI.getHeaderName(this));
    aartiButton.setText(MediaCategory.AARTI.getHeaderName(this));
    mantraButton.setText(MediaCategory.MANTRA.getHeaderName(this));
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem menuItem) {
    int itemId = menuItem.getItemId();
    // Every branch starts an activity, and the drawer is closed afterwards for any item, including
    // unmatched ids; returning true marks the item as handled.
    if (itemId == R.id.nav_rate) {
      // The store link is built from the package name, so a package "a.b" gives a URL ending in
      // "?id=a.b".
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    } else if (itemId == R.id.nav_share) {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.TEXT", "\n    Get the best " + getString(R.string.app_name) + " from below link:\n    https://play.google.com/store/apps/details?id=" + getPackageName());
      // The chooser lets the user pick the sharing app; its title is the literal text
      // "share_using".
      startActivity(Intent.createChooser(intent, "share_using"));
    } else if (itemId == R.id.nav_privacy_policy) {
      Intent intent = new Intent(this, PrivacyPolicy.class);
      startActivity(intent);
    } else if (itemId == R.id.nav_more_apps) {
      // If no app can handle the market_link VIEW intent, the ActivityNotFoundException branch
      // retries the same intent through a chooser.
      try {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.market_link))));
      } catch (ActivityNotFoundException unused) {
        startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.market_link))), null));
      }
    }
    ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
    return true;
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
    // Back closes an open drawer first; only a second press with the drawer closed reaches the
    // default handling.
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btnChalisa) {
      // An unmatched view id leaves the selection unchanged but still reaches the ad and
      // navigation step below.
      SelectionData.setSelectionData(this, MediaCategory.CHALISA);
    } else if (id == R.id.btnStuti) {
      SelectionData.setSelectionData(this, MediaCategory.STUTI);
    } else if (id == R.id.btnAarti) {
      SelectionData.setSelectionData(this, MediaCategory.AARTI);
    } else if (id == R.id.btnMantra) {
      SelectionData.setSelectionData(this, MediaCategory.MANTRA);
    }
    int adShowTimes = adManager.getAdShowTimes(this);
    // The interstitial shows only when one is loaded and getAdShowTimes returns 0. MainPage is then
    // opened from the dismiss or show-failure callback, not here. setAdShowTimes records 1 after showing and 0 otherwise.
    if (interstitialAd != null && adShowTimes == 0) {
      // show returns before the ad is closed, so the return stops this method from opening
      // MainPage while the ad is on screen.
      interstitialAd.show(this);
      adManager.setAdShowTimes(this, 1);
      return;
    }
    adManager.setAdShowTimes(this, 0);
    startActivity(new Intent(this, MainPage.class));
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_main);
    // Initialization runs before setupViews and setupButtons, which make the first banner and
    // interstitial requests.
    MobileAds.initialize(this);
    setupViews();
    // Must follow setupViews, which looks up the buttons.
    setButtonLabels();
    setupButtons();
  }
}
