/*
 * Abstract subclass of belvilor.AbstractService that adds no members of its own.
 */
package app.ads3;

public abstract class AbstractLogBase extends belvilor.AbstractService {
}
