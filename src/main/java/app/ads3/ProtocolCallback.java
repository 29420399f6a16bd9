/*
 * Binder callback interface that reports raw bytes, a wrapped object with a string, integer status
 * and result codes, completion and cancellation.
 */
package app.ads3;

import android.os.IInterface;

import app.dynamic.ObjectWrapper2;

public interface ProtocolCallback extends IInterface {
	void onData(byte[] data);

	void onCallback(ObjectWrapper2 wrapper, String value);

	void onStatus(int status);

	void onComplete();

	void onCancel();

	void onResult(int result);
}
