// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the role of this side in a call (caller UAC, callee UAS).
package org.pjsip.pjsua2;

public enum pjsip_role_e {
    PJSIP_ROLE_UAC, PJSIP_ROLE_UAS
}
