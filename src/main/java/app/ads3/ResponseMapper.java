package app.ads3;

// Maps an input to an ExecutionResult: kind 0 loads it through the engine, any other kind
// returns the stored result once a web view is present.
public final class ResponseMapper implements ResponseConverter {
  public final int kind;
  public final Object value;

  public ResponseMapper(int kind, Object var) {
    this.kind = kind;
    this.value = var;
  }

  @Override
  public ExecutionResult convert(Object obj) throws AdError {
    switch (this.kind) {
      case 0:
        return ((RequestLoader) this.value).load((AdRequestParcel) obj);
      default:
        ExecutionResult var = (ExecutionResult) this.value;
        AdWebView webView = (AdWebView) obj;
        if (webView == null) {
          throw new AdError(1, "Retrieve Web View from image ad response failed."
          );
        }
        return var;
    }
  }
}
