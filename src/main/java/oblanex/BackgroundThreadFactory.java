/*
 * A stateless ThreadFactory singleton that names every thread it creates
 * "AssetPackBackgroundExecutor" and otherwise uses default Thread settings.
 */
package oblanex;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
