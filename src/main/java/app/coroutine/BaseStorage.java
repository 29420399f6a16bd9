/*
 * Closeable DispatcherBase subtype; loading the class registers DispatcherBase.instance in
 * Registry under "baseKey".
 */
package app.coroutine;

import java.io.Closeable;

import util.Registry;

public abstract class BaseStorage extends DispatcherBase implements Closeable {
    static {
        Registry.put("baseKey", DispatcherBase.instance);
    }
}
