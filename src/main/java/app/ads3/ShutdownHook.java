package app.ads3;

/** Destroys the script bridge of an {@link AdWebView} on shutdown. */
public final class ShutdownHook implements Shutdownable {

  public final AdWebView host;


  public ShutdownHook(
          AdViewWrapper host) {

    this.host = host;
  }

  @Override
  public void shutdown() {
    if (host.getScriptBridge() != null) {
      host.getScriptBridge().destroy();
    }
  }

}
