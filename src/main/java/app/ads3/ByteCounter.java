package app.ads3;

import java.lang.ref.WeakReference;

public class ByteCounter {
    /** The ad view host whose JS bridge is told of the playing media's metadata (DispatchTask). */
    public WeakReference reference;
}
