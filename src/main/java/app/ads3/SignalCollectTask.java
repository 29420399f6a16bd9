/*
 * Builds a request parcel in two stages on the RefreshingLoader. First the SignalSource collects
 * signals into a new Bundle, staged under TaskKey.SIGNALS. Then a TaskKey.REQUEST_PARCEL stage
 * waits on that future, takes an ExecutionResult from the factory and finishes in ResultCallable2.
 * The constructor only stores its arguments.
 */
package app.ads3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class SignalCollectTask {
    public final PackageInfo packageInfo;
    public final app.ads2.SettingsStore settings;
    public final List packages;
    public final String packageName;
    public final RefreshingLoader loader;
    public final SignalSource bundleBuilder;
    public final String sessionId;
    public final Factory factory;
    public final ApplicationInfo appInfo;
    public final VersionInfo versionInfo;

    public final TaskFuture createRequestParcel(){
        // build() turns the signals stage into a future that is used twice on the next line.
        TaskFuture signals = StageFactory.create(this.bundleBuilder.collect(new Bundle()), TaskKey.SIGNALS, this.loader).build();
        // The signals future is both the stage's input and an argument to ResultCallable2, passed
        // along with this task and the value 0.
        return this.loader.stage(TaskKey.REQUEST_PARCEL, signals, (ExecutionResult) this.factory.get()).then(new ResultCallable2(0, this, signals)).build();
    }

    public SignalCollectTask(RefreshingLoader scheduledExecutorService, VersionInfo versionInfo, ApplicationInfo applicationInfo, String str, ArrayList arrayList, PackageInfo packageInfo, Factory factory, app.ads2.SettingsStoreImpl settingsStore, String str2, SignalSource signalSource){
        this.loader = scheduledExecutorService;
        this.versionInfo = versionInfo;
        this.appInfo = applicationInfo;
        this.packageName = str;
        this.packages = arrayList;
        this.packageInfo = packageInfo;
        this.factory = factory;
        this.sessionId = str2;
        this.bundleBuilder = signalSource;
        this.settings = settingsStore;
    }
}
