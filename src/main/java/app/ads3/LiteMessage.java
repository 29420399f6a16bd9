/*
 * Builder that starts from Settings4's default instance, or from FlagHolder2's when the int
 * constructor is used; that int is ignored.
 */
package app.ads3;

public final class LiteMessage extends BaseBuilder implements Provider2 {
    public LiteMessage() {
        super(Settings4.getDefaultInstance());
    }

    public LiteMessage(int i) {
        super(FlagHolder2.getDefaultInstance());
    }
}
