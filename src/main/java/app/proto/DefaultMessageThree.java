/*
 * BaseAction started from ListEntry.getDefaultInstance(), taking no arguments.
 */
package app.proto;

public final class DefaultMessageThree extends BaseAction implements MessageProvider {
    public DefaultMessageThree() {
        super(ListEntry.getDefaultInstance());
    }
}
