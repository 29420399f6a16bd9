// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: media types of a call's streams.
package org.pjsip.pjsua2;

public enum pjmedia_type {
    PJMEDIA_TYPE_NONE, PJMEDIA_TYPE_AUDIO, PJMEDIA_TYPE_VIDEO
}
