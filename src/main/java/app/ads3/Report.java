package app.ads3;

import android.content.Context;

/**
 * What ReportFactory builds from its inputs; nothing builds a ReportFactory of this shape yet.
 */
public final class Report {
    public final ConfigHolder configHolder;
    public final Context context;
    public final VersionInfo versionInfo;
    public final AdRequestInfo2 requestInfo;
    public final ExecutorKey executor;
    public final String name;
    public final SignalsResult signals;
    public final ParamsHolder params;

    public Report(ConfigHolder configHolder, Context context, VersionInfo versionInfo, AdRequestInfo2 requestInfo, ExecutorKey executor, String name, SignalsResult signals, ParamsHolder params) {
        this.configHolder = configHolder;
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestInfo = requestInfo;
        this.executor = executor;
        this.name = name;
        this.signals = signals;
        this.params = params;
    }
}
