/*
 * A single-method callback mapping one int to another, usable as a lambda.
 */
package oblanex;

public interface IntTransformer {
    int transform(int i);
}
