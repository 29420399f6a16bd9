package ads.client;

/**
 * The ad loader of the lightweight SDK as AdLoadCallback holds it: the listener its loads report
 * to (ads.AdLoader is the load error, another meaning).
 */
public final class LiteAdLoader {
    public AdListener listener;
}
