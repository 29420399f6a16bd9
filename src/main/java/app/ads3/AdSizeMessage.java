/*
 * Builder that starts from AdSizeDefaults' default instance, or from ExtraMessage's when the int
 * constructor is used; that int is ignored.
 */
package app.ads3;

public final class AdSizeMessage extends BaseBuilder implements Provider2 {
    public AdSizeMessage() {
        super(AdSizeDefaults.getDefaultInstance());
    }

    public AdSizeMessage(int i) {
        super(ExtraMessage.getDefaultInstance());
    }
}
