package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import adid.AdIdClient;
import app.parcel2.ApiAvailability;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import java.util.UUID;
import java.util.concurrent.Executor;

/** Reads the device facts the signals carry, each once, on the session's executor. */
public final class ConfigRepository {
    public final Task deviceInfoTask;
    public final Task basicInfoTask;

    public ConfigRepository(Task deviceInfoTask, Task basicInfoTask) {
        this.deviceInfoTask = deviceInfoTask;
        this.basicInfoTask = basicInfoTask;
    }

    public static ConfigRepository create(Context context, Executor executor, SignalsCollector collector, ClientConfig clientConfig) {
        TaskCompletionSource deviceInfo = new TaskCompletionSource();
        TaskCompletionSource basicInfo = new TaskCompletionSource();
        executor.execute(() -> {
            clientConfig.playServicesVersion = ApiAvailability.getApkVersion(context);
            if (clientConfig.collectAdId) {
                try {
                    clientConfig.advertisingId = AdIdClient.getInfo(context).getId();
                } catch (Exception e) {
                    // The id stays unknown.
                }
            }
            SharedPreferences prefs = context.getSharedPreferences("pcdevice", 0);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            deviceInfo.setResult(new DeviceInfo(id, 1, Build.VERSION.RELEASE, 0));
        });
        executor.execute(() -> {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            basicInfo.setResult(new DeviceInfo("", 0, "", network != null && network.isConnected() ? 1 : 0));
        });
        return new ConfigRepository(deviceInfo.task, basicInfo.task);
    }
}
