/*
 * Creates notification builders on one fixed channel id and posts the built notifications through
 * the compatibility manager, always with the context given at construction. A caller gets a
 * builder from createNotification, may add settings to it, and then passes it to notify with an
 * id.
 */
package common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.md.ganeshmahimaapp.R;

/**
 * Builds and posts the app's notifications on its one channel.
 */
public class NotificationHelper {
  private static final String CHANNEL_ID = "playback";

  private final Context context;

  public NotificationHelper(Context context) {
    this.context = context;
  }

  public NotificationCompat.Builder createNotification(String title, String text) {
    // Notification channels exist only from Android O onward. Creating a channel whose id already
    // exists does not add a second channel, so this runs on every call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
      context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
    return new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.play)
        .setContentTitle(title)
        .setContentText(text);
  }

  public void notify(int id, NotificationCompat.Builder builder) {
    NotificationManagerCompat.from(context).notify(id, builder.build());
  }
}
