/*
 * Builder seeded with the EventMessage default instance; onEvent appends an ArrayChunk to the
 * message being built.
 */
package app.ads3;

public final class EventHandler extends BaseBuilder<EventMessage> implements Provider2 {
    public EventHandler() {
        super(EventMessage.getDefaultInstance());
    }

    public EventHandler(int i) {
        super(EventMessage.getDefaultInstance());
    }

    public final void onEvent(
            ArrayChunk yb) {
        // When dirty is set, flush() runs first and the flag is cleared, so later calls skip it.
        if (((BaseBuilder) this).dirty) {
            flush();
            dirty = false;
        }
        EventMessage.addEvent((EventMessage) target, yb
        );
    }
}
