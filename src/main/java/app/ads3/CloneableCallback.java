/*
 * Plays one of two roles, chosen by kind. With kind 1 it holds a ProtoMessage, a clone of it and a
 * list of ProtoMessage extras, and clone() deep-copies all of these. With kind 0 it holds a
 * TokenInfo and two strings, which onEvent passes to TokenInfo.dispatch with the adapter.
 */
package app.ads3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.proto.ProtoMessage;
import app.layout.Settings2;

public final class CloneableCallback implements Settings2.Listener {
    /**
     * 1 for the ProtoMessage form and 0 for the TokenInfo form. onEvent and clone cast the fields
     * according to this value.
     */
    public final int kind;
    public Object message;
    public Object copy;
    public final Serializable extras;

    public CloneableCallback() {
        kind = 1;
        message = new ProtoMessage("", 0L, null);
        copy = new ProtoMessage("", 0L, null);
        extras = new ArrayList<>();
    }

    public CloneableCallback(ProtoMessage message) {
        kind = 1;
        this.message = message;
        copy = message.clone();
        extras = new ArrayList<>();
    }

    public CloneableCallback(TokenInfo message, String type, String data) {
        kind = 0;
        this.message = message;
        this.copy = type;
        this.extras = data;
    }

    @Override
    public final void onEvent(NativeAdAdapter2 adapter2) {
        // The casts assume the kind 0 form; on a kind 1 object they throw ClassCastException.
        final Object message = this.message;
        final Object type = this.copy;
        final Object data = this.extras;
        ((TokenInfo) message).dispatch(adapter2, (String) type, (String) data);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 1: {
                // The new object is built from a clone of message, so its copy is a second clone.
                // Its extras list starts empty and each original extra is cloned into it, so no
                // ProtoMessage is shared with the original.
                final CloneableCallback adapterContext = new CloneableCallback(((ProtoMessage) this.message).clone());
                for (final ProtoMessage protoMessage : (List<ProtoMessage>) (List) this.extras) {
                    final List values = (List) adapterContext.extras;
                    values.add(protoMessage.clone());
                }
                return adapterContext;
            }
            default:
                return super.clone();
        }
    }
}
