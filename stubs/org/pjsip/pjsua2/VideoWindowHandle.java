// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the handle of the surface a video window draws into.
package org.pjsip.pjsua2;

public class VideoWindowHandle {
    private final WindowHandle handle = new WindowHandle();

    public WindowHandle getHandle() {
        return handle;
    }

    public static class WindowHandle {
        private Object window;

        public void setWindow(Object window) {
            this.window = window;
        }
    }
}
