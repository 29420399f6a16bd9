// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: constants.
package org.pjsip.pjsua2;

public interface pjsua2Constants {
    int INVALID_ID = -1;
}
