package app.ads3;

/** A gate that a media load waits on while closed; its period opens it to let loading go on. */
public final class LoadGate {
    public boolean open;
}
