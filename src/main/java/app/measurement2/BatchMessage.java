package app.measurement2;

import app.proto.GeneratedMessage;
import app.proto.MessageInfo;
import app.proto.MessageProvider;
import app.proto.ProtoArrayList;
import app.proto.ProtoList;

import java.util.List;

/**
 * An upload batch of the measurement engine: its bundles, as ListUtil.formatBatch prints them.
 * Its schema info is not given, so what it is parsed from stays in its unknown fields.
 */
public final class BatchMessage extends GeneratedMessage implements MessageProvider {
    private static final BatchMessage DEFAULT_INSTANCE = new BatchMessage();
    private ProtoList<BundleMessage> bundles = ProtoArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(BatchMessage.class, DEFAULT_INSTANCE);
    }

    public static BatchMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new BatchMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final List<BundleMessage> getBundlesList() {
        return this.bundles;
    }
}
