/*
 * A CodecException that carries an IOException as its cause, or no cause at all.
 */
package app.ads3;

import java.io.IOException;

public class IoWrapException extends CodecException {
    
    
    public IoWrapException() {
    }
    
    
    public IoWrapException(IOException cause) {
        super(cause);
    }
}
