// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the list of a call's media streams.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class CallMediaInfoVector extends ArrayList<CallMediaInfo> {
}
