/*
 * Prints each pjsua2 log message to standard output, one line per entry.
 */
package app.call.ui;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

public final class SipLogWriter extends LogWriter {

    @Override
    public final void write(final LogEntry entry) {
    	 System.out.println(entry.getMsg());
       
    }

}
