/*
 * Builder whose two constructors both start from the ConfigMessage5 default instance; the int
 * argument is ignored.
 */
package app.ads3;

public final class EmptyMessage2 extends BaseBuilder {

    public EmptyMessage2() {
        super(ConfigMessage5.getDefaultInstance());
    }

    public EmptyMessage2(int unused) {
        super(ConfigMessage5.getDefaultInstance());
    }

}
