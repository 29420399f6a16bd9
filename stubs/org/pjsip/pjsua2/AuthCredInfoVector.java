// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the list of an account's credentials.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class AuthCredInfoVector extends ArrayList<AuthCredInfo> {
}
