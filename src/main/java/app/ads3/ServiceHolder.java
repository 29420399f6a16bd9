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

   /** Gives the ad request service NetworkCache fetches cached responses from; nothing assigns it. */
   public Provider3 serviceSupplier;

   /** Where DispatchRunnable5's last kind reports error 4; nothing assigns it. */
   public Handler handler;

   /** Holds the queue an error goes to. */
   public static final class Handler {
      public Queue queue;
   }

   public interface Queue {
      void enqueue(AdError error);
   }
}
