// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: one log entry.
package org.pjsip.pjsua2;

public class LogEntry {
    private final int level;
    private final String msg;

    LogEntry(int level, String msg) {
        this.level = level;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
