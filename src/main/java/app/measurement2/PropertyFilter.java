package app.measurement2;

import app.proto.GeneratedMessage;
import app.proto.MessageInfo;
import app.proto.MessageProvider;

/**
 * An audience filter on a user property: its id, the property's name, its scope flags and its
 * condition, as ListUtil.formatPropertyFilter prints it. Its schema info is not given, so what it
 * is parsed from stays in its unknown fields.
 */
public final class PropertyFilter extends GeneratedMessage implements MessageProvider {
    private static final PropertyFilter DEFAULT_INSTANCE = new PropertyFilter();
    private int bitField;
    private int filterId;
    private String propertyName = "";
    private FilterMessage filter;
    private boolean dynamic;
    private boolean sequence;
    private boolean sessionScoped;

    static {
        GeneratedMessage.registerDefaultInstance(PropertyFilter.class, DEFAULT_INSTANCE);
    }

    public static PropertyFilter getDefaultInstance() {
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
                return new PropertyFilter();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasFilterId() {
        return (this.bitField & 1) != 0;
    }

    public final int getFilterId() {
        return this.filterId;
    }

    public final String getPropertyName() {
        return this.propertyName;
    }

    public final FilterMessage getFilter() {
        return this.filter == null ? FilterMessage.getDefaultInstance() : this.filter;
    }

    public final boolean isDynamic() {
        return this.dynamic;
    }

    public final boolean isSequence() {
        return this.sequence;
    }

    public final boolean isSessionScoped() {
        return this.sessionScoped;
    }
}
