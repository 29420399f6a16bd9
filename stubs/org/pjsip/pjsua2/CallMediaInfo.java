// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: one media stream of a call.
package org.pjsip.pjsua2;

public class CallMediaInfo {
    private final pjmedia_type type;
    private final pjsua_call_media_status status;
    private final int videoWindowId;

    CallMediaInfo(pjmedia_type type, pjsua_call_media_status status) {
        this(type, status, pjsua2Constants.INVALID_ID);
    }

    CallMediaInfo(pjmedia_type type, pjsua_call_media_status status, int videoWindowId) {
        this.type = type;
        this.status = status;
        this.videoWindowId = videoWindowId;
    }

    public pjmedia_type getType() {
        return type;
    }

    public pjsua_call_media_status getStatus() {
        return status;
    }

    public int getVideoIncomingWindowId() {
        return videoWindowId;
    }

    public int getVideoCapDev() {
        return Endpoint.DEFAULT_CAPTURE_DEV;
    }
}
