/*
 * Wraps one SoundPool set up for game-usage audio, with at most four streams playing at once. load
 * returns the pool's sound id, play takes that id, and release frees the pool.
 */
package common;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Short sounds, loaded once and played as often as asked, overlapping each other.
 */
public class SoundPoolPlayer {
  private static final int MAX_STREAMS = 4;

  private final Context context;
  private final SoundPool soundPool;

  public SoundPoolPlayer(Context context) {
    this.context = context;
    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build();
    soundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).setAudioAttributes(attributes).build();
  }

  public int load(int resId) {
    return soundPool.load(context, resId, 1);
  }

  public void play(int soundId) {
    // Plays at full left and right volume, with priority 1, no loop (0) and normal rate (1).
    soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
  }

  public void release() {
    soundPool.release();
  }
}
