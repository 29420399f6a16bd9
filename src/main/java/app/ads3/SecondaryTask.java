/*
 * Builder seeded by constructor choice: CheckTask's or SecondaryConfig's default instance.
 */
package app.ads3;

public final class SecondaryTask extends BaseBuilder implements Provider2 {
    public SecondaryTask(int i) {
        super(CheckTask.defaultInstance());
    }

    public SecondaryTask(Object o) {
        super(SecondaryConfig.defaultInstance());
    }
}
