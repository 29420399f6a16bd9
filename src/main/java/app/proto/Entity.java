package app.proto;

/**
 * A value of ParentMessage's list: a string, a number, a boolean or a named list of entities,
 * as its type says (numbers start at one). EntityConverter reads it.
 */
public final class Entity extends GeneratedMessage implements MessageProvider {
    private static final Entity DEFAULT_INSTANCE = new Entity();
    private int bitField;
    private int type;
    private String stringValue = "";
    private double numberValue;
    private boolean booleanValue;
    private ProtoList<Entity> children = EmptyProtoCollections.EMPTY_LIST;
    private String name = "";

    static {
        GeneratedMessage.registerDefaultInstance(Entity.class, DEFAULT_INSTANCE);
    }

    public static Entity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {Entity.class});
            case 3:
                return new Entity();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getType() {
        return type;
    }

    public final boolean hasStringValue() {
        return (bitField & 2) != 0;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public final boolean hasNumberValue() {
        return (bitField & 4) != 0;
    }

    public final double getNumberValue() {
        return numberValue;
    }

    public final boolean isBooleanValue() {
        return (bitField & 8) != 0;
    }

    public final boolean getBooleanValue() {
        return booleanValue;
    }

    public final ProtoList<Entity> getChildrenList() {
        return children;
    }

    public final String getName() {
        return name;
    }
}
