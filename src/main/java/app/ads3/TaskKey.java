package app.ads3;

/** Names a step of the ad request pipeline, so that its start, end and failure can be timed. */
public final class TaskKey {
    public static final TaskKey BUILD_URL = new TaskKey("build_url");
    public static final TaskKey HTTP = new TaskKey("http");
    public static final TaskKey PRE_PROCESS = new TaskKey("pre_process");
    public static final TaskKey GMS_SIGNALS = new TaskKey("gms_signals");
    public static final TaskKey SIGNALS = new TaskKey("signals");
    public static final TaskKey REQUEST_PARCEL = new TaskKey("request_parcel");
    public static final TaskKey SERVER_TRANSACTION = new TaskKey("server_transaction");
    public static final TaskKey RENDERER = new TaskKey("renderer");
    public static final TaskKey PRELOADED_LOADER = new TaskKey("preloaded_loader");
    public static final TaskKey CUSTOM_RENDER_SYN = new TaskKey("custom_render_syn");
    public static final TaskKey CUSTOM_RENDER_ACK = new TaskKey("custom_render_ack");
    public static final TaskKey GET_CACHE_KEY = new TaskKey("get_cache_key");

    public final String name;

    public TaskKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
