package app.ads3;

/** LazyProvider's first product (ColorUtils.encoder); nothing reads it yet. */
public final class DefaultCodec {
}
