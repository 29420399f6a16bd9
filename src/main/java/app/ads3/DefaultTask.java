/*
 * Builder whose instance starts from DynamicConfig's default.
 */
package app.ads3;

public final class DefaultTask extends BaseBuilder implements Provider2 {
    public DefaultTask() {
        super(DynamicConfig.defaultInstance());
    }

    /**
     * The int argument is ignored.
     */
    public DefaultTask(int i) {
        super(DynamicConfig.defaultInstance());
    }
}
