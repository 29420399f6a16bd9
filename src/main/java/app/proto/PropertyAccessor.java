/*
 * Get, test and set string-keyed properties holding Value objects.
 */
package app.proto;

public interface PropertyAccessor {
    Value get(String str);

    boolean has(String str);

    void set(String str, Value value);
}
