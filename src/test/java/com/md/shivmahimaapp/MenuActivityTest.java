/*
 * Drives MenuActivity under Robolectric, checking its toolbar title, category buttons, banner,
 * drawer items and back handling. Tests expect a category click to store the chosen MediaCategory
 * in SelectionData and start MainPage, either after an interstitial is shown and dismissed or
 * directly. InterstitialAd.load posts its result to the main looper, so whether an ad is ready
 * depends on when that looper is idled: start idles it, while the third test pauses it first.
 * Started intents are read back through the activity's shadow, oldest first.
 */
package com.md.shivmahimaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.md.ganeshmahimaapp.R;

import common.AdManager;
import common.SelectionData;
import model.MediaCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

  /**
   * Runs the activity through create, start, resume and visible, then runs what the main looper
   * has queued, such as a posted ad load, so each test begins with that work done.
   */
  private MenuActivity start() {
    MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Casts without checking, so id must name a TextView or a subclass of it, such as a button.
   */
  private static String label(MenuActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void menuShowsToolbarCategoriesAndBanner() {
    MenuActivity activity = start();
    assertEquals("Puja Player", activity.getSupportActionBar().getTitle());
    assertEquals("Chalisa", label(activity, R.id.btnChalisa));
    assertEquals("Stuti", label(activity, R.id.btnStuti));
    assertEquals("Aarti", label(activity, R.id.btnAarti));
    assertEquals("Mantra", label(activity, R.id.btnMantra));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
  }

  @Test
  public void choosingCategoryShowsLoadedAdOnceThenOpensMainPage() {
    MenuActivity activity = start();
    activity.findViewById(R.id.btnStuti).performClick();
    assertEquals(MediaCategory.STUTI, SelectionData.getSelectionData(activity));
    // The ad was shown and dismissed, and its dismissal opened the page.
    assertEquals(1, AdManager.getInstance().getAdShowTimes(activity));
    // Reading the next started intent also takes it off the queue, so the later read sees only the
    // second click's intent.
    assertEquals(MainPage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    // With the count at 1 the ad is skipped and the page opens directly.
    activity.findViewById(R.id.btnAarti).performClick();
    assertEquals(MediaCategory.AARTI, SelectionData.getSelectionData(activity));
    assertEquals(0, AdManager.getInstance().getAdShowTimes(activity));
    assertEquals(MainPage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void clickBeforeAdLoadsOpensMainPageDirectly() {
    // Pausing the main looper keeps the posted load result queued, and create alone neither
    // resumes nor idles, so the click finds no ad loaded.
    shadowOf(Looper.getMainLooper()).pause();
    ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).create();
    MenuActivity activity = controller.get();
    activity.findViewById(R.id.btnMantra).performClick();
    assertEquals(MediaCategory.MANTRA, SelectionData.getSelectionData(activity));
    assertEquals(0, AdManager.getInstance().getAdShowTimes(activity));
    assertEquals(MainPage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  /** Lets the drawer's slide finish, as drawing frames would on a device. */
  private static void settle(DrawerLayout drawer) {
    // Advancing the clock by a second lets the drawer's slide run out of time, computeScroll then
    // moves it to its end as drawing would, and the last idle runs any callbacks posted on
    // settling.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    drawer.computeScroll();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static DrawerLayout openDrawer(MenuActivity activity) {
    DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
    // Passing false skips the animation, so the drawer counts as open once the looper is idled.
    drawer.openDrawer(activity.findViewById(R.id.nav_view), false);
    shadowOf(Looper.getMainLooper()).idle();
    return drawer;
  }

  private Intent select(MenuActivity activity, int itemId) {
    DrawerLayout drawer = openDrawer(activity);
    NavigationView navigation = activity.findViewById(R.id.nav_view);
    // Runs the item's selection handling as a tap would; 0 means no flags.
    navigation.getMenu().performIdentifierAction(itemId, 0);
    settle(drawer);
    // Each item must close the drawer as well as act.
    assertFalse(drawer.isDrawerOpen(navigation));
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
    MenuActivity activity = start();
    Intent rate = select(activity, R.id.nav_rate);
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.md.ganeshmahimaapp", rate.getDataString());

    Intent share = select(activity, R.id.nav_share);
    assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Get the best Puja Player"));

    Intent privacy = select(activity, R.id.nav_privacy_policy);
    assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());

    Intent moreApps = select(activity, R.id.nav_more_apps);
    assertEquals(activity.getString(R.string.market_link), moreApps.getDataString());

    // Where nothing opens the link, the device's chooser says so.
    ComponentName chooser = new ComponentName("android", "ChooserActivity");
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
    IntentFilter choosing = new IntentFilter(Intent.ACTION_CHOOSER);
    choosing.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, choosing);
    // With checking on, starting an intent that no activity resolves fails as on a device, so only
    // the chooser registered above can be started.
    shadowOf(activity.getApplication()).checkActivities(true);
    Intent offered = select(activity, R.id.nav_more_apps).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(activity.getString(R.string.market_link), offered.getDataString());
  }

  @Test
  public void backClosesOpenDrawerFirstThenLeaves() {
    MenuActivity activity = start();
    DrawerLayout drawer = openDrawer(activity);
    // The first back press must only close the drawer; settle finishes its slide before the check.
    activity.onBackPressed();
    settle(drawer);
    assertFalse(drawer.isDrawerOpen(activity.findViewById(R.id.nav_view)));
    assertFalse(activity.isFinishing());
    // With the drawer closed, back falls through and finishes the activity.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void privacyPolicyShowsItsText() {
    MenuActivity menu = start();
    Intent privacy = select(menu, R.id.nav_privacy_policy);
    PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class, privacy).setup().get();
    View content = activity.findViewById(android.R.id.content);
    // Assumes the layout root is content's first child and the text view is that root's first
    // child.
    TextView text = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) content).getChildAt(0)).getChildAt(0);
    assertEquals(activity.getString(R.string.privacy_policy_text), text.getText().toString());
  }
}
