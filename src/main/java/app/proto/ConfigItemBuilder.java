package app.proto;

import java.util.List;

/**
 * Builds a ConfigItem; each setter copies the message first if it was already built.
 */
public final class ConfigItemBuilder extends BaseAction implements MessageProvider {
    public ConfigItemBuilder(int ignored) {
        super(ConfigItem.getDefaultInstance());
    }

    private ConfigItem item() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        return (ConfigItem) this.instance;
    }

    public final void setName(String value) {
        ConfigItem.setName(item(), value);
    }

    public final void clearName() {
        ConfigItem.clearName(item());
    }

    public final void setStringValue(String value) {
        ConfigItem.setStringValue(item(), value);
    }

    public final void clearStringValue() {
        ConfigItem.clearStringValue(item());
    }

    public final void setIntValue(long value) {
        ConfigItem.setIntValue(item(), value);
    }

    public final void clearIntValue() {
        ConfigItem.clearIntValue(item());
    }

    public final void setDoubleValue(double value) {
        ConfigItem.setDoubleValue(item(), value);
    }

    public final void clearDoubleValue() {
        ConfigItem.clearDoubleValue(item());
    }

    public final void addNestedParam(ConfigItem value) {
        ConfigItem.addNested(item(), value);
    }

    /**
     * Replaces the nested parameters with the given ones.
     */
    public final void setNestedList(List<ConfigItem> values) {
        ConfigItem item = item();
        ConfigItem.clearNested(item);
        ConfigItem.addAllNested(item, values);
    }

    public final int getNestedCount() {
        return ((ConfigItem) this.instance).getNestedCount();
    }

    @Override
    public final ConfigItem build() {
        return (ConfigItem) super.build();
    }
}
