package com.md.shivmahimaapp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.md.ganeshmahimaapp.R;

import java.io.File;
import java.lang.reflect.Field;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the device's audio decoder for Robolectric: tells its media shadows the duration of each
 * raw audio file, read from the file itself.
 */
public final class HostMedia {

  private HostMedia() {
  }

  public static void registerRawDurations(Context context) throws Exception {
    for (Field field : R.raw.class.getFields()) {
      AudioFileFormat format = AudioSystem.getAudioFileFormat(new File("src/main/res/raw/" + field.getName() + ".wav"));
      int durationMs = (int) (format.getFrameLength() * 1000L / (long) format.getFormat().getFrameRate());
      String path = "android.resource://" + context.getPackageName() + "/" + field.getInt(null);
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
      DataSource uriSource = DataSource.toDataSource(context, Uri.parse(path));
      ShadowMediaPlayer.addMediaInfo(uriSource, new ShadowMediaPlayer.MediaInfo(durationMs, 0));
      ShadowMediaMetadataRetriever.addMetadata(uriSource, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
    }
  }
}
