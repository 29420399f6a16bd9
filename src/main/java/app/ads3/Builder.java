/*
 * Mutable builder whose setters write single fields into the shared ProtoWriter instance held by
 * BaseBuilder. Each setter first checks isBuilt and, if set, calls copyOnWrite and clears the
 * flag. A message already handed out by build is therefore not changed by later edits.
 */
package app.ads3;

public final class Builder extends BaseBuilder implements Provider2 {
    public Builder() {
        super(ProtoWriter.create());
    }

    public final void setTimestamp(long timestamp) {
        // The same copy-before-write guard opens every setter, so edits after a build go to a
        // fresh copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoWriter.writeTimestamp((ProtoWriter) this.instance, timestamp);
    }

    /**
     * The int argument is unused, so this constructor behaves like the no-argument one.
     */
    public Builder(int i) {
        super(ProtoWriter.create());
    }

    public final void setName(String name) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoWriter.writeName((ProtoWriter) this.instance, name);
    }

    public final void setCount(int count) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoWriter.writeCount((ProtoWriter) this.instance, count);
    }

    public final void setLabel(String label) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoWriter.writeLabel((ProtoWriter) this.instance, label);
    }
}
