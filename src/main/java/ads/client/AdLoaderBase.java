package ads.client;

public abstract class AdLoaderBase {
}
