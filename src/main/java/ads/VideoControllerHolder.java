package ads;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

import ads.client.ForwardingAdCallbacks;
import ads.client.VideoController;

import app.ads3.AdLog;

/**
 * Holds a {@link VideoController} and passes the registered {@link VideoLifecycleCallbacks} on to it.
 */
public final class VideoControllerHolder
{
    /**
     * Guards both callbacks and videoController; read or write either field only while holding it.
     */
    public final Object lock = new Object();

    /**
     * Callbacks that are handed to the video controller, wrapped in a {@link ForwardingAdCallbacks}.
     */
    @GuardedBy("lock")
    public VideoLifecycleCallbacks callbacks;

    @GuardedBy("lock")
    public VideoController videoController;

    
    /**
     * Sets the video controller and, if callbacks are registered, passes them to it.
     * 
     * @param videoController the video controller to hold.
     */
    public final void setVideoController(VideoController videoController)
    {
        // The controller is stored before forwarding, so the block below always sees the new one;
        // a null controller is stored but nothing is forwarded.
        synchronized (lock)
        {
            this.videoController = videoController;
            VideoLifecycleCallbacks callbacks = this.callbacks;
            // With no callbacks registered, nothing is passed to the controller.
            if (callbacks != null)
            {
                // Java monitors are reentrant, so taking lock again here does not block.
                synchronized (lock)
                {
                    this.callbacks = callbacks;
                    VideoController controller = this.videoController;
                    if (controller != null)
                    {
                        try
                        {
                            // Each call wraps the callbacks in a new ForwardingAdCallbacks.
                            controller.setVideoLifecycleCallbacks(new ForwardingAdCallbacks(callbacks));
                        }
                        catch (RemoteException e)
                        {
                            // The error is logged, not rethrown, and the controller stays stored.
                            AdLog.errorWithThrowable("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                        }
                    }
                }
            }
        }
    }

    
    /**
     * Lifecycle callbacks for video-based ads.
     */
    public static abstract class VideoLifecycleCallbacks
    {
        /**
         * Called when the video associated with this video controller starts playing.
         */
        public void onVideoStart()
        {
        }

        
        /**
         * Called when the video associated with this video controller pauses.
         */
        public void onVideoPause()
        {
        }

        
        /**
         * Called when the video associated with this video controller ends.
         */
        public void onVideoEnd()
        {
        }

    }

}
