// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a call. makeCall goes to CALLING
// and, as the far end answers after a second of ringing, to CONFIRMED; an
// incoming call (a non-negative id, from Endpoint.callFromFarEnd) starts INCOMING from the caller's URI,
// answer with 1xx makes it EARLY, 2xx CONFIRMED and anything else ends it; hangup ends it with the
// given status. Each change raises onCallState, and a confirmed call's active audio, and video with
// an incoming window when the account's video config asks for it, raise onCallMediaState. When a
// confirmed outgoing call ends, the operator (the backend stand-in) bills the caller's account for
// its connected time.
package org.pjsip.pjsua2;

import android.os.SystemClock;

import java.util.Objects;

import backend.BackendServer;

public class Call {
    private final Account account;
    private int id;
    private boolean deleted;
    private pjsip_role_e role = pjsip_role_e.PJSIP_ROLE_UAS;
    private pjsip_inv_state state = pjsip_inv_state.PJSIP_INV_STATE_NULL;
    private String remoteUri = "";
    private pjsip_status_code lastStatus;
    private final AudioMedia audio = new AudioMedia();
    private long confirmedAt;

    public Call(Account account, int callId) {
        this.account = account;
        this.id = callId;
        if (callId != pjsua2Constants.INVALID_ID) {
            state = pjsip_inv_state.PJSIP_INV_STATE_INCOMING;
            remoteUri = Objects.toString(Endpoint.running().incomingCalls.remove(callId), "");
        }
    }

    public synchronized void makeCall(String dstUri, CallOpParam prm) {
        if (account == null || !account.isValid() || state != pjsip_inv_state.PJSIP_INV_STATE_NULL) {
            throw new IllegalStateException("Invalid operation (PJ_EINVALIDOP)");
        }
        if (!dstUri.matches("sip:[^@]+@[^@:]+(:\\d+)?")) {
            throw new IllegalArgumentException("Invalid URI (PJSIP_EINVALIDURI)");
        }
        id = Endpoint.running().nextCallId++;
        role = pjsip_role_e.PJSIP_ROLE_UAC;
        remoteUri = dstUri;
        setState(pjsip_inv_state.PJSIP_INV_STATE_CALLING, null);
        Endpoint.postDelayed(this::farEndAnswers, 1000);
    }

    private synchronized void farEndAnswers() {
        if (state == pjsip_inv_state.PJSIP_INV_STATE_CALLING) {
            setState(pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED, pjsip_status_code.PJSIP_SC_OK);
        }
    }

    public synchronized void answer(CallOpParam prm) {
        if (state != pjsip_inv_state.PJSIP_INV_STATE_INCOMING && state != pjsip_inv_state.PJSIP_INV_STATE_EARLY) {
            throw new IllegalStateException("Invalid operation (PJ_EINVALIDOP)");
        }
        int code = prm.getStatusCode().swigValue();
        setState(code < 200 ? pjsip_inv_state.PJSIP_INV_STATE_EARLY : code < 300
                ? pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED : pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED,
                prm.getStatusCode());
    }

    public synchronized void hangup(CallOpParam prm) {
        if (deleted || state == pjsip_inv_state.PJSIP_INV_STATE_NULL
                || state == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
            throw new IllegalStateException("Invalid operation (PJ_EINVALIDOP)");
        }
        setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, prm.getStatusCode() == null
                ? pjsip_status_code.PJSIP_SC_REQUEST_TERMINATED : prm.getStatusCode());
    }

    private void setState(pjsip_inv_state newState, pjsip_status_code status) {
        if (newState == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            confirmedAt = SystemClock.uptimeMillis();
        } else if (state == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED && role == pjsip_role_e.PJSIP_ROLE_UAC) {
            BackendServer.billCall(account.user(), remoteUri.substring(4, remoteUri.indexOf('@')),
                    SystemClock.uptimeMillis() - confirmedAt);
        }
        state = newState;
        if (status != null) {
            lastStatus = status;
        }
        OnCallStateParam prm = new OnCallStateParam();
        Endpoint.post(() -> onCallState(prm));
        if (newState == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            OnCallMediaStateParam media = new OnCallMediaStateParam();
            Endpoint.post(() -> onCallMediaState(media));
        }
    }

    public synchronized void dialDtmf(String digits) {
        if (state != pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED || !digits.matches("[0-9*#A-Da-d]+")) {
            throw new IllegalArgumentException("Invalid DTMF (PJ_EINVAL)");
        }
    }

    public synchronized CallInfo getInfo() {
        if (deleted) {
            throw new IllegalStateException("Call deleted");
        }
        CallMediaInfoVector media = new CallMediaInfoVector();
        if (state == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            media.add(new CallMediaInfo(pjmedia_type.PJMEDIA_TYPE_AUDIO, pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE));
            AccountConfig.AccountVideoConfig video = account.config.getVideoConfig();
            if (video.autoShowIncoming || video.autoTransmitOutgoing) {
                media.add(new CallMediaInfo(pjmedia_type.PJMEDIA_TYPE_VIDEO, pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE,
                        video.autoShowIncoming ? id : pjsua2Constants.INVALID_ID));
            }
        }
        return new CallInfo(id, role, state, remoteUri, lastStatus, media);
    }

    public int getId() {
        return id;
    }

    public Media getMedia(int medIdx) {
        if (medIdx != 0 || state != pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            throw new IllegalArgumentException("No active media " + medIdx);
        }
        return audio;
    }

    public String dump(boolean withMedia, String indent) {
        return indent + "Call " + id + " " + role + " " + remoteUri + " " + state
                + (withMedia ? " audio to " + audio.sinks.size() + " ports" : "");
    }

    public synchronized void delete() {
        deleted = true;
    }

    public void onCallState(OnCallStateParam prm) {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }
}
