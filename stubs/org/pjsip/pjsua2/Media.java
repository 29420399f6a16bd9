// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a media port of a call or device.
package org.pjsip.pjsua2;

public class Media {
}
