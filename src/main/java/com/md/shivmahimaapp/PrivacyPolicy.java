/*
 * An activity with no state of its own: each time it is created it shows the privacy_policy
 * layout.
 */
package com.md.shivmahimaapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.md.ganeshmahimaapp.R;

/**
 * Shows the privacy policy text.
 */
public final class PrivacyPolicy extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.privacy_policy);
  }
}
