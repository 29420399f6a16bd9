package app.ads3;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
