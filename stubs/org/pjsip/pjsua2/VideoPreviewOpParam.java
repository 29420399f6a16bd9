// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the parameters of a preview start: the window to draw into.
package org.pjsip.pjsua2;

public class VideoPreviewOpParam {
    private VideoWindowHandle window;

    public VideoWindowHandle getWindow() {
        return window;
    }

    public void setWindow(VideoWindowHandle window) {
        this.window = window;
    }
}
