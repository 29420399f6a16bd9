/*
 * Abstract hooks that resolve a value, say whether a message is accepted and dispose of a value.
 */
package app.proto;

public abstract class ResultHandler {

  public abstract ResolveResult resolve(Object value);

  public abstract boolean accepts(MessageLite message);

  public abstract void dispose(Object value);
}
