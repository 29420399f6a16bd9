/*
 * Deferred work chosen by kind. Kind 0 builds an AdRequestParcel from a SignalCollectTask and a
 * future that yields a Bundle. Every other kind wraps an AnalyticsSource and a string into a
 * ProtoHolder.
 */
package app.ads3;

import ads.client.AdsServices;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import app.measurement2.AnalyticsSource;
import app.measurement2.AnalyticsWrapper;
import app.proto.ProtoHolder;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResultCallable2 implements Callable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ResultCallable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                SignalCollectTask signalRequest = (SignalCollectTask) this.arg1;
                Future future = (AdIdInfo) this.arg2;
                signalRequest.getClass();
                // Blocks until the Bundle is ready; a failed future surfaces as
                // ExecutionException.
                Bundle bundle = (Bundle) future.get();
                VersionInfo versionInfo = signalRequest.configHolder;
                ApplicationInfo applicationInfo = signalRequest.appInfo;
                String str = signalRequest.packageName;
                List list = signalRequest.signals;
                PackageInfo packageInfo = signalRequest.packageInfo;
                // The supplier's result is also waited on through get.
                String str2 = (String) ((AdIdInfo) signalRequest.stringSupplier.supply()).get();
                String str3 = signalRequest.sdkVersion;
                BooleanFlag booleanFlag = ClickKeys.SIGNAL_FEATURE_CHECK;
                // The last argument is the task's featureFlag value only when SIGNAL_FEATURE_CHECK
                // is on; otherwise it is false.
                return new AdRequestParcel(bundle, versionInfo, applicationInfo, str, list, packageInfo, str2, str3, null, null, ((Boolean) AdsServices.INSTANCE.rpService.get(booleanFlag)).booleanValue() ? signalRequest.featureFlag.isEnabled() : false);
            default:
                // Reached for any kind other than 0.
                return new ProtoHolder(new AnalyticsWrapper((AnalyticsSource) this.arg1, (String) this.arg2));
        }
    }
}
