// Stand-in for androidx.core's NotificationCompat (androidx, not served). Its Builder collects a
// notification's parts, with the Notification under construction open to direct edits, and builds it
// through the platform's Notification.Builder on the given channel; BigPictureStyle holds the picture
// of an expanded notification and its summary line.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

public final class NotificationCompat {
    public static class Builder {
        private static final int MAX_TEXT_LENGTH = 5 * 1024;

        public final Context context;
        public final String channelId;
        public final Notification notification = new Notification();
        public CharSequence contentTitle, contentText;
        public PendingIntent contentIntent;
        public int color, priority;
        private Bitmap largeIcon;
        private Uri sound;
        private boolean autoCancel;
        private BigPictureStyle bigPicture;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        public static CharSequence nullToEmpty(CharSequence text) {
            return text == null ? "" : toCharSequence(text);
        }

        /** The text, cut to the length a notification keeps. */
        public static CharSequence toCharSequence(CharSequence text) {
            return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
        }

        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public void setSound(Uri sound) {
            this.sound = sound;
        }

        public void setLargeIcon(Bitmap largeIcon) {
            this.largeIcon = largeIcon;
        }

        public void applyBigPicture(BigPictureStyle data) {
            bigPicture = data;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            builder.setWhen(notification.when).setContentTitle(contentTitle).setContentText(contentText)
                    .setContentIntent(contentIntent).setColor(color).setPriority(priority).setLargeIcon(largeIcon)
                    .setSound(sound).setAutoCancel(autoCancel).setTicker(notification.tickerText)
                    .setDefaults(notification.defaults).setLights(notification.ledARGB, notification.ledOnMS,
                            notification.ledOffMS);
            if (notification.icon != 0) {
                builder.setSmallIcon(notification.icon);
            }
            if (bigPicture != null) {
                Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(bigPicture.bitmap);
                if (bigPicture.summaryEnabled) {
                    style.setSummaryText(bigPicture.summary);
                }
                builder.setStyle(style);
            }
            Notification built = builder.build();
            built.flags |= notification.flags;
            return built;
        }
    }

    public static class BigPictureStyle {
        public Bitmap bitmap;
        public CharSequence summary;
        public boolean summaryEnabled;
    }
}
