/*
 * A single call yields an ExecutionResult or throws WebViewInitException.
 */
package app.ads3;

public interface ResultSupplier2 {
   ExecutionResult produceResult() throws WebViewInitException;
}
