/*
 * Holds one AdFactory, fixed at construction.
 */
package app.ads3;

public final class ServiceHolder2 {
    public final AdFactory service;

    public ServiceHolder2(AdFactory adFactory) {
        this.service = adFactory;
    }
}
