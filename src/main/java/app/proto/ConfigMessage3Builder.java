package app.proto;

public final class ConfigMessage3Builder extends BaseAction implements MessageProvider {
    public ConfigMessage3Builder() {
        super(ConfigMessage3.getDefaultInstance());
    }
}
