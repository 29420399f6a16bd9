/*
 * Wrapper around ConfigMessage4 that starts from its default instance and whose only accessor
 * returns the target's label; the int constructor argument is ignored.
 */
package app.proto;

public final class StringFlag2 extends BaseAction implements MessageProvider {
    public StringFlag2() {
        super(ConfigMessage4.getDefaultInstance());
    }

    public StringFlag2(int i) {
        super(ConfigMessage4.getDefaultInstance());
    }

    public final String getStringValue() {
        return ((ConfigMessage4) this.target).getLabel();
    }
}
