/*
 * Declares no methods; DeferringSession returns a shared empty implementation before delegation.
 */
package session;

public interface SessionLogger {

}
