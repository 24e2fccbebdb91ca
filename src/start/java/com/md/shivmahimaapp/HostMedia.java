package com.md.shivmahimaapp;

import android.content.Context;
import android.media.MediaMetadataRetriever;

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
      // MediaPlayer.create by id and by android.resource URI, and the metadata retriever, all
      // look the source up under this one URI string.
      DataSource source = DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + field.getInt(null));
      ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(durationMs, 0));
      ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
    }
  }
}
