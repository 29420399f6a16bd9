/*
 * Empty marker interface that SignInCoordinator implements and ApiTask casts back.
 */
package api.signin.internal;

public interface Marker {
}
