/*
 * Runs a long-lived service that, once a minute, decides whether to post two reminders: a wheel
 * reminder under notification id 1 and a check-in reminder under id 2. TickHandler reads the clock
 * and the credit counts through getWifiCallingContext, then calls createNotification, which builds
 * a notification for the running Android version and posts it through notificationManager.
 * onCreate must run first, because it sets notificationManager, contentIntent and wheelPending and
 * schedules the first tick. onStartCommand lets other components post, silently refresh or cancel
 * the reminders through a data extra, and onDestroy stops the tick loop.
 */
package com.dalvinix.anycall.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.core.app.NotificationCompat;

import util.AppConstants;
import app.log.LogBuilder;
import app.util.CacheStore;

import app.credits.CreditsUtils;

public class SIPVoiceCallService extends Service {
    /**
     * Set on create and by the initial command; the next tick that finds lucky spins left posts
     * the wheel reminder silently at once instead of waiting for a time slot, then clears the
     * flag.
     */
    public boolean wheelPending;
    public PendingIntent contentIntent;
    public NotificationManager notificationManager;
    public Notification wheelNotification;
    public Notification checkinNotification;

    @SuppressLint("HandlerLeak")
    public TickHandler timerHandler = new TickHandler();

    class TickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Log.d("SIPVoiceCallService", LogBuilder.newBuilder("handleMessage(): msg.what = ").append(msg.what).toString());
            // What 1 is the only message handled; each handled tick schedules the next, forming a
            // once-a-minute loop that runs until onDestroy removes it.
            if (msg.what == 1) {
                long now = System.currentTimeMillis();
                int constantValue = AppConstants.VALUE;
                // Formatting as HH:mm:ss and testing a HH:mm prefix makes a slot such as 08:05
                // match any tick that lands within that minute, e.g. 08:05:37.
                String timeStr = new SimpleDateFormat("HH:mm:ss")
                        .format(new Date(now));
                Log.d("SIPVoiceCallService", "handleMessage(): timeStr = " + timeStr);
                Context c = getWifiCallingContext();
                int maxLuckyCount = c.getSharedPreferences("info", MODE_MULTI_PROCESS)
                        .getInt("max_lucky_count", 0);
                // A maximum of 0, which is also the default when the preference is missing, turns
                // off both reminders for this tick.
                if (maxLuckyCount > 0) {
                    // The wheel reminder needs at least one lucky spin left today and either a
                    // pending initial request or one of the 08:05, 14:05 and 20:05 slots; it is
                    // posted without sound whenever the request was pending.
                    if (CreditsUtils.getTodayLuckyCount(c, maxLuckyCount) > 0
                            && (wheelPending || timeStr.startsWith("08:05") || timeStr.startsWith("14:05") || timeStr.startsWith("20:05"))) {
                        boolean initial = wheelPending;
                        wheelPending = false;
                        createNotification("wheel", getString(R.string.notify_wheel_title), "", initial);
                    }

                    // The check-in reminder is shown at 08:00, 14:00 and 20:00 only when the
                    // notify_checkin flag is false and today's check-in credits are zero or less,
                    // and always with sound and vibration.
                    if (!CacheStore.getFlag(c, "notify_checkin")
                            && CreditsUtils.getTodayCheckInCredits(c) <= 0 && (
                            timeStr.startsWith("08:00") || timeStr.startsWith("14:00") || timeStr.startsWith("20:00"))) {
                        createNotification("checkin", getString(R.string.app_name), getString(R.string.notify_checkin_text), false);
                    }
                }

                // Rescheduled even when nothing was posted, so the loop keeps running while
                // maxLuckyCount is 0.
                timerHandler.sendEmptyMessageDelayed(1, 60000);
            }
        }
    }

    public Notification createNotification(String ticker, String title, String msg, boolean initial) {
        Notification notification = null;
        Log.d("SIPVoiceCallService", "createNotify(): title = " + title + ", msg = " + msg);
        try {
            // Android O and later need a notification channel, so channel_001 is created before
            // building; re-creating an existing channel id does not reset settings the user
            // changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager =
                        (NotificationManager) getBaseContext().getSystemService(
                                Context.NOTIFICATION_SERVICE);
                String mChannelId = "channel_001";
                String mChannelName = "name";
                int mImportance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mNotificationChannel =
                        new NotificationChannel(mChannelId, mChannelName, mImportance);
                mNotificationManager.createNotificationChannel(mNotificationChannel);

                Notification.Builder mBuilder =
                        new Notification.Builder(getBaseContext());
                mBuilder.setChannelId(mChannelId);
                mBuilder.setSmallIcon(R.drawable.ic_notification);
                mBuilder.setTicker(ticker);
                mBuilder.setContentTitle(title);
                mBuilder.setContentText(msg);
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
                mBuilder.setLargeIcon(largeIcon);
                mBuilder.setContentIntent(contentIntent);
                // The default notification sound is set first; initial calls then clear it so the
                // post is silent, while other calls add the default vibration.
                Uri sound = RingtoneManager.getActualDefaultRingtoneUri(getBaseContext(), RingtoneManager.TYPE_NOTIFICATION);
                mBuilder.setSound(sound);
                if (initial) {
                    mBuilder.setSound(null);
                } else {
                    mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                }
                notification = mBuilder.build();

            } else {
                // Before O the compat builder's public fields are written directly and high
                // priority is used in place of a channel.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getBaseContext(), null);
                Notification target = mBuilder.notification;
                target.icon = R.drawable.ic_notification;
                target.tickerText = NotificationCompat.Builder.toCharSequence(ticker);
                mBuilder.contentTitle = NotificationCompat.Builder.toCharSequence(title);
                mBuilder.contentText = NotificationCompat.Builder.toCharSequence(msg);
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
                mBuilder.setLargeIcon(largeIcon);
                mBuilder.contentIntent = contentIntent;
                Uri sound = RingtoneManager.getActualDefaultRingtoneUri(getBaseContext(), RingtoneManager.TYPE_NOTIFICATION);
                mBuilder.setSound(sound);
                mBuilder.priority = Notification.PRIORITY_HIGH;

                if (initial) {
                    mBuilder.setSound(null);
                } else {
                    mBuilder.notification.defaults = Notification.DEFAULT_VIBRATE;
                }
                notification = mBuilder.build();
            }

            // The ticker picks the slot: checkin goes to id 2 and anything else to id 1, so
            // posting again with the same ticker replaces the earlier notification rather than
            // adding another.
            if (ticker.equals("checkin")) {
                checkinNotification = notification;
                notificationManager.notify(2, checkinNotification);
            } else {
                wheelNotification = notification;
                notificationManager.notify(1, wheelNotification);
            }
        } catch (Exception e) {
            // Any failure while building or posting is logged and null is returned, so callers
            // must allow for a null result.
            Log.e("SIPVoiceCallService", "createNotify(): e = ", e);
            return null;
        }
        return notification;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onCreate() {
        try {
            Log.d("SIPVoiceCallService", "onCreate(): create service SIPVoiceCallService....................");
            super.onCreate();

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(this, MainActivity.class);
            // Tapping either reminder opens MainActivity through this immutable pending intent,
            // which both branches of createNotification attach.
            contentIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_IMMUTABLE);

            wheelPending = true;
            timerHandler.sendEmptyMessageDelayed(1, 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean startForeground = intent.getBooleanExtra("startForeground", false);
                Log.d("SIPVoiceCallService", "onCreate(): startForeground = " + startForeground);
                // On O and later the service enters the foreground with a silent wheel
                // notification under id 1, the same id later wheel reminders replace; the
                // startForeground extra is only logged.
                Notification notification = createNotification("wheel", getString(R.string.notify_wheel_title), "", true);
                startForeground(1, notification);
            }
        } catch (Exception e) {
            Log.e("SIPVoiceCallService", "onCreate(): e = ", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String data;
        if (intent != null) {
            data = intent.getStringExtra("data");
            Log.d("SIPVoiceCallService", "onStartCommand(): data = " + data);
            if (data != null) {
                // notify_checkin posts the check-in reminder with sound while it is still due, and
                // otherwise cancels id 2 if this service posted one.
                if (data.equals("notify_checkin")) {
                    Context c = getWifiCallingContext();
                    if (!CacheStore.getFlag(c, "notify_checkin")
                            && CreditsUtils.getTodayCheckInCredits(c) <= 0) {
                        createNotification("checkin", getString(R.string.app_name), getString(R.string.notify_checkin_text), false);
                    } else if (checkinNotification != null) {
                        notificationManager.cancel(2);
                        checkinNotification = null;
                    }
                } else if (data.equals("notify_wheel")) {
                    // notify_wheel only cancels: when a maximum is set and no lucky spins remain
                    // today, it removes the wheel reminder this service posted.
                    Context c = getWifiCallingContext();
                    int maxLuckyCount = c.getSharedPreferences("info", MODE_MULTI_PROCESS)
                            .getInt("max_lucky_count", 0);
                    if (maxLuckyCount > 0 && CreditsUtils.getTodayLuckyCount(c, maxLuckyCount) <= 0) {
                        if (wheelNotification != null) {
                            notificationManager.cancel(1);
                            wheelNotification = null;
                        }
                    }
                } else if (data.equals("update_checkin")) {
                    Context c = getWifiCallingContext();
                    if (!CacheStore.getFlag(c, "notify_checkin")
                            && CreditsUtils.getTodayCheckInCredits(c) <= 0) {
                        createNotification("checkin", getString(R.string.app_name), getString(R.string.notify_checkin_text), true);
                    }
                } else if (data.equals("update_wheel")) {
                    Context c = getWifiCallingContext();
                    int maxLuckyCount = c.getSharedPreferences("info", MODE_MULTI_PROCESS)
                            .getInt("max_lucky_count", 0);
                    if (maxLuckyCount > 0) {
                        CreditsUtils.getTodayLuckyCount(c, maxLuckyCount);
                    }
                } else if (data.equals("initial")) {
                    wheelPending = true;
                }
            }
        }
        return super.onStartCommand(intent, START_FLAG_RETRY, startId);
    }

    @Override
    public void onDestroy() {
        // Removing pending tick messages ends the self-rescheduling loop; without it the handler
        // would keep firing after the service is gone.
        timerHandler.removeMessages(1);
        super.onDestroy();
        Log.d("SIPVoiceCallService", "onDestroy(): ");
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * Returns a context for the com.wifi.wificallingfreecall package so its info preferences and
     * credit data can be read; if createPackageContext throws, the application context is returned
     * instead.
     */
    public Context getWifiCallingContext() {
        Context c = getApplicationContext();
        Log.d("SIPVoiceCallService", "handleMessage(): c = " + c);
        String host = "com.wifi.wificallingfreecall";
        try {
            c = createPackageContext(host, Context.CONTEXT_IGNORE_SECURITY);
            Log.d("SIPVoiceCallService", "handleMessage(): c = " + c);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

}
