/*
 * Binder interface of callbacks. Most of them take a wrapped object; onProgress also takes an int
 * progress, onResult takes a reward item, and onCancel and onReset take no arguments.
 */
package app.ads3;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

public interface ScanCallbacks extends IInterface {
   void onCancel();

   void onComplete(ObjectWrapper wrapper);

   void onError(ObjectWrapper wrapper);

   void onPause(ObjectWrapper wrapper);

   void onPing(ObjectWrapper wrapper);

   void onProgress(ObjectWrapper wrapper, int progress);

   void onReset();

   void onResult(ObjectWrapper wrapper, RewardItemParcel result);

   void onResume(ObjectWrapper wrapper);

   void onStart(ObjectWrapper wrapper);

   void onStop(ObjectWrapper wrapper);
}
