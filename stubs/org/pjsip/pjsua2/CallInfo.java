// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a snapshot of a call's state.
package org.pjsip.pjsua2;

public class CallInfo {
    private final int id;
    private final pjsip_role_e role;
    private final pjsip_inv_state state;
    private final String remoteUri;
    private final pjsip_status_code lastStatus;
    private final CallMediaInfoVector media;

    CallInfo(int id, pjsip_role_e role, pjsip_inv_state state, String remoteUri, pjsip_status_code lastStatus,
            CallMediaInfoVector media) {
        this.id = id;
        this.role = role;
        this.state = state;
        this.remoteUri = remoteUri;
        this.lastStatus = lastStatus;
        this.media = media;
    }

    public int getId() {
        return id;
    }

    public pjsip_role_e getRole() {
        return role;
    }

    public pjsip_inv_state getState() {
        return state;
    }

    public String getStateText() {
        return state.name().substring("PJSIP_INV_STATE_".length());
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public String getLastReason() {
        return lastStatus == null ? "" : lastStatus.reason;
    }

    public CallMediaInfoVector getMedia() {
        return media;
    }
}
