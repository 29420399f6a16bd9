/*
 * Abstract base for asset module service implementations, declaring protocol version zero.
 */
package play.core.protocol;

public abstract class AbstractServiceStub extends ServiceStub implements AssetModuleService {
    public static final int PROTOCOL_VERSION = 0;

    protected AbstractServiceStub() {
        super(null);
    }
}
