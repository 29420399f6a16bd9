/*
 * Binder interface that receives a BinderInterface result through onResult.
 */
package app.ads3;

import android.os.IInterface;

public interface ResultInterface extends IInterface {
    void onResult(BinderInterface binderInterface);
}
