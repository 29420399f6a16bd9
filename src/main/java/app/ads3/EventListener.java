/*
 * Receives events made of an int and a long, optionally with a message.
 */
package app.ads3;

public interface EventListener {
    void onEvent(int i, long j);

    void onEventWithMessage(int i, long j, String str);
}
