package app.ads3;

import android.os.IInterface;

import java.util.ArrayList;

/**
 * Binder-facing interface giving a name and a list of items.
 */
public interface RemoteInterface extends IInterface {
    String getName();

    ArrayList items();
}
