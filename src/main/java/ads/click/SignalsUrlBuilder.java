package ads.click;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.ScheduledExecutorService;

import app.ads2.BaseSignal;
import app.ads3.ConfigHolder;
import app.ads3.ExecutorKey;
import app.ads3.ParamsHolder;
import app.ads3.RequestPool;
import app.ads3.Serializer;
import app.ads3.TokenHolder;
import app.ads3.UrlSink;
import app.ads3.VersionInfo;

/**
 * Builds the signals of an ad request and adds signal parameters to an ad's click URLs. URLs whose
 * host ends with key and whose path starts with value get the parameters; pings go to urlSink.
 */
public final class SignalsUrlBuilder {
    public final ConfigHolder config;
    public final Context context;
    public final TokenHolder token;
    public final RequestPool pool;
    public final ExecutorKey defaultExecutor;
    public final ScheduledExecutorService executor;
    public final Serializer settings;
    public final UrlSink urlSink;
    public final VersionInfo session;
    public boolean useSignals;
    public String key = "";
    public String value = "";
    public String clickParam = "";
    /** The parameters SdkEventBridge reports a failed signal web view with; nothing assigns it. */
    public ParamsHolder reportParams;

    public SignalsUrlBuilder(ConfigHolder config, Context context, TokenHolder token, RequestPool pool, ExecutorKey defaultExecutor,
            ScheduledExecutorService executor, Serializer settings, UrlSink urlSink, VersionInfo session) {
        this.config = config;
        this.context = context;
        this.token = token;
        this.pool = pool;
        this.defaultExecutor = defaultExecutor;
        this.executor = executor;
        this.settings = settings;
        this.urlSink = urlSink;
        this.session = session;
    }

    public static Uri appendParam(Uri uri, String name, String param) {
        return uri.buildUpon().appendQueryParameter(name, param).build();
    }

    public static boolean shouldAppend(Uri uri, String host, String path) {
        String uriHost = uri.getHost();
        String uriPath = uri.getPath();
        return !TextUtils.isEmpty(host) && uriHost != null && uriHost.endsWith(host)
                && uriPath != null && uriPath.startsWith(path);
    }

    /**
     * A signal task for one ad format: run, it takes a signal engine from the pool, where a
     * collected session may already wait (the engine itself is the SDK's web view, not rebuilt).
     */
    public BaseSignal buildSignal(ConfigHolder config, Object adSize, String format, Object extras, Object listener) {
        return new BaseSignal() {
            @Override
            public void execute() {
                pool.pollItem();
            }
        };
    }
}
