package com.md.shivmahimaapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import model.MediaCategory;

import util.AdManager;
import util.SelectionData;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.md.ganeshmahimaapp.R;

import g1.f_2;
import g1.j_2;
import g1.k_2;

import o4.g_2;

import r1.a_2;

/**
 * Menu screen with four category buttons, a navigation drawer, a banner ad and an interstitial ad.
 */
public final class MenuActivity extends androidx.appcompat.app.d_2 implements View.OnClickListener, NavigationView.c_2 {
  private AppCompatButton aartiButton;
  private AppCompatButton chalisaButton;
  private a_2 interstitialAd;
  private AppCompatButton mantraButton;
  private AdManager settings;
  private AppCompatButton stutiButton;

  private final void setupViews() {
    overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
    settings = AdManager.b();
    chalisaButton = findViewById(R.id.btnChalisa);
    stutiButton = findViewById(R.id.btnStuti);
    aartiButton = findViewById(R.id.btnAarti);
    mantraButton = findViewById(R.id.btnMantra);
    Toolbar toolbar = findViewById(R.id.toolbar);
    b0(toolbar);
    DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
    androidx.appcompat.app.b_2 drawerToggle = new androidx.appcompat.app.b_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawerLayout.a(drawerToggle);
    drawerToggle.i();
    ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    AdView adView = (AdView) findViewById(R.id.adView);
    // The banner is requested only when AdManager reports true. Otherwise it is hidden and no
    // request is made.
    if (AdManager.b().c(this, false)) {
      adView.setVisibility(View.VISIBLE);
      f_2 adRequest = new f_2.a_2().c();
      g_2.d(adRequest, "Builder().build()");
      adView.b(adRequest);
      return;
    }
    adView.setVisibility(View.GONE);
  }

  public static final void setInterstitialAd(MenuActivity activity, a_2 ad) {
    activity.interstitialAd = ad;
  }

  private final void setupButtons() {
    AppCompatButton chalisa = chalisaButton;
    g_2.b(chalisa);
    chalisa.setOnClickListener(this);
    AppCompatButton stuti = stutiButton;
    g_2.b(stuti);
    stuti.setOnClickListener(this);
    AppCompatButton aarti = aartiButton;
    g_2.b(aarti);
    aarti.setOnClickListener(this);
    AppCompatButton mantra = mantraButton;
    g_2.b(mantra);
    mantra.setOnClickListener(this);
    // Until this load succeeds, and after it fails, interstitialAd stays null, so clicks open
    // MainPage directly.
    loadInterstitialAd();
  }

  private final void loadInterstitialAd() {
    f_2 adRequest = new f_2.a_2().c();
    g_2.d(adRequest, "Builder().build()");
    a_2.b(this, getString(R.string.interestial_ad_unit_id), adRequest, new r1.b_2() {
      @Override
      public void a(k_2 loadAdError) {
        g_2.e(loadAdError, "loadAdError");
        MenuActivity.setInterstitialAd(MenuActivity.this, null);
      }

      @Override
      public void b(a_2 ad) {
        g_2.e(ad, "interstitialAd");
        MenuActivity.setInterstitialAd(MenuActivity.this, ad);
        // Opens the main page once the ad is dismissed
        ad.c(new j_2() {
          @Override
          public void b() {
            Intent intent = new Intent(MenuActivity.this, MainPage.class);
            MenuActivity.this.startActivity(intent);
          }

          @Override
          public void c(g1.a_2 adError) {
            g_2.e(adError, "adError");
            // A show failure drops the ad, so later clicks navigate without one.
            MenuActivity.setInterstitialAd(MenuActivity.this, null);
          }

          @Override
          public void e() {
          }
        });
      }
    });
  }

  private final void setButtonLabels() {
    TextView chalisaText = chalisaButton;
    g_2.b(chalisaText);
    chalisaText.setText(MediaCategory.CHALISA.e(this));
    TextView stutiText = stutiButton;
    g_2.b(stutiText);
    stutiText.setText(MediaCategory.STUTI.e(this));
    TextView aartiText = aartiButton;
    g_2.b(aartiText);
    aartiText.setText(MediaCategory.AARTI.e(this));
    TextView mantraText = mantraButton;
    g_2.b(mantraText);
    mantraText.setText(MediaCategory.MANTRA.e(this));
  }

  @Override
  public boolean d(MenuItem menuItem) {
    g_2.e(menuItem, "item");
    int itemId = menuItem.getItemId();
    if (itemId == R.id.nav_rate) {
      // Opens this package's Play Store listing.
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    } else if (itemId == R.id.nav_share) {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.TEXT", "\n    Get the best " + getString(R.string.app_name) + " from below link:\n    https://play.google.com/store/apps/details?id=" + getPackageName());
      startActivity(Intent.createChooser(intent, "share_using"));
    } else if (itemId == R.id.nav_privacy_policy) {
      Intent intent = new Intent(this, PrivacyPolicy.class);
      startActivity(intent);
    } else if (itemId == R.id.nav_more_apps) {
      try {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.market_link))));
      } catch (ActivityNotFoundException unused) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.market_link))));
      }
    }
    ((DrawerLayout) findViewById(R.id.drawer_layout)).d(8388611);
    return true;
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    // Back closes an open start drawer first and leaves the screen only when the drawer is already
    // closed.
    if (drawerLayout.C(8388611)) {
      drawerLayout.d(8388611);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    g_2.e(v, "arg0");
    int id = v.getId();
    // The category is stored before either path navigates, so it is set by the time MainPage
    // starts.
    if (id == R.id.btnChalisa) {
      SelectionData.f(this, MediaCategory.CHALISA);
    } else if (id == R.id.btnStuti) {
      SelectionData.f(this, MediaCategory.STUTI);
    } else if (id == R.id.btnAarti) {
      SelectionData.f(this, MediaCategory.AARTI);
    } else if (id == R.id.btnMantra) {
      SelectionData.f(this, MediaCategory.MANTRA);
    }
    AdManager adManager = settings;
    g_2.b(adManager);
    int adShow_times = adManager.a(this);
    // The interstitial shows only when one is loaded and AdManager.a returns 0. MainPage is then
    // opened from the dismiss callback, not here. d records 1 after showing and 0 otherwise.
    if (interstitialAd != null && adShow_times == 0) {
      a_2 ad = interstitialAd;
      g_2.b(ad);
      ad.e(this);
      AdManager shownAdManager = settings;
      g_2.b(shownAdManager);
      shownAdManager.d(this, 1);
      return;
    }
    AdManager skippedAdManager = settings;
    g_2.b(skippedAdManager);
    skippedAdManager.d(this, 0);
    startActivity(new Intent(this, MainPage.class));
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_main);
    // Ads are initialised before setupViews requests the banner.
    MobileAds.a(this);
    setupViews();
    // Must follow setupViews, which looks up the buttons. The g_2.b checks throw on null views.
    setButtonLabels();
    setupButtons();
  }
}
