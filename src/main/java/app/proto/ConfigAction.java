/*
 * BaseAction seeded with ConfigMessage's default instance; the int constructor argument is never
 * read.
 */
package app.proto;

public final class ConfigAction extends BaseAction implements MessageProvider {
    public ConfigAction() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigAction(int i) {
        super(ConfigMessage.getDefaultInstance());
    }
}
