/*
 * Runnable that runs one of three unrelated tasks on an untyped target, chosen by the type code
 * passed to the constructor. Type 0 resolves a method by reflection for a PendingLookup and always
 * releases its latch. Type 1 removes a VideoPlayerView's poster and times a frame grab, turning
 * the spinner off when the grab is too slow. Any other type hands a CacheState to its executor.
 * The target must be of the class that the type expects, or the cast throws ClassCastException.
 */
package app.ads3;

import android.os.SystemClock;

import java.io.UnsupportedEncodingException;

import app.core.ServiceLocator;

public final class ChainRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The class and method names are stored encoded with the resolver's bytes and are
                // decoded to UTF-8 strings before each lookup.
                PendingLookup reflectionLookup = (PendingLookup) this.target;
                try {
                    ClassLoader classLoader = reflectionLookup.resolver.classLoader;
                    byte[] bytes = reflectionLookup.resolver.bytes;
                    String str = reflectionLookup.className;
                    // getClass() is called here only to throw a NullPointerException when the
                    // builder is null; the catch below swallows that exception.
                    reflectionLookup.resolver.builder.getClass();
                    Class<?> loadedClass = classLoader.loadClass(new String(Decoder.decode(str, bytes), "UTF-8"));
                    if (loadedClass != null) {
                        byte[] bytes2 = reflectionLookup.resolver.bytes;
                        String str2 = reflectionLookup.methodName;
                        reflectionLookup.resolver.builder.getClass();
                        // The resolved method is stored on the lookup only when both steps
                        // succeed; on any caught failure the field is left as it was.
                        reflectionLookup.method = loadedClass.getMethod(new String(Decoder.decode(str2, bytes2), "UTF-8"), reflectionLookup.parameterTypes);
                    }
                } catch (DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException ignored) {
                } finally {
                    // The countdown sits in finally, so a thread waiting on the latch is released
                    // whether or not resolution succeeded.
                    reflectionLookup.latch.countDown();
                }
                break;
            }
            case 1: {
                VideoPlayerView videoPlayerView = (VideoPlayerView) ((AdCallback) this.target);
                // The poster view is removed only after initialization and only while it still has
                // a parent.
                if (videoPlayerView.initialized && videoPlayerView.posterView.getParent() != null) {
                    videoPlayerView.container.removeView(videoPlayerView.posterView);
                }
                if (videoPlayerView.playerImpl != null && videoPlayerView.frameBitmap != null) {
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    serviceLocator.eventTracker.getClass();
                    long startTime = SystemClock.elapsedRealtime();
                    // The frame counts as grabbed only when the player returns a non-null bitmap.
                    if (videoPlayerView.playerImpl.getBitmap(videoPlayerView.frameBitmap) != null) {
                        videoPlayerView.frameGrabbed = true;
                    }
                    serviceLocator.eventTracker.getClass();
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    if (AdLog.isLoggable(3)) {
                        AdLog.debug("Spinner frame grab took " + elapsed + "");
                    }
                    // If the grab took longer than loadTimeoutMs (for example 40 ms against a 16
                    // ms limit), frameBitmap is cleared, so the null check above skips grabbing on
                    // every later run.
                    if (elapsed > videoPlayerView.loadTimeoutMs) {
                        AdLog.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        videoPlayerView.shouldResize = false;
                        videoPlayerView.frameBitmap = null;
                        CsiTicker analytics = videoPlayerView.analytics;
                        if (analytics != null) {
                            analytics.logEvent("spinner_jank", Long.toString(elapsed));
                        }
                    }
                }
                break;
            }
            default: {
                CacheState cacheState = (CacheState) this.target;
                // The work moves to the cache's executor as a CacheStateTask with code 0 rather
                // than running on the current thread.
                cacheState.executor.execute(new CacheStateTask(0, cacheState));
                break;
            }
        }
    }

    public ChainRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
