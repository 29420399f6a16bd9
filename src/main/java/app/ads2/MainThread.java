package app.ads2;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/** The ads' helpers that touch the platform: the main-thread handler, intents, processes, pings. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Whether the user is present, as the screen broadcasts last said. */
    public boolean userPresent = true;
    /** The compiled click-URL patterns, kept until their expression changes. */
    public final AtomicReference<Pattern> clickUrlRef = new AtomicReference<>();
    public final AtomicReference<Pattern> signalRef = new AtomicReference<>();

    /** Whether the URL matches the expression, compiling it once into the cache. */
    public static boolean containsParam(String url, AtomicReference<Pattern> cache, String expression) {
        if (url == null || expression == null || expression.isEmpty()) {
            return false;
        }
        Pattern pattern = cache.get();
        if (pattern == null || !expression.equals(pattern.pattern())) {
            pattern = Pattern.compile(expression);
            cache.set(pattern);
        }
        return pattern.matcher(url).matches();
    }

    /** The app's version name, or "" when the package can't be read. */
    public String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether ad requests must carry an app ID, because the manifest declares none. */
    public boolean isAppIdRequired(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null || info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID") == null;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** The user agent of the SDK's media requests: the web view's, with the SDK version named. */
    public String cacheKey(Context context, String version) {
        String agent;
        try {
            agent = android.webkit.WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            agent = System.getProperty("http.agent");
        }
        return agent + " (Mobile; " + version + ")";
    }

    /** The folder of the given name in the app's cache, made when missing. */
    public String getCachePath(Context context, String name) {
        File folder = new File(context.getCacheDir(), name);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static void openUrl(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Sends a GET to the URL on a thread of its own, as ad pings are sent. */
    public static void dispatchUrl(Context context, String userAgent, String url) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (userAgent != null && !userAgent.isEmpty()) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.getResponseCode();
            } catch (Exception e) {
                AdsLog.logError("Error while pinging URL: " + url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /** The device's maker and model, such as "Google Pixel 7", for the video metrics. */
    public static String getDeviceInfo() {
        String maker = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(maker) ? model : maker + " " + model;
    }

    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether this process is the app's main one, whose name is the package name. */
    public static boolean isMainProcess(Context context) {
        ActivityManager.RunningAppProcessInfo info = ownProcess(context);
        return info != null && context.getPackageName().equals(info.processName);
    }

    /**
     * The work-manager helper that schedules the offline ping sender, loaded by its class name
     * from the app; null when the app does not carry it.
     */
    public static AdServiceInterface getAdService(Context context) {
        try {
            android.os.IBinder binder = (android.os.IBinder) context.getClassLoader()
                    .loadClass("com.google.android.gms.ads.internal.util.WorkManagerUtil").getConstructor().newInstance();
            android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
            return local instanceof AdServiceInterface ? (AdServiceInterface) local : new WorkManagerUtilProxy(binder);
        } catch (ReflectiveOperationException | ClassCastException e) {
            AdsLog.logError("Failed to instantiate WorkManagerUtil", e);
            return null;
        }
    }

    /** Whether an overlay can be shown over the app now: the app is in the foreground. */
    public static boolean isContextReady(Context context) {
        return !isInBackground(context);
    }

    /** Whether the app has no foreground activity. */
    public static boolean isInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = ownProcess(context);
        return info == null || info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    private static ActivityManager.RunningAppProcessInfo ownProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info;
                }
            }
        }
        return null;
    }
}
