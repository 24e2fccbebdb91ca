package com.md.shivmahimaapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.m_2;

import util.SelectionData;

import app.music.PlayerTabsFragment;

import com.md.ganeshmahimaapp.R;

import o4.g_2;

public final class MainPage extends androidx.appcompat.app.d_2 {
  private m_2 fragmentManager;

  private final void initFragmentManager() {
    fragmentManager = J();
    overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
    m_2 manager = fragmentManager;
    g_2.b(manager);
    // The activity finishes once no back stack entries remain.
    manager.i(() -> finishIfBackStackEmpty(this));
  }

  private static final void finishIfBackStackEmpty(MainPage mainPage) {
    g_2.e(mainPage, "this$0");
    if (mainPage.getFragmentManager().getBackStackEntryCount() == 0) {
      mainPage.finish();
    }
  }

  private final void showHomeFragment() {
    PlayerTabsFragment playerTabsFragment = new PlayerTabsFragment();
    invalidateOptionsMenu();
    m_2 manager = fragmentManager;
    g_2.b(manager);
    manager.m().o(R.id.content_frame, playerTabsFragment).g();
  }

  @Override
  public void onBackPressed() {
    // Uses the reverse of the entry slide from initFragmentManager.
    overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.mainpage);
    initFragmentManager();
    showHomeFragment();
    // This runs on creation and again in onNewIntent, so an already running page also picks up a
    // new intent.
    SelectionData.a(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    g_2.e(intent, "intent");
    super.onNewIntent(intent);
    SelectionData.a(this);
  }
}
