/*
 * Turns the four RequestCallback notifications into events for the listener set held by
 * ListenerRegistry2. Each one wraps the KeyedTask in a different event class with its own integer
 * code: 2 for success, 1 for failure (which also carries the Throwable), 0 for cancel and 3 for
 * subscribed.
 */
package app.ads3;

import app.core.EventDispatcher;

import java.util.Set;

/*
    Multi-method callback wrapper.
    Each method sends its event to all registered listeners via dispatchEvent.
 */
public final class RequestCallbackDispatcher extends ListenerRegistry2 implements RequestCallback {

    public RequestCallbackDispatcher(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onSuccess(KeyedTask model) {
        dispatchEvent(new SuccessEvent(2, model));
    }

    @Override
    public final void onFailure(KeyedTask model, Throwable throwable) {
        dispatchEvent(new TaskDispatcher(1, model, throwable));
    }

    @Override
    public final void onCancel(KeyedTask model) {
        dispatchEvent(new DispatchWrapper(0, model));
    }

    @Override
    public final void onSubscribed(KeyedTask model) {
        dispatchEvent(new EventDispatcher(3, model));
    }
}
