/*
 * When built with one argument, this SubscriptionFactory subclass passes a null AdViewWrapper to
 * its parent.
 */
package app.ads3;

public final class DefaultDelegate extends SubscriptionFactory {

    public DefaultDelegate(ContextHolder2 contextHolder) {
        super(contextHolder,null);
    }

    public DefaultDelegate(ContextHolder2 dataLoader,AdViewWrapper adViewWrapper) {
        super(dataLoader,adViewWrapper);
    }
}
