package app.ads3;

/**
 * What ExecutorCallback.convert hands AdBridge2.migrate with the offline ping database. It is only
 * cast and passed on; nothing builds an ExecutorCallback with one.
 */
public interface ConfigEditor {
}
