/*
 * Empty class used as the response type of one UpdateApi call.
 */
package app.update;

public final class PlaceholderHolder {
}
