// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: transport types.
package org.pjsip.pjsua2;

public enum pjsip_transport_type_e {
    PJSIP_TRANSPORT_UDP, PJSIP_TRANSPORT_TLS
}
