/*
 * Callback5 whose onReady returns at once without any effect.
 */
package app.ads3;

public final class NoOpTask implements Callback5 {
   @Override
   public final void onReady() {
   }
}
