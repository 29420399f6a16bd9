// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a window showing incoming video.
package org.pjsip.pjsua2;

public class VideoWindow {
    private final int windowId;
    private VideoWindowHandle handle;

    public VideoWindow(int windowId) {
        this.windowId = windowId;
    }

    public void setWindow(VideoWindowHandle handle) {
        this.handle = handle;
    }
}
