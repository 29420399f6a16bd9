package app.ads3;

/** Builder starting from the default RecordConfig. */
public final class RecordConfigBuilder extends BaseBuilder implements Provider2 {
    public RecordConfigBuilder() {
        super(RecordConfig.getDefaultInstance());
    }
}
