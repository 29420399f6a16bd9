package app.proto;

/** The flags that SharedServiceHolder hands out; no caller reads one of them yet. */
public interface ServiceConfig {
}
