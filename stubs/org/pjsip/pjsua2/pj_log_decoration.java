// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: log decoration flags; Endpoint.utilLogWrite adds the line ends they name.
package org.pjsip.pjsua2;

public enum pj_log_decoration {
    PJ_LOG_HAS_NEWLINE(1), PJ_LOG_HAS_CR(2);

    private final int value;

    pj_log_decoration(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
