package app.proto;

/** The flags that ProxyResolver hands out; no caller reads one of them yet. */
public interface ProxyValue {
}
