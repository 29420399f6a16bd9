/*
 * Anything able to hand back a GeneratedMessage through one getter.
 */
package app.proto;

public interface MessageProvider {
    GeneratedMessage getMessage();
}
