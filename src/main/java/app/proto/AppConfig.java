package app.proto;

/** The flags that SharedAppServiceHolder hands out; no caller reads one of them yet. */
public interface AppConfig {
}
