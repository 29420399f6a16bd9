/*
 * Declares a single method that returns a text description.
 */
package app.resolver;

public interface Describable {
    String describe();
}
