/*
 * Receives one breadcrumb string.
 */
package breadcrumbs;

public interface BreadcrumbListener {
    void onBreadcrumb(String breadcrumb);
}
