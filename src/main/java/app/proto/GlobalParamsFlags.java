package app.proto;

/** The measurement flags of the global event parameters. */
public interface GlobalParamsFlags {
    void refresh();

    boolean getClearOnUninstall();
}
