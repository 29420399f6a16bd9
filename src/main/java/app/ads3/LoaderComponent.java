package app.ads3;

/** The per-request part of an ad loader, made by BaseAdLoader.createRequest. */
public interface LoaderComponent {
}
