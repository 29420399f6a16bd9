/*
 * Builder that starts from OptionsMessage's default instance, or from FieldMessage's through the
 * int constructor, whose value is ignored.
 */
package app.ads3;

public final class DefaultOptions extends BaseBuilder implements Provider2 {

    public DefaultOptions() {
        super(OptionsMessage.getDefaultInstance());
    }

    public DefaultOptions(int unused) {
        super(FieldMessage.getDefaultInstance());
    }
}
