package app.ads3;

/** The second MAC primitive wrapper ConfigRegistry registers; it keeps no state. */
public final class PrimitiveBootstrap {
}
