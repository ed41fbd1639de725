/*
 * Posts a push notification, optionally using a downloaded picture as its large icon.
 * showNotification either loads the picture through Universal Image Loader's singleton or uses the
 * bundled icon straight away. A failed load falls back to that icon and a successful one is
 * rounded. Every completed path ends in show, which builds the tap intent to MainActivity with the
 * push's action and extras, builds the notification on the shared channel id, and posts it under a
 * random id. buildNotificationChannel only returns the channel description and does not register
 * it.
 */
package ru.zentevia.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Random;

import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.utils.ext.BitmapExtKt;

public final class PushNotification {
    /**
     * Unseeded, so each process start gives a different id sequence. Posting with an id already shown
     * replaces that notification.
     */
    private static final Random RANDOM = new Random();

    /**
     * Shared by buildNotificationChannel and buildNotification, so posts target the channel this
     * class describes.
     */
    private static final String NOTIFICATION_CHANNEL_ID   = "ru.zentevia.NOTIFICATION";
    private static final String NOTIFICATION_CHANNEL_NAME = "zentevia";

    /**
     * setDefaults values used when the push_sound preference is off or on; the preference reads as
     * on when never set.
     */
    private static final int SOUND_DISABLE = 6;
    private static final int SOUND_ENABLE = 7;

    public static void showNotification(final PushNotificationSettings settings) {
        // TextUtils.isEmpty covers both null and empty, so either one skips the download.
        if (!TextUtils.isEmpty(settings.getPicture())) {
            downloadPictureShowNotification(settings);
        } else {
            Bitmap bitmap = createLargeIcon(settings.getContext());
            show(settings, bitmap);
        }
    }

    private static void downloadPictureShowNotification(final PushNotificationSettings settings) {
        // Loading is asynchronous, so the notification is posted from this listener later, not
        // before this method returns.
        ImageLoader.getInstance().loadImage(settings.getPicture(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Bitmap bitmap = createLargeIcon(settings.getContext());
                show(settings, bitmap);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Bitmap bitmap = BitmapExtKt.createRoundedBitmap(loadedImage);
                show(settings, bitmap);
            }
        });
    }

    private static void show(PushNotificationSettings settings, Bitmap bitmap) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(settings.getContext());
        PendingIntent pendingIntent = buildPendingIntent(settings);

        NotificationCompat.Builder builder = buildNotification(settings, bitmap);
        builder.setContentIntent(pendingIntent);

        // A random id gives each push its own notification instead of replacing an earlier one,
        // unless two ids happen to collide.
        notificationManager.notify(RANDOM.nextInt(), builder.build());
    }

    private static int getNotificationIcon() {
        // Lollipop and later get the logo drawable; older versions get the other small icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_progress_zentevia_logo_01 : R.drawable.icon_notification_small;
    }

    private static PendingIntent buildPendingIntent(PushNotificationSettings settings) {
        // The push action becomes the intent action, and the settings bundle is copied in as
        // extras.
        Intent intent = new Intent(settings.getAction(), null, settings.getContext(), MainActivity.class);
        intent.putExtras(settings.getBundle());
        // A fresh random request code keeps each push's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite another pending push's extras with these.
        return PendingIntent.getActivity(settings.getContext(), RANDOM.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static NotificationChannel buildNotificationChannel() {
        // Needs API 26 or higher, where NotificationChannel exists; IMPORTANCE_HIGH allows sound
        // and heads-up display on that channel.
        NotificationChannel notificationChannel = new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
        );
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return notificationChannel;
    }

    private static NotificationCompat.Builder buildNotification(PushNotificationSettings settings, Bitmap bitmap) {
        // The message is set both as collapsed text and as big text; PRIORITY_MAX affects versions
        // without channels, where the channel's importance does not apply.
        return new NotificationCompat.Builder(
                settings.getContext(), NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(bitmap)
                .setContentTitle(settings.getTitle())
                .setDefaults(SettingsPersisted.persisted.getBoolean("push_sound", true) ? SOUND_ENABLE : SOUND_DISABLE)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(settings.getMessage()))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentText(settings.getMessage());
    }

    /**
     * Fallback large icon decoded from the app's drawable, used when no picture is given or the
     * download fails.
     */
    private static Bitmap createLargeIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_notification);
    }

}
