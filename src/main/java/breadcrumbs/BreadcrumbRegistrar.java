/*
 * Accepts a BreadcrumbListener that is to receive breadcrumb events.
 */
package breadcrumbs;

public interface BreadcrumbRegistrar {
    void registerHandler(BreadcrumbListener listener);
}
