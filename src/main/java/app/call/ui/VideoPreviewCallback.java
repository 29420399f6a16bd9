/*
 * Starts or stops the local camera preview of the current call in step with a SurfaceHolder's
 * lifecycle. updateVideoPreview acts only when MainActivity.currentCall, its video window and its
 * preview all exist. With previewRequested set it draws the preview into the holder's surface;
 * otherwise it stops the preview. A surface change runs that update, and destroying the surface
 * stops the preview.
 */
package app.call.ui;

import android.view.SurfaceHolder;

import com.pellenor.wifiapp.MainActivity;

import org.pjsip.pjsua2.VideoPreview;
import org.pjsip.pjsua2.VideoPreviewOpParam;
import org.pjsip.pjsua2.VideoWindowHandle;

public final class VideoPreviewCallback implements SurfaceHolder.Callback {

    /**
     * This starts false, so a surface change stops the preview until the flag is set to true.
     */
    public boolean previewRequested;

    public VideoPreviewCallback() {
        super();
        this.previewRequested = false;
    }

    public final void updateVideoPreview(final SurfaceHolder holder) {
        if (MainActivity.currentCall != null && MainActivity.currentCall.videoWindow != null) {
            VideoPreview videoPreview = MainActivity.currentCall.videoPreview;
            if (videoPreview != null) {
                if (this.previewRequested) {
                    final VideoWindowHandle videoWindowHandle = new VideoWindowHandle();
                    // The Android Surface is wrapped in a pjsua2 window handle, which the start
                    // parameters carry to the preview.
                    videoWindowHandle.getHandle().setWindow(holder.getSurface());
                    final VideoPreviewOpParam videoPreviewOpParam = new VideoPreviewOpParam();
                    videoPreviewOpParam.setWindow(videoWindowHandle);

                    try {
                        MainActivity.currentCall.videoPreview.start(videoPreviewOpParam);
                    } catch (Exception exception) {
                        System.out.println(exception);
                    }
                } else {
                    try {
                        videoPreview.stop();
                    } catch (Exception exception2) {
                        System.out.println(exception2);
                    }
                }
            }
        }

    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
        this.updateVideoPreview(holder);
    }

    /**
     * Nothing happens here; Android calls surfaceChanged after creation with the size, and the
     * preview is handled there.
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // With no current call, the NullPointerException is caught and printed like any other stop
        // failure.
        try {
            MainActivity.currentCall.videoPreview.stop();
        } catch (Exception exception) {
            System.out.println(exception);
        }
    }
}
