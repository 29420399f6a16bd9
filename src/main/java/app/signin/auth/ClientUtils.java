/*
 * Declares an empty final class with no fields or methods.
 */
package app.signin.auth;

public final class ClientUtils {

}
