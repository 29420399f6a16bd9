/*
 * Event listener that casts its target to AdWebView and passes every map it receives straight to
 * the writer reached through its MapWriterDelegate.
 */
package app.ads3;

import java.util.Map;

public final class ObjectMapWriter implements EventListener2 {

    public final MapWriterDelegate delegate;

    public ObjectMapWriter(MapWriterDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handle(Object target, Map data) {
        MapWriterDelegate delegate = this.delegate;
        AdWebView webView = (AdWebView) target;

        delegate.writer.write(data);
    }
}
