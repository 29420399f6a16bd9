/*
 * A Handler whose final dispatchMessage routes every message through dispatch(). Subclasses may
 * override dispatch, and by default it keeps Handler's normal dispatch.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

	@Override
	public final void dispatchMessage(Message message) {
		dispatch(message);
	}

	public void dispatch(Message message) {
		super.dispatchMessage(message);
	}

	public MessageHandler(Looper looper) {
		super(looper);
	}
}
