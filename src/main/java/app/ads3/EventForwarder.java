/*
 * Passes only the isRtl flag of each ViewBounds event to the wrapped AdUnitContext.
 */
package app.ads3;

public final class EventForwarder implements EventListener3 {
    public final AdUnitContext listener;

    public EventForwarder(AdUnitContext adUnitContext) {
        this.listener = adUnitContext;
    }

    @Override
    public final void onEvent(ViewBounds viewBounds) {
        this.listener.handle(viewBounds.isRtl);
    }
}
