package app.proto;

import java.util.List;

/**
 * Builds a ConfigMessage2, an event with its list of parameters.
 */
public final class MessageBuilder extends BaseAction implements MessageProvider {
    public MessageBuilder(int ignored) {
        super(ConfigMessage2.getDefaultInstance());
    }

    private ConfigMessage2 message() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        return (ConfigMessage2) this.instance;
    }

    public final List<ConfigItem> getItemsList() {
        return ((ConfigMessage2) this.instance).getItemsList();
    }

    public final void setItem(int index, ConfigItem value) {
        ConfigMessage2.setItem(message(), index, value);
    }

    public final void addItemBuilder(ConfigItemBuilder value) {
        ConfigMessage2.addItem(message(), (ConfigItem) value.build());
    }
}
