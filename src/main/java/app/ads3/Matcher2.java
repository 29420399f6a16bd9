/*
 * Predicate interface: matches tells whether the given object is accepted.
 */
package app.ads3;

public interface Matcher2 {
    boolean matches(Object obj);
}
