/*
 * Final class with no members at all.
 */
package api.signin.internal;

public final class Constants {
}
