// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the state of a call's media stream.
package org.pjsip.pjsua2;

public enum pjsua_call_media_status {
    PJSUA_CALL_MEDIA_NONE, PJSUA_CALL_MEDIA_ACTIVE, PJSUA_CALL_MEDIA_LOCAL_HOLD, PJSUA_CALL_MEDIA_REMOTE_HOLD
}
