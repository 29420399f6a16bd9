package app.ads2;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import ads.client.AdsServices;
import app.ads3.AdFlags;
import app.ads3.AdLog;
import app.ads3.ServiceBundle;
import app.core.ServiceLocator;

/**
 * The state of the ad debug tools: the gesture that opens them, whether this device is linked for
 * troubleshooting, and the creative preview the ad server reported (status and its gct token).
 * Link checks ask the server at the preview link address, a flag that is empty unless set.
 */
public class CallSession {
    public final Object lock = new Object();
    public final ServiceBundle serviceBundle = new ServiceBundle();
    /** Linked for troubleshooting: debug signals go to the server. */
    public boolean linked;
    /** The creative preview token; non-empty while a preview is set. */
    public String gct = "";
    /** The server's last preview status: "0" linked, "1" not linked, "2" linked with no creative. */
    public String status;
    private final Set<String> registered = new HashSet<>();

    /** Whether the ad unit and SDK version were seen before on this run. */
    public final boolean contains(Context context, String adUnitId, String afmaVersion) {
        synchronized (lock) {
            return registered.contains(adUnitId + "/" + afmaVersion);
        }
    }

    public final void add(Context context, String adUnitId, String afmaVersion) {
        synchronized (lock) {
            registered.add(adUnitId + "/" + afmaVersion);
        }
    }

    /** Drops the creative preview and the troubleshooting link. */
    public final void clearSession(Context context) {
        synchronized (lock) {
            gct = "";
            status = null;
            linked = false;
        }
        setLinked(false);
        showMessage(context, "Creative preview and troubleshooting were turned off.", false, true);
    }

    /** Turns troubleshooting off when it is on; otherwise tells how to turn it on. */
    public final void handle(Context context) {
        boolean wasLinked;
        synchronized (lock) {
            wasLinked = linked;
            linked = false;
        }
        showMessage(context, wasLinked ? "Troubleshooting was turned off." : "Troubleshooting is off.", false, true);
    }

    /** Asks the server whether this device is linked; statuses "0" and "2" mean it is. */
    public final boolean checkLinked(Context context, String adUnitId, String afmaVersion) {
        String url = (String) AdsServices.INSTANCE.flagStore.getValue(AdFlags.PREVIEW_LINK_URL);
        String response = fetchResponse(context, buildRequestUri(context, url, adUnitId, afmaVersion).toString(), afmaVersion);
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            String reply = new JSONObject(response.trim()).optString("status");
            return "0".equals(reply) || "2".equals(reply);
        } catch (Exception e) {
            AdLog.warnWithThrowable("Fail to read the link status.", e);
            return false;
        }
    }

    /** Offers to open the link page for this device in the browser. */
    public final void promptLink(final Context context, String adUnitId, String afmaVersion) {
        String url = (String) AdsServices.INSTANCE.flagStore.getValue(AdFlags.PREVIEW_LINK_URL);
        if (TextUtils.isEmpty(url)) {
            showMessage(context, "This device is not linked, and no link page is set.", true, true);
            return;
        }
        final Uri linkUri = buildRequestUri(context, url, adUnitId, afmaVersion).buildUpon()
                .appendQueryParameter("action", "link").build();
        new Handler(Looper.getMainLooper()).post(() -> MainThread.createDialogBuilder(context)
                .setTitle("Link this device?")
                .setPositiveButton("Link", (dialog, which) -> MainThread.openUrl(context, linkUri))
                .setNegativeButton("Cancel", null)
                .create().show());
    }

    public final void requestLink(Context context, String adUnitId, String afmaVersion) {
        promptLink(context, adUnitId, afmaVersion);
    }

    /** Whether an ad's impression is tracked for troubleshooting: only while this device is linked. */
    public final boolean shouldTrack(Context context, String afmaVersion, String adType, String adUnitId) {
        synchronized (lock) {
            return linked;
        }
    }

    /** Sends the debug signal of a newly linked device to the server. */
    public final void storeSignal(Context context, String afmaVersion, String debugSignal, String adUnitId) {
        String url = (String) AdsServices.INSTANCE.flagStore.getValue(AdFlags.PREVIEW_LINK_URL);
        Uri uri = buildRequestUri(context, url, adUnitId, afmaVersion).buildUpon()
                .appendQueryParameter("debugSignal", debugSignal).build();
        fetchResponse(context, uri.toString(), afmaVersion);
    }

    /** The link address with this app, the ad unit and the SDK version as query parameters. */
    public final Uri buildRequestUri(Context context, String url, String adUnitId, String afmaVersion) {
        return Uri.parse(url == null ? "" : url).buildUpon()
                .appendQueryParameter("appId", context.getPackageName())
                .appendQueryParameter("adUnitId", adUnitId == null ? "" : adUnitId)
                .appendQueryParameter("afmaVersion", afmaVersion == null ? "" : afmaVersion)
                .build();
    }

    /** Keeps whether this device is linked for creative preview. */
    public final void setLinked(boolean previewLinked) {
        ServiceLocator.instance.adConfig.getCsiInfo().setLinkedDevice(previewLinked);
    }

    /** The body of a GET to the URL; null when the URL is empty or the request fails. */
    public static String fetchResponse(Context context, String url, String token) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            AdLog.warnWithThrowable("Fail to reach the link server.", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Shows the message on the main thread: in a dialog when asked, else as a toast. */
    public static void showMessage(final Context context, final String message, final boolean isError,
            final boolean asDialog) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (asDialog) {
                AlertDialog.Builder builder = MainThread.createDialogBuilder(context);
                builder.setTitle(isError ? "Error" : "Info").setMessage(message)
                        .setPositiveButton("Dismiss", null).create().show();
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
