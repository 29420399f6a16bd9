package app.ads3;

/** A channel that can be closed, as a web view load's result is when the load fails. */
public interface Pipe {
    void close();
}
