package app.proto;

/** ProxyResolver's flags at their defaults. */
public final class ProxyFactory implements ProxyValue {
}
