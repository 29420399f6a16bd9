/*
 * Turns a NetworkRequest into an HttpResponse through a single execute call.
 */
package app.ads3;

public interface Transformer2 {
    HttpResponse execute(NetworkRequest request);
}
