// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: an instant message that the account is told about.
package org.pjsip.pjsua2;

public class OnInstantMessageParam {
    private String fromUri = "", toUri = "", contactUri = "", contentType = "text/plain", msgBody = "";

    public String getFromUri() {
        return fromUri;
    }

    public String getToUri() {
        return toUri;
    }

    public String getContactUri() {
        return contactUri;
    }

    public String getContentType() {
        return contentType;
    }

    public String getMsgBody() {
        return msgBody;
    }
}
