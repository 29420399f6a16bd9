/*
 * Routes messages from the service base class to a java.util.logging Logger at FINE level, using
 * the logger named by the constructor argument.
 */
package app.ads3;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggerBridge extends belvilor.AbstractService {
    public final Logger logger;

    public LoggerBridge(String str) {
        this.logger = Logger.getLogger(str);
    }

    @Override
    public final void setMessage(String str) {
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", str);
    }
}
