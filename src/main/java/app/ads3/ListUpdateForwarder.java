/*
 * Passes each results list straight to the wrapped KeyInfo, overriding only onResults of
 * InitializationCallbackStub.
 */
package app.ads3;

import java.util.ArrayList;

public final class ListUpdateForwarder extends InitializationCallbackStub {
    public final KeyInfo delegate;

    public ListUpdateForwarder(KeyInfo listener) {
        this.delegate = listener;
    }

    @Override
    public final void onResults(ArrayList list) {
        delegate.onResults(list);
    }
}
