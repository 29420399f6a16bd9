package app.proto;

/** The timestamp-dedupe flag of audience records that StrictModeGuard hands out. */
public interface Settings {
    boolean load();
}
