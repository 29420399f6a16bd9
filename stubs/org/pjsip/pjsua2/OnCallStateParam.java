// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: callback/operation parameter carrying nothing the app reads.
package org.pjsip.pjsua2;

public class OnCallStateParam {
}
