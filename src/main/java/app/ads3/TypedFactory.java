/*
 * Provider whose kind, fixed at construction, selects what get builds. Kind 0 gives an
 * ExecutorTask from a provided Serializer and the default executor. Kind 1 gives the PackageInfo
 * of the application taken from a provided context. Kind 2 gives a SignalTaskProvider from the
 * default executor and a source read from the argument provider. Any other kind, including the 3
 * set by the second constructor, gives an ExecutorTask on the immediate executor.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.coroutine.RecyclerViewDefaults;
import app.media.VerifierProvider;

public final class TypedFactory implements ProviderContract {

    /**
     * get casts this to ApplicationInfoProvider for kind 1 and to Provider3 for kind 2; the
     * default branch never reads it.
     */
    public final Object argument;

    public final Provider3 provider;
    public final int kind;

    public TypedFactory(Provider3 provider, Provider3 taskScheduler, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.argument = taskScheduler;
    }

    public TypedFactory(RecyclerViewDefaults recyclerViewDefaults, Provider3 loggingOverrideStringInterceptorProvider) {
        this.kind = 3;
        this.argument = recyclerViewDefaults;
        this.provider = loggingOverrideStringInterceptorProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Serializer serializer = (Serializer) provider.get();
                ExecutorKey executorKey = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKey);
                return new ExecutorTask(serializer, executorKey);
            case 1:
                Context context = (Context) provider.get();
                ApplicationInfo applicationInfo = ((ApplicationInfoProvider) argument).get();
                PackageInfo packageInfo = null;
                try {
                    // Looks up the application's own package with flags 0. If the package is not
                    // found, the exception is swallowed and get returns null.
                    packageInfo = VerifierProvider.getVerifier(context).getPackageInfo(0, applicationInfo.packageName);
                } catch (PackageManager.NameNotFoundException unused) {
                }
                return packageInfo;
            case 2:
                ExecutorKey executorKey2 = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKey2);
                SignalSource source = (SignalSource) ((Provider3) argument).get();
                SignalTaskProvider signalTaskProvider = new SignalTaskProvider(executorKey2, source);
                return signalTaskProvider;
            // Reached by every kind other than 0 to 2; only here is the provided value used with
            // the immediate executor.
            default:
                CacheCallbacks loggingOverrideStringInterceptor = (CacheCallbacks) provider.get();
                ExecutorTask executorTask = new ExecutorTask(loggingOverrideStringInterceptor, ThreadPools.immediateExecutor);
                return executorTask;
        }
    }
}
