// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: receives the log entries the endpoint writes.
package org.pjsip.pjsua2;

public abstract class LogWriter {
    public abstract void write(LogEntry entry);
}
