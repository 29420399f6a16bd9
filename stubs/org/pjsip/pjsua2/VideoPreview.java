// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the camera preview of a capture device.
package org.pjsip.pjsua2;

public class VideoPreview {
    private final int deviceId;
    private VideoWindowHandle window;

    public VideoPreview(int deviceId) {
        this.deviceId = deviceId;
    }

    public void start(VideoPreviewOpParam param) {
        window = param.getWindow();
    }

    public void stop() {
        window = null;
    }
}
