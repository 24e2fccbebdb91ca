/*
 * Robolectric tests that drive MainPage through its player page. Before each test, raw audio
 * durations are registered and a fresh page is opened on the Chalisa category. A test then clicks
 * views, advances the main looper by set amounts of milliseconds, and checks texts, drawables,
 * playback, notifications and animations. openPlayerPage stores the category first and only then
 * builds the activity, so the page finds that category set. It also keeps handles on the player
 * fragment and on its music and mantra tabs, and the other helpers look views up on that page.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.md.ganeshmahimaapp.R;
import com.md.shivmahimaapp.HostMedia;
import com.md.shivmahimaapp.MainPage;
import com.md.shivmahimaapp.Utility.MarqueeTextView;

import common.SelectionData;
import model.MediaCategory;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
  private Application app;
  /**
   * Replaced by each openPlayerPage. page and player are then taken from it, and music and mantra
   * whenever those tabs are found.
   */
  private ActivityController<MainPage> controller;
  private MainPage page;
  private PlayerTabsFragment player;
  private MusicFragment music;
  private MantraFragment mantra;

  @Before
  public void startPlayerPage() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Comes before the page opens, so the media shadows already know each raw file's duration when
    // the player loads it.
    HostMedia.registerRawDurations(app);
    openPlayerPage(MediaCategory.CHALISA);
  }

  private void openPlayerPage(MediaCategory category) {
    SelectionData.setSelectionData(app, category);
    // setup() creates, starts, post-creates, resumes and shows the activity, so the page is on
    // screen before its fragments are looked up.
    controller = Robolectric.buildActivity(MainPage.class).setup();
    page = controller.get();
    // Runs the main-looper work that is already due, such as committed fragment transactions,
    // before the fragment lookup.
    idle(0);
    player = (PlayerTabsFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    // Each tab is found by its type among the child fragments. A tab that is not present leaves
    // its field as it was.
    for (Fragment tab : player.getChildFragmentManager().getFragments()) {
      if (tab instanceof MusicFragment) {
        music = (MusicFragment) tab;
      } else if (tab instanceof MantraFragment) {
        mantra = (MantraFragment) tab;
      }
    }
  }

  /**
   * Advances the paused main looper by ms and runs every task due in that time; 0 runs only the
   * tasks already due.
   */
  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  private View view(int id) {
    return page.findViewById(id);
  }

  private String text(int id) {
    return ((TextView) view(id)).getText().toString();
  }

  @Test
  public void mainPageShowsPlayerForStoredSelection() {
    assertEquals("Chalisa", page.getTitle().toString());
    assertNotNull(player);
    // Opening the page animates it in from the right.
    assertEquals(R.anim.slid_in_right, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
    SelectionData.setSelectionData(app, MediaCategory.AARTI);
    // The new intent comes after a different category was stored, so the title follows the new
    // category without recreating the page.
    controller.newIntent(new Intent(app, MainPage.class));
    assertEquals("Aarti", page.getTitle().toString());
    // With a back-stack entry present, a single back press still finishes the page, animating in
    // from the left, rather than popping that entry.
    page.getSupportFragmentManager().beginTransaction().add(new Fragment(), null).addToBackStack(null).commit();
    idle(0);
    assertFalse(page.isFinishing());
    page.onBackPressed();
    assertEquals(R.anim.slid_in_left, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
    assertTrue(page.isFinishing());
  }

  @Test
  public void eachCategoryOpensThePlayerWithItsOwnAudio() {
    // End times by ordinal: Chalisa 6 s, Stuti 3 s, Aarti 5 s and Mantra 4 s, as HostMedia reads
    // them from the raw files.
    String[] endTimes = {"00:00:06", "00:00:03", "00:00:05", "00:00:04"};
    for (MediaCategory category : MediaCategory.values()) {
      openPlayerPage(category);
      // The category name is the failure message, so a wrong end time names its category.
      assertEquals(category.name(), endTimes[category.ordinal()], text(R.id.endPos));
    }
  }

  @Test
  public void playerPlaysShowsTimesAndSeeks() {
    assertEquals("00:00:06", text(R.id.endPos));
    assertEquals("00:00:00", text(R.id.currentPos));
    view(R.id.btn_play).performClick();
    assertTrue(player.isMediaPlaying());
    assertEquals(R.drawable.pause, shadowOf(view(R.id.btn_play).getBackground()).getCreatedFromResId());
    // 3.5 s of looper time shows as 00:00:03, because TimeFormatter truncates to whole seconds.
    idle(3500);
    assertEquals("00:00:03", text(R.id.currentPos));
    SeekBar bar = (SeekBar) view(R.id.songProgressBar);
    // 3500 × 100 / 6000 truncates to 58, which lies within the tolerance of 1 around 57. The
    // tolerance absorbs small differences in the reported position.
    assertEquals(57f, bar.getProgress(), 1f);

    drag(bar, 0.25f);
    idle(0);
    // A quarter of the 6000 ms track is 1500 ms. The 100 ms tolerance covers the touch point
    // landing between progress steps.
    assertEquals(1500, player.mediaPlayer.getCurrentPosition(), 100);

    view(R.id.btn_play).performClick();
    assertFalse(player.isMediaPlaying());
    assertEquals(R.drawable.play, shadowOf(view(R.id.btn_play).getBackground()).getCreatedFromResId());
  }

  private static void drag(SeekBar bar, float fraction) {
    // x lies fraction of the way across the track between the paddings, so 0.25 falls a quarter of
    // the way along the usable width; y is half the bar's height.
    float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
    float y = bar.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    // A down followed by an up at the same point acts as a tap, which moves the thumb there.
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
  }

  /**
   * Minimising while playing is what leads to the notification path; idle(0) then runs the work
   * that minimising posts.
   */
  private void playThenMinimise() {
    view(R.id.btn_play).performClick();
    view(R.id.btn_minimize).performClick();
    idle(0);
  }

  @Test
  public void minimiseWhilePlayingGoesHomeAndPostsNotification() throws Exception {
    // Granting the permission first means minimising posts the notification without asking for
    // permission.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    playThenMinimise();
    // Minimising sends the user to the home screen instead of finishing the page.
    assertTrue(shadowOf(page).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    // The notification is read back under id 0.
    Notification notification = shadowOf(manager).getNotification(0);
    assertEquals("Puja Player is playing.", notification.extras.getString(Notification.EXTRA_TEXT));
    // A tap on the notification must reopen MainPage. Its singleTop launch mode makes an existing
    // instance at the top receive the intent instead of stacking a new one.
    Intent content = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(MainPage.class.getName(), content.getComponent().getClassName());
    assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP,
        app.getPackageManager().getActivityInfo(content.getComponent(), 0).launchMode);
  }

  @Test
  public void refusedNotificationPermissionShowsSnackbarOnly() {
    // With the permission denied, minimising asks for it at runtime instead of posting.
    shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
    playThenMinimise();
    ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
    assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    // Robolectric does not answer the request, so the test delivers a denial under the same
    // request code.
    page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    idle(0);
    // The snackbar text is found in the window's decor view by Material's own id.
    TextView snackbar = page.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    assertEquals("Please grant Notification permission from App Settings", snackbar.getText().toString());
    // Nothing was posted after the refusal.
    assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
  }

  @Test
  public void leavingThePageStopsEveryPlayerAndResetsLyrics() {
    view(R.id.btn_play).performClick();
    // Plays the track and the conch together. At one pixel per 40 ms, 500 ms scrolls the lyrics
    // about 12 pixels.
    view(R.id.btnSankh).performClick();
    idle(500);
    MarqueeTextView lyrics = mantra.getLyricView();
    assertTrue(lyrics.getScrollY() > 0);
    // Tearing the page down must stop the conch, stop the marquee and put the lyrics back at the
    // top.
    controller.pause().stop().destroy();
    assertFalse(MusicFragment.Companion.getSankhPlayer().isPlaying());
    assertFalse(lyrics.isScrolling());
    assertEquals(0, lyrics.getScrollY());
  }

  @Test
  public void recreatingThePageReleasesTheOldPujaPlayers() {
    // The conch player is reached through MusicFragment's companion rather than through an
    // instance. After recreate, the old player must be released, which the shadow reports as END.
    android.media.MediaPlayer conch = MusicFragment.Companion.getSankhPlayer();
    controller.recreate();
    idle(0);
    assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, shadowOf(conch).getState());
  }

  @Test
  public void tabsAreMusicAndCategoryAndSelectingLyricsKeepsThemInStep() {
    TabLayout tabs = (TabLayout) view(R.id.tabs);
    // Tab 0 is labelled MUSIC and tab 1 takes the chosen category's header name.
    assertEquals("MUSIC", tabs.getTabAt(0).getText().toString());
    assertEquals("Chalisa", tabs.getTabAt(1).getText().toString());
    view(R.id.btn_play).performClick();
    assertTrue(mantra.getLyricView().isScrolling());
    ((ViewPager) view(R.id.viewpager)).setCurrentItem(1);
    assertTrue(mantra.getLyricView().isScrolling());
  }

  @Test
  public void lyricsShowCategoryTextAndScrollOnlyWhilePlaying() {
    MarqueeTextView lyrics = mantra.getLyricView();
    // The lyrics are the chosen category's text.
    assertEquals(app.getString(R.string.chalisa_text), lyrics.getText().toString());
    assertFalse(lyrics.isScrolling());
    view(R.id.btn_play).performClick();
    // 400 ms covers about ten 40 ms steps.
    idle(400);
    assertTrue(lyrics.isScrolling());
    int scrolled = lyrics.getScrollY();
    assertTrue(scrolled > 0);
    // Pausing removes the step callback, so another 400 ms leaves the offset unchanged.
    view(R.id.btn_play).performClick();
    idle(400);
    assertFalse(lyrics.isScrolling());
    assertEquals(scrolled, lyrics.getScrollY());
  }

  @Test
  public void lyricsResumeWherePausedAndResetToStart() {
    MarqueeTextView lyrics = mantra.getLyricView();
    // Each startScroll posts its first step 40 ms later, so each 400 ms run makes 10 steps.
    // Resuming from 10 therefore ends at 20, twice the paused offset, while a restart from the top
    // would end at 10.
    lyrics.startScroll();
    idle(400);
    lyrics.stopScroll();
    int paused = lyrics.getScrollY();
    lyrics.startScroll();
    idle(400);
    assertEquals(2 * paused, lyrics.getScrollY());
    // reset removes the callbacks, so the offset is still 0 after 400 ms.
    lyrics.reset();
    idle(400);
    assertEquals(0, lyrics.getScrollY());
    assertFalse(lyrics.isScrolling());
  }

  /**
   * Returns the vertical translation reached by the view's animation 3500 ms after it starts, that
   * is, how far the view has fallen. The first getTransformation call fixes the start time at 0,
   * and the second samples the animation 3500 ms later.
   */
  private float fallOf(int id) {
    android.view.animation.Animation fall = view(id).getAnimation();
    android.view.animation.Transformation end = new android.view.animation.Transformation();
    fall.initialize(0, 0, 0, 0);
    fall.getTransformation(0, end);
    fall.getTransformation(3500, end);
    float[] values = new float[9];
    end.getMatrix().getValues(values);
    return values[android.graphics.Matrix.MTRANS_Y];
  }

  /**
   * The resource id that the shadow records as the source of the view's background.
   */
  private int backgroundOf(int id) {
    return shadowOf(view(id).getBackground()).getCreatedFromResId();
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp-xxxhdpi")
  public void pujaLampFlowersBellsConchAndFlame() throws Exception {
    // The lamp stands at the bottom centre, where its touch button is.
    assertEquals(view(R.id.btnforLamp).getLeft(), view(R.id.btnLamp).getLeft());
    assertEquals(view(R.id.btnforLamp).getTop(), view(R.id.btnLamp).getTop());
    // The first tap lights the flame with a flicker animation and hides the flame button. The
    // second tap hides the flame again, clears its animation and leaves the lamp on its normal
    // drawable.
    view(R.id.btnforLamp).performClick();
    assertEquals(View.VISIBLE, view(R.id.imgFlame).getVisibility());
    assertTrue(view(R.id.imgFlame).getAnimation() instanceof common.FlickerAnimation);
    assertEquals(View.GONE, view(R.id.btnforFlame).getVisibility());
    view(R.id.btnforLamp).performClick();
    assertEquals(View.GONE, view(R.id.imgFlame).getVisibility());
    assertNull(view(R.id.imgFlame).getAnimation());
    assertEquals(R.drawable.divado_normal, backgroundOf(R.id.btnforLamp));

    // The first tap shows the flowers as flower1 and starts their fall, and the second tap clears
    // the animations. The third tap shows flower2, which differs from the first tap's drawable.
    view(R.id.btnFlower).performClick();
    assertEquals(R.drawable.flower1, backgroundOf(R.id.fl1));
    assertEquals(View.VISIBLE, view(R.id.fl27).getVisibility());
    assertNotNull(view(R.id.fl0).getAnimation());
    // On the parabola the flowers at the edges stay up and the centre ones fall furthest.
    assertEquals(0f, fallOf(R.id.fl1), 0f);
    // After 3500 ms the centre flower has fallen more than 100 pixels.
    assertTrue(fallOf(R.id.fl27) > 100);
    view(R.id.btnFlower).performClick();
    assertNull(view(R.id.fl0).getAnimation());
    view(R.id.btnFlower).performClick();
    assertEquals(R.drawable.flower2, backgroundOf(R.id.fl0));

    view(R.id.btnBellIcon).performClick();
    assertNotNull(view(R.id.btnBellIcon).getAnimation());
    // Reflection reaches MusicFragment's SoundPoolPlayer and the SoundPool inside it, so the
    // shadow can confirm the bell sound was played.
    java.lang.reflect.Field poolPlayer = MusicFragment.class.getDeclaredField("soundPool");
    poolPlayer.setAccessible(true);
    java.lang.reflect.Field pool = common.SoundPoolPlayer.class.getDeclaredField("soundPool");
    pool.setAccessible(true);
    assertTrue(shadowOf((android.media.SoundPool) pool.get(poolPlayer.get(music))).wasResourcePlayed(R.raw.bell));

    // The conch button toggles the conch player on and then off.
    view(R.id.btnSankh).performClick();
    assertTrue(MusicFragment.Companion.getSankhPlayer().isPlaying());
    view(R.id.btnSankh).performClick();
    assertFalse(MusicFragment.Companion.getSankhPlayer().isPlaying());

    // After those taps the conch button is invisible; 2 s later it is visible again.
    assertEquals(View.INVISIBLE, view(R.id.btnSankh).getVisibility());
    idle(2000);
    assertEquals(View.VISIBLE, view(R.id.btnSankh).getVisibility());
    // The flame button's background changes within 100 ms, so it runs through frames on its own.
    int frame = backgroundOf(R.id.btnFlame);
    idle(100);
    assertTrue(frame != backgroundOf(R.id.btnFlame));
  }
}
