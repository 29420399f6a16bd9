package app.ads3;

/**
 * A function of the JS engine that loaderHolder keeps: called by name, with its input turned into
 * JSON by transformCreator and its JSON answer parsed by delegate.
 */
public class JsonParser {
    public final AdLoaderHolder loaderHolder;
    public final String name;
    public final TransformCreator transformCreator;
    public final Instantiator delegate;

    public JsonParser(AdLoaderHolder loaderHolder, String name, TransformCreator transformCreator, Instantiator delegate) {
        this.loaderHolder = loaderHolder;
        this.name = name;
        this.transformCreator = transformCreator;
        this.delegate = delegate;
    }
}
