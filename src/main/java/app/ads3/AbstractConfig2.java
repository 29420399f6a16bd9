package app.ads3;

/** An ad session component: what its graph hands out. */
public abstract class AbstractConfig2 {
    public abstract SessionConfig createSessionConfig();

    public abstract OverlaySet getOverlays();

    public abstract Output getOutput();
}
