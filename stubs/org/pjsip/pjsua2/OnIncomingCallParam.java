// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the id of an incoming call that the account is told about.
package org.pjsip.pjsua2;

public class OnIncomingCallParam {
    private int callId = pjsua2Constants.INVALID_ID;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }
}
