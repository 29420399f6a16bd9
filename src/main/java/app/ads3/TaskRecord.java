package app.ads3;

/**
 * The message that FixedSizeWrapper builds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class TaskRecord extends GeneratedMessageLite {
    private static final TaskRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TaskRecord();
        GeneratedMessageLite.registerDefaultInstance(TaskRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TaskRecord();
            case 4:
                return new FixedSizeWrapper();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static TaskRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
