package app.ads3;

/** LazyProvider's other product; nothing builds that kind yet. */
public final class AltCodec {
}
