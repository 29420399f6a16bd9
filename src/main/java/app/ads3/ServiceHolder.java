package app.ads3;

import play.core.protocol.ServiceStub;

/**
 * Holds one ServiceStub fixed at construction.
 */
public final class ServiceHolder {
   public final ServiceStub service;

   public ServiceHolder(ServiceStub service) {
      this.service = service;
   }
}
