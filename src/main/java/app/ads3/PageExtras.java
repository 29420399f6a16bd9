package app.ads3;

/**
 * The extra page of a render component's page set.
 */
public final class PageExtras {
    public static final Provider3 extraPage = () -> "extra";

    private PageExtras() {}
}
