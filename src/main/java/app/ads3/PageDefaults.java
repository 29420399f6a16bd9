package app.ads3;

/**
 * The default page of a render component's page set.
 */
public final class PageDefaults {
    public static final Provider3 defaultPage = () -> "default";

    private PageDefaults() {}
}
