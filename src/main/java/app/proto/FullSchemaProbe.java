package app.proto;

public final class FullSchemaProbe {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The full schema is optional; a failure to load it is ignored.
        try {
            InstanceSchema fullSchema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor()
                    .newInstance();
        } catch (Exception e) {
        }
        new InstanceSchema();
    }
}
