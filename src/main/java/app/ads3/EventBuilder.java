/*
 * Builder for SettingsMessage that sets four ArrayChunk values: visitClass sets the first,
 * visitSuper the second, visitImport the third and visitThrow the fourth. The method names do not
 * follow the value order.
 */
package app.ads3;

public final class EventBuilder extends BaseBuilder<SettingsMessage> implements Provider2 {
    public EventBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public EventBuilder(int n) { this(); }

    public final void visitClass(final ArrayChunk value) {
        // When dirty is set, copyInstance runs before the write and the flag is cleared. A run of
        // setters therefore copies once, at the first setter after dirty becomes true. All four
        // setters follow this pattern.
        if (this.dirty) {
            this.copyInstance();
            this.dirty = false;
        }
        SettingsMessage.setFirstValue((SettingsMessage)this.message, value);
    }

    public final void visitImport(final ArrayChunk value) {
        if (this.dirty) {
            this.copyInstance();
            this.dirty = false;
        }
        SettingsMessage.setThirdValue((SettingsMessage)this.message, value);
    }

    public final void visitSuper(final ArrayChunk value) {
        if (this.dirty) {
            this.copyInstance();
            this.dirty = false;
        }
        SettingsMessage.setSecondValue((SettingsMessage)this.message, value);
    }

    public final void visitThrow(final ArrayChunk value) {
        if (this.dirty) {
            this.copyInstance();
            this.dirty = false;
        }
        SettingsMessage.setFourthValue((SettingsMessage)this.message, value);
    }
}
