/*
 * A builder seeded with AdConfigMessage's default instance, and both constructors do the same
 * thing, so the int argument has no effect.
 */
package app.ads3;

public final class DefaultSessionController extends BaseBuilder implements Provider2 {
    public DefaultSessionController() {
        super(AdConfigMessage.getDefaultInstance());
    }

    public DefaultSessionController(int i) {
        super(AdConfigMessage.getDefaultInstance());
    }
}
