package app.ads3;

import java.util.Map;

// Forwards each event to the second listener with the wrapper as its sender.
public final class ChainedPolicy implements EventListener2 {

    public final WebViewWrapper first;
    public final EventListener2 second;

    public ChainedPolicy(WebViewWrapper first, EventListener2 second) {
        this.first = first;
        this.second = second;
    }

  @Override
  public final void handle(Object eventEmitter, Map args) {
    // The emitter must be an AdWebView or the cast throws before anything is forwarded.
    AdWebView webUi = (AdWebView) eventEmitter;
    // Args pass through unchanged.
    second.handle(first, args);
  }
}
