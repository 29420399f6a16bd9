/*
 * Mutable wrapper around a ConfigMessage2Builder held in target, where each setter and clear
 * operation forwards to a static ConfigMessage2Builder mutator. Before mutating, each of these
 * methods runs copyOnWrite if pending is set and then clears pending, so the copy happens at most
 * once until pending is set again. The readers getName and getTypeName go straight to target and
 * skip that step.
 */
package app.proto;

import java.util.ArrayList;

public final class FlagEditor extends BaseAction implements MessageProvider {
    public FlagEditor() {
        super(ConfigMessage2Builder.getDefaultInstance());
    }

    /**
     * The int argument is ignored; this constructor starts from the same default instance as the
     * no-argument one.
     */
    public FlagEditor(int i) {
        super(ConfigMessage2Builder.getDefaultInstance());
    }

    public final void clearAll() {
        // copyOnWrite must run before the mutation so that the edit lands on whatever target it
        // leaves in place; clearing pending afterwards keeps later edits from copying again.
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.clearAll((ConfigMessage2Builder) this.target);
    }

    public final void removeAll() {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.removeAll((ConfigMessage2Builder) this.target);
    }

    public final void clearLongs() {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.clearLongs((ConfigMessage2Builder) this.target);
    }

    public final void clearStrings() {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.clearStrings((ConfigMessage2Builder) this.target);
    }

    public final void clearBooleans() {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.clearBooleans((ConfigMessage2Builder) this.target);
    }

    public final void removeKey(String str) {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.removeKey((ConfigMessage2Builder) this.target, str);
    }

    public final void setInt(int i) {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.setInt((ConfigMessage2Builder) this.target, i);
    }

    public final void commitAll() {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.commitAll((ConfigMessage2Builder) this.target);
    }

    public final void rebuild() {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.rebuild((ConfigMessage2Builder) this.target);
    }

    public final String getName() {
        // Reads target without the copy step, so a read leaves pending unchanged.
        return ((ConfigMessage2Builder) this.target).getName();
    }

    public final String getTypeName() {
        return ((ConfigMessage2Builder) this.target).getTypeName();
    }

    public final void setStringList(ArrayList arrayList) {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.setStringList((ConfigMessage2Builder) this.target, arrayList);
    }

    public final void setInteger(int i) {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.setInteger((ConfigMessage2Builder) this.target, i);
    }

    public final void setLongList(ArrayList arrayList) {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.setLongList((ConfigMessage2Builder) this.target, arrayList);
    }

    public final void setLong(long j) {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        ConfigMessage2Builder.setLong((ConfigMessage2Builder) this.target, j);
    }

    public final void setBytes(PrimitiveBuilder primitiveBuilder) {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        // The PrimitiveBuilder is built first, and the resulting PrimitiveMessage is what gets
        // stored on the target.
        ConfigMessage2Builder.setBytes((ConfigMessage2Builder) this.target, (PrimitiveMessage) primitiveBuilder.build());
    }

    public final void setProto(int i, MessageBuilder messageBuilder) {
        if (this.pending) {
            copyOnWrite();
            this.pending = false;
        }
        // The nested builder is built into a ConfigMessage2, which is passed to the static setter
        // together with i.
        ConfigMessage2Builder.setProto((ConfigMessage2Builder) this.target, i, (ConfigMessage2) messageBuilder.build());
    }
}
