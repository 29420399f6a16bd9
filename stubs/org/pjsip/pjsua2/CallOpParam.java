// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the parameters of a call operation: the status code to send.
package org.pjsip.pjsua2;

public class CallOpParam {
    private pjsip_status_code statusCode;

    public CallOpParam() {
    }

    public CallOpParam(boolean useDefaultCallSetting) {
    }

    public pjsip_status_code getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(pjsip_status_code statusCode) {
        this.statusCode = statusCode;
    }
}
