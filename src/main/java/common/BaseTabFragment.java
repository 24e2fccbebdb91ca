package common;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A page of the player's tabs: it finds its views, then wires their listeners, then starts its
 * animations.
 */
public abstract class BaseTabFragment extends Fragment {

  public abstract void initViews(View view);

  public abstract void setupClickListeners();

  public abstract void setupAnimations();

  /**
   * Brings the page in line with the player after a play toggle or a tab change. Only a page with
   * such state overrides it.
   */
  public void refreshPlaybackState(Object state) {
  }
}
