package app.measurement2;

import app.proto.ConfigMessage3;
import app.proto.GeneratedMessage;
import app.proto.MessageInfo;
import app.proto.MessageProvider;
import app.proto.StringFilter;

/**
 * An audience filter's condition on one event param or property value: whether it is negated,
 * the param it reads, and its string or numeric condition, as ListUtil.formatFilter prints it.
 * Its schema info is not given, so what it is parsed from stays in its unknown fields.
 */
public final class FilterMessage extends GeneratedMessage implements MessageProvider {
    private static final FilterMessage DEFAULT_INSTANCE = new FilterMessage();
    private int bitField;
    private boolean complement;
    private String paramName = "";
    private StringFilter stringFilter;
    private ConfigMessage3 numericFilter;

    static {
        GeneratedMessage.registerDefaultInstance(FilterMessage.class, DEFAULT_INSTANCE);
    }

    public static FilterMessage getDefaultInstance() {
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
                return new FilterMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasComplement() {
        return (this.bitField & 1) != 0;
    }

    public final boolean getComplement() {
        return this.complement;
    }

    public final boolean hasParamName() {
        return (this.bitField & 2) != 0;
    }

    public final String getParamName() {
        return this.paramName;
    }

    public final boolean hasStringFilter() {
        return (this.bitField & 4) != 0;
    }

    public final StringFilter getStringFilter() {
        return this.stringFilter == null ? StringFilter.getDefaultInstance() : this.stringFilter;
    }

    public final boolean hasNumericFilter() {
        return (this.bitField & 8) != 0;
    }

    public final ConfigMessage3 getNumericFilter() {
        return this.numericFilter == null ? ConfigMessage3.getDefaultInstance() : this.numericFilter;
    }
}
