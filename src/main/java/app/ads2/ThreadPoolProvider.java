/*
 * Provides a new single-thread executor built with BackgroundThreadFactory on each get call. It
 * also acts as a TaskExecutor2 whose encoder is a NoOpEncoder and whose release and setReader do
 * nothing.
 */
package app.ads2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads3.Preconditions;
import oblanex.BackgroundThreadFactory;
import app.ads3.Encoder;
import app.ads3.NoOpEncoder;
import app.ads3.Reader2;
import app.ads3.TaskExecutor2;
import play.core.protocol.Provider2;

public final class ThreadPoolProvider implements TaskExecutor2, Provider2 {
    @Override
    public final Object get() {
        // The executor is not kept here, so shutting it down falls to the caller.
        ExecutorService exec = Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
        Preconditions.checkProvidesNotNull(exec);
        return exec;
    }

    @Override
    public final Encoder createEncoder(int w, int h) {
        // Width and height are ignored.
        return new NoOpEncoder();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setReader(Reader2 reader) {
    }
}
