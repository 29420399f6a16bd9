/*
 * Listener that receives a CodecException through its single onEvent method.
 */
package app.ads3;

public interface EventListener5 {
    void onEvent(CodecException throwable);
}
