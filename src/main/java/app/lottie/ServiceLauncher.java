package app.lottie;

/** The kinds of animation files the network cache keeps, by file extension. */
public enum ServiceLauncher {
    JSON(".json"),
    ZIP(".zip");

    public final String kind;

    ServiceLauncher(String kind) {
        this.kind = kind;
    }
}
