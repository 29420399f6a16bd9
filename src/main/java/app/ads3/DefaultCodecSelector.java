/*
 * Builder that starts from SettingsMessage8's default instance; the int constructor argument is
 * ignored.
 */
package app.ads3;

public final class DefaultCodecSelector extends BaseBuilder
{
    public DefaultCodecSelector() {
        super(SettingsMessage8.getDefaultInstance());
    }

    public DefaultCodecSelector(int i) {
        super(SettingsMessage8.getDefaultInstance());
    }
}
