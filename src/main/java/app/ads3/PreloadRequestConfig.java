package app.ads3;

/** The request a component's network fetch is to use when the cache gave no ad; nothing reads it yet. */
public final class PreloadRequestConfig {
    public Object adTemplates;
}
