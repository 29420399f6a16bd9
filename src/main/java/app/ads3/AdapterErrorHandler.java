/*
 * Logs an adapter failure: apply casts its input to Throwable, writes "Error calling adapter: "
 * plus the stored adapter name through AdLog.error, and returns null.
 */
package app.ads3;

public final class AdapterErrorHandler implements Transformer {
   public final String adapterName;

   public AdapterErrorHandler(String adapterName) {
      this.adapterName = adapterName;
   }

   @Override
   public final Object apply(Object input) {
      String adapterName = this.adapterName;
      Throwable error = (Throwable) input;
      StringBuilder message = new StringBuilder();
      message.append("Error calling adapter: ");
      message.append(adapterName);
      AdLog.error(message.toString());
      return null;
   }
}
