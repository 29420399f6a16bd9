/*
 * Wraps a file-descriptor input stream with a one-byte pushback buffer. On close it releases the
 * callback's service holder before closing the stream itself.
 */
package app.ads3;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class PushbackParcelStream extends PushbackInputStream {
   public final SignalCallback callback;

   public PushbackParcelStream(SignalCallback callback, ParcelFileDescriptor.AutoCloseInputStream stream) {
      super(stream, 1);
      this.callback = callback;
   }

   @Override
   public final synchronized void close() throws IOException {
      ServiceHolder3.release(this.callback.holder);
      super.close();
   }
}
