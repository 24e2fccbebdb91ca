/*
 * Hosts one PlayerTabsFragment in content_frame and finishes the activity when a fragment back
 * stack change leaves no entries. onCreate sets the layout, prepares the fragment manager and its
 * listener, and only then shows the fragment, because showHomeFragment uses that field.
 * SelectionData is applied on creation and again on every new intent.
 */
package com.md.shivmahimaapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import common.SelectionData;

import app.music.PlayerTabsFragment;

import com.md.ganeshmahimaapp.R;

public final class MainPage extends androidx.appcompat.app.AppCompatActivity {
  private FragmentManager fragmentManager;

  private final void initFragmentManager() {
    fragmentManager = getSupportFragmentManager();
    overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
    // The listener runs only when the back stack changes, so it finishes the activity once a
    // change leaves zero entries.
    fragmentManager.addOnBackStackChangedListener(() -> finishIfBackStackEmpty(this));
  }

  private static final void finishIfBackStackEmpty(MainPage mainPage) {
    if (mainPage.getSupportFragmentManager().getBackStackEntryCount() == 0) {
      mainPage.finish();
    }
  }

  private final void showHomeFragment() {
    PlayerTabsFragment playerTabsFragment = new PlayerTabsFragment();
    invalidateOptionsMenu();
    fragmentManager.beginTransaction().replace(R.id.content_frame, playerTabsFragment).commit();
  }

  @Override
  public void onBackPressed() {
    overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.mainpage);
    initFragmentManager();
    showHomeFragment();
    SelectionData.applySelection(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    SelectionData.applySelection(this);
  }
}
